package mirono.easibookbustickets.data.remote;

import android.content.Context;

import call.ApiCall;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.DOVoucherFareParent;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOTravelDocTypeParent;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletReserveParent;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletWithdrawParent;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.data.wrapper.DoRouteParent;
import mirono.easibookbustickets.townbus.QRCodeTownBusTrip;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import reactive.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import http.MediaType;
import http.RequestBody;

/**
 * Static builders for the API calls. Most calls send the main token from InMem.doTokenReturn with
 * SecureUtil.getSecretKey(). Calls built through APIWalletRepo send InMem.doTokenWallet, and most
 * of them pair it with getEWSecretKey(). Each method reads these tokens when it is called, so they
 * must already be set.
 */
public class RestAPICall {
	public static ApiCall<DoDummyParent> importContact(Context context, String loginProvider, JSONArray contactInfo) {
		ApiCall<DoDummyParent> apiCall = null;
		// Any exception in building or creating the call is only printed, and the method returns
		// null. Callers must check for null before they enqueue the call.
		try {

			JSONObject postdata = new JSONObject();
			postdata.put("LoginProvider", loginProvider);
			postdata.put("ContactInfo", contactInfo);

			// The body is sent as UTF-8 JSON built from the JSONObject's string form.
			RequestBody body = RequestBody.create(postdata.toString(), MediaType.parse("application/json; charset=utf-8"));

			Gson gson = new GsonBuilder()
					.setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
					.create();
			apiCall = APIRepo.Factory.create(gson).importContact("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOTrainTripParent> getTrainPlan(DOPlaceInput input, Date date, boolean isOneWay, int pageNumber) {
		// the search runs up to the last millisecond of the given day
		Calendar cal = CommUtils.trim(date);
		// If the calendar starts at midnight, adding a day and then taking off one millisecond
		// gives 23:59:59.999 of the same day. Departure at 00:00:00.000 and this value together
		// cover the whole day.
		cal.add(Calendar.DATE, 1);
		cal.add(Calendar.MILLISECOND, -1);
		Date returnDate = cal.getTime();
		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

		JSONObject jo = new JSONObject();
		try {
			jo.put("DepartureDate", FormatUtil.formatDateISOMillis(date));
			jo.put("ReturnDate", FormatUtil.formatDateISOMillis(returnDate));


			DOPlace locationFrom = null, locationTo = null;
			if (isOneWay) {
				locationFrom = input.getLocationTo();
				locationTo = input.getLocationFrom();
			} else {
				locationFrom = input.getLocationFrom();
				locationTo = input.getLocationTo();
			}
			jo.put("FromPlaceId", Integer.toString(locationFrom.getPlaceId()));
			jo.put("ToPlaceId", Integer.toString(locationTo.getPlaceId()));
			jo.put("FromSubPlaceId", Integer.toString(locationFrom.getSubPlaceId()));
			jo.put("ToSubPlaceId", Integer.toString(locationTo.getSubPlaceId()));

			jo.put("Pax", Integer.toString(input.getPax()));
			jo.put("Currency", InMem.doSettings.getCurrencyForApi());
			// Place ids and Pax are sent as strings, and Page as a number. Changing either type
			// changes the JSON the server receives.
			jo.put("Page", pageNumber);
			// Filter and sorting are sent as empty objects rather than left out.
			jo.put("filter", new JSONObject());
			jo.put("sorting", new JSONObject());

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
		// The token is read outside the try block. A null InMem.doTokenReturn therefore throws to
		// the caller here, and no null is returned.
		ApiCall<DOTrainTripParent> result = APIRepo.Factory.create(gson).getTrainTrips("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
		return result;
	}

	public static Observable<DoRouteParent> getTrainRoutes(Context context) {
		return APISyncRepo.Factory.createForObservable().getTrainRoutes("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
	}

	public static ApiCall<DOTripDetails> getTrainTripDetails(String tripkey, Context context) {

		JSONObject jo = new JSONObject();
		try {
			jo.put("TripKey", tripkey);
			jo.put("Currency", InMem.doSettings.getCurrencyForApi());
			jo.put("Language", InMem.doSettings.getAPILanguage());


		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
		String token = InMem.doTokenReturn.getAccessToken();
		String secretKey = SecureUtil.getSecretKey();
		return APIRepo.Factory.create().getTrainTripdetails("Bearer " + token, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
	}

	public static Observable<DOTravelDocTypeParent> getTravelDocumentTypes(Context context) {
		return APISyncRepo.Factory.createForObservable().getTravelDocumentTypes("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
	}

	public static ApiCall<DOWalletBankAccountParent> getUserBankAccByUserID(Context context, String userID) {
		ApiCall<DOWalletBankAccountParent> apiCall = null;
		try {
			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			String secret = SecureUtil.getEWSecretKey();


			// The date pattern tells Gson how to parse Date fields in this response. It has to
			// match the format this endpoint returns, or parsing fails.
			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").getUserBankAccByUserID(token, secret, userID);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOWalletUserCardParent> getUserCardByUserID(Context context, String userID) {
		ApiCall<DOWalletUserCardParent> apiCall = null;
		try {

			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			String secret = SecureUtil.getEWSecretKey();

			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").getUserCardByUserID(token, secret, userID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOUserReferralDetailsWrapper> getUserReferralDetails(Context context, int pageIndex, int pageSize, int doReferral, int countryBuilder, String builderPath) {
		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

		return APIRepo.Factory.create(gson).getUserReferralDetails("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), pageIndex, pageSize, doReferral, countryBuilder, builderPath, InMem.doSettings.getCountry(), InMem.doSettings.getAPILanguage());

	}

	public static ApiCall<DOUserVoucherParent> getUserVouchers(int id, int id1) {
		// The first id is always sent, whatever its value. The second is appended only when it is
		// positive, so 0 or a negative number yields a one-element list.
		List<Integer> listIds = new ArrayList<>(Arrays.asList(id));

		if (id1 > 0)
			listIds.add(id1);
		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

		return APIRepo.Factory.create(gson).getUserVouchers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), listIds);
	}

	public static ApiCall<DOVoucherFareParent> getVoucherFare(DOVoucherInputInfo info, String priceSplit, Context context) {

		JSONObject jo = new JSONObject();
		try {
			DOCollectorInfo collectorInfo = info.getCollectorInfo();

			JSONObject t = new JSONObject();
			t.put("Salutation", collectorInfo.getSalutation());
			t.put("Name", collectorInfo.getName());
			t.put("Email", collectorInfo.getEmail());
			t.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
			t.put("DialCode", collectorInfo.getDialCode());
			t.put("ContactNumber", collectorInfo.getContactNumber());
			t.put("Nationality", collectorInfo.getNationalityIso2());
			jo.put("TicketCollector", t);
			jo.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
			jo.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

			// Alipay always forces SGD, and every other gateway uses the app currency. A null
			// gateway throws here, and the catch then leaves Currency and all later fields out of
			// the body.
			String currencyCode = info.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi();
			jo.put("Currency", currencyCode);
			jo.put("VoucherId", info.getDoCompanyVoucher().Id);
			jo.put("Quantity", info.getQuantity());
			jo.put("DiscountCode", priceSplit);
			// trim() on a null discount code throws, so every field after this one would be
			// missing from the body.
			jo.put("RedeemRewardPointId", info.getDiscountCode().trim());
			// A missing reward point is sent as 0 rather than left out.
			jo.put("PaymentGatewayName", info.getRewardPoint() == null ? 0 : info.getRewardPoint().getId());
			jo.put("Language", InMem.doSettings.getAPILanguage());

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

		ApiCall<DOVoucherFareParent> result = APIRepo.Factory.create().getVoucherFare("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
		return result;
	}

	public static ApiCall<DOWallets> getWalletBalance(Context context, String accountGuid) {
		ApiCall<DOWallets> apiCall = null;
		try {
			String secret = SecureUtil.getEWSecretKey();

			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").getWalletBalance("Bearer " + InMem.doTokenWallet.getAccessToken(), secret, accountGuid, InMem.doSettings.getAPILanguage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOPaymentOptionParent> getWalletPaymentOptions(Context context, String countryCode, String currencyCode) {
		ApiCall<DOPaymentOptionParent> apiCall = null;
		try {
			final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

			apiCall = APIRepo.Factory.create(gson).getWalletPaymentOptions("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), countryCode, currencyCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOTokenReturn> getWalletToken() {
		ApiCall<DOTokenReturn> apiCall = null;
		try {
			// This is the only call here that sends no bearer token, so it can run before
			// InMem.doTokenWallet exists. It uses the password grant with the credentials stored
			// in InSp.
			apiCall = APIWalletRepo.Factory.createWalletRepo("EE, dd MMM yyyy HH:mm:ss z").getWalletToken("password", InSp.API_WUSER, InSp.API_WUSER_PASSWORD, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOPrivacyPolicy> getprivacypolicy(Context context) {

		final Gson gson = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd HH:mm")
				.create();
		return APIRepo.Factory.create(gson).getprivacypolicy("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), InMem.doSettings.getDeviceGuid());
	}

	public static ApiCall<DOTownBusTransactionParent> insertCheckInTransactionTownBus(Context context, String userID, QRCodeTownBusTrip qrCodeTripInfo) {
		// call wallet api always
		String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
		String secret = SecureUtil.getEWSecretKey();


		JSONObject jo = new JSONObject();
		try {
			jo.put("Credential", qrCodeTripInfo.credential);
			jo.put("User_ID", userID);
			jo.put("Language", InMem.doSettings.getAPILanguage());
		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
		return APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").insertCheckInTransactionTownBus(token, secret, body);
	}

	public static ApiCall<DOTownBusTransactionParent> insertCheckOutTransactionTownBus(Context context, String userID, String credential, String tranID, boolean isAutoCheckOut) {
		// call wallet api always
		String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
		String secret = SecureUtil.getEWSecretKey();


		JSONObject jo = new JSONObject();
		try {
			jo.put("Credential", credential);
			jo.put("TranID", tranID);
			jo.put("User_ID", userID);
			jo.put("IsAutoCheckOut", isAutoCheckOut);
			jo.put("Language", InMem.doSettings.getAPILanguage());
		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
		return APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").insertCheckOutTransactionTownBus(token, secret, body);
	}

	public static ApiCall<DoDummyParent> insertInterestByUserID(Context context, String userId) {
		ApiCall<DoDummyParent> apiCall = null;
		try {
			String secret = SecureUtil.getSecretKey();

			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").insertInterestByUserID(token, secret, userId, "MobileAPI");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOWalletRemoveUserCardParent> insertNewUserCard(Context context, String cardHolderName, String cardNo, String cardTypeID, String expiredDate, String countryCurrencyID, String cardProviderName, String accGuid, String countryCardLocation) {
		JSONObject jo = new JSONObject();
		try {
			// "RM" in any case is sent as "MYR", and any other code is sent as given.
			String countryCurrencyIDvar = countryCurrencyID.equalsIgnoreCase("RM") ? "MYR" : countryCurrencyID;
			jo.put("Card_HolderName", cardHolderName);
			// The card number only leaves the device after passing through
			// SecureUtil.encryptWallet. If that call throws, the remaining card fields are left
			// out.
			jo.put("Card_Number", SecureUtil.encryptWallet(cardNo));
			jo.put("Card_Type", cardTypeID);
			jo.put("Card_ExpireDate", expiredDate);
			jo.put("Currency_Code", countryCurrencyIDvar);
			jo.put("Bank_Name", cardProviderName);
			jo.put("User_ID", accGuid);
			jo.put("Card_Country", countryCardLocation);

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));


		ApiCall<DOWalletRemoveUserCardParent> apiCall = null;
		try {

			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			String secret = SecureUtil.getEWSecretKey();

			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").insertNewUserCard(token, secret, body);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOWalletReserveParent> makeTopupWallet(Context context, String sourceCurrencyCode, String amount, String accountGuid, String paymentGateway, String paymentMethod) {
		// This check runs outside the try block, so a null currency code throws to the caller.
		// "RM" in any case becomes "MYR", and other codes pass through unchanged.
		String currencyCode = sourceCurrencyCode.equalsIgnoreCase("RM") ? "MYR" : sourceCurrencyCode;
		JSONObject jo = new JSONObject();
		try {

			jo.put("Source_Currency", currencyCode);
			jo.put("Source_Amount", amount);
			jo.put("Remarks", accountGuid);

			jo.put("Merchant_ref", "");
			// getProfile is called once for each field. A null profile throws on the first call,
			// so the body ends up without Email, Name, Contact and User_ID.
			jo.put("Email", InMem.getProfile(context).getEmail());
			jo.put("Name", InMem.getProfile(context).getFirstName() + " " + InMem.getProfile(context).getLastName());
			jo.put("Contact", InMem.getProfile(context).getContact());

			jo.put("User_ID", InMem.getProfile(context).getId());
			jo.put("PaymentGateway", paymentGateway);
			jo.put("PaymentChannel", paymentMethod);

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		ApiCall<DOWalletReserveParent> apiCall = null;
		try {
			apiCall = APIRepo.Factory.create(gson).makeTopupWallet("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	public static ApiCall<DOWalletWithdrawParent> makeWithdrawWallet(Context context, DOWalletBankAccountParent.BankAccount bankAccount, double amount, String accountGuid, String accountDisplayName, String targetCurrency, String scratchCode, String verCode, DOWithdrawalFeesParent fees) {
		JSONObject jo = new JSONObject();
		try {
			// The same "RM" to "MYR" mapping applies to the bank's currency.
			String bankCurrency = bankAccount.BankCurrency.equalsIgnoreCase("RM") ? "MYR" : bankAccount.BankCurrency;
			jo.put("BankCurrency", bankCurrency);
			jo.put("BankCountry", bankAccount.CountryBank);
			jo.put("BankName", bankAccount.BankName);
			jo.put("BankAccountName", bankAccount.AccountName);
			// The full account number goes through SecureUtil.encryptWallet before it is put in
			// the body.
			jo.put("BankAccountNo", SecureUtil.encryptWallet(bankAccount.getFullAccountNumber()));
			jo.put("Amount", amount);
			jo.put("Email", accountGuid);
			jo.put("Name", accountDisplayName);
			jo.put("Contact", targetCurrency);
			// With no fees object, all six fee fields are left out of the body instead of being
			// sent as zero or null.
			if (fees != null) {
				jo.put("FeeA", fees.getFeeA());
				jo.put("FeeB", fees.getFeeB());
				jo.put("FeeC", fees.getFeeC());
				jo.put("ReceiptAmount", fees.getReceiptAmount());
				jo.put("TotalFee", fees.getTotalFee());
				jo.put("FeeC_Percent", fees.getFeeC_Percent());
			}
			// This inner try is kept separate so that a null or non-numeric verCode only drops
			// EmailOTP. The bank fields that follow are still added.
			try {
				int verCodeInt = Integer.parseInt(verCode);
				jo.put("EmailOTP", verCodeInt);
			} catch (Exception ex) {
				LogUtil.printError(ex);
			}

			jo.put("BankCity", bankAccount.BankCity);
			jo.put("BranchName", bankAccount.BranchName);
			jo.put("BranchCode", bankAccount.BranchCode);
			jo.put("CountryCodeWithdraw", scratchCode);

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		ApiCall<DOWalletWithdrawParent> apiCall = null;
		try {
			apiCall = APIRepo.Factory.create(gson).makeWithdrawWalletEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return apiCall;
	}

}
