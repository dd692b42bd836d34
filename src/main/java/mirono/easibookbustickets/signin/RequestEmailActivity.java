/*
 * Hosts RequestEmailFragment in the template frame and passes on the "requestType" intent extra.
 * For FB_EMAIL_REQUEST it also forwards the DOSocialLogin extra. The fragment carries the page
 * logic and its own presenter, so this activity gets a DummyPresenter.
 */
package mirono.easibookbustickets.signin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class RequestEmailActivity extends TemplateActivity {
    protected void initialize() {
        initActionBar();
        // Stays 0 when there is no intent or no extra, which selects the constructor without
        // social-login data.
        int requestType = 0;

        if (getIntent() != null) {
            requestType = getIntent( ).getIntExtra ( "requestType" ,0 );
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment newFragment  = null;

        if ( requestType == RequestEmailFragment.FB_EMAIL_REQUEST ) {
            // getSerializableExtra yields null when the caller did not attach this extra.
            DOSocialLogin socialLogin                   = ( DOSocialLogin ) getIntent().getSerializableExtra ("DoSocialLogin" );
            newFragment = RequestEmailFragment.newInstance(  requestType , socialLogin );
        }
        else {
            newFragment = RequestEmailFragment.newInstance(  requestType );
        }

        // replace swaps out any fragment already in the frame instead of stacking a second one.
        ft.replace( R.id.activity_template_frame, newFragment );
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setActionBarTitle( false , false , EBApp.EBResources.getString( R.string.title_SignIn ) );
        initialize();
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // pageId and extra are ignored here.
        super.displaySelectedScreen( null , transition );
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // The two-argument form forwards -1 as extra.
        onPageChanged( pageId , transition , -1 );
    }

}
