/*
 * Abstract view model that holds the state for picking seats on one leg of a trip: the loaded trip
 * details and seat plan, the seats the user has picked, and passenger counts per type. Subclasses
 * supply how the plan and details are fetched, and the seat cap, through the abstract methods. The
 * concrete methods read that shared state to build titles, price strings and checks. Seat taps go
 * through selectedSeat, which keeps each seat's selected flag and the selectedSeats list in step
 * and is capped by getMaxPax. initGroupedSeatByPackage reads the plan stored by
 * setDoSeatPlanParent and sets usePackagePrice from what it finds.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public abstract class NewSeatSelectionMainViewModel extends BaseViewModel {

    /**
     * Passenger count returned by getDepartTotalPax; it starts at zero and this class never
     * changes it.
     */
    protected int departTotalPax = 0;
    public SingleLiveEvent<DOTripDetails> tripDetailsMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DOSeatPlanParent> tripSeatPlanMutableLiveData = new SingleLiveEvent<>();
    protected DOTripDetails doTripDetails;
    protected DOSeatPlanParent doSeatPlanParent;
    /**
     * Seats picked, in tap order, kept in step with each seat's selected flag by selectedSeat;
     * setSelectedSeats swaps in a different list object.
     */
    protected ArrayList<DOSeat> selectedSeats = new ArrayList<>();
    public boolean loadingSeatPlan = false;
    /**
     * refreshSeatPlan calls this listener directly, so it must be set before that call.
     */
    protected LoadSeatPlanListener loadSeatPlanListener;
    // available seats grouped by their price package ticket type
    LinkedHashMap<String, List<DOSeat>> groupedSeatByPackage = new LinkedHashMap<>();
    /**
     * Set by initGroupedSeatByPackage: true only when at least one available seat has a ticket
     * type that is a key in EBConst.PricePackageMap.
     */
    public boolean usePackagePrice = false;

    public abstract void retrieveSeatPlan();

    public abstract void retrieveSeatDetails();

    public abstract void initVar();

    public abstract int getMaxPax();

    public abstract void afterSeatSelected();

    /**
     * The depart leg shows origin to destination, and the return leg swaps the two places. If
     * either place is missing, only the leg label is shown.
     */
    public String getActionBarTitle() {
        DOPlace locFrom = selectedSearchInfo.getLocationFrom();
        DOPlace locTo = selectedSearchInfo.getLocationTo();
        String actionBarTitle;
        if (locFrom != null && locTo != null) {
            if (!isReturn) {
                actionBarTitle = EBApp.EBResources.getString(R.string.Depart) + ": " + locFrom.getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + locTo.getPlaceName();
            } else {
                actionBarTitle = EBApp.EBResources.getString(R.string.Return) + ": " + locTo.getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + locFrom.getPlaceName();
            }
        } else {
            if (!isReturn) {
                actionBarTitle = EBApp.EBResources.getString(R.string.Depart);
            } else {
                actionBarTitle = EBApp.EBResources.getString(R.string.Return);
            }
        }
        return actionBarTitle;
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

    /**
     * Builds the grouping lazily on first use; an empty map is rebuilt on every call, so a plan
     * with no package seats is rescanned each time.
     */
    public HashMap<String, List<DOSeat>> getGroupedSeatByPackage() {
        if (groupedSeatByPackage == null || groupedSeatByPackage.isEmpty())
            initGroupedSeatByPackage();
        return groupedSeatByPackage;
    }

    /**
     * Returns a code for the next-step message: 3 for the depart leg of a round trip, 2 for any
     * return leg, and otherwise 1 for a one-way depart.
     */
    public int getNextStepMsg() {
        int msg = 1;

        if (isRoundTrip() && !isReturn)
            msg = 3;
        else if (isReturn)
            msg = 2;

        return msg;
    }

    /**
     * Joins the plan's notices end to end with no separator; gives an empty string when there is
     * no plan or no notice list.
     */
    public String getNotices() {
        String data = "";

        if (doSeatPlanParent != null && doSeatPlanParent.getSeatPlanNotices() != null) {
            for (String notice : doSeatPlanParent.getSeatPlanNotices()) {
                data += notice;
            }
        }

        return data;
    }

    /**
     * Uses the seat plan's own limit only when it is between 1 and 7, and otherwise falls back to
     * the selected trip's max. For example, a limit of 4 gives 4, while 0 or 10 gives the trip's
     * max. A loaded plan with a main seat plan is needed, since both are dereferenced.
     */
    public int getPax() {
        int maxPax = 0;

        if (getDoSeatPlanParent().getMainSeatPlan().getSeatLimit() > 0 && getDoSeatPlanParent().getMainSeatPlan().getSeatLimit() < 8) {
            maxPax = getDoSeatPlanParent().getMainSeatPlan().getSeatLimit();
        } else {
            maxPax = getSelectedTrip().getMaxPax();
        }
        return maxPax;
    }

    public int getSelectedSeatSize() {
        return selectedSeats.size();
    }

    public ArrayList<DOSeat> getSelectedSeats() {
        return selectedSeats;
    }

    /**
     * Joins display names with ", " and then trims the trailing separator, so seats A1 and B2 give
     * "A1, B2"; no seats give an empty string.
     */
    public String getSelectedSeatsInString() {
        String seatInString = "";

        if (!selectedSeats.isEmpty()) {
            for (DOSeat seat : selectedSeats) {
                seatInString += seat.getDisplayName() + ", ";
            }

            seatInString = seatInString.substring(0, (seatInString.length() - 2));
        }

        return seatInString;
    }

    /**
     * Sums price times count for six passenger types; student and disabled counts are not part of
     * the total. A zero total yields an empty string rather than a zero amount. Example: two
     * adults at 10.0 plus one child at 5.0 give 25.0, prefixed with the currency.
     */
    public String getTotalPriceAutoSeat(DOPaxTrip selectedTrip) {
        double totalPrice = 0.0;

        totalPrice += (selectedTrip.getAdultPrice() * selectedTrip.getAdultPax());
        totalPrice += (selectedTrip.getChildPrice() * selectedTrip.getChildPax());
        totalPrice += (selectedTrip.getForeignerAdultPrice() * selectedTrip.getForeignerAdultPax());
        totalPrice += (selectedTrip.getForeignerChildPrice() * selectedTrip.getForeignerChildPax());
        totalPrice += (selectedTrip.getForeignerInfantPrice() * selectedTrip.getForeignerInfantPax());
        totalPrice += (selectedTrip.getLocalInfantPrice() * selectedTrip.getLocalInfantPax());

        return totalPrice > 0 ? getCurrency() + " " + LocaleHelper.getCurrency(totalPrice) : "";
    }

    /**
     * Prices each picked seat by its own adult fare and falls back to the trip's adult price when
     * that fare is zero or less. Example: seat fares 12.0 and 0 with a trip adult price of 10.0
     * total 22.0.
     */
    public String getTotalPriceInString() {
        double totalPrice = 0.0;

        if (!selectedSeats.isEmpty()) {
            for (DOSeat seat : selectedSeats) {
                totalPrice += (seat.getTotalAdultFare() > 0) ? seat.getTotalAdultFare() : getSelectedTrip().getAdultPrice();
            }
        }
        return totalPrice > 0 ? getCurrency() + " " + LocaleHelper.getCurrency(totalPrice) : "";
    }

    public void initGroupedSeatByPackage() {

        // Cleared first so that seats from an earlier plan do not linger in the groups.
        groupedSeatByPackage.clear();

        // no seat plan data
        if (doSeatPlanParent == null || doSeatPlanParent.getMainSeatPlan() == null) return;

        for (DODeck deck : doSeatPlanParent.getMainSeatPlan().getDecks()) {
            for (DOSeat st : deck.getSeats()) {
                // Only available seats whose ticket type is a key in EBConst.PricePackageMap are
                // grouped. The LinkedHashMap keeps groups in the order their first seat is met,
                // deck by deck.
                if (st.isAvailable() && EBConst.PricePackageMap.containsKey(st.getTicketType())) {
                    String ticketType = st.getTicketType();
                    if (!groupedSeatByPackage.containsKey(ticketType)) {
                        groupedSeatByPackage.put(ticketType, new ArrayList<>());
                    }
                    // The key was ensured present just above, so requireNonNull does not throw
                    // here.
                    Objects.requireNonNull(groupedSeatByPackage.get(ticketType)).add(st);
                }
            }
        }

        usePackagePrice = !groupedSeatByPackage.isEmpty();

    }

    /**
     * Uses >= so it stays true even if setSelectedSeats stored more seats than the cap.
     */
    public boolean isMaximumSelected() {
        return selectedSeats.size() >= getMaxPax();
    }

    /**
     * Runs three checks in order and toasts only the first failure: no passengers; a trip that
     * requires an adult but has none; and more passengers than free seats, unless the trip allows
     * booking anyway. Auto-seat trips count passengers, while other trips count the seats picked.
     * Returns true when no check fails.
     */
    public boolean isSeatMatched(Context context) {
        boolean matched = true;
        int totalPax = getSelectedTrip().isAutoSeat() ? getSelectedTrip().getTotalPax() :
                getSelectedTrip().getSelectedSeats().size();
        int seatAvailable = getSelectedTrip().getSeatAvailable();
        int adultPax = getSelectedTrip().getAdultPax();

        // user has not selected pax
        if (totalPax == 0) {
            Toast.makeText(context, context.getString(R.string.SelectPax),
                    Toast.LENGTH_SHORT).show();
            matched = false;

        } else if (getDoTripDetails() != null && getDoTripDetails().isRequiredAdultInTrip() && adultPax < 1) {

            Toast.makeText(context, "Child must travel with parent",
                    Toast.LENGTH_SHORT).show();
            matched = false;
        } else if (!getSelectedTrip().isAllowBookingWhenEmptySeat() && totalPax > seatAvailable) {

            Toast.makeText(context, context.getString(R.string.ExceedMaxAllowedPax, Integer.toString(seatAvailable)),
                    Toast.LENGTH_SHORT).show();
            matched = false;
        }
        return matched;
    }

    public void refreshSeatPlan() {
        // Re-delivers the current plan, which may be null, to the listener so the view can redraw
        // it.
        loadSeatPlanListener.onLoadedSeatPlan(doSeatPlanParent);
    }

    /**
     * A selected seat is removed and cleared. An unselected seat is added only while below the
     * cap, and otherwise it stays unselected. Returns the seat's new state, so false means either
     * deselected or refused at the cap.
     */
    public boolean selectedSeat(DOSeat seat) {
        if (seat.isSelected()) {
            selectedSeats.remove(seat);
            seat.setSelected(false);
        } else {
            if (isMaximumSelected()) {
                seat.setSelected(false);
            } else {
                seat.setSelected(true);
                selectedSeats.add(seat);
            }
        }

        return seat.isSelected();
    }

    public void setDoSeatPlanParent(DOSeatPlanParent doSeatPlanParent) {

        this.doSeatPlanParent = doSeatPlanParent;
        // Tags the plan with the product type; the plan passed in must not be null, as it is
        // dereferenced here.
        this.doSeatPlanParent.setProductType(getProductType());
    }

    public void setDoTripDetails(DOTripDetails doTripDetails) {
        this.doTripDetails = doTripDetails;
    }

    public void setSelectedSeats(ArrayList<DOSeat> selectedSeats) {
        this.selectedSeats = selectedSeats;
    }

    /**
     * Adds or removes one passenger for every type whose flag is true. An increase is refused with
     * a toast once the total reaches the trip max. A count never goes below zero, because a step
     * to -1 is ignored.
     */
    public void togglePax(Context context, DOPaxTrip selectedTrip, boolean isIncrease,
                          boolean isAdultPax, boolean isChildPax,
                          boolean isForeignerAdultPax, boolean isForeignerChildPax,
                          boolean isStudentPax, boolean isDisablePax,
                          boolean isInfantPax, boolean isForeignerInfantPax) {

        int total = selectedTrip.getTotalPax();
        int maxTotal = selectedTrip.getMaxPax();

        if (total >= maxTotal && isIncrease) {
            Toast.makeText(context, context.getString(R.string.ExceedMaxAllowedPax, "" + maxTotal),
                    Toast.LENGTH_SHORT).show();
        } else if (total > selectedTrip.getMaxPax()) {
            Toast.makeText(context, context.getString(R.string.ExceedAvailablePax, "" + maxTotal),
                    Toast.LENGTH_SHORT).show();
        } else {
            int v = (isIncrease) ? 1 : -1;

            if (isAdultPax) {
                int adultPax = selectedTrip.getAdultPax();

                adultPax += v;

                if (adultPax >= 0) {
                    selectedTrip.setAdultPax(adultPax);

                    // remove extra child pax when the adult count drops
                    if (!isIncrease) {
                        // calculate max child allowed
                        int maxChild = doTripDetails.getMaxChild();
                        // Example: with maxChild 2, dropping from 2 adults to 1 caps children at
                        // 2, so 4 children become 2. A maxChild of zero or less skips the trim.
                        // doTripDetails must be set.
                        int maxChildPaxAllowed = selectedTrip.getAdultPax() * maxChild;
                        if (maxChild > 0 && selectedTrip.getChildPax() > maxChildPaxAllowed)
                            selectedTrip.setChildPax(maxChildPaxAllowed);
                    }
                }
            }

            if (isChildPax) {
                int maxChild = doTripDetails.getMaxChild();
                if (maxChild > 0) {
                    int maxChildPaxAllowed = selectedTrip.getAdultPax() * maxChild;
                    // The return leaves the whole method, so no other flagged type changes in that
                    // call. Example: 1 adult, maxChild 3 and 3 children make a further child
                    // increase do nothing.
                    if (selectedTrip.getChildPax() >= maxChildPaxAllowed && isIncrease)
                        return;
                }
                int childPax = selectedTrip.getChildPax();

                childPax += v;

                if (childPax >= 0) selectedTrip.setChildPax(childPax);
            }

            if (isForeignerAdultPax) {
                int foreignerAdultPax = selectedTrip.getForeignerAdultPax();
                foreignerAdultPax += v;
                if (foreignerAdultPax >= 0) selectedTrip.setForeignerAdultPax(foreignerAdultPax);
            }

            if (isForeignerChildPax) {
                int foreignerChildPax = selectedTrip.getForeignerChildPax();
                foreignerChildPax += v;
                if (foreignerChildPax >= 0) selectedTrip.setForeignerChildPax(foreignerChildPax);
            }

            if (isStudentPax) {
                int studentPax = selectedTrip.getStudentPax();
                studentPax += v;
                if (studentPax >= 0) selectedTrip.setStudentPax(studentPax);
            }

            if (isDisablePax) {
                int disablePax = selectedTrip.getDisablePax();
                disablePax += v;
                if (disablePax >= 0) selectedTrip.setDisablePax(disablePax);
            }

            if (isInfantPax) {
                int infantPax = selectedTrip.getLocalInfantPax();
                infantPax += v;
                if (infantPax >= 0) selectedTrip.setLocalInfantPax(infantPax);
            }

            if (isForeignerInfantPax) {
                int foreignerInfantPax = selectedTrip.getForeignerInfantPax();
                foreignerInfantPax += v;
                if (foreignerInfantPax >= 0) selectedTrip.setForeignerInfantPax(foreignerInfantPax);
            }
        }
    }
}
