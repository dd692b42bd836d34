/*
 * Hosts the bus trip list for one leg. The view model is built from the "return" argument, and
 * onCreateView embeds a BusTripSubFragment in fragment_trip_container that receives the view
 * model's date and the page listener. Date changes are forwarded to that child. Going back from
 * the return page marks the search as a round trip again.
 */
package mirono.easibookbustickets.bus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Date;

public class BusTripFragment extends TripFragment {

    /**
     * Assigned in onCreateView; reloadSearchTrips depends on it, so it must not run before the
     * view is created.
     */
    BusTripSubFragment tripSubFragment;

    /**
     * Sets neither arguments nor listener; initViewModel reads the "return" argument, which only
     * the other constructor supplies.
     */
    public BusTripFragment() {
    }

    public BusTripFragment(MovePageListener movePageListener, boolean isReturn) {
        this.movePageListener = movePageListener;

        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        this.setArguments(args);

        // Only the depart leg gets a custom tag.
        if (!isReturn)
            customTag = "DEPART TRIP";
    }

    @Override
    public void initViewModel() {
        viewModel = new BusTripViewModel(getContext(), getArguments().getBoolean("return"));
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {

    }

    @Override
    public void refreshUI() {
        // The cast requires the host activity to be BusMainActivity.
        title = ((BusMainActivity)getActivity()).setActionBarTitle(false, true, true, viewModel.getActionBarTitle());
    }

    @Override
    public void onBaseFragmentBackEvent() {
        // Backing out of the return page restores the round-trip flag on the shared place input.
        if(viewModel.isReturn())
            InMem.doBusTripInputInfo.getSelectedPlaceInfo().setRoundTrip(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = super.onCreateView(inflater, container, savedInstanceState);

        // The child always starts at page 0 with this page's date, listener and leg.
        tripSubFragment = BusTripSubFragment.newInstance(0, viewModel.getTripDate(), movePageListener, viewModel.isReturn());
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_trip_container, tripSubFragment);
        ft.commit();

        return baseView;
    }

    @Override
    public void reloadSearchTrips(Date date) {
        // The date is set and paging reset before fetching, so the reload begins at the first page
        // of the new date.
        tripSubFragment.selectTripDate(date);
        tripSubFragment.resetNextPage();
        tripSubFragment.fetchData();
    }

}
