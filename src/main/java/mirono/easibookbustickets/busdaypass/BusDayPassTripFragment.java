/*
 * Trip list for the day pass, limited to one date. The only date shown is the view model's trip
 * date, and the previous and next date controls are hidden. Each adapter build creates the
 * one-page pager, and refreshUI updates the action bar title and redraws every child trip page.
 */
package mirono.easibookbustickets.busdaypass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.common.TripFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;

public class BusDayPassTripFragment extends TripFragment {
    public static BusDayPassTripFragment newInstance(MovePageListener movePageListener) {
        BusDayPassTripFragment fragment = new BusDayPassTripFragment();
        fragment.movePageListener = movePageListener;

        fragment.customTag = "DEPART TRIP";
        return fragment;
    }

    @Override
    public void initViewModel() {
        viewModel = new BusDayPassTripViewModel(getContext());
    }

    @Override
    protected void initValue() {
        // only the selected trip date is shown
        dateList.clear();
        // Replaces the date list with the single trip date, so the pager has one page and item 0
        // is that date.
        dateList.add(viewModel.getTripDate());
        binding.fragmentBustripViewpager.setCurrentItem(0);

        binding.fragmentBustripsubDatebefore.setVisibility(View.GONE);
        binding.fragmentBustripsubDateafter.setVisibility(View.GONE);

        // Builds the first adapter here; the nulls are passed because no currency has changed.
        refreshCurrency(null, null);
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        // A new adapter over dateList is set each time, rather than notifying the old one.
        BusDayPassTripDatePagerAdapter tripDatePagerAdapter = new BusDayPassTripDatePagerAdapter(this, 1, dateList, movePageListener, viewModel.isReturn());
        binding.fragmentBustripViewpager.setAdapter(tripDatePagerAdapter);
    }

    @Override
    public void refreshUI() {
        // Casting the activity means this page must be hosted by BusMainActivity.
        title = ((BusMainActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());

        if(getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                // Every child fragment is cast, so the child manager must hold only
                // BusDayPassTripSubFragment pages, or a ClassCastException follows.
                BusDayPassTripSubFragment busDayPassTripSubFragment = (BusDayPassTripSubFragment)fragment;
                busDayPassTripSubFragment.notifyAdapterChanged();
                busDayPassTripSubFragment.refreshUI();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
