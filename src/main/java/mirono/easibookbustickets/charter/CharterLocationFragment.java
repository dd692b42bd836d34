/*
 * Lets the user pick a charter pickup place from a list filtered by typed text, then returns the
 * choice to the hosting activity. newInstance packs the trip direction, the initial search text
 * and the area into the arguments. onCreateView unpacks them into a CharterLocationViewModel, runs
 * a first search and binds a LocationAdapter over the view model's result list. Each keystroke
 * reruns the search and tells the adapter to redraw, and onSelectPlace sends the chosen place back
 * in a result intent and finishes the activity.
 */
package mirono.easibookbustickets.charter;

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

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.LocationAdapter;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.databinding.FragmentSearchLocationBinding;
import mirono.easibookbustickets.utils.AnimUtil;

public class CharterLocationFragment extends LocationFragment
{
    //This is the view model use display the place in the list view
    public CharterLocationViewModel viewModel;
    /**
     * Built in onCreateView over the view model's result list, so it is null until the view has
     * been created.
     */
    private LocationAdapter adapter;
    /**
     * getAdapter
     * @param charterLocationFragment(CharterLocationFragment) : Charter Location Fragment
     */
    static LocationAdapter getAdapter(CharterLocationFragment charterLocationFragment)
    {
        return charterLocationFragment.adapter;
    }

    private boolean isReturn;
    private FragmentSearchLocationBinding binding;

    /**
     * newInstance
     * @param isReturn(boolean) : is return
     * @param pickupLocation(String) : pickup location
     * @param pickupArea(String) : pickup area
     */
    public static CharterLocationFragment newInstance(boolean isReturn, String pickupLocation, String pickupArea)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("return", isReturn);
        bundle.putString("pickupLocation", pickupLocation);
        // The area is stored under "fromCountry" with putSerializable, and onCreateView reads it
        // back with getSerializable and a String cast, so both sides must keep that key and type.
        bundle.putSerializable("fromCountry", pickupArea);
        CharterLocationFragment charterLocationFragment = new CharterLocationFragment();
        charterLocationFragment.setArguments(bundle);

        return charterLocationFragment;
    }

    /**
     * getPlaceTxtWatcher
     * This function read user type in letter in search box.
     */
    @Override
    public TextWatcher getPlaceTxtWatcher()
    {
        return new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                //Nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // searchPlaces clears and refills the view model's existing list rather than
                // creating a new one, so notifying the adapter is enough to show the new results.
                viewModel.searchPlaces(s);
                CharterLocationFragment.getAdapter(CharterLocationFragment.this).notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                //Nothing to do
            }
        };
    }

    /**
     * onCreateView
     * This function initialize the view.
     * @param inflater(LayoutInflater) : Layout Inflater
     * @param container(ViewGroup) : View Group
     * @param savedInstanceState(Bundle) : Bundle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_location, container, false);
        View view = binding.getRoot();
        isReturn = getArguments().getBoolean("return");
        viewModel = new CharterLocationViewModel(getContext(), isReturn,
                (DOPlace)getArguments().getSerializable("pickupPlace"),
                (String)getArguments().getSerializable("fromCountry"));

        String pickupLocation = getArguments().getString("pickupLocation");
        binding.fragmentBuslocationFromtv.setText(pickupLocation);

        // Runs before the adapter is built, so the list already holds matches for the initial
        // text; pickupLocation must be non-null because searchPlaces calls toString on it.
        viewModel.searchPlaces(pickupLocation);

        binding.setView(this);

        adapter = new LocationAdapter(viewModel.getBasePlaces(), this);
        binding.fragmentBuslocationList.setAdapter(adapter);

        LayoutAnimationController animationController = AnimUtil.ListAppearAnim();
        binding.fragmentBuslocationList.setLayoutAnimation(animationController);

        // ADJUST_PAN slides the window up so the focused search box stays visible above the
        // keyboard, instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return view;
    }

    /**
     * onSelectPlace
     * This function handle the select of place
     * @param place(DOPlace) : Place
     */
    @Override
    public void onSelectPlace(DOPlace place)
    {
        viewModel.onSelectPlace(place);

        // The caller receives the direction flag under "return" and the place the view model
        // stored under "pickupPlace", together with RESULT_OK.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("return", isReturn);
        returnIntent.putExtra("pickupPlace", viewModel.getPickupPlace());
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }
}
