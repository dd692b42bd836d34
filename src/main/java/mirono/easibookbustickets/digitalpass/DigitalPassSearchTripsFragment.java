/*
 * Reuses DigitalPassMyTripsFragment as a check-in history screen with a date filter. initView sets
 * the title, shows the action bar, turns on the date filter in the shared view model, shows the
 * filter group and list, and hides the retrieve, check-in, search and notice views before calling
 * the parent's initView.
 */
package mirono.easibookbustickets.digitalpass;

import android.os.Bundle;
import android.view.View;

import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.listener.iOnLoadListener;

public class DigitalPassSearchTripsFragment extends DigitalPassMyTripsFragment
        implements DatePickerFragment.OnDateDialogDismissListener,
        iOnLoadListener {
    //region common functions
    public static DigitalPassSearchTripsFragment newInstance() {
        // Sets an empty argument bundle, so the fragment has arguments even though none are filled
        // in.
        Bundle args = new Bundle();
        DigitalPassSearchTripsFragment fragment = new DigitalPassSearchTripsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region override functions
    @Override
    public void initView() {
        setTitle("Check-in History");
        showActionBar();
        // Turns on date filtering in the inherited view model, which must already exist when
        // initView runs.
        mViewModel.setEnableDateFilter(true);
        binding.fragmentDigitalpassFilterGroup.setVisibility(View.VISIBLE);
        binding.fragmentDigitalpassRetrieveGroup.setVisibility(View.GONE);
        binding.fragmentBoardingcodeCheckin.setVisibility(View.GONE);
        binding.fragmentBoardingcodeSearch.setVisibility(View.GONE);
        binding.fragmentDigitalpassNotice.getRoot().setVisibility(View.GONE);
        binding.fragmentBoardingcodeRecycleview.setVisibility(View.VISIBLE);
        // The parent's initView runs after these visibility changes, so any view state it sets
        // itself takes effect over them.
        super.initView();
    }
    //endregion

}
