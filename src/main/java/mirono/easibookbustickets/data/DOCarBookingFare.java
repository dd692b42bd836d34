/*
 * Holds one car rental fare quote (rates, day counts, surcharges and the totals around them) and
 * turns it into an ordered list of display rows. Callers fill the fields through the setters, then
 * call getPriceBreakDowns, which reads those fields and rebuilds the list on every call. It looks
 * up row labels through EBApp's resources, so those must be available when it runs. Rate and
 * surcharge rows carry OriginalCurrency, while the rental amount, payable, tax, remaining and
 * discount rows carry DisplayCurrency.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DOCarBookingFare {
	
    private double DailyPrice;
    private double DailyWeekendPrice;
    private double ThreeDayPlanPrice;
    private double WeeklyPlanPrice;
    private double TotalAmount;
    private double PayableAmount;
    private double RemainingAmount; // without pickup surcharge
    private double RemainingAmounttWithPickupSurcharge;

    private double TotalAmountWithPickupSurcharge;
    private double TotalPayableAmount;
    private String DisplayCurrency;
    
    private int TotalThreeDayPlanDays; 
    private int TotalWeekDays;
    private int TotalWeekendDays; 
    private int TotalWeeklyPlanDays; 
        
	private double PayableRentalTax;
	private int PriceStrategyType;
	private double discountCodeDiscount;	
	private double PickupSurchargeOri;
	private double DropoffSurchargeOri;
	private double CompanyPeriodSurchargeOri;
	
	/**
	 * Each item's TotalSurchargeDays is summed into totalCompanySurchargeDays, and the whole list
	 * goes into one "peak_surcharge" row; it may be null, which yields no row.
	 */
	private List<CompanyPeriodSurchargeItem> CompanyPeriodSurchargeList; 
	/**
	 * A single item rather than a list; null means no ad hoc surcharge row is built.
	 */
	private CompanyPeriodSurchargeItem CarAdHocSurcharge;
	
	private double PickUpSurcharge;
	/**
	 * Passed unread into the "return_surcharge" row together with DropoffSurchargeOri and
	 * DropoffSurcharge; this class never interprets it.
	 */
	private String DropoffSurchargeSetting;
	private double DropoffSurcharge;
	private double CompanyPeriodSurcharge;
	private double RedeemAmount;

	private double RemainingAmountOri;
	private double RemainingAmounttWithPickupSurchargeOri;
	private String OriginalCurrency;
   
    private List<DOPriceBreakDown> PriceBreakDowns;

    private float TaxPercentage;
	/**
	 * Derived field, only current right after calcTotalCompanySurchargeDays runs;
	 * getPriceBreakDowns recomputes it before reading it, so nothing else should rely on it.
	 */
	private int totalCompanySurchargeDays;

	/**
	 * Non-static inner class, so an instance needs an enclosing DOCarBookingFare; its public
	 * fields are filled from outside and read directly.
	 */
	public class CompanyPeriodSurchargeItem {
		public double Surcharge;
		public int TotalSurchargeDays;
		public double TotalSurcharge;
		public double SurchargeOri;
		public double TotalSurchargeOri;
		public String Name;
		public int CompanyId;
		public int CarId;
		public Date ValidFrom;  
		public Date ValidTo;  

        /**
         * Builds only the text placed before the amount; the amount itself is left to the caller.
         * For example, 3 days, Surcharge -10 and symbol "$" give "3 <days> x - $ ", with the word
         * for days taken from resources. A count of 0 still prints "0 <days> x", while a negative
         * count drops that part; the sign comes from Surcharge, not TotalSurchargeDays.
         */
        public String showCurrency(String symbol) {
			String signHead = "";
			if(Surcharge<0){
				signHead = "-";
			}
			String showTotalSurchargeDays = "";
			if(TotalSurchargeDays>=0){
				showTotalSurchargeDays =  TotalSurchargeDays + " "+ EBApp.getEBResources().getString(R.string.days) + " x ";
			}
            return showTotalSurchargeDays + signHead + " " + symbol + " ";
	    }
	}
   
    /**
     * Resets the sum to 0 first, so a null or empty list leaves it at 0. Otherwise it adds each
     * item's days, e.g. items of 2 and 3 days give 5, and negative counts lower the sum.
     */
    private void calcTotalCompanySurchargeDays(){
    	totalCompanySurchargeDays = 0;
    	if (CompanyPeriodSurchargeList!=null){
	    	if ( CompanyPeriodSurchargeList.size()>0){
	    		for (int i=0; i<CompanyPeriodSurchargeList.size(); i++){ 
		    		CompanyPeriodSurchargeItem sur = CompanyPeriodSurchargeList.get(i);
		    		totalCompanySurchargeDays = totalCompanySurchargeDays + sur.TotalSurchargeDays;
	    		}  
	    	} 
    	}
    }

    public double getDailyPrice() {
		return DailyPrice;
	}

	public double getDailyWeekendPrice() {
		return DailyWeekendPrice;
	}

	public double getDiscountCodeDiscount() {
		return discountCodeDiscount;
	}

	public String getDisplayCurrency() {
		return DisplayCurrency;
	}

	public String getOriginalCurrency() {
		return OriginalCurrency;
	}

	public double getPayableAmount() {
		return PayableAmount;
	}

	public double getPayableRentalTax() {
		return PayableRentalTax;
	}

	public double getPickUpSurcharge() {
		return PickUpSurcharge;
	}

	public double getPickupSurchargeOri() {
		return PickupSurchargeOri;
	}

	/**
	 * Discards any list given to setPriceBreakDowns and builds a new one. The order is: rates,
	 * separator, weekday and weekend counts, plan rows, surcharge rows, rental amount, separator,
	 * payable, tax, remaining, then discounts.
	 */
	public List<DOPriceBreakDown> getPriceBreakDowns() {
		PriceBreakDowns = new ArrayList<DOPriceBreakDown>();
		
		PriceBreakDowns.add(new DOPriceBreakDown(
				EBApp.getEBResources().getString(R.string.weekday_rate),
				getDailyPrice(),
				getOriginalCurrency()));
		
		PriceBreakDowns.add( new DOPriceBreakDown(
				EBApp.getEBResources().getString(R.string.weekend_rate),
				getDailyWeekendPrice(),
				getOriginalCurrency()));
		
		// A row holding only the "separate_line" marker string instead of a label and amount.
		PriceBreakDowns.add(new DOPriceBreakDown("separate_line"));
		
		// The weekday and weekend count rows are always added, even when their day counts are 0.
		PriceBreakDowns.add( new DOPriceBreakDown(
				EBApp.getEBResources().getString(R.string.weekday),
				getDailyPrice(),
				getTotalWeekDays(),
			getOriginalCurrency()));

		PriceBreakDowns.add( new DOPriceBreakDown(
				EBApp.getEBResources().getString(R.string.weekend),
				getDailyWeekendPrice(),
				getTotalWeekendDays(),
				getOriginalCurrency()));
		
		// The plan rows appear only when their day count is positive; a plan price with 0 days
		// adds nothing.
		if(getTotalThreeDayPlanDays()>0){
			PriceBreakDowns.add(new DOPriceBreakDown(
					EBApp.getEBResources().getString(R.string.threedays_special_price),
					getThreeDayPlanPrice(),
					getTotalThreeDayPlanDays(),
					getOriginalCurrency()));
		}
		if(getTotalWeeklyPlanDays()>0){
			PriceBreakDowns.add(new DOPriceBreakDown(
					EBApp.getEBResources().getString(R.string.weekly_special_price),
					getWeeklyPlanPrice(),
					getTotalWeeklyPlanDays(),
					getOriginalCurrency()));
		}

		// Must run before the check below, because totalCompanySurchargeDays is only refreshed
		// here.
		calcTotalCompanySurchargeDays();
		// The check is on the summed days, so items of 2 and -2 days sum to 0 and the whole list
		// gets no row.
		if(totalCompanySurchargeDays>0){
			DOPriceBreakDown priceBreakDown = new DOPriceBreakDown(
					"peak_surcharge", 
					CompanyPeriodSurchargeList);
			PriceBreakDowns.add(priceBreakDown);
		} 

		// Checked for null before TotalSurchargeDays is read; a present item with 0 days adds no
		// row either.
		if(CarAdHocSurcharge!=null){
		if(CarAdHocSurcharge.TotalSurchargeDays>0){
			DOPriceBreakDown priceBreakDown = new DOPriceBreakDown(
					"adhoc_surcharge", 
					CarAdHocSurcharge);
			PriceBreakDowns.add(priceBreakDown);
		} }
		
		
		if(getPickupSurchargeOri()>0){
			PriceBreakDowns.add(new DOPriceBreakDown(
					EBApp.getEBResources().getString(R.string.pickup_surcharge),
					getPickupSurchargeOri(),
					getOriginalCurrency()));
		}
		// Unlike the pickup row, this passes no currency: it passes the setting string with both
		// the original and the converted surcharge.
		if(DropoffSurchargeOri>0){
			PriceBreakDowns.add(new DOPriceBreakDown(
					"return_surcharge",
					DropoffSurchargeSetting,
					DropoffSurchargeOri,
					DropoffSurcharge));
		}
		
		PriceBreakDowns.add(new DOPriceBreakDown(
			EBApp.getEBResources().getString(R.string.rental_amount),
			getTotalAmount(),
			getDisplayCurrency()));
		
		PriceBreakDowns.add(new DOPriceBreakDown("separate_line"));
		PriceBreakDowns.add(new DOPriceBreakDown(
			EBApp.getEBResources().getString(R.string.payable_amount),
			getPayableAmount(),
			getDisplayCurrency()));
		
		PriceBreakDowns.add(new DOPriceBreakDown(
			EBApp.getEBResources().getString(R.string.payable_gst_vat),
			getPayableRentalTax(),
			getDisplayCurrency()));
		
		PriceBreakDowns.add(new DOPriceBreakDown(
			EBApp.getEBResources().getString(R.string.remaining_amount),
			getRemainingAmount(),
			getDisplayCurrency()));
		
		// The discount is stored positive and shown negated, e.g. 5.0 becomes a -5.0 row; zero or
		// negative values add no row.
		if(getDiscountCodeDiscount()>0){
			PriceBreakDowns.add(new DOPriceBreakDown(
				"Discount",
				-getDiscountCodeDiscount(),
				getDisplayCurrency()));
		}
		
		// Same rule as the discount above: a positive RedeemAmount becomes a negated row,
		// otherwise no row.
		if(getRedeemAmount()>0){
			PriceBreakDowns.add(new DOPriceBreakDown(
				"EasiPoint Discount",
				-getRedeemAmount(),
				getDisplayCurrency()));
		}
		
		return PriceBreakDowns;
	}

	public int getPriceStrategyType() {
		return PriceStrategyType;
	}

	public double getRedeemAmount() {
		return RedeemAmount;
	}

	public double getRemainingAmount() {
		return RemainingAmount;
	}

	public double getRemainingAmountOri() {
		return RemainingAmountOri;
	}

	public double getRemainingAmounttWithPickupSurcharge() {
		return RemainingAmounttWithPickupSurcharge;
	}

	public double getRemainingAmounttWithPickupSurchargeOri() {
		return RemainingAmounttWithPickupSurchargeOri;
	}

	public float getTaxPercentage() {
		return TaxPercentage;
	}

	public double getThreeDayPlanPrice() {
		return ThreeDayPlanPrice;
	}

	public double getTotalAmount() {
		return TotalAmount;
	}

	public double getTotalAmountWithPickupSurcharge() {
		return TotalAmountWithPickupSurcharge;
	}

	public double getTotalPayableAmount() {
		return TotalPayableAmount;
	}

	public int getTotalThreeDayPlanDays() {
		return TotalThreeDayPlanDays;
	}

	public int getTotalWeekDays() {
		return TotalWeekDays;
	}

	public int getTotalWeekendDays() {
		return TotalWeekendDays;
	}

	public int getTotalWeeklyPlanDays() {
		return TotalWeeklyPlanDays;
	}

	public double getWeeklyPlanPrice() {
		return WeeklyPlanPrice;
	}

	public void setDailyPrice(double dailyPrice) {
		this.DailyPrice = dailyPrice;
	}

	public void setDailyWeekendPrice(double dailyWeekendPrice) {
		this.DailyWeekendPrice = dailyWeekendPrice;
	}

	public void setDiscountCodeDiscount(double discountAmount) {
		this.discountCodeDiscount = discountAmount;
	}

	public void setDisplayCurrency(String displayCurrency) {
		this.DisplayCurrency = displayCurrency;
	}

	public void setOriginalCurrency(String originalCurrency) {
		this.OriginalCurrency = originalCurrency;
	}

	public void setPayableAmount(double payableAmount) {
		this.PayableAmount = payableAmount;
	}

	public void setPayableRentalTax(double payableRentalTax) {
		this.PayableRentalTax = payableRentalTax;
	}

	public void setPickUpSurcharge(double pickUpSurcharge) {
		this.PickUpSurcharge = pickUpSurcharge;
	}

	public void setPickupSurchargeOri(double pickupSurchargeOri) {
		PickupSurchargeOri = pickupSurchargeOri;
	}

	/**
	 * Anything stored here is replaced the next time getPriceBreakDowns runs.
	 */
	public void setPriceBreakDowns(List<DOPriceBreakDown> priceBreakDowns) {
		PriceBreakDowns = priceBreakDowns;
	}

	public void setPriceStrategyType(int priceStrategyType) {
		this.PriceStrategyType = priceStrategyType;
	}

	public void setRedeemAmount(double redeemAmount) {
		RedeemAmount = redeemAmount;
	}

	public void setRemainingAmount(double remainingAmount) {
		this.RemainingAmount = remainingAmount;
	}

	public void setRemainingAmountOri(double remainingAmountOri) {
		RemainingAmountOri = remainingAmountOri;
	}

	public void setRemainingAmounttWithPickupSurcharge(
			double remainingAmounttWithPickupSurcharge) {
		this.RemainingAmounttWithPickupSurcharge = remainingAmounttWithPickupSurcharge;
	}

	public void setRemainingAmounttWithPickupSurchargeOri(
			double remainingAmounttWithPickupSurchargeOri) {
		RemainingAmounttWithPickupSurchargeOri = remainingAmounttWithPickupSurchargeOri;
	}

	public void setTaxPercentage(float taxPercentage) {
		this.TaxPercentage = taxPercentage;
	}

	public void setThreeDayPlanPrice(double threeDayPlanPrice) {
		this.ThreeDayPlanPrice = threeDayPlanPrice;
	}

	public void setTotalAmount(double totalAmount) {
		this.TotalAmount = totalAmount;
	}

	public void setTotalAmountWithPickupSurcharge(
			double totalAmountWithPickupSurcharge) {
		this.TotalAmountWithPickupSurcharge = totalAmountWithPickupSurcharge;
	}

	public void setTotalPayableAmount(double totalPayableAmount) {
		this.TotalPayableAmount = totalPayableAmount;
	}

	public void setTotalThreeDayPlanDays(int totalThreeDayPlanDays) {
		this.TotalThreeDayPlanDays = totalThreeDayPlanDays;
	}

	public void setTotalWeekDays(int totalWeekDays) {
		this.TotalWeekDays = totalWeekDays;
	}

	public void setTotalWeekendDays(int totalWeekendDays) {
		this.TotalWeekendDays = totalWeekendDays;
	}

	public void setTotalWeeklyPlanDays(int totalWeeklyPlanDays) {
		this.TotalWeeklyPlanDays = totalWeeklyPlanDays;
	}

	public void setWeeklyPlanPrice(double weeklyPlanPrice) {
		this.WeeklyPlanPrice = weeklyPlanPrice;
	}
   
}
