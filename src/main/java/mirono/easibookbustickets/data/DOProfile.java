/*
 * Carries one user's account data: login and identity fields, country and phone prefix, personal
 * and contact details, address, subscription and verification flags, points balances and referral
 * fields. Because it implements Serializable, Java serialization writes every field, and all of
 * them are String, Date or primitive types. Most methods only read or assign one field. getNric,
 * getSalutation and getEasiPointsExpiringInfo derive their result instead of returning the stored
 * value. Nothing validates input, and a new instance holds Java defaults of null, 0 and false.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.utils.FormatUtil;

import java.io.Serializable;
import java.util.Date;

public class DOProfile implements Serializable {
   private String Id;
   private String FromCompanyId;
   private String UserName;
   private String Password;
   private int Code;
   private int CountryId;
   private String CountryCode;
   /**
    * No setter in this class assigns CountryCode, and setCountryId and setCountryName leave it as
    * it was.
    */
   private String CountryName;
   private int CountryPhonePrefixId;
   private int CountryPhonePrefix;
   private String PhoneCountryCode;
   private String PhoneNumber;
   /**
    * Like PhoneNumberConfirmed, IsMemberAgent and IsGlobalSMSAuthenticationOn, this flag has a
    * getter but no setter in this class.
    */
   private boolean IsPhoneRegistrant;
   private String Salutation;
   private String FirstName;
   private String LastName;
   private String Passport;
   private String Nric;
   private Date Dob;
   private String Contact;
   private String Email;
   private boolean IsMemberAgent;
   private double AgentBalance;
   private String Address;
   private String City;
   private String State;
   private String Postal;
   private int Status;
   private boolean EmailConfirmation;
   private boolean IsSubscribeEmail;
   private boolean IsSubscribeSMS;
   private boolean PhoneNumberConfirmed;
   /**
    * ExecutablePoint and NonExecutablePoint are kept apart, and no method here adds them or
    * relates them to ExpiringSoonPoint.
    */
   private double ExecutablePoint;
   private double NonExecutablePoint;
   private String AvatarImage;
   private String Message;
   private Date RegistrationStartDate;
   private String ReferralCode;
   private boolean onUpdatePhoneNumber;
   private String ReferralSource;
   private boolean IsSMSOTPOn;
   private boolean IsGlobalSMSAuthenticationOn;
   private boolean IsAPPOTPOn = false;
   /**
    * Read only by getExpiringSoonPoint and getEasiPointsExpiringInfo; neither this field nor
    * EasipointExpiredDate has a setter in this class.
    */
   private double ExpiringSoonPoint;
   private Date EasipointExpiredDate;

   public DOProfile() {
   }

   public String getAddress() {
      return this.Address;
   }

   public double getAgentBalance() {
      return this.AgentBalance;
   }

   public String getAvatarImage() {
      return this.AvatarImage;
   }

   public String getCity() {
      return this.City;
   }

   public int getCode() {
      return this.Code;
   }

   public String getContact() {
      return this.Contact;
   }

   public String getCountryCode() {
      return this.CountryCode;
   }

   public int getCountryId() {
      return this.CountryId;
   }

   public String getCountryName() {
      return this.CountryName;
   }

   public int getCountryPhonePrefix() {
      return this.CountryPhonePrefix;
   }

   public int getCountryPhonePrefixId() {
      return this.CountryPhonePrefixId;
   }

   /**
    * Returns the stored Date itself, not a copy, so a caller that mutates it changes this profile;
    * getRegistrationStartDate and getEasipointExpiredDate behave the same way.
    */
   public Date getDob() {
      return this.Dob;
   }

   /**
    * Builds a suffix such as " (50.0 expiring <date>)" when ExpiringSoonPoint is above zero, and
    * the empty string otherwise. Zero, any negative amount and NaN all fail the > 0 test, so each
    * of them gives "". The date part is whatever FormatUtil.formatDate returns for
    * EasipointExpiredDate with the pattern dd MMM yyyy.
    */
   public String getEasiPointsExpiringInfo() {
      double expiringSoonPoint = this.getExpiringSoonPoint();
      String result = "";
      if (expiringSoonPoint > 0) {
         // Double.toString always shows a decimal part, so 50 prints as 50.0. From ten million
         // upward it switches to exponent form, for example 1.0E7. The amount is read again
         // through the getter, which returns the same value as the local copy.
         StringBuilder builder = (new StringBuilder(" (")).append(Double.toString(this.getExpiringSoonPoint())).append(" expiring ");
         String expiredDate = FormatUtil.formatDate(this.getEasipointExpiredDate(), "dd MMM yyyy");
         result = builder.append(expiredDate).append(")").toString();
      }

      return result;
   }

   public Date getEasipointExpiredDate() {
      return this.EasipointExpiredDate;
   }

   public String getEmail() {
      return this.Email;
   }

   public boolean getEmailConfirmation() {
      return this.EmailConfirmation;
   }

   public double getExecutablePoint() {
      return this.ExecutablePoint;
   }

   public double getExpiringSoonPoint() {
      return this.ExpiringSoonPoint;
   }

   public String getFirstName() {
      return this.FirstName;
   }

   public String getFromCompanyId() {
      return this.FromCompanyId;
   }

   public String getId() {
      return this.Id;
   }

   public String getLastName() {
      return this.LastName;
   }

   public String getMessage() {
      return this.Message;
   }

   public double getNonExecutablePoint() {
      return this.NonExecutablePoint;
   }

   public String getNric() {
      String nricValue = this.Nric;
      // TextUtils.isEmpty rules out null and "" first, because calling contains on a null Nric
      // would throw NullPointerException; those values fall to the else branch and come back
      // unchanged.
      if (!TextUtils.isEmpty(this.Nric) && this.Nric.contains("-")) {
         // replaceAll takes a regular expression, and a single hyphen matches itself, so every
         // hyphen goes: "12-34-56" becomes "123456". Only the returned string changes; the field
         // keeps its hyphens.
         nricValue = this.Nric.replaceAll("-", "");
      } else {
         nricValue = this.Nric;
      }

      return nricValue;
   }

   public String getPassport() {
      return this.Passport;
   }

   public String getPassword() {
      return this.Password;
   }

   public String getPhoneCountryCode() {
      return this.PhoneCountryCode;
   }

   public String getPhoneNumber() {
      return this.PhoneNumber;
   }

   public String getPostal() {
      return this.Postal;
   }

   public String getReferralCode() {
      return this.ReferralCode;
   }

   public String getReferralSource() {
      return this.ReferralSource;
   }

   public Date getRegistrationStartDate() {
      return this.RegistrationStartDate;
   }

   /**
    * Only null is replaced by the MR code from EBConst.SALUTATION; an empty string is returned as
    * is.
    */
   public String getSalutation() {
      String salutation = this.Salutation;
      if (this.Salutation == null) {
         salutation = EBConst.SALUTATION.MR.getCode();
      }

      return salutation;
   }

   public String getState() {
      return this.State;
   }

   public int getStatus() {
      return this.Status;
   }

   public String getUserName() {
      return this.UserName;
   }

   public boolean isAPPOTPOn() {
      return this.IsAPPOTPOn;
   }

   public boolean isGlobalSMSAuthenticationOn() {
      return this.IsGlobalSMSAuthenticationOn;
   }

   public boolean isMemberAgent() {
      return this.IsMemberAgent;
   }

   public boolean isOnUpdatePhoneNumber() {
      return this.onUpdatePhoneNumber;
   }

   public boolean isPhoneNumberConfirmed() {
      return this.PhoneNumberConfirmed;
   }

   public boolean isPhoneRegistrant() {
      return this.IsPhoneRegistrant;
   }

   public boolean isSmsOTPOn() {
      return this.IsSMSOTPOn;
   }

   public boolean isSubscribeEmail() {
      return this.IsSubscribeEmail;
   }

   public boolean isSubscribeSMS() {
      return this.IsSubscribeSMS;
   }

   public void setAPPOTPOn(boolean APPOTPOn) {
      this.IsAPPOTPOn = APPOTPOn;
   }

   public void setAddress(String address) {
      this.Address = address;
   }

   public void setAgentBalance(double agentBalance) {
      this.AgentBalance = agentBalance;
   }

   public void setAvatarImage(String avatarImage) {
      this.AvatarImage = avatarImage;
   }

   public void setCity(String city) {
      this.City = city;
   }

   public void setCode(int code) {
      this.Code = code;
   }

   public void setContact(String contact) {
      this.Contact = contact;
   }

   public void setCountryId(int countryId) {
      this.CountryId = countryId;
   }

   public void setCountryName(String countryName) {
      this.CountryName = countryName;
   }

   public void setCountryPhonePrefix(int countryPhonePrefix) {
      this.CountryPhonePrefix = countryPhonePrefix;
   }

   public void setCountryPhonePrefixId(int countryPhonePrefixId) {
      this.CountryPhonePrefixId = countryPhonePrefixId;
   }

   public void setDob(Date dob) {
      this.Dob = dob;
   }

   public void setEmail(String email) {
      this.Email = email;
   }

   public void setEmailConfirmation(boolean emailConfirmation) {
      this.EmailConfirmation = emailConfirmation;
   }

   public void setExecutablePoint(double executablePoint) {
      this.ExecutablePoint = executablePoint;
   }

   public void setFirstName(String firstName) {
      this.FirstName = firstName;
   }

   public void setFromCompanyId(String fromCompanyId) {
      this.FromCompanyId = fromCompanyId;
   }

   public void setId(String id) {
      this.Id = id;
   }

   public void setLastName(String lastName) {
      this.LastName = lastName;
   }

   public void setMessage(String message) {
      this.Message = message;
   }

   public void setNonExecutablePoint(double nonExecutablePoint) {
      this.NonExecutablePoint = nonExecutablePoint;
   }

   /**
    * Stores the value as given, hyphens included; getNric strips them on each read.
    */
   public void setNric(String nric) {
      this.Nric = nric;
   }

   public void setOnUpdatePhoneNumber(boolean onUpdatePhoneNumber) {
      this.onUpdatePhoneNumber = onUpdatePhoneNumber;
   }

   public void setPassport(String passport) {
      this.Passport = passport;
   }

   public void setPassword(String password) {
      this.Password = password;
   }

   public void setPhoneCountryCode(String phoneCountryCode) {
      this.PhoneCountryCode = phoneCountryCode;
   }

   public void setPhoneNumber(String phoneNumber) {
      this.PhoneNumber = phoneNumber;
   }

   public void setPostal(String postal) {
      this.Postal = postal;
   }

   public void setReferralCode(String referralCode) {
      this.ReferralCode = referralCode;
   }

   public void setReferralSource(String referralSource) {
      this.ReferralSource = referralSource;
   }

   public void setRegistrationStartDate(Date registrationStartDate) {
      this.RegistrationStartDate = registrationStartDate;
   }

   /**
    * Setting null here makes getSalutation fall back to the MR code again.
    */
   public void setSalutation(String salutation) {
      this.Salutation = salutation;
   }

   public void setSmsOTPOn(boolean smsOTPOn) {
      this.IsSMSOTPOn = smsOTPOn;
   }

   public void setState(String state) {
      this.State = state;
   }

   public void setStatus(int status) {
      this.Status = status;
   }

   public void setSubscribeEmail(boolean subscribeEmail) {
      this.IsSubscribeEmail = subscribeEmail;
   }

   public void setSubscribeSMS(boolean subscribeSMS) {
      this.IsSubscribeSMS = subscribeSMS;
   }

   public void setUserName(String userName) {
      this.UserName = userName;
   }
}
