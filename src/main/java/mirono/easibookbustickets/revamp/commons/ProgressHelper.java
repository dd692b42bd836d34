/*
 * Shows and hides one app-wide loading dialog: a centered indeterminate spinner inside an
 * AlertDialog sized to wrap its content. All state is the static dialog field, so any screen can
 * call dismissDialog or isDialogVisible on a dialog another screen opened. showLoading builds a
 * dialog only when none is held, and dismissDialog clears the field so the next showLoading builds
 * a new one.
 */
package mirono.easibookbustickets.revamp.commons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import mirono.easibookbustickets.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ProgressHelper {
    /**
     * The one dialog shared by all callers; null means none exists, which is also the flag that
     * stops showLoading from stacking a second dialog.
     */
    private static AlertDialog dialog;

    /**
     * Dismisses and forgets the shared dialog; with no dialog held it does nothing, so extra calls
     * are harmless.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static boolean isDialogVisible() {
        return (dialog != null && dialog.isShowing());
    }

    /**
     * Returns without change while a dialog is held, even if a different context is passed, so the
     * existing dialog keeps the context it was built with.
     */
    public static void showLoading(Context context) {
        if (dialog == null) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setPadding(30, 30, 30, 30);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParam.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(llParam);

            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setBackgroundColor(Color.TRANSPARENT);
            progressBar.setIndeterminate(true);
            progressBar.setPadding(0, 0, 30, 0);
            progressBar.setLayoutParams(llParam);

            // Replaces the platform spinner with the app's preloader drawable while keeping
            // indeterminate mode.
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.icon_preloader);
            progressBar.setIndeterminateDrawable(drawable);

            llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParam.gravity = Gravity.CENTER;

            linearLayout.addView(progressBar);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setView(linearLayout);

            dialog = builder.create();
            dialog.show();
            // Done after show() so the window's current attributes are copied and only width and
            // height change to wrap content, shrinking the dialog to the spinner and its 30 px
            // padding.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
    }
}
