/*
 * Train booking itinerary view model that fills in its parent's fare hooks from a train fare
 * fetched over the network and from the shared train trip input held in InMem. retrieveBookingFare
 * requests the fare on an IO thread, keeps the result, builds grouped seat price maps for each leg
 * and publishes the fare on the main thread through the parent's live data. Most getters read that
 * stored fare, so they need a fare to have arrived first. goToNextPage copies the user's current
 * choices back into the shared input, and cancelKaiBooking reports its result through its own
 * event.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCancelKAIBooking;
import mirono.easibookbustickets.data.DOCarBookingFare;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DOTrainBookingFare;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainSeatPrice;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewTrainItineraryViewModel extends NewTripItineraryViewModel {

  /**
   * Carries the cancel response on success and null on any error, so observers must treat null as
   * failure.
   */
  public SingleLiveEvent<DOCancelKAIBooking> cancelKAIBookingSingleLiveEvent = new SingleLiveEvent<>();


  /**
   * Assigned only in retrieveBookingFare's onNext; until the first fare arrives it is null, and
   * the currency, total and breakdown getters would throw.
   */
  DOTrainBookingFare doTrainBookingFare;

  public NewTrainItineraryViewModel() {
    // Runs at construction, so the passenger list is finalized before any fare request reads it
    // from the shared input.
    InMem.doTrainTripInputInfo.finalizePassengers();
  }

  /**
   * Groups fares by seat type and passenger type joined with an underscore, keeping the first
   * entry per key and raising its count once per repeat. For example, three fares with seat type A
   * and passenger type adult give one entry "A_adult" whose count is the first fare's count plus
   * two. That first fare object is changed in place.
   */
  private HashMap<String, DOTrainSeatPrice> generateFareMap(List<DOTrainSeatPrice> fares) {
    HashMap<String, DOTrainSeatPrice> fareHashMap = new HashMap<>();
    for (DOTrainSeatPrice fare : fares) {
      final String key = fare.getSeatType() + "_" + fare.getPassengerType();
      if (fareHashMap.containsKey(key)) {
        DOTrainSeatPrice doTrainSeatPrice = fareHashMap.get(key);
        doTrainSeatPrice.setCount(doTrainSeatPrice.getCount() + 1);
        fareHashMap.put(key, doTrainSeatPrice);
      } else {
        fareHashMap.put(key, fare);
      }
    }
    return fareHashMap;
  }

  public void cancelKaiBooking(boolean isReturn) {

    // Sends the shared train input and isReturn unchanged to the cancel call, then delivers the
    // result on the main thread.
    RestAPIRevampCall
        .cancelKaiBooking(InMem.doTrainTripInputInfo,  isReturn)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<DOCancelKAIBooking>() {

          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(DOCancelKAIBooking data) {
            NewTrainItineraryViewModel.this.cancelKAIBookingSingleLiveEvent.setValue(data);
          }

          @Override
          public void onError(Throwable e) {
            // The error itself is dropped; only null reaches observers.
            NewTrainItineraryViewModel.this.cancelKAIBookingSingleLiveEvent.setValue(null);

          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  public String formatCurrency(DOCarBookingFare.CompanyPeriodSurchargeItem item) {
    // Surcharge items are shown in the fare's original currency, while breakdowns in
    // formatCurrency below use the fare's display currency.
    return item.showCurrency(doTrainBookingFare.getOriginalCurrency());
  }

  @Override
  public String formatCurrency(DOPriceBreakDown priceBreakDown) {
    return priceBreakDown.showCurrency(doTrainBookingFare.getCurrency());
  }

  @Override
  public double getTotalAmount() {
    return doTrainBookingFare.getTotalAmount();
  }

  @Override
  public double getRedeemVoucherAmount() {
    // Voucher and discount code amounts are fixed at zero for trains.
    return 0;
  }

  @Override
  public String formatOriginalCurrency(DOPriceBreakDown priceBreakDown) {
    return priceBreakDown.showCurrency(doTrainBookingFare.getOriginalCurrency());
  }

  @Override
  public boolean hasReturn() {
    // A return leg counts as present only when the return passenger count is above zero, not when
    // a return trip is selected.
    return InMem.doTrainTripInputInfo.getReturnTripPax() > 0;
  }

  @Override
  public DOTrainTrip getDepartTrip() {
    return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
  }

  @Override
  public DOTrainTrip getReturnTrip() {
    return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
  }

  @Override
  public DOInputInfo getTripInfo() {
    return InMem.doTrainTripInputInfo;
  }

  @Override
  public String getCurrency() {
    return doTrainBookingFare.getCurrency();
  }

  @Override
  public double getDiscountCodeAmount() {
    return 0;
  }

  @Override
  public double getDepartTripAmount() {
    // The first price breakdown is taken as the depart leg amount; an empty list gives zero.
    return doTrainBookingFare.getPriceBreakDowns().isEmpty() ? 0 : doTrainBookingFare.getPriceBreakDowns().get(0).getAmount();
  }

  @Override
  public int getDiscountCodeStatus() {
    return doTrainBookingFare.getDiscountCodeStatus();
  }

  @Override
  public void setOTP(String otp) {
    InMem.doTrainTripInputInfo.setOtp(otp);
  }

  @Override
  public List<DOPriceBreakDown> getPriceBreakDowns() {
    return doTrainBookingFare.getPriceBreakDowns();
  }

  @Override
  public void goToNextPage() {
    // These setters copy the view model's current state, and the total and currency come from the
    // last loaded fare, so this needs a loaded fare.
    InMem.doTrainTripInputInfo.setWithInsurance(isWithInsurance());
    InMem.doTrainTripInputInfo.setWithLuckyPrize(isWithLuckyPrize());
    InMem.doTrainTripInputInfo.setWithRefundProtect(isWithRefundProtectAndSetup());
    InMem.doTrainTripInputInfo.setRewardPoint(redeemPoint);
    InMem.doTrainTripInputInfo.setDiscountCode(discountCode);
    InMem.doTrainTripInputInfo.setTotalAmount(getTotalAmount());
    InMem.doTrainTripInputInfo.setCurrency(getCurrency());

  }

  @Override
  public void retrieveBookingFare(boolean isUpdateFareOnly) {
    LogUtil.printLogNetwork("Loading booking fare....");
    updateFareOnly = isUpdateFareOnly;
    RestAPIRevampCall
        .getTrainBookingFare(getDepartTrip(), getReturnTrip(),
            InMem.doTrainTripInputInfo.getPassengerInfos(), discountCode, isWithInsurance(),
            redeemPoint == null ? 0 : redeemPoint.getId(),
            InMem.doTrainTripInputInfo.getCollectorInfo(),"",InMem.doTrainTripInputInfo.getOtp()
            )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<DOTrainBookingFareParent>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(DOTrainBookingFareParent data) {
            if (data != null && data.getBookingFare() != null) {
              doTrainBookingFare = data.getBookingFare();
              doInsuranceInfo = data.getInsuranceInfo();

              if (doTrainBookingFare.getDepartTripInfo() != null) {
                // Each map is replaced only when the fare carries that leg, so a map from an
                // earlier load stays when the leg is absent.
                departPriceList = generateFareMap(doTrainBookingFare.getDepartTripInfo());
              }
              if (doTrainBookingFare.getReturnTripInfo() != null) {
                returnPriceList = generateFareMap(doTrainBookingFare.getReturnTripInfo());
              }
              if (doInsuranceInfo == null)
                withInsurance = false;
              else {
                // On the first fare with pretick enabled, the insurance choice takes the pretick
                // value and the fare is fetched again as an update so it reflects that choice.
                // isSetupInsurance stops this from repeating, and the current fare is still
                // published below before the refreshed one arrives.
                if (!isSetupInsurance && doInsuranceInfo.getEnablePretick()) {
                  withInsurance = doInsuranceInfo.getPretickValue();
                  isSetupInsurance = true;
                  retrieveBookingFare(true);
                }
              }
              trainBookingFareParentMutableLiveData.setValue(data);
            } else {
              // A null response or a response without a fare reports a fixed message instead of an
              // exception.
              fareLoadedError.setValue("network error");

            }
          }

          @Override
          public void onError(Throwable e) {
            // Request or parsing failures report the exception's string form.
            fareLoadedError.setValue(e.toString());

          }

          @Override
          public void onComplete() {
          }
        });
  }
}
