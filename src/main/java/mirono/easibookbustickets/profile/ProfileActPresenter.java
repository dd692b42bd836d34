/*
 * Turns the mode chosen at construction into the profile activity's first fragment and its title:
 * 0 is the profile view, 1 is the change-password form and 2 is profile editing.
 */
package mirono.easibookbustickets.profile;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.iclass.presenter.iProfileActPresenter;
import mirono.easibookbustickets.iclass.view.iProfileActView;

public class ProfileActPresenter extends iProfileActPresenter {
    private int mode;

    public ProfileActPresenter(int mode) {
        this.mode = mode;
    }

    @Override
    public void checkFragment() {
        ifViewAttached(view -> {
            Fragment fr = null;
            // A mode outside 0 to 2 leaves fr null, and that null is still passed to initFragment.
            switch (mode) {
                case 0:
                    fr = ProfileFragment.newInstance();
                    break;
                case 1:
                    fr = ForgotPasswordFragment.newInstance();
                    break;
                case 2:
                    fr = EditProfileFragment.newInstance();
                    break;
            }
            view.initFragment(fr);

        });

    }

    @Override
    public void checkActionBarTitle() {
        ifViewAttached(view -> {
            // A mode outside 0 to 2 sets no title.
            switch (mode) {
                case 0:
                    view.setTitle(R.string.title_MyProfile);
                    break;
                case 1:
                    view.setTitle(R.string.ChangePassword);
                    break;
                case 2:
                    view.setTitle(R.string.EditProfile);
                    break;
            }
        });
    }
}
