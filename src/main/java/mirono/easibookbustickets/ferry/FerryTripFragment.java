/*
 * Ferry version of the trip list screen that hosts a pager of per-date trip pages. newInstance
 * keeps the return flag in the fragment arguments, and initViewModel reads it back to build the
 * FerryTripViewModel. refreshCurrency rebuilds the date pager while keeping the current page, and
 * refreshUI updates the action bar title and refreshes every child page.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.common.TripFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;

public class FerryTripFragment extends TripFragment {

    public FerryTripFragment() {
    }

    public static FerryTripFragment newInstance(MovePageListener movePageListener, boolean isReturn) {
        FerryTripFragment ferryTripFragment = new FerryTripFragment();
        ferryTripFragment.movePageListener = movePageListener;

        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        ferryTripFragment.setArguments(args);

        // Only the depart screen gets this tag; a return screen keeps the default.
        if(!isReturn) {
            ferryTripFragment.customTag = "DEPART TRIP";
        }

        return ferryTripFragment;
    }

    @Override
    public void initViewModel() {
        viewModel = new FerryTripViewModel(getContext(), getArguments().getBoolean("return"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void refreshCurrency(String fromCurrency, String toCurrency) {

        // The current page is saved before the adapter is replaced and restored after, so the same
        // date stays on screen.
        int index = binding.fragmentBustripViewpager.getCurrentItem();

        FerryTripDatePagerAdapter newAdapter = new FerryTripDatePagerAdapter(
                this, 40, dateList, movePageListener, viewModel.isReturn());

        binding.fragmentBustripViewpager.setAdapter(newAdapter);
        binding.fragmentBustripViewpager.setCurrentItem(index);
        // Swiping between dates is turned off after the rebuild.
        binding.fragmentBustripViewpager.setUserInputEnabled(false);

    }

    @Override
    public void refreshUI() {

        this.title = ((FerryMainActivity)getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());

        if (this.getChildFragmentManager().getFragments().size() > 0) {
            // Every child fragment is cast to FerryTripSubFragment, so this fragment must hold no
            // other kind of child.
            for (Fragment subFragment : this.getChildFragmentManager().getFragments()) {
                ((FerryTripSubFragment)subFragment).notifyAdapterChanged();
                ((FerryTripSubFragment)subFragment).refreshUI();
            }
        }
    }

}
