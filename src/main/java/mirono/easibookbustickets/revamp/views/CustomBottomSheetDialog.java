/*
 * A bottom-sheet dialog that can open fully expanded and that resists being dragged shut while its
 * embedded web content is scrolled down. Callers must set the full-height flag before calling
 * setContentView, because that method reads the flag only once. Callers must also keep the stored
 * web scroll offset current from the web view's scroll events, because the drag callback reads it.
 * Hiding the sheet dismisses the dialog.
 */
package mirono.easibookbustickets.revamp.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomBottomSheetDialog extends BottomSheetDialog {
    private boolean isFullHeight;
    /**
     * Last vertical scroll offset reported for the web content, where 0 means it is at the top;
     * only the drag check reads it.
     */
    private int currentWebViewScrollY;

    public CustomBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public CustomBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected CustomBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public boolean isFullHeight() {
        return isFullHeight;
    }

    public int getCurrentWebViewScrollY() {
        return currentWebViewScrollY;
    }

    public void setFullHeight(boolean fullHeight) {
        isFullHeight = fullHeight;
    }

    public void setCurrentWebViewScrollY(int currentWebViewScrollY) {
        this.currentWebViewScrollY = currentWebViewScrollY;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // The superclass places the view inside a container that carries the sheet behavior, so
        // the behavior is looked up on the parent and not on the view itself.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        if (isFullHeight()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Skipping the collapsed state means a downward drag goes from expanded straight to
            // hidden, with no stop at the peek height.
            bottomSheetBehavior.setSkipCollapsed(true);
        }

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // While the web content is scrolled down, dragging must not collapse the sheet
                    if (getCurrentWebViewScrollY() > 0) {
                        // Forcing EXPANDED cancels the drag; when the offset is 0 the drag
                        // proceeds and can hide the sheet.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Without this, a sheet dragged off screen would leave an invisible dialog
                    // still showing.
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
}
