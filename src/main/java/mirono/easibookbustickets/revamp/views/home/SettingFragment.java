/*
 * Presents the settings menu with country, currency and language rows, and binds the
 * activity-scoped SettingViewModel into the layout. The fragment itself is the click listener for
 * all three rows: it dispatches on the view id and pushes a SettingCountryFragment set to the
 * matching setting type, so one detail fragment serves all three settings.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.databinding.FragmentSettingRevampBinding;
import mirono.easibookbustickets.revamp.viewmodels.SettingViewModel;

public class SettingFragment extends BaseFragment<FragmentSettingRevampBinding> implements View.OnClickListener {


    SettingViewModel viewModel;

    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Same activity-scoped instance that SettingCountryFragment updates, so values changed
        // there are already in this view model when the user returns here.
        viewModel = new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_setting_revamp;
    }

    @Override
    public void onCreateView() {
        setTitle(getResources().getString(R.string.setting));
        binding.setVm(viewModel);
        binding.countrySettingView.setOnClickListener(this);
        binding.currencySettingView.setOnClickListener(this);
        binding.languageSettingView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A switch on resource ids needs R.id values to be compile-time constants, as they are in
        // an app module. Clicks from any other view match no case and are ignored.
        switch (view.getId()) {
            case R.id.countrySettingView:
                addFragment(SettingCountryFragment.newInstance(EBConst.COUNTRY_SETTING));
                break;
            case R.id.currencySettingView:
                addFragment(SettingCountryFragment.newInstance(EBConst.CURRENCY_SETTING));
                break;
            case R.id.languageSettingView:
                addFragment(SettingCountryFragment.newInstance(EBConst.LANGUAGE_SETTING));
                break;
        }
    }
}
