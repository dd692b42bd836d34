/*
 * Shows a trip's pickup and dropoff points, each on its own map, with a toggle between the two
 * panels. onCreateView requests both child map fragments asynchronously and selects the pickup
 * panel. onViewCreated then writes the company, time, route and place texts from the trip and its
 * details. Each map callback adds a marker for its point, centers the camera there and limits
 * zoom. The two toggle buttons call updateViewByMode, which keeps button selection and panel
 * visibility in step.
 */
package mirono.easibookbustickets.common.seatselection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlacePoint;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.databinding.FragmentTripdetailPickupDropoffBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

public class TripDetailPickupDropOffFragment extends Fragment implements OnMapReadyCallback {

    FragmentTripdetailPickupDropoffBinding mBinding;

    /**
     * Holds the map whose callback ran last with a place point found. Maps without a point never
     * set it.
     */
    GoogleMap googleMap;

    /**
     * Panel shown on first display, where 1 means pickup and 2 means dropoff.
     */
    int showMode = 1;

    DOPaxTrip doTrip;
    private DOTripDetails doTripDetails;

    public TripDetailPickupDropOffFragment() {
    }

    public TripDetailPickupDropOffFragment(DOPaxTrip doTrip, DOTripDetails doTripDetails) {
        this.doTrip = doTrip;
        this.doTripDetails = doTripDetails;
    }

    /**
     * Does nothing when no trip was passed, so all texts keep their layout defaults. The company
     * line joins its parts with bullets: company A, sub-company B and seat class C read as A  •  B
     * • C. The coach type is used only when there is no seat class.
     */
    private void bindingData(View view, DOPaxTrip doTrip) {
        if (doTrip == null) {
            return;
        }
        String companyInfo = doTrip.getCompanyName();
        if (!TextUtils.isEmpty(doTrip.getSubCompany())) {
            companyInfo += "  •  " + doTrip.getSubCompany();
        }
        if (!TextUtils.isEmpty(doTrip.SeatClassName)) {
            companyInfo += " • " + doTrip.SeatClassName;
        } else {
            if (!TextUtils.isEmpty(doTrip.getCoachType())) {
                companyInfo += " • " + doTrip.getCoachType();
            }
        }
        mBinding.fragmentTripdetailCompanyinfo.setText(companyInfo);
        mBinding.fragmentTripdetailDeparttime.setText(FormatUtil.formatDate8(doTrip.getDepartureDate()));
        String fromPlace = "";
        String toPlace = "";
        // A failure while reading the place names is logged. Whatever was assigned before the
        // failure is kept, so the route line is still written.
        try {
            if (!TextUtils.isEmpty(doTrip.getFromPlaceName())) {
                fromPlace = doTrip.getFromPlaceName();
            }
            if (!TextUtils.isEmpty(doTrip.getToPlaceName())) {
                toPlace = doTrip.getToPlaceName();
            }
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        mBinding.fragmentTripdetailFromTo.setText(String.format("%s > %s", fromPlace, toPlace));

        // Pickup starts selected to match the initial mode applied in onCreateView.
        mBinding.fragmentTripdetailPickup.setSelected(true);
        mBinding.fragmentTripdetailPickup.setOnClickListener((v) -> {
            updateViewByMode(1);
        });
        mBinding.fragmentTripdetailDropoff.setSelected(false);
        mBinding.fragmentTripdetailDropoff.setOnClickListener((v) -> {
            updateViewByMode(2);
        });
        // The maps and these texts read the same pickup and dropoff points. A missing point leaves
        // its place and address texts unchanged.
        if (doTripDetails != null) {
            if (doTripDetails.getPickupPoint() != null) {
                mBinding.fragmentTripdetailPickupPlace.setText(doTripDetails.getPickupPoint().getPickupSubPlace());

                mBinding.fragmentTripdetailPickupAddress.setText(doTripDetails.getPickupPoint().getAddress());
            }
            if (doTripDetails.getDropoffPoint() != null) {
                mBinding.fragmentTripdetailDropoffPlace.setText(doTripDetails.getDropoffPoint().getPickupSubPlace());
                mBinding.fragmentTripdetailDropoffAddress.setText(doTripDetails.getDropoffPoint().getAddress());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both map fragments are looked up in the child fragment manager, so they must be declared
        // in this layout. The pickup map reports to this fragment's onMapReady, and the dropoff
        // map to the private overload with isPickup set to false.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_tripdetail_pickup_dropoff, container, false);
        ((SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_view_pickup)).getMapAsync(this);
        ((SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_view_dropoff)).getMapAsync(map -> onMapReady(map, false));
        mBinding.setView(this);
        // Applied before the toggle listeners are set in bindingData, so the initial panel matches
        // showMode.
        updateViewByMode(showMode);
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.pickup_dropoff));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.pickup_dropoff));
        return mBinding.getRoot();
    }

    // The pickup map shows the pickup point, the dropoff map the dropoff point
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        onMapReady(googleMap, true);
    }

    /**
     * Adds a titled marker at the point's latitude and longitude and moves the camera there
     * without animation. The zoom range of 14 to 24 is set even when no point exists, so a map
     * without a marker still cannot zoom out past 14.
     */
    private void onMapReady(@NonNull GoogleMap googleMap, boolean isPickup) {
        if (doTripDetails != null) {
            DOPlacePoint placePoint;
            if (isPickup) {
                placePoint = doTripDetails.getPickupPoint();
            } else {
                placePoint = doTripDetails.getDropoffPoint();
            }
            if (placePoint != null) {
                LatLng pickup = new LatLng(placePoint.getLatitude(), placePoint.getLongitude());
                googleMap.addMarker(new MarkerOptions()
                        .position(pickup)
                        .title((isPickup ? "Pickup Point: " : "Dropoff Point: ") + placePoint.getPickupSubPlace()));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(pickup));
                this.googleMap = googleMap;
            }
        }
        googleMap.setMinZoomPreference(14);
        googleMap.setMaxZoomPreference(24);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindingData(view, doTrip);
    }

    /**
     * Mode 1 selects the pickup button and shows only the pickup panel, and mode 2 does the same
     * for dropoff. Any other value changes nothing.
     */
    public void updateViewByMode(int showMode) {
        switch (showMode) {
            case 1:
                mBinding.fragmentTripdetailDropoff.setSelected(false);
                mBinding.fragmentTripdetailPickup.setSelected(true);
                mBinding.pickupContainer.setVisibility(View.VISIBLE);
                mBinding.dropoffContainer.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.fragmentTripdetailDropoff.setSelected(true);
                mBinding.fragmentTripdetailPickup.setSelected(false);
                mBinding.pickupContainer.setVisibility(View.GONE);
                mBinding.dropoffContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
