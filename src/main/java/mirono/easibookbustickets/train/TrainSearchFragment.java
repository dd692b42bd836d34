/*
 * Train version of the shared trip search screen. It supplies the train product ID, a
 * TrainSearchViewModel and the place maps that the host activity holds, and on each refresh it
 * sets the action bar title to the train search text.
 */
package mirono.easibookbustickets.train;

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

public class TrainSearchFragment extends TripSearchFragment implements DatePickerFragment.OnDateDialogDismissListener,
        LocationFragment.LocationDialogListener, TemplateActivity.FragmentBackListener {


    @Override
    public HashMap<Integer, DOPlace> getDoPlaces() {
        // Casts the host to TrainMainActivity, so this fragment works only inside that activity
        // and only while it is attached. Otherwise the cast fails or getActivity returns null.
        return ((TrainMainActivity) getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces() {
        return ((TrainMainActivity) getActivity()).doSubPlaces;
    }

    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.TRAIN.getID();
    }

    @Override
    public void initViewModel() {
        viewModel = new TrainSearchViewModel(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        // refreshUI can run while the fragment has no activity, so the title is set only when one
        // is present. The value returned by setActionBarTitle is kept in the inherited title
        // field.
        if (getActivity() != null)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false,EBApp.EBResources.getString(R.string.Search_Trains));

    }
}
