/*
 * Validates a single email address, always passes the result to the attached view, and calls its
 * success method only when the address is valid. An empty address gets the "enter your email"
 * message, and a malformed one gets the invalid-email message.
 */
package mirono.easibookbustickets.signin;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.iclass.presenter.iRequestEmailPresenter;
import mirono.easibookbustickets.iclass.view.iRequestEmailView;
import mirono.easibookbustickets.utils.FormatUtil;

public class RequestEmailPresenter extends iRequestEmailPresenter {
    @Override
    public void validateRequestEmail(Context context, String email) {
        iRequestEmailPresenter.UoRequestEmailValidation validation;
        validation = validate(email);
        ifViewAttached(view -> {
            view.showError(validation);
        });
        // showError runs first, so any old error is cleared before the view closes on success.
        if(validation.isValid()){
            successUpdate();
        }
    }

    private iRequestEmailPresenter.UoRequestEmailValidation validate(String email) {
        iRequestEmailPresenter.UoRequestEmailValidation validation = new iRequestEmailPresenter.UoRequestEmailValidation();

        // The required check comes first, so the format check only sees non-blank input.
        if(!FormatUtil.isStringOK(email)){
            String superText = EBApp.EBResources.getString(R.string.Email).toLowerCase();
            validation.emailError = EBApp.EBResources.getString(R.string.EnterYour,superText);
        }else {
            if(!FormatUtil.isValidEmail(email)) {
                String superText = EBApp.EBResources.getString(R.string.InvalidEmail);
                validation.emailError = superText;
            }
        }

        return validation;
    }

    private void successUpdate() {
        ifViewAttached(iRequestEmailView::success);
    }
}
