/*
 * Handles the passenger and seat step for one train leg and moves on to the next page.
 * goToNextStep reads passenger counts from the leg's DOPaxTrip in InMem and rejects zero
 * passengers or too many for the free seats. In auto-seat mode it builds one placeholder seat per
 * passenger, and on the return leg it requires every count to equal the depart leg's. The
 * selection is then saved through afterSeatSelected before movePageListener changes page. Also
 * offers the same fare legend dialog as the seat plan page and shows child-age and infant-price
 * notes under the auto-seat option.
 */
package mirono.easibookbustickets.train;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainFragment;
import mirono.easibookbustickets.data.DOFare;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TrainSeatSelectionFragment extends SeatSelectionMainFragment {
    /**
     * Same pattern as the seat plan fragment: the leg flag goes in the arguments under "return"
     * and the listener is set on the field.
     */
    public static TrainSeatSelectionFragment newInstance(MovePageListener listener, boolean isReturn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("return", isReturn);

        TrainSeatSelectionFragment fragment = new TrainSeatSelectionFragment();
        fragment.movePageListener = listener;
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViewModel() {
        boolean isReturn = getArguments().getBoolean("return");

        viewModel = new TrainSeatSelectionViewModel(getContext(), this, isReturn);

        // selectedTrip is the leg's DOPaxTrip in InMem, so the counts read in goToNextStep are the
        // shared ones, not copies held by this fragment.
        selectedTrip = isReturn
                ? InMem.doTrainTripInputInfo.getSelectedReturnTripInfo()
                : InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    protected String getType() {
        return CommUtils.PRODUCT.TRAIN.getType();
    }

    @Override
    public void goToNextStep() {
        int mTotPax = selectedTrip.getTotalPax();
        int seatAvailable = selectedTrip.getSeatAvailable();

        // With no passengers, a toast is shown and nothing else happens.
        if(mTotPax == 0) {
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
        } else if(!selectedTrip.isAllowBookingWhenEmptySeat() && mTotPax > seatAvailable) {
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(seatAvailable)), Toast.LENGTH_SHORT).show();
        } else {
            // Auto-seat placeholders are built with identical constructor arguments and differ
            // only in child flag and passenger type. They are added as local children, local
            // adults, foreign children, then foreign adults; 1 child and 2 adults give [CHILD,
            // ADULT, ADULT]. Student, disabled and infant counts get no placeholders here.
            if(isAutoSeat()) {
                ArrayList<DOSeat> mSelectedSeats = new ArrayList<>();

                for(int i = 0; i < selectedTrip.getChildPax(); i++) {
                    DOSeat seat = new DOSeat("", -1, "", "", true);
                    seat.setChildSelected(true);

                    seat.setPassengerType(EBConst.PassengerType.CHILD.ordinal());
                    mSelectedSeats.add(seat);
                }

                for(int i = 0; i < selectedTrip.getAdultPax(); i++) {
                    DOSeat seat = new DOSeat("", -1, "", "", true);
                    seat.setChildSelected(false);

                    seat.setPassengerType(EBConst.PassengerType.ADULT.ordinal());
                    mSelectedSeats.add(seat);
                }

                for(int i = 0; i < selectedTrip.getForeignerChildPax(); i++) {
                    DOSeat seat = new DOSeat("", -1, "", "", true);
                    seat.setChildSelected(true);

                    seat.setPassengerType(EBConst.PassengerType.CHILD_FOREIGNER.ordinal());
                    mSelectedSeats.add(seat);
                }

                for(int i = 0; i < selectedTrip.getForeignerAdultPax(); i++) {
                    DOSeat seat = new DOSeat("", -1, "", "", true);
                    seat.setChildSelected(false);

                    seat.setPassengerType(EBConst.PassengerType.ADULT_FOREIGNER.ordinal());
                    mSelectedSeats.add(seat);
                }

                // On the return leg, all eight counts must equal the depart trip's. Any difference
                // shows a toast and returns, so nothing is stored and the page does not change.
                // This check runs only in auto-seat mode.
                if( viewModel.isReturn() && (
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getChildPax() != selectedTrip.getChildPax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getAdultPax() != selectedTrip.getAdultPax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax() != selectedTrip.getForeignerChildPax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax() != selectedTrip.getForeignerAdultPax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getStudentPax() != selectedTrip.getStudentPax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getDisablePax() != selectedTrip.getDisablePax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getLocalInfantPax() != selectedTrip.getLocalInfantPax()) ||
                        (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerInfantPax() != selectedTrip.getForeignerInfantPax())
                        )) {
                    Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Replaces the view model's selection with the placeholders before
                    // afterSeatSelected saves it.
                    viewModel.setSelectedSeats(mSelectedSeats);
                }
            }

            // Runs in both modes; outside auto-seat mode it saves whatever selection the view
            // model already holds.
            viewModel.afterSeatSelected();

            // Passes the next button's id, the literal 1 and the view model's next-step message to
            // the page listener.
            movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg());
        }
    }

    @Override
    public void openFareLegendDialog() {
        // Builds the same dialog as TrainSeatPlanMainFragment.openFareLegendDialog, with the table
        // filled from this fragment's view model.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trainpricedialog, null);

        HtmlTextView htmlTextView = dialogView.findViewById(R.id.fragment_trainpricedialog_htmltext);

        String htmlText = "<ol>";
        htmlText += "<li><b>" + EBApp.EBResources.getString(R.string.BasedOnAdult) + "</b> " + EBApp.EBResources.getString(R.string.FinalWillShow) + "</li><br>";
        htmlText += "<li>" + EBApp.EBResources.getString(R.string.SpecifyNumChild, "4") + "</li>";
        htmlText += "</ol>";

        populateFareTable(dialogView);

        htmlTextView.setHtml(htmlText, new HtmlHttpImageGetter(htmlTextView));

        builder.setView(dialogView);

        AlertDialog closeTripDialog = builder.create();
        closeTripDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.TotalFare)));
        closeTripDialog.getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        closeTripDialog.show();
    }

    /**
     * One header row per SEAT_FARE constant, followed by one price row per entry in the leg's fare
     * map; each call adds rows to the newly inflated dialog view.
     */
    protected void populateFareTable(View dialogView) {
        TableLayout tbLayout = dialogView.findViewById(R.id.fragment_trainpricedialog_faretable);

        for (CommUtils.SEAT_FARE fare : CommUtils.SEAT_FARE.values()) {
            TableRow headerTitle = new TableRow(getContext());
            headerTitle.setGravity(Gravity.LEFT);
            headerTitle.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView headerView = new TextView(getContext());
            headerView.setGravity(Gravity.LEFT);
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            headerView.setText(fare.getName());
            headerTitle.addView(headerView);
            tbLayout.addView(headerTitle);

            // The cast relies on initViewModel always creating a TrainSeatSelectionViewModel.
            for (Map.Entry<String, DOFare> entry : ((TrainSeatSelectionViewModel) viewModel).getFareList().entrySet()) {
                TableRow tiketFare = new TableRow(getContext());
                tiketFare.setGravity(Gravity.LEFT);
                tiketFare.setPadding(5, 5, 5, 5);
                tiketFare.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView cabin = new TextView(getContext());
                cabin.setGravity(Gravity.LEFT);
                cabin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                cabin.setText(entry.getKey() + ": ");

                TextView price = new TextView(getContext());
                price.setGravity(Gravity.LEFT);
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

                // Maps each constant to its DOFare getter; other constants show an empty price. An
                // amount of 12 prints as "<currency> 12.0".
                switch (fare) {
                    case AdultFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getAdultFare()));
                        break;
                    case ChildFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getChildFare()));
                        break;
                    case SeniorFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getSeniorFare()));
                        break;
                    case DisabledFare:
                        price.setText(viewModel.getCurrency() + " " + Double.toString(entry.getValue().getDisabledFare()));
                        break;
                    default:
                        price.setText("");
                        break;
                }

                tiketFare.addView(cabin);
                tiketFare.addView(price);
                tbLayout.addView(tiketFare);
            }
        }
    }

    @Override
    public void setAutoSeatEvents(DOPaxTrip selectedTrip) {
        // The base setup runs first, then the notes text is set on top of it.
        super.setAutoSeatEvents(selectedTrip);

        String extraMessage = "";

        if (!TextUtils.isEmpty(selectedTrip.getMaxChildAgeMessage())) {
            extraMessage += selectedTrip.getMaxChildAgeMessage();
        }

        // A newline goes in only when an infant message exists. Child note "X" and infant note "Y"
        // give "X\nY"; only "Y" gives "\nY"; neither gives an empty text.
        if (!TextUtils.isEmpty(selectedTrip.getInfantPriceMessage())) {
            extraMessage += "\n";

            extraMessage += selectedTrip.getInfantPriceMessage();
        }

        // Overwrites the extra-content text on every call, so an empty message clears any earlier
        // note.
        binding.listTripbusExtracontent.setText(extraMessage);
    }
}
