package mirono.easibookbustickets.bus;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripSearchFragment;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.HashMap;

/**
 * The bus search form of the older flow (BusMainActivity's first page): places, dates and pax of a
 * bus trip, or the area and date of a day pass.
 */
public class BusSearchFragment extends TripSearchFragment {

    @Override
    public void initViewModel() {
        viewModel = new BusSearchViewModel(getContext());
    }

    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.BUS.getID();
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        return ((ProductMainActivity) getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return ((ProductMainActivity) getActivity()).doSubPlaces;
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        if (getActivity() != null)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.Search_Buses));
    }
}
