/*
 * A fragment that shows train trips per date in a view pager, for the depart or the return leg as
 * set by the "return" argument. newInstance records the listener and the leg flag, and
 * initViewModel builds TrainTripViewModel from that flag. refreshCurrency rebuilds the pager
 * adapter and keeps the current page. refreshUI updates the action bar title and asks every child
 * page to redraw.
 */
package mirono.easibookbustickets.train;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;

public class TrainTripFragment extends TripFragment {

    /**
     * Android recreates fragments through this public no-argument constructor, so it must stay.
     */
    public TrainTripFragment() {
    }

    public static TrainTripFragment newInstance(MovePageListener movePageListener, boolean isReturn) {
        TrainTripFragment tripFragment = new TrainTripFragment();
        // The listener is set on the field, not in the arguments bundle, so only this instance
        // holds it.
        tripFragment.movePageListener = movePageListener;
        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        tripFragment.setArguments(args);
        // Only the depart fragment gets a custom tag. The return fragment keeps the default.
        if (!isReturn) {
            tripFragment.customTag = "DEPART TRIP";
        }
        return tripFragment;
    }

    @Override
    public void initViewModel() {
        viewModel = new TrainTripViewModel(getContext(), getArguments().getBoolean("return"));
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        // The position is read first because setting a new adapter resets the pager, so
        // setCurrentItem can restore the same date.
        int position = binding.fragmentBustripViewpager.getCurrentItem();
        TrainTripDatePagerAdapter pagerAdapter = new TrainTripDatePagerAdapter(this, 40,
                dateList, movePageListener, viewModel.isReturn());
        binding.fragmentBustripViewpager.setAdapter(pagerAdapter);
        binding.fragmentBustripViewpager.setCurrentItem(position);
        // Swiping is turned off, so pages change only through code.
        binding.fragmentBustripViewpager.setUserInputEnabled(false);
    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());
        if (getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                // Each child fragment is cast, so every child must be a TrainTripSubFragment, or
                // the cast throws.
                TrainTripSubFragment tripSubFragment = (TrainTripSubFragment) f;
                tripSubFragment.notifyAdapterChanged();
                tripSubFragment.refreshUI();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
