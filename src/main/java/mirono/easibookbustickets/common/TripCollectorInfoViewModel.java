/*
 * Keeps the booking contact's form input in doCollectorInfo and passes it back through getters,
 * while subclasses supply passenger counts, company ids and the final update. When a connection
 * exists, getProductCompanyNotice requests the product notice. Success and failure both reach
 * updateNotice through relayNotice. updateNotice adds one TextView per non-empty notice to the
 * binding's alert list and forwards the same values to a TemplateActivity host.
 * createPassengerByCollector copies the contact details onto a passenger record.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public abstract class TripCollectorInfoViewModel implements ViewModel {
	/**
	 * Created once in the constructor and written by most setters below; it is public, so callers
	 * can also read it directly.
	 */
	public DOCollectorInfo doCollectorInfo;
	protected Context context;
	protected FragmentBuscollectorinfoBinding binding;
	protected DOTrip selectedDepartTripInfo;
	protected DOTrip selectedReturnTripInfo;
	protected DOPlaceInput selectedPlaceInfo;
	/**
	 * The only input kept on this object rather than in doCollectorInfo; it is set solely through
	 * setSubContactNo.
	 */
	protected String subContactNumber;

	public TripCollectorInfoViewModel(Context context, FragmentBuscollectorinfoBinding binding) {
		this.doCollectorInfo = new DOCollectorInfo();
		this.context = context;
		this.binding = binding;
	}

	/**
	 * Lets the anonymous Callback reach the private updateNotice. Null arguments still make the
	 * list visible and still reach the host activity.
	 */
	static void relayNotice(TripCollectorInfoViewModel vm, String primaryLanguage, DOImportantNotice resp) {
		vm.updateNotice(primaryLanguage, resp);
	}

	private void updateNotice(String primaryLanguage, DOImportantNotice resp) {
		// Empty defaults mean a null response, or null fields in it, add no TextView, while the
		// list below is made visible anyway.
		String notice = "";
		String importantNotice = "";
		if (resp != null) {
			notice = resp.getProductMainPageNotice() != null ? resp.getProductMainPageNotice() : "";
			// Only entry 0 of the company important notices is shown.
			importantNotice = resp.getCompanyImportantNotice(0) != null ? resp.getCompanyImportantNotice(0) : "";
		}

		binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.VISIBLE);
		if (notice!=null && !notice.isEmpty()) {
			// Inflated with no parent and then attached by addView; children already in the list
			// are not removed here.
			TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_alert_notice, null, false);
			textView.setText(notice);
			binding.fragmentCollectorinfoAlertnoticeList.addView(textView);
		}
		if (importantNotice!=null && !importantNotice.isEmpty()) {
			TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_alert_notice, null, false);
			textView.setText(importantNotice);
			binding.fragmentCollectorinfoAlertnoticeList.addView(textView);
		}

		// The host receives the same language and response, including the nulls passed after a
		// failed request.
		if (context instanceof TemplateActivity) {
			((TemplateActivity) context).updateNotice(primaryLanguage, resp);
		}
	}

	public void createPassengerByCollector(DOPassengerInfo departPassengerInfo) {
		departPassengerInfo.setPassengerName(doCollectorInfo.getName());
		departPassengerInfo.setPassengerDateOfBirth(doCollectorInfo.getDateOfBirth());
		departPassengerInfo.setUsingIC(doCollectorInfo.isUsingIC());
		// Gender comes from the salutation already set on the passenger, not from the collector.
		// It is "M" only when that salutation equals the lower-cased MR code, otherwise "F". The
		// salutation must be non-null before this call.
		departPassengerInfo.setPassengerGender(departPassengerInfo.getPassengerSalutation().equals(EBConst.SALUTATION.MR.getCode().toLowerCase()) ? "M" : "F");
		departPassengerInfo.setPassengerIc(doCollectorInfo.getNric());
		departPassengerInfo.setPassengerPassport(doCollectorInfo.getPassportNo());
		departPassengerInfo.setPassengerPassportExpiryDate(doCollectorInfo.getPassportExpiry());
		departPassengerInfo.setPassengerNationality(doCollectorInfo.getNationality(), doCollectorInfo.getNationalityIso2());
		// Uses the number combined with its dial code, not the bare number returned by
		// getContactNumber.
		departPassengerInfo.setPassengerContact(doCollectorInfo.getContactNumberWithCode());
	}


	public String getContactNumber() {
		return doCollectorInfo.getContactNumber();
	}

	public Calendar getDOB() {
		Calendar calendar = Calendar.getInstance();
		// When no date of birth is stored, this returns the current date and time; that fallback
		// is not written back to doCollectorInfo.
		return doCollectorInfo.getDateOfBirth() != null ? doCollectorInfo.getDateOfBirth() : calendar;
	}

	public abstract int getDepartPax();

	public int getDepartVege() {
		return doCollectorInfo.getNumOfVegetarianDepart();
	}

	protected abstract List<DOPassengerInfo> getPassengerInfo();

	public abstract int getReturnPax();

	protected int getMaxPax() {
		// For example, 3 depart and 2 return passengers give 3.
		return Math.max(getDepartPax(), getReturnPax());
	}

	public Calendar getPassportExpiry() {
		Calendar calendar = Calendar.getInstance();
		// Same fallback as getDOB: the current time, not stored.
		return doCollectorInfo.getPassportExpiry() != null ? doCollectorInfo.getPassportExpiry() : calendar;
	}

	public void getProductCompanyNotice(final Context context, int companyId, String primaryLanguage) {
		// With no connection no request is made and updateNotice never runs, so the alert list
		// keeps its current visibility and contents.
		if (CommUtils.hasInternetConnection()) {
			RestAPICall.getProductHomePageNotice(context, companyId).enqueue(new Callback<DOProductNotice>() {
				@Override
				public void onFailure(Call<DOProductNotice> call, Throwable t) {
					LogUtil.printError(t.toString());
					// Passes no language and no notice, so the list becomes visible with nothing
					// added.
					relayNotice(TripCollectorInfoViewModel.this, null, null);
				}

				@Override
				public void onResponse(Call<DOProductNotice> call, Response<DOProductNotice> response) {
					// Requires both an OK response according to CommUtils and a body status of 1.
					// Short-circuiting means the body is only read after isResponseOk passes.
					if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
						String notice = response.body().getNotice();
						HashMap<Integer, String> companyImportantNotice = response.body().getCompanyImportantNotice();
						DOImportantNotice doImportantNotice = new DOImportantNotice(notice, companyImportantNotice);
						// The language comes from InMem.doSettings, not from this method's
						// primaryLanguage argument.
						relayNotice(TripCollectorInfoViewModel.this, InMem.doSettings.getLanguage(), doImportantNotice);
					} else {
						LogUtil.printLogNetwork("Fail to request product notice: " + Integer.toString(response.code()));
						relayNotice(TripCollectorInfoViewModel.this, null, null);
					}
				}
			});
		}
	}

	public abstract List<Integer> getTripCompanyIds();

	public int getReturnVege() {
		return doCollectorInfo.getNumOfVegetarianReturn();
	}

	public String getSalutation() {
		return doCollectorInfo.getSalutation();
	}

	public DOTrip getSelectedDepartTripInfo() {
		return selectedDepartTripInfo;
	}

	public DOPlaceInput getSelectedPlaceInfo() {
		return selectedPlaceInfo;
	}

	public DOTrip getSelectedReturnTripInfo() {
		return selectedReturnTripInfo;
	}

	// Distinct, non-zero place ids of the selected depart and return trips
	public List<Integer> getTripPlaces() {
		// Depart "to" comes before depart "from", then return "to" and return "from". For depart
		// A→B and return B→A the result is [B, A].
		List<Integer> placeIds = new ArrayList<>();
		if (getSelectedDepartTripInfo() != null) {
			int toPlaceId = getSelectedDepartTripInfo().getToPlaceId();
			if (toPlaceId != 0) {
				placeIds.add(toPlaceId);
			}
			int fromPlaceId = getSelectedDepartTripInfo().getFromPlaceId();
			if (fromPlaceId != 0 && !placeIds.contains(fromPlaceId)) {
				placeIds.add(fromPlaceId);
			}
		}
		if (getSelectedReturnTripInfo() != null) {
			int toPlaceId = getSelectedReturnTripInfo().getToPlaceId();
			if (toPlaceId != 0 && !placeIds.contains(toPlaceId)) {
				placeIds.add(toPlaceId);
			}
			int fromPlaceId = getSelectedReturnTripInfo().getFromPlaceId();
			if (fromPlaceId != 0 && !placeIds.contains(fromPlaceId)) {
				placeIds.add(fromPlaceId);
			}
		}
		return placeIds;
	}

	public boolean hasDepartMeal() {
		return selectedDepartTripInfo!=null && selectedDepartTripInfo.isHasMeal();
	}

	public boolean hasReturnMeal() {
		// Reads selectedPlaceInfo before any null check, so it must be set before calling.
		// hasDepartMeal, by contrast, only null-checks the trip.
		return selectedPlaceInfo.isRoundTrip() && selectedReturnTripInfo!=null && selectedReturnTripInfo.isHasMeal();
	}

	public boolean isDepartCanSelectSeat() {
		// Subclasses that allow seat choice override this; the base class always answers false.
		return false;
	}

	public abstract boolean isNeedPassengerPage();

	public boolean isReturnCanSelectSeat() {
		return false;
	}

	/**
	 * No-op by default.
	 */
	public void manuallyPopulatePassengerInfo() {

	}

	public abstract boolean requiredIcOrPassport();

	public abstract void setDepartPax(int adultCount, int childCount, int infantCount, int seniorCount, int studentCount, int otherCount);

	public void setContactNumber(String number) {
		doCollectorInfo.setContactNumber(number);
	}

	public void setDOB(Calendar cal) {
		doCollectorInfo.setDateOfBirth(cal);
	}

	public void setDepartVege(int vege) {
		doCollectorInfo.setNumOfVegetarianDepart(vege);
	}

	public void setEmail(String email) {
		doCollectorInfo.setEmail(email);
	}

	/**
	 * Copies the typed text fields in one call. Salutation, birth date, nationality and passport
	 * expiry have their own setters and are not touched here.
	 */
	public void setEnterableFields(String name, String email, String dialCode, String number, String nric, String passport, String pickupAddress, String dropoffAddress, String returnPickupAddress, String returnDropoffAddress){
		doCollectorInfo.setName(name);
		doCollectorInfo.setEmail(email);
		doCollectorInfo.setDialCode(dialCode);
		doCollectorInfo.setContactNumber(number);
		doCollectorInfo.setNric(nric);
		doCollectorInfo.setPassportNo(passport);
		doCollectorInfo.setDepartPickupAddress(pickupAddress);
		doCollectorInfo.setDepartDropOffAddress(dropoffAddress);
		doCollectorInfo.setReturnPickupAddress(returnPickupAddress);
		doCollectorInfo.setReturnDropOffAddress(returnDropoffAddress);
	}

	public void setIsUsingIc(boolean isUsingIc) {
		doCollectorInfo.setUsingIC(isUsingIc);
	}

	/**
	 * countrySms is stored as the contact number's ISO2 country code.
	 */
	public void setMobileBookingInfo(boolean usePhoneOnly, boolean sendConfirmSms, String countrySms) {
		doCollectorInfo.setUsePhoneOnly(usePhoneOnly);
		doCollectorInfo.setSmsSelected(sendConfirmSms);
		doCollectorInfo.setContactNumberIso2(countrySms);
	}

	public void setName(String name) {
		doCollectorInfo.setName(name);
	}

	public void setNationality(String nationality, String nationalityIso2) {
		doCollectorInfo.setNationality(nationality, nationalityIso2);
	}

	public void setNric(String nric) {
		doCollectorInfo.setNric(nric);
	}

	public void setPassortExpiry(Calendar cal) {
		doCollectorInfo.setPassportExpiry(cal);
	}

	public void setPassport(String passport) {
		doCollectorInfo.setPassportNo(passport);
	}

	public abstract void setReturnPax(int adultCount, int childCount, int infantCount, int seniorCount, int studentCount, int otherCount);

	public void setReturnVege(int vege) {
		doCollectorInfo.setNumOfVegetarianReturn(vege);
	}

	public void setSalutation(String salutation) {
		doCollectorInfo.setSalutation(salutation);
	}

	public void setSubContactNo(String subContactNo) {
		this.subContactNumber = subContactNo;
	}

	public void setSubscriptionCheckbox(boolean checkedEmail, boolean checkedSms) {
		doCollectorInfo.setSubscribeEmail(checkedEmail);
		doCollectorInfo.setSubscribeSMS(checkedSms);
	}

	public abstract void updateCollectorInfo();

	/**
	 * No cleanup is done; the context and binding references stay set.
	 */
	@Override
	public void destroy() {

	}
}
