/*
 * Keeps the leg flag for the train passenger page and the rules behind it: a title built from the
 * shared place info, whether the search is a round trip, storing the chosen trip in the depart or
 * return slot, and changing passenger counts. Counts stay between 0 and a cap of 9, and all state
 * except the flag lives in InMem.doTrainTripInputInfo.
 */
package mirono.easibookbustickets.train;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;

public class TrainAutoSeatPaxViewModel implements ViewModel {
    /**
     * Passenger type codes that the fragment passes to togglePax.
     */
    public static final int ADULT = 1;
    public static final int CHILD = 2;
    public static final int FOREIGNER_ADULT = 3;
    public static final int FOREIGNER_CHILD = 4;
    public static final int STUDENT = 5;
    public static final int DISABLE = 6;

    private boolean isReturn;

    TrainAutoSeatPaxViewModel(boolean isReturn) {
        this.isReturn = isReturn;
    }

    @Override
    public void destroy() {
        // This method's intentionally left blank
    }


    public String getActionBarTitle() {
        // Depart reads "Depart: from To to"; the return leg swaps the two place names.
        String placeDesc = !isReturn
            ? EBApp.EBResources.getString(R.string.Depart) + ": " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName()
            + " " + EBApp.EBResources.getString(R.string.To) + " " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName()
            : EBApp.EBResources.getString(R.string.Return) + ": " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName()
            + " " + EBApp.EBResources.getString(R.string.To) + " " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName();
        return placeDesc;
    }

    public boolean hasReturn() {
        return InMem.doTrainTripInputInfo.getSelectedPlaceInfo().isRoundTrip();
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Casts to DOTrainTrip, so callers must pass one.
     */
    public void selectTrip(DOTrip tripSelected) {
        if (isReturn) {
            InMem.doTrainTripInputInfo.setSelectedReturnTripInfo((DOTrainTrip) tripSelected);
        } else {
            InMem.doTrainTripInputInfo.setSelectedDepartTripInfo((DOTrainTrip) tripSelected);
        }
    }

    @SuppressLint("StringFormatInvalid")
    DOTrainTrip togglePax(Context context, DOTrainTrip trip, boolean isIncrease, int paxType) {
        // Update no of pax
        int totalPax = trip.getChildPax() + trip.getAdultPax() + trip.getForeignerChildPax() + trip.getForeignerAdultPax() + trip.getStudentPax() + trip.getDisablePax();
        // The sum covers all six types. At 9 or more any increase is refused; the toast shows the
        // trip's available seat count, not 9.
        if (totalPax >= 9 && isIncrease) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(trip.getSeatAvailable())), Toast.LENGTH_SHORT).show();
            return trip;
        } else if (totalPax > 9) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedAvailablePax, Integer.toString(9)), Toast.LENGTH_SHORT).show();
            return trip;
        }

        // An unknown paxType matches no case and leaves trip unchanged.
        int step = isIncrease ? 1 : -1;

        switch (paxType) {
            case ADULT:
                int adult = trip.getAdultPax();
                adult += step;
                // A step below zero is dropped, e.g. 0 adults and a decrease would give -1, so the
                // count stays 0.
                if (adult >= 0) {
                    trip.setAdultPax(adult);
                }
                break;

            case CHILD:
                int child = trip.getChildPax();
                child += step;
                if (child >= 0) {
                    trip.setChildPax(child);
                }
                break;

            case FOREIGNER_ADULT:
                int fAdult = trip.getForeignerAdultPax();
                fAdult += step;
                if (fAdult >= 0) {
                    trip.setForeignerAdultPax(fAdult);
                }
                break;

            case FOREIGNER_CHILD:
                int fChild = trip.getForeignerChildPax();
                fChild += step;
                if (fChild >= 0) {
                    trip.setForeignerChildPax(fChild);
                }
                break;

            case STUDENT:
                int student = trip.getStudentPax();
                student += step;
                if (student >= 0) {
                    trip.setStudentPax(student);
                }
                break;

            case DISABLE:
                int disable = trip.getDisablePax();
                disable += step;
                if (disable >= 0) {
                    trip.setDisablePax(disable);
                }
                break;
        }

        // Returns the same object it changed in place.
        return trip;
    }
}
