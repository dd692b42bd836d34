/*
 * Lets each ferry passenger row pick a specific departure and return seat from the seats already
 * chosen for those trips, in place of the generic seat view. initViewModel copies the selected
 * seats of both legs from the in-memory ferry input into two lists. initPassengerList then uses
 * those lists for every row's seat pickers. A seat picked in a dialog is written onto that row's
 * DOPassengerInfo through bindingNewPaxSeat. The activity opens this fragment instead of the
 * generic passenger page only when the product is a ferry.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.revamp.viewmodels.NewFerryPassengerInfoViewModel;

import java.util.ArrayList;
import java.util.stream.IntStream;

public class NewFerryTripPassengerInfoFragment extends NewTripPassengerInfoFragment{
    /**
     * Filled in initViewModel and shared by every passenger row, so the placeholder inserted while
     * binding one row is still present for the next.
     */
    ArrayList<DOSeat> departSeatList, returnSeatList;

    /**
     * Copies display name, id, timestamp, number and code from the seat, plus the seat object
     * itself, onto either the departure or the return fields of the passenger, as chosen by
     * isDepart.
     */
    private void bindingNewPaxSeat(DOPassengerInfo paxInfo, DOSeat newSeat, boolean isDepart){
        if (isDepart) {
            paxInfo.setSeatDisplayDepart(newSeat.getDisplayName());
            paxInfo.setSeatIdDepart(newSeat.getSeatId());
            paxInfo.setSeatTimeStampDepart(newSeat.getTimeStamp());
            paxInfo.setSeatNumberDepart(newSeat.getSeatNumber());
            paxInfo.setSeatCodeDepart(newSeat.getSeatCode());
            paxInfo.setDepartSeat(newSeat);
        } else {
            paxInfo.setSeatDisplayReturn(newSeat.getDisplayName());
            paxInfo.setSeatIdReturn(newSeat.getSeatId());
            paxInfo.setSeatTimeStampReturn(newSeat.getTimeStamp());
            paxInfo.setSeatNumberReturn(newSeat.getSeatNumber());
            paxInfo.setSeatCodeReturn(newSeat.getSeatCode());
            paxInfo.setReturnSeat(newSeat);
        }
    }

    public static NewFerryTripPassengerInfoFragment newInstance(NewMovePageListener movePageListener,
                                                                int productType) {
        NewFerryTripPassengerInfoFragment fragment = new NewFerryTripPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        Bundle b = new Bundle();
        b.putBoolean("isReturn", false);
        b.putInt("productType",productType);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Same as the overload above, but it also stores isSimas in the arguments.
     */
    public static NewFerryTripPassengerInfoFragment newInstance(NewMovePageListener movePageListener,
                                                                int productType, boolean isSimas) {
        NewFerryTripPassengerInfoFragment fragment = new NewFerryTripPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        Bundle b = new Bundle();
        b.putBoolean("isReturn", false);
        b.putInt("productType",productType);
        b.putBoolean("isSimas",isSimas);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initViewModel(int productType) {
        viewModel = new ViewModelProvider(this).get(NewFerryPassengerInfoViewModel.class);
        viewModel.initInputInfo();

        // Copies are taken so that inserting the placeholder entry below does not change the seat
        // lists held by the shared ferry input.
        departSeatList = new ArrayList<>(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats());
        returnSeatList = new ArrayList<>(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats());
    }

    @Override
    public void initPassengerList(ListBuspassengerBinding passengerBinding, int position) {
        super.initPassengerList(passengerBinding, position);
        // The row's passenger object is captured by the click listeners below, so a later
        // selection updates this row's passenger.
        DOPassengerInfo passengerInfo = viewModel.getDoPassengerInfos().get(position);

        // The generic seat list view is hidden. Ferry rows show the two seat fields below, each
        // only when its trip has selected seats.
        passengerBinding.listBuspassengerSeats.setVisibility(View.GONE);

        if (!departSeatList.isEmpty()) {
            // Only the seat id is checked, so a leading placeholder is added once per list rather
            // than once per bound row.
            if (departSeatList.stream().noneMatch(s ->  s.getSeatId() == -1))
                departSeatList.add(0, new DOSeat("", -1, "-", "", false));

            passengerBinding.listPassengerinfoEtDepartSeat.setVisibility(View.VISIBLE);
            passengerBinding.listPassengerinfoEtDepartSeat.setText(passengerInfo.getSeatDisplayDepart());
            passengerBinding.listPassengerinfoEtDepartSeat.addOnClickListener(p -> {
                // Preselects the dialog entry whose seat number equals the field's current text.
                // It yields -1 when nothing matches.
                int index = IntStream.range(0, departSeatList.size())
                        .filter(i -> ((AppCompatEditText) p).getText().toString().equals(departSeatList.get(i).getSeatNumber()))
                        .findFirst().orElse(-1);

                EBDialog.showDialogItemsSelectionSimple(requireContext(),
                        "Choose seat", departSeatList, index, o -> {
                            // The chosen item is looked up again in the list by a case-insensitive
                            // seat number match. If no entry matches, get() throws
                            // NoSuchElementException.
                            bindingNewPaxSeat(passengerInfo, departSeatList.stream()
                                    .filter(s -> s != null && s.getSeatNumber().equalsIgnoreCase(((DOSeat) o).getSeatNumber()))
                                    .findFirst().get(), true);
                            passengerBinding.listPassengerinfoEtDepartSeat.setText(passengerInfo.getSeatDisplayDepart());
                        });
            });
        }

        if (!returnSeatList.isEmpty()) {
            // Same placeholder rule as the departure list, applied to the return list.
            if (returnSeatList.stream().noneMatch(s ->  s.getSeatId() == -1))
                returnSeatList.add(0, new DOSeat("", -1, "-", "", false));
            passengerBinding.listPassengerinfoEtReturnSeat.setVisibility(View.VISIBLE);
            passengerBinding.listPassengerinfoEtReturnSeat.setText(passengerInfo.getSeatDisplayReturn());
            passengerBinding.listPassengerinfoEtReturnSeat.addOnClickListener(p -> {
                // Same preselection lookup as the departure field, against the return seats.
                int index = IntStream.range(0, returnSeatList.size())
                        .filter(i -> ((AppCompatEditText) p).getText().toString().equals(returnSeatList.get(i).getSeatNumber()))
                        .findFirst().orElse(-1);

                EBDialog.showDialogItemsSelectionSimple(requireContext(),
                        "Choose seat", returnSeatList, index, o -> {
                            // Binds onto the return fields (isDepart false) and then refreshes the
                            // field from the passenger's return display name.
                            bindingNewPaxSeat(passengerInfo, returnSeatList.stream()
                                    .filter(s -> s != null && s.getSeatNumber().equalsIgnoreCase(((DOSeat) o).getSeatNumber()))
                                    .findFirst().get(), false);
                            passengerBinding.listPassengerinfoEtReturnSeat.setText(passengerInfo.getSeatDisplayReturn());
                        });
            });
        }
    }
}
