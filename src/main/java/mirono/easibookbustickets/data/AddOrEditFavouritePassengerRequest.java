/*
 * Holds the JSON body for adding or editing a favourite passenger. The body is filled only through
 * setters, and each field is written under its SerializedName key by Gson.
 */
package mirono.easibookbustickets.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding or editing a favourite passenger. Dates are "yyyy-MM-dd" strings; the id
 * is left null for a new passenger.
 */
public class AddOrEditFavouritePassengerRequest {
    /**
     * Gson leaves out null fields by default, so a new passenger's body has no Id key.
     */
    @Expose
    @SerializedName("Id")
    private String id;

    /**
     * A primitive, so the key is always sent, with 0 when setCountryId was never called.
     */
    @Expose
    @SerializedName("CountryId")
    private int countryId;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("DOB")
    private String dob;

    @Expose
    @SerializedName("Gender")
    private String gender;

    /**
     * Passport and its two dates stay null, and so are left out, when never set.
     */
    @Expose
    @SerializedName("Passport")
    private String passport;

    @Expose
    @SerializedName("PassportExpiryDate")
    private String passportExpiryDate;

    @Expose
    @SerializedName("PassportIssueDate")
    private String passportIssueDate;

    public void setId(String id) {
        this.id = id;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        this.passportExpiryDate = passportExpiryDate;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }
}
