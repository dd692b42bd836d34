/*
 * Loads and shows one day's flights for a leg. fetchData builds a new FlightTripSubViewModel for
 * the stored date and starts its request. The view model reports back through the TripLoadListener
 * callbacks. On success the trips are sorted by the filter's order and the list redraws. A failure
 * or an empty result swaps the progress bar for an error box with a retry button. The filter
 * screen is started for a result, and the filter it returns replaces the view model's filter
 * before the list is sorted again. Tapping a row opens FlightTripDetailFragment through the
 * TemplateActivity.
 */
package mirono.easibookbustickets.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFlightFilter;
import mirono.easibookbustickets.databinding.FragmentFlightTripsubBinding;
import mirono.easibookbustickets.databinding.ListTripflightBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

/**
 * The flights of one leg on one day. A row opens the flight's details; the sort buttons and the
 * filter screen order and narrow the list. The return leg shows the chosen depart flight on top.
 */
public class FlightTripSubFragment extends BaseFragment implements TripSubViewModel.TripLoadListener {
    /**
     * Request code that ties onActivityResult to the filter screen.
     */
    private static final int FILTER_REQUEST = 1;

    private FragmentFlightTripsubBinding binding;
    private FlightTripSubViewModel viewModel;
    /**
     * Built once and kept across fetches; it reads the current viewModel on each call, so a new
     * fetch changes its data without a new adapter.
     */
    private final TripAdapter adapter = new TripAdapter();
    private Calendar date;
    private boolean isReturn;
    public MovePageListener movePageListener;

