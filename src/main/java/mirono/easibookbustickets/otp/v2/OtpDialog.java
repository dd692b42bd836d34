/*
 * Shows a question with Ok and Cancel buttons whose taps go to listeners the caller supplies,
 * instead of closing the dialog automatically. The Builder writes straight into one OtpDialog
 * instance, and onCreateDialog turns those fields into an AlertDialog. The four texts go through
 * the instance-state bundle, while the two listeners are held only in fields. A button without a
 * listener just dismisses.
 */
package mirono.easibookbustickets.otp.v2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A question with Ok and Cancel; each button runs its listener, which decides whether to dismiss.
 */
public class OtpDialog extends DialogFragment {

    /**
     * Callback for one button; it gets the dialog so it can call dismiss when it decides to.
     */
    public interface OnButtonClick {
        void onClick(OtpDialog dialog);
    }

    private String title, content, okText, cancelText;
    private OnButtonClick onOk, onCancel;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A non-null bundle means the fragment is being recreated, so the saved texts replace
        // whatever the fields hold.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            okText = savedInstanceState.getString("okText");
            cancelText = savedInstanceState.getString("cancelText");
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .create();
        // listeners are set on show, so a tap does not dismiss by itself
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // With no onOk set, the tap falls back to dismiss, so the button never does
                // nothing.
                if (onOk != null) onOk.onClick(this); else dismiss();
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (onCancel != null) onCancel.onClick(this); else dismiss();
            });
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateDialog, or the text comes back null.
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putString("okText", okText);
        outState.putString("cancelText", cancelText);
    }

    public static class Builder {
        /**
         * Each Builder wraps exactly one dialog, so create returns that same instance on every
         * call, and setters called after create still change it.
         */
        private final OtpDialog dialog = new OtpDialog();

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

        public Builder setUpBtnCancel(String text, OnButtonClick listener) {
            dialog.cancelText = text;
            dialog.onCancel = listener;
            return this;
        }

        public OtpDialog create() {
            return dialog;
        }
    }
}
