/*
 * Holds the seat-selection state for one trip leg, either the depart leg or the return leg. That
 * state is the loaded seat plan, the trip details, the selected seats and the passenger counts.
 * Subclasses supply initVar, getPax, seat-plan and seat-detail retrieval and afterSeatSelected.
 * The seat plan must be set before getNotices, initGroupedSeatByPackage or getNextStepMsg's bus
 * check use it, and placeInput must be assigned before getActionBarTitle or getNextStepMsg run.
 * selecteSeat caps the selection at getPax(). togglePax steps the per-category counts on a
 * DOPaxTrip, but shows a toast and changes nothing when the maximum total or the child-per-adult
 * limit would be exceeded.
 */
package mirono.easibookbustickets.common.seatselection;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class SeatSelectionMainViewModel implements ViewModel {

    protected DOSeatPlanParent doSeatPlanParent;
    protected DOTripDetails doTripDetails;
    protected Context context;
    protected LoadSeatPlanListener loadSeatPlanListener;
    protected boolean isReturn;
    protected ArrayList<DOSeat> selectedSeats;
    protected DOPlaceInput placeInput;
    /**
     * Passenger total of the depart leg. On the return leg, isSeatMatched requires the selection
     * size to equal this value.
     */
    protected int departTotalPax = 0;
    protected boolean loadingSeatPlan = false;

    /**
     * A LinkedHashMap keeps ticket types in the order they first appear across the decks and
     * seats.
     */
    LinkedHashMap<String, List<DOSeat>> groupedSeatByPackage = new LinkedHashMap<>();

    /**
     * Set by initGroupedSeatByPackage: true when at least one available seat has a packaged ticket
     * type.
     */
    boolean usePackagePrice = false;

    public SeatSelectionMainViewModel(Context context, LoadSeatPlanListener loadSeatPlanListener, boolean isReturn) {
        this.context = context;
        this.loadSeatPlanListener = loadSeatPlanListener;
        selectedSeats = new ArrayList<>();
        this.isReturn = isReturn;

        // Runs last, after the context, listener, empty selection list and leg flag are set, so
        // initVar can rely on them.
        initVar();
    }

    protected abstract void initVar();

    public abstract void afterSeatSelected();

    public abstract int getPax();

    public abstract void retrieveSeatDetails(Context context, String tripKey);

    public String getActionBarTitle() {
        DOPlace departurePlace = placeInput.getLocationFrom();
        DOPlace destinationPlace = placeInput.getLocationTo();

        // The return leg lists the places in reverse. Example: a search from A to B gives
        // "<Depart>: A <To> B" for the depart leg and "<Return>: B <To> A" for the return leg. If
        // either place is null, only the leg label is returned.
        if (departurePlace != null && destinationPlace != null) {
            if (!isReturn) {
                return EBApp.EBResources.getString(R.string.Depart) + ": " + departurePlace.getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + destinationPlace.getPlaceName();
            } else {
                return EBApp.EBResources.getString(R.string.Return) + ": " + destinationPlace.getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + departurePlace.getPlaceName();
            }
        } else {
            if (!isReturn) {
                return EBApp.EBResources.getString(R.string.Depart);
            } else {
                return EBApp.EBResources.getString(R.string.Return);
            }
        }
    }

    public String getCurrency() {
        return InMem.doSettings.getCurrency();
    }

    public int getDepartTotalPax() {
        return departTotalPax;
    }

    public DOSeatPlanParent getDoSeatPlanParent() {
        return doSeatPlanParent;
    }

    public DOTripDetails getDoTripDetails() {
        return doTripDetails;
    }

    public HashMap<String, List<DOSeat>> getGroupedSeatByPackage() {
        // Built lazily and rebuilt whenever the map is empty, so a plan with no packaged seats is
        // rescanned on every call.
        if (groupedSeatByPackage == null || groupedSeatByPackage.isEmpty()) {
            initGroupedSeatByPackage();
        }

        return groupedSeatByPackage;
    }

    public int getNextStepMsg() {
        int nextStepMsg;

        //Check if one-way trip or round trip
        if (isReturn || (!isReturn && !placeInput.isRoundTrip())) {
            nextStepMsg = 3;
        } else {
            nextStepMsg = 2;
        }

        //Bus trips with sub-sub places go to that step first
        if (doSeatPlanParent != null) {
            int productType = doSeatPlanParent.getProductType();

            if (productType == CommUtils.PRODUCT.BUS.getID()) {
                // Bus plans with sub-sub places override those codes with 4 for depart and 5 for
                // return. As a side effect, this getter stores the leg's bus plan in
                // InMem.doBusTripInputInfo.
                if (doSeatPlanParent.getBusSeatPlan().isWithSubSubPlace()) {
                    if (!isReturn) {
                        InMem.doBusTripInputInfo.setDoDepartBusSeatPlan(doSeatPlanParent.getBusSeatPlan());
                    } else {
                        InMem.doBusTripInputInfo.setDoReturnBusSeatPlan(doSeatPlanParent.getBusSeatPlan());
                    }

                    nextStepMsg = !isReturn ? 4 : 5;
                }

            }
        }

        return nextStepMsg;

    }

    public String getNotices() {
        String notices = "";
        // Notices are joined with no separator. A null doSeatPlanParent throws a
        // NullPointerException here.
        for (String notice : doSeatPlanParent.getSeatPlanNotices()) {
            notices = notices + notice;
        }
        return notices;
    }

    public int getSelectedSeatSize() {
        return selectedSeats.size();
    }

    public ArrayList<DOSeat> getSelectedSeats() {
        return selectedSeats;
    }

    //A string representation of selected seats
    public String getSelectedSeatsInString() {
        String stringOfSelectedSeats = "";
        int selectedSeatSize = selectedSeats.size();
        if (selectedSeatSize > 0) {
            for (DOSeat seat : selectedSeats) {
                stringOfSelectedSeats = stringOfSelectedSeats + seat.getDisplayName() + ", ";
            }
            //Remove the last ", "
            stringOfSelectedSeats = stringOfSelectedSeats.substring(0, stringOfSelectedSeats.length() - 2);
        }

        return stringOfSelectedSeats;
    }

    public String getTotalPriceAutoSeat(DOPaxTrip choice) {

        // Adds price × count over six categories; the student and disabled counts are not priced.
        // Example: adult 10 × 2 plus child 5 × 1 gives 25, returned as the currency, a space and
        // the formatted 25. A total of zero or less returns "".
        double totalPrice = choice.getAdultPrice() * choice.getAdultPax()
                + choice.getChildPrice() * choice.getChildPax()
                + choice.getForeignerAdultPrice() * choice.getForeignerAdultPax()
                + choice.getForeignerChildPrice() * choice.getForeignerChildPax()
                + choice.getForeignerInfantPrice() * choice.getForeignerInfantPax()
                + choice.getLocalInfantPrice() * choice.getLocalInfantPax();

        if (totalPrice > 0D) {
            String currency = getCurrency();
            return "" + currency + " " + LocaleHelper.getCurrency(totalPrice);
        }
        return "";
    }

    //A string representation of the total price of selected seats
    public String getTotalPriceInString() {

        String totalPriceInString = "";
        int selectedSeatSize = selectedSeats.size();

        //Sums the adult fare of each selected seat
        if (selectedSeatSize > 0) {
            double totalPrice = 0;

            for (DOSeat seat : selectedSeats) {
                // Each seat adds only its total adult fare, whatever passenger type will use it.
                totalPrice += seat.getTotalAdultFare();
            }

            if (totalPrice > 0d) {
                String currency = getCurrency();
                totalPriceInString = "" + currency + " " + LocaleHelper.getCurrency(totalPrice);
            }

        }

        return totalPriceInString;
    }

    public void initGroupedSeatByPackage() {
        // Clearing first keeps a rebuild from adding duplicates. Only available seats whose ticket
        // type is a key of EBConst.PricePackageMap are grouped.
        groupedSeatByPackage.clear();
        for (DODeck deck : doSeatPlanParent.getMainSeatPlan().getDecks()) {
            for (DOSeat seat : deck.getSeats()) {
                if (seat.isAvailable()) {
                    if (EBConst.PricePackageMap.containsKey(seat.getTicketType())) {
                        String type = seat.getTicketType();
                        if (!groupedSeatByPackage.containsKey(type)) {
                            groupedSeatByPackage.put(type, new ArrayList<>());
                        }

                        groupedSeatByPackage.get(type).add(seat);
                    }
                }
            }
        }

        usePackagePrice = !groupedSeatByPackage.isEmpty();
    }

    public boolean isReturn() {
        return isReturn;
    }

    public boolean isSeatMatched() {
        // The depart leg always matches. The return leg matches only when it has exactly as many
        // selected seats as the depart leg had passengers.
        if (!isReturn) {
            return true;
        }

        return getSelectedSeatSize() == departTotalPax;
    }

    public abstract void retrieveSeatPlan();

    public void refreshSeatPlan() {
        // Sends the plan already held back to the listener without reloading it.
        loadSeatPlanListener.onLoadedSeatPlan(doSeatPlanParent);
    }

    public boolean selecteSeat(DOSeat seat) {

        // Deselecting removes the seat through ArrayList.remove, which matches by equals.
        if (seat.isSelected()) {
            selectedSeats.remove(seat);
            seat.setSelected(false);
        } else {
            // With the selection already at getPax(), the tap is refused, a toast names the limit,
            // and false is returned. Example: getPax() is 2 and two seats are chosen, so a third
            // tap returns false.
            if (selectedSeats.size() >= getPax()) {
                seat.setSelected(false);
                Toast.makeText(context, String.format(EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax), Integer.toString(getPax())), Toast.LENGTH_SHORT).show();
            } else {
                selectedSeats.add(seat);
                seat.setSelected(true);
            }
        }

        return seat.isSelected();

    }

    public void setDoSeatPlanParent(DOSeatPlanParent doSeatPlanParent) {
        this.doSeatPlanParent = doSeatPlanParent;
    }

    public void setDoTripDetails(DOTripDetails doTripDetails) {
        this.doTripDetails = doTripDetails;
    }

    /**
     * Stores the given list itself, so later selections and removals change the caller's list.
     */
    public void setSelectedSeats(ArrayList<DOSeat> selectedSeats) {
        this.selectedSeats = selectedSeats;
    }

    public void togglePax(DOPaxTrip choice, boolean isAdd, boolean isAdult, boolean isChild, boolean isForeignerAdult, boolean isForeignerChild,
                          boolean isStudent, boolean isDisability, boolean infantLocal, boolean infantForeigner) {
        int totalPax = choice.getTotalPax();
        int maxPax = choice.getMaxPax();

        //Here we are trying to decide how much alert to show to user.
        if (totalPax >= maxPax && isAdd) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(maxPax)), Toast.LENGTH_SHORT).show();

        } else if (totalPax > choice.getMaxPax()) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedAvailablePax, Integer.toString(maxPax)), Toast.LENGTH_SHORT).show();

        } else {
            // Every flag passed as true moves its own category by one, so one call can change
            // several categories. A change that would make a count negative is skipped.
            int changeAmount;
            if (isAdd) {
                changeAmount = 1;
            } else {
                changeAmount = -1;
            }

            if (isAdult) {
                int newAdultPax = choice.getAdultPax() + changeAmount;
                if (newAdultPax >= 0) {
                    choice.setAdultPax(newAdultPax);

                    // Removing an adult clamps the child count to adults × maxChild when maxChild
                    // is positive. Example: maxChild 2, adults going from 2 to 1, children 4, so
                    // children are clamped to 2. doTripDetails must be set here and in the child
                    // branch.
                    if (!isAdd) {
                        int maxChild = doTripDetails.getMaxChild();
                        int maxChildPax = choice.getAdultPax() * maxChild;
                        if (maxChild > 0 && choice.getChildPax() > maxChildPax) {
                            choice.setChildPax(maxChildPax);
                        }
                    }
                }
            }

            if (isChild) {
                int maxChild = doTripDetails.getMaxChild();
                if (maxChild > 0) {
                    int maxChildPax = choice.getAdultPax() * maxChild;
                    // Adding a child at or above adults × maxChild shows a toast and returns, so
                    // the categories after it are skipped in that call. Example: maxChild 2, one
                    // adult and two children blocks a third child. With no adults, no child can be
                    // added.
                    if (choice.getChildPax() >= maxChildPax && isAdd) {
                        Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedChildPax, Integer.toString(maxChild)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                int newChildPax = choice.getChildPax() + changeAmount;
                if (newChildPax >= 0) {
                    choice.setChildPax(newChildPax);
                }
            }

            if (isForeignerAdult) {
                int newForeignerAdultPax = choice.getForeignerAdultPax() + changeAmount;
                if (newForeignerAdultPax >= 0) {
                    choice.setForeignerAdultPax(newForeignerAdultPax);
                }
            }

            if (isForeignerChild) {
                int newForeignerChildPax = choice.getForeignerChildPax() + changeAmount;
                if (newForeignerChildPax >= 0) {
                    choice.setForeignerChildPax(newForeignerChildPax);
                }
            }

            if (isStudent) {
                int newStudentPax = choice.getStudentPax() + changeAmount;
                if (newStudentPax >= 0) {
                    choice.setStudentPax(newStudentPax);
                }
            }

            if (isDisability) {
                int newDisabilityPax = choice.getDisablePax() + changeAmount;
                if (newDisabilityPax >= 0) {
                    choice.setDisablePax(newDisabilityPax);
                }
            }

            if (infantLocal) {
                int newLocalInfantPax = choice.getLocalInfantPax() + changeAmount;
                if (newLocalInfantPax >= 0) {
                    choice.setLocalInfantPax(newLocalInfantPax);
                }
            }

            if (infantForeigner) {
                int newForeignerInfantPax = choice.getForeignerInfantPax() + changeAmount;
                if (newForeignerInfantPax >= 0) {
                    choice.setForeignerInfantPax(newForeignerInfantPax);
                }
            }
        }


    }

    @Override
    public void destroy() {

    }
}
