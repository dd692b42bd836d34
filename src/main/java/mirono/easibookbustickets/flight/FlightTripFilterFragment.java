/*
 * Edits a DOFlightFilter taken from the launching intent and returns it as the activity result.
 * onCreateView wires the two range seek bars to write into the filter as they move, then calls
 * render. render copies every filter field into the views and rebuilds the stop rows. Click
 * handlers bound through the layout change the filter in place and refresh only the views they
 * touch. resetFilter clears the filter and renders again, and completedFilter returns the filter
 * and finishes the activity.
 */
package mirono.easibookbustickets.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.wrapper.DOFlightFilter;
import mirono.easibookbustickets.data.wrapper.DOFlightStopFilter;
import mirono.easibookbustickets.databinding.FragmentFlightFilterBinding;
import mirono.easibookbustickets.databinding.FragmentFlightFilterStopFrameBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of the flight list: sort order, price and travel time ranges, stops, depart and arrival
 * time of day, and airlines. It edits the filter the list passed in (intent extra "filter") and
 * hands it back on apply.
 */
public class FlightTripFilterFragment extends BaseFragment {
    private FragmentFlightFilterBinding binding;
    private DOFlightFilter filter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The intent must carry the filter, because every later method uses this field without a
        // null check.
        filter = (DOFlightFilter) getActivity().getIntent().getSerializableExtra("filter");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_filter, container, false);
        binding.setView(this);
        // Each move writes the range into the filter right away and reformats the label beside the
        // bar.
        binding.rangeSeekPrice.setOnRangeChangedListener((min, max) -> {
            filter.setSelectedMinPrice(min);
            filter.setSelectedMaxPrice(max);
            binding.priceValue.setText(filter.priceFormat());
        });
        binding.rangeSeekTravelTime.setOnRangeChangedListener((min, max) -> {
            filter.setSelectedMinTravelTime(min);
            filter.setSelectedMaxTravelTime(max);
            binding.travelTimeValue.setText(filter.travelTimeFormat());
        });
        render();
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
    }

    private void render() {
        binding.tvSortBy.setText(filter.getSortBy());
        binding.rangeSeekPrice.setRange(filter.getAbsoluteMinPriceValue(), filter.getAbsoluteMaxPriceValue());
        binding.rangeSeekPrice.setSelectedValues(filter.getSelectedMinPrice(), filter.getSelectedMaxPrice());
        binding.priceValue.setText(filter.priceFormat());
        binding.rangeSeekTravelTime.setRange(filter.getAbsoluteMinTravelTimeValue(), filter.getAbsoluteMaxTravelTimeValue());
        binding.rangeSeekTravelTime.setSelectedValues(filter.getSelectedMinTravelTime(), filter.getSelectedMaxTravelTime());
        binding.travelTimeValue.setText(filter.travelTimeFormat());

        // Clearing first lets render run again, as resetFilter does, without doubling the stop
        // rows.
        binding.llStopFrameParent.removeAllViews();
        List<DOFlightStopFilter> stops = filter.getStopFilters();
        // The whole stop section is hidden when the filter has no stop options, including when the
        // list is null.
        binding.stopGroup.setVisibility(stops == null || stops.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; stops != null && i < stops.size(); i++) {
            // The copy gives the click lambda a final value; row i maps to slot i of the
            // selected-stops array, which must be at least as long as the stop list.
            final int index = i;
            FragmentFlightFilterStopFrameBinding row = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.fragment_flight_filter_stop_frame, binding.llStopFrameParent, false);
            row.tvStopName.setText(stops.get(i).getStopType());
            row.ctvStopDetail.setText(stops.get(i).getLowestPriceWithCurrency());
            row.ctvStopDetail.setChecked(filter.getSelectedStopFilters()[i]);
            row.getRoot().setOnClickListener(v -> {
                // Flips the stored flag, then sets the check mark from that flag rather than
                // toggling the view, so the two cannot drift apart.
                filter.getSelectedStopFilters()[index] = !filter.getSelectedStopFilters()[index];
                row.ctvStopDetail.setChecked(filter.getSelectedStopFilters()[index]);
            });
            binding.llStopFrameParent.addView(row.getRoot());
        }

        // A timing button is shown as selected when its timing is in the filter's list; the toggle
        // methods below keep the depart and arrival lists.
        binding.departMorning.setSelected(filter.getSelectedTimingDepart().contains(EbEnum.Timing.Morning));
        binding.departAfternoon.setSelected(filter.getSelectedTimingDepart().contains(EbEnum.Timing.Afternoon));
        binding.departEvening.setSelected(filter.getSelectedTimingDepart().contains(EbEnum.Timing.Evening));
        binding.arrivalMorning.setSelected(filter.getSelectedTimingArrival().contains(EbEnum.Timing.Morning));
        binding.arrivalAfternoon.setSelected(filter.getSelectedTimingArrival().contains(EbEnum.Timing.Afternoon));
        binding.arrivalEvening.setSelected(filter.getSelectedTimingArrival().contains(EbEnum.Timing.Evening));
        renderAirlines();
    }

    /**
     * The chosen airlines by name, or "All" with none chosen.
     */
    private void renderAirlines() {
        List<String> names = new ArrayList<>();
        // Airline i pairs with slot i of the selected-airlines array; for example, airlines A, B,
        // C with flags true, false, true give "A, C".
        for (int i = 0; filter.getAirlineFilters() != null && i < filter.getAirlineFilters().size(); i++) {
            if (filter.getSelectedAirlineFilters()[i]) names.add(filter.getAirlineFilters().get(i).getAirlineName());
        }
        binding.tvAirlinesChosen.setText(names.isEmpty() ? EBApp.EBResources.getString(R.string.All) : String.join(", ", names));
    }

    public void toggleTimingDepart(View view, EbEnum.Timing timing) {
        toggle(filter.getSelectedTimingDepart(), view, timing);
    }

    public void toggleTimingArrival(View view, EbEnum.Timing timing) {
        toggle(filter.getSelectedTimingArrival(), view, timing);
    }

    private void toggle(List<EbEnum.Timing> selected, View view, EbEnum.Timing timing) {
        // remove returns false when the timing is absent, so one call either removes or adds it:
        // [Morning] toggled with Morning gives [], and again gives [Morning].
        if (!selected.remove(timing)) selected.add(timing);
        view.setSelected(selected.contains(timing));
    }

    public void openSortByDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(EBApp.EBResources.getString(R.string.sort_by))
                .setSingleChoiceItems(filter.getSortByList(), filter.getSortByIndex(), (dialog, which) -> {
                    filter.setSortByIndex(which);
                    binding.tvSortBy.setText(filter.getSortBy());
                    dialog.dismiss();
                })
                .show();
    }

    public void openAirlinesDialog() {
        // With no airline options, no dialog is opened.
        if (filter.getAirlineFilters() == null || filter.getAirlineFilters().isEmpty()) return;
        String[] names = new String[filter.getAirlineFilters().size()];
        for (int i = 0; i < names.length; i++) names[i] = filter.getAirlineFilters().get(i).getAirlineName();
        new AlertDialog.Builder(getContext())
                .setTitle(EBApp.EBResources.getString(R.string.Airlines))
                .setMultiChoiceItems(names, filter.getSelectedAirlineFilters(), (dialog, which, isChecked) -> renderAirlines())
                .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void resetFilter() {
        // Renders everything again, because a reset can change any field.
        filter.reset();
        render();
    }

    /**
     * Hands the edited filter back to the flight list.
     */
    public void completedFilter() {
        Intent intent = new Intent();
        // Uses the same "filter" key that the flight list reads back in onActivityResult.
        intent.putExtra("filter", filter);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
