/*
 * Shows a paged, filterable and sortable list of bus trips for one leg. The adapter uses the view
 * model's trip list, and a scroll listener fetches the next page when the last item is fully
 * visible. Filter results from TripFilterActivity (request 1) and sort taps are handled by the
 * view model when it uses load-more filtering and otherwise by the base class. Trip taps share the
 * 400 ms debounce with seat selection and lead either to the next page or to a boarding and
 * drop-off check.
 */
package mirono.easibookbustickets.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripFilterActivity;
import mirono.easibookbustickets.common.TripRecycleAdapter;
import mirono.easibookbustickets.common.TripSubFragmentV4;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BusTripSubFragment extends TripSubFragmentV4 implements TripSubViewModel.TripLoadListener {

    public static BusTripSubFragment newInstance(int page, Calendar tripDate, MovePageListener movePageListener, boolean isReturn) {
        BusTripSubFragment fragment = new BusTripSubFragment();
        fragment.page = page;
        // Only the Calendar's instant is kept, as a Date.
        fragment.date = tripDate.getTime();

        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;

        return fragment;
    }

    @Override
    protected void initAdapter() {
        // The list reference is captured once; the scroll check reads its size, so pagination
        // assumes the view model keeps adding to this same list.
        final List items = ((BusTripSubViewModel) viewModel).getTripParent().getTrips();
        customAdapter = new TripRecycleAdapter(items, this, getContext(), viewModel.isReturn(), viewModel.hasReturn());
        binding.fragmentBustripsubTripRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentBustripsubTripRecycleview.setAdapter(customAdapter);
        binding.fragmentBustripsubTripRecycleview
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (linearLayoutManager != null) {
                            int lastItemIndex = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            // More data is fetched when the last fully visible position is the
                            // final index and nextPage is positive, e.g. 20 items with position 19
                            // visible and nextPage 2; a nextPage of 0 or less stops loading.
                            if (lastItemIndex == items.size() - 1 && viewModel.getNextPage() > 0) {
                                fetchData();
                            }
                        }
                    }
                });
    }

    @Override
    public void initViewModel() {
        viewModel = new BusTripSubViewModel(getContext(), this, date, getArguments().getBoolean("return"));
    }

    @Override
    public void applyFilter() {
        // The label shows "Filter" alone when no filters are active, or with the count appended,
        // e.g. "Filter (3)".
        if(filterCount == 0)
            binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter));
        else
            binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter) + " ("+ Integer.toString(filterCount)+")");

        trackingProductViewedEvent();

        // A new filter restarts paging at page 1 before querying again.
        viewModel.setNextPage(1);
        viewModel.retrieveTrips();
    }

    @Override
    public void skipReturnTripInput()
    {
        super.skipReturnTripInput();
        // Skipping the return leg replaces its trip with an empty DOBusTrip.
        InMem.doBusTripInputInfo.setSelectedReturnTripInfo(new DOBusTrip());
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        // Place maps come from the host, which must be BusMainActivity.
        return ((BusMainActivity)getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return ((BusMainActivity)getActivity()).doSubPlaces;
    }

    @Override
    public void goToFilterPage() {
        // Nothing opens when the view model has no filter to edit.
        if(viewModel.getFilter() != null) {
            Intent i = new Intent(getActivity(), TripFilterActivity.class);
            i.putExtra("filter", viewModel.getFilter());
            i.putExtra("productType", CommUtils.PRODUCT.BUS.getID());
            startActivityForResult(i, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) { // Filter Activity
            // Only RESULT_OK applies a filter; other results are ignored.
            if (resultCode == Activity.RESULT_OK) {
                if (viewModel.getUseLoadMoreFilter()) {
                    // setFilter returns the number of active filters, which drives the label and
                    // the page-1 reload below.
                    filterCount = viewModel.setFilter((DOTripFilter) data.getSerializableExtra("filter"));
                    if (filterCount == 0)
                        binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter));
                    else
                        binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter) + " (" + Integer.toString(filterCount) + ")");

                    trackingProductViewedEvent();
                    viewModel.setNextPage(1);
                    viewModel.retrieveTrips();
                } else {
                    // Without load-more filtering, the base class handles the result.
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void selectTripAndGoNextPage(DOTrip trip, int lastPage)
    {
        // Uses the same static timestamp as BusSeatSelectionFragment, so rapid taps across both
        // screens are dropped.
        if(SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400)
            return;

        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(trip);

        if(EBConfigs.ENABLE_NEW_SEARCH_UI) {
            // Page 2 is used for the return leg and page 1 for the depart leg; with the new search
            // UI every trip moves on directly, while the older flow routes auto-seat trips through
            // the boarding and drop-off check.
            onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, lastPage);
        }
        else {
            if (viewModel.isAutoSeat())
                checkingBoardingorDropoff(trip, lastPage);
            else
                onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, lastPage);
        }
    }

    public void resetNextPage() {
        ((BusTripSubViewModel) viewModel).resetNextPage();
    }

    @Override
    public void notifyAdapterChanged() {
        if (customAdapter != null)
            customAdapter.notifyDataSetChanged();
    }

    public void selectTripDate(Date date) {
        viewModel.setDate(date);
    }

    @Override
    public void sortByFareCost(boolean bReverse) {
        if(((BusTripSubViewModel) viewModel).getUseLoadMoreFilter()) {
            showLoading();
            // The order alternates between 1 and -1, starting at 0: the first tap gives -1, then
            // 1, then -1; bReverse is ignored on this path.
            if(fareCostOrder==0)
                fareCostOrder=1;
            fareCostOrder*=-1;
            switchSortIcon();
            ((BusTripSubViewModel) viewModel).applySortingFare(fareCostOrder);
        }
        else {
            super.sortByFareCost( bReverse);
        }
    }

    @Override
    public void sortByDepartDate(boolean bReverse) {
        // Same load-more split as fare sorting with the branches swapped, and the same 0 → -1 → 1
        // toggle for departure time.
        if(!((BusTripSubViewModel) viewModel).getUseLoadMoreFilter()) {
            super.sortByDepartDate(bReverse);
        }
        else {
            showLoading();
            if(departTimeOrder==0)
                departTimeOrder=1;
            departTimeOrder*=-1;
            switchSortIcon();
            ((BusTripSubViewModel) viewModel).applySortingTime(departTimeOrder);
        }
    }
}
