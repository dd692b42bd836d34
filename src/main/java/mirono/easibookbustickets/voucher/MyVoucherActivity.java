package mirono.easibookbustickets.voucher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

/**
 * The user's vouchers in the older screens, from the drawer.
 */
public class MyVoucherActivity extends TemplateActivity {

    @NonNull
    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_MyVouchers));

        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_template_frame, new MyVoucherFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPageChanged(int pageId, int tabPos) {
        onPageChanged(pageId, tabPos, -1);
    }

    @Override
    public void onPageChanged(int pageId, int tabPos, int subTabPos) {
        super.displaySelectedScreen(null, tabPos);
    }
}
