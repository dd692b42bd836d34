/*
 * Shows a dialog with one row per selected seat, where the user picks each seat's passenger type.
 * The counts for every type are kept in a SelectPaxHolder, which is handed to the callback on OK.
 * showSelectPaxWithDetailDialog sorts the seats, counts their starting types, inflates a row per
 * seat and wires up its drop-down. Each pick goes through applyPassengerType, which moves one
 * count from the old type to the new one and writes the new type onto the seat. The row bindings
 * sit in a static list so that opening one drop-down can close all the others. That list is
 * cleared each time a dialog is built.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnSelectPaxSubmit;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.databinding.DialogSelectPaxWithDetailBinding;
import mirono.easibookbustickets.databinding.ListBusSeatFareBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EBSelectPaxDialog {

    /**
     * Shared by every call, this list holds the rows of the most recently built dialog.
     */
    static List<ListBusSeatFareBinding> bindingSeatFareList = new ArrayList<>();

    static void collapseDropDown (ListBusSeatFareBinding highLightBinding) {
        escapeAllDropDown(highLightBinding);
    }

    static void applyPassengerType(SelectPaxHolder selectPaxHolder, DOSeat selectedSeat, int newPassengerType) {
        updateNewPassengerType(selectPaxHolder, selectedSeat, newPassengerType);
    }

    private static void escapeAllDropDown(ListBusSeatFareBinding highLightBinding) {
        // Rows are compared with equals, so the given row is left as it is. Every other row has
        // its option group hidden and its arrow set to the down icon.
        for (ListBusSeatFareBinding binding : bindingSeatFareList) {
            if (!binding.equals(highLightBinding)) {
                binding.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                binding.listBusSeatFareAngle.setText(R.string.ic_angle_down);
            }
        }
    }

    /**
     * The caller's seat list is sorted in place, and each seat's PassengerType is changed directly
     * as the user picks. callback must be non-null, since OK and Cancel both call it without a
     * check.
     */
    public static void showSelectPaxWithDetailDialog(final Activity activity, String title, DOPaxTrip paxTrip, boolean isWarningForeigner, boolean hideInfant, final OnSelectPaxSubmit callback) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        final DialogSelectPaxWithDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_pax_with_detail, null, false);

        // The foreigner warning and the three foreigner options in each row appear only when
        // isWarningForeigner is true.
        binding.foreignerWarning.setVisibility(isWarningForeigner ? View.VISIBLE : View.GONE);
        binding.foreignerWarningText.setText(activity.getString(R.string.foreigner_warning));

        binding.listBusSeatFareSeatType.setText(activity.getString(R.string.seatss));
        binding.listBusSeatFarePassengerType.setText(activity.getString(R.string.TicketType));

        final ViewGroup parent = binding.dialogSelectpaxParent;
        // The container is emptied before rows are added. The static list is cleared alongside it
        // so that collapsing never touches rows from an earlier dialog.
        parent.removeAllViews();
        bindingSeatFareList.clear();

        // These are the starting counts per type, taken from each seat's PassengerType before any
        // change. A type outside 0 to 5 is counted in none of them.
        int counterAdult = 0;
        int counterChild = 0;
        int counterInfant = 0;
        int counterForAdult = 0;
        int counterForChild = 0;
        int counterForInfant = 0;

        // Layout names are compared as strings and the rows appear in that order. For example,
        // "10" sorts before "2".
        Collections.sort(paxTrip.getSelectedSeats(), new Comparator<DOSeat>() {
            @Override
            public int compare(DOSeat obj1, DOSeat obj2) {
                return obj1.getNameForLayout().compareTo(obj2.getNameForLayout());
            }
        });

        final SelectPaxHolder selectPaxHolder = new SelectPaxHolder();
        for (final DOSeat doSeat : paxTrip.getSelectedSeats()) {
            // The cases use the same type codes as updateNewPassengerType, so the starting counts
            // and later changes agree.
            switch (doSeat.PassengerType){
                case 0:
                    counterAdult++;
                    break;
                case 1:
                    counterChild++;
                    break;
                case 5:
                    counterForInfant++;
                    break;
                case 4:
                    counterInfant++;
                    break;
                case 3:
                    counterForChild++;
                    break;
                case 2:
                    counterForAdult++;
                    break;
            }

            final ListBusSeatFareBinding bindingList = DataBindingUtil.inflate(inflater, R.layout.list_bus_seat_fare, parent, false);
            // The seat is bound to the row layout and also captured by the click handlers below,
            // which change it directly.
            bindingList.setSeat(doSeat);

            bindingList.listBusSeatFarePassengerType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing the other rows first keeps at most one drop-down open. This row's
                    // group is then toggled and its arrow text updated.
                    collapseDropDown(bindingList);
                    if (bindingList.listBusSeatFareSelectGroup.getVisibility() == View.GONE) {
                        bindingList.listBusSeatFareSelectGroup.setVisibility(View.VISIBLE);
                        bindingList.listBusSeatFareAngle.setText(R.string.ic_angle_down);
                    } else {
                        bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                        bindingList.listBusSeatFareAngle.setText(R.string.ic_angle_up);
                    }
                }
            });

            bindingList.listBusSeatFarePassengerTypeAdult.setText(activity.getString(R.string.adult));
            bindingList.listBusSeatFarePassengerTypeChild.setText(activity.getString(R.string.child));
            bindingList.listBusSeatFarePassengerTypeInfant.setText(activity.getString(R.string.Infant));
            bindingList.listBusSeatFarePassengerTypeForeignerAdult.setText(activity.getString(R.string.ForeignerAdult));
            bindingList.listBusSeatFarePassengerTypeForeignerChild.setText(activity.getString(R.string.ForeignerChild));
            bindingList.listBusSeatFarePassengerTypeForeignerInfant.setText(activity.getString(R.string.ForeignerInfant));

            bindingList.listBusSeatFarePassengerTypeAdult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order matters here: the type is applied first so that
                    // getPassengerTypeForLayout returns the new type's label, and only then is the
                    // option group closed.
                    applyPassengerType(selectPaxHolder, doSeat, 0);
                    bindingList.listBusSeatFarePassengerType.setText(doSeat.getPassengerTypeForLayout());
                    bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                }
            });

            bindingList.listBusSeatFarePassengerTypeChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyPassengerType(selectPaxHolder, doSeat, 1);
                    bindingList.listBusSeatFarePassengerType.setText(doSeat.getPassengerTypeForLayout());
                    bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                }
            });

            bindingList.listBusSeatFarePassengerTypeForeignerAdult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyPassengerType(selectPaxHolder, doSeat, 2);
                    bindingList.listBusSeatFarePassengerType.setText(doSeat.getPassengerTypeForLayout());
                    bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                }
            });

            bindingList.listBusSeatFarePassengerTypeForeignerChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyPassengerType(selectPaxHolder, doSeat, 3);
                    bindingList.listBusSeatFarePassengerType.setText(doSeat.getPassengerTypeForLayout());
                    bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                }
            });

            bindingList.listBusSeatFarePassengerTypeInfant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyPassengerType(selectPaxHolder, doSeat, 4);
                    bindingList.listBusSeatFarePassengerType.setText(doSeat.getPassengerTypeForLayout());
                    bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                }
            });

            bindingList.listBusSeatFarePassengerTypeForeignerInfant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyPassengerType(selectPaxHolder, doSeat, 5);
                    bindingList.listBusSeatFarePassengerType.setText(doSeat.getPassengerTypeForLayout());
                    bindingList.listBusSeatFareSelectGroup.setVisibility(View.GONE);
                }
            });

            // Without the foreigner warning, the three foreigner options are hidden, so only the
            // other types can be picked.
            if (!isWarningForeigner) {
                bindingList.listBusSeatFareSelectGroupForeignerAdult.setVisibility(View.GONE);
                bindingList.listBusSeatFareSelectGroupForeignerChild.setVisibility(View.GONE);
                bindingList.listBusSeatFareSelectGroupForeignerInfant.setVisibility(View.GONE);
            }

            // hideInfant removes both infant options, the plain one and the foreigner one.
            if(hideInfant) {
                bindingList.listBusSeatFareSelectGroupInfant.setVisibility(View.GONE);
                bindingList.listBusSeatFareSelectGroupForeignerInfant.setVisibility(View.GONE);
            }

            parent.addView(bindingList.getRoot());
            // The row is added to the static list so that other rows' handlers can collapse it.
            bindingSeatFareList.add(bindingList);
        }

        // Seeds the holder with the starting counts in this argument order. Each later pick
        // adjusts these counts by one.
        selectPaxHolder.setValue(counterAdult, counterChild, counterInfant, counterForAdult, counterForChild, counterForInfant);

        // The dialog is created before the button handlers are wired so that they can dismiss it.
        AlertDialog.Builder builder = EBDialog.getCustomDialog(activity, title, binding.getRoot());
        final AlertDialog dialog = builder.create();
        binding.dialogOk.setText(EBApp.EBResources.getString(R.string.Ok));
        binding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));
        binding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and dismisses the dialog before handing the holder, with its
                // current counts, to the callback.
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                callback.onSubmit(selectPaxHolder);
            }
        });

        binding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel passes nothing back. Any PassengerType values and holder counts the user
                // already changed stay changed, because they were edited in place.
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                callback.onCancel();
            }
        });
        dialog.show();
    }

    // Passenger types: 0 adult, 1 child, 2 foreigner adult, 3 foreigner child, 4 infant, 5 foreigner infant
    private static void updateNewPassengerType(SelectPaxHolder selectPaxHolder, DOSeat selectedSeat, int newPassengerType) {
        // Moves one count from the seat's current type to the new type, then records the new type
        // on the seat. For example, a seat of type 0 picked as 1 gives adult minus one and child
        // plus one. Picking the same type again leaves the counts unchanged. An unknown code
        // changes no count but is still stored on the seat.
        switch (selectedSeat.PassengerType) {
            case 0:        selectPaxHolder.adult--;              break;
            case 2:        selectPaxHolder.adultForeigner--;     break;
            case 3:        selectPaxHolder.childForeigner--;     break;
            case 5:        selectPaxHolder.infantForeigner--;    break;
            case 1:        selectPaxHolder.child--;              break;
            case 4:        selectPaxHolder.infant--;             break;
        }

        switch (newPassengerType) {
            case 0:        selectPaxHolder.adult++;              break;
            case 2:        selectPaxHolder.adultForeigner++;     break;
            case 3:        selectPaxHolder.childForeigner++;     break;
            case 5:        selectPaxHolder.infantForeigner++;    break;
            case 1:        selectPaxHolder.child++;              break;
            case 4:        selectPaxHolder.infant++;             break;
        }

        selectedSeat.PassengerType = newPassengerType;
    }
}
