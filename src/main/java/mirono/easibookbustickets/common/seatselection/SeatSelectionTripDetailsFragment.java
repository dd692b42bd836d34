package mirono.easibookbustickets.common.seatselection;

import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.databinding.FragmentTripdetailBinding;

/**
 * Trip details of a chosen trip in four tabs (pick-up and drop-off, amenities and photos, ratings
 * and reviews, booking policies), opened on the tab the user tapped.
 */
public class SeatSelectionTripDetailsFragment extends BaseFragment<FragmentTripdetailBinding> {

    private static final int[] TAB_TITLES = {R.string.pickup_dropoff, R.string.amenities_photos,
            R.string.ratings_reviews, R.string.booking_policies};

    private final DOPaxTrip trip;
    private final int position;
    private final DOTripDetails doTripDetails;

    /**
     * position is the tab shown first, 0 to 3 in the order of TripDetailsAdapter.
     */
    public SeatSelectionTripDetailsFragment(DOPaxTrip trip, int position, DOTripDetails doTripDetails) {
        this.trip = trip;
        this.position = position;
        this.doTripDetails = doTripDetails;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_tripdetail;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.trip_details));
        binding.setView(this);
        binding.fragmentPager.setAdapter(new TripDetailsAdapter(this, trip, doTripDetails));
        new TabLayoutMediator(binding.fragmentTabs, binding.fragmentPager,
                (tab, index) -> tab.setText(TAB_TITLES[index])).attach();
        binding.fragmentPager.setCurrentItem(position, false);
    }
}
