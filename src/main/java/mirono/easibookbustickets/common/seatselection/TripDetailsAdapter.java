/*
 * Supplies four trip detail pages to a ViewPager2 in a fixed order: pickup and dropoff, amenities
 * and photos, ratings and reviews, then booking policies. Each page is built fresh with the trip
 * details held at that moment.
 */
package mirono.easibookbustickets.common.seatselection;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.common.RatingReviewFragment;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTripDetails;

public class TripDetailsAdapter extends FragmentStateAdapter {

    private DOTripDetails doTripDetails;

    private DOPaxTrip tripObj;

    public TripDetailsAdapter(Fragment fragment, DOPaxTrip tripObj, DOTripDetails doTripDetails) {
        super(fragment);
        this.tripObj = tripObj;
        this.doTripDetails = doTripDetails;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TripDetailPickupDropOffFragment(tripObj, doTripDetails);
            case 1:
                return new TripDetailAmenitiesPhotosFragment(doTripDetails);
            case 2:
                return RatingReviewFragment.newInstance(doTripDetails);
            case 3:
                return new TripDetailBookingPoliciesFragment(doTripDetails);
            // Any position outside 0 to 3 falls back to the pickup and dropoff page.
            default:
                return new TripDetailPickupDropOffFragment(tripObj, doTripDetails);
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Only pages created after this call receive the new details. Pages already built keep the
     * instance they were given.
     */
    public void setDoTripDetails(DOTripDetails doTripDetails) {
        this.doTripDetails = doTripDetails;
    }
}
