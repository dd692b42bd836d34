/*
 * Reuses the shared trip passenger-info form with a bus passenger view model. When that model's
 * isEachPassengerInfoRequireNameWithNricOrPassportOnly returns true, each passenger row hides its
 * extra identity fields and shows a single IC/passport field. newInstance stores the caller's
 * page-change listener so the next button reaches it.
 */
package mirono.easibookbustickets.bus;

import android.view.View;

import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;

public class BusPassengerInfoFragment extends TripPassengerInfoFragment {
    public static BusPassengerInfoFragment newInstance(MovePageListener movePageListener) {
        BusPassengerInfoFragment fragment = new BusPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public void initPassengerList(ListBuspassengerBinding dataBinding, int positionList) {
        // The base setup runs first; the early return leaves each row as the base built it when
        // the reduced form is not required.
        super.initPassengerList(dataBinding, positionList);
        if (!viewModel.isEachPassengerInfoRequireNameWithNricOrPassportOnly()) return;

        // Hides the IC/passport container, nationality, date of birth and gender, and shows the
        // single IC-or-passport field instead.
        dataBinding.listPassengerIcPassportContainer.setVisibility(View.GONE);
        dataBinding.listPassengerinfoNationality.setVisibility(View.GONE);
        dataBinding.listPassengerinfoDOBT.setVisibility(View.GONE);
        dataBinding.listBuspassengerGendergroup.setVisibility(View.GONE);
        dataBinding.listPassengerinfoIcorpassportT.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViewModel() {
        // Supplies the bus-specific view model that initPassengerList queries above.
        viewModel = new BusPassengerInfoViewModel(getContext());
    }
}
