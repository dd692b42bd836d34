/*
 * Single day-pass trip page. It loads trips through its own view model, shows them in a list
 * adapter and, on a tap, records the selection and moves on. Place maps come from the host
 * BusMainActivity, and the filter page opens for the day-pass product. The date group is hidden
 * because the day pass shows one date.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.common.TripFilterActivity;
import mirono.easibookbustickets.common.TripListAdapterV2;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.HashMap;
import java.util.List;

public class BusDayPassTripSubFragment extends TripSubFragment implements TripSubViewModel.TripLoadListener {
    public static BusDayPassTripSubFragment newInstance(int sectionNumber, MovePageListener movePageListener) {
        BusDayPassTripSubFragment fragment = new BusDayPassTripSubFragment();
        Bundle args = new Bundle();
        // The arguments set the page number, turn depart-time ordering off and keep ticket-name
        // ordering on.
        args.putInt("page", sectionNumber);
        args.putBoolean("disableDepartOrder", true);
        args.putBoolean("disableTicketNameOrder", false);
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps the view model's trip list itself, so notifyAdapterChanged redraws it
        // after the list changes.
        List tripList = ((BusDayPassTripSubViewModel)viewModel).getTripParent().getTrips();
        customAdapter = new TripListAdapterV2(this, 0, tripList, viewModel.isReturn());
        binding.fragmentBustripsubTriplist.setAdapter(customAdapter);
    }

    @Override
    public void initViewModel() {
        viewModel = new BusDayPassTripSubViewModel(getContext(), this, date, false);
    }

    @Override
    public void notifyAdapterChanged() {
        // Guarded because the parent fragment may call this before initAdapter has built the
        // adapter.
        if (customAdapter != null)
            customAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();

        binding.fragmentBustripsubDategroup.setVisibility(View.GONE);
    }

    @Override
    public void selectTripAndGoNextPage(DOTrip doTrip, int position) {
        // Shares BusDataHelper.lastClickTime with the passenger page, so a tap within 400 ms of a
        // tap on either page is ignored.
        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        // The trip is selected before branching, so both paths see it.
        viewModel.selectTrip(doTrip);
        if (viewModel.isAutoSeat()) { // go boarding/dropoff if we auto select seat
            checkingBoardingorDropoff(doTrip, position);
        } else {// otherwise go seat selection
            // Page 2 for a return trip and page 1 otherwise.
            onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, position);
        }
    }

    @Override
    protected String categoryName() {
        return CommUtils.PRODUCT.BUSDAYPASS.getType();
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        // Both place maps come from the host activity, so this page only works inside
        // BusMainActivity.
        return ((BusMainActivity)getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return ((BusMainActivity)getActivity()).doSubPlaces;
    }

    @Override
    public void goToFilterPage() {
        Intent intent = new Intent(getActivity(), TripFilterActivity.class);
        intent.putExtra("filter", viewModel.getFilter());
        // The product id tells the filter page which product's filters to offer.
        intent.putExtra("productType", CommUtils.PRODUCT.BUSDAYPASS.getID());
        // Request code 1 marks the filter result when it comes back to this fragment.
        startActivityForResult(intent, 1);
    }
}
