/*
 * Ferry version of the shared trip search screen. It plugs in a ferry view model and the ferry
 * product id, and it reads the place and sub-place maps from the hosting FerryMainActivity. After
 * each base refresh it retitles the action bar. The map getters cast getActivity(), so this
 * fragment only works inside a FerryMainActivity.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripSearchFragment;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.HashMap;

public class FerrySearchFragment extends TripSearchFragment implements
        DatePickerFragment.OnDateDialogDismissListener,
        LocationFragment.LocationDialogListener,
        TemplateActivity.FragmentBackListener {

    @Override
    public void initViewModel() {
        viewModel = new FerrySearchViewModel(getContext());
    }

    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.FERRY.getID();
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        // Returns the activity's own field, so place data the activity loads is seen here without
        // any copy step; a different host activity would throw ClassCastException on the cast.
        return ((FerryMainActivity) getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return ((FerryMainActivity) getActivity()).doSubPlaces;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        // Runs after super.refreshUI so the ferry title is the last one set. It is skipped while
        // the fragment is detached, because calling setActionBarTitle on a null activity would
        // throw.
        if(getActivity() != null)
            title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.Search_Ferries));
    }

}
