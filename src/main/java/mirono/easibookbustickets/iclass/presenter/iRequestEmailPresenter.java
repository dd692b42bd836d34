/*
 * Declares one validation call for iRequestEmailView, with UoRequestEmailValidation holding its
 * email error.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iRequestEmailView;

public abstract class iRequestEmailPresenter extends MvpBasePresenter<iRequestEmailView> {
    public abstract void validateRequestEmail(Context applicationContext, String email);

    public class UoRequestEmailValidation {
        public String emailError;

        /**
         * Checks emailError directly. Both null and an empty string count as valid, so nothing
         * needs to be set on success.
         */
        public boolean isValid() {
            return emailError == null || emailError.isEmpty();
        }
    }
}
