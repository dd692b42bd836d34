/*
 * Dialog button listener that, whichever button is pressed, sends the host activity of the given
 * sign-in fragment to its phone-number verification screen.
 */
package mirono.easibookbustickets.signin;

import android.content.DialogInterface;

class OnVerificationClickListener implements DialogInterface.OnClickListener {

    final SignInFragment signInFragment;

    OnVerificationClickListener(SignInFragment signInFragment) {
        this.signInFragment = signInFragment;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        ((SignInActivity) signInFragment.getActivity()).goToVerificationPhoneNumber();
    }
}
