/*
 * Shows an OTP with an Ok button and a Resend button, both routed to caller listeners rather than
 * auto-dismissing. As in OtpDialog, the Builder fills the fields of one instance, and
 * onCreateDialog builds the AlertDialog from them. The title, content and Ok text survive
 * recreation through the bundle. updateOTP lets the resend listener swap the shown code in place.
 * The Resend label comes from app resources, not from the Builder.
 */
package mirono.easibookbustickets.otp.v2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;

/**
 * Shows a generated app OTP with Ok and Resend; a resend replaces the OTP in the open dialog.
 */
public class OtpOutputDialog extends DialogFragment {

    /**
     * Gets this dialog, so the resend handler can call updateOTP or dismiss on it.
     */
    public interface OnButtonClick {
        void onClick(OtpOutputDialog dialog);
    }

    private String title, content, okText;
    private OnButtonClick onOk, onResend;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            okText = savedInstanceState.getString("okText");
        }
        // The neutral slot holds Resend, which is why the show listener looks up BUTTON_NEUTRAL
        // rather than BUTTON_NEGATIVE.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText, null)
                .setNeutralButton(EBApp.getEBResources().getString(R.string.resend_otp), null)
                .create();
        // listeners are set on show, so Resend keeps the dialog open
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (onOk != null) onOk.onClick(this); else dismiss();
            });
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                // Without a resend listener, Resend behaves like Ok without one: it just
                // dismisses.
                if (onResend != null) onResend.onClick(this); else dismiss();
            });
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves content as it stands, so a code swapped in by updateOTP is the one restored after
        // recreation.
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putString("okText", okText);
    }

    /**
     * Writes the field first so a later save keeps the new code; the dialog is touched only when
     * it exists, so calling this before show only changes what onCreateDialog will display.
     */
    public void updateOTP(String otp) {
        content = otp;
        if (getDialog() != null) {
            ((AlertDialog) getDialog()).setMessage(otp);
        }
    }

    public static class Builder {
        private final OtpOutputDialog dialog = new OtpOutputDialog();

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public Builder setUpBtnOk(String text, OnButtonClick listener) {
            dialog.okText = text;
            dialog.onOk = listener;
            return this;
        }

        /**
         * Takes no text because the Resend label is fixed in onCreateDialog.
         */
        public Builder setUpBtnResend(OnButtonClick listener) {
            dialog.onResend = listener;
            return this;
        }

        public OtpOutputDialog create() {
            return dialog;
        }
    }
}
