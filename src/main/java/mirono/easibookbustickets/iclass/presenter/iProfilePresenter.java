/*
 * Declares the profile screen contract for iProfileView. showProfile and
 * requestSendVerificationEmail each take a Context, and UoProfile groups the profile values.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iProfileView;

public abstract class iProfilePresenter extends MvpBasePresenter<iProfileView> {
    public abstract void showProfile(Context applicationContext);

    public abstract void requestSendVerificationEmail(Context applicationContext);

    public class UoProfile {
        /**
         * All values, EasiPoint amounts included, are held as strings; EmailConfirmation is the
         * only boolean.
         */
        public String GivenName, Surname, Email, DateOfBirth, Nric, Nationality, Passport, ContactNo, NonExecutableEasiPoint;
        public String ExpiringEasiPoint, ExecutableEasiPoint;
        public boolean EmailConfirmation;
    }
}
