/*
 * Shows the choices for one setting, chosen by settingType (country, currency or language), and
 * applies the picked value. Each pick is saved through InSp and mirrored into the shared
 * SettingViewModel. Picking a country also applies that country's default language and currency,
 * resets the TikTok SDK on a worker thread, then starts MainActivity and finishes the task's
 * stack. Picking a currency or language reloads resources and finishes the host activity with
 * RESULT_OK.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiktok.TikTokBusinessSdk;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.repo.Setting;
import mirono.easibookbustickets.databinding.FragmentSettingCountryRevampBinding;
import mirono.easibookbustickets.revamp.adapters.SettingAdapter;
import mirono.easibookbustickets.revamp.viewmodels.SettingViewModel;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingCountryFragment extends BaseFragment<FragmentSettingCountryRevampBinding> {


    public SettingViewModel viewModel;
    /**
     * Compared with EBConst.COUNTRY_SETTING, CURRENCY_SETTING and LANGUAGE_SETTING. Any value
     * other than currency or language gets the country title and current item, but a click applies
     * a country only when it equals COUNTRY_SETTING.
     */
    public int settingType;
    SettingAdapter settingAdapter;

    public static SettingCountryFragment newInstance(int settingType) {

        SettingCountryFragment fragment = new SettingCountryFragment();
        Bundle args = new Bundle();
        args.putInt(Setting.SETTING_TYPE, settingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments settingType stays at the int default 0.
            settingType = getArguments().getInt(Setting.SETTING_TYPE);
        }
        viewModel = new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_setting_country_revamp;
    }

    @Override
    public void onCreateView() {
        settingAdapter = new SettingAdapter(getContext());
        binding.rvSettingCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        settingAdapter.setSettingType(settingType);
        binding.rvSettingCountry.setAdapter(settingAdapter);
        // The request is scoped to the country saved in InSp; the resulting list arrives through
        // settingLiveData, observed below.
        viewModel.getSettingList(settingType, InSp.getCurrentCountry(getContext()));
        if (settingType == EBConst.CURRENCY_SETTING) {
            // The current choice is read from the view model's observable field and cast, so that
            // field must hold a DOItemValueSet or null, or a ClassCastException is thrown.
            settingAdapter.setCurrentSelected((DOItemValueSet) viewModel.currentCurrency.get());
            setTitle(getString(R.string.currency_label));
        } else if (settingType == EBConst.LANGUAGE_SETTING) {
            settingAdapter.setCurrentSelected((DOItemValueSet) viewModel.currentLanguage.get());
            setTitle(getString(R.string.language_label));
        } else {
            setTitle(getString(R.string.country_label));
            settingAdapter.setCurrentSelected((DOItemValueSet) viewModel.currentCountry.get());
        }
        viewModel.settingLiveData.observe(getViewLifecycleOwner(), list -> {
            settingAdapter.setSettingList(list);
        });
        // The clicked item's getValue() is the code that gets stored, whether it is a country,
        // currency or language code.
        settingAdapter.setOnItemsClickListener(item -> {
            if (settingType == EBConst.COUNTRY_SETTING) {
                setCountryCode(item.getValue());
                // SDK reset runs off the main thread, then the app restarts on the main thread
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> {
                    TikTokBusinessSdk.clearAll();
                    TikTokBusinessSdk.destroy();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        Setting.getInstance().initResources(getContext());
                        startActivity(MainActivity.class);
                        // Started before finishAffinity, which closes this activity and those
                        // below it in the task with the same affinity, so MainActivity comes up
                        // fresh under the new country.
                        getActivity().finishAffinity();
                    });
                });
            } else {
                // Currency and language changes stay in the running app: resources are reloaded
                // and RESULT_OK goes back to the activity that started this one.
                if (settingType == EBConst.CURRENCY_SETTING) {
                    setCurrency(item.getValue());
                } else if (settingType == EBConst.LANGUAGE_SETTING) {
                    setLanguage(item.getValue());
                }
                Setting.getInstance().initResources(getContext());
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

    }

    public void restartApp() {
        Intent i = getActivity().getPackageManager()
                .getLaunchIntentForPackage(getActivity().getPackageName());
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(i);
        }
    }

    /**
     * Choosing a country also overwrites language and currency with that country's defaults from
     * Setting, so earlier individual choices of either are replaced.
     */
    public void setCountryCode(String code) {
        InSp.saveCountry(getContext(), code);
        viewModel.initCountry(code);
        setLanguage(Setting.getInstance().getDefaultLanguageForCountry(code));
        setCurrency(Setting.getInstance().getDefaultCurrencyForCountry(code));
    }

    /**
     * Persists the code and updates the view model, so the stored value and the value shown agree.
     */
    public void setCurrency(String currencyCode) {
        InSp.saveCurrency(getContext(), currencyCode);
        viewModel.initCurrency(currencyCode);
    }

    /**
     * Besides persisting the code, it applies the locale to the context through LocaleHelper, so
     * strings loaded afterwards use it.
     */
    public void setLanguage(String languageCode) {
        InSp.saveLanguage(getContext(), languageCode);
        viewModel.initLanguage(languageCode);
        LocaleHelper.setLocale(getContext(), languageCode);
    }

    public void setLanguage(Locale locale) {
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
    }

}
