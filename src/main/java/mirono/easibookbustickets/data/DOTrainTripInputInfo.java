package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Booking input for a train search: the trains picked for each leg, the seats reserved in their
 * coaches, the passengers and the KAI seat reservation when the operator takes one.
 */
public class DOTrainTripInputInfo extends DOInputInfo {
    private DOTrainTrip selectedDepartTripInfo = new DOTrainTrip();
    private DOTrainTrip selectedReturnTripInfo = new DOTrainTrip();
    private ArrayList<DOPassengerInfo> passengerInfos = new ArrayList<>();
    private ArrayList<DOSeat> doDepartSeats = new ArrayList<>();
    private ArrayList<DOSeat> doReturnSeats = new ArrayList<>();
    private Map<String, DOFare> specificSeatPricesDepart = new HashMap<>();
    private Map<String, DOFare> specificSeatPricesReturn = new HashMap<>();
    private DOReserveKAISeat reserveKAISeat;

    /**
     * Flags each passenger for the legs they travel and copies the seat reserved for them, the
     * n-th passenger taking the n-th seat of the leg.
     */
    public void finalizePassengers() {
        int departPax = getDepartTripPax();
        int returnPax = getReturnTripPax();
        for (int i = 0; i < passengerInfos.size(); i++) {
            DOPassengerInfo passenger = passengerInfos.get(i);
            passenger.setDepart(i < departPax);
            if (i < departPax && i < doDepartSeats.size()) {
                DOSeat seat = doDepartSeats.get(i);
                passenger.setSeatIdDepart(seat.getSeatId());
                passenger.setSeatCodeDepart(seat.getSeatCode());
                passenger.setSeatNumberDepart(seat.getSeatNumber());
                passenger.setSeatTimeStampDepart(seat.getTimeStamp());
            }
            passenger.setReturn(i < returnPax);
            if (i < returnPax && i < doReturnSeats.size()) {
                DOSeat seat = doReturnSeats.get(i);
                passenger.setSeatIdReturn(seat.getSeatId());
                passenger.setSeatCodeReturn(seat.getSeatCode());
                passenger.setSeatNumberReturn(seat.getSeatNumber());
                passenger.setSeatTimeStampReturn(seat.getTimeStamp());
            }
        }
    }

    /**
     * The seats reserved for the leg, or the passengers asked for when the seats are assigned by
     * the operator.
     */
    public int getDepartTripPax() {
        return !doDepartSeats.isEmpty() ? doDepartSeats.size() : selectedDepartTripInfo.getTotalPax();
    }

    public int getReturnTripPax() {
        if (selectedReturnTripInfo == null) {
            return 0;
        }
        return !doReturnSeats.isEmpty() ? doReturnSeats.size() : selectedReturnTripInfo.getTotalPax();
    }

    /**
     * The larger leg: 3 depart and 2 return give 3.
     */
    public int getMaxPax() {
        return Math.max(getDepartTripPax(), getReturnTripPax());
    }

    /**
     * The checks below are true when either leg's passenger info type asks for it, as for ferries.
     */
    public boolean isRequiredPassengerInfo() {
        return hasInfoType(2) || hasInfoType(3) || hasInfoType(7) || hasInfoType(8);
    }

    public boolean isRequiredPassengerPassportOnly() {
        return hasInfoType(2);
    }

    public boolean isDifferentNRICPerPaxRequired() {
        return hasInfoType(3);
    }

    public boolean isDifferentPassportPerPaxRequired() {
        return hasInfoType(2) || hasInfoType(3);
    }

    public boolean isNOTRequiredPassengerPassport() {
        return hasInfoType(5) || hasInfoType(7);
    }

    private boolean hasInfoType(int type) {
        return (selectedDepartTripInfo != null && selectedDepartTripInfo.getPassengerInfoType() == type)
                || (selectedReturnTripInfo != null && selectedReturnTripInfo.getPassengerInfoType() == type);
    }

    /**
     * Records on the leg's train the passenger types its coach sells and the nationality the
     * citizen-only types need.
     */
    public void setCoachPassengerTypeOptionList(List<DOTrainCoach.CoachPassengerTypeOption> options, String coachCitizenNationality, boolean isReturn) {
        DOTrainTrip trip = isReturn ? selectedReturnTripInfo : selectedDepartTripInfo;
        trip.CoachPassengerTypeOptionList = options;
        trip.CoachCitizenNationality = coachCitizenNationality;
    }

    public DOTrainTrip getSelectedDepartTripInfo() {
        return selectedDepartTripInfo;
    }

    public void setSelectedDepartTripInfo(DOTrainTrip selectedDepartTripInfo) {
        this.selectedDepartTripInfo = selectedDepartTripInfo;
    }

    public DOTrainTrip getSelectedReturnTripInfo() {
        return selectedReturnTripInfo;
    }

    public void setSelectedReturnTripInfo(DOTrainTrip selectedReturnTripInfo) {
        this.selectedReturnTripInfo = selectedReturnTripInfo;
    }

    public ArrayList<DOPassengerInfo> getPassengerInfos() {
        return passengerInfos;
    }

    public void setPassengerInfos(ArrayList<DOPassengerInfo> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    public ArrayList<DOSeat> getDoDepartSeats() {
        return doDepartSeats;
    }

    public void setDoDepartSeats(ArrayList<DOSeat> doDepartSeats) {
        this.doDepartSeats = doDepartSeats;
    }

    public ArrayList<DOSeat> getDoReturnSeats() {
        return doReturnSeats;
    }

    public void setDoReturnSeats(ArrayList<DOSeat> doReturnSeats) {
        this.doReturnSeats = doReturnSeats;
    }

    public Map<String, DOFare> getSpecificSeatPricesDepart() {
        return specificSeatPricesDepart;
    }

    public void setSpecificSeatPricesDepart(Map<String, DOFare> specificSeatPricesDepart) {
        this.specificSeatPricesDepart = specificSeatPricesDepart;
    }

    public Map<String, DOFare> getSpecificSeatPricesReturn() {
        return specificSeatPricesReturn;
    }

    public void setSpecificSeatPricesReturn(Map<String, DOFare> specificSeatPricesReturn) {
        this.specificSeatPricesReturn = specificSeatPricesReturn;
    }

    public DOReserveKAISeat getReserveKAISeat() {
        return reserveKAISeat;
    }

    public void setReserveKAISeat(DOReserveKAISeat reserveKAISeat) {
        this.reserveKAISeat = reserveKAISeat;
    }
}
