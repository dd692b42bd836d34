/*
 * Keeps a clear icon in the end compound-drawable slot while the field holds text. Each
 * constructor runs init, which sizes the icon and adds a text watcher that shows it for non-empty
 * text and removes it for empty text. onTouchEvent then treats a finger lifted over that slot as a
 * request to empty the field, which fires the watcher and hides the icon again.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear (x) button at its end while it holds text; tapping the x empties it.
 */
public class XEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public XEditText(Context context) {
        super(context);
        init();
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // The icon is a square 1.2 times the text size, so 40 px text gives a 48 px icon.
            // setCompoundDrawablesRelative draws by these bounds, so without them the icon would
            // have zero size.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearButton(s.length() > 0);
            }
        });
        // The super constructor can set text from XML before the watcher exists, so the first icon
        // state is set here by hand.
        showClearButton(getText() != null && getText().length() > 0);
    }

    private void showClearButton(boolean show) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The tap zone is the icon width plus end padding, measured from the end edge. With
            // width 600, icon 48 and padding 16 the zone is 64, so a lift at x ≥ 536 clears in
            // left-to-right layout and at x ≤ 64 in right-to-left.
            int area = end.getBounds().width() + getPaddingEnd();
            boolean onClear = rtl ? x <= area : x >= getWidth() - area;
            if (onClear) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
