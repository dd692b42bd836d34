/*
 * Collects an email address, lets RequestEmailPresenter validate it, and on success returns it to
 * the calling activity. The result is RESULT_OK with the extras "requestType" and "email", and for
 * Facebook requests also the DOSocialLogin with the email filled in. The request type and social
 * login are set on fields directly by newInstance, so the fragment is meant to be created through
 * it. The layout uses data binding, with this fragment as its view variable.
 */
package mirono.easibookbustickets.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.databinding.FragmentRequestEmailBinding;
import mirono.easibookbustickets.iclass.presenter.iRequestEmailPresenter;
import mirono.easibookbustickets.iclass.view.iRequestEmailView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

public class RequestEmailFragment extends BaseFragmentV2<iRequestEmailView, iRequestEmailPresenter> implements iRequestEmailView {
    private int requestType;
    private DOSocialLogin socialLogin;
    public static final int FB_EMAIL_REQUEST = 1;
    private FragmentRequestEmailBinding binding;

    /**
     * Use this form for FB_EMAIL_REQUEST: success() writes the email into socialLogin, which must
     * then be non-null.
     */
    public static RequestEmailFragment newInstance( int requestType, DOSocialLogin socialLogin) {
        RequestEmailFragment f = new RequestEmailFragment();
        f.requestType       = requestType;
        f.socialLogin       = socialLogin;
        f.customTag         = "REQUEST EMAIL";
        return f;
    }

    public static RequestEmailFragment newInstance( int requestType) {
        RequestEmailFragment f = new RequestEmailFragment();
        f.requestType = requestType;
        f.customTag = "REQUEST EMAIL";
        return f;
    }

    public void eventSubmit( ) {
        // Sends the current text; the presenter replies through showError and, when valid,
        // success.
        this.presenter.validateRequestEmail( getContext() , binding.fragmentRequestEmail.getText().toString() );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate( inflater, R.layout.fragment_request_email, container, false);
        binding.setView( this );

        if ( getActivity() != null ) {
            binding.fragmentRequestEmailFormGroup.setOnTouchListener( new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v , MotionEvent event) {
                    // Returning false lets the touch keep propagating after the keyboard is
                    // hidden.
                    if (getActivity() != null) {
                        CommUtils.hideSoftKeyboard( getActivity() );
                    }
                    return false;
                }
            } );

            // The cast requires the host to be RequestEmailActivity; another host would throw
            // ClassCastException.
            title = ( ( RequestEmailActivity ) this.getActivity() ).setActionBarTitle( false , false ,  true , EBApp.EBResources.getString( R.string.ForgotPassword ) );
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view , @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view , savedInstanceState );
    }

    @Override
    public void refreshUI() {
        if(getActivity() != null) {
            title = ((RequestEmailActivity)this.getActivity()).setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.title_SignIn));
            binding.fragmentRequestEmailT.setHint(EBApp.EBResources.getString(R.string.Email));
            binding.txtRequestEmail.setText(EBApp.EBResources.getString(R.string.RequestEmailMsg));

        }
    }

    @Override
    public void showError(iRequestEmailPresenter.UoRequestEmailValidation validation) {
        // Errors are enabled only for a non-blank message, so an empty validation clears the
        // field's error state.
        binding.fragmentRequestEmailT.setErrorEnabled(FormatUtil.isStringOK(validation.emailError));
        binding.fragmentRequestEmailT.setError(validation.emailError);
    }

    @Override
    public void success() {
        if(getActivity() != null) {
            Intent intent = new Intent( );
            String retrievedEmail = binding.fragmentRequestEmail.getText().toString();

            intent.putExtra("requestType", this.requestType);
            intent.putExtra("email", retrievedEmail );

            // The social login object is updated in place and sent back so the caller can continue
            // the social sign-in with the email.
            if (requestType == FB_EMAIL_REQUEST) {
                socialLogin.setUserEmail(retrievedEmail);
                intent.putExtra("DoSocialLogin", this.socialLogin );
            }


            // The result is set before finish so the caller receives it.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public iRequestEmailPresenter createPresenter() {
        return new RequestEmailPresenter();
    }
}
