/*
 * Hosts the charter booking flow. onCreate shows CharterSearchFragment with this activity as its
 * page-move listener, and each page's next button then calls onPageChanged. That method picks the
 * next fragment by the button id: the search page leads to CharterInfoFragment and the info page
 * to CharterQuotationFragment.
 */
package mirono.easibookbustickets.charter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class CharterActivity extends ProductMainActivity {
    private CharterViewModel viewModel;

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void readDataFromFile() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();

        // Built from the application context, not from the activity.
        viewModel = new CharterViewModel(getApplicationContext());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CharterSearchFragment fragment = new CharterSearchFragment();
        // Registers this activity as the search page's page-move callback, just as newInstance
        // does for the later pages.
        fragment.movePageListener = this;
        fragmentTransaction.replace(R.id.activity_template_frame, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onPageChanged(int currentView, int transitionType) {
        // Two-argument calls forward with extra -1; extra plays no part in choosing the page.
        onPageChanged(currentView, transitionType, -1);
    }

    @Override
    public void onPageChanged(int currentView, int transitionType, int extra) {
        Fragment fragment = null;
        switch (currentView)
        {
            case R.id.fragment_chartermain_nextbutton:
                fragment = CharterInfoFragment.newInstance(this);
                break;
            case R.id.fragment_charterinfo_nextbutton:
                fragment = CharterQuotationFragment.newInstance(this);
            default:
                break;
        }
        // An id that matches neither case leaves fragment null, and that null is passed on
        // unchanged to displaySelectedScreen.
        super.displaySelectedScreen(fragment, transitionType);
    }
}
