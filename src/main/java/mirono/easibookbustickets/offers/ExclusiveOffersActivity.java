/*
 * Hosts the exclusive offers screens. When started with a "PathDeepLink" extra, it goes straight
 * to a detail fragment for that path. Otherwise it shows the list fragment and records a category
 * view with three analytics helpers. Page changes reported by the list end in the base class's
 * displaySelectedScreen.
 */
package mirono.easibookbustickets.offers;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

public class ExclusiveOffersActivity extends ProductMainActivity {

    public ExclusiveOffersViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        // A new view model is built on every onCreate, including after the activity is re-created.
        viewModel = new ExclusiveOffersViewModel(getApplicationContext());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("PathDeepLink")) {
            ExclusiveOffersDetailFragment detailFragment = new ExclusiveOffersDetailFragment();
            Bundle args = new Bundle();
            // The title starts blank; for structured content, the detail fragment later replaces
            // it with the loaded display name.
            args.putString("DisplayName", "");
            // The path goes in as both Url and PathDeepLink. Because PathDeepLink is present, the
            // detail fragment sends Url as it is instead of extracting a query parameter from it.
            args.putString("Url", getIntent().getExtras().getString("PathDeepLink"));
            // InMem.doSettings must already be loaded, since its country code is read here.
            args.putString("CountryCode", InMem.doSettings.getCountry());
            // IsDeals defaults to false when absent, so a deep link without it is treated as news.
            args.putBoolean("isDeals", getIntent().getExtras().getBoolean("IsDeals", Boolean.FALSE));
            args.putString("PathDeepLink", getIntent().getExtras().getString("PathDeepLink"));

            detailFragment.setArguments(args);
            displaySelectedScreen(detailFragment, -1, false);
        } else {
            ExclusiveOffersListFragment exclusiveOffersListFragment = new ExclusiveOffersListFragment();
            // The list reports page changes back through this activity's onPageChanged.
            exclusiveOffersListFragment.movePageListener = this;
            fragmentTransaction.replace(R.id.activity_template_frame, exclusiveOffersListFragment);
            fragmentTransaction.commit();

            // Analytics are recorded here only for the list path; the detail fragment records its
            // own page view.
            CleverTapUtils.categoryViewedEvent("Exclusive Deals/News");
            AppsFlyerUtils.viewPages(ExclusiveOffersActivity.this, "Exclusive Deals/News");
            MetaPixelUtils.metaViewPages("Exclusive Deals/News");
        }
    }

    /**
     * Forwards to the three-argument version with extra -1.
     */
    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void readDataFromFile() {
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

    /**
     * pageId and extra are ignored; only transition reaches displaySelectedScreen.
     */
    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        super.displaySelectedScreen(null, transition);
    }
}
