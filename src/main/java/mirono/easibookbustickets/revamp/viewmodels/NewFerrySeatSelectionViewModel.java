/*
 * Drives the ferry seat-selection screen for either the depart leg or the return leg, and keeps
 * its picks in the shared InMem.doFerryTripInputInfo. initVar picks that leg's trip from the
 * store. The two fetch methods then use the trip key to load trip details and the seat plan on an
 * IO thread, posting each result, or null on error, to LiveData on the main thread. Chosen seats
 * are written back to the same store, and a return leg is checked against the depart leg's
 * passenger count before it is accepted.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.FormatUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewFerrySeatSelectionViewModel extends NewSeatSelectionMainViewModel {

    @Override
    public void initVar() {
        // The return flag decides which stored leg becomes the selected trip, and both fetch
        // methods read the trip set here, so this must run before them.
        setSelectedTrip((isReturn()) ?
                InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() : InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());

        setSelectedSearchInfo(InMem.doFerryTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());
        // Cached from the depart leg whichever leg this screen is showing.
        this.departTotalPax     = getSelectedDepartTripInfo().getTotalPax();
    }

    @Override
    public void retrieveSeatDetails() {
        RestAPIRevampCall.getFerryTripDetails(getSelectedTrip().getTripKey(), getSelectedTrip().getCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOTripDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOTripDetails doTripDetails) {
                        // The value is read back into the field so that other methods work on the
                        // same object the LiveData now holds.
                        tripDetailsMutableLiveData.setValue(doTripDetails);
                        NewFerrySeatSelectionViewModel.this.doTripDetails = tripDetailsMutableLiveData.getValue();

                        if (NewFerrySeatSelectionViewModel.this.doTripDetails != null) {
                            // Tags the details as a ferry product; skipped when the response
                            // carried no details.
                            NewFerrySeatSelectionViewModel.this.doTripDetails.setProductType(EbEnum.PRODUCT_REVAMP.FERRY.getID());
                        }

                        // Copies the operator's country code onto the stored leg this screen
                        // serves, so later steps that read InMem can see it.
                        if (isReturn) {
                            InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setCompanyCountryCode(NewFerrySeatSelectionViewModel.this.doTripDetails.getCompanyCountryCode());
                        } else {
                            InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setCompanyCountryCode(NewFerrySeatSelectionViewModel.this.doTripDetails.getCompanyCountryCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers learn that the details call failed by receiving null.
                        tripDetailsMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void retrieveSeatPlan() {
        // The seat plan is looked up by trip key together with the departure date, reformatted
        // through FormatUtil.formatDate3.
        RestAPIRevampCall.getFerrySeatPlan(getSelectedTrip().getTripKey(), FormatUtil.formatDate3(getSelectedTrip().getDepartureDate()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOSeatPlanParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOSeatPlanParent data) {
                        tripSeatPlanMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null again tells seat-plan observers that the call failed.
                        tripSeatPlanMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void afterSeatSelected() {
        // Stores the current selection on the leg being edited and replaces any earlier selection
        // for that leg.
        if (isReturn()) {
            InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setSelectedSeats(selectedSeats);
        } else {
            InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setSelectedSeats(selectedSeats);
        }
    }

    @Override
    public boolean isSeatMatched(Context context) {
        if (super.isSeatMatched(context)) {
            if (isReturn()) {
                // An auto-seat trip has no picked seats, so its total pax is used instead. For
                // example, a depart leg of 3 pax with 2 seats picked on the return gives 3 != 2,
                // which shows a toast and returns false.
                int returnTripPax = (getSelectedTrip().isAutoSeat()) ? getSelectedTrip().getTotalPax() : getSelectedTrip().getSelectedSeats().size();
                if (InMem.doFerryTripInputInfo.getDepartTripPax() != returnTripPax) {
                    Toast.makeText(context, context.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            return true;
        }
        // Reached only when the base check fails, so the base result is passed on.
        return super.isSeatMatched(context);
    } // end isSeatMatched

    @Override
    public int getMaxPax() {
        // Defaults to 10; a seat limit from 1 to 9 lowers it. For example, a limit of 4 gives 4,
        // while a limit of 0 or 15 leaves 10.
        int maxPax = 10;

        if (getSelectedTrip().getSeatLimit() > 0 && getSelectedTrip().getSeatLimit() < 10) {
            maxPax = getSelectedTrip().getSeatLimit();
        }

        return maxPax;
    }
}
