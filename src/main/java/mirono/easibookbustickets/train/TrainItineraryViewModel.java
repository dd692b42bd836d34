/*
 * Keeps the fare state for the train itinerary screen. The constructor tallies passengers by seat
 * class and passenger type into two 16-slot counter lists, one for each direction.
 * retrieveBookingFare asks the server for the exact fare and stores the reply, and the amount
 * getters read from that stored reply. So those getters assume a successful response has set
 * doTrainBookingFare, and they should only be called after the listener's onLoadedFare fires.
 * goToNextPage copies the insurance, reward point, discount code, total and currency back into the
 * shared InMem train input.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DOTrainBookingFare;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainSeatPrice;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TrainItineraryViewModel extends TripItineraryViewModel
{
	/** Variables **/
	private List<AtomicInteger> paxListReturn;
	/**
	 * Slots are indexed as a seat-class offset plus a passenger-type index: LOWER 0, UPPER 4,
	 * WINDOW 8, AISLE 12, then ADULT +0, CHILD +1, SENIOR +2, DISABLED +3. The return list
	 * declared above uses the same layout.
	 */
	private List<AtomicInteger> paxListDepart;
	/**
	 * Holds the last fare received from the server and stays null until the first successful
	 * response.
	 */
	private DOTrainBookingFare doTrainBookingFare;
	/**
	 * Fares keyed as seatType_passengerType; both maps start empty and are rebuilt by
	 * generateFareMap on a successful fare response.
	 */
	public HashMap<String, DOTrainSeatPrice> departPriceList, returnPriceList;

	/** Constructor and initialize value **/


	public TrainItineraryViewModel(Context context, BookingFareLoadedListener bookingFareLoadedListener) {
		super(context, bookingFareLoadedListener);
		this.paxListReturn = new ArrayList<>();
		this.paxListDepart = new ArrayList<>();
		this.departPriceList = new HashMap<String, DOTrainSeatPrice>();
		this.returnPriceList = new HashMap<String, DOTrainSeatPrice>();

		// The counters are only filled when passenger details are required; otherwise the
		// passenger list is finalized instead and the counters stay empty.
		if (InMem.doTrainTripInputInfo.isRequiredPassengerInfo()) {
			// 4 seat classes x 4 passenger types
			for (int i = 0; i < 16; i++) {
				paxListDepart.add(new AtomicInteger(0));
				paxListReturn.add(new AtomicInteger(0));
			}
			List<DOPassengerInfo> passengers = InMem.doTrainTripInputInfo.getPassengerInfos();
			for (DOPassengerInfo p : passengers) {
				// Only a passenger with a displayed return seat counts toward the return tally,
				// and the same holds for depart below.
				if (!CommUtils.IsStringEmpty(p.getSeatDisplayReturn())) {
					initPassengerPax(false, p.getSeatTypeReturn(), p.getPassengerType());
				}

				if (!CommUtils.IsStringEmpty(p.getSeatDisplayDepart())) {
					initPassengerPax(true, p.getSeatTypeDepart(), p.getPassengerType());
				}
			}
		} else
		{
			InMem.doTrainTripInputInfo.finalizePassengers();
		}
	}

	/**
	 * Collapses the seat price list into one entry per seat type and passenger type. The first
	 * item for a key is stored, and each later duplicate only raises that item's count, so three
	 * items with seat type X and ADULT give one X_ADULT entry whose count is its own count plus 2.
	 * The stored objects are the list's own items, so their counts change in place.
	 */
	private HashMap<String, DOTrainSeatPrice> generateFareMap(List<DOTrainSeatPrice> departTrips)
	{
		HashMap<String, DOTrainSeatPrice> tempPriceList = new HashMap<>();
		for(DOTrainSeatPrice seatPrice: departTrips){
			String seatCode = seatPrice.getSeatType() + "_" + seatPrice.getPassengerType();
			if(tempPriceList.containsKey(seatCode)){
				DOTrainSeatPrice tmp = tempPriceList.get(seatCode);
				tmp.setCount(tmp.getCount() + 1);
				tempPriceList.put(seatCode, tmp);
			}else{
				tempPriceList.put(seatCode, seatPrice);
			}
		}

		return tempPriceList;
	}

	/** For Presenter calls only **/

	@Override
	public DOTrainTrip getDepartTrip(){
		return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
	}

	@Override
	public DOTrainTrip getReturnTrip(){
		return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
	}

	@Override
	public DOInputInfo getTripInfo()
	{
		return InMem.doTrainTripInputInfo;
	}



	@Override
	public double getDepartTripAmount() {
		// The first breakdown entry is read as the depart amount, and an empty list gives 0.
		return doTrainBookingFare.getPriceBreakDowns().size() < 1? 0 : doTrainBookingFare.getPriceBreakDowns().get(0).getAmount();
	}

	@Override
	public double getReturnTripAmount() {
		// The second breakdown entry is read as the return amount, and fewer than two entries give
		// 0.
		return doTrainBookingFare.getPriceBreakDowns().size() < 2? 0 : doTrainBookingFare.getPriceBreakDowns().get(1).getAmount();
	}

	@Override
	public double getRedeemVoucherAmount() {
		// Always 0 for train bookings.
		return 0;
	}

	@Override
	public List<DOPriceBreakDown> getPriceBreakDowns() {
		return doTrainBookingFare.getPriceBreakDowns();
	}

	@Override
	public double getTotalAmount() {
		return doTrainBookingFare.getTotalAmount();
	}

	@Override
	public int getDiscountCodeStatus() {
		return doTrainBookingFare.getDiscountCodeStatus();
	}

	@Override
	public String getDiscountCodeMessage() {
		return doTrainBookingFare.getDiscountCodeMessage();
	}

	@Override
	public String getCurrency() {
		return doTrainBookingFare.getCurrency();
	}

	@Override
	public String formatCurrency(DOPriceBreakDown po)
	{
		return po.showCurrency(doTrainBookingFare.getCurrency());
	}
	/** For View Model calls only , this is for retrieve data from PresetInfo to display on the InMem class **/

	@Override
	public void goToNextPage() {
		// getTotalAmount and getCurrency read doTrainBookingFare, so a fare must have loaded
		// before this runs.
		InMem.doTrainTripInputInfo.setWithInsurance(isWithInsurance());
		InMem.doTrainTripInputInfo.setRewardPoint(redeemPoint);

		InMem.doTrainTripInputInfo.setDiscountCode(discountCode);
		InMem.doTrainTripInputInfo.setTotalAmount(getTotalAmount());
		InMem.doTrainTripInputInfo.setCurrency(getCurrency());
	}


	@Override
	public boolean hasReturn() {
		// A return trip is assumed whenever at least one passenger is counted for it.
		return InMem.doTrainTripInputInfo.getReturnTripPax() > 0;
	}

	@Override
	public void retrieveBookingFare(boolean updateFareOnly)
	{
		LogUtil.printLogNetwork("Loading booking fare....");
		if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
			// When no reward point is chosen, 0 is sent in its place.
			int rpID = redeemPoint == null? 0 : redeemPoint.getId();
			RestAPICall.getTrainExactBookingFare(getDepartTrip(), getReturnTrip(), InMem.doTrainTripInputInfo.getPassengerInfos(), discountCode, isWithInsurance(), rpID, context, InMem.doTrainTripInputInfo.getCollectorInfo(), "", InMem.doTrainTripInputInfo.getOtp())
					.enqueue(new Callback<DOTrainBookingFareParent>()
							{
								@Override
								public void onResponse(Call<DOTrainBookingFareParent> call, Response<DOTrainBookingFareParent> response) {
									// A non-OK HTTP response, a status other than 1, or a missing
									// fare all go to onNetworkError.
									if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBookingFare() != null) {
										doTrainBookingFare = response.body().getBookingFare();
										doInsuranceInfo = response.body().getInsuranceInfo();

										// Each price map is only replaced when its trip list is
										// present, so a missing list keeps the map from the
										// previous response.
										if (doTrainBookingFare.getDepartTripInfo() != null){
											departPriceList = generateFareMap(doTrainBookingFare.getDepartTripInfo());
										}
										if (doTrainBookingFare.getReturnTripInfo() != null){
											returnPriceList = generateFareMap(doTrainBookingFare.getReturnTripInfo());
										}

										// With no insurance info, insurance is turned off. On the
										// first response that enables pretick, the pretick value
										// is adopted, and isSetupInsurance is set so this only
										// happens once. The fare is then requested again with
										// updateFareOnly true, while the listener is still
										// notified for the current response.
										if(doInsuranceInfo == null)
										{
											withInsurance = false;
										}else if(!isSetupInsurance && doInsuranceInfo.getEnablePretick()){
											withInsurance = doInsuranceInfo.getPretickValue();
											isSetupInsurance = true;

											//re-calculate fare
											retrieveBookingFare(true);
										}

										bookingFareLoadedListener.onLoadedFare(updateFareOnly);
										LogUtil.printLogNetwork("Successfully loaded booking fare list");
									} else
									{
										LogUtil.printError("Server internal error");
										bookingFareLoadedListener.onNetworkError();
									}
								}

								@Override
								public void onFailure(Call<DOTrainBookingFareParent> call, Throwable t) {
									LogUtil.printError(t.toString());
									bookingFareLoadedListener.onNetworkError();
								}
							}
					);
		}else{
			LogUtil.printError("No internet access");
			bookingFareLoadedListener.onNoNetwork();
		}


	}
	/* This is for calculate Fare Price */
	@Override
	public double getMaxAmount() {

		// Picks the largest breakdown amount and returns it or the total, whichever is bigger; for
		// example, breakdowns of 40 and 25 with a total of 60 give 60. Collections.max throws on
		// an empty breakdown list.
		DOPriceBreakDown _priceBreakDown = Collections.max(this.doTrainBookingFare.getPriceBreakDowns(), new Comparator<DOPriceBreakDown>() {
			public int compare(DOPriceBreakDown o1, DOPriceBreakDown o2) {
				return o1.getAmount() > o2.getAmount() ? 1 : -1;
			}
		});

		return Math.max(_priceBreakDown.getAmount(), this.doTrainBookingFare.getTotalAmount());

	}

	/** Process the pass passenger info data before checkout **/
	private void initPassengerPax(boolean isDepart, String seatType, String paxType){
		// Matching ignores case, works by substring and is checked in the order LOWER, UPPER,
		// WINDOW, AISLE, and a seat type matching none of these is not counted. For example, seat
		// "Upper Berth" with passenger "child" increments slot 4+1=5.
		List<AtomicInteger> paxList = isDepart? paxListDepart : paxListReturn;
		seatType = seatType.toUpperCase();
		paxType = paxType.toUpperCase();
		if(seatType.contains("LOWER")){
			initTicketType(paxList, paxType, 0);
		}else if(seatType.contains("UPPER")){
			initTicketType(paxList, paxType, 4);
		}else if(seatType.contains("WINDOW")){
			initTicketType(paxList, paxType, 8);
		}else if(seatType.contains("AISLE")) {
			initTicketType(paxList, paxType, 12);
		}
	}

	/**
	 * Adds one to the slot at the offset plus 0 for ADULT, 1 for CHILD, 2 for SENIOR or 3 for
	 * DISABLED; any other type leaves the list unchanged.
	 */
	private void initTicketType(List<AtomicInteger> paxList, String paxType, int offset){
		if(paxType.contains("ADULT")){
			paxList.get(offset).incrementAndGet();
		}else if(paxType.contains("CHILD")){
			paxList.get(offset + 1).incrementAndGet();
		}else if(paxType.contains("SENIOR")){
			paxList.get(offset + 2).incrementAndGet();
		}else if(paxType.contains("DISABLED")){
			paxList.get(offset + 3).incrementAndGet();
		}
	}
}
