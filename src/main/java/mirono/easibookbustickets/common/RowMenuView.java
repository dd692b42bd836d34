/*
 * Builds a clickable vertical row in code: a horizontal strip holding a 24dp icon, a title that
 * fills the spare width, a hidden 12sp extra text and a hidden 32x16dp GIF badge, then a divider.
 * The constructors that take ids call init first and then fill the row through the public setters;
 * the two framework constructors leave it empty. All state lives in the child views except the
 * title's string id.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * One row of the drawer menu: icon, title, an optional extra text (item_menu_title_extra), the
 * "new" badge (item_menu_new_icon) and a divider below. The title is kept as a string id, so
 * reloadTitle shows it again in the current language.
 */
public class RowMenuView extends LinearLayout {

    private ImageView icon;
    private TextView title;
    private TextView titleExtra;
    private GifImageView newIcon;
    private View divider;
    /**
     * Zero means no title id has been given yet.
     */
    private int titleID;

    public RowMenuView(Context context) {
        super(context);
        init(context);
    }

    public RowMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RowMenuView(Context context, int id, int iconId, int titleId, boolean hasDivider) {
        this(context, id, iconId, titleId, hasDivider, false);
    }

    public RowMenuView(Context context, int id, int iconId, int titleId, boolean hasDivider, boolean isNew) {
        super(context);
        // init must run before the setters below, because they write into the child views it
        // creates.
        init(context);
        setId(id);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setImageDrawable(context, iconId);
        setText(titleId);
        setHasDivider(hasDivider);
        setNew(isNew);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setClickable(true);
        int pad = dp(16);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, dp(12), pad, dp(12));

        icon = new ImageView(context);
        row.addView(icon, new LayoutParams(dp(24), dp(24)));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.BLACK);
        // Zero width with weight 1 lets the title take all leftover space, pushing the extra text
        // and badge to the right edge.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.setMarginStart(pad);
        row.addView(title, titleParams);

        titleExtra = new TextView(context);
        // Every row uses the same ids, so a lookup by id must be made within one row.
        titleExtra.setId(R.id.item_menu_title_extra);
        titleExtra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleExtra.setVisibility(GONE);
        row.addView(titleExtra, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        newIcon = new GifImageView(context);
        newIcon.setId(R.id.item_menu_new_icon);
        newIcon.setVisibility(GONE);
        LayoutParams newParams = new LayoutParams(dp(32), dp(16));
        newParams.setMarginStart(dp(8));
        row.addView(newIcon, newParams);

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        // Height 1 is one raw pixel, not converted through dp.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    private int dp(int value) {
        // Truncates, not rounds: at density 2.625, dp(3) is 7.875 and becomes 7, while dp(16)
        // gives 42.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setImageDrawable(Context context, int iconId) {
        icon.setImageDrawable(ContextCompat.getDrawable(context, iconId));
    }

    public void setText(int titleId) {
        this.titleID = titleId;
        reloadTitle();
    }

    public void reloadTitle() {
        // Skipping zero avoids looking up a resource id that was never set.
        if (titleID != 0) {
            // Reads from the app's resource object, not this view's context, so the text follows
            // whatever language those resources hold.
            title.setText(EBApp.getEBResources().getString(titleID));
        }
    }

    public void setHasDivider(boolean hasDivider) {
        divider.setVisibility(hasDivider ? VISIBLE : GONE);
    }

    public void setNew(boolean isNew) {
        // The GIF is loaded only when the badge is shown; hiding it keeps the last drawable.
        if (isNew) {
            newIcon.setImageResource(R.drawable.rainbow_new_icon);
        }
        newIcon.setVisibility(isNew ? VISIBLE : GONE);
    }

    public int getTitleID() {
        return titleID;
    }

    public String getTitle() {
        // Returns the text on screen, which lags a language change until reloadTitle runs.
        return title.getText().toString();
    }
}
