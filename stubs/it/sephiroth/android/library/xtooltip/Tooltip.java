// Stand-in for it.sephiroth.android.library.xtooltip.Tooltip (xtooltip, not served by Maven
// Central). The app names its tooltip view under several made-up names (tooltip.Tooltip,
// tooltip.ToolTip, tooltip.TooltipView, tooltip.TooltipWindow, xf.h_2) and only ever its gravity;
// this is the real library those stand for: a text bubble shown beside an anchor view.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    private final PopupWindow popupWindow;
    private final View anchor;

    private Tooltip(Builder builder) {
        Context context = builder.context;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(padding);
        textView.setBackground(background);
        textView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A touch outside the bubble closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        textView.setOnClickListener(v -> dismiss());
        anchor = builder.anchor;
    }

    /**
     * Shows the bubble on the given side of the anchor (or of parent when no anchor was set).
     */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View target = anchor != null ? anchor : parent;
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] location = new int[2];
        target.getLocationInWindow(location);
        int x;
        int y;
        switch (gravity) {
            case LEFT:
                x = location[0] - w;
                y = location[1] + (target.getHeight() - h) / 2;
                break;
            case RIGHT:
                x = location[0] + target.getWidth();
                y = location[1] + (target.getHeight() - h) / 2;
                break;
            case TOP:
                x = location[0] + (target.getWidth() - w) / 2;
                y = location[1] - h;
                break;
            case BOTTOM:
                x = location[0] + (target.getWidth() - w) / 2;
                y = location[1] + target.getHeight();
                break;
            default:
                x = location[0] + (target.getWidth() - w) / 2;
                y = location[1] + (target.getHeight() - h) / 2;
                break;
        }
        if (fitToScreen) {
            int screenWidth = target.getResources().getDisplayMetrics().widthPixels;
            x = Math.max(0, Math.min(x, screenWidth - w));
            y = Math.max(0, y);
        }
        popupWindow.showAtLocation(target, android.view.Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private CharSequence text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
