/*
 * Ferry form of the shared collector info step. newInstance sets an empty arguments bundle and the
 * page listener. initViewModel gives the base fragment a view model backed by the ferry trip
 * state. initCustomView sets each leg's pax row visible only when that view model reports the leg
 * as seat-selectable.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;
import android.view.View;

import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Collector info step of the ferry flow. The pax were counted on the trip pages, so both pax
 * rows stay hidden.
 */
public class FerryCollectorInfoFragment extends TripCollectorInfoFragment {

    public static FerryCollectorInfoFragment newInstance(MovePageListener movePageListener) {
        FerryCollectorInfoFragment fragment = new FerryCollectorInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public int getProductType() {
        // Tells the shared base which product this step books, using the ferry entry of
        // CommUtils.PRODUCT.
        return CommUtils.PRODUCT.FERRY.getID();
    }

    @Override
    protected void initCustomView() {
        binding.fragmentCollectorinfoDepartPaxT.setVisibility(viewModel.isDepartCanSelectSeat() ? View.VISIBLE : View.GONE);
        binding.fragmentCollectorinfoReturnPaxT.setVisibility(viewModel.isReturnCanSelectSeat() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewModel() {
        viewModel = new FerryCollectorInfoViewModel(getContext(), binding);
    }
}
