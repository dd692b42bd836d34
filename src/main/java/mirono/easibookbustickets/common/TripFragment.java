package mirono.easibookbustickets.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentTripBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The trips of one leg, a page per day. dateList holds the days from the first one the leg allows
 * (today, or the return's minimum); the subclass puts its pager adapter over them in
 * refreshCurrency, or shows one list page in fragment_trip_container and reloads it in
 * reloadSearchTrips. The arrows move a day back or forward. A deep link ("PathDeepLink" and
 * "ProductType" in the arguments) sets the searched places first.
 */
public abstract class TripFragment extends CurrencyFragment {
    protected static final int PAGE_COUNT = 40;

    public MovePageListener movePageListener;
    protected TripViewModel viewModel;
    protected FragmentTripBinding binding;
    protected List<Calendar> dateList = new ArrayList<>();
    /**
     * The day on screen, an index of dateList.
     */
    protected int dayIndex;

    public abstract void initViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTripBinding.inflate(inflater, container, false);
        handleDeepLink();
        initViewModel();
        initValue();
        binding.fragmentBustripsubDatebefore.setOnClickListener(v -> moveDay(-1));
        binding.fragmentBustripsubDateafter.setOnClickListener(v -> moveDay(1));
        updateDayArrows();
        return binding.getRoot();
    }

    /**
     * The link names the route as words joined by "-" (e.g. "kuala-lumpur-to-penang"): the words
     * before "-to-" are looked up as the origin, those after it as the destination, travelling today.
     * A car link names one pickup place, picked up tomorrow and returned a day later. Handled once.
     */
    private void handleDeepLink() {
        Bundle args = getArguments();
        if (args == null || TextUtils.isEmpty(args.getString("PathDeepLink"))) return;
        String path = args.getString("PathDeepLink");
        int productType = args.getInt("ProductType");
        args.remove("PathDeepLink");

        AlridorDbHelper dbHelper = AlridorDbHelper.getInstance(getContext());
        DOPlaceInput placeInput = new DOPlaceInput();
        Calendar departOn = Calendar.getInstance();
        if (productType == CommUtils.PRODUCT.CAR.getID()) {
            ArrayList<DOPlace> found = new ArrayList<>();
            dbHelper.searchCarPlacesByKeyword(path.toLowerCase().trim(), found, true);
            placeInput.setLocationFrom(found.isEmpty() ? new DOPlace() : found.get(0));
            departOn.add(Calendar.DATE, 1);
            Calendar returnOn = (Calendar) departOn.clone();
            returnOn.add(Calendar.DATE, 1);
            placeInput.setDepartOn(departOn);
            placeInput.setReturnOn(returnOn);
            InMem.doCarRentalTripInputInfo.setSelectedPlaceInfo(placeInput);
            return;
        }
        String[] places = path.split("-to-");
        placeInput.setDepartOn(departOn);
        placeInput.setLocationFrom(findPlace(dbHelper, places[0], productType));
        placeInput.setLocationTo(findPlace(dbHelper, places[places.length - 1], productType));
        if (productType == CommUtils.PRODUCT.FERRY.getID()) {
            InMem.doFerryTripInputInfo.setSelectedPlaceInfo(placeInput);
        } else if (productType == CommUtils.PRODUCT.TRAIN.getID()) {
            InMem.doTrainTripInputInfo.setSelectedPlaceInfo(placeInput);
        } else {
            InMem.doBusTripInputInfo.setSelectedPlaceInfo(placeInput);
        }
    }

    private static DOPlace findPlace(AlridorDbHelper dbHelper, String keyword, int productType) {
        ArrayList<DOPlace> found = new ArrayList<>();
        dbHelper.originSuggestion(keyword.replace("-", "").toLowerCase().trim(), productType, found, true);
        return found.isEmpty() ? new DOPlace() : found.get(0);
    }

    /**
     * Fills dateList with PAGE_COUNT days and opens on the leg's trip date.
     */
    protected void initValue() {
        dateList.clear();
        Calendar first = viewModel.isReturn() && viewModel.getMinReturnDate() != null
                ? CommUtils.getMinAllowedReturnDate(viewModel.getMinReturnDate())
                : CommUtils.getMinAllowedDate();
        for (int i = 0; i < PAGE_COUNT; i++) {
            Calendar day = (Calendar) first.clone();
            day.add(Calendar.DATE, i);
            dateList.add(day);
        }
        dayIndex = indexOfDay(viewModel.getTripDate());
        refreshCurrency(null, null);
        binding.fragmentBustripViewpager.setCurrentItem(dayIndex, false);
        binding.fragmentBustripViewpager.setUserInputEnabled(false);
    }

    /**
     * The index of the day of cal in dateList; days before the first give 0, after the last the
     * last index.
     */
    private int indexOfDay(Calendar cal) {
        if (cal == null || dateList.isEmpty()) return 0;
        for (int i = dateList.size() - 1; i >= 0; i--) {
            Calendar day = dateList.get(i);
            if (day.get(Calendar.YEAR) < cal.get(Calendar.YEAR)
                    || (day.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) <= cal.get(Calendar.DAY_OF_YEAR))) {
                return i;
            }
        }
        return 0;
    }

    private void moveDay(int step) {
        int index = dayIndex + step;
        if (index < 0 || index >= dateList.size()) return;
        dayIndex = index;
        binding.fragmentBustripViewpager.setCurrentItem(index, false);
        reloadSearchTrips(dateList.get(index).getTime());
        updateDayArrows();
    }

    private void updateDayArrows() {
        binding.fragmentBustripsubDatebefore.setEnabled(dayIndex > 0);
        binding.fragmentBustripsubDateafter.setEnabled(dayIndex < dateList.size() - 1);
    }

    /**
     * The pager pages load their own day; a page shown in fragment_trip_container reloads here.
     */
    public void reloadSearchTrips(Date date) {
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) viewModel.destroy();
        super.onDestroy();
    }
}
