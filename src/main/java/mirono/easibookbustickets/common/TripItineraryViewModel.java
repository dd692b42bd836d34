/*
 * Holds the fare and add-on choices for a trip itinerary screen and hands them to the view.
 * Subclasses supply the trips and the abstract retrieveBookingFare, and keep the
 * BookingFareLoadedListener given at construction in a protected field. Once doBookingFare is
 * assigned, the amount, currency and discount getters read straight from it. The insurance and
 * refund-protect setters also mark that option as set up, and isWithRefundProtectAndSetup combines
 * both refund flags.
 */
package mirono.easibookbustickets.common;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOCTTQRCodeInfo;
import mirono.easibookbustickets.data.DOCarBookingFare;
import mirono.easibookbustickets.data.DOCommonBookingFare;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.DOLuckyPrizeInfo;
import mirono.easibookbustickets.data.DOMeals;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DORefundProtectInfo;
import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.data.DOSimasInsuranceInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripMeal;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class TripItineraryViewModel implements ViewModel
{
	/**
	 * Null until a subclass assigns it, so the getters that read from it can only be used after a
	 * fare has been stored.
	 */
	protected DOCommonBookingFare doBookingFare;
	protected DOCTTQRCodeInfo doQRCodeInfo = new DOCTTQRCodeInfo();
	protected DOEasiPointParent doEasiPointInfo;
	protected DOInsuranceInfo doInsuranceInfo;
	protected DOMeals doMeals;
	protected DOLuckyPrizeInfo doLuckyPrizeInfo;
	protected DORefundProtectInfo doRefundProtectInfo;
	protected DOSimasInsuranceInfo doSimasInsuranceInfo;
	protected DORewardPoint redeemPoint;
	protected BookingFareLoadedListener bookingFareLoadedListener;

	/**
	 * Starts empty rather than null, and setDiscountCode stores the value trimmed.
	 */
	protected String discountCode = "";
	protected boolean withInsurance = false;
	protected boolean withLuckyPrize = false;
	//default payment process of the refund protect should be true 
	protected boolean withRefundProtect = true;
	protected boolean IsWithDepartQrCode = false;
	protected boolean IsWithReturnQrCode = false;
    /**
     * Starts true, and withRefundProtect also defaults to true, so isWithRefundProtectAndSetup is
     * true before any setter runs; isSetupInsurance starts false until setWithInsurance is called.
     */
    protected boolean isSetupRefund=true;
    protected boolean isSetupInsurance=false;
    protected boolean hasVouchers = false;
    protected List<DOTripMeal> tripMealList = new ArrayList<>();

	public TripItineraryViewModel(Context context, BookingFareLoadedListener listener)
	{
	    this.context=context;
		bookingFareLoadedListener = listener;
	}

    /**
     * Uses the fare's current currency, while formatOriginalCurrency and the surcharge overload
     * use its original currency.
     */
    public String formatCurrency(DOPriceBreakDown doPBD) {
        return doPBD.showCurrency(doBookingFare.getCurrency());
    }

    public String formatOriginalCurrency(DOPriceBreakDown doPBD) {
        return doPBD.showCurrency(doBookingFare.getOriginalCurrency());
    }
	
	public DOCommonBookingFare getBookingFare() {
	    return doBookingFare;
	}
	
	public String getCurrency()
	{
	    return doBookingFare.getCurrency();
	}
	
	/**
	 * Scans the breakdowns in list order and returns the first amount whose type is the depart
	 * skyway fare; a null or empty list, or no match, gives 0.
	 */
	public double getDepartSkyWayAmount()
	{
		List<DOPriceBreakDown> breakDowns = doBookingFare.getPriceBreakDowns();
		if (breakDowns == null || breakDowns.size() == 0) {
			return 0d;
		}
		for (DOPriceBreakDown item : breakDowns) {
			if (item.getBreakDownType().equals("DepartGentingSkywayTicketFare")) {
				return item.getAmount();
			}
		}
		return 0d;
	}

	/**
	 * Takes the first breakdown as the depart leg by position, not by type, and returns 0 when the
	 * list is empty.
	 */
	public double getDepartTripAmount() {
		if (doBookingFare.getPriceBreakDowns().size() < 1) {
			return 0d;
		}

		DOPriceBreakDown doDepartPriceBreakDown = doBookingFare.getPriceBreakDowns().get(0);
		return doDepartPriceBreakDown.getAmount();
	}

	public String getDiscountCode()
	{
		return discountCode;
	}

	/**
	 * Any exception from the fare, including one from a null doBookingFare, is caught and reported
	 * as 0.
	 */
	public double getDiscountCodeAmount()
	{
		try
		{
			return doBookingFare.getDiscountCodeAmount();
		}
		catch (Exception ex)
		{
			return 0;
		}
	}

	public String getDiscountCodeMessage()
	{
		return doBookingFare.getDiscountCodeMessage();
	}

	public int getDiscountCodeStatus()
	{
		return doBookingFare.getDiscountCodeStatus();
	}

	public DOSimasInsuranceInfo getDoSimasInsuranceInfo()
	{
		return doSimasInsuranceInfo;
	}

	/**
	 * Returns the larger of the biggest breakdown amount and the total; for example, breakdowns of
	 * 12.5, 40 and 30 with a total of 55 give 55. The list must not be empty, because
	 * Collections.max throws NoSuchElementException on an empty collection.
	 */
	public double getMaxAmount()
	{
		double maxAmount = Collections.max(doBookingFare.getPriceBreakDowns(), new Comparator<DOPriceBreakDown>()
		{
			@Override
			public int compare(DOPriceBreakDown lhs, DOPriceBreakDown rhs)
			{
				// Never returns 0, so equal amounts are ordered arbitrarily, but the amount picked
				// is the same either way.
				return (lhs.getAmount() > rhs.getAmount()) ? 1 : -1;
			}
		}).getAmount();

		return Math.max(maxAmount, doBookingFare.getTotalAmount());
	}

	public List<DOPriceBreakDown> getPriceBreakDowns() {
		return doBookingFare.getPriceBreakDowns();
	}
	
	public double getRedeemVoucherAmount()
	{
		return doBookingFare.getRedeemVoucherAmount();
	}
	
	/**
	 * Accepts either of two type spellings for the return skyway fare, and whichever appears first
	 * in the list wins.
	 */
	public double getReturnSkyWayAmount()
	{
		List<DOPriceBreakDown> breakDowns = doBookingFare.getPriceBreakDowns();
		if (breakDowns == null || breakDowns.size() == 0) {
			return 0d;
		}
		for (DOPriceBreakDown item : breakDowns) {
			if (item.getBreakDownType().equals("ReturnGentingSkywayTicketFare")) {
				return item.getAmount();
			} else if (item.getBreakDownType().equals("ReturnGentingSkywayWayTicketFare")) {
				return item.getAmount();
			}
		}
		return 0d;
	}

	/**
	 * Index 1 is taken as the return leg, so a list with one breakdown gives 0 here while
	 * getDepartTripAmount returns that breakdown's amount.
	 */
	public double getReturnTripAmount() {
		if (doBookingFare.getPriceBreakDowns().size() < 2) {
			return 0d;
		}

		DOPriceBreakDown doReturnPriceBreakDown = doBookingFare.getPriceBreakDowns().get(1);
		return doReturnPriceBreakDown.getAmount();
	}

	public double getTotalAmount()
	{
		return doBookingFare.getTotalAmount();
	}
	
	public boolean isSetupInsurance()
	{
		return isSetupInsurance;
	}
	
	public boolean isSetupRefund()
	{
		return isSetupRefund;
	}
	
	public boolean isWithDepartQrCode()
	{
		return IsWithDepartQrCode;
	}

	public boolean isWithInsurance()
	{
		return withInsurance;
	}

	public boolean isWithLuckyPrize()
	{
		return withLuckyPrize;
	}

	public boolean isWithRefundProtect()
	{
		return withRefundProtect;
	}

	public boolean isWithRefundProtectAndSetup()
	{
		return isSetupRefund && withRefundProtect;
	}

	public boolean isWithReturnQrCode()
	{
		return IsWithReturnQrCode;
	}

	/**
	 * Removes surrounding whitespace; a null code throws NullPointerException.
	 */
	public void setDiscountCode(String discountCode)
	{
		this.discountCode = discountCode.trim();
	}

	public void setDoSimasInsuranceInfo(DOSimasInsuranceInfo doInsuranceInfo)
	{
		doSimasInsuranceInfo = doInsuranceInfo;
	}

	public void setWithDepartQrCode(boolean withQrCode)
	{
		IsWithDepartQrCode = withQrCode;
	}

	/**
	 * Marks insurance as set up even when false is passed, and that flag is never reset here.
	 */
	public void setWithInsurance(boolean withInsurance)
	{
        isSetupInsurance = true;
		this.withInsurance = withInsurance;
	}
	
	public void setWithLuckyPrize(boolean withLuckyPrize)
	{
		this.withLuckyPrize = withLuckyPrize;
	}
	
	/**
	 * Marks refund protect as set up whatever value is chosen.
	 */
	public void setWithRefundProtect(boolean withRefundProtect)
	{
		this.withRefundProtect = withRefundProtect;
        isSetupRefund = true;
	}

	public void setWithReturnQrCode(boolean withQrCode)
	{
		IsWithReturnQrCode = withQrCode;
	}
	
	public abstract void goToNextPage();
	
	public abstract boolean hasReturn();
	
	/**
	 * Surcharge items are shown in the fare's original currency.
	 */
	public String formatCurrency(DOCarBookingFare.CompanyPeriodSurchargeItem item)
    {
        return item.showCurrency(doBookingFare.getOriginalCurrency());
    }
    
	@Override
	public void destroy()
	{
		
	}

	public abstract DOTrip getDepartTrip();
	
	public abstract DOTrip getReturnTrip();
	
	public abstract DOInputInfo getTripInfo();
	
	public abstract void retrieveBookingFare(boolean updateFareOnly);
	
	/**
	 * Callbacks a subclass may fire on bookingFareLoadedListener: one success path that carries
	 * updateFareOnly, and separate paths for a server message, no network, loading, and a network
	 * error.
	 */
	public interface BookingFareLoadedListener
    {
        void onLoadedFare(boolean updateFareOnly);
        void onFailedFare(String message);
        void onNoNetwork();
        void onLoadingFare();
        void onNetworkError();
    }

    protected Context context;
}
