package mirono.easibookbustickets.revamp.viewmodels;

import androidx.databinding.l_2;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;

import gf.g_2;

import hf.b_2;

import vf.a_2;

/**
 * View model for the car rental detail screen. It takes the selected trip and place from the
 * shared InMem.doCarRentalTripInputInfo.
 */
public class NewCarRentalDetailViewModel extends BaseViewModel {

    public l_2 pickupLocation = new l_2(),
            returnLocation = new l_2(),
            rentPurpose = new l_2();

    public SingleLiveEvent<DOSubLocationParent> subLocationSingleLiveEvent = new SingleLiveEvent<>();

    public NewCarRentalDetailViewModel() {

    }

    /**
     * Call this before getCarSubPlace, because that method reads the selected trip that is stored
     * here.
     */
    public void initInputInfo() {
        setSelectedTrip(InMem.doCarRentalTripInputInfo.getSelectedTripInfo());
        setSelectedSearchInfo(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo());
    }

    public void getCarSubPlace(){
        // The selected trip is cast to DOCarRentalTrip, so initInputInfo must have stored a car
        // rental trip first.
        RestAPIRevampCall.getCarSubPlace(((DOCarRentalTrip) getSelectedTrip()).getId())
                .s(a_2.b())
                .k(ff.b_2.c())
                .a(new g_2<DOSubLocationParent>() {
                    @Override
                    public void onSubscribe(b_2 d) {

                    }

                    @Override
                    public void onNext(DOSubLocationParent val) {
                        // A SingleLiveEvent is used so that observers receive each sub location
                        // result once.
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
