/*
 * Shows the user's saved favourite passengers in a list and lets them add, edit and delete
 * entries. The screen is backed by a FavouritePassengersViewModel scoped to the host activity. The
 * view fetches the list when it is created and observes passengersLiveData, which feeds each new
 * result into the adapter. Adding is capped at five entries. Adding and editing both open the same
 * dialog, whose callback reloads the list. Deleting asks for confirmation, calls the server, and
 * reloads the list only after a successful delete.
 */
package mirono.easibookbustickets.common;

import static mirono.easibookbustickets.EBApp.EBResources;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.common.listener.OnItemClickListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFavouritePassengerBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

public class FavouritePassengerFragment extends BaseFragment implements OnItemClickListener<DOFavouritePassenger> {
    public String language;

    protected FragmentFavouritePassengerBinding binding;

    private FavouritePassengersViewModel favouritePassengersViewModel;

    /**
     * Gives each instance an empty argument bundle; nothing is read back from it in this class.
     */
    public static FavouritePassengerFragment newInstance() {

        Bundle args = new Bundle();

        FavouritePassengerFragment fragment = new FavouritePassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the ViewModel to the activity lets it outlive this fragment's view and share one
        // instance with anything in the same activity that asks the provider for this class.
        favouritePassengersViewModel =  new ViewModelProvider(requireActivity()).get(FavouritePassengersViewModel.class);
        AppsFlyerUtils.viewPages(getContext(), EBResources.getString(R.string.favourite_passenger));
    }

    public void onCreateNewPassenger() {
        // The limit is checked against the last loaded list. If no list has arrived yet (value
        // still null), the check is skipped and the dialog opens. With five entries loaded, a
        // warning shows and no dialog opens.
        if (favouritePassengersViewModel.passengersLiveData.getValue() != null && favouritePassengersViewModel.passengersLiveData.getValue().getFavouritePassengerList().size() >= 5) {
            EBDialog.showDialogWarning(getContext(), Html.fromHtml("You have reached the maximum limit of 5 favorite persons. Please remove an existing favorite to add another.", 0).toString());
            return;
        }
        // Passing null asks the dialog to create a new passenger instead of editing one.
        openPassengerInfoDialog(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_passenger, container, false);
        View view = binding.getRoot();
        binding.setView(this);

        binding.rvFavouritePassenger.setLayoutManager(new LinearLayoutManager(getContext()));
        FavouritePassengersAdapter favouritePassengersAdapter = new FavouritePassengersAdapter();
        binding.rvFavouritePassenger.setAdapter(favouritePassengersAdapter);
        binding.rvFavouritePassenger.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, getResources().getDimensionPixelOffset(R.dimen.normal_margin)));
        favouritePassengersAdapter.setOnItemClickListener(this);

        // The fetch is asynchronous, so registering the observer just after it still catches the
        // result. A value already held from an earlier load is delivered to the new observer at
        // once.
        favouritePassengersViewModel.getFavouritePassengers(getContext());
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, even
        // though the ViewModel lives on with the activity.
        favouritePassengersViewModel.passengersLiveData.observe(getViewLifecycleOwner(), new Observer<DOFavouritePassengers>() {
            @Override
            public void onChanged(DOFavouritePassengers doFavouritePassengers) {
                favouritePassengersAdapter.setFavouritePassengerList(doFavouritePassengers.getFavouritePassengerList());
            }
        });

        binding.setViewModel(favouritePassengersViewModel);
        // Without a lifecycle owner, layout expressions bound to LiveData in the ViewModel would
        // not update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        MetaPixelUtils.metaViewPages(EBResources.getString(R.string.favourite_passenger));
        return view;
    }

    /**
     * Tapping a row does nothing; edits go through onItemEdit and removals through onItemDelete.
     */
    @Override
    public void onItemClick(DOFavouritePassenger doFavouritePassenger) {
    }

    public void openPassengerInfoDialog(DOFavouritePassenger doFavouritePassenger) {
        // After the dialog's action completes, the callback reloads the list so the screen
        // reflects the change. The lambda returns null because the callback type requires a return
        // value.
        DialogFragment addContactOrPassenger= AddOrEditFavouritePassengersDialogFragment.newInstance(() -> {
            favouritePassengersViewModel.getFavouritePassengers(getContext());
            return null;
        }, doFavouritePassenger);
        addContactOrPassenger.setShowsDialog(true);
        addContactOrPassenger.show(getParentFragmentManager(), "");
        // Forces the pending show transaction to run now, so the dialog is attached before this
        // method returns.
        getParentFragmentManager().executePendingTransactions();
    }
    @Override
    public void refreshUI() {
        this.title =
                ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBResources.getString(R.string.favourite_passenger));
        // Caches the current language from the in-memory settings each time the UI is refreshed.
        language = InMem.doSettings.getLanguage();
    }

    @Override
    public void onItemDelete(DOFavouritePassenger doFavouritePassenger) {
        // The confirmation shows the passenger's full name and display info. The delete runs only
        // if the user agrees.
        EBDialog.showConfirmationDialog(EBApp.getCurrentContext(), EBResources.getString(R.string.are_you_sure_to_delete), doFavouritePassenger.fullName()+"\n " +doFavouritePassenger.displayInfo(), EBResources.getString(R.string.agree_delelte), EBResources.getString(R.string.Cancel),
                ()->{
                    favouritePassengersViewModel.deleteFavouritePassenger(getContext(), new LoadingDataListener() {
                        @Override
                        public void onLoaded(Object value) {
                            // A successful delete triggers a fresh fetch; the returned body is not
                            // used to update the list directly.
                            favouritePassengersViewModel.getFavouritePassengers(getContext());
                        }

                        @Override
                        public void onLoadFailed(String error) {

                        }

                        @Override
                        public void onLoading() {

                        }
                    }, doFavouritePassenger.getId());
                    return null;
                });
    }

    @Override
    public void onItemEdit(DOFavouritePassenger doFavouritePassenger) {
        openPassengerInfoDialog(doFavouritePassenger);
    }
}
