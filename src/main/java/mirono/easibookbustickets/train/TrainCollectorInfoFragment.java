/*
 * Lets the user choose train passenger counts for the depart and return trips and shows them as
 * text labels. initCustomView shows or hides the pax controls depending on whether the trip allows
 * seat selection. setPaxTrip opens the pax dialog, turns the submitted counts into a label, and
 * writes all six counts onto the selected trip through the view model. Because mustSamePax stays
 * true, every depart choice is also copied onto the return trip. updatePaxValue builds the label
 * another way, by counting the passenger types of the seats already selected on a trip.
 */
package mirono.easibookbustickets.train;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBSelectPaxDialog;
import mirono.easibookbustickets.common.SelectPaxHolder;
import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.OnSelectPaxSubmit;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Collection;

public class TrainCollectorInfoFragment extends TripCollectorInfoFragment {
    /**
     * Private and only ever read in this class, so it stays true: the return pax control stays
     * hidden and depart counts are always mirrored to the return trip.
     */
    private boolean mustSamePax = true;

    /**
     * The arguments Bundle is left empty; the listener is assigned straight to the inherited field
     * on this instance.
     */
    public static TrainCollectorInfoFragment newInstance(MovePageListener movePageListener) {
        Bundle args = new Bundle();
        TrainCollectorInfoFragment fragment = new TrainCollectorInfoFragment();
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;

        return fragment;
    }

    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.TRAIN.getID();
    }

    @Override
    protected void initCustomView() {
        // Whether the depart row is shown follows the view model's isDepartCanSelectSeat, which
        // reads the trip's isAutoSeat flag.
        if (viewModel.isDepartCanSelectSeat()) {
            binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
        }

        // Both conditions must hold, so while mustSamePax is true this row is always GONE, even
        // for a round trip that allows seat selection.
        if (viewModel.isReturnCanSelectSeat() && !mustSamePax) {
            binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = new TrainCollectorInfoViewModel(getContext(), binding);
    }

    @Override
    public void setPaxTrip(boolean isReturn) {
        String title = EBApp.EBResources.getString(isReturn ? R.string.ReturnPaxTrip : R.string.DepartPaxTrip);
        // All three flags and the cast trip come from the same trip, the return one when isReturn
        // is true and the depart one otherwise.
        boolean supportForeigner = (isReturn ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo()).isSupportForeigner();
        // Infant options count as available only when the trip has an infant price and that local
        // price is above zero; the dialog receives the negation of this flag.
        boolean showInfantPax = (isReturn ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo()).isHasInfantPrice()
                && (isReturn ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo()).getLocalInfantPrice() > 0;
        // The cast requires the selected trip to be a DOTrainTrip; any other type throws
        // ClassCastException here.
        DOTrainTrip trip = (DOTrainTrip) (isReturn ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo());

        EBSelectPaxDialog.showSelectPaxWithDetailDialog(getActivity(), title, trip, supportForeigner, !showInfantPax, new OnSelectPaxSubmit() {
            @Override
            public void onSubmit(SelectPaxHolder paxHolder) {
                // Non-zero counts are joined in a fixed order (adult, foreign adult, child,
                // foreign child) with " & ". For example, adult=2 and child=1 gives "2 " + Adult
                // text + " & 1 " + Child text. Infant counts never appear in the label, and all
                // zeros leave it empty.
                String txt = "";
                if (paxHolder.adult != 0) {
                    txt += paxHolder.adult + " " + EBApp.EBResources.getString(R.string.Adult);
                }

                if (paxHolder.adultForeigner != 0) {
                    if (TextUtils.isEmpty(txt)) {
                        txt += paxHolder.adultForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerAdult);
                    } else {
                        txt += " & " + paxHolder.adultForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerAdult);
                    }
                }

                if (paxHolder.child != 0) {
                    if (TextUtils.isEmpty(txt)) {
                        txt += paxHolder.child + " " + EBApp.EBResources.getString(R.string.Child);
                    } else {
                        txt += " & " + paxHolder.child + " " + EBApp.EBResources.getString(R.string.Child);
                    }
                }

                if (paxHolder.childForeigner != 0) {
                    if (TextUtils.isEmpty(txt)) {
                        txt += paxHolder.childForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerChild);
                    } else {
                        txt += " & " + paxHolder.childForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerChild);
                    }

                }

                // All six counts are stored, including the infant counts that the label leaves
                // out.
                if (isReturn) {
                    viewModel.setReturnPax(paxHolder.adult, paxHolder.child, paxHolder.infant, paxHolder.adultForeigner, paxHolder.childForeigner, paxHolder.infantForeigner);
                    binding.fragmentCollectorinfoReturnPax.setText(txt);
                } else {
                    viewModel.setDepartPax(paxHolder.adult, paxHolder.child, paxHolder.infant, paxHolder.adultForeigner, paxHolder.childForeigner, paxHolder.infantForeigner);
                    binding.fragmentCollectorinfoDepartPax.setText(txt);
                    // The depart selection is copied onto the return trip and its label, so both
                    // trips always carry the same passengers.
                    if (mustSamePax) {
                        viewModel.setReturnPax(paxHolder.adult, paxHolder.child, paxHolder.infant, paxHolder.adultForeigner, paxHolder.childForeigner, paxHolder.infantForeigner);
                        binding.fragmentCollectorinfoReturnPax.setText(txt);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void updatePaxValue(boolean isReturn) {
        // Holds whichever trip isReturn selects, despite its name; its selected seats are the
        // source of the counts.
        DOTrainTrip departDotrainTrip = (DOTrainTrip) (isReturn ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo());
        Collection<DOSeat> seatCollection = departDotrainTrip.getSelectedSeats();

        // Each count compares a seat's passenger type with the ordinal of an EBConst.PassengerType
        // constant. Seats of any other type, such as infants, are not counted.
        long adult = seatCollection.stream().filter(s -> s.getPassengerType() == EBConst.PassengerType.ADULT.ordinal()).count();
        long child = seatCollection.stream().filter(s -> s.getPassengerType() == EBConst.PassengerType.CHILD.ordinal()).count();
        long adultForeigner = seatCollection.stream().filter(s -> s.getPassengerType() == EBConst.PassengerType.ADULT_FOREIGNER.ordinal()).count();
        long childForeigner = seatCollection.stream().filter(s -> s.getPassengerType() == EBConst.PassengerType.CHILD_FOREIGNER.ordinal()).count();

        // Parts are joined with "&" and no spaces, unlike the dialog label: adult=2 and child=1
        // gives "2 " + Adult text + "&1 " + Child text.
        String passengerTxt = (adult == 0 ? "" : adult + " " + EBApp.EBResources.getString(R.string.Adult))
                + (child == 0 ? "" : (adult == 0 ? "" : "&") + child + " " + EBApp.EBResources.getString(R.string.Child))
                + (adultForeigner == 0 ? "" : "&" + adultForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerAdult))
                + (childForeigner == 0 ? "" : "&" + childForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerChild));

        // Only the label is changed here; no counts are written back to the view model.
        if(isReturn) {
            binding.fragmentCollectorinfoReturnPax.setText(passengerTxt);
        } else {
            binding.fragmentCollectorinfoDepartPax.setText(passengerTxt);
        }
    }
}
