/*
 * Car rental location search list. onCreateView builds a CarRentalLocationViewModel from the
 * fragment arguments, loads car search history for the pickup or return side, and binds a
 * LocationAdapter over the view model's base places. Typing in the search box and onStart both run
 * viewModel.searchPlaces and then refresh the adapter. Picking a place hands it back to the host
 * activity as RESULT_OK, together with isReturn, and finishes that activity.
 */
package mirono.easibookbustickets.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.LocationAdapter;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.TempDBHelper;
import mirono.easibookbustickets.utils.AnimUtil;

public class CarRentalLocationFragment extends LocationFragment {

    private boolean isReturn;

    /**
     * The bundle holds only "location" and "isReturn". With no "place" key, the view model gets
     * null for it when built from these arguments.
     */
    public static CarRentalLocationFragment newInstance(String text, boolean isReturn)
    {
        Bundle args = new Bundle();
        args.putString("location", text);
        args.putBoolean("isReturn", isReturn);
        CarRentalLocationFragment fragment = new CarRentalLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TextWatcher getPlaceTxtWatcher() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every keystroke and redraws the list right after.
                viewModel.searchPlaces(s);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_location, container,false);
        View view = binding.getRoot();

        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        isReturn = getArguments().getBoolean("isReturn");
        viewModel = new CarRentalLocationViewModel(getContext(), (DOPlace) getArguments().getSerializable("place"), isReturn);
        // History is limited to the car product ID and to the pickup or return side.
        viewModel.getSearchHistory(isReturn, EbEnum.PRODUCT_REVAMP.CAR.getID());
        String string = getArguments().getString("location");
        // Prefills the search box; onStart then searches with this text, so the list opens already
        // filtered.
        binding.fragmentBuslocationFromtv.setText(string);

        binding.setView(this);

        adapter = new LocationAdapter(viewModel.getBasePlaces(), this);
        binding.fragmentBuslocationList.setAdapter(adapter);
        LayoutAnimationController animController = AnimUtil.ListAppearAnim();
        binding.fragmentBuslocationList.setLayoutAnimation(animController);
        SwipeRefreshLayout pullToRefresh = binding.pullToRefresh;
        // Pull-to-refresh clears the query and asks TempDBHelper to fetch and store all data, with
        // this fragment passed in. The spinner is stopped at once, not when that fetch ends.
        pullToRefresh.setOnRefreshListener(() -> {
            binding.fragmentBuslocationFromtv.setText("");
            TempDBHelper.requestAllDataAndStore(getContext(), this, true);
            pullToRefresh.setRefreshing(false);
        });

        // Pan mode lets the keyboard shift the window instead of resizing the layout over the
        // list.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return view;
    }

    //this is for searching result
    @Override
    public void onSelectPlace(DOPlace place) {
        // The view model records the selection first. The result carries viewModel.getPlace(), not
        // the place argument directly.
        viewModel.onSelectPlace(place);
        Intent intent = new Intent();
        intent.putExtra("isReturn",isReturn);
        intent.putExtra("place", viewModel.getPlace());

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-runs the search with the current text so the list matches the box when the fragment
        // becomes visible again.
        viewModel.searchPlaces(binding.fragmentBuslocationFromtv.getText().toString());
        adapter.notifyDataSetChanged();
    }

}
