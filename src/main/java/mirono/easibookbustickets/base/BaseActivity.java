package mirono.easibookbustickets.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivityViewModel;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ActivityBaseRevampBinding;
import mirono.easibookbustickets.revamp.views.MainActivity;

/**
 * Base for the revamped screens. The layout activity_base_revamp holds the app bar and the
 * mainContent frame; the first fragment comes from handleDeeplink, or else initFragment, and
 * later ones are added with addFragment.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity implements NewMovePageListener {

    private static final int REQUEST_NOTIFICATION_PERMISSION = 1001;

    public ActivityBaseRevampBinding binding;

    public VM viewModel;

    protected TextView tvTitle;

    public abstract Fragment initFragment();

    public abstract VM initViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EBApp.setCurrentContext(this);
        // Until the old home has done it, these screens too save the settings' country (the default
        // one on a first start), as TemplateActivity.initDefaultCountry does: the home's ads and
        // the language settings are looked up by the saved country.
        if (EBApp.needToUpdateCountry) {
            TemplateActivityViewModel settings = new TemplateActivityViewModel(getApplicationContext());
            settings.setCountryCode(settings.getCountryCode());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_revamp);
        // Screens draw their own bar inside their fragments; initActionBar shows this one.
        binding.appBarLayout.setVisibility(View.GONE);
        viewModel = initViewModel();

        // On restore the fragment manager brings the fragments back by itself.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent() != null && getIntent().getData() != null
                    ? handleDeeplink(getIntent()) : null;
            if (fragment == null) {
                fragment = initFragment();
            }
            if (fragment != null) {
                addFragment(fragment, 0, false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EBApp.setCurrentContext(this);
    }

    /**
     * Shows the activity's own bar with its title, for screens that have no fragment.
     */
    protected void initActionBar() {
        binding.appBarLayout.setVisibility(View.VISIBLE);
        tvTitle = binding.activityToolbar.findViewById(R.id.tvToolBarTitle);
    }

    /**
     * Direction 1 slides in from the right, -1 from the left, anything else shows no animation.
     * The back stack entry is named after the fragment's customTag.
     */
    public void addFragment(Fragment fragment, int direction, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        setAnimations(transaction, direction);
        String tag = fragment instanceof BaseFragment ? ((BaseFragment) fragment).customTag : null;
        transaction.add(R.id.mainContent, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment, int direction, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        setAnimations(transaction, direction);
        String tag = fragment instanceof BaseFragment ? ((BaseFragment) fragment).customTag : null;
        transaction.replace(R.id.mainContent, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    private void setAnimations(FragmentTransaction transaction, int direction) {
        if (direction == 1) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (direction == -1) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Pops the last added fragment, or closes the screen when none was added to the back stack.
     */
    public void back() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Outside the tabbed home screen, this returns to it with the given tab selected.
     */
    public void switchTab(int position) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tabSelected", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public boolean isLogin() {
        return InMem.doUser != null && InMem.doUser.isLogin();
    }

    /**
     * Asks for the notification permission where the platform requires it (Android 13 and later).
     */
    public void getNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    REQUEST_NOTIFICATION_PERMISSION);
        }
    }

    /**
     * Returns the first fragment for a link the screen was opened with, or null for none.
     */
    public Fragment handleDeeplink(Intent intent) {
        return null;
    }

    @Override
    public void onPageChanged(int mode, int direction) {
    }

    @Override
    public void onPageChanged(int mode, int direction, int index) {
    }

    @Override
    public void onPageChanged(int mode, int direction, int index, String... options) {
    }

    @Override
    public void onPageChanged(int mode, int direction, int index, Object options) {
    }
}
