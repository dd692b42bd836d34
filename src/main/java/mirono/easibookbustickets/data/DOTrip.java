/*
 * Holds one bookable trip as a serializable data object: route places and countries, the operating
 * company, seat counts, amenities, many fare variants, the discount and hot-deal amounts, and raw
 * display tags. Most members store and return single fields. The derived getters combine these
 * fields into display strings, discount types and final fares. Those getters read the
 * IsHotDealAvailable flag, the first BundleTicket entry and the currency in InMem.doSettings. The
 * tag methods turn the loosely typed Tags list into DOTag display objects. updatePriceInfo
 * overwrites the base fares and discounts from a DOTripDetails, while hot-deal, round-trip-total
 * and original-price fields keep their values.
 */
package mirono.easibookbustickets.data;

import android.graphics.Color;
import android.text.TextUtils;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class DOTrip implements java.io.Serializable {
    public Date DepartureDate;
    protected String Currency;
    protected String OriginalCurrency;
    protected String SearchCacheKey;
    /**
     * Starts as an empty string rather than null, because isFilled compares against the empty
     * string. A trip reads as not filled until setTripKey assigns a real key.
     */
    protected String TripKey = "";
    protected int FromPlaceId;
    protected String FromPlaceName;
    protected int ToPlaceId;
    protected String ToPlaceName;
    protected int FromSubPlaceId;
    protected String FromSubPlaceName;
    protected int ToSubPlaceId;
    protected String ToSubPlaceName;
    protected int CompanyId;
    protected String CompanyName;
    private String CompanyLogo;
    private float CompanyRating;
    private String SubCompany;
    protected String CoachName;
    protected int SeatAvailable;
    protected int TotalSeat;
    protected Date ArrivalDate;
    protected String CoachType;
    protected String TripDuration;
    protected boolean HasForeignerPrice;
    protected boolean HasFlexiFare;
    protected boolean HasInfantPrice;
    protected boolean HasMeal;
    protected String InfantPriceMessage;
    protected double LocalInfantPrice;
    protected int MaxChildAge;
    protected String MaxChildAgeMessage;
    protected double AdultPrice;
    protected double ChildPrice;
    /**
     * The two foreigner prices start at -1 while every other price starts at 0. updatePriceInfo
     * and the setters overwrite them.
     */
    protected double ForeignerAdultPrice = -1;
    protected double ForeignerChildPrice = -1;
    protected double ForeignerInfantPrice;
    protected double AdultVIPPrice;
    protected double ChildVIPPrice;
    protected double ForeignerAdultVIPPrice;
    protected double ForeignerChildVIPPrice;
    protected double AdultDiscount;
    protected double AdultHotDealPrice;
    protected double AdultSlashDiscount;
    protected double AdultRoundTripDiscount;
    protected double TotalRoundTripAdultPrice;
    protected double ChildRoundTripDiscount;
    protected double ChildHotDealPrice;
    protected double TotalRoundTripChildPrice;
    protected double ChildDiscount;
    protected double ChildSlashDiscount;
    protected double DisabledPrice;
    protected double StudentPrice;
    protected double SeniorPrice;
    protected double TotalAdultPrice;
    protected double TotalChildPrice;
    /**
     * getMaxPax treats the value 0 as "not set" and substitutes its own limit instead.
     */
    protected int MaxPaxSeatLimit = 0;
    protected String Kai_Arrival_Station_Code;
    protected String Kai_Depart_Station_Code;
    protected boolean HasRoundTrip = false;
    private boolean HasMassageChair;
    private boolean HasWifi;
    private boolean HasTV;
    private boolean HasSocketPlug;
    private boolean ShowTravelBubble = false;
    public DORouteRating RouteRating;
    private String TransferNote;
    private String WarningMessage = "";
    /**
     * A boxed Double that starts at 0, so getVoucherDiscount returns a number before any voucher
     * is applied. Passing null to setVoucherDiscount makes the getter return null.
     */
    private Double voucherDiscount = 0d;

    /**
     * Only the first entry's TicketPrice is added to the final adult and child fares. A null or
     * empty list adds nothing.
     */
    public List<DOBundleTicket> BundleTicket;

    public boolean isNotGuaranteedSeatStatus() {
        return IsNotGuaranteedSeatStatus;
    }

    private boolean IsNotGuaranteedSeatStatus = false;

    public boolean isAllowBookingWhenEmptySeat() {
        return AllowBookingWhenEmptySeat;
    }

    public void setAllowBookingWhenEmptySeat(boolean allowBookingWhenEmptySeat) {
        AllowBookingWhenEmptySeat = allowBookingWhenEmptySeat;
    }

    private boolean AllowBookingWhenEmptySeat;

    public List<DOTripMeal> getSelectedMeals() {
        return selectedMeals;
    }

    public void setSelectedMeals(List<DOTripMeal> selectedMeals) {
        this.selectedMeals = selectedMeals;
    }

    /**
     * Starts as an empty list. setSelectedMeals replaces the reference, so a null argument makes
     * getSelectedMeals return null.
     */
    private List<DOTripMeal> selectedMeals = new ArrayList<>();

    public String getTripKey() {
        return TripKey;
    }

    public void setTripKey(String tripKey) {
        TripKey = tripKey;
    }

    /**
     * A trip counts as filled once TripKey holds any non-empty string. For example, the default ""
     * gives false and "ABC" gives true. A TripKey set to null makes this call throw
     * NullPointerException.
     */
    public boolean isFilled() {
        return !TripKey.equals("");
    }

    /**
     * Joins OriginalCurrency and OriginalAdultPrice with one space, using LocaleHelper.getCurrency
     * for the number. These fields are changed only through their setters, so updatePriceInfo
     * leaves this output unchanged.
     */
    public String getOriginalAdultPriceWithCurrency() {
        return getOriginalCurrency() + " " + LocaleHelper.getCurrency(OriginalAdultPrice);
    }

    /**
     * Rebuilds the undiscounted adult fare in the selected currency by adding AdultDiscount and
     * AdultSlashDiscount back onto AdultPrice. For example, a price of 40 with discounts of 5 and
     * 3 gives Currency followed by the formatted 48.
     */
    public String getOriginalAdultPriceWithSelectedCurrency() {
        return getCurrency() + " " + LocaleHelper.getCurrency(getAdultPrice() + AdultDiscount + AdultSlashDiscount);
    }

    public String getOriginalChildPriceWithCurrency() {
        return getOriginalCurrency() + " " + LocaleHelper.getCurrency(OriginalChildPrice);
    }

    /**
     * Works like the adult version: ChildDiscount and ChildSlashDiscount are added back onto
     * ChildPrice before the value is formatted with Currency.
     */
    public String getOriginalChildPriceWithSelectedCurrency() {
        return getCurrency() + " " + LocaleHelper.getCurrency(getChildPrice() + ChildDiscount + ChildSlashDiscount);
    }

    /**
     * Returns true if either round-trip discount is positive or either round-trip total differs
     * from its normal total. For example, when all four values are 0 the result is false. A
     * TotalRoundTripAdultPrice of 90 against a TotalAdultPrice of 100 gives true even when both
     * discounts are zero.
     */
    public boolean hasRoundTripDiscount() {
        return AdultRoundTripDiscount > 0 || TotalRoundTripAdultPrice != TotalAdultPrice || ChildRoundTripDiscount > 0 || TotalRoundTripChildPrice != TotalChildPrice;
    }

    /**
     * Shows the round-trip total when it is positive and falls back to the discount amount
     * otherwise, so the number shown depends on which field the data set. For example, a total of
     * 0 with a discount of 10 shows 10.
     */
    public String getAdultRoundTripDiscountWithCurrency() {
        return getCurrency() + " " + LocaleHelper.getCurrency(TotalRoundTripAdultPrice > 0 ? TotalRoundTripAdultPrice : AdultRoundTripDiscount);
    }

    /**
     * Uses the same rule as the adult version: TotalRoundTripChildPrice when positive, otherwise
     * ChildRoundTripDiscount.
     */
    public String getChildRoundTripDiscountWithCurrency() {
        return getCurrency() + " " + LocaleHelper.getCurrency(TotalRoundTripChildPrice > 0 ? TotalRoundTripChildPrice : ChildRoundTripDiscount);
    }

    /**
     * Checks in a fixed order: a fixed schedule discount first, then a percentage, then a hot
     * deal. For example, a fixed value of 5 with a percentage of 10 gives Fixed.
     * getHotDealDiscount returns 0 when IsHotDealAvailable is false, so HotDeal is reported only
     * when that flag is set.
     */
    public EbEnum.DiscountType getDisCountType() {
        if (getScheduleDiscountFixed() > 0) {
            return EbEnum.DiscountType.Fixed;
        } else if (getScheduleDiscountPercentage() > 0) {
            return EbEnum.DiscountType.Percentage;
        } else if (getHotDealDiscount() > 0)
            return EbEnum.DiscountType.HotDeal;
        return EbEnum.DiscountType.None;
    }

    /**
     * Builds the destination as sub-place, place and country. TextUtils.isEmpty skips null and
     * empty parts alike. Each present sub-place or place part is followed by ", ", and the
     * country, when present, ends the string. For example, "Terminal", "City" and "Land" give
     * "Terminal, City, Land", and an empty sub-place gives "City, Land".
     */
    public String getFullLocationTo() {
        String location = "";
        if (!TextUtils.isEmpty(getToSubPlaceName())) {
            location = getToSubPlaceName() + ", ";
        }
        if (!TextUtils.isEmpty(getToPlaceName())) {
            location = location + getToPlaceName() + ", ";
        }
        if (!TextUtils.isEmpty(getToCountryName())) {
            return location + getToCountryName();
        }
        return location;
    }

    /**
     * Builds the origin with the same rules as getFullLocationTo, from the From sub-place, place
     * and country names.
     */
    public String getFullLocationFrom() {
        String location = "";
        if (!TextUtils.isEmpty(getFromSubPlaceName())) {
            location = getFromSubPlaceName() + ", ";
        }
        if (!TextUtils.isEmpty(getFromPlaceName())) {
            location = location + getFromPlaceName() + ", ";
        }
        if (!TextUtils.isEmpty(getFromCountryName())) {
            return location + getFromCountryName();
        }
        return location;
    }

    public int getSelectSeatClass() {
        return SelectSeatClass;
    }

    /**
     * The seat class id, SeatClassExtraPriceTypeId and SeatClassExtraPriceSettingId have getters
     * but no setters in this class.
     */
    private int SelectSeatClass;

    public String SeatClassName;

    private int SeatClassExtraPriceTypeId;

    public int getSeatClassExtraPriceTypeId() {
        return SeatClassExtraPriceTypeId;
    }

    public int getSeatClassExtraPriceSettingId() {
        return SeatClassExtraPriceSettingId;
    }

    private int SeatClassExtraPriceSettingId;

    public String getSeatClassName() {
        return SeatClassName;
    }

    public double getOriginalAdultPrice() {
        return OriginalAdultPrice;
    }

    public void setOriginalAdultPrice(double originalAdultPrice) {
        OriginalAdultPrice = originalAdultPrice;
    }

    public double getOriginalChildPrice() {
        return OriginalChildPrice;
    }

    public void setOriginalChildPrice(double originalChildPrice) {
        OriginalChildPrice = originalChildPrice;
    }

    public String getOriginalCurrency() {
        return OriginalCurrency;
    }

    public void setOriginalCurrency(String originalCurrency) {
        OriginalCurrency = originalCurrency;
    }

    /**
     * The original prices pair with OriginalCurrency in the getOriginal...WithCurrency methods.
     * updatePriceInfo does not refresh them.
     */
    protected double OriginalAdultPrice;

    protected double OriginalChildPrice;

    public String getSearchCacheKey() {
        return SearchCacheKey;
    }

    public void setSearchCacheKey(String searchCacheKey) {
        SearchCacheKey = searchCacheKey;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public int getFromPlaceId() {
        return FromPlaceId;
    }

    public void setFromPlaceId(int fromPlaceId) {
        FromPlaceId = fromPlaceId;
    }

    public String getFromPlaceName() {
        return FromPlaceName;
    }

    public void setFromPlaceName(String fromPlaceName) {
        FromPlaceName = fromPlaceName;
    }

    public int getToPlaceId() {
        return ToPlaceId;
    }

    public void setToPlaceId(int toPlaceId) {
        ToPlaceId = toPlaceId;
    }

    public String getToPlaceName() {
        return ToPlaceName;
    }

    public void setToPlaceName(String toPlaceName) {
        ToPlaceName = toPlaceName;
    }

    public int getFromSubPlaceId() {
        return FromSubPlaceId;
    }

    public void setFromSubPlaceId(int fromSubPlaceId) {
        FromSubPlaceId = fromSubPlaceId;
    }

    public String getFromSubPlaceName() {
        return FromSubPlaceName;
    }

    public void setFromSubPlaceName(String fromSubPlaceName) {
        FromSubPlaceName = fromSubPlaceName;
    }

    public int getToSubPlaceId() {
        return ToSubPlaceId;
    }

    public void setToSubPlaceId(int toSubPlaceId) {
        ToSubPlaceId = toSubPlaceId;
    }

    public String getToSubPlaceName() {
        return ToSubPlaceName;
    }

    public void setToSubPlaceName(String toSubPlaceName) {
        ToSubPlaceName = toSubPlaceName;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCoachName() {
        return CoachName;
    }

    public void setCoachName(String coachName) {
        CoachName = coachName;
    }

    public Date getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(Date departureDate) {
        DepartureDate = departureDate;
    }

    public int getSeatAvailable() {
        return SeatAvailable;
    }

    public void setSeatAvailable(int seatAvailable) {
        SeatAvailable = seatAvailable;
    }

    public int getTotalSeat() {
        return TotalSeat;
    }

    public void setTotalSeat(int totalSeat) {
        TotalSeat = totalSeat;
    }

    public Date getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getCoachType() {
        return CoachType;
    }

    public void setCoachType(String coachType) {
        CoachType = coachType;
    }

    public String getTripDuration() {
        return TripDuration;
    }

    public void setTripDuration(String tripDuration) {
        TripDuration = tripDuration;
    }

    public boolean isHasFlexiFare() {
        return HasFlexiFare;
    }

    public boolean isHasInfantPrice() {
        return HasInfantPrice;
    }

    public boolean isHasMeal() {
        return HasMeal;
    }

    public void setHasMeal(boolean hasMeal) {
        HasMeal = hasMeal;
    }

    public String getInfantPriceMessage() {
        return InfantPriceMessage;
    }

    public double getLocalInfantPrice() {
        return LocalInfantPrice;
    }

    public int getMaxChildAge() {
        return MaxChildAge;
    }

    public String getMaxChildAgeMessage() {
        return MaxChildAgeMessage;
    }

    public double getAdultPrice() {
        return AdultPrice;
    }

    public void setAdultPrice(double adultPrice) {
        AdultPrice = adultPrice;
    }

    public double getForeignerAdultPrice() {
        return ForeignerAdultPrice;
    }

    public void setForeignerAdultPrice(double foreignerAdultPrice) {
        ForeignerAdultPrice = foreignerAdultPrice;
    }

    public double getForeignerChildPrice() {
        return ForeignerChildPrice;
    }

    public void setForeignerChildPrice(double foreignerChildPrice) {
        ForeignerChildPrice = foreignerChildPrice;
    }

    public double getForeignerInfantPrice() {
        return ForeignerInfantPrice;
    }

    public double getAdultVIPPrice() {
        return AdultVIPPrice;
    }

    public void setAdultVIPPrice(double adultVIPPrice) {
        AdultVIPPrice = adultVIPPrice;
    }

    public double getChildVIPPrice() {
        return ChildVIPPrice;
    }

    public void setChildVIPPrice(double childVIPPrice) {
        ChildVIPPrice = childVIPPrice;
    }

    public double getForeignerAdultVIPPrice() {
        return ForeignerAdultVIPPrice;
    }

    public void setForeignerAdultVIPPrice(double foreignerAdultVIPPrice) {
        ForeignerAdultVIPPrice = foreignerAdultVIPPrice;
    }

    public double getForeignerChildVIPPrice() {
        return ForeignerChildVIPPrice;
    }

    public void setForeignerChildVIPPrice(double foreignerChildVIPPrice) {
        ForeignerChildVIPPrice = foreignerChildVIPPrice;
    }

    public void setAdultDiscount(double adultDiscount) {
        AdultDiscount = adultDiscount;
    }

    public void setAdultSlashDiscount(double adultSlashDiscount) {
        AdultSlashDiscount = adultSlashDiscount;
    }

    public double getAdultRoundTripDiscount() {
        return AdultRoundTripDiscount;
    }

    public void setAdultRoundTripDiscount(double adultRoundTripDiscount) {
        AdultRoundTripDiscount = adultRoundTripDiscount;
    }

    public double getTotalRoundTripAdultPrice() {
        return TotalRoundTripAdultPrice;
    }

    public void setTotalRoundTripAdultPrice(double totalRoundTripAdultPrice) {
        TotalRoundTripAdultPrice = totalRoundTripAdultPrice;
    }

    public void setChildDiscount(double childDiscount) {
        ChildDiscount = childDiscount;
    }

    public void setChildSlashDiscount(double childSlashDiscount) {
        ChildSlashDiscount = childSlashDiscount;
    }

    public double getChildRoundTripDiscount() {
        return ChildRoundTripDiscount;
    }

    public void setChildRoundTripDiscount(double childRoundTripDiscount) {
        ChildRoundTripDiscount = childRoundTripDiscount;
    }

    public double getTotalRoundTripChildPrice() {
        return TotalRoundTripChildPrice;
    }

    public void setTotalRoundTripChildPrice(double totalRoundTripChildPrice) {
        TotalRoundTripChildPrice = totalRoundTripChildPrice;
    }

    public double getChildPrice() {
        return ChildPrice;
    }

    public void setChildPrice(double childPrice) {
        ChildPrice = childPrice;
    }

    public double getDisabledPrice() {
        return DisabledPrice;
    }

    public void setDisabledPrice(double disabledPrice) {
        DisabledPrice = disabledPrice;
    }

    public double getStudentPrice() {
        return StudentPrice;
    }

    public void setStudentPrice(double studentPrice) {
        StudentPrice = studentPrice;
    }

    public double getSeniorPrice() {
        return SeniorPrice;
    }

    public void setSeniorPrice(double seniorPrice) {
        SeniorPrice = seniorPrice;
    }

    public double getTotalAdultPrice() {
        return TotalAdultPrice;
    }

    public void setTotalAdultPrice(double totalAdultPrice) {
        TotalAdultPrice = totalAdultPrice;
    }

    public double getTotalChildPrice() {
        return TotalChildPrice;
    }

    public void setTotalChildPrice(double totalChildPrice) {
        TotalChildPrice = totalChildPrice;
    }

    /**
     * A MaxPaxSeatLimit of 0 maps to a default of 8 passengers, and any other value is returned as
     * it is. For example, 0 gives 8 and 4 gives 4.
     */
    public int getMaxPax() {
        if (MaxPaxSeatLimit == 0)
            return 8;
        return MaxPaxSeatLimit;
    }

    /**
     * Reports 0 unless the hot deal is available. The stored HotDealDiscount keeps its value, so
     * turning the flag back on restores it without setting the amount again.
     */
    public double getHotDealDiscount() {
        return IsHotDealAvailable ? HotDealDiscount : 0;
    }

    public boolean isHotDealAvailable() {
        return IsHotDealAvailable;
    }

    public void setHotDealAvailable(boolean hotDealAvailable) {
        IsHotDealAvailable = hotDealAvailable;
    }

    public double getScheduleDiscountPercentage() {
        return ScheduleDiscountPercentage;
    }

    public String getDiscountPercentageFilterLabel() {
        return DiscountPercentageFilterLabel;
    }

    public double getScheduleDiscountFixed() {
        return ScheduleDiscountFixed;
    }

    public String getDiscountFixedFilterLabel() {
        return DiscountFixedFilterLabel;
    }

    /**
     * This flag gates getHotDealDiscount, both hot-deal price getters, getDisCountType and the
     * branches in the tag builders. Flipping it changes what these derived getters report without
     * touching the stored amounts.
     */
    protected boolean IsHotDealAvailable;

    public String getHotDealTermCondition() {
        return HotDealTermCondition;
    }

    protected String HotDealTermCondition;

    protected String HotDealFilterMessage;

    protected double HotDealDiscount;

    public double getAdultHotDealPrice() {
        return IsHotDealAvailable ? AdultHotDealPrice : 0;
    }

    public void setAdultHotDealPrice(double adultHotDealPrice) {
        AdultHotDealPrice = adultHotDealPrice;
    }

    public double getChildHotDealPrice() {
        return IsHotDealAvailable ? ChildHotDealPrice : 0;
    }

    public void setChildHotDealPrice(double childHotDealPrice) {
        ChildHotDealPrice = childHotDealPrice;
    }

    public String getHotDealFilterMessage() {
        return HotDealFilterMessage;
    }

    public void setHotDealFilterMessage(String hotDealFilterMessage) {
        HotDealFilterMessage = hotDealFilterMessage;
    }

    public void setHotDealDiscount(double hotDealDiscount) {
        HotDealDiscount = hotDealDiscount;
    }

    protected double ScheduleDiscountPercentage;

    protected String DiscountPercentageFilterLabel;

    protected double ScheduleDiscountFixed;

    protected String DiscountFixedFilterLabel;

    /**
     * Final adult fare = AdultPrice + first bundle ticket price − hot-deal price, where the
     * hot-deal part is 0 unless IsHotDealAvailable is true. For example, 30 + 10 − 5 gives 35 with
     * the hot deal on and 40 with it off.
     */
    public double getFinalAdultPrice() {
        double bundleTicketPrice = BundleTicket != null && BundleTicket.size() > 0 ? BundleTicket.get(0).TicketPrice : 0;
        return getAdultPrice() + bundleTicketPrice - getAdultHotDealPrice();
    }

    /**
     * Uses the same formula as getFinalAdultPrice, with ChildPrice and the child hot-deal price.
     */
    public double getFinalChildPrice() {
        double bundleTicketPrice = BundleTicket != null && BundleTicket.size() > 0 ? BundleTicket.get(0).TicketPrice : 0;
        return getChildPrice() + bundleTicketPrice - getChildHotDealPrice();
    }

    public boolean isSupportForeigner() {
        return HasForeignerPrice;
    }

    /**
     * Tag List
     */
    private List<Object> Tags;

    private List<DOTag> TagObjects;

    /**
     * Converts only the String elements of Tags; elements of any other type are skipped. Messages
     * here carry HTML markup such as </br> and <ol>, unlike the newline text that getTagObjects
     * builds. When a hot deal is available, one extra "Hot Deals" tag whose message is the
     * hot-deal terms is placed before the first string tag.
     */
    public List<DOTag> getTagList() {
        List<DOTag> tagList = new ArrayList<>();
        if (Tags != null && !Tags.isEmpty()) {
            Tags.forEach(e -> {
                if (e instanceof String) {
                    String tag = e.toString();
                    DOTag doTag = new DOTag(tag);
                    // The message is preset to the tag text, so the keyword branches below either
                    // replace it or keep it.
                    doTag.setMessage(tag);
                    if (isHotDealAvailable()) {
                        // Looks for a title containing "Hot Deals" in the tags collected so far.
                        // This keeps the extra hot-deal tag to a single copy even though the check
                        // runs once for every string tag.
                        long count = tagList.stream().filter(tg -> tg.getTitle().contains("Hot Deals")).count();
                        if (count <= 0) {
                            DOTag doTagHotDeal = new DOTag("Hot Deals");
                            doTagHotDeal.setHotDeal(true);
                            doTagHotDeal.setMessage(TextUtils.isEmpty(getHotDealTermCondition()) ? "Hot Deals" : getHotDealTermCondition());
                            tagList.add(doTagHotDeal);
                        }
                    }

                    // The keyword branches match by substring and the first match wins, so a tag
                    // such as "Voucher Promo" takes the voucher branch. The voucher message
                    // includes the upper-cased currency from InMem.doSettings, so those settings
                    // must be loaded before tags are built.
                    if (tag.contains("Voucher")) {
                        doTag.setHighlight(false);
                        doTag.setMessage("Up to 22% off</br>• " + " Fully redemmable in each booking</br>• " + " No limit of use</br>Redemption is only possible with " + InMem.doSettings.getCurrency().toUpperCase() + " Alridor Vouchers");
                        doTag.setVoucher(true);
                    } else if (tag.contains("Travel Bubble + Sea VTL")) {
                        doTag.setHighlight(false);
                        doTag.setMessage("Travel Bubble + Sea VTL");
                    } else if (tag.contains("Insurance")) {
                        doTag.setHighlight(false);
                        if (TextUtils.isEmpty(doTag.getMessage())) {
                            doTag.setMessage("SGD 1.20 NTUC TravelProtect Travel Insurance Benefits <ol><li><strong>Accidental Death & Permanent Disablement</strong><br>SGD 25,000 per passenger</li> <li><strong>Accidental Medical Expenses</strong><br>SGD 2,000 per passenger</li> <li><strong>Emergency Medical Evacuation</strong><br>SGD 1,000 per passenger</li> </ol> and more...");
                        }
                    } else if (tag.contains("Direct Boarding")) {
                        if (TextUtils.isEmpty(doTag.getMessage())) {
                            doTag.setMessage("Please note that you can directly go ONBOARD by showing the Order Summary.");
                        }
                    } else if (tag.contains("Hot Deals")) {
                        if (TextUtils.isEmpty(doTag.getMessage())) {
                            doTag.setDialogTitle("Hot Deals Terms and Conditions");
                        }
                        // For a tag containing "Hot Deals", the message becomes the hot-deal terms
                        // and conditions text, which can be null if that text was never set.
                        doTag.setMessage(getHotDealTermCondition());
                    } else
                        doTag.setMessage(tag);

                    // Runs after every branch and ignores case, so any tag mentioning "2-way
                    // promo" ends up not highlighted, whatever branch it took.
                    if (tag.toLowerCase().contains("2-way promo")) {
                        doTag.setHighlight(false);
                    }

                    tagList.add(doTag);
                }
            });
        }

        return tagList;
    }

    /**
     * Chooses a representation by looking only at the first element. If it is a String, every
     * element goes through getTags and is converted. If it is a DOTag, the list itself is
     * returned. Any other first element gives an empty list. Messages here use newlines and bullet
     * characters instead of HTML.
     */
    public List<DOTag> getTagObjects() {
        List<DOTag> tagList = new ArrayList<>();
        if (Tags != null && Tags.size() > 0) {
            if (Tags.get(0) instanceof String) {
                for (String tag : getTags()) {
                    DOTag doTag = new DOTag(tag);
                    // While a hot deal is available, every tag takes this branch: it is marked as
                    // a hot deal, its own text becomes its message, and no keyword branch below
                    // applies.
                    if (isHotDealAvailable()) {
                        doTag.setMessage(tag);
                        doTag.setHotDeal(true);
                    } else if (tag.contains("Voucher")) {
                        doTag.setHighlight(false);
                        doTag.setMessage("Up to 22% off\n \u2022" + "Fully redemmable in each booking\n \u2022" + "No limit of use\nRedemption is only possible with " + InMem.doSettings.getCurrency().toUpperCase() + " Alridor Vouchers");
                        doTag.setVoucher(true);
                    } else if (tag.contains("Travel Bubble + Sea VTL")) {
                        doTag.setHighlight(false);
                        doTag.setMessage("Travel Bubble + Sea VTL");
                    } else if (tag.contains("Insurance")) {
                        doTag.setHighlight(false);
                        // A tag built with the single-argument constructor starts with an empty
                        // message, so this check passes and the fixed insurance text is applied.
                        if (TextUtils.isEmpty(doTag.getMessage())) {
                            doTag.setMessage("SGD 1.20 NTUC TravelProtect Travel Insurance Benefits <ol><li><strong>Accidental Death & Permanent Disablement</strong><br>SGD 25,000 per passenger</li> <li><strong>Accidental Medical Expenses</strong><br>SGD 2,000 per passenger</li> <li><strong>Emergency Medical Evacuation</strong><br>SGD 1,000 per passenger</li> </ol> and more...");
                        }

                    } else if (tag.contains("Direct Boarding")) {
                        if (TextUtils.isEmpty(doTag.getMessage())) {
                            doTag.setMessage("Please note that you can directly go ONBOARD by showing the Order Summary.");
                        }
                    } else if (tag.contains("Hot Deals")) {
                        // The message is still empty at this point, so the dialog title is set
                        // before the message is replaced with the hot-deal terms.
                        if (TextUtils.isEmpty(doTag.getMessage())) {
                            doTag.setDialogTitle("Hot Deals Terms and Conditions");
                        }
                        doTag.setMessage(getHotDealTermCondition());
                    } else
                        doTag.setMessage(tag);

                    if (tag.toLowerCase().contains("2-way promo")) {
                        doTag.setHighlight(false);
                    }

                    tagList.add(doTag);
                }
            } else if (Tags.get(0) instanceof DOTag) {
                // Tags already hold tag objects
                tagList = (List<DOTag>) (List<?>) Tags;
            }
        }
        return tagList;
    }

    /**
     * Display model for one tag: a title, a message, highlight, voucher and hot-deal flags, an
     * optional dialog title and an optional colour string. The three constructors differ only in
     * which of these they set up front.
     */
    public static class DOTag {
        private String Title;

        /**
         * Defaults to an empty string, which the tag builders' TextUtils.isEmpty checks depend on.
         */
        private String Message = "";

        public boolean isVoucher() {
            return isVoucher;
        }

        public void setVoucher(boolean voucher) {
            isVoucher = voucher;
        }

        private boolean isVoucher = false;

        public boolean isHotDeal() {
            return isHotDeal;
        }

        public void setHotDeal(boolean hotDeal) {
            isHotDeal = hotDeal;
        }

        private boolean isHotDeal = false;

        private boolean IsHighlight = false;

        private String DialogTitle = "";

        /**
         * Falls back to the tag title when no dialog title was set. For example, a tag titled
         * "Insurance" with no dialog title returns "Insurance".
         */
        public String getDialogTitle() {
            if (TextUtils.isEmpty(DialogTitle)) {
                return Title;
            }
            return DialogTitle;
        }

        public void setDialogTitle(String dialogTitle) {
            DialogTitle = dialogTitle;
        }

        public DOTag(String title) {
            Title = title;
        }

        public DOTag(String title, String message, boolean isHighlight) {
            Title = title;
            Message = message;
            IsHighlight = isHighlight;
        }

        public DOTag(String title, boolean isHighlight, boolean isVoucher) {
            Title = title;
            IsHighlight = isHighlight;
            this.isVoucher = isVoucher;
        }

        public String getTitle() {
            return Title;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean isHighlight() {
            return IsHighlight;
        }

        public void setHighlight(boolean highlight) {
            IsHighlight = highlight;
        }

        public void setColor(String color) {
            Color_2 = color;
        }

        private String Color_2 = "";

        /**
         * With no colour string, this returns the resource id R.color.colorTag. Otherwise it
         * returns the colour value from Color.parseColor, which throws IllegalArgumentException
         * for text it cannot parse. The two results are different kinds of int: a resource id in
         * one case and a packed colour in the other.
         */
        public int getColor() {
            if (TextUtils.isEmpty(Color_2)) {
                return R.color.colorTag;
            }
            return Color.parseColor(Color_2);
        }
    }

    /**
     * Calls toString on every element whatever its type, so a DOTag element, which does not
     * override toString, becomes Object's default text. A null or empty Tags list gives an empty
     * result.
     */
    public List<String> getTags() {
        ArrayList<String> result = new ArrayList<>();
        if (Tags != null && Tags.size() > 0)
            for (int i = 0; i < Tags.size(); i++) {
                result.add(Tags.get(i).toString());
            }
        return result;
    }

    public String getKai_Arrival_Station_Code() {
        return Kai_Arrival_Station_Code;
    }

    public void setKai_Arrival_Station_Code(String kai_Arrival_Station_Code) {
        Kai_Arrival_Station_Code = kai_Arrival_Station_Code;
    }

    public String getKai_Depart_Station_Code() {
        return Kai_Depart_Station_Code;
    }

    public void setKai_Depart_Station_Code(String kai_Depart_Station_Code) {
        Kai_Depart_Station_Code = kai_Depart_Station_Code;
    }

    public String getChildAgeLimit() {
        return ChildAgeLimit;
    }

    public void setChildAgeLimit(String childAgeLimit) {
        ChildAgeLimit = childAgeLimit;
    }

    private String ChildAgeLimit;

    public boolean isHasRoundTrip() {
        return HasRoundTrip;
    }

    public void setHasRoundTrip(boolean hasRoundTrip) {
        HasRoundTrip = hasRoundTrip;
    }

    public boolean isHasMassageChair() {
        return HasMassageChair;
    }

    public void setHasMassageChair(boolean hasMassageChair) {
        HasMassageChair = hasMassageChair;
    }

    public boolean isHasWifi() {
        return HasWifi;
    }

    public void setHasWifi(boolean hasWifi) {
        HasWifi = hasWifi;
    }

    public boolean isHasTV() {
        return HasTV;
    }

    public void setHasTV(boolean hasTV) {
        HasTV = hasTV;
    }

    public boolean isHasSocketPlug() {
        return HasSocketPlug;
    }

    public void setHasSocketPlug(boolean hasSocketPlug) {
        HasSocketPlug = hasSocketPlug;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public float getCompanyRating() {
        return CompanyRating;
    }

    public void setCompanyRating(float companyRating) {
        CompanyRating = companyRating;
    }

    public String getSubCompany() {
        return SubCompany;
    }

    public boolean isHasWithBlanket() {
        return HasWithBlanket;
    }

    private boolean HasWithBlanket;

    public boolean isHasWithWaterOnBoard() {
        return HasWithWaterOnBoard;
    }

    private boolean HasWithWaterOnBoard;

    public boolean isShowTravelBubble() {
        return ShowTravelBubble;
    }

    public void setShowTravelBubble(boolean showTravelBubble) {
        ShowTravelBubble = showTravelBubble;
    }

    public String getTransferNote() {
        return TransferNote;
    }

    public boolean isNearByTrip() {
        return IsNearByTrip;
    }

    public void setNearByTrip(boolean nearByTrip) {
        IsNearByTrip = nearByTrip;
    }

    private boolean IsNearByTrip;

    public String getWarningMessage() {
        return WarningMessage;
    }

    private boolean IsVoucherEnabled;

    public boolean isVoucherEnabled() {
        return IsVoucherEnabled;
    }

    public boolean isReschedulable() {
        return IsReschedulable;
    }

    private boolean IsReschedulable;

    public Double getVoucherDiscount() {
        return voucherDiscount;
    }

    public void setVoucherDiscount(Double voucherDiscount) {
        this.voucherDiscount = voucherDiscount;
    }

    public String getFromCountryName() {
        return fromCountryName;
    }

    public void setFromCountryName(String fromCountryName) {
        this.fromCountryName = fromCountryName;
    }

    public String getToCountryName() {
        return toCountryName;
    }

    public void setToCountryName(String toCountryName) {
        this.toCountryName = toCountryName;
    }

    private String fromCountryName;

    private String toCountryName;

    /**
     * Joins the sub-place and place with ", " without the emptiness checks that
     * getFullLocationFrom makes, so a null name appears as the text "null".
     */
    public String getFromFullName() {
        return FromSubPlaceName + ", " + FromPlaceName;
    }

    public String getToFullName() {
        return ToSubPlaceName + ", " + ToPlaceName;
    }

    /**
     * A null argument leaves the trip unchanged. Otherwise this overwrites the currency, the base,
     * concession, foreigner and VIP fares, and the regular, slash and round-trip discounts from
     * the trip details. Hot-deal fields, round-trip totals, original prices and bundle tickets
     * keep their current values.
     */
    public void updatePriceInfo(DOTripDetails trip) {
        if (trip == null) {
            return;
        }
        setCurrency(trip.getCurrency());
        setAdultPrice(trip.getAdultPrice());
        setChildPrice(trip.getChildPrice());
        setDisabledPrice(trip.getDisabledPrice());
        setSeniorPrice(trip.getSeniorPrice());
        setStudentPrice(trip.getStudentPrice());
        setForeignerAdultPrice(trip.getForeignerAdultPrice());
        setForeignerChildPrice(trip.getForeignerChildPrice());
        setAdultVIPPrice(trip.getAdultVipPrice());
        setChildVIPPrice(trip.getChildVipPrice());
        setForeignerAdultVIPPrice(trip.getForeignerAdultVipPrice());
        setForeignerChildVIPPrice(trip.getForeignerChildVipPrice());
        setAdultDiscount(trip.getAdultDiscount());
        setChildDiscount(trip.getChildDiscount());
        setAdultSlashDiscount(trip.getAdultSlashDiscount());
        setChildSlashDiscount(trip.getChildSlashDiscount());
        setAdultRoundTripDiscount(trip.getAdultRoundTripDiscount());
        setChildRoundTripDiscount(trip.getChildRoundTripDiscount());
    }

}
