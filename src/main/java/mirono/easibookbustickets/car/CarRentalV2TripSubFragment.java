/*
 * Shows one page of car rental offers. It connects a CarRentalV2TripSubViewModel to a
 * CarRentalV2TripListAdapter that reads the view model's CarRentDetailsList directly. initAdapter
 * casts and reads viewModel, so initViewModel must have set it first. The fragment shows the
 * depart-to-return range with a day count, opens the filter activity with the current filter, and
 * sorts offers by price in the direction of fareCostOrder, cars within each group first and then
 * the groups themselves.
 */
package mirono.easibookbustickets.car;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TripFilterActivity;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class CarRentalV2TripSubFragment extends TripSubFragment implements TripSubViewModel.TripLoadListener {

    /**
     * The page index is stored under "page". The disableDepartOrder parameter is stored under
     * "return", which initViewModel reads, while the "disableDepartOrder" key is set to true.
     */
    public static CarRentalV2TripSubFragment newInstance(int date,
                                                         Calendar day, MovePageListener movePageListener,
                                                         boolean disableDepartOrder
    ) {
        CarRentalV2TripSubFragment fragment = new CarRentalV2TripSubFragment();
        Bundle args = new Bundle();
        args.putInt("page", date);
        args.putBoolean("disableDepartOrder", true);
        args.putBoolean("return", disableDepartOrder);
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;

        return fragment;
    }

    private void showModifyDateSearchPopup() {
        // Ignore repeated taps within 400 ms
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400)
            return;
        // The timestamp lives in a shared BusDataHelper field, so this 400 ms guard applies to any
        // code that uses that field.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        ((CarRentalTripFragment) getParentFragment()).showModifySearchInput();
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        return null;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return null;
    }

    @Override
    protected void initAdapter() {
        // The adapter is given the view model's own list, so refills and sorts of that list appear
        // after notifyDataSetChanged.
        customAdapter = new CarRentalV2TripListAdapter(this, 0, ((CarRentalV2TripSubViewModel) viewModel).getDoTripParent().CarRentDetailsList);
        binding.fragmentBustripsubTriplist.setAdapter((CarRentalV2TripListAdapter) customAdapter);

        // setup event for show input search
        binding.fragmentBustripsubDatetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModifyDateSearchPopup();
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new CarRentalV2TripSubViewModel(getContext(), this, date, getArguments().getBoolean("return"));
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        Calendar departCal = viewModel.getSelectedPlaceInput().getDepartOn();
        Calendar returnCal = viewModel.getSelectedPlaceInput().getReturnOn();

        // The text reads as depart date, the localized "To", return date, then the day count from
        // FormatUtil.countDayToString.
        binding.fragmentBustripsubDatetext.setText(FormatUtil.formatCalendar4(departCal) + " " + EBApp.getEBResources().getString(R.string.To) + " " + FormatUtil.formatCalendar4(returnCal) + " , " + FormatUtil.countDayToString(returnCal, departCal));
    }

    @Override
    protected String categoryName() {
        return CommUtils.PRODUCT.CAR.getType();
    }

    @Override
    protected void notifyAdapterChanged() {
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToFilterPage() {
        Intent intent = new Intent(getActivity(), TripFilterActivity.class);
        // The current filter goes to TripFilterActivity together with the car product id, using
        // request code 1.
        intent.putExtra("filter", viewModel.getFilter());
        intent.putExtra("productType", CommUtils.PRODUCT.CAR.getID());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void adapterSortPrice() {
        // Sort triplist adapter
        // Sort inside details
        for (DOCarRentDetail detail : ((CarRentalV2TripSubViewModel) viewModel).getDoTripParent().CarRentDetailsList) {
            Collections.sort(detail.CarRentList, new Comparator<DOCarRentalTrip>() {
                @Override
                public int compare(DOCarRentalTrip left, DOCarRentalTrip right) {
                    // fareCostOrder multiplies the comparison, so a negative value reverses it.
                    // For example, prices 80 and 95 compare as negative, times -1 becomes
                    // positive, and 95 comes first.
                    return Double.compare(left.getDailyPrice(), right.getDailyPrice()) * fareCostOrder;
                }
            });
        }
        // Sort the group
        customAdapter.sort(new Comparator<DOCarRentDetail>() {
            @Override
            public int compare(DOCarRentDetail left, DOCarRentDetail right) {
                return Double.compare(left.minDailyPrice(), right.minDailyPrice()) * fareCostOrder;
            }
        });
    }
}
