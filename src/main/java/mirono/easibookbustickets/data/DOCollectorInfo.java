/*
 * Holds the booking contact's and traveller's details. These are identity (salutation, name, birth
 * date, NRIC or passport, nationality), contact (dial code, number, email, SMS choice), pickup and
 * drop-off addresses for the depart and return legs, vegetarian meal counts per leg, and
 * subscription and verification flags. Nearly all members are plain accessors. The exceptions are
 * getContactNumberWithCode, which joins the dial code and number; getSalutation, which falls back
 * to a default; and setNationality, which sets the name and ISO2 code together and uppercases the
 * code.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.EBConst;

import java.util.Calendar;

public class DOCollectorInfo {

    /**
     * Null until set. getSalutation hides that null behind a default code.
     */
    private String salutation;
    private String name;
    /**
     * Calendar values are stored and returned as the same references that were passed in.
     */
    private Calendar DateOfBirth;
    private String email;
    /**
     * Kept apart from contactNumber and joined only by getContactNumberWithCode.
     */
    private String dialCode;
    private String contactNumber;
    private String contactNumberIso2;
    private boolean IsSmsSelected;
    private String departPickupAddress;
    private String departDropOffAddress;
    private Calendar returnDate;
    private String returnPickupAddress;
    private String returnDropOffAddress;
    /**
     * The NRIC and passport fields coexist. The isUsingIC flag is stored separately and is not
     * checked against either field here.
     */
    private String Nric;
    private String nationality;
    private String nationalityIso2;
    private String passportNo;
    private Calendar passportExpiry;
    private boolean UsePhoneOnly;
    /**
     * Vegetarian meal counts for each leg. They start at 0 and are not checked against a passenger
     * count.
     */
    private int numOfVegetarianDepart;
    private int numOfVegetarianReturn;
    private boolean isSubscribeEmail;
    private boolean isSubscribeSMS;
    private boolean isHotdealVerified;
    private boolean isUsingIC;

    /**
     * These assignments repeat the Java defaults of 0 and false. Every other field starts null or
     * false.
     */
    public DOCollectorInfo() {
        this.numOfVegetarianDepart = 0;
        this.numOfVegetarianReturn = 0;
        this.isSubscribeEmail = false;
        this.isSubscribeSMS = false;
        this.isHotdealVerified = false;
    }


    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactNumberIso2() {
        return contactNumberIso2;
    }

    public String getContactNumberWithCode() {
        // Plain concatenation with no separator: "+60" and "123456" give "+60123456". A null part
        // becomes the text "null" in the result.
        return dialCode + contactNumber;
    }

    public Calendar getDateOfBirth() {
        return DateOfBirth;
    }

    public String getDepartDropOffAddress() {
        return departDropOffAddress;
    }

    public String getDepartPickupAddress() {
        return departPickupAddress;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityIso2() {
        return nationalityIso2;
    }

    public String getNric() {
        return Nric;
    }

    public int getNumOfVegetarianDepart() {
        return this.numOfVegetarianDepart;
    }

    public int getNumOfVegetarianReturn() {
        return this.numOfVegetarianReturn;
    }


    public Calendar getPassportExpiry() {
        return passportExpiry;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public Calendar getReturnDate() {
        return returnDate;
    }

    public String getReturnDropOffAddress() {
        return returnDropOffAddress;
    }

    public String getReturnPickupAddress() {
        return returnPickupAddress;
    }

    public String getSalutation() {
        // Only null triggers the fallback to the MR code from EBConst; an empty string is returned
        // unchanged.
        if (salutation == null) {
            return EBConst.SALUTATION.MR.getCode();
        }
        return salutation;
    }

    public boolean isHotdealVerified() {
        return isHotdealVerified;
    }

    public boolean isSmsSelected() {
        return IsSmsSelected;
    }

    public boolean isSubscribeEmail() {
        return isSubscribeEmail;
    }

    public boolean isSubscribeSMS() {
        return isSubscribeSMS;
    }

    public boolean isUsePhoneOnly() {
        return UsePhoneOnly;
    }

    public boolean isUsingIC() {
        return isUsingIC;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactNumberIso2(String contactNumberIso2) {
        this.contactNumberIso2 = contactNumberIso2;
    }

    public void setDateOfBirth(Calendar dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setDepartDropOffAddress(String departDropOffAddress) {
        this.departDropOffAddress = departDropOffAddress;
    }

    public void setDepartPickupAddress(String departPickupAddress) {
        this.departPickupAddress = departPickupAddress;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHotdealVerified(boolean hotdealVerified) {
        isHotdealVerified = hotdealVerified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality, String nationalityIso2) {
        // The code is uppercased before storing, so "my" becomes "MY", and null stays null. The
        // name is stored exactly as given.
        if (nationalityIso2 != null) nationalityIso2 = nationalityIso2.toUpperCase();
        this.nationalityIso2 = nationalityIso2;
        this.nationality = nationality;
    }

    public void setNric(String nric) {
        Nric = nric;
    }

    public void setNumOfVegetarianDepart(int numOfVegetarianDepart) {
        this.numOfVegetarianDepart = numOfVegetarianDepart;
    }

    public void setNumOfVegetarianReturn(int numOfVegetarianReturn) {
        this.numOfVegetarianReturn = numOfVegetarianReturn;
    }

    public void setPassportExpiry(Calendar passportExpiry) {
        this.passportExpiry = passportExpiry;
    }


    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public void setReturnDate(Calendar returnDate) {
        this.returnDate = returnDate;
    }

    public void setReturnDropOffAddress(String returnDropOffAddress) {
        this.returnDropOffAddress = returnDropOffAddress;
    }

    public void setReturnPickupAddress(String returnPickupAddress) {
        this.returnPickupAddress = returnPickupAddress;
    }

    public void setSalutation(String salutation) {
        // Storing null brings back the MR fallback in getSalutation.
        this.salutation = salutation;
    }

    public void setSmsSelected(boolean smsSelected) {
        IsSmsSelected = smsSelected;
    }

    public void setSubscribeEmail(boolean subscribeEmail) {
        isSubscribeEmail = subscribeEmail;
    }

    public void setSubscribeSMS(boolean subscribeSMS) {
        isSubscribeSMS = subscribeSMS;
    }

    public void setUsePhoneOnly(boolean usePhoneOnly) {
        UsePhoneOnly = usePhoneOnly;
    }

    public void setUsingIC(boolean usingIC) {
        // Only records the choice; the NRIC and passport fields are left unchanged.
        isUsingIC = usingIC;
    }
}