    public static FlightTripSubFragment newInstance(Calendar date, MovePageListener movePageListener, boolean isReturn) {
        FlightTripSubFragment fragment = new FlightTripSubFragment();
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        args.putBoolean("return", isReturn);
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Date and leg are read back from the arguments; the listener is held only in the field.
        date = (Calendar) getArguments().getSerializable("date");
        isReturn = getArguments().getBoolean("return");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_tripsub, container, false);
        binding.setView(this);
        // the day arrows belong to the trip fragment around this list
        binding.fragmentBustripsubDategroup.setVisibility(View.GONE);
        binding.fragmentBustripsubTriplist.setAdapter(adapter);
        binding.fragmentBustripsubTriplist.setOnItemClickListener((parent, view, position, id) -> openTripDetail(adapter.getItem(position)));
        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setOnClickListener(v -> fetchData());
        // The depart summary is drawn once here, and fetchData does not redraw it.
        showDepartTrip();
        fetchData();
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        adapter.notifyDataSetChanged();
    }

    public void selectTripDate(Date newDate) {
        // Copies the date into a new Calendar; it takes effect only at the next fetchData.
        date = Calendar.getInstance();
        date.setTime(newDate);
    }

    public void fetchData() {
        // Each fetch builds a new view model for the stored date and leg, and the adapter and
        // callbacks then work on that one.
        viewModel = new FlightTripSubViewModel(getContext(), this, date.getTime(), isReturn);
        binding.fragmentBustripsubDatetext.setText(FormatUtil.formatCalendar5(date));
        // Hides any earlier error and shows the progress bar until a callback arrives.
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentBustripsubProgressbar.setVisibility(View.VISIBLE);
        viewModel.retrieveTrips();
    }

    private void showDepartTrip() {
        DOFlightTrip depart = isReturn ? InMem.doFlightTripInputInfo.getSelectedDepartTripInfo() : null;
        binding.llFrameSelectedDepartTrip.setVisibility(depart == null ? View.GONE : View.VISIBLE);
        if (depart == null) return;
        binding.tvDepartAirline.setText(depart.getAirlineName());
        binding.tvDepartFromTo.setText(depart.getDepartAirportCode() + " - " + depart.getArrAirportCode());
        binding.tvDepartTiming.setText(depart.getFirstDepartureTimeView() + " - " + depart.getLastArrivalTimeView());
        binding.tvDepartDayCount.setText(depart.getDayPlus());
        binding.tvDepartPrice.setText(depart.getPriceWithCurrency());
    }

    private void showError(String title, String message) {
        binding.fragmentBustripsubProgressbar.setVisibility(View.GONE);
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentBustripsubErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentBustripsubErrormsg.boxErrormsgErrmsg.setText(message);
    }

    @Override
    public void onTripLoaded() {
        // Skips the callback when no view has been built.
        if (binding == null) return;
        binding.fragmentBustripsubProgressbar.setVisibility(View.GONE);
        // Sorting also notifies the adapter, so the list redraws with the loaded trips; an empty
        // result then shows the no-trip error over it.
        sortTrips();
        if (viewModel.getTripCount() == 0)
            showError(EBApp.EBResources.getString(R.string.NoTripOnDateTitle), EBApp.EBResources.getString(R.string.NoTripOnDateMsg));
    }

    @Override
    public void onNoNetwork() {
        if (binding != null)
            showError(EBApp.EBResources.getString(R.string.NoNetworkTitle), EBApp.EBResources.getString(R.string.NoNetworkMsg));
    }

    @Override
    public void onNetworkError() {
        if (binding != null)
            showError(EBApp.EBResources.getString(R.string.NetworkErrorTitle), EBApp.EBResources.getString(R.string.NetworkErrorMsg));
    }

    @Override
    public void onErrorMessage(String errMsg) {
        if (binding != null)
            showError(EBApp.EBResources.getString(R.string.Error), errMsg);
    }

    /**
     * Orders the shown flights by the filter's sort: 0 cheapest, 1 shortest, 2 and 3 depart
     * earliest and latest, 4 and 5 arrival earliest and latest.
     */
    private void sortTrips() {
        DOFlightFilter filter = viewModel.getFilter();
        Comparator<DOFlightTrip> order;
        // With no filter, the list is sorted cheapest first; for example, adult prices 120, 80, 95
        // become 80, 95, 120, and List.sort keeps tied trips in their loaded order.
        switch (filter == null ? DOFlightFilter.SORT_CHEAPEST : filter.getSortByIndex()) {
            // Compares the int from getTotalDurationByHour(false), so trips with equal values keep
            // their loaded order.
            case DOFlightFilter.SORT_SHORTEST_JOURNEY: order = Comparator.comparingInt(t -> t.getTotalDurationByHour(false)); break;
            case DOFlightFilter.SORT_DEPART_EARLIEST: order = Comparator.comparing(DOFlightTrip::getStartDepartTime); break;
            case DOFlightFilter.SORT_DEPART_LASTEST: order = Comparator.comparing(DOFlightTrip::getStartDepartTime).reversed(); break;
            case DOFlightFilter.SORT_ARRIVAL_EARLIEST: order = Comparator.comparing(DOFlightTrip::getEndReturnTime); break;
            case DOFlightFilter.SORT_ARRIVAL_LASTEST: order = Comparator.comparing(DOFlightTrip::getEndReturnTime).reversed(); break;
            default: order = Comparator.comparingDouble(DOFlightTrip::getTotalAdultPrice); break;
        }
        viewModel.getTrips().sort(order);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each tap turns the depart-time order round: earliest first, then latest first.
     */
    public void sortByDepartDate(boolean isTap) {
        // Does nothing while there is no filter; the order flips between 1 and -1, and from any
        // other value the first tap gives 1.
        if (viewModel.getFilter() == null) return;
        viewModel.setDepartTimeOrder(viewModel.getDepartTimeOrder() == 1 ? -1 : 1);
        sortTrips();
    }

    public void sortByFareCost(boolean isTap) {
        if (viewModel.getFilter() == null) return;
        // Sets the fare order to 1 every time rather than flipping it.
        viewModel.setFareCostOrder(1);
        sortTrips();
    }

    public void goToFilterPage() {
        // Nothing opens without a filter; the filter is sent as the "filter" extra and comes back
        // in onActivityResult.
        if (viewModel.getFilter() == null) return;
        Intent intent = new Intent(getActivity(), FlightTripFilterActivity.class);
        intent.putExtra("filter", viewModel.getFilter());
        startActivityForResult(intent, FILTER_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the filter request is applied; a back press from the
        // filter screen leaves the current filter and list unchanged.
        if (requestCode == FILTER_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setFilter((DOFlightFilter) data.getSerializableExtra("filter"));
            binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
            // Reuses onTripLoaded to re-sort the trips already loaded and show the no-trip error
            // when the count is zero; no new request is made.
            onTripLoaded();
        }
    }

    /**
     * On the return leg, goes back to the depart flights to choose another.
     */
    public void letChangeDepartTrip() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    private void openTripDetail(DOFlightTrip trip) {
        // Opens only under a TemplateActivity, and passes the detail fragment this fragment's
        // listener, the flight and the leg flag.
        if (getActivity() instanceof TemplateActivity)
            ((TemplateActivity) getActivity()).displaySelectedScreen(FlightTripDetailFragment.newInstance(movePageListener, trip, isReturn), 1);
    }

    private class TripAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Shows no rows before the first fetch has made a view model.
            return viewModel == null ? 0 : viewModel.getTripCount();
        }

        @Override
        public DOFlightTrip getItem(int position) {
            return viewModel.getTrips().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the binding of a recycled row when the list passes one back, and otherwise
            // inflates a new row.
            ListTripflightBinding row = convertView == null
                    ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_tripflight, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            row.setTrip(getItem(position));
            row.setView(FlightTripSubFragment.this);
            // Applies the bindings at once, so a reused row does not briefly show its previous
            // flight.
            row.executePendingBindings();
            return row.getRoot();
        }
    }
}
