/*
 * Holds one passenger's details for a trip: names, identity and passport data, contact and dial
 * code, nationality and country codes. It also keeps a parallel set of seat, deck, meal and type
 * fields for the depart leg and for the return leg. Most members plainly store or return a field;
 * a few getters replace null or empty values with defaults, and the country setters upper-case ISO
 * codes as they store them. convertToRequest copies some of the details into an
 * AddOrEditFavouritePassengerRequest and formats its dates as text. The nested DOVaccineType pairs
 * a vaccine title with a vaccinated flag, which isVaccinated reads.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;

public class DOPassengerInfo  {
    private int countryId;
    /**
     * Each leg-specific value comes as a Depart and a Return pair, and the two are set and read
     * independently. All these booleans start false.
     */
    private boolean IsForeignPassengerDepart,
            IsForeignPassengerReturn, HasMealDepart,
            HasMealReturn, IsVegetarianDepart, IsVegetariaReturn;
    private int favoritePassengerId;
    /**
     * In this multi-name declaration only MySejahteraId gets the initializer, so it alone starts
     * as the empty string and every other string field starts null. Getters that must not return
     * null handle that case themselves.
     */
    private String DeckCodeDepart, DeckCodeReturn,
            KtmStudentICardNo, PassengerContact,
            PassengerGender, PassengerIc, PassengerLastName,
            PassengerName, PassengerNationality, nationalityIso2,
            PassengerPassport, PassengerPassportIssueCountry,
            PassengerPassportIssueCountryIso2, PassengerPassportIssuePlace,
            PassengerPlaceOfBirth, PassengerResidenceCountry,
            PassengerResidenceCountryIso2, PassengerSalutation,
            PassengerTravelDocumentType, PassengerTravelType,
            PassengerType, PassengerTypeDepart, PassengerTypeReturn,
            SeatCodeDepart, SeatCodeReturn, SeatDisplayDepart,
            SeatDisplayReturn, passengerDialCode,
            SeatNumberDepart, SeatNumberReturn,
            SeatTimeStampDepart, SeatTimeStampReturn,
            SeatTypeDepart, SeatTypeReturn,
            AddonInfantIDPassport,
            AddonInfantName,
            AddonInfantGender,
            MySejahteraId = "";
    /**
     * Seat objects for the two legs, null until set. Nothing here keeps them in step with the
     * SeatCode, SeatId or SeatNumber fields of the same leg.
     */
    private DOSeat departSeat = null;
    private DOSeat returnSeat = null;

    /**
     * All three flags start false. Nothing in this class ties isDepart or isReturn to which leg
     * fields are filled.
     */
    private boolean isDepart, isReturn, isUsingIC;
    /**
     * Boxed, so it starts as Boolean.FALSE rather than null. setWithInfant also accepts null,
     * after which isWithInfant returns null and unboxing that value throws a NullPointerException.
     */
    private Boolean withInfant = Boolean.FALSE;
    private Calendar PassengerDateOfBirth, PassengerPassportExpiryDate,
            PassengerPassportIssueDate;

    /**
     * Seat ids are ints, so an unset id reads as 0.
     */
    private int SeatIdDepart, SeatIdReturn;
    /**
     * Null until setVaccineType is called; isVaccinated dereferences it.
     */
    private DOVaccineType VaccineType;
    private Calendar AddonInfantDob;
    /**
     * Builds a fresh request from the current fields and replaces every missing value with the
     * empty string, so none of the seven values set on it is null. Names and gender fall back when
     * null or empty, the passport when null, and each of the three dates when its Calendar is
     * null. A present Calendar is converted with getTime and passed to FormatUtil.formatDate with
     * the pattern yyyy-MM-dd, so a birth date of 5 March 1990 goes out as 1990-03-05.
     */
    public AddOrEditFavouritePassengerRequest convertToRequest() {
        AddOrEditFavouritePassengerRequest request = new AddOrEditFavouritePassengerRequest();

        // first name
        request.setFirstName(!TextUtils.isEmpty(this.getPassengerName()) ? this.getPassengerName() : "");

        // last name
        request.setLastName(!TextUtils.isEmpty(this.getPassengerLastName()) ? this.getPassengerLastName() : "");

        // date of birth
        request.setDob(this.getPassengerDateOfBirth() != null ? FormatUtil.formatDate(this.getPassengerDateOfBirth().getTime(), "yyyy-MM-dd") : "");

        // passport
        request.setPassport(this.getPassengerPassport() != null ? this.getPassengerPassport() : "");

        // passport expiry date
        request.setPassportExpiryDate(this.getPassengerPassportExpiryDate() != null ? FormatUtil.formatDate(this.getPassengerPassportExpiryDate().getTime(), "yyyy-MM-dd") : "");

        // gender
        request.setGender(!TextUtils.isEmpty(this.getPassengerGender()) ? this.getPassengerGender() : "");

        // passport issue date
        request.setPassportIssueDate(this.getPassengerPassportIssueDate() != null ? FormatUtil.formatDate(this.getPassengerPassportIssueDate().getTime(), "yyyy-MM-dd") : "");

        // Nationality, IC, contact, salutation, residence and the favourite passenger id are not
        // copied onto the request.
        return request;
    }

    public Calendar getAddonInfantDob() {
        return AddonInfantDob;
    }

    public String getAddonInfantGender() {
        return AddonInfantGender;
    }

    public String getAddonInfantIDPassport() {
        return AddonInfantIDPassport;
    }

    public String getAddonInfantName() {
        return AddonInfantName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getDeckCodeDepart() {
        return DeckCodeDepart;
    }

    public String getDeckCodeReturn() {
        return DeckCodeReturn;
    }

    public DOSeat getDepartSeat() {
        return departSeat;
    }

    /**
     * Reads 0 until setFavoritePassengerId is called.
     */
    public int getFavoritePassengerId() {
        return favoritePassengerId;
    }

    /**
     * Joins the dial code, which is empty when unset, with the stored contact: a dial code of +60
     * and a contact of 123456789 give +60123456789. The contact is appended as stored, so a null
     * contact yields the text null after the dial code.
     */
    public String getFullPassengerContactWithDialCode() {
        return getPassengerDialCode() + getPassengerContact();
    }

    public String getKtmStudentICardNo() {
        return KtmStudentICardNo;
    }

    /**
     * Returns the empty string until a setter replaces it, because this is the only string field
     * with an initializer.
     */
    public String getMySejahteraId() {
        return MySejahteraId;
    }

    public String getNationalityIso2() {
        return nationalityIso2;
    }

    public String getPassengerContact() {
        return PassengerContact;
    }

    public Calendar getPassengerDateOfBirth() {
        return PassengerDateOfBirth;
    }

    /**
     * Maps both null and empty to the empty string, so getFullPassengerContactWithDialCode never
     * sees null from here.
     */
    public String getPassengerDialCode() {
        return TextUtils.isEmpty(this.passengerDialCode) ? "" : this.passengerDialCode;
    }

    public String getPassengerGender() {
        return PassengerGender;
    }

    public String getPassengerIc() {
        return PassengerIc;
    }

    public String getPassengerLastName() {
        return PassengerLastName;
    }

    public String getPassengerName() {
        return PassengerName;
    }

    public String getPassengerNationality() {
        return PassengerNationality;
    }

    public String getPassengerPassport() {
        return PassengerPassport;
    }

    public Calendar getPassengerPassportExpiryDate() {
        return PassengerPassportExpiryDate;
    }

    public String getPassengerPassportIssueCountry() {
        return PassengerPassportIssueCountry;
    }

    public String getPassengerPassportIssueCountryIso2() {
        return PassengerPassportIssueCountryIso2;
    }

    public Calendar getPassengerPassportIssueDate() {
        return PassengerPassportIssueDate;
    }

    public String getPassengerPassportIssuePlace() {
        return PassengerPassportIssuePlace;
    }

    public String getPassengerPlaceOfBirth() {
        return PassengerPlaceOfBirth;
    }

    public String getPassengerResidenceCountry() {
        return PassengerResidenceCountry;
    }

    public String getPassengerResidenceCountryIso2() {
        return PassengerResidenceCountryIso2;
    }

    /**
     * Falls back to the MR salutation code from EBConst only when the field is null. An empty
     * string set through setPassengerSalutation is returned as is.
     */
    public String getPassengerSalutation() {
        return null == PassengerSalutation ?
                EBConst.SALUTATION.MR.getCode() :
                PassengerSalutation;
    }

    public String getPassengerTravelDocumentType() {
        return PassengerTravelDocumentType;
    }

    public String getPassengerTravelType() {
        return PassengerTravelType;
    }

    public String getPassengerType() {
        return PassengerType;
    }

    public String getPassengerTypeDepart() {
        return PassengerTypeDepart;
    }

    public String getPassengerTypeReturn() {
        return PassengerTypeReturn;
    }

    public DOSeat getReturnSeat() {
        return returnSeat;
    }

    public String getSeatCodeDepart() {
        return SeatCodeDepart;
    }

    public String getSeatCodeReturn() {
        return SeatCodeReturn;
    }

    public String getSeatDisplayDepart() {
        return SeatDisplayDepart;
    }

    public String getSeatDisplayReturn() {
        return SeatDisplayReturn;
    }

    public int getSeatIdDepart() {
        return SeatIdDepart;
    }

    public int getSeatIdReturn() {
        return SeatIdReturn;
    }

    /**
     * Null and empty both come back as the empty string; getSeatNumberReturn below does the same
     * for the return leg.
     */
    public String getSeatNumberDepart() {
        return TextUtils.isEmpty(SeatNumberDepart) ? "" : SeatNumberDepart;
    }

    public String getSeatNumberReturn() {
        return TextUtils.isEmpty(SeatNumberReturn) ? "" : SeatNumberReturn;
    }

    public String getSeatTimeStampDepart() {
        return SeatTimeStampDepart;
    }

    public String getSeatTimeStampReturn() {
        return SeatTimeStampReturn;
    }

    public String getSeatTypeDepart() {
        return SeatTypeDepart;
    }

    public String getSeatTypeReturn() {
        return SeatTypeReturn;
    }

    public DOVaccineType getVaccineType() {
        return VaccineType;
    }

    public boolean isDepart() {
        return isDepart;
    }

    public boolean isForeignPassengerDepart() {
        return IsForeignPassengerDepart;
    }

    public boolean isForeignPassengerReturn() {
        return IsForeignPassengerReturn;
    }

    public boolean isHasMealDepart() {
        return HasMealDepart;
    }

    public boolean isHasMealReturn() {
        return HasMealReturn;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public boolean isUsingIC() {
        return isUsingIC;
    }

    /**
     * Delegates to the stored DOVaccineType, so setVaccineType must be called first. With no
     * vaccine type set, this throws a NullPointerException.
     */
    public boolean isVaccinated() {
        return this.getVaccineType().isVaccinated();
    }

    public boolean isVegetariaReturn() {
        return IsVegetariaReturn;
    }

    public boolean isVegetarianDepart() {
        return IsVegetarianDepart;
    }

    /**
     * Returns the boxed flag, which is Boolean.FALSE by default but is null if setWithInfant was
     * given null.
     */
    public Boolean isWithInfant() {
        return withInfant;
    }

    public void setAddonInfantDob(Calendar addonInfantDob) {
        AddonInfantDob = addonInfantDob;
    }

    public void setAddonInfantGender(String addonInfantGender) {
        AddonInfantGender = addonInfantGender;
    }

    public void setAddonInfantIDPassport(String addonInfantIDPassport) {
        AddonInfantIDPassport = addonInfantIDPassport;
    }

    public void setAddonInfantName(String addonInfantName) {
        AddonInfantName = addonInfantName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDeckCodeDepart(String deckCodeDepart) {
        DeckCodeDepart = deckCodeDepart;
    }

    public void setDeckCodeReturn(String deckCodeReturn) {
        DeckCodeReturn = deckCodeReturn;
    }

    public void setDepart(boolean isDepart) {
        this.isDepart = isDepart;
    }

    public void setDepartSeat(DOSeat departSeat) {
        this.departSeat = departSeat;
    }

    public void setFavoritePassengerId(int favoritePassengerId) {
        this.favoritePassengerId = favoritePassengerId;
    }

    public void setForeignPassengerDepart(boolean isForeignPassengerDepart) {
        IsForeignPassengerDepart = isForeignPassengerDepart;
    }

    public void setForeignPassengerReturn(boolean isForeignPassengerReturn) {
        IsForeignPassengerReturn = isForeignPassengerReturn;
    }

    public void setHasMealDepart(boolean hasMealDepart) {
        HasMealDepart = hasMealDepart;
    }

    public void setHasMealReturn(boolean hasMealReturn) {
        HasMealReturn = hasMealReturn;
    }

    public void setKtmStudentICardNo(String ktmStudentICardNo) {
        KtmStudentICardNo = ktmStudentICardNo;
    }

    /**
     * Replaces the empty-string default, with null too if null is passed.
     */
    public void setMySejahteraId(String mySejahteraId) {
        MySejahteraId = mySejahteraId;
    }

    public void setNationalityIso2(String nationalityIso2) {
        // Upper-cases the code as it is stored, so my becomes MY, and keeps null as null. The
        // nationality name is left untouched.
        this.nationalityIso2 = (nationalityIso2 != null) ?  nationalityIso2.toUpperCase() :  nationalityIso2;
    }

    public void setPassengerContact(String passengerContact) {
        PassengerContact = passengerContact;
    }

    /**
     * Keeps the caller's Calendar reference itself, so later changes to that Calendar show through
     * the getter and in convertToRequest.
     */
    public void setPassengerDateOfBirth(Calendar passengerDateOfBirth) {
        PassengerDateOfBirth = passengerDateOfBirth;
    }

    public void setPassengerDialCode(String passengerDialCode) {
        this.passengerDialCode = passengerDialCode;
    }

    public void setPassengerGender(String passengerGender) {
        PassengerGender = passengerGender;
    }

    public void setPassengerIc(String passengerIc) {
        PassengerIc = passengerIc;
    }

    public void setPassengerLastName(String passengerLastName) {
        PassengerLastName = passengerLastName;
    }

    public void setPassengerName(String passengerName) {
        PassengerName = passengerName;
    }

    public void setPassengerNationality(String passengerNationality,
                                        String passengerNationalityIso2) {
        // Sets the name and the ISO code together, upper-casing the code first (sg becomes SG) and
        // keeping a null code as null. Unlike the one-argument overload further down, this one
        // always overwrites nationalityIso2.
        passengerNationalityIso2 = (passengerNationalityIso2 != null) ? passengerNationalityIso2.toUpperCase() : passengerNationalityIso2;
        this.PassengerNationality = passengerNationality;
        this.nationalityIso2 = passengerNationalityIso2;
    }

    public void setPassengerPassport(String passengerPassport) {
        PassengerPassport = passengerPassport;
    }

    public void setPassengerPassportExpiryDate(
            Calendar passengerPassportExpiryDate) {
        PassengerPassportExpiryDate = passengerPassportExpiryDate;
    }

    public void setPassengerPassportIssueCountry(
            String passengerPassportIssueCountry,
            String passengerPassportIssueCountryIso2) {
        // Same pattern as setPassengerNationality: the issue country name is stored as given and
        // its ISO code is upper-cased, with null left null.
        passengerPassportIssueCountryIso2 = (passengerPassportIssueCountryIso2 != null) ? passengerPassportIssueCountryIso2.toUpperCase() : passengerPassportIssueCountryIso2;
        PassengerPassportIssueCountry = passengerPassportIssueCountry;
        PassengerPassportIssueCountryIso2 = passengerPassportIssueCountryIso2;
    }

    public void setPassengerPassportIssueDate(
            Calendar passengerPassportIssueDate) {
        PassengerPassportIssueDate = passengerPassportIssueDate;
    }

    public void setPassengerPassportIssuePlace(
            String passengerPassportIssuePlace) {
        PassengerPassportIssuePlace = passengerPassportIssuePlace;
    }

    public void setPassengerResidenceCountry(
            String passengerResidenceCountry,
            String passengerResidenceCountryIso2) {
        // Stores the residence country name as given and its ISO code upper-cased, leaving null as
        // null.
        passengerResidenceCountryIso2 = (passengerResidenceCountryIso2 != null) ? passengerResidenceCountryIso2.toUpperCase() : passengerResidenceCountryIso2;
        PassengerResidenceCountry = passengerResidenceCountry;
        PassengerResidenceCountryIso2 = passengerResidenceCountryIso2;
    }

    public void setPassengerSalutation(String passengerSalutation) {
        PassengerSalutation = passengerSalutation;
    }

    public void setPassengerTravelDocumentType(
            String passengerTravelDocumentType) {
        PassengerTravelDocumentType = passengerTravelDocumentType;
    }

    public void setPassengerTravelType(String passengerTravelType) {
        PassengerTravelType = passengerTravelType;
    }

    public void setPassengerType(String passengerType) {
        PassengerType = passengerType;
    }

    public void setPassengerTypeDepart(String passengerTypeDepart) {
        PassengerTypeDepart = passengerTypeDepart;
    }

    public void setPassengerTypeReturn(String passengerTypeReturn) {
        PassengerTypeReturn = passengerTypeReturn;
    }

    /**
     * Setter for the value read by getPassengerPlaceOfBirth; its name lacks the Passenger prefix
     * the getter has.
     */
    public void setPlaceOfBirth(String passengerPlaceOfBirth) {
        PassengerPlaceOfBirth = passengerPlaceOfBirth;
    }

    public void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setReturnSeat(DOSeat returnSeat) {
        this.returnSeat = returnSeat;
    }

    public void setSeatCodeDepart(String seatCodeDepart) {
        SeatCodeDepart = seatCodeDepart;
    }

    public void setSeatCodeReturn(String seatCodeReturn) {
        SeatCodeReturn = seatCodeReturn;
    }

    public void setSeatDisplayDepart(String seatDisplayDepart) {
        SeatDisplayDepart = seatDisplayDepart;
    }

    public void setSeatDisplayReturn(String seatDisplayReturn) {
        SeatDisplayReturn = seatDisplayReturn;
    }

    public void setSeatIdDepart(int seatIdDepart) {
        SeatIdDepart = seatIdDepart;
    }

    public void setSeatIdReturn(int seatIdReturn) {
        SeatIdReturn = seatIdReturn;
    }

    public void setSeatNumberDepart(String seatNumberDepart) {
        SeatNumberDepart = seatNumberDepart;
    }

    public void setSeatNumberReturn(String seatNumberReturn) {
        SeatNumberReturn = seatNumberReturn;
    }

    public void setSeatTimeStampDepart(String seatTimeStampDepart) {
        SeatTimeStampDepart = seatTimeStampDepart;
    }

    public void setSeatTimeStampReturn(String seatTimeStampReturn) {
        SeatTimeStampReturn = seatTimeStampReturn;
    }

    public void setSeatTypeDepart(String seatTypeDepart) {
        SeatTypeDepart = seatTypeDepart;
    }

    public void setSeatTypeReturn(String seatTypeReturn) {
        SeatTypeReturn = seatTypeReturn;
    }

    public void setUsingIC(boolean isUsingIC) {
        this.isUsingIC = isUsingIC;
    }

    public void setVaccineType(DOVaccineType vaccineType) {
        VaccineType = vaccineType;
    }

    public void setVegetariaReturn(boolean isVegetariaReturn) {
        IsVegetariaReturn = isVegetariaReturn;
    }

    public void setVegetarianDepart(boolean isVegetarianDepart) {
        IsVegetarianDepart = isVegetarianDepart;
    }

    /**
     * Accepts null as well as TRUE or FALSE; see isWithInfant.
     */
    public void setWithInfant(Boolean withInfant) {
        this.withInfant = withInfant;
    }

    /**
     * Changes only the nationality name and leaves nationalityIso2 as it was. The two-argument
     * overload sets both.
     */
    public void setPassengerNationality(String passengerNationality) {
        PassengerNationality = passengerNationality;
    }

    /**
     * Pairs a vaccine title with whether it counts as vaccinated. The passenger's isVaccinated
     * reads only the flag, and both values can change after construction through the setters.
     */
    public static class DOVaccineType {
        private String title;
        private boolean vaccinated;

        /** Constructor */
        public DOVaccineType(String title, boolean vaccinated) {
            super();
            this.title = title;
            this.vaccinated = vaccinated;
        }

        /** Getters & Setters */
        public String getTitle() {
            return title;
        }

        public boolean isVaccinated() {
            return vaccinated;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVaccinated(boolean vaccinated) {
            this.vaccinated = vaccinated;
        }
    }
}
