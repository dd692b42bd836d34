/*
 * Declares the contract for changing a password, bound to iForgotPasswordView. A subclass
 * implements changePassword and can report per-field problems through UoPassValidation.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iForgotPasswordView;
import mirono.easibookbustickets.utils.FormatUtil;

public abstract class iChangePasswordPresenter extends MvpBasePresenter<iForgotPasswordView> {
    public abstract void changePassword(Context applicationContext, String currentPassword, String newPassword, String confirmPassword);

    public class UoPassValidation {
        public String currentPassError, newPassError, confirmPassError;

        /**
         * True as soon as any one of the three error strings passes FormatUtil.isStringOK. As an
         * inner class, it needs an enclosing presenter instance to be created.
         */
        public boolean isAnyError() {
            return FormatUtil.isStringOK(currentPassError) || FormatUtil.isStringOK(newPassError) || FormatUtil.isStringOK(confirmPassError);
        }
    }
}
