/*
 * Hosts DeleteAccountFragment in the template layout's frame, titled with the delete-account
 * string. It uses a presenter that does nothing, and its page-change callbacks are left empty.
 */
package mirono.easibookbustickets.profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class DeleteAccountActivity extends TemplateActivity {

    @Override
    public void onPageChanged(int pageId, int transition) {
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(false, true, true, EBApp.EBResources.getString(R.string.delete_account));
        initValue();
    }

    private void initValue() {
        // This runs on every onCreate, including after recreation, so any fragment already in the
        // frame is replaced by a new DeleteAccountFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_template_frame, new DeleteAccountFragment());
        transaction.commit();
    }
}
