/*
 * Collects a ferry booking's depart and return trip choices together with per-passenger details,
 * and works out how many passengers each leg carries and which identity data must be gathered.
 * Each trip's passenger-info-type code drives the is... checks, which decide what
 * finalizePassengers clears and whether it zeroes the trips' passenger counters.
 * finalizePassengers must run after the trips, the passenger list and the collector info are
 * filled in. It walks passengers in list order, marks legs, meals and vegetarian choices, and
 * gives each one a type code. Where counters were zeroed, it rebuilds them from the passengers'
 * types.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import mirono.easibookbustickets.data.wrapper.DOBRFResources;

import java.util.ArrayList;
import java.util.List;

public class DOFerryTripInputInfo extends DOInputInfo{
	private DOFerryTrip selectedDepartTripInfo;
	private DOFerryTrip selectedReturnTripInfo;
	private List<DOPassengerInfo> passengerInfos = new ArrayList<>();
	public List<DOBRFResources> doBrfResourcesList = new ArrayList<>();
	/**
	 * Both trips start as fresh DOFerryTrip objects, so the getters used throughout never return
	 * null unless a setter passes null.
	 */
	public DOFerryTripInputInfo(){
		super();
		selectedDepartTripInfo = new DOFerryTrip();
		selectedReturnTripInfo = new DOFerryTrip();
	}
	
	public void finalizePassengers() {
		// Vegetarian meals still to hand out; each passenger given one lowers the count, so the
		// first N passengers in list order become vegetarian.
		int numberOfVegetariaDepart = getCollectorInfo().getNumOfVegetarianDepart();
		int numberOfVegetariaReturn = getCollectorInfo().getNumOfVegetarianReturn();

		// Number of leading passengers in the list that travel on each leg; passengers beyond it
		// are not marked for that leg.
		int paxDepart = getDepartTripPax();
		int paxTrip = getReturnTripPax();
		
		//extract child/infant
		int localChildDepart = getSelectedDepartTripInfo().getChildPax() + getSelectedDepartTripInfo().getForeignerChildPax();
		int localChildReturn = getSelectedReturnTripInfo().getChildPax() + getSelectedReturnTripInfo().getForeignerChildPax();
		
		// Local and foreign infants are summed, as children are above; all these snapshots are
		// taken before any counter is zeroed below, so they reflect the counts set on the trips
		// beforehand.
		int localInfanDepart = getSelectedDepartTripInfo().getLocalInfantPax() + getSelectedDepartTripInfo().getForeignerInfantPax();
		int localInfantReturn = getSelectedReturnTripInfo().getLocalInfantPax() + getSelectedReturnTripInfo().getForeignerInfantPax();
		
		// Foreign places in each category are handed out first. With childPax 1 and
		// foreignerChildPax 1, the child total is 2: the first child passenger is flagged foreign
		// and the second, with this count now 0, is not. Counts may drop below zero, which still
		// reads as not foreign.
		int foreignChildDepart = getSelectedDepartTripInfo().getForeignerChildPax();
		int foreignChildReturn = getSelectedReturnTripInfo().getForeignerChildPax();
		
		int foreignInfantDepart = getSelectedDepartTripInfo().getForeignerInfantPax();
		int foreignInfantReturn = getSelectedReturnTripInfo().getForeignerInfantPax();
		
		int foreginAdultDepart = getSelectedDepartTripInfo().getForeignerAdultPax();
		int foreignAdultReturn = getSelectedReturnTripInfo().getForeignerAdultPax();
		
		
		// When per-passenger details are required, every passenger counter on both trips is
		// zeroed, so the typed-passenger branch below can rebuild them one passenger at a time.
		if(isRequiredPassengerInfo()){
			getSelectedDepartTripInfo().setAdultPax(0);
			getSelectedDepartTripInfo().setForeignerAdultPax(0);

			getSelectedDepartTripInfo().setChildPax(0);
			getSelectedDepartTripInfo().setForeignerChildPax(0);

			getSelectedDepartTripInfo().setAdultVIPPax(0);
			getSelectedDepartTripInfo().setChildVIPPax(0);
			getSelectedDepartTripInfo().setForeignerAdultVIPPax(0);
			getSelectedDepartTripInfo().setForeignerChildVIPPax(0);

			getSelectedDepartTripInfo().setLocalInfantPax(0);
			getSelectedDepartTripInfo().setForeignerInfantPax(0);

			getSelectedReturnTripInfo().setAdultPax(0);
			getSelectedReturnTripInfo().setForeignerAdultPax(0);

			getSelectedReturnTripInfo().setChildPax(0);
			getSelectedReturnTripInfo().setForeignerChildPax(0);

			getSelectedReturnTripInfo().setAdultVIPPax(0);
			getSelectedReturnTripInfo().setChildVIPPax(0);
			getSelectedReturnTripInfo().setForeignerAdultVIPPax(0);
			getSelectedReturnTripInfo().setForeignerChildVIPPax(0);

			getSelectedReturnTripInfo().setLocalInfantPax(0);
			getSelectedReturnTripInfo().setForeignerInfantPax(0);
		}
		
		for(DOPassengerInfo info: passengerInfos){
			// Checked per passenger but depends only on the trips, so either every passenger's
			// identity fields are cleared or none are.
			if (!isRequiredPassengerInfo()) {
				info.setPassengerDateOfBirth(null);
				info.setPassengerPassportExpiryDate(null);
				info.setPassengerPassport("");
				info.setPassengerIc("");
			}
			
			// Meal flags go to every passenger when the trip has meals, whether or not that
			// passenger ends up marked for the leg.
			if(getSelectedDepartTripInfo().isHasMeal()){
				info.setHasMealDepart(true);
				if(numberOfVegetariaDepart > 0){
					info.setVegetarianDepart(true);
					numberOfVegetariaDepart--;
				}
			}

			if(getSelectedReturnTripInfo().isHasMeal()){
				info.setHasMealReturn(true);
				if(numberOfVegetariaReturn > 0){
					info.setVegetariaReturn(true);
					numberOfVegetariaReturn--;
				}
			}
			
			
			// Only the first paxDepart passengers are marked for departure; with three passengers
			// and two depart seats, the third gets no depart flag or type.
			if(paxDepart > 0){
				info.setDepart(true);
				// Untyped passengers take categories from the snapshot counts in order: children
				// first, then infants, then adults once both run out.
				if(TextUtils.isEmpty(info.getPassengerType())){
					if(localChildDepart > 0){
						localChildDepart--;
						info.setPassengerTypeDepart("C");
						info.setForeignPassengerDepart(foreignChildDepart > 0);
						foreignChildDepart--;
					}else{
						if(localInfanDepart > 0){
							localInfanDepart--;
							info.setPassengerTypeDepart("I");
							info.setForeignPassengerDepart(foreignInfantDepart > 0);
							foreignInfantDepart--;
						}else{
							info.setPassengerTypeDepart("A");
							info.setForeignPassengerDepart(foreginAdultDepart > 0);
							foreginAdultDepart--;
						}
					}
				}else{
					if(!TextUtils.isEmpty(info.getPassengerType()) && info.getPassengerType().equals("CHILD")){
						info.setPassengerTypeDepart("C");
						if(info.isForeignPassengerDepart()){
							// A null depart seat counts as non-VIP.
							if(info.getDepartSeat() != null && info.getDepartSeat().isVIP()){
								getSelectedDepartTripInfo().setForeignerChildVIPPax(getSelectedDepartTripInfo().getForeignerChildVIPPax() + 1);
							}
							getSelectedDepartTripInfo().setForeignerChildPax(getSelectedDepartTripInfo().getForeignerChildPax() + 1);
						}else{

							if(info.getDepartSeat() != null && info.getDepartSeat().isVIP()){
								getSelectedDepartTripInfo().setChildVIPPax(getSelectedDepartTripInfo().getChildVIPPax() + 1);
							}
							getSelectedDepartTripInfo().setChildPax(getSelectedDepartTripInfo().getChildPax() + 1);
						}
					}else{
						if(!TextUtils.isEmpty(info.getPassengerType()) && info.getPassengerType().equals("INFANT")){
							info.setPassengerTypeDepart("I");
							if(info.isForeignPassengerDepart()){
								getSelectedDepartTripInfo().setForeignerInfantPax(getSelectedDepartTripInfo().getForeignerInfantPax() + 1);
							}else{
								getSelectedDepartTripInfo().setLocalInfantPax(getSelectedDepartTripInfo().getLocalInfantPax() + 1);
							}
						}else{
							info.setPassengerTypeDepart("A");
							if(info.isForeignPassengerDepart()){
								if(info.getDepartSeat() != null && info.getDepartSeat().isVIP()){
									getSelectedDepartTripInfo().setForeignerAdultVIPPax(getSelectedDepartTripInfo().getForeignerAdultVIPPax() + 1);
								}
								getSelectedDepartTripInfo().setForeignerAdultPax(getSelectedDepartTripInfo().getForeignerAdultPax() + 1);
							}else{
								if(info.getDepartSeat() != null && info.getDepartSeat().isVIP()){
									getSelectedDepartTripInfo().setAdultVIPPax(getSelectedDepartTripInfo().getAdultVIPPax() + 1);
								}
								getSelectedDepartTripInfo().setAdultPax(getSelectedDepartTripInfo().getAdultPax() + 1);
							}
						}
					}
				}
				paxDepart--;
			}
			
			// Mirrors the departure block for the return leg, using paxTrip, the return snapshot
			// counts and the return seat.
			if(paxTrip > 0){
				info.setReturn(true);
				if(TextUtils.isEmpty(info.getPassengerType())){
					if(localChildReturn > 0){
						localChildReturn--;
						info.setPassengerTypeReturn("C");
						info.setForeignPassengerReturn(foreignChildReturn > 0);
						foreignChildReturn--;
					}else{
						if(localInfantReturn > 0){
							localInfantReturn--;
							info.setPassengerTypeReturn("I");
							info.setForeignPassengerReturn(foreignInfantReturn > 0);
							foreignInfantReturn--;
						}else{
							info.setPassengerTypeReturn("A");
							info.setForeignPassengerReturn(foreignAdultReturn > 0);
							foreignAdultReturn--;
						}
					}
				}else{
					if(!TextUtils.isEmpty(info.getPassengerType()) && info.getPassengerType().equals("CHILD")){
						info.setPassengerTypeReturn("C");
						if(info.isForeignPassengerReturn()){
							if(info.getReturnSeat() != null && info.getReturnSeat().isVIP()){
								getSelectedReturnTripInfo().setForeignerChildVIPPax(getSelectedReturnTripInfo().getForeignerChildVIPPax() + 1);
							}
							getSelectedReturnTripInfo().setForeignerChildPax(getSelectedReturnTripInfo().getForeignerChildPax() + 1);
						}else{
							if(info.getReturnSeat() != null && info.getReturnSeat().isVIP()){
								getSelectedReturnTripInfo().setChildVIPPax(getSelectedReturnTripInfo().getChildVIPPax() + 1);
							}
							getSelectedReturnTripInfo().setChildPax(getSelectedReturnTripInfo().getChildPax() + 1);
						}
					}else{
						if(!TextUtils.isEmpty(info.getPassengerType()) && info.getPassengerType().equals("INFANT")){
							info.setPassengerTypeReturn("I");
							if(info.isForeignPassengerReturn()){
								getSelectedReturnTripInfo().setForeignerInfantPax(getSelectedReturnTripInfo().getForeignerInfantPax() + 1);
							}else{
								getSelectedReturnTripInfo().setLocalInfantPax(getSelectedReturnTripInfo().getLocalInfantPax() + 1);
							}
						}else{
							info.setPassengerTypeReturn("A");
							if(info.isForeignPassengerReturn()){
								if(info.getReturnSeat() != null && info.getReturnSeat().isVIP()){
									getSelectedReturnTripInfo().setForeignerAdultVIPPax(getSelectedReturnTripInfo().getForeignerAdultVIPPax() + 1);
								}
								getSelectedReturnTripInfo().setForeignerAdultPax(getSelectedReturnTripInfo().getForeignerAdultPax() + 1);
							}else{
								if(info.getReturnSeat() != null && info.getReturnSeat().isVIP()){
									getSelectedReturnTripInfo().setAdultVIPPax(getSelectedReturnTripInfo().getAdultVIPPax() + 1);
								}
								getSelectedReturnTripInfo().setAdultPax(getSelectedReturnTripInfo().getAdultPax() + 1);
							}
						}
					}
				}
				paxTrip--;
			}
			
		}
	}

	/**
	 * With auto seating the trip's total passenger count is used; otherwise it is the number of
	 * selected seats, so an empty selection gives 0.
	 */
	public int getDepartTripPax() {
		if(getSelectedDepartTripInfo().isAutoSeat()){
			return getSelectedDepartTripInfo().getTotalPax();
		} else{
			return getSelectedDepartTripInfo().getSelectedSeats().size();
		}
	}

	public List<DOBRFResources> getDoBrfResourcesList() {
		return doBrfResourcesList;
	}

	/**
	 * Larger of the two leg counts; 3 depart and 2 return passengers give 3.
	 */
	public int getMaxPax() {
		return Math.max(getReturnTripPax(), getDepartTripPax());
	}

	public List<DOPassengerInfo> getPassengerInfos() {
		return passengerInfos;
	}

	public int getReturnTripPax() {
		if(getSelectedReturnTripInfo().isAutoSeat()){
			return getSelectedReturnTripInfo().getTotalPax();
		}else{
			return getSelectedReturnTripInfo().getSelectedSeats().size();
		}
	}

	public DOFerryTrip getSelectedDepartTripInfo() {
		return selectedDepartTripInfo;
	}

	public DOFerryTrip getSelectedReturnTripInfo() {
		return selectedReturnTripInfo;
	}

	/**
	 * True for type 3 on either leg; type 3 also makes isDifferentPassportPerPaxRequired true,
	 * while type 2 sets only that passport check.
	 */
	public boolean isDifferentNRICPerPaxRequired() {
		return getSelectedReturnTripInfo().getPassengerInfoType() == 3 ||
				getSelectedDepartTripInfo().getPassengerInfoType() ==3 ;
	}

	public boolean isDifferentPassportPerPaxRequired() {
		return getSelectedReturnTripInfo().getPassengerInfoType() == 2 ||
				getSelectedDepartTripInfo().getPassengerInfoType() ==2 ||
				getSelectedReturnTripInfo().getPassengerInfoType() == 3 ||
				getSelectedDepartTripInfo().getPassengerInfoType() ==3;
	}

	/**
	 * Type 7 makes both this and isRequiredPassengerInfo true, so the two checks are not
	 * exclusive.
	 */
	public boolean isNOTRequiredPassengerPassport() {
		return getSelectedDepartTripInfo().getPassengerInfoType() == 5 ||
				getSelectedReturnTripInfo().getPassengerInfoType() == 5 ||
				getSelectedDepartTripInfo().getPassengerInfoType() ==7 ||
				getSelectedReturnTripInfo().getPassengerInfoType() == 7;
	}

	public boolean isRequiredCollectorPassIC() {
		return getSelectedDepartTripInfo().getPassengerInfoType() == 1 || getSelectedReturnTripInfo().getPassengerInfoType()==1;
	}

	/**
	 * In finalizePassengers this decides whether counters are zeroed and whether identity fields
	 * are kept; type 1 alone leaves it false.
	 */
	public boolean isRequiredPassengerInfo() {
		return getSelectedReturnTripInfo().getPassengerInfoType() == 2 ||
				getSelectedDepartTripInfo().getPassengerInfoType() == 2 ||
				getSelectedDepartTripInfo().getPassengerInfoType() == 3 ||
				getSelectedReturnTripInfo().getPassengerInfoType() == 3 ||
				getSelectedDepartTripInfo().getPassengerInfoType() == 7 ||
				getSelectedReturnTripInfo().getPassengerInfoType() == 7 ||
				getSelectedDepartTripInfo().getPassengerInfoType() == 8 ||
				getSelectedReturnTripInfo().getPassengerInfoType() == 8;
	}

	/**
	 * True for type 2 on either leg; type 3 makes isDifferentPassportPerPaxRequired true but not
	 * this.
	 */
	public boolean isRequiredPassengerPassportOnly() {
		return getSelectedDepartTripInfo().getPassengerInfoType() == 2 ||
				getSelectedReturnTripInfo().getPassengerInfoType() ==2 ;
	}

	public void setDoBrfResourcesList(List<DOBRFResources> doBrfResourcesList) {
		this.doBrfResourcesList = doBrfResourcesList;
	}

	/**
	 * finalizePassengers walks this list; its order decides which passengers get legs, vegetarian
	 * meals and snapshot categories.
	 */
	public void setPassengerInfos(List<DOPassengerInfo> passengerInfos) {
		this.passengerInfos = passengerInfos;
	}

	public void setSelectedDepartTripInfo(DOFerryTrip selectedDepartTripInfo) {
		this.selectedDepartTripInfo = selectedDepartTripInfo;
	}

	public void setSelectedReturnTripInfo(DOFerryTrip selectedReturnTripInfo) {
		this.selectedReturnTripInfo = selectedReturnTripInfo;
	}
	
}
