/*
 * Opens the FAQ screen. onCreate loads the revamp FaqsFragment for the BUS product into the
 * template frame and sets the FAQs title. The activity is also the fragment back listener, so a
 * back press from the FAQs returns to MainActivity. Both onPageChanged overloads end in the
 * template's displaySelectedScreen, with no fragment and only the transition value.
 */
package mirono.easibookbustickets.faqs;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.revamp.views.account.FaqsFragment;

public class FaqsActivity extends TemplateActivity  implements TemplateActivity.FragmentBackListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is built for EbEnum.PRODUCT_REVAMP.BUS, so this activity always shows the
        // bus FAQs.
        transaction.replace( R.id.activity_template_frame,  FaqsFragment.newInstance(EbEnum.PRODUCT_REVAMP.BUS));
        transaction.commit();

        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_FAQs));

        // Registering here routes the fragment's back presses to onFragmentBackPressed.
        fragmentBackListener= this;

        initValue();
    }

    protected  void initValue(){

    }


    @Override
    public boolean onFragmentBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings back an existing MainActivity and finishes the activities above it,
        // instead of opening a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    /**
     * The two-argument form passes -1 as extra. The transition is the only value the
     * three-argument form uses.
     */
    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // The pageId and extra do not affect the result. Only the transition reaches the template.
        super.displaySelectedScreen(null, transition);
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

}
