/*
 * Shows the recent-search screen inside the template frame. onCreate sets the action bar title
 * from a string resource, then puts a RecentSearchFragment into the frame. Page-change callbacks
 * are reduced to a displaySelectedScreen call that keeps only the transition.
 */
package mirono.easibookbustickets.recentsearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;

public class RecentSearchActivity extends TemplateActivity {

    /**
     * The activity does no presenter work of its own, so a DummyPresenter meets the Mosby
     * contract.
     */
    @NonNull
    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    private void initialize() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        RecentSearchFragment recentSearchFragment = new RecentSearchFragment();
        // replace removes whatever fragment already sits in activity_template_frame. Because
        // onCreate runs again after recreation, each run installs a fresh RecentSearchFragment.
        fragmentTransaction.replace(R.id.activity_template_frame, recentSearchFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires, before any fragment transaction is
        // started.
        super.onCreate(savedInstanceState);

        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_RecentSearch));

        initialize();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // The two-argument form passes -1 as extra, which the three-argument form ignores
        // anyway.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // pageId and extra are ignored, so only the transition is passed on.
        super.displaySelectedScreen(null, transition);
    }
}
