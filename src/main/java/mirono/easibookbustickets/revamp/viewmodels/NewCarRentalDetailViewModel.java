/*
 * Holds state for the car rental detail screen. initInputInfo copies the selected trip and place
 * from the shared InMem car rental input into the base view model. getCarSubPlace then uses that
 * trip's id to fetch sub-locations off the main thread and publishes the result through
 * subLocationSingleLiveEvent. initInputInfo must run first, because getCarSubPlace casts
 * getSelectedTrip() to DOCarRentalTrip.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import androidx.databinding.ObservableField;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewCarRentalDetailViewModel extends BaseViewModel {

    /**
     * Text fields for pickup, return and rent purpose, held in ObservableField so bound views can
     * observe them.
     */
    public ObservableField<String> pickupLocation = new ObservableField<>(),
            returnLocation = new ObservableField<>(),
            rentPurpose = new ObservableField<>();

    /**
     * Carries each fetched sub-location result to the screen as a single event.
     */
    public SingleLiveEvent<DOSubLocationParent> subLocationSingleLiveEvent = new SingleLiveEvent<>();

    public NewCarRentalDetailViewModel() {

    }

    public void initInputInfo() {
        setSelectedTrip(InMem.doCarRentalTripInputInfo.getSelectedTripInfo());
        setSelectedSearchInfo(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo());
    }

    public void getCarSubPlace(){
        // The selected trip must be a DOCarRentalTrip, as initInputInfo sets it. A trip of another
        // type fails the cast with ClassCastException, and a null trip throws NullPointerException
        // before any request is made.
        RestAPIRevampCall.getCarSubPlace(((DOCarRentalTrip) getSelectedTrip()).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOSubLocationParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOSubLocationParent val) {
                        // Runs on the Android main thread because of the observeOn above.
                        subLocationSingleLiveEvent.setValue(val);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
