/*
 * A plain mutable holder for one saved passenger's name, birth date, identity documents, gender,
 * nationality and passenger type. It can be built empty and filled through the setters, or built
 * with every field at once. Nothing is checked or derived: any field may be null, and each getter
 * returns what was last stored.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

/**
 * Row of DOFREQUENT_PASSENGER: a passenger saved on the device to fill passenger forms, keyed by given name.
 */
public class DOFrequentPassenger {
    /**
     * The given name, kept apart from the last name; neither is built from the other.
     */
    private String PassengerName;
    private String PassengerLastName;
    /**
     * All three dates are java.util.Date values kept as passed in.
     */
    private Date PassengerDateOfBirth;
    private String PassengerPassport;
    private String PassengerIc;
    private String PassengerGender;
    private String PassengerNationality;
    private Date PassengerPassportExpiryDate;
    /**
     * A second nationality value, held apart from PassengerNationality; nothing here keeps the two
     * in step.
     */
    private String nationalityIso2;
    private String PassengerType;
    private Date PassengerPassportIssueDate;

    /**
     * Leaves every field null for the setters to fill.
     */
    public DOFrequentPassenger() {
    }

    /**
     * The arguments are matched by position: eight Strings and three Dates (birth, passport
     * expiry, passport issue at places 3, 8 and 11), so swapping two of the same type still
     * compiles and stores them in the wrong fields.
     */
    public DOFrequentPassenger(String PassengerName, String PassengerLastName, Date PassengerDateOfBirth, String PassengerPassport, String PassengerIc, String PassengerGender, String PassengerNationality, Date PassengerPassportExpiryDate, String nationalityIso2, String PassengerType, Date PassengerPassportIssueDate) {
        this.PassengerName = PassengerName;
        this.PassengerLastName = PassengerLastName;
        this.PassengerDateOfBirth = PassengerDateOfBirth;
        this.PassengerPassport = PassengerPassport;
        this.PassengerIc = PassengerIc;
        this.PassengerGender = PassengerGender;
        this.PassengerNationality = PassengerNationality;
        this.PassengerPassportExpiryDate = PassengerPassportExpiryDate;
        this.nationalityIso2 = nationalityIso2;
        this.PassengerType = PassengerType;
        this.PassengerPassportIssueDate = PassengerPassportIssueDate;
    }

    public String getPassengerName() {
        return PassengerName;
    }

    public void setPassengerName(String PassengerName) {
        this.PassengerName = PassengerName;
    }

    public String getPassengerLastName() {
        return PassengerLastName;
    }

    public void setPassengerLastName(String PassengerLastName) {
        this.PassengerLastName = PassengerLastName;
    }

    public Date getPassengerDateOfBirth() {
        return PassengerDateOfBirth;
    }

    public void setPassengerDateOfBirth(Date PassengerDateOfBirth) {
        // Stores the Date object it is given, so a later change to that object changes this
        // passenger.
        this.PassengerDateOfBirth = PassengerDateOfBirth;
    }

    public String getPassengerPassport() {
        return PassengerPassport;
    }

    public void setPassengerPassport(String PassengerPassport) {
        this.PassengerPassport = PassengerPassport;
    }

    public String getPassengerIc() {
        return PassengerIc;
    }

    public void setPassengerIc(String PassengerIc) {
        this.PassengerIc = PassengerIc;
    }

    public String getPassengerGender() {
        return PassengerGender;
    }

    public void setPassengerGender(String PassengerGender) {
        this.PassengerGender = PassengerGender;
    }

    public String getPassengerNationality() {
        return PassengerNationality;
    }

    public void setPassengerNationality(String PassengerNationality) {
        this.PassengerNationality = PassengerNationality;
    }

    public Date getPassengerPassportExpiryDate() {
        return PassengerPassportExpiryDate;
    }

    /**
     * Nothing checks that expiry comes after the issue date or the birth date.
     */
    public void setPassengerPassportExpiryDate(Date PassengerPassportExpiryDate) {
        this.PassengerPassportExpiryDate = PassengerPassportExpiryDate;
    }

    public String getNationalityIso2() {
        return nationalityIso2;
    }

    public void setNationalityIso2(String nationalityIso2) {
        this.nationalityIso2 = nationalityIso2;
    }

    public String getPassengerType() {
        return PassengerType;
    }

    public void setPassengerType(String PassengerType) {
        // Any string is accepted; no set of passenger types is enforced here.
        this.PassengerType = PassengerType;
    }

    public Date getPassengerPassportIssueDate() {
        return PassengerPassportIssueDate;
    }

    public void setPassengerPassportIssueDate(Date PassengerPassportIssueDate) {
        this.PassengerPassportIssueDate = PassengerPassportIssueDate;
    }
}
