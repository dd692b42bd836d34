/*
 * Holds one trip's fares, refund and reschedule policy, operator data, pickup and dropoff points
 * and onboard amenity flags as a plain mutable bean. Each getter returns its field unchanged and
 * each setter overwrites it, with no checks and no derived values. Prices are kept as separate
 * doubles per passenger kind (adult, child, infant, senior, student, disabled, foreigner, VIP),
 * beside a currency string and a separate original currency with original adult and child prices.
 * The policy field has two getter and setter pairs, and the route rating has both a public field
 * and accessors, so a write through any path is seen by all of them.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so the nested policy, rating, place point
 * and gallery objects, and the list holding the gallery, must also be serializable at run time or
 * writeObject fails.
 */
public class DOTripDetails extends DoDummyParent implements Serializable {

    /**
     * Read by getProductType and 0 until setProductType runs; this class never interprets the
     * value.
     */
    protected int productType;

    /**
     * AdultDiscount, AdultRoundTripDiscount and AdultSlashDiscount have getters but no setters
     * here. Being protected, they can only be written by subclasses or code in this package, and
     * otherwise read as 0.0.
     */
    protected double AdultDiscount;
    protected double AdultPrice;
    protected double AdultRoundTripDiscount;
    protected double AdultSlashDiscount;
    protected double AdultVipPrice;
    /**
     * Kept as text, not a number, so a caller that needs an age must parse whatever string was
     * set.
     */
    protected String ChildAgeLimit;

    /**
     * Reads the same field as getBookingPolicies, so either name returns the policy last stored by
     * either setter, or null if none was stored.
     */
    public DOBookingPolicies getBookingPolicy_Refund_Reschedule() {
        return BookingPolicy_Refund_Reschedule;
    }

    /**
     * Writes the same field as setBookingPolicies, so the two setters replace each other's value.
     */
    public void setBookingPolicy_Refund_Reschedule(DOBookingPolicies bookingPolicy_Refund_Reschedule) {
        BookingPolicy_Refund_Reschedule = bookingPolicy_Refund_Reschedule;
    }

    private DOBookingPolicies BookingPolicy_Refund_Reschedule;
    /**
     * Like the adult discounts, ChildDiscount, ChildRoundTripDiscount and ChildSlashDiscount have
     * getters only, while ChildPrice and ChildVipPrice have setters.
     */
    protected double ChildDiscount;
    protected double ChildPrice;
    protected double ChildRoundTripDiscount;
    protected double ChildSlashDiscount;
    protected double ChildVipPrice;
    protected String CompanyCountryCode;

    /**
     * A float, unlike the double prices; it reads 0.0 until set.
     */
    public float getCompanyRating() {
        return CompanyRating;
    }

    public void setCompanyRating(float companyRating) {
        CompanyRating = companyRating;
    }

    private float CompanyRating;

    /**
     * Currency and OriginalCurrency are independent strings; nothing here converts between them or
     * ties any price field to either, so callers must pair them themselves.
     */
    protected String Currency;
    protected double DisabledPrice;
    protected double ForeignerAdultPrice;
    protected double ForeignerAdultVipPrice;
    protected double ForeignerChildPrice;
    protected double ForeignerChildVipPrice;
    protected double ForeignerInfantPrice;
    /**
     * Holds the very list passed to setImageGallery, not a copy, and is null until set.
     */
    private List<DOImageGallery> ImageGallery;
    private boolean IsBusGpsLocationAvailable;
    private boolean IsHadDeductionCancel;
    private boolean IsInstantConfirm;

    /**
     * Public, so it can be read or replaced directly as well as through getRouteRating and
     * setRouteRating; both paths share this one field.
     */
    public DORouteRating RouteRating;

    private boolean IsReschedulable;
    protected double LocalInfantPrice;
    /**
     * Has a getter but no setter here, so it is 0 unless a subclass or code in this package writes
     * it.
     */
    protected int MaxChild;
    protected double OriginalAdultPrice;
    protected double OriginalChildPrice;
    protected String OriginalCurrency;
    protected double SeniorPrice;
    protected double StudentPrice;
    /**
     * False until setRequiredAdultInTrip(true); this class only stores the flag and never acts on
     * it.
     */
    protected boolean RequiredAdultInTrip;
    /**
     * Pickup and dropoff are separate references, null until set, and nothing checks one against
     * the other.
     */
    private DOPlacePoint PickupPoint;
    private DOPlacePoint DropoffPoint;

    /**
     * Amenity flags are all false until their setter runs; HasMeal is the only protected one, the
     * rest are private.
     */
    private boolean HasWifi;
    private boolean HasWithWaterOnBoard;
    private boolean HasWithUsbPort;
    private boolean HasWithReadingLight;
    private boolean HasWithBlanket;
    private boolean HasWithHeadPhone;
    protected boolean HasMeal;
    private boolean HasWithPersonalDesk;
    private boolean HasMassageChair;
    private boolean HasVipSeater;
    private boolean HasSocketPlug;
    private boolean HasWithRecliningChair;
    private boolean HasTV;

