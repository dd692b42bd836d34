/*
 * Flight list for one leg. It hosts a single FlightTripSubFragment in the base trip fragment's
 * container. When the base asks for another day or reports a currency change, that child reloads
 * in place instead of a new page being made. The leg flag is stored in the arguments under
 * "return" and sets both the view model's leg and the child's.
 */
package mirono.easibookbustickets.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;

import java.util.Date;

/**
 * The flights of one leg: the day arrows of the trip fragment over one list page that reloads for
 * the chosen day.
 */
public class FlightTripFragment extends TripFragment {
    private FlightTripSubFragment tripSubFragment;

    public static FlightTripFragment newInstance(MovePageListener movePageListener, boolean isReturn) {
        FlightTripFragment fragment = new FlightTripFragment();
        fragment.movePageListener = movePageListener;
        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        fragment.setArguments(args);
        if (!isReturn)
            fragment.customTag = "DEPART TRIP";
        return fragment;
    }

    @Override
    public void initViewModel() {
        viewModel = new FlightTripViewModel(getContext(), getArguments().getBoolean("return"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs after super, whose view provides fragment_trip_container for the child to be placed
        // in.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tripSubFragment = FlightTripSubFragment.newInstance(viewModel.getTripDate(), movePageListener, viewModel.isReturn());
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_trip_container, tripSubFragment).commit();
        return view;
    }

    @Override
    public void reloadSearchTrips(Date date) {
        // The date is stored on the child before fetchData, which builds its request from that
        // stored date.
        tripSubFragment.selectTripDate(date);
        tripSubFragment.fetchData();
    }

    /**
     * The list is loaded again so its prices come in the new currency.
     */
    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        // Skips the reload until the child has a view, because fetchData writes to the child's
        // binding.
        if (tripSubFragment != null && tripSubFragment.getView() != null)
            tripSubFragment.fetchData();
    }

    @Override
    public void refreshUI() {
        if (getActivity() instanceof TemplateActivity)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, false, viewModel.getActionBarTitle(), false, false,
                    ((FlightTripViewModel) viewModel).getSubTitle());
    }
}
