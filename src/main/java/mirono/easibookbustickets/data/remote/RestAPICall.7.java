package mirono.easibookbustickets.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import bk.ApiCall;
import mirono.easibookbustickets.data.DOCarExtraInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOFlightPassengerInfo;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOSettings;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.NetworkUtil;
import mirono.easibookbustickets.utils.OTPUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ph.MediaType;
import ph.RequestBody;

/**
 * Static builders for the booking, payment and account requests. Each one puts its fields into a
 * JSON body, wraps it as UTF-8 application/json and returns the ApiCall from APIRepo. Every method
 * reads InMem.doTokenReturn and InMem.doSettings, so both must be set before any of them is
 * called. Most methods only log an error hit while filling the body, so the request can go out
 * with just the keys put before the failing one.
 */
public class RestAPICall {
	
	 public static ApiCall<DOReserveParent> payFacilityFee(boolean isFlight,int CttComanyId, int CompanyId, List<String> ticketIdList, Date departureDate
			 , String currency, String paymentGateway, String paymentChannel, String BookingReference){
	        ApiCall<DOReserveParent> reserveParentCall = null;        
	        JSONObject jsonObject=new JSONObject();
	        String departDate="";
	        // A missing date is sent as an empty string rather than being omitted.
	        if (departureDate==null) {
	            departDate="";
	        } else {
	            departDate = FormatUtil.formatDate1(departureDate);
	        }
	        try {
	        	jsonObject.put("BookingReference",BookingReference);
	            jsonObject.put("cttCompanyId", CttComanyId);
	            jsonObject.put("companyId", CompanyId);
	            jsonObject.put("departureDate", departDate);
	            // The ticket ids keep the order of the list.
	            jsonObject.put("ticketIds", new JSONArray(ticketIdList));
	            jsonObject.put("Currency", currency);
	            jsonObject.put("PaymentGateway", paymentGateway);
	            jsonObject.put("PaymentChannel", paymentChannel);
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }        
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	        reserveParentCall = APIRepo.Factory.create().payFacilityFee("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body);                
	        return reserveParentCall;
	    } 
	 
	 private static JSONObject populateExactFarePax(boolean isDepartTrip, DOPassengerInfo passengerInfo) {
	        JSONObject verifyJsonPassenger = new JSONObject();


	        try {
	            verifyJsonPassenger.put("SeatNumber", isDepartTrip ? passengerInfo.getSeatNumberDepart() : passengerInfo.getSeatNumberReturn());
	            verifyJsonPassenger.put("SeatType", isDepartTrip ? passengerInfo.getSeatTypeDepart() : passengerInfo.getSeatTypeReturn());
	            verifyJsonPassenger.put("DeckCode", isDepartTrip ? passengerInfo.getDeckCodeDepart() : passengerInfo.getDeckCodeReturn());
	            verifyJsonPassenger.put("Gender", passengerInfo.getPassengerGender());
	            verifyJsonPassenger.put("PassengerType", passengerInfo.getPassengerType());
	            verifyJsonPassenger.put("Nationality", passengerInfo.getNationalityIso2());
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }

	        return verifyJsonPassenger;
	    }
	 
	 public static ApiCall<DOReserveParent> purchaseVoucher(DOVoucherInputInfo voucherInfo, Context context) {
	        ApiCall<DOReserveParent> reserveParentCall = null;
	        JSONObject jsonObject=new JSONObject();

	        try {

	            DOCollectorInfo collectorInfo = voucherInfo.getCollectorInfo();

	            jsonObject.put("Language", InMem.doSettings.getAPILanguage());
	            // Alipay payments are always priced in SGD. Every other gateway uses the currency
	            // from settings.
	            jsonObject.put("Currency", voucherInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
	            jsonObject.put("PaymentGateway", voucherInfo.getPaymentGateway());
	            // 0 means no reward point is redeemed.
	            jsonObject.put("RedemptionRewardPointId", voucherInfo.getRewardPoint() == null ? 0 : voucherInfo.getRewardPoint().getId());
	            jsonObject.put("PaymentChannel", voucherInfo.getPaymentChannel());
	            // getDiscountCode() must not be null, or the remaining keys are skipped.
	            // Surrounding spaces are stripped, so " ABC " is sent as "ABC".
	            jsonObject.put("DiscountCode", voucherInfo.getDiscountCode().trim());
	            jsonObject.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
	            jsonObject.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

	            JSONObject ticketCollector = new JSONObject();
	            ticketCollector.put("Salutation", collectorInfo.getSalutation());
	            ticketCollector.put("Name", collectorInfo.getName());
	            ticketCollector.put("Email", collectorInfo.getEmail());
	            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
	            ticketCollector.put("DialCode", collectorInfo.getDialCode());
	            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
	            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());

	            jsonObject.put("TicketCollector", ticketCollector);

	            JSONObject jsonPurchaseInfo = new JSONObject();
	            // VoucherId is read from the public Id field. Message is always sent empty.
	            jsonPurchaseInfo.put("VoucherId",voucherInfo.getDoCompanyVoucher().Id);
	            jsonPurchaseInfo.put("Quantity",voucherInfo.getQuantity());
	            jsonPurchaseInfo.put("Message","");

	            jsonObject.put("VoucherDetail", jsonPurchaseInfo);

	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }

	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	        reserveParentCall=APIRepo.Factory.create().purchaseVoucher("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),InMem.doSettings.getDeviceGuid());

	        return reserveParentCall;
	    }
	   
	 public static ApiCall<DoDummyParent> referFriends(Context context,String loginProvider, JSONArray shareContact) {
	        ApiCall<DoDummyParent> dummyParentCall = null;

	        try {
	            JSONObject jsonObject=new JSONObject();
	            jsonObject.put("LoginProvider",loginProvider);
	            jsonObject.put("ShareContactInfo",shareContact);

	            MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
	            // Date fields handled through this Gson use the pattern of day name, day, short
	            // month, year, time and zone.
	            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();
	            dummyParentCall = APIRepo.Factory.create(gson).referFriends("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(), InMem.doSettings.getCountry(), body);
	        } catch (Exception e) {
	            e.printStackTrace();
	            dummyParentCall = null;
	        }

	        return dummyParentCall;
	    }

	 public static ApiCall<DoDummyParent> register(Context context, DOProfile newProfile, boolean isPhoneNumber) {
	   
		 JSONObject  jsonObject=new JSONObject();
	        try {
	            jsonObject.put("Email", newProfile.getEmail()); 
	            jsonObject.put("PhoneNumber", newProfile.getPhoneNumber());
	            jsonObject.put("CountryCodePrefixId", newProfile.getCountryPhonePrefixId()); 
	            // Both password fields are encrypted from the same getPassword() value.
	            jsonObject.put("Password", SecureUtil.encrypt(newProfile.getPassword()));
	            jsonObject.put("ConfirmPassword", SecureUtil.encrypt(newProfile.getPassword()));
	            jsonObject.put("FirstName", newProfile.getLastName());
	            jsonObject.put("LastName", newProfile.getFirstName());
	            jsonObject.put("CountryId", newProfile.getCountryId());  
	
	            
	            
	            jsonObject.put("PhoneCountryCode", newProfile.getPhoneCountryCode());
	            // The phone number is sent twice, as PhoneNumber and as Contact.
	            jsonObject.put("Contact", newProfile.getPhoneNumber());
	            jsonObject.put("CaptchaCode", "TEST");
	            jsonObject.put("PMethod", 2);

	            // The referral fields are left out when null.
	            if (newProfile.getReferralCode() != null) {
	                jsonObject.put("ReferralCode", newProfile.getReferralCode());
	            }

	            if (newProfile.getReferralSource() != null) {
	                jsonObject.put("ReferralSource", newProfile.getReferralSource());
	            }            
	            jsonObject.put("countryCode", InMem.doSettings.getCountry());
	            jsonObject.put("IsPhoneNumber",isPhoneNumber);
	            
	           
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);
	     
	        APIRepo mMasterIdss= APIRepo.Factory.create();
	        return mMasterIdss.register("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body,InMem.doSettings.getDeviceGuid());
	    }
	 
	 public static ApiCall<DOOTPResponse> requestOtp(Context context, String appId, String access) {
	       
	        DOSettings doSettings = InMem.doSettings;
	        JSONObject  jsonObject=new JSONObject();
	        try {
	        	 // The access argument is sent under the OTP key. It is only encrypted together
	        	 // with the rest of the object below.
	        	 jsonObject.put("OTP",access);
        	 jsonObject.put("AppId",appId);
	            jsonObject.put("DeviceId", doSettings.getDeviceGuid());
	            jsonObject.put("DeviceName", doSettings.getDeviceName());
	            jsonObject.put("DeviceManu", doSettings.getDeviceManu());
	            jsonObject.put("SIMSerialNo", doSettings.getDeviceSimSerialNumber());
	            jsonObject.put("SIMMobileNo", doSettings.getDeviceSimNumber());
	            jsonObject.put("SIMTelco", doSettings.getDeviceSimTelCo());

	            jsonObject.put("IPAddress", doSettings.getDeviceIp());
	            jsonObject.put("Longitude", doSettings.getDeviceGpsLongitude());
	            jsonObject.put("Latitude", doSettings.getDeviceGpsLatitude());

	            // IsNew carries the result of the VPN check.
	            jsonObject.put("IsNew", NetworkUtil.isUsingVPN(context));
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        
	        JSONObject payload = new JSONObject();
	        try {
	            // The whole device object is serialized and encrypted as one string under
	            // OTPRequest, so none of its keys appear in clear in the body. This step has its
	            // own try, so if the block above threw partway, the keys put before the failure
	            // are still encrypted and sent.
	            payload.put("OTPRequest", OTPUtil.encrypt(jsonObject.toString()));
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(payload.toString(), mediaType);    
	       
	        return APIRepo.Factory.create().requestotp("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),  body);
	    }
	 
	 public static ApiCall<DOReserveParent> reserveCar(Context context, DOCarRentalTripInputInfo carRentalInfo) {
		 // This pattern applies to Date fields handled through the factory's Gson. RentFrom and
		 // RentTo are formatted separately through formatDateISO.
		 Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

		 JSONObject  jsonObject=new JSONObject();
	        try {
	          
	            jsonObject.put("CarId", carRentalInfo.getSelectedTripInfo().getId());
	            jsonObject.put("CompanyId", carRentalInfo.getSelectedTripInfo().getCompanyId());
	            jsonObject.put("PickUpSubPlaceId", carRentalInfo.getSelectedTripInfo().SubPlaceId);
	            jsonObject.put("DropOffSubPlaceId", carRentalInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());
	            jsonObject.put("PickUpAddress", carRentalInfo.getPickupAddress());
	            jsonObject.put("DropOffAddress", carRentalInfo.getReturnAddress());
	            jsonObject.put("RentPurpose", carRentalInfo.getRentPurpose());
	            jsonObject.put("Remark", carRentalInfo.getRemarks());
	            jsonObject.put("RentFrom",FormatUtil.formatDateISO(carRentalInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
	            jsonObject.put("RentTo",FormatUtil.formatDateISO(carRentalInfo.getSelectedPlaceInfo().getReturnOn().getTime())); 
	            // 0 means no reward point is redeemed.
	            jsonObject.put("RedemptionRewardPointId", carRentalInfo.getRewardPoint()==null? 0: carRentalInfo.getRewardPoint().getId());
	            jsonObject.put("DiscountCode", carRentalInfo.getDiscountCode().trim());
	            // IpAddress is always sent empty for car bookings.
	            jsonObject.put("IpAddress", "");
	            jsonObject.put("PaymentGateway", carRentalInfo.getPaymentGateway());
	            jsonObject.put("PaymentChannel", carRentalInfo.getPaymentChannel());
	            jsonObject.put("Currency", carRentalInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
	           
	            
	            JSONObject collectorInfo= new JSONObject();
	            collectorInfo.put("Name", carRentalInfo.getCollectorInfo().getName());
	            collectorInfo.put("Email", carRentalInfo.getCollectorInfo().getEmail());
	            collectorInfo.put("DialCode", carRentalInfo.getCollectorInfo().getDialCode());
	            collectorInfo.put("ContactNumber", carRentalInfo.getCollectorInfo().getContactNumber());
	            collectorInfo.put("Nationality", carRentalInfo.getCollectorInfo().getNationalityIso2());
	            collectorInfo.put("Salutation", carRentalInfo.getCollectorInfo().getSalutation());
	            
	            jsonObject.put("CollectorInfo", collectorInfo);
	            
	            // Only options with a positive quantity are sent. If none qualify, ExtraOptions is
	            // left out entirely.
	            if (!carRentalInfo.getExtraOptions().isEmpty()) {
	                JSONArray extraOptionArray = new JSONArray();

	                for (DOCarExtraInfo extraOption : carRentalInfo.getExtraOptions()) {
	                    if (extraOption.getQty() > 0) {
	                        JSONObject to = new JSONObject();
	                        to.put("Id", extraOption.getId());
	                        to.put("Quantity", extraOption.getQty());
	                        extraOptionArray.put(to);
	                    }
	                }

	                if (extraOptionArray.length() > 0) {

	                    jsonObject.put("CompanyId", carRentalInfo.getSelectedTripInfo().getCompanyId());
	                    jsonObject.put("ExtraOptions", extraOptionArray);

	                }
	            }    
	  
	            try {
	            // This is parsed in its own try, so a missing or non-numeric OTP drops only SmsOTP
	            // and the remaining fields are still put. The value goes as a JSON number, so
	            // leading zeros are lost: "004512" is sent as 4512.
	            jsonObject.put("SmsOTP", Integer.parseInt(carRentalInfo.getOtp()));
	            } catch (Exception e) {
	                LogUtil.printError(e);
	            }
	            jsonObject.put("IsSubscribeEmail", carRentalInfo.getCollectorInfo().isSubscribeEmail());
	            jsonObject.put("IsSubscribeSMS",carRentalInfo.getCollectorInfo().isSubscribeSMS());
	      
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	 
	        
	        return APIRepo.Factory.create(gson).reserveCar("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),InMem.doSettings.getDeviceGuid());
	    }
	 
	 public static ApiCall<DOReserveParent> reserveFlightSeats(Context context, DOFlightTripInputInfo flightInfo) {
	        ApiCall<DOReserveParent> reserveParentCall = null;

		       JSONObject  jsonObject=new JSONObject();
		        try {

		            jsonObject.put("PaymentGateway", flightInfo.getPaymentGateway());
		            jsonObject.put("PaymentChannel", flightInfo.getPaymentChannel());
		            jsonObject.put("WithInsurance", flightInfo.isWithInsurance()); 
		            jsonObject.put("DiscountCode", flightInfo.getDiscountCode().trim());
		            // 0 means no reward point is redeemed.
		            jsonObject.put("RedemptionRewardPointId",flightInfo.getRewardPoint() == null ? 0 : flightInfo.getRewardPoint().getId());
		           
		            JSONObject collectorInfo= new JSONObject();
		            collectorInfo.put("Salutation", flightInfo.getCollectorInfo().getSalutation());
		            collectorInfo.put("Name", flightInfo.getCollectorInfo().getName());
		            collectorInfo.put("Email", flightInfo.getCollectorInfo().getEmail());
		            collectorInfo.put("ContactNumber", flightInfo.getCollectorInfo().getContactNumber());
		            // The collector's nationality comes from the app's country setting, not from
		            // the collector info.
		            collectorInfo.put("Nationality", InMem.doSettings.getCountry());
		            jsonObject.put("CollectorInfo", collectorInfo);
		            jsonObject.put("SessionId", flightInfo.getSessionPrice().getTrip().getSessionId());
		            
		            JSONObject departTripInfo=new JSONObject();
		            DOFlightTrip selectedTrip = flightInfo.getSelectedDepartTripInfo(); 
		            
		            departTripInfo.put("SupplierId", selectedTrip.getSupplierId());
		            // CompanyId comes from the first leg, so getFlightDetailList() must not be
		            // empty. An empty list aborts the rest of the body through the outer catch.
		            departTripInfo.put("CompanyId", selectedTrip.getFlightDetailList().get(0).getCompanyId());
		            departTripInfo.put("DepartureDate", FormatUtil.formatDateISO(selectedTrip.getStartDepartTime()));
		            departTripInfo.put("FromAirportId", selectedTrip.getDepartAirportId());
		            departTripInfo.put("ToAirportId", selectedTrip.getArrAirportId());
		            departTripInfo.put("FromAirportCityId", selectedTrip.getDepartCityId());
		            departTripInfo.put("ToAirportCityId", selectedTrip.getArrCityId());
		            jsonObject.put("DepartTrip", departTripInfo);
		            
		            DOFlightTrip selectedTrip1 = flightInfo.getSelectedReturnTripInfo();
		            
		            // ReturnTrip is sent only when the booking is a round trip and a return trip
		            // is selected. A leftover return selection on a one-way booking is ignored.
		            if (selectedTrip1!= null && flightInfo.isRoundTrip()) {
		                JSONObject returnTripInfo=new JSONObject();
		                returnTripInfo.put("SupplierId", selectedTrip1.getSupplierId());
		                returnTripInfo.put("CompanyId", selectedTrip1.getFlightDetailList().get(0).getCompanyId());
		                returnTripInfo.put("DepartureDate", FormatUtil.formatDateISO(selectedTrip1.getStartDepartTime()));
		                returnTripInfo.put("FromAirportId", selectedTrip1.getDepartAirportId());
		                returnTripInfo.put("ToAirportId", selectedTrip1.getArrAirportId());
		                returnTripInfo.put("FromAirportCityId", selectedTrip1.getDepartCityId());
		                returnTripInfo.put("ToAirportCityId", selectedTrip1.getArrCityId());
		                jsonObject.put("ReturnTrip", returnTripInfo);
		            } else {
		                // With org.json, putting null removes the key. A one-way booking therefore
		                // sends no ReturnTrip key at all, not a JSON null.
		                jsonObject.put("ReturnTrip", null);
		            } 
		            
		            JSONArray passengerJsonArray = new JSONArray();

		            for (int i = 0; i < flightInfo.getPassengerInfos().size(); i++) {
		                // The loop index is passed along with each passenger. The cast requires
		                // every element to be a DOFlightPassengerInfo.
		                passengerJsonArray.put(createVerifyJsonFlightPassenger((DOFlightPassengerInfo) flightInfo.getPassengerInfos().get(i), i));
		            }
		            jsonObject.put("Passengers", passengerJsonArray); 		          
		            jsonObject.put("Currency", flightInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
		            jsonObject.put("Language", InMem.doSettings.getAPILanguage());
		            try {            	
		            // As in reserveCar, a bad OTP leaves out only SmsOTP. It is also sent as a
		            // number, so leading zeros are lost.
		            jsonObject.put("SmsOTP", Integer.parseInt(flightInfo.getOtp()));
		            } catch (Exception e) {
		                LogUtil.printError(e);
		            }
		        } catch (Exception e) {
		            LogUtil.printError(e);
		        }
		        
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);                
	        reserveParentCall = APIRepo.Factory.create().reserveFlightSeats("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),    InMem.doSettings.getDeviceGuid());
	        return reserveParentCall;
	    }	  
	 public static ApiCall<DOReserveParent> reserveTrainSeats(DOTrainTripInputInfo trainTripInputInfo, Context context) {

	       JSONObject  jsonObject=new JSONObject();
	        try {
	        
	            jsonObject.put("PaymentGateway", trainTripInputInfo.getPaymentGateway());
	            jsonObject.put("PaymentChannel", trainTripInputInfo.getPaymentChannel());
	            jsonObject.put("WithInsurance", trainTripInputInfo.isWithInsurance()); 
	            jsonObject.put("DiscountCode", trainTripInputInfo.getDiscountCode().trim());
	            // 0 means no reward point is redeemed.
	            jsonObject.put("RedemptionRewardPointId",trainTripInputInfo.getRewardPoint() == null ? 0 : trainTripInputInfo.getRewardPoint().getId());
	            
	            JSONObject collectorInfo= new JSONObject();
	            collectorInfo.put("Salutation", trainTripInputInfo.getCollectorInfo().getSalutation());
	            collectorInfo.put("Name", trainTripInputInfo.getCollectorInfo().getName());
	            collectorInfo.put("Email", trainTripInputInfo.getCollectorInfo().getEmail());
	            collectorInfo.put("DialCode", trainTripInputInfo.getCollectorInfo().getDialCode());
	            collectorInfo.put("ContactNumber", trainTripInputInfo.getCollectorInfo().getContactNumber());
	            collectorInfo.put("Nationality", trainTripInputInfo.getCollectorInfo().getNationalityIso2());
	            
	            jsonObject.put("TicketCollector", collectorInfo);
	            
	            JSONObject departTripInfo=new JSONObject();
	            departTripInfo.put("TripKey", trainTripInputInfo.getSelectedDepartTripInfo().getTripKey());
	            // IsChooseSeat is the inverse of auto seating, so an auto-seated trip sends false.
	            departTripInfo.put("IsChooseSeat", !trainTripInputInfo.getSelectedDepartTripInfo().isAutoSeat());
	            
		        // The return trip is read even for one-way bookings, so
		        // getSelectedReturnTripInfo() must not be null. If it is null, the outer catch
		        // skips everything from here on: passengers, both trips, currency, subscriptions
		        // and OTP.
		        JSONObject returnTripInfo=new JSONObject();
		        returnTripInfo.put("TripKey", trainTripInputInfo.getSelectedReturnTripInfo().getTripKey());
		        returnTripInfo.put("IsChooseSeat", !trainTripInputInfo.getSelectedReturnTripInfo().isAutoSeat());
		       
		         JSONArray passengerJsonArray = new JSONArray();
		         final JSONArray returnPassengerJsonArray = new JSONArray();

	            // The separate-name setting is taken from the depart trip and applied to return
	            // passengers as well.
	            final boolean isSeparateName = trainTripInputInfo.getSelectedDepartTripInfo().IsUsingSeparatePassengerName;
	            boolean isHaveDepart = false;
	            boolean isHaveReturn = false;

	            for (DOPassengerInfo passengerInfo: trainTripInputInfo.getPassengerInfos()) {


	                if(passengerInfo.isDepart()){
	                    // Depart passengers are built with false and return passengers with true.
	                    // The name setting is the same for both.
	                    passengerJsonArray.put(createJsonPassengerTrain(passengerInfo, false, isSeparateName));
	                    isHaveDepart = true;
	                }
	                if(passengerInfo.isReturn()){
	                    returnPassengerJsonArray.put(createJsonPassengerTrain(passengerInfo, true, isSeparateName));
	                    isHaveReturn=true;            
	                }  
	            }
	            departTripInfo.put("Passengers", passengerJsonArray); 	               
	            returnTripInfo.put("Passengers", returnPassengerJsonArray);             
	            
	            
	            // A trip section is sent only when at least one passenger is flagged for it.
	            // Otherwise the put of null below drops the key. A passenger flagged for both ways
	            // is written into both arrays.
	            JSONObject displayReturnTrip = isHaveReturn ? returnTripInfo : null;
	            JSONObject displayDepartTrip = isHaveDepart ? departTripInfo : null; 
	                        
		          
	            jsonObject.put("DepartTrip",displayDepartTrip);
	            jsonObject.put("ReturnTrip",displayReturnTrip);
	            jsonObject.put("Currency", trainTripInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
	            jsonObject.put("IsSubscribeEmail",trainTripInputInfo.getCollectorInfo().isSubscribeEmail());
	            jsonObject.put("IsSubscribeSMS", trainTripInputInfo.getCollectorInfo().isSubscribeSMS());	     
	           
	            try {
	            // As in reserveCar, a bad OTP leaves out only SmsOTP. It is also sent as a number,
	            // so leading zeros are lost.
	            jsonObject.put("SmsOTP", Integer.parseInt(trainTripInputInfo.getOtp()));
	            } catch (Exception e) {
	                LogUtil.printError(e);
	            }
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	        
	        return APIRepo.Factory.create().reserveTrainSeats("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),InMem.doSettings.getDeviceGuid(),InMem.doSettings.getCountry());

	    }
	 
	 public static ApiCall<DoDummyParent> resetPassword( 
				Context context, String phoneCountryCode, String userName, String password, String confirmPassword, String EncryptcPinBlock) {		
		 ApiCall<DoDummyParent> dummyParentCall;
	        try {
	            JSONObject  jsonObject=new JSONObject();
	            jsonObject.put("PhoneCountryCode", phoneCountryCode);
	            jsonObject.put("Contact", userName);
	            jsonObject.put("Password", SecureUtil.encrypt(password));
	            jsonObject.put("ConfirmPassword", SecureUtil.encrypt(confirmPassword));
	            // The OTP value is passed through as given. Only the two passwords are encrypted
	            // here.
	            jsonObject.put("OTP", EncryptcPinBlock);
	         
	            MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	            RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);    
	            // Same response date pattern as referFriends.
	            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();        
	            dummyParentCall =APIRepo.Factory.create(gson).resetPasswordOTP("Bearer "+InMem.doTokenReturn.getAccessToken(),body,SecureUtil.getSecretKey());         
	        } catch (Exception e) {
	            e.printStackTrace();
	            dummyParentCall = null;
	        }
	        return dummyParentCall;
	 	  }
	 
	 public static ApiCall<DOOrderSummary> retrieveBoardingPass(String bookingReference, String uniqueId) {
	  
	        // Date fields in the response are read without seconds or zone.
	        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
	        return APIRepo.Factory.create(gson).retreiveBoardingPass("Bearer "+InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(), bookingReference, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(),uniqueId);
	   }

	    public static ApiCall<DOOrderSummary> retrieveBoardingPassByTicketID(int CttComanyId, int CompanyId, List<String> ticketIdList, Date departureDate) {
	        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
	        String departDate= FormatUtil.formatDate1(departureDate);
	        MediaType mediaType = MediaType.g("application/json; charset=utf-8");
	        // The body is just the JSON array of ticket ids. The company ids and the date travel
	        // as separate arguments.
	        RequestBody body = RequestBody.create(new JSONArray(ticketIdList).toString(), mediaType);    
	          
	        return APIRepo.Factory.create(gson).retrieveBoardingPassByTicketID("Bearer "+InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),CttComanyId,CompanyId,body,departDate);
	    }

	    public static ApiCall<DOOrderSummary> retrieveDigitalPass(int CttComanyId, int CompanyId, List<String> ticketIdList, Date departureDate) {
	    	String departDate= FormatUtil.formatDate1(departureDate);
	        // Formats the date and delegates to the overload that takes it as a string.
	        return retrieveDigitalPass(CttComanyId, CompanyId, ticketIdList, departDate);
	    }

}
