/*
 * Hosts the ETA map fragment in the shared template layout, passes it the URL from the eta_url
 * extra and uses a placeholder presenter. As on the summary detail screen, the "new" extra makes
 * back open the order main screen. The summary web view launches this activity with only eta_url,
 * so in that case no back listener is registered here.
 */
package mirono.easibookbustickets.booking;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class OrderSummaryETAActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener{

    @Override
    public boolean onFragmentBackPressed() {
        Intent dashboard=new Intent(OrderSummaryETAActivity.this, OrderMainActivity.class);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(dashboard);
        return true;
    }

    /**
     * Forwards with extra -1; the three-argument overload ignores the page and redisplays with a
     * null screen.
     */
    @Override
    public void onPageChanged(int pageId, int transition) { onPageChanged(pageId, transition, -1); }


    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        super.displaySelectedScreen(null, transition);
    }

    /**
     * Takes the title as text, unlike the summary detail activity, which takes a resource id.
     */
    public void setTitleActionBar(String title) {

        setActionBarTitle(false,false, title);
        hideMenuButton(true);
    }

    @NonNull
    @Override
    public MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isFromPayment = getIntent().getBooleanExtra("new",false);
        if(isFromPayment){
            fragmentBackListener = this;
        }
        initValue();
    }

    protected void initValue() {
        // Null when the extra is absent; it is handed to the fragment without a check.
        String url = getIntent().getStringExtra("eta_url");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OrderSummaryETAFragment fragment = OrderSummaryETAFragment.newInstance(url);
        transaction.replace(R.id.activity_template_frame, fragment);
        transaction.commit();
    }
}
