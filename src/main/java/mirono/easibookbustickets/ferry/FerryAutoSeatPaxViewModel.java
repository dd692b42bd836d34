/*
 * Serves the ferry passenger-count page for one leg. The isReturn flag, set when the model is
 * built, picks depart or return, both for the title and for where selectTrip stores the trip in
 * InMem.doFerryTripInputInfo. togglePax changes one passenger category on the given trip in place
 * and returns it, refusing increases at the trip's limit with a toast. The title and hasReturn
 * read the selected place info from the shared InMem ferry input, which has to be set first.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;

/**
 * Holds which ferry leg is being edited and applies count changes for the pax page.
 */
public class FerryAutoSeatPaxViewModel implements ViewModel {
    /**
     * Values the layout passes as togglePax's paxType. Any other value leaves the trip unchanged.
     */
    public static final int ADULT = 1;
    public static final int CHILD = 2;
    public static final int FOREIGNER_ADULT = 3;
    public static final int FOREIGNER_CHILD = 4;
    public static final int STUDENT = 5;
    public static final int DISABLE = 6;
    public static final int INFANT = 7;
    public static final int FOREIGNER_INFANT = 8;

    /**
     * Fixed for the model's lifetime, since no setter exists.
     */
    private boolean isReturn;

    FerryAutoSeatPaxViewModel(boolean isReturn) {
        this.isReturn = isReturn;
    }

    @Override
    public void destroy() {
    }

    /**
     * The return leg swaps the endpoints, e.g. "Depart: A To B" becomes "Return: B To A".
     */
    public String getActionBarTitle() {
        String from = InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName();
        // Both names come from the same selected place. Only the return string swaps their roles.
        String to = InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName();
        return !isReturn
                ? EBApp.EBResources.getString(R.string.Depart) + ": " + from + " " + EBApp.EBResources.getString(R.string.To) + " " + to
                : EBApp.EBResources.getString(R.string.Return) + ": " + to + " " + EBApp.EBResources.getString(R.string.To) + " " + from;
    }

    public boolean hasReturn() {
        // The search's round-trip flag, whichever leg this model edits.
        return InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip();
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * The trip must be a DOFerryTrip, or the cast throws.
     */
    public void selectTrip(DOTrip tripSelected) {
        // The return leg fills the selected return trip and the depart leg fills the depart trip.
        // The other leg is left untouched.
        if (isReturn) {
            InMem.doFerryTripInputInfo.setSelectedReturnTripInfo((DOFerryTrip) tripSelected);
        } else {
            InMem.doFerryTripInputInfo.setSelectedDepartTripInfo((DOFerryTrip) tripSelected);
        }
    }

    /**
     * Moves one count by one step; counts never go below zero and the total never above the
     * trip's pax limit.
     */
    DOFerryTrip togglePax(Context context, DOFerryTrip trip, boolean isIncrease, int paxType) {
        int maxPax = trip.getMaxPax();
        // The limit is checked only for increases, so a count can still go down when the total is
        // at or above the limit. For example, with maxPax 4 and a total of 4, an increase shows
        // the toast with 4 and changes nothing.
        if (isIncrease && trip.getTotalPax() >= maxPax) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(maxPax)), Toast.LENGTH_SHORT).show();
            return trip;
        }

        // Each call moves exactly one category by exactly one.
        int step = isIncrease ? 1 : -1;
        switch (paxType) {
            case ADULT:
                // The same floor applies to every case. For example, 0 adults with a decrease
                // gives -1, which is below 0, so the count stays 0.
                if (trip.getAdultPax() + step >= 0) trip.setAdultPax(trip.getAdultPax() + step);
                break;
            case CHILD:
                if (trip.getChildPax() + step >= 0) trip.setChildPax(trip.getChildPax() + step);
                break;
            case FOREIGNER_ADULT:
                if (trip.getForeignerAdultPax() + step >= 0) trip.setForeignerAdultPax(trip.getForeignerAdultPax() + step);
                break;
            case FOREIGNER_CHILD:
                if (trip.getForeignerChildPax() + step >= 0) trip.setForeignerChildPax(trip.getForeignerChildPax() + step);
                break;
            case STUDENT:
                if (trip.getStudentPax() + step >= 0) trip.setStudentPax(trip.getStudentPax() + step);
                break;
            case DISABLE:
                if (trip.getDisablePax() + step >= 0) trip.setDisablePax(trip.getDisablePax() + step);
                break;
            case INFANT:
                if (trip.getLocalInfantPax() + step >= 0) trip.setLocalInfantPax(trip.getLocalInfantPax() + step);
                break;
            case FOREIGNER_INFANT:
                if (trip.getForeignerInfantPax() + step >= 0) trip.setForeignerInfantPax(trip.getForeignerInfantPax() + step);
                break;
        }
        // The same object comes back, changed in place, so callers may use either reference.
        return trip;
    }
}
