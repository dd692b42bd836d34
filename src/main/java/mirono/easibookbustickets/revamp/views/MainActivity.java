/*
 * The main tabbed screen. A non-swipeable ViewPager2 is linked to a TabLayout, and each page's
 * title and icon are chosen by position. The screen also acts as the database listener for a
 * background data sync. onCreate starts that sync through doCheckingDB, but only when sync is
 * enabled and the stored data is out of date relative to the app's last update time. onFinished
 * then records each table's result in a shared map on the application class. The activity also
 * decides whether referral features apply to the current user and country, and lets others switch
 * or reload tabs.
 */
package mirono.easibookbustickets.revamp.views;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.TempDBHelper;
import mirono.easibookbustickets.data.remote.iOnDatabaseListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.revamp.adapters.MainTabLayoutAdapter;
import mirono.easibookbustickets.revamp.viewmodels.HomeViewModel;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Arrays;

public class MainActivity extends BaseActivity<HomeViewModel> implements iOnDatabaseListener {

    /**
     * Ordered to match the main tab title array, so that the entry at each position pairs with the
     * tab at the same index.
     */
    public static final int[] tabIcons = {
            R.drawable.ic_home_selector,
            R.drawable.ic_booking_selector,
            R.drawable.ic_wallet_selector,
            R.drawable.ic_account_selector
    };
    MainTabLayoutAdapter adapter;

    @Override
    public void onFinishedAll(boolean isSuccessful) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onFinished(int tableIndex, boolean result) {
        // Only the first result reported for a table is kept; later reports for the same table
        // index are ignored.
        if (!EBApp.checkDBSteps.containsKey(tableIndex)) {
            EBApp.checkDBSteps.put(tableIndex, result);
            Log.d("DBUPDATE", tableIndex + " finished - result: " + result);
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void refreshCurrentFragment() {
        // Expects at least one fragment in the manager, because the last one in the list is the
        // one refreshed by re-running its onStart.
        int cntCurrentStack = getSupportFragmentManager().getFragments().size();
        getSupportFragmentManager().getFragments().get(cntCurrentStack - 1).onStart();
    }

    private void doCheckingDB() {
        EBApp.setCurrentContext(this);
        PackageInfo packageInfo = null;
        try {
            // If the lookup fails, packageInfo stays null and the timestamp below remains 0.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MyApplication", "couldn't get package info!");
        }
        long installTimestamp = 0;
        if (null != packageInfo) {
            // This is the time of the last install or update, not the first install, so an app
            // update can also count as making the data out of date.
            installTimestamp = packageInfo.lastUpdateTime;
        }

        if (EBConfigs.AUTO_SYNC_LOCATION && CommUtils.isDBOutUpdated(this, installTimestamp)) {
            Log.d("DBUPDATE", "Start");
            try {
                // Passing this activity as the listener routes the per-table results to
                // onFinished; any exception is logged rather than stopping startup.
                TempDBHelper.requestAllDataAndStore(this, this, false);
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
        }
    }

    /**
     * Referral is offered only when the feature flag is on and a country is set. The country must
     * not be in the excluded list, and the user must not be a logged-in member agent.
     */
    public boolean isSupportReferralFeatureForUser() {
        if (!EBConfigs.IS_REFERRAL_EARN_ENABLED) {
            return false;
        }
        String countryCode = "";
        String country = InMem.doSettings.getCountry();
        if (null != country) {
            countryCode = country.toLowerCase();
        }
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        boolean isMemberAgent = InMem.doUser.isLogin() && InMem.getProfile(this) != null && InMem.getProfile(this).isMemberAgent();
        // For example, country "MY" becomes "my", which is not excluded, so the result is true for
        // a non-agent, while "PH" becomes "ph" and gives false.
        return !Arrays.asList(new String[]{"bn", "ph", "zz"}).contains(countryCode) && !isMemberAgent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CleverTapUtils.initCleverTapAPI(this);
        // Inflates the main layout into the base activity's content container, so the tab views
        // can be found by id afterwards.
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, binding.mainContent, true);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.main_view_pager);
        boolean isProductLandingPage = getIntent().getBooleanExtra("productLandingPage", false);
        // This is null when the intent has no product extra; the adapter receives it as it is.
        EbEnum.PRODUCT_REVAMP startProduct = (EbEnum.PRODUCT_REVAMP) getIntent().getSerializableExtra("product");

        adapter = new MainTabLayoutAdapter(this, isProductLandingPage, startProduct);
        viewPager.setAdapter(adapter);
        if (null != getIntent() && getIntent().hasExtra("tabSelected")) {
            // Selecting a tab by index from the intent lets callers open directly on a given tab;
            // the default is 0.
            viewPager.setCurrentItem(getIntent().getIntExtra("tabSelected", 0));
        }

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
        {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    tabLayout.selectTab(tabLayout.getTabAt(0));
                } else if(result.getResultCode() == Activity.RESULT_OK) {

                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // The title array needs at least as many entries as the adapter has pages, or indexing
            // here fails.
            tab.setText(getResources().getStringArray(R.array.main_tab_title)[position]);
            tab.setIcon(tabIcons[position]);
        }).attach();

        // Swiping is off, so pages change only through tab taps or switchTab.
        viewPager.setUserInputEnabled(false);

        CleverTapUtils.updateCountryOfAccess(InMem.doSettings.getCountryName());

        if (isLogin()) {
            TikTokBusinessUtils.identifyUser(InSp.getProfile(this));
        }
        // Sync checking and the notification permission request come after the tabs are built.
        doCheckingDB();
        getNotificationPermission();
    }

    @Override
    public Fragment initFragment() {
        return null;
    }

    @Override
    public HomeViewModel initViewModel() {
        return null;
    }

    @Override
    public void switchTab(int position) {
        ViewPager2 vPager2 = findViewById(R.id.main_view_pager);
        // The pager is looked up again by id instead of through a stored field.
        vPager2.setCurrentItem(position);
    }

    public void reloadAllTabs(boolean bIsLogin, boolean bResetSearch) {
        // Delegates to the adapter created in onCreate, so calling this earlier would find no
        // adapter.
        adapter.reloadAllTab(bIsLogin, bResetSearch);
    }

}