    public double getAdultDiscount() {
        return this.AdultDiscount;
    }

    public double getAdultPrice() {
        return this.AdultPrice;
    }

    public double getAdultRoundTripDiscount() {
        return this.AdultRoundTripDiscount;
    }

    public double getAdultSlashDiscount() {
        return this.AdultSlashDiscount;
    }

    public double getAdultVipPrice() {
        return this.AdultVipPrice;
    }

    /**
     * Alias of getBookingPolicy_Refund_Reschedule over the same field.
     */
    public DOBookingPolicies getBookingPolicies() {
        return this.BookingPolicy_Refund_Reschedule;
    }

    public String getChildAgeLimit() {
        return this.ChildAgeLimit;
    }

    public double getChildDiscount() {
        return this.ChildDiscount;
    }

    public double getChildPrice() {
        return this.ChildPrice;
    }

    public double getChildRoundTripDiscount() {
        return this.ChildRoundTripDiscount;
    }

    public double getChildSlashDiscount() {
        return this.ChildSlashDiscount;
    }

    public double getChildVipPrice() {
        return this.ChildVipPrice;
    }

    public String getCompanyCountryCode() {
        return this.CompanyCountryCode;
    }

    public String getCurrency() {
        return this.Currency;
    }

    public double getDisabledPrice() {
        return this.DisabledPrice;
    }

    public DOPlacePoint getDropoffPoint() {
        return this.DropoffPoint;
    }

    public double getForeignerAdultPrice() {
        return this.ForeignerAdultPrice;
    }

    public double getForeignerAdultVipPrice() {
        return this.ForeignerAdultVipPrice;
    }

    public double getForeignerChildPrice() {
        return this.ForeignerChildPrice;
    }

    public double getForeignerChildVipPrice() {
        return this.ForeignerChildVipPrice;
    }

    public double getForeignerInfantPrice() {
        return this.ForeignerInfantPrice;
    }

    /**
     * Returns the stored reference, so changes made through the returned list change this trip's
     * gallery too.
     */
    public List<DOImageGallery> getImageGallery() {
        return this.ImageGallery;
    }

    public boolean isBusGpsLocationAvailable() {
        return this.IsBusGpsLocationAvailable;
    }

    public boolean isHadDeductionCancel() {
        return this.IsHadDeductionCancel;
    }

    public boolean isInstantConfirm() {
        return this.IsInstantConfirm;
    }

    public boolean isReschedulable() {
        return this.IsReschedulable;
    }

    public double getLocalInfantPrice() {
        return this.LocalInfantPrice;
    }

    public int getMaxChild() {
        return this.MaxChild;
    }

    public double getOriginalAdultPrice() {
        return this.OriginalAdultPrice;
    }

    public double getOriginalChildPrice() {
        return this.OriginalChildPrice;
    }

    public String getOriginalCurrency() {
        return this.OriginalCurrency;
    }

    public double getSeniorPrice() {
        return this.SeniorPrice;
    }

    public double getStudentPrice() {
        return this.StudentPrice;
    }

    public boolean isRequiredAdultInTrip() {
        return this.RequiredAdultInTrip;
    }

    public boolean isHasWithRecliningChair() {
        return HasWithRecliningChair;
    }

    public DOPlacePoint getPickupPoint() {
        return this.PickupPoint;
    }

    public int getProductType() {
        return this.productType;
    }

    public void setAdultPrice(double adultPrice) {
        this.AdultPrice = adultPrice;
    }

    public void setAdultVipPrice(double adultVipPrice) {
        this.AdultVipPrice = adultVipPrice;
    }

    /**
     * Alias of setBookingPolicy_Refund_Reschedule; whichever setter runs last wins.
     */
    public void setBookingPolicies(DOBookingPolicies policies) {
        this.BookingPolicy_Refund_Reschedule = policies;
    }

    public void setBusGpsLocationAvailable(boolean busGpsLocationAvailable) {
        this.IsBusGpsLocationAvailable = busGpsLocationAvailable;
    }

    public void setChildAgeLimit(String childAgeLimit) {
        this.ChildAgeLimit = childAgeLimit;
    }

    public void setChildPrice(double childPrice) {
        this.ChildPrice = childPrice;
    }

    public void setChildVipPrice(double childVipPrice) {
        this.ChildVipPrice = childVipPrice;
    }

