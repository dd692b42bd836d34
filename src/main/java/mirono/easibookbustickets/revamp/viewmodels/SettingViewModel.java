package mirono.easibookbustickets.revamp.viewmodels;

import androidx.lifecycle.MutableLiveData;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.Setting;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the settings screens: the current country, currency and language, and the choices of
 * the setting being picked.
 */
public class SettingViewModel extends BaseViewModel {

    public MutableLiveData<List<DOItemValueSet>> settingLiveData = new MutableLiveData<>();

    public SettingViewModel() {
        initCurrentSetting(InMem.doSettings.getCountry(), InMem.doSettings.getCurrency(),
                InMem.doSettings.getLanguage());
    }

    /**
     * Posts the choices for the setting type: every country, every currency, or the languages
     * offered in the country.
     */
    public void getSettingList(int settingType, String country) {
        List<DOItemValueSet> list;
        if (settingType == EBConst.CURRENCY_SETTING) {
            list = new ArrayList<>(Setting.getInstance().getCurrencyList().values());
        } else if (settingType == EBConst.LANGUAGE_SETTING) {
            list = Setting.getInstance().getLanguageListForCountry(country);
        } else {
            list = new ArrayList<>(Setting.getInstance().getCountryList().values());
        }
        settingLiveData.setValue(list);
    }
}
