/*
 * Shared view model holding a booking flow's state: the search criteria, the chosen single, depart
 * and return trips, the active product type and whether the return leg is being chosen. It also
 * resolves the user's country, currency and language: each init method falls back to a default
 * when the input is unknown, writes the result into the static InMem.doSettings and publishes a
 * display value through an ObservableField for data binding. initCurrentSetting sets the country
 * first because the currency and language defaults are looked up for the country already stored.
 */
package mirono.easibookbustickets.base;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.Setting;

public class BaseViewModel extends ViewModel {
    protected DOPlaceInput selectedSearchInfo;
    protected DOPaxTrip selectedTrip;
    protected DOPaxTrip selectedDepartTripInfo;
    protected DOPaxTrip selectedReturnTripInfo;
    protected int productType;
    protected boolean isReturn;
    public ObservableField currentCountry;
    public ObservableField currentCurrency;
    public ObservableField currentLanguage;
    public ObservableField currentVersion;
    public DOCollectorInfo doCollectorInfo;

    /**
     * Starts on the bus product with an empty search input; the trip fields stay null until set.
     */
    public BaseViewModel() {
        currentCountry = new ObservableField();
        currentCurrency = new ObservableField();
        currentLanguage = new ObservableField();
        currentVersion = new ObservableField();
        selectedSearchInfo = new DOPlaceInput();
        productType = EbEnum.PRODUCT_REVAMP.BUS.getID();
        doCollectorInfo = new DOCollectorInfo();
    }

    public int getProductType() {
        return productType;
    }

    public DOPaxTrip getSelectedDepartTripInfo() {
        return selectedDepartTripInfo;
    }

    public DOPaxTrip getSelectedReturnTripInfo() {
        return selectedReturnTripInfo;
    }

    public DOPlaceInput getSelectedSearchInfo() {
        return selectedSearchInfo;
    }

    public DOPaxTrip getSelectedTrip() {
        return selectedTrip;
    }

    public void initCountry(String country) {
        // A null or empty country falls back to the code "my" before it is stored.
        if (TextUtils.isEmpty(country)) {
            country = "my";
        }
        InMem.doSettings.setCountry(country);

        currentCountry.set(Setting.getInstance().getCountryFromCode(country));
    }

    public void initCurrency(String currency) {
        // A code missing from InMem.currencyList is replaced by the default for the country stored
        // in InMem.doSettings, so initCountry must run first for that default to match the new
        // country.
        if (!InMem.currencyList.containsKey(currency)) {
            currency = Setting.getInstance()
                    .getDefaultCurrencyForCountry(InMem.doSettings.getCountry());
        }
        InMem.doSettings.setCurrency(currency);

        currentCurrency.set(Setting.getInstance().getCurrencyFromCode(currency));

    }

    public void initCurrentSetting(String country, String currency,
            String language) {
        initCountry(country);
        initCurrency(currency);
        initLanguage(language);
    }

    public void initLanguage(String language) {
        // Both branches store and publish the same way; only an unknown code is first swapped for
        // the stored country's default language.
        if (!InMem.langList.containsKey(language)) {
            language = Setting.getInstance()
                    .getDefaultLanguageForCountry(InMem.doSettings.getCountry());
            InMem.doSettings.setLanguage(language);
            currentLanguage.set(Setting.getInstance().getLanguageFromCode(language));

        } else {

            InMem.doSettings.setLanguage(language);
            currentLanguage.set(Setting.getInstance().getLanguageFromCode(language));

        }
    }

    public boolean isCar() {
        return getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID();
    }

    public boolean isGiftCard() {
        return getProductType() == EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID();
    }

    public boolean isReturn() {
        return isReturn;
    }

    public boolean isRoundTrip() {
        // Also false when the search input has been set to null, not only for one-way searches.
        return selectedSearchInfo != null && selectedSearchInfo.isRoundTrip();
    }

    public boolean isTrain() {
        return getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID();
    }

    public boolean isVoucher() {
        return getProductType() == EbEnum.PRODUCT_REVAMP.VOUCHER.getID();
    }

    public void resetTripInputInfo(EbEnum.PRODUCT_REVAMP product) {
        // Replaces the trip input of all five products in InMem with new objects whatever product
        // is passed, so anything held in the old objects is dropped.
        InMem.doBusTripInputInfo = new DOBusTripInputInfo();
        InMem.doBusDayPassTripInputInfo = new DOBusDayPassTripInputInfo();
        InMem.doTrainTripInputInfo = new DOTrainTripInputInfo();
        InMem.doFerryTripInputInfo = new DOFerryTripInputInfo();
        InMem.doCarRentalTripInputInfo = new DOCarRentalTripInputInfo();
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public void setSelectedDepartTripInfo(DOPaxTrip selectedDepartTripInfo) {
        this.selectedDepartTripInfo = selectedDepartTripInfo;
    }

    public void setSelectedReturnTripInfo(DOPaxTrip selectedReturnTripInfo) {
        this.selectedReturnTripInfo = selectedReturnTripInfo;
    }

    public void setSelectedSearchInfo(DOPlaceInput selectedSearchInfo) {
        this.selectedSearchInfo = selectedSearchInfo;
    }

    public void setSelectedTrip(DOPaxTrip selectedTrip) {
        this.selectedTrip = selectedTrip;
    }
}
