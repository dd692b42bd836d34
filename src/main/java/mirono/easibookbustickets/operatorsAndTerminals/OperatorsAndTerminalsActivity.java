/*
 * Hosts the operators-and-terminals menu in the template frame and handles back presses. onCreate
 * replaces the frame with OperatorsAndTerminalsFragment and registers itself as the fragment back
 * listener. The menu then stacks web page fragments on the back stack. Back pops those one at a
 * time and, once the stack is empty, returns to MainActivity.
 */
package mirono.easibookbustickets.operatorsAndTerminals;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class OperatorsAndTerminalsActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {

    protected void initValue() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_template_frame, new OperatorsAndTerminalsFragment());
        transaction.commit();

        setActionBarTitle(false, false,  EBApp.EBResources.getString(R.string.Operators_and_Terminals));

        this.fragmentBackListener = this;

        initValue();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Entries come from the menu fragment, which adds each opened page with addToBackStack.
        int count = getSupportFragmentManager().getBackStackEntryCount();

        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            Intent intent = new Intent(OperatorsAndTerminalsActivity.this, MainActivity.class);
            // CLEAR_TOP closes the activities above an existing MainActivity in the task, this one
            // included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The press is always reported as handled.
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // pageId and the extra value are ignored; only the transition is passed on.
        super.displaySelectedScreen(null, transition);
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

}
