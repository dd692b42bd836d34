/*
 * Loads the vouchers a company offers and the user's voucher summary, and turns the chosen voucher
 * and quantity into display strings bound through ObservableFields. getVouchers picks the first
 * voucher as current, which fills totalAmount and worthValue through setCurrentVoucher. applyInput
 * then copies the voucher, quantity and total into the shared InMem.doVoucherInputInfo. The last
 * response is kept in voucherParentMutableLiveData, and isOutOfVoucherLimit and applyInput read it
 * back from there.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import androidx.databinding.ObservableField;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.DOMyVoucherParent;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.LocaleHelper;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class VouchersViewModel extends BaseViewModel {
    public SingleLiveEvent<DOCompanyVoucherParent> voucherParentMutableLiveData = new SingleLiveEvent<>();
    public ObservableField<String> vouchersNote = new ObservableField<>();
    /**
     * Starts at 1; nothing here observes it, so a change shows in totalAmount only after
     * setTotalAmount runs again.
     */
    public ObservableField<Integer> qtySelected = new ObservableField<>(1);
    public ObservableField<String> totalAmount = new ObservableField<>();
    public ObservableField<String> worthValue = new ObservableField<>();
    public ObservableField<Boolean> maxQtyCanBuy = new ObservableField<>();
    private DOCompanyVoucher currentVoucher;
    public SingleLiveEvent<DOMyVoucherParent> myVoucherSingleLiveEvent = new SingleLiveEvent<>();

    public VouchersViewModel() {
        // Each new view model replaces the shared voucher input, dropping any earlier selection.
        InMem.doVoucherInputInfo = new DOVoucherInputInfo();
    }

    public void getVouchers(DOLandingVoucher doLandingVoucher) {
        RestAPIRevampCall.getVouchers(doLandingVoucher)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOCompanyVoucherParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOCompanyVoucherParent parent) {
                        // Posted before the null check, so observers also receive a null response.
                        voucherParentMutableLiveData.setValue(parent);
                        if (parent == null)
                            return;

                        // Assumes getVouchers() is non-null whenever the response is non-null.
                        if (!parent.getVouchers().isEmpty()) {
                            setCurrentVoucher(parent.getVouchers().get(0));
                        }
                        // True while more can still be added: quantity 1 with a general maximum of
                        // 5 gives true, quantity 5 gives false.
                        maxQtyCanBuy.set(qtySelected.get() < parent.getGeneralMaxQuantity());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request posts null, the same as a null response.
                        voucherParentMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors maxQtyCanBuy from the other side: quantity 5 with maximum 5 returns true; with no
     * response yet it returns false.
     */
    public boolean isOutOfVoucherLimit() {
        if (voucherParentMutableLiveData.getValue() == null) {
            return false;
        }
        return qtySelected.get() >= voucherParentMutableLiveData.getValue().getGeneralMaxQuantity();
    }

    public DOCompanyVoucher getCurrentVoucher() {
        return currentVoucher;
    }

    public void setCurrentVoucher(DOCompanyVoucher doCompanyVoucher) {
        // Both display strings are recomputed at once so they always match the current voucher.
        this.currentVoucher = doCompanyVoucher;
        setTotalAmount();
        setWorthValue();
    }

    public void applyInput() {
        // Without a current voucher the shared input is left untouched.
        if (currentVoucher == null) return;
        InMem.doVoucherInputInfo.setDoCompanyVoucher(currentVoucher);
        InMem.doVoucherInputInfo.setQuantity(qtySelected.get());
        InMem.doVoucherInputInfo.setCurrency(currentVoucher.getCurrency());
        // Total is quantity times unit price, e.g. 3 vouchers at 10 give 30.
        InMem.doVoucherInputInfo.setTotalAmount(qtySelected.get() * currentVoucher.getPrice());
        // Terms are copied only when a response has been kept; otherwise the previous value stays.
        if (voucherParentMutableLiveData.getValue() != null) {
            InMem.doVoucherInputInfo.setTermsNConditions(voucherParentMutableLiveData.getValue().getTermsNConditions());
        }
    }

    public void setTotalAmount() {
        // No voucher or a zero price shows the app-settings currency with the amount formatted
        // with no decimals as "0".
        if (currentVoucher == null || currentVoucher.getPrice() == 0) {
            totalAmount.set(String.format("%s %.0f", InMem.doSettings.getCurrency(), 0.0));
            return;
        }

        // Uses the voucher's own currency both as the prefix and for formatting the
        // quantity-times-price amount.
        totalAmount.set(
                String.format("%s %s", currentVoucher.getCurrency(),
                        LocaleHelper.getCurrencyByCode(qtySelected.get() * currentVoucher.getPrice(),
                                currentVoucher.getCurrency()
                        ))
        );
    }

    /**
     * Must run only while currentVoucher is set, since it reads it without a null check;
     * setCurrentVoucher is its only caller here.
     */
    public void setWorthValue() {
        // Shows the voucher's worth price, not the total for the selected quantity.
        worthValue.set(
                String.format("%s %s", currentVoucher.getCurrency(),
                        LocaleHelper.getCurrencyByCode(currentVoucher.getWorthPrice(),
                                currentVoucher.getCurrency()
                        ))
        );
    }

    public void getSummaryUserVouchers() {
        RestAPIRevampCall.getSummaryUserVouchers()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOMyVoucherParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOMyVoucherParent parent) {
                        myVoucherSingleLiveEvent.setValue(parent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is posted as null, so observers cannot tell it apart
                        // from a null response.
                        myVoucherSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
