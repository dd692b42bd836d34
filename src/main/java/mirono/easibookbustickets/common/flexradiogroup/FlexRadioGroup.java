/*
 * Lets RadioButtons laid out by FlexboxLayout act as one group. addView gives each RadioButton an
 * id and the shared childListener. When a button becomes checked, setChecked unchecks every other
 * RadioButton child, records the id and notifies the group listener.
 */
package mirono.easibookbustickets.common.flexradiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A radio group whose buttons wrap over several lines: at most one of its radio buttons is checked.
 */
public class FlexRadioGroup extends FlexboxLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    /**
     * True while setChecked loops, so the childListener calls caused by that loop are ignored
     * instead of starting the loop again.
     */
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Unchecks are ignored, so the group listener runs once per newly checked button.
        if (updating || !isChecked)
            return;
        setChecked(button.getId());
    };

    public FlexRadioGroup(Context context) {
        super(context);
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.getId() == View.NO_ID)
                button.setId(View.generateViewId());
            button.setOnCheckedChangeListener(childListener);
            // This runs before super.addView, so the new button is not yet a child. setChecked
            // unchecks the earlier children and leaves this one checked.
            if (button.isChecked())
                setChecked(button.getId());
        }
        super.addView(child, index, params);
    }

    /**
     * Checks the button with the id and unchecks the others.
     */
    public void check(int id) {
        // Unknown or non-radio ids do nothing. Checking a button that is already checked fires no
        // change, so the group listener is not called.
        View view = findViewById(id);
        if (view instanceof RadioButton)
            ((RadioButton) view).setChecked(true);
    }

    private void setChecked(int id) {
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton)
                ((RadioButton) child).setChecked(child.getId() == id);
        }
        updating = false;
        checkedId = id;
        if (onCheckedChangeListener != null)
            onCheckedChangeListener.onCheckedChanged(this, id);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
