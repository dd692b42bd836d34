/*
 * Hosts the order-summary detail fragment in the shared template layout and uses a placeholder
 * presenter. On creation it puts a new detail fragment into the template frame. When launched with
 * the "new" extra set to true, it registers itself as the back listener, so pressing back opens
 * the order main screen instead of the previous one.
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

public class OrderSummaryDetailActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener{

    /**
     * CLEAR_TOP reuses an OrderMainActivity already in the task and finishes every activity above
     * it, this one included; returning true marks the back press as handled.
     */
    @Override
    public boolean onFragmentBackPressed() {
        Intent dashboard=new Intent(OrderSummaryDetailActivity.this, OrderMainActivity.class);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(dashboard);
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition) { onPageChanged(pageId, transition, -1); }


    /**
     * Ignores pageId and extra and redisplays with a null screen, keeping only the transition.
     */
    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        super.displaySelectedScreen(null, transition);
    }

    public void setTitleActionBar(int resourceMessageId) {

        setActionBarTitle(false,false,resourceMessageId);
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
        // Defaults to false, so without the extra no back listener is registered.
        boolean isFromPayment = getIntent().getBooleanExtra("new",false);
        if(isFromPayment){
            fragmentBackListener = this;
        }
        initValue();
    }

    protected void initValue() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OrderSummaryDetailFragment fragment = OrderSummaryDetailFragment.newInstance();
        transaction.replace(R.id.activity_template_frame, fragment);
        transaction.commit();
    }
}
