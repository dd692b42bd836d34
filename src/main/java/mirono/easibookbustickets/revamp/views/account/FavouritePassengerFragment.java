/*
 * Lists the user's favourite passengers and opens a dialog to add or edit one. fetchData shows the
 * loading state and asks the activity-scoped FavouritePassengersViewModel for the list. The
 * observer set up in observeData hides the loading state, then either fills the adapter or shows
 * the empty view. Tapping a row or the create action opens
 * AddOrEditFavouritePassengersDialogFragment, and its completion callback calls fetchData again so
 * the list reloads.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.databinding.FragmentFavouritePassengerBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.adapters.FavouritePassengersAdapter;
import mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel;

public class FavouritePassengerFragment extends BaseFragment<FragmentFavouritePassengerBinding> implements OnItemsClickListener<DOFavouritePassenger> {


    @Override
    public int getLayout() {
        return R.layout.fragment_favourite_passenger;
    }

    /**
     * Obtained from the host activity's ViewModelProvider, so it outlives this fragment's view and
     * is shared with other fragments of the same activity.
     */
    private FavouritePassengersViewModel favouritePassengersViewModel;
    FavouritePassengersAdapter favouritePassengersAdapter;

    public static FavouritePassengerFragment newInstance() {

        Bundle args = new Bundle();
        FavouritePassengerFragment fragment = new FavouritePassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void fetchData() {
        showLoading();
        favouritePassengersViewModel.getFavouritePassengers();

    }

    public void observeData() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onCreateView.
        favouritePassengersViewModel.passengersLiveData.observe(getViewLifecycleOwner(), (DOFavouritePassengers doFavouritePassengers) -> {
            hideLoading();

            // A null result and an empty list are handled the same way: the empty-state view
            // replaces the list.
            if (doFavouritePassengers == null || doFavouritePassengers.getFavouritePassengerList().isEmpty()) {
                binding.noFavoritePassengerFoundView.setVisibility(View.VISIBLE);
                binding.rvFavouritePassenger.setVisibility(View.GONE);
            } else {
                favouritePassengersAdapter.setFavouritePassengerList(doFavouritePassengers.getFavouritePassengerList());
                binding.noFavoritePassengerFoundView.setVisibility(View.GONE);
                binding.rvFavouritePassenger.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        favouritePassengersViewModel =
                new ViewModelProvider(requireActivity()).get(FavouritePassengersViewModel.class);

    }

    public void onCreateNewPassenger() {
        // Allows at most five favourites: with five or more already loaded, a warning is shown
        // instead of the dialog. If no list has been loaded yet, the check is skipped and creation
        // goes ahead.
        if (favouritePassengersViewModel.passengersLiveData.getValue() != null && favouritePassengersViewModel.passengersLiveData.getValue().getFavouritePassengerList().size() >= 5) {
            EBDialog.showDialogAlertWarning(getContext(), getString(R.string.warning_create_favorite_passenger));
            return;
        }
        // Passes null here, where onItemClick passes the tapped passenger.
        openPassengerInfoDialog(null);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.favourite_passenger));

        binding.setView(this);

        binding.rvFavouritePassenger.setLayoutManager(new LinearLayoutManager(getContext()));

        favouritePassengersAdapter = new FavouritePassengersAdapter();
        binding.rvFavouritePassenger.setAdapter(favouritePassengersAdapter);
        binding.rvFavouritePassenger.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, getResources().getDimensionPixelOffset(R.dimen.default_padding)));
        favouritePassengersAdapter.setOnItemClickListener(this);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The adapter is created above, before observeData registers, because the observer writes
        // the loaded list into it.
        fetchData();
        observeData();

        //Meta Pixel & AppsFlyer page view tracking
        MetaPixelUtils.metaViewPages(getString(R.string.favourite_passenger));
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.favourite_passenger));
    }

    public void openPassengerInfoDialog(DOFavouritePassenger passenger) {
        // The callback runs fetchData so the list shows the added or edited passenger.
        addFragment(AddOrEditFavouritePassengersDialogFragment.newInstance(() -> {

            fetchData();
            return null;
        }, passenger));
    }


    @Override
    public void onItemClick(DOFavouritePassenger passenger) {
        openPassengerInfoDialog(passenger);
    }
}
