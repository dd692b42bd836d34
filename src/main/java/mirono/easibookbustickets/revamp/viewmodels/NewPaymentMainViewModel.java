/*
 * Abstract view model that runs a checkout in stages: it loads the fare, loads the payment
 * options, reserves the seat, and then books the seat. Subclasses supply the product-specific API
 * calls, amounts, currency and discount code. Results reach the UI through SingleLiveEvent fields,
 * and a null value on any of them means the step failed. reserveSeat stores ReserveReference and
 * publishes the reservation, and both bookSeat and getEBPayConfig read those later, so reserveSeat
 * has to succeed before either is called. bookSeat also needs paymentProgressListener to be set.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPaymentOption;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class NewPaymentMainViewModel extends BaseViewModel {

	public ArrayList<DOItemValueSet> paymentChannels = new ArrayList<>();
	public SingleLiveEvent<DOPaymentOptionParent> paymentOptionParentMutableLiveData = new SingleLiveEvent<>();
	public SingleLiveEvent<DoDummyParent> bookingFareParentMutableLiveData = new SingleLiveEvent<>();
	public DOPrivacyPolicy doPrivacyPolicy;
	public SingleLiveEvent<DOReserveParent> reserveParentMutableLiveData = new SingleLiveEvent<>();
	protected double finalAmount;
	protected String ReserveReference;
	protected int retryBookSeatCounter = 0;
	/**
	 * Used by bookSeat: while retryBookSeatCounter is below this value, a transport failure
	 * triggers another attempt.
	 */
	protected final int maxRetryBookSeat = 3;
	/**
	 * Set together with originalCurrency from the newest successful fare response, just before
	 * they are passed to setBookingInfo.
	 */
	protected double originalFinalAmount;
	protected String originalCurrency;
	protected String paymentChannel;
	protected PaymentProgressListener paymentProgressListener;
	/*===========Abstract function for different feature==========*/
	public abstract void initInputInfo();
	public abstract void setBookingInfo(double totalAmount, String currency);
	public abstract void setPaymentChannel(String paymentChannel);
	public abstract void setPaymentGateway(String paymentGateway);
	/**
	 * reserveSeat subscribes to this on the io scheduler and observes it on the main thread, so
	 * the source may block.
	 */
	public abstract Observable<DOReserveParent> callReserveSeatAPI(String otp);
	/**
	 * bookSeat enqueues this on every attempt, retries included, passing the reference that
	 * reserveSeat saved.
	 */
	public abstract Call<DOBookSeatParent> callBookSeatAPI(String reserveReference);
	public abstract Call<DOOrderSummary> callOrderSummaryAPI(String reserveReference);
	public abstract Observable<DOBookingFareParent> getBookingFare();
	/**
	 * The result has two uses: it is passed to the listener callbacks, and getTrackingObject
	 * passes it to Context.getString, so it must be a valid string resource id.
	 */
	public abstract int getType();
	public abstract int getMaxPax();
	public abstract String getDiscountCode();
	public abstract double getTotalAmount();
	public abstract String getCurrency();
	public abstract DOCollectorInfo getCollectorInfo();
	/*==================End of Abstract function for different feature=================*/
	private DOPaymentOption selectedPaymentOption;
	/**
	 * Only copied into the map that getEBPayConfig builds.
	 */
	protected boolean disableDownloadOS = false;

	/**
	 * Receives progress and outcome callbacks from bookSeat. In this class, onBookingFailed is
	 * only ever called with 1.
	 */
	public interface PaymentProgressListener {
		void callProgressDialog(int messageResId);

		void dismissProgressDialog();

		void onBookingCompleted(String reserveReference, int type);

		void onNoNetworkRefresh(int type);

		void onBookingFailed(int type);

		void onReserveSeatDone(int type, String message);

		void onCurrencyChanged();
	}

	public interface PaymentUIUpdate {
		void updateTotalPayPrice();

		void updateTotalPayPrice(String currency, double amount);
	}

	/**
	 * Shows a progress dialog and then enqueues the book call. Only transport failures (onFailure)
	 * are retried; a response that is not OK or has a code other than 1 fails at once and leaves
	 * the counter as it is.
	 */
	public void bookSeat() {
		paymentProgressListener.callProgressDialog(R.string.VerifyingYourPayment);
		callBookSeatAPI(ReserveReference).enqueue(new Callback<DOBookSeatParent>() {
			@Override
			public void onFailure(Call<DOBookSeatParent> call, Throwable t) {
				LogUtil.printError(t.toString());
				// The counter passes 0, 1 and 2 before reaching 3, so one first call plus three
				// retries gives four requests at most. After the fourth failure the counter goes
				// back to 0, so the next bookSeat call gets a fresh set of retries.
				if (retryBookSeatCounter < maxRetryBookSeat) {
					// Each retry calls bookSeat again, which shows the progress dialog again and
					// sends a new request with the same ReserveReference.
					bookSeat();
					retryBookSeatCounter++;
					LogUtil.printLogNetwork("Retry book seat for " + retryBookSeatCounter);
				} else {
					retryBookSeatCounter = 0;
					paymentProgressListener.onBookingFailed(1);
				}
			}

			@Override
			public void onResponse(Call<DOBookSeatParent> call, Response<DOBookSeatParent> response) {
				if (CommUtils.isResponseOk(response)) {
					DOBookSeatParent doBookSeatParent = response.body();
					// A code of 1 is the only value treated as success. On success the counter is
					// reset and the dialog is dismissed before completion is reported.
					if (doBookSeatParent.getCode() == 1) {
						retryBookSeatCounter = 0;
						paymentProgressListener.dismissProgressDialog();
						paymentProgressListener.onBookingCompleted(ReserveReference, getType());
					} else {
						paymentProgressListener.onBookingFailed(1);
					}
				} else {
					paymentProgressListener.onBookingFailed(1);
				}
			}
		});
	}

	/**
	 * Chooses one of three fare sources: train, car, or the generic getBookingFare. The train and
	 * car branches return early so the generic call is not made as well. Whatever the source, a
	 * usable response goes to setBookingInfo before it is published, so subclass totals are
	 * already updated when observers react.
	 */
	public void getBookingFare(Context context) {
		if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
			LogUtil.printLogNetwork("Loading new booking fare....");
			if (isTrain()) {
				getTrainBookingFare().subscribe(new Observer<DOTrainBookingFareParent>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(DOTrainBookingFareParent doTrainBookingFareParent) {
						// A missing response or a missing fare publishes null and leaves the
						// stored amount and currency unchanged.
						if (doTrainBookingFareParent != null && doTrainBookingFareParent.getBookingFare() != null) {
							originalFinalAmount = doTrainBookingFareParent.getBookingFare().getTotalAmount();
							originalCurrency = doTrainBookingFareParent.getBookingFare().getCurrency();
							// Passes the fetched total and currency to the subclass before
							// observers are notified.
							setBookingInfo(originalFinalAmount, originalCurrency);
							bookingFareParentMutableLiveData.setValue(doTrainBookingFareParent);
							return;
						}
						bookingFareParentMutableLiveData.setValue(null);
					}

					@Override
					public void onError(Throwable e) {
						bookingFareParentMutableLiveData.setValue(null);
					}

					@Override
					public void onComplete() {

					}
				});
				return;
			}
			if (isCar()) {
				getCarBookingFare().subscribe(new Observer<DOCarBookingFareParentV2>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(DOCarBookingFareParentV2 doCarBookingFareParent) {
						// For cars, the payable amount and currency come from the payment info,
						// not from a booking fare object.
						if (doCarBookingFareParent != null && doCarBookingFareParent.getPaymentInfo() != null) {
							originalFinalAmount = doCarBookingFareParent.getPaymentInfo().getPayableAmount();
							originalCurrency = doCarBookingFareParent.getPaymentInfo().getCurrency();
							setBookingInfo(originalFinalAmount, originalCurrency);
							bookingFareParentMutableLiveData.setValue(doCarBookingFareParent);
							return;
						}
						bookingFareParentMutableLiveData.setValue(null);
					}

					@Override
					public void onError(Throwable e) {
						bookingFareParentMutableLiveData.setValue(null);
					}

					@Override
					public void onComplete() {

					}
				});
				return;
			}
			getBookingFare().subscribe(new Observer<DOBookingFareParent>() {
				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onNext(DOBookingFareParent doBookingFareParent) {
					// Vouchers and gift cards keep their total and currency in their own
					// PaymentDetails; every other product reads them from getBookingFare(). Each
					// path publishes null if the part it needs is absent.
					if (isVoucher()) {
						if (doBookingFareParent == null || doBookingFareParent.getVoucherInfo() == null) {
							bookingFareParentMutableLiveData.setValue(null);
							return;
						}
						originalFinalAmount = doBookingFareParent.getVoucherInfo().PaymentDetails.TotalPay;
						originalCurrency = doBookingFareParent.getVoucherInfo().PaymentDetails.Currency;
					} else if (isGiftCard()) {
						if (doBookingFareParent == null || doBookingFareParent.getGiftCardInfo() == null) {
							bookingFareParentMutableLiveData.setValue(null);
							return;
						}
						originalFinalAmount = doBookingFareParent.getGiftCardInfo().PaymentDetails.TotalPay;
						originalCurrency = doBookingFareParent.getGiftCardInfo().PaymentDetails.Currency;
					} else {
						if (doBookingFareParent == null || doBookingFareParent.getBookingFare() == null) {
							bookingFareParentMutableLiveData.setValue(null);
							return;
						}
						originalFinalAmount = doBookingFareParent.getBookingFare().getTotalAmount();
						originalCurrency = doBookingFareParent.getBookingFare().getCurrency();
					}
					setBookingInfo(originalFinalAmount, originalCurrency);
					bookingFareParentMutableLiveData.setValue(doBookingFareParent);
				}

				@Override
				public void onError(Throwable e) {
					bookingFareParentMutableLiveData.setValue(null);
				}

				@Override
				public void onComplete() {

				}
			});
		} else {
			// When there is no connection, observers get null and no request is made.
			bookingFareParentMutableLiveData.setValue(null);
		}
	}

	/**
	 * The default returns null. A subclass for which isCar() is true must override this, or the
	 * subscribe call in getBookingFare throws a NullPointerException.
	 */
	public Observable<DOCarBookingFareParentV2> getCarBookingFare() {
		return null;
	}

	/**
	 * Same rule as getCarBookingFare: when isTrain() holds, this must be overridden to return a
	 * real Observable.
	 */
	public Observable<DOTrainBookingFareParent> getTrainBookingFare() {
		return null;
	}

	public void reserveSeat(String otp, final Context context) {
		if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
			Observable<DOReserveParent> doReserveParent = callReserveSeatAPI(otp);
			// Observing on the main thread is required because onNext and onError call LiveData
			// setValue, which must run on the main thread.
			doReserveParent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<DOReserveParent>() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(DOReserveParent doReserveSeatParent) {
							if (doReserveSeatParent != null){
								// If the ReserveReference field on the response is null, the
								// booking reference is used; otherwise the reserve reference is. A
								// null response leaves the stored reference as it was but is still
								// published.
								ReserveReference = doReserveSeatParent.ReserveReference == null? doReserveSeatParent.getBookingReference():doReserveSeatParent.getReserveReference();
							}
							reserveParentMutableLiveData.setValue(doReserveSeatParent);

						}

						@Override
						public void onError(Throwable e) {
							reserveParentMutableLiveData.setValue(null);
						}

						@Override
						public void onComplete() {

						}
					});
		} else {
			LogUtil.printError("No network connection");
			reserveParentMutableLiveData.setValue(null);
		}
	}

	public void getPaymentOption() {
		// The departure date argument is null for a bus day pass, the current time when there is
		// no search info, and otherwise the searched departure time. When no departure trip is
		// selected, the trip key is sent as an empty string.
		RestAPIRevampCall.getPaymentOptions(0,
						productType == EbEnum.PRODUCT_REVAMP.BUS_DAY_PASS.getID() ? null : (getSelectedSearchInfo() == null ? new Date() : getSelectedSearchInfo().getDepartOn().getTime()),
						getProductType(),
						getSelectedDepartTripInfo() == null ? "" : getSelectedDepartTripInfo().getTripKey(),
						getTotalAmount(),
						getCurrency(),
						getDiscountCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<DOPaymentOptionParent>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(DOPaymentOptionParent doPaymentOptionParent) {
						// The response is published unchanged; picking an option is left to
						// setSelectedPaymentOption.
						paymentOptionParentMutableLiveData.setValue(doPaymentOptionParent);
					}

					// Observers receive null when the options request fails.
					@Override
					public void onError(Throwable e) {
						paymentOptionParentMutableLiveData.setValue(null);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Saves the fetched policy in doPrivacyPolicy and then runs callable if one was given.
	 */
	public void getPrivacyPolicy(Callable<Void> callable) {
		RestAPIRevampCall.getPrivacyPolicy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DOPrivacyPolicy>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(DOPrivacyPolicy doPrivacyPolicy) {
				NewPaymentMainViewModel.this.doPrivacyPolicy = doPrivacyPolicy;
				if (callable != null){
					try {
						callable.call();
					} catch (Exception e) {
						// A checked exception from the callable is wrapped and thrown from onNext,
						// so it goes to the RxJava pipeline instead of to the caller.
						throw new RuntimeException(e);
					}
				}
			}

			// On error, the policy field keeps its previous value and the callable is not run.
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * doPrivacyPolicy must be non-null because its gateway name is read at once and passed on to
	 * setPaymentGateway.
	 */
	public void setSelectedPaymentOption(DOPaymentOption doPaymentOption) {
		selectedPaymentOption = doPaymentOption;
		setPaymentGateway(selectedPaymentOption.getPaymentGatewayName());
	}

	public DOPaymentOption getSelectedPaymentMethod() {
		return selectedPaymentOption;
	}

	public String getPaymentChannel() {
		return paymentChannel;
	}

	/**
	 * Builds analytics properties for the current booking. Trip and country keys are only added
	 * when the matching selection exists.
	 */
	public HashMap<String, Object> getTrackingObject(Context context) {
		HashMap<String, Object> result = new HashMap<>();
		result.put("product_type", context.getString(getType()));
		try {
			if (getSelectedDepartTripInfo() != null){
				result.put("operator", getSelectedDepartTripInfo().getCompanyName());
				result.put("depart_date", getSelectedDepartTripInfo().getDepartureDate());
				result.put("depart_from_subplace", getSelectedDepartTripInfo().getFromSubPlaceName());
				result.put("depart_from_city", getSelectedDepartTripInfo().getFromPlaceName());
				result.put("arrive_at_subplace", getSelectedDepartTripInfo().getToSubPlaceName());
				result.put("arrive_at_city", getSelectedDepartTripInfo().getToPlaceName());
			}
			if ((getSelectedSearchInfo() !=null)){
				// For a day pass, the day-pass location supplies both the departure and the
				// arrival country.
				result.put("depart_from_country",  getSelectedSearchInfo().isDayPass() ? getSelectedSearchInfo().getLocationDayPass().getCountryName() : getSelectedSearchInfo().getLocationFrom().getCountryName());
				result.put("arrive_at_country", getSelectedSearchInfo().isDayPass() ? getSelectedSearchInfo().getLocationDayPass().getCountryName() : getSelectedSearchInfo().getLocationTo().getCountryName());
			}
			result.put("passenger", Integer.toString(getMaxPax()));
			result.put("currency", getCurrency());
			result.put("total_paid", getTotalAmount());
			result.put("coupon", getDiscountCode());
			// has_return_trip is true when the return trip's full destination text is non-empty.
			if (getSelectedReturnTripInfo() != null)
				result.put("has_return_trip", !TextUtils.isEmpty(getSelectedReturnTripInfo().getFullLocationTo()));
		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * Collects the data a payment step needs from the stored reference and the most recently
	 * published reservation. If no reservation has been published, or it was null, an empty map is
	 * returned.
	 */
	public HashMap<String, Object> getEBPayConfig(String paymentMethod) {

		DOReserveParent reserveParent = reserveParentMutableLiveData.getValue();
		HashMap<String, Object> map = new HashMap<>();
		if (reserveParent == null) return map;
		// The reference comes from the field set in reserveSeat, not from the reservation object,
		// so it follows the same fallback to the booking reference.
		map.put("ReserveReference", ReserveReference);
		map.put("HtmlPaymentForm", reserveParent.getHtmlPaymentForm());
		map.put("FinalAmount", reserveParent.getFinalAmount());
		map.put("PaymentGateway", paymentMethod);
		map.put("IsDelayPayment", reserveParent.IsDelayPayment);
		map.put("IsSupportLoadWindow", reserveParent.isSupportLoadWindow());
		map.put("DelayPaymentDirectUrl", reserveParent.DelayPaymentDirectUrl);
		map.put("disableDownloadOS", disableDownloadOS);
		map.put("paymentDeeplink", reserveParent.getPaymentDeeplink());
		if (getSelectedDepartTripInfo() != null)
			map.put("departureDate", FormatUtil.formatDate1(getSelectedDepartTripInfo().getDepartureDate()));
		return map;
	}
}
