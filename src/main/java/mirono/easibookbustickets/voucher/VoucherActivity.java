/*
 * Hosts voucher purchase in the template activity's frame. It sets the bar title and starts on
 * VoucherMainFragment; the later screens are swapped in through displaySelectedScreen.
 */
package mirono.easibookbustickets.voucher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

/**
 * Voucher purchase in the older screens: the operators that sell vouchers, then their vouchers.
 */
public class VoucherActivity extends TemplateActivity {

    @NonNull
    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        // createPresenter must not return null, so it returns a presenter, which no code in this
        // class uses.
        return new DummyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_activity_voucher));

        // The fragment is added only on first creation, because after recreation the fragment
        // manager brings back the fragments it already had. Adding one again would stack a second
        // copy.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_template_frame, new VoucherMainFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // Without an extra value, -1 is passed on.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // The page ID and the extra value are ignored; only the transition is passed on.
        super.displaySelectedScreen(null, transition);
    }
}
