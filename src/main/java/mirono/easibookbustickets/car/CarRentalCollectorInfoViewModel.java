/*
 * Car-rental logic for the shared collector-info view model. The constructor points
 * selectedPlaceInfo at the car input, getCarExtraOptions loads extra options for that input into
 * InMem.doCarRentalTripInputInfo, and updateCollectorInfo copies the collected details into the
 * same shared object. Passenger hooks return zero, null or false, the pax setters do nothing, and
 * isNeedPassengerPage reports false.
 */
package mirono.easibookbustickets.car;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripCollectorInfoViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarExtraOptionWrapper;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CarRentalCollectorInfoViewModel extends TripCollectorInfoViewModel {
    public CarRentalCollectorInfoViewModel(Context context, FragmentBuscollectorinfoBinding binding) {
        super(context, binding);
        super.selectedPlaceInfo = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
    }

    void getCarExtraOptions() {
        // Clearing first means an offline call, a rejected response or a failure leaves an empty
        // list rather than options from an earlier car.
        InMem.doCarRentalTripInputInfo.setExtraOptions(new ArrayList<>());
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getCarExtraOption(context, InMem.doCarRentalTripInputInfo).enqueue(new Callback<DOCarExtraOptionWrapper>() {
                @Override
                public void onResponse(Call<DOCarExtraOptionWrapper> call, Response<DOCarExtraOptionWrapper> response) {
                    // Options are replaced only when every check passes; otherwise the empty list
                    // set above stays.
                    if (CommUtils.isResponseOk(response) && response.body() != null
                            && response.body().getStatus() == 1 && response.body().getExtraOption() != null) {

                        // A missing info list is stored as an empty list, so readers of
                        // getExtraOptions can call size without a null check.
                        List doCarExtraInfos = response.body().getExtraOption().getExtraInfoList() != null ? response.body().getExtraOption().getExtraInfoList() : new ArrayList<>();
                        InMem.doCarRentalTripInputInfo.setExtraOptions(doCarExtraInfos);
                    }
                }

                @Override
                public void onFailure(Call<DOCarExtraOptionWrapper> call, Throwable throwable) {
                    LogUtil.printLogNetwork("Failed with fatal error " + throwable.getMessage());
                    // Resets to empty on failure, repeating the reset done before the request.
                    InMem.doCarRentalTripInputInfo.setExtraOptions(new ArrayList<>());
                }
            });
        }
    }

    @Override
    public List<Integer> getTripCompanyIds() {
        List<Integer> companyIds = new ArrayList<>();
        // Yields at most one id: empty when no trip is selected or its company id is 0, e.g.
        // company 12 gives [12].
        if (InMem.doCarRentalTripInputInfo.getSelectedTripInfo() != null && InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getCompanyId() != 0) {
            companyIds.add(InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getCompanyId());
        }

        return companyIds;
    }

    @Override
    public int getDepartPax() {
        return 0;
    }

    @Override
    public void setDepartPax(int selectedPaxIndex, int selectedHandlingPaxIndex, int selectedSpecialPaxIndex, int paxTypeA, int paxTypeB, int paxTypeC) {
    }

    @Override
    public int getReturnPax() {
        return 0;
    }

    @Override
    public void setReturnPax(int selectedPaxIndex, int selectedHandlingPaxIndex, int selectedSpecialPaxIndex, int paxTypeA, int paxTypeB, int paxTypeC) {
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return null;
    }

    @Override
    public boolean requiredIcOrPassport() {
        return false;
    }

    @Override
    public boolean isNeedPassengerPage() {
        return false;
    }

    @Override
    public void updateCollectorInfo(){
        // Stores the base class's doCollectorInfo in the shared car input for the later booking
        // steps.
        InMem.doCarRentalTripInputInfo.setCollectorInfo(doCollectorInfo);
    }

}
