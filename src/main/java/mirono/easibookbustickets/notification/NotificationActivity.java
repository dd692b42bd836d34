/*
 * Hosts the notification list in the TemplateActivity frame, with the Notifications title and no
 * menu button, and leaves for MainActivity on back. onCreate places a new NotificationFragment,
 * registers this activity as the back listener and then calls the empty initValue hook.
 */
package mirono.easibookbustickets.notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class NotificationActivity extends TemplateActivity
        implements TemplateActivity.FragmentBackListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes anything already in the frame, so a recreated activity gets a fresh
        // list.
        fragmentTransaction.replace(R.id.activity_template_frame, new NotificationFragment());
        fragmentTransaction.commit();

        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_Notifications));

        hideMenuButton(true);

        // Registers this activity in TemplateActivity's fragmentBackListener field.
        fragmentBackListener = this;
        initValue();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // have the navigate back but clear up other fragments
        Intent i = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task has the activities above it, this
        // one included, closed instead of another copy being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        return true;
    }

    protected void initValue() {
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra)
    {
        // pageId and extra are ignored; only transition is passed on, with no fragment.
        super.displaySelectedScreen(null, transition);
    }

    @Override
    public MvpPresenter createPresenter()
    {
        // No presenter logic is used here, so a DummyPresenter satisfies createPresenter.
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int pageId, int transition)
    {
        // The two-argument form passes -1 as extra.
        onPageChanged(pageId, transition, -1);
    }

}
