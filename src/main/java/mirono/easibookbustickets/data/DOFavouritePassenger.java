/*
 * Holds one saved passenger profile that Gson reads and writes under the @SerializedName keys.
 * Besides plain accessors, it builds display text (fullName, displayInfo) and turns the profile
 * into an AddOrEditFavouritePassengerRequest. Some getters replace null with a default: an empty
 * date of birth, and gender "M". displayInfo and convertToRequest read through those getters, so
 * they see the defaults too.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.FormatUtil;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOFavouritePassenger implements Serializable{
	@Expose
	@SerializedName("Active")
	private boolean isActive;
	
	@Expose
	@SerializedName("CountryCode")
	private String countryCode;
	
	@Expose
	@SerializedName("CountryId")
	private int countryId;
	
	@Expose
	@SerializedName("CountryName")
	private String countryName;
	
	@Expose
	@SerializedName("DOB")
	private String dob;
	
	@Expose
	@SerializedName("FirstName")
	private String firstName;
	
	@Expose
	@SerializedName("Gender")
	private String gender;
	
	@Expose
	@SerializedName("Id")
	private int id;
	
	@Expose
	@SerializedName("LastName")
	private String lastName;
	
	@Expose
	@SerializedName("NRIC")
	private String nric;
	
	@Expose
	@SerializedName("Passport")
	private String passport;
	
	@Expose
	@SerializedName("PassportExpiryDate")
	private String passportExpiryDate;
	
	@Expose
	@SerializedName("PassportIssueDate")
	private String passportIssueDate;
	
	@Expose
	@SerializedName("Salutation")
	private String salutation;
	
	private boolean isSelected;

	/**
	 * Builds "last first" with one space between; a null part becomes empty, so lastName "Tan"
	 * with a null firstName gives "Tan ", and both null give a single space.
	 */
	public String fullName() {
		StringBuilder name = new StringBuilder();
		String lastName = this.lastName;
		if (lastName == null) {
			lastName = "";
		}
		String firstName = this.firstName;
		if(firstName == null){
			firstName = "";
		}
		name.append(lastName).append(" ").append(firstName);

		return name.toString();
	}

	public boolean isActive() {
		return isActive;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public int getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	/**
	 * Returns "" instead of null, so displayInfo and convertToRequest never pass a null date of
	 * birth on.
	 */
	public String getDob() {
		if (dob == null) {
			return "";
		}
		return dob;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * A missing gender reads as "M", which displayInfo then shows as Male and convertToRequest
	 * sends as "M".
	 */
	public String getGender() {
		if(gender == null){
			return "M";
		}
		return gender;
	}

	public int getId() {
		return id;
	}

	public String getLastName() {
		return lastName;
	}

	public String getNric() {
		return nric;
	}

	public String getPassport() {
		return passport;
	}

	public String getPassportExpiryDate() {
		return passportExpiryDate;
	}

	public String getPassportIssueDate() {
		return passportIssueDate;
	}

	public String getSalutation() {
		return salutation;
	}
	
	public boolean isSelected(){
		return this.isSelected;
	}
	
	public void setActive(boolean active) {
		this.isActive = active;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setNric(String nric) {
		this.nric = nric;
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

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}
	
	/**
	 * Produces "date of birth, gender, country", with the date reformatted through FormatUtil to
	 * the dd MMM yyyy pattern.
	 */
	public String displayInfo(){
		final StringBuilder displayBuilder = new StringBuilder();
		String pattern = "dd MMM yyyy";
		String birthDate = FormatUtil.formatDate(FormatUtil.convertStringToDate(getDob()), pattern);
		displayBuilder.append(birthDate);
		displayBuilder.append(", ");
		
		String gender = null;
		// Only "M", in any case, maps to Male; every other value, such as "F" or "X", is shown as
		// Female.
		if(getGender().equalsIgnoreCase("M")){
			gender = "Male";
		}else{
			gender = "Female";
		}
		displayBuilder.append(gender).append(", ");
		// StringBuilder appends the text "null" when countryName is null.
		displayBuilder.append(getCountryName());
		return displayBuilder.toString();
	}
	
	public void setSelected(boolean isSelected){
		this.isSelected = isSelected;
	}
	
	/**
	 * Copies country id, both names, date of birth, gender and the three passport fields;
	 * countryCode, countryName, NRIC, salutation, active and selected state are not carried over.
	 */
	public AddOrEditFavouritePassengerRequest convertToRequest(){
		AddOrEditFavouritePassengerRequest doFavouritePassenger = new AddOrEditFavouritePassengerRequest();
		doFavouritePassenger.setCountryId(getCountryId());
		doFavouritePassenger.setFirstName(getFirstName());
		doFavouritePassenger.setLastName(getLastName());
		doFavouritePassenger.setDob(getDob());
		doFavouritePassenger.setPassport(getPassport());
		doFavouritePassenger.setPassportExpiryDate(getPassportExpiryDate());
		doFavouritePassenger.setGender(getGender());
		doFavouritePassenger.setPassportIssueDate(getPassportIssueDate());
		// An id of 0 leaves the request id unset; any other id is sent as its decimal string, so
		// 42 becomes "42".
		if(getId() != 0){
			doFavouritePassenger.setId(getId()+"");
		}
		return doFavouritePassenger;
	}
}
