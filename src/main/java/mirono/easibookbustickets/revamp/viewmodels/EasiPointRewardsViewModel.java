/*
 * Loads the user's EasiPoint rewards for a currency and keeps the currency form shown on screen.
 * The currency is held in two forms: getCurrencyForApi maps the stored symbols RM and Rp to the
 * codes MYR and IDR, and a successful response maps those codes back to symbols. The HTML charts
 * in the response are parsed on the io thread before the response reaches the main thread. The
 * response, or null on error, is then posted to easiPointRewardsParentSingleLiveEvent.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.text.TextUtils;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOEasiPointRewardsParent;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class EasiPointRewardsViewModel extends BaseViewModel {
    public SingleLiveEvent<DOEasiPointRewardsParent> easiPointRewardsParentSingleLiveEvent;
    /**
     * After a successful response this holds the display form, for example RM rather than MYR.
     */
    public String selectedCurrency;

    public EasiPointRewardsViewModel() {
        easiPointRewardsParentSingleLiveEvent = new SingleLiveEvent<>();
    }

    public String getCurrencyForApi(){
        // The match ignores case. Any value other than RM or Rp passes through unchanged, so SGD
        // stays SGD. The stored currency must not be null here.
        if(getSelectedCurrency().equalsIgnoreCase("RM")){
            return "MYR";
        } else if(getSelectedCurrency().equalsIgnoreCase("Rp")){
            return "IDR";
        } else {
            return getSelectedCurrency();
        }
    }

    public void getEasiPointRewards(String selectedCurrency) {
        RestAPIRevampCall.getEasiPointRewards(selectedCurrency)
                .map(doEasiPointRewardsParent -> {
                    if (doEasiPointRewardsParent != null) {
                        if (!TextUtils.isEmpty(doEasiPointRewardsParent.getHTMLEasiPointChart())) {
                            doEasiPointRewardsParent.parseHTMLEasiPointChart();
                        }
                        if (!TextUtils.isEmpty(doEasiPointRewardsParent.getHTMLPeriodEarnedChart())) {
                            doEasiPointRewardsParent.parsePeriodEarnedChart();
                        }
                    }
                    return doEasiPointRewardsParent;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOEasiPointRewardsParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOEasiPointRewardsParent doEasiPointRewardsParent) {
                        // A code of zero or above counts as success, and only then is the currency
                        // stored. selectedCurrency here is the method argument, which hides the
                        // field. It is converted to its symbol, so MYR becomes RM and IDR becomes
                        // Rp.
                        if ((doEasiPointRewardsParent != null & doEasiPointRewardsParent.getCode() >= 0)) {
                            String currencyVal = selectedCurrency;
                            if (currencyVal.equalsIgnoreCase("MYR")) {
                                currencyVal = "RM";
                            }
                            if (selectedCurrency.equalsIgnoreCase("IDR")) {
                                currencyVal = "Rp";
                            }
                            setSelectedCurrency(currencyVal);
                        }
                        easiPointRewardsParentSingleLiveEvent.setValue(doEasiPointRewardsParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers receive null to signal that the request failed.
                        easiPointRewardsParentSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public String getSelectedCurrency() {
        return selectedCurrency;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }
}
