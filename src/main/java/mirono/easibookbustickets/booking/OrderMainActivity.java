/*
 * Runs the My Bookings screen. onCreate sets the action bar title, hides the menu and home
 * buttons, registers this activity as the back listener, then puts OrderMainFragment in the
 * template frame. A back press from the fragment starts MainActivity with CLEAR_TOP instead of
 * popping the stack. Page-change callbacks drop the page id and extra, and forward only the
 * transition.
 */
package mirono.easibookbustickets.booking;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class OrderMainActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {

    /**
     * Replaces whatever is in the template frame with a new OrderMainFragment. commit() only
     * schedules the transaction, so the fragment attaches after this call returns.
     */
    protected void initValue() {
        FragmentTransaction fragTransaction;
        fragTransaction = getSupportFragmentManager().beginTransaction();
        fragTransaction.replace(R.id.activity_template_frame, OrderMainFragment.newInstance());
        fragTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActionBar(R.string.title_MyBookings);
        // Assigns this activity to the template's back-listener field, so onFragmentBackPressed
        // below is the handler the template can reach.
        this.fragmentBackListener = this;
        initValue();
    }

    @Nullable
    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        // The screen has no logic of its own. Loading is done by the fragment's presenter.
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // Delegates with -1 as extra. The three-argument form then ignores both pageId and extra.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        super.displaySelectedScreen(null, transition);
    }

    @Override
    public boolean onFragmentBackPressed() {
        final Intent intent = new Intent(OrderMainActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Reuse a running MainActivity and clear the activities above it
        startActivity(intent);
        // Returning true reports the back press as handled.
        return true;
    }

    /**
     * Public so the fragment's refreshUI can reset the title. The string id is resolved through
     * the app resources before it is passed on.
     */
    public void setTitleActionBar(int title_id){
        String title = EBApp.getEBResources().getString(title_id);
        setActionBarTitle(false, false, title);
        hideMenuButton(true);
        hideHomeButton(true);
    }
}
