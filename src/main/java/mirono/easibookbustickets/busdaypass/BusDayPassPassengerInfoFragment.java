/*
 * Checks every passenger form on the day-pass passenger page and opens the itinerary page only
 * when all forms and the policy check pass. Clicks within 400 ms of the last recorded click are
 * ignored, using a click time shared through BusDataHelper with other pages.
 */
package mirono.easibookbustickets.busdaypass;

import android.os.SystemClock;

import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;

public class BusDayPassPassengerInfoFragment extends TripPassengerInfoFragment {
    public static BusDayPassPassengerInfoFragment newInstance(MovePageListener movePageListener) {
        BusDayPassPassengerInfoFragment fragment = new BusDayPassPassengerInfoFragment();
        // The same page-move listener is handed on to the itinerary fragment, so every step moves
        // pages through one listener.
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    // Move to Itinerary Page
    @Override
    public void goToNextPage() {
        //Prevent Action if Clicked Too Fast!!
        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400) {
            return;
        }
        //END Check

        boolean showToast = false;
        // Every passenger is checked, but only the first failing one is shown; showToast also
        // records whether any check failed.
        for (int i = 0; i < bindingLists.size(); i++) {
            final ListBuspassengerBinding binding = bindingLists.get(i);
            boolean isOK = checkPassengerStatus(binding, i);
            if (!isOK && !showToast) {
                showSelectedPassenger(binding, i, false);
                showToast = true;
            }
        }

        // The policy check can block the move even when every passenger form is valid.
        showToast = showToast || !BatamFastAgreeingPolicyValidation();

        // Updated even when validation failed, so a repeat tap within 400 ms is ignored as well.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        if (!showToast) {
            BusDayPassItineraryFragment fragment = BusDayPassItineraryFragment.newInstance(movePageListener);
            ((TemplateActivity) getActivity()).displaySelectedScreen(fragment, 1);
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = new BusDayPassPassengerInfoViewModel(getContext());
    }
}
