/*
 * Presents the user's saved favourite passengers in a bottom-sheet list and hands the picked one
 * back through a PassengerInfoDialogListener. newInstance stores the passengers in the arguments,
 * onCreate reads them back, and onCreateView fills a FavouritePassengersAdapter or shows an
 * empty-state view. Tapping a row reports that passenger and closes the sheet at once.
 */
package mirono.easibookbustickets.common;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.databinding.DialogFragmentListFavouritePassengersBinding;
import mirono.easibookbustickets.revamp.adapters.FavouritePassengersAdapter;

public class ListFavouritePassengersDialogFragment extends BaseBottomSheetFragment<DialogFragmentListFavouritePassengersBinding> implements OnItemsClickListener<DOFavouritePassenger> {
    private DOFavouritePassenger mSelectedFavouritePassenger;
    public DOFavouritePassengers doFavouritePassengers;
    public TripPassengerInfoFragment.PassengerInfoDialogListener passengerInfoDialogListener;

    /**
     * The passengers go into the arguments, but the listener is only a field, so a fragment
     * rebuilt by the system has no listener and its selections close the sheet without reporting
     * anything.
     */
    public static ListFavouritePassengersDialogFragment newInstance(TripPassengerInfoFragment.PassengerInfoDialogListener listener,DOFavouritePassengers doFavouritePassengers) {
        Bundle args = new Bundle();
        ListFavouritePassengersDialogFragment instance = new ListFavouritePassengersDialogFragment();
        args.putSerializable("passengers", doFavouritePassengers);
        instance.setArguments(args);
        instance.passengerInfoDialogListener = listener;
        return instance;
    }

    /**
     * Reports the last tapped passenger, which is null if no row has been tapped; the sheet is
     * dismissed either way.
     */
    public void onApply() {
       if(passengerInfoDialogListener != null) {
           passengerInfoDialogListener.onApply(mSelectedFavouritePassenger);
       }
        dismiss();
    }

    public void onClose() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the passengers from the arguments on every create lets a recreated fragment
        // recover the list; this assumes the fragment was built through newInstance.
        doFavouritePassengers = (DOFavouritePassengers) getArguments().getSerializable("passengers");
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.dialog_fragment_list_favourite_passengers;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.favourite_passenger_title_dialog));

        binding.rvFavouritePassenger.setLayoutManager(new LinearLayoutManager(getContext()));

        final FavouritePassengersAdapter adapter = new FavouritePassengersAdapter();
        adapter.setStyleDisplay(1);
        adapter.setOnItemClickListener(this);
        binding.rvFavouritePassenger.setAdapter(adapter);
        binding.rvFavouritePassenger.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, 0));

        // A null container and an empty list both leave the adapter unfilled and show the
        // no-favourite view instead.
        if (doFavouritePassengers != null && !doFavouritePassengers.getFavouritePassengerList().isEmpty()) {
            adapter.setFavouritePassengerList(doFavouritePassengers.getFavouritePassengerList());
        } else {
         binding.noFavoritePassengerFoundView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A tap applies the passenger right away, in the same way as onApply, and also records it as
     * the selection.
     */
    @Override
    public void onItemClick(final DOFavouritePassenger favouritePassenger) {
        mSelectedFavouritePassenger = favouritePassenger;
        if (passengerInfoDialogListener != null) {
            passengerInfoDialogListener.onApply(favouritePassenger);
        }
        dismiss();
    }
}
