/*
 * Collector-info step of the car-rental flow, built on the shared collector-info fragment.
 * newInstance attaches the MovePageListener that advances the flow, initViewModel supplies the car
 * view model, and initCustomView sets the title, hides both passenger-count fields, shows the
 * date-of-birth field and starts the extra-options fetch. The result of that fetch later decides
 * whether the extra-options step follows the detail step, and setPaxTrip does nothing.
 */
package mirono.easibookbustickets.car;

import android.os.Bundle;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.utils.CommUtils;

public class CarRentalCollectorInfoFragment extends TripCollectorInfoFragment {
    public static CarRentalCollectorInfoFragment newInstance(MovePageListener movePageListener) {
        Bundle args = new Bundle();
        CarRentalCollectorInfoFragment fragment = new CarRentalCollectorInfoFragment();
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.CAR.getID();
    }

    @Override
    protected void initCustomView() {
        title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.CustomerInfo));

        binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoDOBT.setVisibility(View.VISIBLE);

        ((CarRentalCollectorInfoViewModel)viewModel).getCarExtraOptions();
    }

    @Override
    protected void initViewModel() {
        viewModel = new CarRentalCollectorInfoViewModel(getContext(), binding);
    }

    @Override
    protected void initEmailView(){
        binding.fragmentCollectorinfoHotdealVerifyG.setVisibility(View.GONE);
    }

    @Override
    public void setPaxTrip(boolean multiplePax) { }
}
