/*
 * Holds the fare and add-on choices for a trip itinerary screen and reads most fare figures out of
 * doBookingFare, so those getters need that field set before they are called. Each add-on is
 * stored as a pair of flags: one records the option and one records that the user answered, and
 * isValid turns a missing answer into a prompt message. getEasyPoint and getUserVouchers call the
 * REST layer on the io scheduler and hand results to SingleLiveEvent fields on the main thread,
 * where the screen observes them. Subclasses supply fare loading, trip data, navigation and OTP
 * handling through the abstract methods.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.text.TextUtils;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCarBookingFare;
import mirono.easibookbustickets.data.DOCommonBookingFare;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.DOLuckyPrizeInfo;
import mirono.easibookbustickets.data.DOMeals;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DORefundProtectInfo;
import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.data.DOSimasInsuranceInfo;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainSeatPrice;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripMeal;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class NewTripItineraryViewModel extends BaseViewModel {
    /**
     * Defaults to empty and is stored trimmed by setDiscountCode.
     */
    public String discountCode = "";
    protected String referenceCode = "";
    public DOCommonBookingFare doBookingFare;
    public DOInsuranceInfo doInsuranceInfo;
    public DOSimasInsuranceInfo doSimasInsuranceInfo;
    public DOMeals doMeals;
    /**
     * Insurance starts off and unanswered, while refund protection starts on and already counted
     * as answered, so by default isValid can only prompt for insurance.
     */
    public boolean withInsurance = false;
    public boolean withRefundProtect = true;
    public boolean IsWithDepartQrCode = false;
    public boolean IsWithReturnQrCode = false;
    public boolean isSetupRefund = true;
    public boolean isSetupInsurance = false;

    public boolean withLuckyPrize = false;

    public boolean hasVouchers = false;
    public DORefundProtectInfo doRefundProtectInfo;
    public DOLuckyPrizeInfo doLuckyPrizeInfo;
    public List<DOTripMeal> tripMealList = new ArrayList<>();
    public boolean updateFareOnly;
    /**
     * Result channels the screen observes; getEasyPoint fills the EasiPoint one and
     * getUserVouchers the voucher one.
     */
    public SingleLiveEvent<DOBookingFareParent> doBookingFareParentMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DOEasiPointParent> doEasiPointParentMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DOUserVoucherParent> doUserVoucherParentMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DOTrainBookingFareParent> trainBookingFareParentMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DOCarBookingFareParentV2> carBookingFareParentSingleLiveEvent = new SingleLiveEvent<>();
    public DORewardPoint redeemPoint;
    public DOEasiPointParent doEasiPointInfo;
    public SingleLiveEvent<String> fareLoadedError = new SingleLiveEvent<>();
    public HashMap<String, DOTrainSeatPrice> departPriceList = new HashMap<>();
    public HashMap<String, DOTrainSeatPrice> returnPriceList = new HashMap<>();

    abstract public void retrieveBookingFare(boolean isUpdateFareOnly);

    public abstract DOInputInfo getTripInfo();

    public abstract DOTrip getDepartTrip();

    public abstract DOTrip getReturnTrip();

    public abstract void goToNextPage();

    public abstract boolean hasReturn();

    public abstract void setOTP(String otp);

    /**
     * This and the fare getters below read straight from doBookingFare, so the fare must be loaded
     * before they run.
     */
    public DOCommonBookingFare getBookingFare(){
        return this.doBookingFare;
    }

    public double getTotalAmount() {
        return this.doBookingFare.getTotalAmount();
    }

    /**
     * Formats with the fare's display currency; formatOriginalCurrency below uses the fare's
     * original currency instead.
     */
    public String formatCurrency(DOPriceBreakDown doPriceBreakDown) {
        return doPriceBreakDown.showCurrency(this.doBookingFare.getCurrency());
    }

    public String formatOriginalCurrency(DOPriceBreakDown doPriceBreakDown) {
        return doPriceBreakDown.showCurrency(this.doBookingFare.getOriginalCurrency());
    }

    public String getCurrency(){
        return this.doBookingFare.getCurrency();
    }

    public String getDiscountCode(){
        return discountCode;
    }

    /**
     * Trims surrounding spaces, so " ABC " is stored as "ABC"; the code must not be null.
     */
    public void setDiscountCode(String code){
        discountCode = code.trim();
    }

    /**
     * Callbacks for the stages of a fare request: loading starts, loading succeeds with whether
     * vouchers exist, loading fails with a message, and two network failure cases.
     */
    public interface BookingFareLoadedListener {
        void onLoadingFare();

        void onLoadedFare(boolean hasVoucher);

        void onFailedFare(String message);

        void onNetworkError();

        void onNoNetwork();
    }

    /**
     * Unlike the other fare getters, any exception, including one from a fare that is not loaded
     * yet, yields 0, so this can be called before the fare arrives.
     */
    public double getDiscountCodeAmount(){
        try {
            return this.doBookingFare.getDiscountCodeAmount();
        }catch (Exception e){
            return 0;
        }
    }

    public int getDiscountCodeStatus(){
        return this.doBookingFare.getDiscountCodeStatus();
    }

    public boolean getReferenceCodeEnable(){
        return this.doBookingFare.getReferenceCodeEnable();
    }

    public String getReferenceCodeMessage(){
        return this.doBookingFare.getReferenceCodeMessage();
    }

    public String getReferenceCode(){
        return this.referenceCode;
    }

    /**
     * Stored exactly as given, without the trim that discount codes get.
     */
    public void setReferenceCode(String rCode){
        this.referenceCode = rCode;
    }

    public int getReferenceCodeStatus(){
        return this.doBookingFare.getReferenceCodeStatus();
    }

    public List<DOPriceBreakDown> getPriceBreakDowns(){
        return this.doBookingFare.getPriceBreakDowns();
    }

    public double getRedeemVoucherAmount(){
        return this.doBookingFare.getRedeemVoucherAmount();
    }

    /**
     * Errors are swallowed, so on failure observers of doEasiPointParentMutableLiveData receive no
     * value at all.
     */
    public void getEasyPoint() {
        RestAPIRevampCall.getEasiPointInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOEasiPointParent>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                    }

                    @Override
                    public void onNext(DOEasiPointParent response) {
                        doEasiPointParentMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    public void getUserVouchers() {
        // With no selected return trip, -1 is sent as the return company id; the depart trip must
        // be selected, since its company id is read unconditionally.
        int companyIDReturn = InMem.doBusTripInputInfo.getSelectedReturnTripInfo() == null ? -1 : InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getCompanyId();
        RestAPIRevampCall.getUserVouchers(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId(), companyIDReturn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOUserVoucherParent>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                    }

                    @Override
                    public void onNext(DOUserVoucherParent response) {
                        doUserVoucherParentMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Posts null on failure, so observers can treat null as the failure signal
                        // instead of waiting for a value.
                        doUserVoucherParentMutableLiveData.setValue(null);
                    }
                });

    }

    public boolean isWithInsurance() {
        return withInsurance;
    }

    public void setWithInsurance(boolean withInsurance) {
        // Any explicit choice, on or off, counts as answered, which clears the insurance prompt in
        // isValid.
        this.isSetupInsurance = true;
        this.withInsurance = withInsurance;
    }

    public boolean isWithLuckyPrize() {
        return withLuckyPrize;
    }

    public void setWithLuckyPrize(boolean withLuckyPrize) {
        this.withLuckyPrize = withLuckyPrize;
    }

    public boolean isWithRefundProtect() {
        return withRefundProtect;
    }

    /**
     * True only when refund protection is both chosen and counted as answered.
     */
    public boolean isWithRefundProtectAndSetup(){
        return isSetupRefund && withRefundProtect;
    }

    public void setWithRefundProtect(boolean withRefundProtect) {
        this.withRefundProtect = withRefundProtect;
        // Marks refund protection as answered for isValid, whichever way it was chosen.
        this.isSetupRefund = true;
    }

    public boolean isWithDepartQrCode() {
        return IsWithDepartQrCode;
    }

    public void setWithDepartQrCode(boolean withDepartQrCode) {
        IsWithDepartQrCode = withDepartQrCode;
    }

    public boolean isWithReturnQrCode() {
        return IsWithReturnQrCode;
    }

    public void setWithReturnQrCode(boolean withReturnQrCode) {
        IsWithReturnQrCode = withReturnQrCode;
    }

    public boolean isSetupRefund() {
        return isSetupRefund;
    }

    /**
     * Returns an empty string when nothing is missing, otherwise a single prompt with insurance
     * checked first. Insurance needs an answer only when its disagree message is non-empty. For
     * example, unanswered insurance titled "Travel Insurance" returns "Please choose one option
     * for Travel Insurance" and the refund check is skipped.
     */
    public String isValid(){
        String msg = "";
        if(doInsuranceInfo != null) {
            if (!TextUtils.isEmpty(doInsuranceInfo.getDisagreeMessage()) && !isSetupInsurance()) {
                msg = "Please choose one option for " + doInsuranceInfo.getInsuranceTitle();
            }
        }

        if (!TextUtils.isEmpty(msg))
            return msg;

        // Refund protection prompts only when its info is present and isSetupRefund is false; that
        // flag starts true and setWithRefundProtect sets it true, so the prompt needs the public
        // field cleared directly.
        if(doRefundProtectInfo != null){
            if(!isSetupRefund()){
                msg = "Please choose one option for " + doRefundProtectInfo.RefundProtectionTitle;
            }
        }


        return msg;
    }

    public boolean isSetupInsurance() {
        return isSetupInsurance;
    }

    /**
     * Returns the amount of the first breakdown typed DepartGentingSkywayTicketFare, or 0 when the
     * list is null, empty or has no such entry.
     */
    public double getDepartSkyWayAmount(){
        double amount = 0;
        List<DOPriceBreakDown> priceBreakDowns = doBookingFare.getPriceBreakDowns();
        if(priceBreakDowns == null || priceBreakDowns.size() == 0) return amount;
        for(DOPriceBreakDown down: priceBreakDowns){
            if(down.getBreakDownType().equals("DepartGentingSkywayTicketFare")){
                return down.getAmount();
            }
        }
        return amount;
    }

    public double getReturnSkyWayAmount(){
        double amount = 0;
        List<DOPriceBreakDown> priceBreakDowns = doBookingFare.getPriceBreakDowns();
        if(priceBreakDowns == null || priceBreakDowns.size() == 0) return amount;
        // Two type spellings count as the return skyway fare, and whichever appears first in the
        // list wins.
        for(DOPriceBreakDown down: priceBreakDowns){
            if(down.getBreakDownType().equals("ReturnGentingSkywayTicketFare")){
                return down.getAmount();
            }

            if(down.getBreakDownType().equals("ReturnGentingSkywayWayTicketFare")){
                return down.getAmount();
            }
        }
        return amount;
    }

    public DOSimasInsuranceInfo getDoSimasInsuranceInfo() {
        return doSimasInsuranceInfo;
    }

    public void setDoSimasInsuranceInfo(DOSimasInsuranceInfo doSimasInsuranceInfo) {
        this.doSimasInsuranceInfo = doSimasInsuranceInfo;
    }

    public double getDepartTripAmount() {
        // Treats the first breakdown by position as the depart trip fare and returns 0 for an
        // empty list; unlike the skyway getters, this one needs the list to be non-null.
        return this.doBookingFare.getPriceBreakDowns().size() < 1 ? 0d : this.doBookingFare.getPriceBreakDowns().get(0).getAmount();
    }

    /*
    car
     */

    public String formatCurrency(DOCarBookingFare.CompanyPeriodSurchargeItem doPeriodSurchargeItem) {
        // Overload for car period surcharges that formats with the fare's original currency, as
        // formatOriginalCurrency does, not the display currency.
        return doPeriodSurchargeItem.showCurrency(this.doBookingFare.getOriginalCurrency());
    }
}
