package mirono.easibookbustickets.voucher;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.revamp.views.home.VouchersActivity;

/**
 * The user's vouchers from the older screens' drawer. The layout of this screen now belongs to the
 * newer vouchers screen, so it opens that one on the user's vouchers and closes.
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
        Intent intent = new Intent(this, VouchersActivity.class);
        intent.putExtra("myVoucher", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        super.displaySelectedScreen(null, transition);
    }
}
