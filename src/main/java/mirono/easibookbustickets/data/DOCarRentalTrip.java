/*
 * Describes one rentable car offer as a kind of DOPaxTrip. It carries the vehicle details (brand,
 * model, seats, fuel, gear, engine, colour), the daily and weekend prices, a surcharge with its
 * detail object, an availability window, and flags for entry, parking and toll fees. The place and
 * sub-place are held in this class's own fields. The four inherited place-name lookups are
 * overridden to return empty strings without touching the context. Two helpers, isAuto and
 * isPetrol, turn the free-text gear and fuel values into booleans by exact string comparison.
 */
package mirono.easibookbustickets.data;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.wrapper.DOCarSurchargeInfo;

public class DOCarRentalTrip extends DOPaxTrip {

    private String Name;
    /**
     * The place and sub-place fields are public, so callers can read and write them directly as
     * well as through the accessors below.
     */
    public int PlaceId;
    public String PlaceName;
    public int SubPlaceId;
    public String SubPlaceName;
    private String CarImage;
    private String ManufactureDate;
    private String CarBrand;
    /**
     * Numeric brand key, held separately from the CarBrand display text.
     */
    private int CarBrandId;
    private int Id;
    private String CarModel;
    private String SpecialOffer;
    private boolean IsChauffeurRequired;
    private boolean AirCondition;
    private String CompanyTermsAndConditions;
    private int Pax;
    private String FuelType;
    private String GearType;
    private String EngineCapacity;
    /**
     * DOCarRentDetail reads this rate for its minimum and maximum price summaries. A value of 0
     * there counts as "no price yet".
     */
    private double DailyPrice;
    private double DailyPriceWeekend;
    /**
     * Plain surcharge amount. The breakdown lives in SurchargeInfo.
     */
    private double Surcharge;
    private String Color;
    private DOCarSurchargeInfo SurchargeInfo;
    /**
     * The availability window is kept as raw strings, and nothing in this class parses them as
     * dates.
     */
    private String AvailableFrom;
    private String AvailableTo;
    private String CollisionDamageWaiver;

    /**
     * These fee flags have isHas* getters but no setters in this class.
     */
    private boolean HasEntryFee;
    private boolean HasParkingFee;
    private boolean HasTollFee;
    private boolean IsPetrol;

    public String getAvailableFrom() {
        return AvailableFrom;
    }

    public String getAvailableTo() {
        return AvailableTo;
    }

    public String getCarBrand() {
        return CarBrand;
    }

    public int getCarBrandId() {
        return CarBrandId;
    }

    public String getCarImage() {
        return CarImage;
    }

    public String getCarModel() {
        return CarModel;
    }

    public String getCollisionDamageWaiver() {
        return CollisionDamageWaiver;
    }

    public String getColor() {
        return Color;
    }

    public String getCompanyTermsAndConditions() {
        return CompanyTermsAndConditions;
    }

    public double getDailyPrice() {
        return DailyPrice;
    }

    public double getDailyPriceWeekend() {
        return DailyPriceWeekend;
    }

    public String getEngineCapacity() {
        return EngineCapacity;
    }

    public String getFuelType() {
        return FuelType;
    }

    public String getGearType() {
        return GearType;
    }

    public int getId() {
        return Id;
    }

    public String getManufactureDate() {
        return ManufactureDate;
    }

    public String getName() {
        return Name;
    }

    public int getPax() {
        return Pax;
    }

    public int getPlaceId() {
        return PlaceId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getSpecialOffer() {
        return SpecialOffer;
    }

    public int getSubPlaceId() {
        return SubPlaceId;
    }

    public String getSubPlaceName() {
        return SubPlaceName;
    }

    public double getSurcharge() {
        return Surcharge;
    }

    public DOCarSurchargeInfo getSurchargeInfo() {
        return SurchargeInfo;
    }

    public boolean isAirCondition() {
        return AirCondition;
    }

    public boolean isAuto(){
        // Exact, case-sensitive match, so "automatic" or "AUTO" returns false. GearType must be
        // non-null, because equals is called on it.
        return getGearType().equals("Automatic");
    }

    public boolean isChauffeurRequired() {
        return IsChauffeurRequired;
    }

    public boolean isHasEntryFee() {
        return HasEntryFee;
    }

    public boolean isHasParkingFee() {
        return HasParkingFee;
    }

    public boolean isHasTollFee() {
        return HasTollFee;
    }

    public boolean isPetrol(){
        // TextUtils.isEmpty rejects both null and "" before the comparison. After that only the
        // exact uppercase "PETROL" returns true, so "Petrol" gives false.
        return !TextUtils.isEmpty(getFuelType()) && getFuelType().equals("PETROL");
    }

    public void setAirCondition(boolean airCondition) {
        AirCondition = airCondition;
    }

    public void setAvailableFrom(String availableFrom) {
        AvailableFrom = availableFrom;
    }

    public void setAvailableTo(String availableTo) {
        AvailableTo = availableTo;
    }

    public void setCarBrand(String carBrand) {
        CarBrand = carBrand;
    }

    public void setCarBrandId(int carBrandId) {
        CarBrandId = carBrandId;
    }

    public void setCarImage(String carImage) {
        CarImage = carImage;
    }

    public void setCarModel(String carModel) {
        CarModel = carModel;
    }

    /**
     * The name drops the Is prefix, but the value is stored in IsChauffeurRequired.
     */
    public void setChauffeurRequired(boolean chauffeurRequired) {
        IsChauffeurRequired = chauffeurRequired;
    }

    public void setCollisionDamageWaiver(String collisionDamageWaiver) {
        CollisionDamageWaiver = collisionDamageWaiver;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setCompanyTermsAndConditions(String companyTermsAndConditions) {
        CompanyTermsAndConditions = companyTermsAndConditions;
    }

    public void setDailyPrice(double dailyPrice) {
        DailyPrice = dailyPrice;
    }

    public void setDailyPriceWeekend(double dailyPriceWeekend) {
        DailyPriceWeekend = dailyPriceWeekend;
    }

    public void setEngineCapacity(String engineCapacity) {
        EngineCapacity = engineCapacity;
    }

    public void setFuelType(String fuelType) {
        FuelType = fuelType;
    }

    public void setGearType(String gearType) {
        GearType = gearType;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setManufactureDate(String manufactureDate) {
        ManufactureDate = manufactureDate;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPax(int pax) {
        Pax = pax;
    }

    public void setPlaceId(int placeId) {
        PlaceId = placeId;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public void setSubPlaceId(int subPlaceId) {
        SubPlaceId = subPlaceId;
    }

    public void setSubPlaceName(String subPlaceName) {
        SubPlaceName = subPlaceName;
    }

    public void setSurcharge(double surcharge) {
        Surcharge = surcharge;
    }


    /**
     * Returns an empty string and ignores the context. This class keeps its location in the
     * PlaceName and SubPlaceName fields.
     */
    @Override
    public String getFromPlaceNameViaDb(Context context) {
        return "";
    }

    /**
     * Returns an empty string, the same as the other overridden lookups.
     */
    @Override
    public String getFromSubPlaceNameViaDb(Context context) {
        return "";
    }

    /**
     * Returns an empty string; there is no destination place lookup for a rental.
     */
    @Override
    public String getToPlaceNameViaDb(Context context) {
        return "";
    }

    /**
     * Returns an empty string; there is no destination sub-place lookup for a rental.
     */
    @Override
    public String getToSubPlaceNameViaDb(Context context) {
        return "";
    }
}