    public void setCompanyCountryCode(String companyCountryCode) {
        this.CompanyCountryCode = companyCountryCode;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setDisabledPrice(double disabledPrice) {
        this.DisabledPrice = disabledPrice;
    }

    public void setDropoffPoint(DOPlacePoint point) {
        this.DropoffPoint = point;
    }

    public void setForeignerAdultPrice(double foreignerAdultPrice) {
        this.ForeignerAdultPrice = foreignerAdultPrice;
    }

    public void setForeignerAdultVipPrice(double foreignerAdultVipPrice) {
        this.ForeignerAdultVipPrice = foreignerAdultVipPrice;
    }

    public void setForeignerChildPrice(double foreignerChildPrice) {
        this.ForeignerChildPrice = foreignerChildPrice;
    }

    public void setForeignerChildVipPrice(double foreignerChildVipPrice) {
        this.ForeignerChildVipPrice = foreignerChildVipPrice;
    }

    public void setForeignerInfantPrice(double foreignerInfantPrice) {
        this.ForeignerInfantPrice = foreignerInfantPrice;
    }

    public void setHadDeductionCancel(boolean hadDeductionCancel) {
        this.IsHadDeductionCancel = hadDeductionCancel;
    }

    public void setImageGallery(List<DOImageGallery> imageGallery) {
        this.ImageGallery = imageGallery;
    }

    public void setInstantConfirm(boolean instantConfirm) {
        this.IsInstantConfirm = instantConfirm;
    }

    public void setLocalInfantPrice(double localInfantPrice) {
        this.LocalInfantPrice = localInfantPrice;
    }

    public void setOriginalAdultPrice(double originalAdultPrice) {
        this.OriginalAdultPrice = originalAdultPrice;
    }

    public void setOriginalChildPrice(double originalChildPrice) {
        this.OriginalChildPrice = originalChildPrice;
    }

    public void setOriginalCurrency(String originalCurrency) {
        this.OriginalCurrency = originalCurrency;
    }

    public void setPickupPoint(DOPlacePoint point) {
        this.PickupPoint = point;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRequiredAdultInTrip(boolean requiredAdultInTrip) {
        this.RequiredAdultInTrip = requiredAdultInTrip;
    }

    public void setReschedulable(boolean reschedulable) {
        this.IsReschedulable = reschedulable;
    }

    /**
     * Returns the public field, so a value assigned to RouteRating directly also comes back here.
     */
    public DORouteRating getRouteRating() {
        return RouteRating;
    }

    public void setRouteRating(DORouteRating routeRating) {
        RouteRating = routeRating;
    }

    public void setSeniorPrice(double seniorPrice) {
        this.SeniorPrice = seniorPrice;
    }

    public void setStudentPrice(double studentPrice) {
        this.StudentPrice = studentPrice;
    }

    public boolean isHasWifi() {
        return HasWifi;
    }

    public boolean isHasWithWaterOnBoard() {
        return HasWithWaterOnBoard;
    }

    public boolean isHasWithUsbPort() {
        return HasWithUsbPort;
    }

    public boolean isHasWithReadingLight() {
        return HasWithReadingLight;
    }

    public boolean isHasWithBlanket() {
        return HasWithBlanket;
    }

    public boolean isHasWithHeadPhone() {
        return HasWithHeadPhone;
    }

    public boolean isHasMeal() {
        return HasMeal;
    }

    public boolean isHasWithPersonalDesk() {
        return HasWithPersonalDesk;
    }

    public boolean isHasMassageChair() {
        return HasMassageChair;
    }

    public boolean isHasVipSeater() {
        return HasVipSeater;
    }

    public boolean isHasSocketPlug() {
        return HasSocketPlug;
    }

    public boolean isHasTV() {
        return HasTV;
    }

    public void setHasWifi(boolean hasWifi) {
        HasWifi = hasWifi;
    }

    public void setHasWithWaterOnBoard(boolean hasWithWaterOnBoard) {
        HasWithWaterOnBoard = hasWithWaterOnBoard;
    }

    public void setHasWithUsbPort(boolean hasWithUsbPort) {
        HasWithUsbPort = hasWithUsbPort;
    }

    public void setHasWithReadingLight(boolean hasWithReadingLight) {
        HasWithReadingLight = hasWithReadingLight;
    }

    public void setHasWithBlanket(boolean hasWithBlanket) {
        HasWithBlanket = hasWithBlanket;
    }

    public void setHasWithHeadPhone(boolean hasWithHeadPhone) {
        HasWithHeadPhone = hasWithHeadPhone;
    }

    public void setHasMeal(boolean hasMeal) {
        HasMeal = hasMeal;
    }

    public void setHasWithPersonalDesk(boolean hasWithPersonalDesk) {
        HasWithPersonalDesk = hasWithPersonalDesk;
    }

    public void setHasMassageChair(boolean hasMassageChair) {
        HasMassageChair = hasMassageChair;
    }

    public void setHasVipSeater(boolean hasVipSeater) {
        HasVipSeater = hasVipSeater;
    }

    public void setHasSocketPlug(boolean hasSocketPlug) {
        HasSocketPlug = hasSocketPlug;
    }

    public void setHasWithRecliningChair(boolean hasWithRecliningChair) {
        HasWithRecliningChair = hasWithRecliningChair;
    }

    public void setHasTV(boolean hasTV) {
        HasTV = hasTV;
    }
}
