/*
 * Shows one page of car rental results. It builds a CarRentalTripSubViewModel for the page's date
 * and return flag, lists its trips through CarRentalTripListAdapter, and shows the
 * pickup-to-return range with a day count above the list. Tapping that range asks the parent
 * CarRentalTripFragment to open its modify-search dialog, with a 400 ms guard against repeated
 * taps. Price sorting, the filter page and the product category are supplied for the base
 * TripSubFragment.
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
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;

public class CarRentalTripSubFragment extends TripSubFragment implements TripSubViewModel.TripLoadListener {


    /**
     * The page, the date in epoch milliseconds and the flags go into the arguments bundle;
     * disableDepartOrder is always true here. The listener is a plain field, not part of the
     * bundle.
     */
    public static CarRentalTripSubFragment newInstance(int page, Calendar date, MovePageListener listener, boolean isReturn) {
        CarRentalTripSubFragment fragment = new CarRentalTripSubFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putLong("date", date.getTimeInMillis());
        bundle.putBoolean("disableDepartOrder", true);
        bundle.putBoolean("return", isReturn);

        fragment.setArguments(bundle);
        fragment.movePageListener = listener;

        return fragment;

    }

    @Override
    public void initViewModel() {

        // Reads "return" from the arguments set in newInstance. A missing key reads as false, but
        // missing arguments would throw.
        viewModel = new CarRentalTripSubViewModel(getContext(), this, date, getArguments().getBoolean("return"));
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps the view model's own trip list, so sorting the adapter reorders that
        // list.
        customAdapter = new CarRentalTripListAdapter(this,0, ((CarRentalTripSubViewModel) viewModel).getDoTripParent().getTrips());
        binding.fragmentBustripsubTriplist.setAdapter(customAdapter);

        Calendar departDate = viewModel.getSelectedPlaceInput().getDepartOn();
        Calendar returnDate = viewModel.getSelectedPlaceInput().getReturnOn();

        binding.fragmentBustripsubDatetext.setText(
                FormatUtil.formatCalendar4(departDate) + " " + EBApp.getEBResources().getString(R.string.To) + " " + FormatUtil.formatCalendar4(returnDate) +
                        " , "+ FormatUtil.countDayToString(returnDate,departDate)
        );

        binding.fragmentBustripsubDatetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModifyDateSearchPopup();
            }
        });
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        Calendar departDate = viewModel.getSelectedPlaceInput().getDepartOn();
        Calendar returnDate = viewModel.getSelectedPlaceInput().getReturnOn();

        // Repeated after the base refresh so the range text and day count follow the current
        // depart and return dates.
        binding.fragmentBustripsubDatetext.setText(
                FormatUtil.formatCalendar4(departDate)
                        + " " + EBApp.getEBResources().getString(R.string.To) + " " + FormatUtil.formatCalendar4(returnDate)
                        + " , "+ FormatUtil.countDayToString(returnDate,departDate)
        );
    }

    @Override
    protected void notifyAdapterChanged() {
        ((CarRentalTripListAdapter)customAdapter).notifyDataSetChanged();
    }

    @Override
    protected void adapterSortPrice() {
        customAdapter.sort(new Comparator<DOCarRentalTrip>() {
            @Override
            public int compare(DOCarRentalTrip leftOperand, DOCarRentalTrip rightOperand) {
                // fareCostOrder scales the result. For prices 80 and 120, Double.compare gives -1,
                // so 80 sorts first. With fareCostOrder -1 the result becomes 1, and 120 comes
                // first.
                return Double.compare(leftOperand.getDailyPrice(), rightOperand.getDailyPrice()) * fareCostOrder;
            }
        });
    }

    @Override
    protected String categoryName() {
        return CommUtils.PRODUCT.CAR.getType();
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        // No place map is kept for this page, so this returns null; callers must allow for a null
        // map.
        return null;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return null;
    }

    @Override
    public void goToFilterPage() {
        // Passes the current filter and the car product id, with request code 1.
        Intent intent = new Intent(getActivity(),TripFilterActivity.class);
        intent.putExtra("filter",viewModel.getFilter());
        intent.putExtra("productType", CommUtils.PRODUCT.CAR.getID());
        startActivityForResult(intent,1);
    }

    private void showModifyDateSearchPopup() {
        // mis-click prevention, using threshold of 400 ms
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400){
            return;
        }
        // The shared static timestamp on BusDataHelper means a recent tap recorded anywhere else
        // also blocks this one. The parent must be a CarRentalTripFragment, as the cast below
        // assumes.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        ((CarRentalTripFragment)getParentFragment()).showModifySearchInput();
    }


}
