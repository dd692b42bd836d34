/*
 * Collects a user's bus booking choices: the selected depart and return trips, their seat plans
 * and the passenger list. finalizePassengers walks the passenger list in order and stamps each
 * entry with meal, vegetarian, seat and passenger-type data for each leg. It derives its counters
 * from the two trips and the collector info, so the trips, seats and passengers must be set before
 * it runs. The requirement checks combine the passenger-info type codes of both legs. The
 * completion checks tell whether each leg has a filled trip with at least one selected seat.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;

public class DOBusTripInputInfo extends DOInputInfo  {



    /**
     * Both trips start as empty objects rather than null, so the getters and seat-plan accessors
     * work before any selection. On a one-way booking the return object still exists, and its
     * values still feed the either-leg checks below.
     */
    private DOBusTrip selectedDepartTripInfo = new DOBusTrip();
    private DOBusTrip selectedReturnTripInfo = new DOBusTrip();

    private ArrayList<DOPassengerInfo> passengerInfos = new ArrayList<>();

    /**
     * Passengers are handled in list order: the first N get the vegetarian flag, the first
     * paxDepartLeft get the depart leg and the first paxReturnLeft get the return leg. Counters
     * keep decrementing past zero, which changes nothing because each is only compared with > 0.
     */
    public void finalizePassengers(){
        int vegetarianDepartLeft = getCollectorInfo().getNumOfVegetarianDepart();
        int vegatarianReturnLeft = getCollectorInfo().getNumOfVegetarianReturn();

        int paxDepartLeft = getDepartTripPax();
        int paxReturnLeft = getReturnTripPax();

        // The child total counts local and foreign children together; foreign children are also
        // counted separately below, so they are handed out first.
        int childDepartLeft = getSelectedDepartTripInfo().getChildPax() + getSelectedDepartTripInfo().getForeignerChildPax();
        int childReturnLeft = getSelectedReturnTripInfo().getChildPax() + getSelectedReturnTripInfo().getForeignerChildPax();


        int foreignChildDepartLeft = getSelectedDepartTripInfo().getForeignerChildPax();
        int foreignChildReturnLeft = getSelectedReturnTripInfo().getForeignerChildPax();
        int foreignPaxDepartLeft=getSelectedDepartTripInfo().getForeignerAdultPax();
        int foreignPaxReturnLeft=getSelectedReturnTripInfo().getForeignerAdultPax();

        for(DOPassengerInfo passenger : passengerInfos){
            // Meal flags go on every listed passenger, checked before and apart from whether that
            // passenger is on this leg.
            if(getSelectedDepartTripInfo().isHasMeal()){
                passenger.setHasMealDepart(true);
                // Example: with 2 vegetarian depart meals and 3 passengers, passengers 1 and 2 get
                // vegetarian and passenger 3 gets only the meal flag.
                if(vegetarianDepartLeft > 0){
                    passenger.setVegetarianDepart(true);
                    vegetarianDepartLeft--;
                }
            }

            if(getSelectedReturnTripInfo().isHasMeal()){
                passenger.setHasMealReturn(true);
                if(vegatarianReturnLeft > 0){
                    passenger.setVegetariaReturn(true);
                    vegatarianReturnLeft--;
                }
            }

            if(paxDepartLeft > 0){
                passenger.setDepart(true);
                if(!getSelectedDepartTripInfo().isAutoSeat()){
                    // Passenger n takes seat n of the selected list, the seat their row showed.
                    // paxDepartLeft starts at getSelectedSeats().size() when seats are picked by hand.
                    DOSeat seat = getSelectedDepartTripInfo().getSelectedSeats().get(getDepartTripPax() - paxDepartLeft);
                    passenger.setSeatIdDepart(seat.getSeatId());
                    passenger.setSeatTimeStampDepart(seat.getTimeStamp());
                    passenger.setSeatNumberDepart(seat.getSeatNumber());
                    passenger.setSeatCodeDepart(seat.getSeatCode());
                    // Seat PassengerType codes map as follows: 0 gives A, 1 gives C, 2 gives A and
                    // foreign, 3 gives C and foreign; any other code gives A and not foreign.
                    passenger.setForeignPassengerDepart(seat.PassengerType==2||seat.PassengerType==3);
                    passenger.setPassengerTypeDepart(seat.PassengerType==0||seat.PassengerType==2?"A":(seat.PassengerType==1||seat.PassengerType==3)?"C":"A");
                } else {
                    // Auto-seat trace: childPax 1, foreignerChildPax 1, foreignerAdultPax 1 and
                    // totalPax 4 give childDepartLeft 2. Passenger 1 is C and foreign, passenger 2
                    // is C, passenger 3 is A and foreign, and passenger 4 is A.
                    if(childDepartLeft > 0){
                        passenger.setPassengerTypeDepart("C");
                        childDepartLeft--;
                        passenger.setForeignPassengerDepart(foreignChildDepartLeft>0);
                        foreignChildDepartLeft--;
                    }else{
                        passenger.setPassengerTypeDepart("A");
                        passenger.setForeignPassengerDepart(foreignPaxDepartLeft>0);
                        foreignPaxDepartLeft--;
                    }
                }
                // Decremented only for passengers on this leg; once it reaches 0, later passengers
                // get no depart flag or seat.
                paxDepartLeft--;
            }
            if(paxReturnLeft > 0){
                passenger.setReturn(true);
                if(!getSelectedReturnTripInfo().isAutoSeat()){
                    // Return leg uses the same seat order as the depart leg.
                    DOSeat seat = getSelectedReturnTripInfo().getSelectedSeats().get(getReturnTripPax() - paxReturnLeft);
                    passenger.setSeatIdReturn(seat.getSeatId());
                    passenger.setSeatTimeStampReturn(seat.getTimeStamp());
                    passenger.setSeatNumberReturn(seat.getSeatNumber());
                    passenger.setSeatCodeReturn(seat.getSeatCode());
                    passenger.setForeignPassengerReturn(seat.PassengerType==2||seat.PassengerType==3);
                    passenger.setPassengerTypeReturn(seat.PassengerType==0||seat.PassengerType==2?"A":(seat.PassengerType==1||seat.PassengerType==3)?"C":"A");
                } else {
                    // Same child-first allocation as the depart leg, using the return trip's
                    // counts.
                    if(childReturnLeft > 0){
                        passenger.setPassengerTypeReturn("C");
                        childReturnLeft--;
                        passenger.setForeignPassengerReturn(foreignChildReturnLeft>0);
                        foreignChildReturnLeft--;
                    }else{
                        passenger.setPassengerTypeReturn("A");
                        passenger.setForeignPassengerReturn(foreignPaxReturnLeft>0);
                        foreignPaxReturnLeft--;
                    }
                }
                paxReturnLeft--;
            }
        }
    }

    /**
     * True when either leg's passenger info type is 1; the return trip is checked even on one-way
     * bookings, so its current value counts too.
     */
    public boolean isRequiredCollectorPassIC() {
        return (getSelectedDepartTripInfo().getPassengerInfoType() == 1 || getSelectedReturnTripInfo().getPassengerInfoType() == 1);
    }

    /**
     * Types 2, 3, 4, 6 or 9 on either leg make this true; types 1 and 5 are not in the set.
     */
    public boolean isRequiredPassengerInfo(){
        return (selectedReturnTripInfo.getPassengerInfoType() == 2 || selectedDepartTripInfo.getPassengerInfoType() == 2
                || selectedDepartTripInfo.getPassengerInfoType() == 3 || selectedReturnTripInfo.getPassengerInfoType() == 3
                || selectedDepartTripInfo.getPassengerInfoType() == 4 || selectedReturnTripInfo.getPassengerInfoType() == 4
                || selectedDepartTripInfo.getPassengerInfoType()==6 || selectedReturnTripInfo.getPassengerInfoType() == 6
                || selectedDepartTripInfo.getPassengerInfoType()==9 || selectedReturnTripInfo.getPassengerInfoType() == 9);
    }

    /**
     * True for type 2 or 3 on either leg; type 3 also makes isDifferentNRICPerPaxRequired true, so
     * both can hold at once.
     */
    public boolean isDifferentPassportPerPaxRequired(){
        return (selectedReturnTripInfo.getPassengerInfoType() == 2 || selectedDepartTripInfo.getPassengerInfoType() == 2
                || selectedReturnTripInfo.getPassengerInfoType() == 3 || selectedDepartTripInfo.getPassengerInfoType() == 3);
    }

    public boolean isRequiredPassportIcForInsurance(){
        return (selectedDepartTripInfo.getInsurancePassengerInfoType() == 3 || selectedReturnTripInfo.getInsurancePassengerInfoType() == 3);
    }
    
        public boolean isRequiredPassengerPassportOnly(){
        return (selectedDepartTripInfo.getPassengerInfoType() == 2 || selectedReturnTripInfo.getPassengerInfoType() == 2);
    }

    /**
     * Needs type 4 on the depart leg and, for a round trip, on the return leg too. Example:
     * one-way with depart 4 gives true; a round trip with depart 4 and return 2 gives false.
     */
    public boolean isRequiredPassengerNameOnly(){
        return ((selectedDepartTripInfo.getPassengerInfoType() == 4 && (selectedReturnTripInfo.getPassengerInfoType() == 4 || !selectedPlaceInfo.isRoundTrip())));
    }


    public boolean isDifferentNRICPerPaxRequired(){
        return (selectedReturnTripInfo.getPassengerInfoType() == 3 || selectedDepartTripInfo.getPassengerInfoType() == 3);
    }

    public boolean isEachPassengerInfoRequireNameWithNricOrPassportOnly(){
        return (selectedDepartTripInfo.getPassengerInfoType() == 6 || selectedReturnTripInfo.getPassengerInfoType() == 6);
    }

    /**
     * True for type 5 on either leg, or for type 9 on either leg when neither leg is type 2.
     * Example: depart 9 and return 2 gives false; depart 9 and return 4 gives true.
     */
    public boolean isNOTRequiredPassengerPassport(){
        return (selectedDepartTripInfo.getPassengerInfoType() == 5 || selectedReturnTripInfo.getPassengerInfoType() == 5) || ((selectedDepartTripInfo.getPassengerInfoType()==9 || selectedReturnTripInfo.getPassengerInfoType() == 9) && !isRequiredPassengerPassportOnly());
    }

    /**
     * Requires at least one selected seat even when the trip uses auto seating, since
     * getSelectedSeats is the only count checked.
     */
    public boolean isDepartCompleted(){
        return (selectedDepartTripInfo.isFilled() && selectedDepartTripInfo.getSelectedSeats().size() > 0);
    }

    public boolean isReturnCompleted(){
        // a one-way trip needs no return selection
        return (!selectedPlaceInfo.isRoundTrip() || (selectedReturnTripInfo.isFilled() && selectedReturnTripInfo.getSelectedSeats().size() > 0));
    }

    /**
     * With auto seating this counts the trip's total pax; with manual seating it counts the seats
     * picked. finalizePassengers uses it to size each leg and to index seats.
     */
    public int getDepartTripPax(){
        return selectedDepartTripInfo.isAutoSeat() ? selectedDepartTripInfo.getTotalPax() : selectedDepartTripInfo.getSelectedSeats().size();
    }

    public int getReturnTripPax(){
        return selectedReturnTripInfo.isAutoSeat() ? selectedReturnTripInfo.getTotalPax(): selectedReturnTripInfo.getSelectedSeats().size();
    }

    /**
     * Returns the larger leg count; for example, depart 3 and return 2 gives 3.
     */
    public int getMaxPax() {
        return Math.max(getReturnTripPax(), getDepartTripPax());
    }

    /**
     * Seat plans live on the trip objects, so replacing a trip through setSelectedDepartTripInfo
     * drops any plan set here earlier unless the new trip carries one.
     */
    public DOSeatPlan getDoDepartBusSeatPlan() {
        return selectedDepartTripInfo.getDoSeatPlan();
    }

    public void setDoDepartBusSeatPlan(DOSeatPlan doDepartBusSeatPlan) {
        selectedDepartTripInfo.setDoSeatPlan(doDepartBusSeatPlan);
    }


    public DOSeatPlan getDoReturnBusSeatPlan() {
        return selectedReturnTripInfo.getDoSeatPlan();
    }

    public void setDoReturnBusSeatPlan(DOSeatPlan doReturnBusSeatPlan) {
        selectedReturnTripInfo.setDoSeatPlan(doReturnBusSeatPlan);
    }

    /**
     * Returns the live list, whose entries finalizePassengers changes in place.
     */
    public ArrayList<DOPassengerInfo> getPassengerInfos() {
        return passengerInfos;
    }

    public void setPassengerInfos(ArrayList<DOPassengerInfo> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    public DOBusTrip getSelectedDepartTripInfo() {
        return selectedDepartTripInfo;
    }

    public void setSelectedDepartTripInfo(DOBusTrip selectedDepartTripInfo) {
        this.selectedDepartTripInfo = selectedDepartTripInfo;
    }

    public DOBusTrip getSelectedReturnTripInfo() {
        return selectedReturnTripInfo;
    }

    public void setSelectedReturnTripInfo(DOBusTrip selectedReturnTripInfo) {
        this.selectedReturnTripInfo = selectedReturnTripInfo;
    }

}
