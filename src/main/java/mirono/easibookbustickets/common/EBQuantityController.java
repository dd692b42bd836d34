package mirono.easibookbustickets.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import mirono.easibookbustickets.common.listener.QuantityControllerListener;

/**
 * A quantity stepper: a title (e.g. the unit price), a minus button, the quantity and a plus
 * button. The quantity stays between 0 and the maximum; each change by the buttons is reported to
 * the listener.
 */
public class EBQuantityController extends LinearLayout {

    final TextView titleView;
    final Button minusButton;
    final TextView valueView;
    final Button plusButton;

    private int value = 0;
    private int maxValue = Integer.MAX_VALUE;
    private QuantityControllerListener<Integer> listener;

    public EBQuantityController(Context context) {
        this(context, null);
    }

    public EBQuantityController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EBQuantityController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        minusButton = new Button(context);
        minusButton.setText("-");
        addView(minusButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        plusButton = new Button(context);
        plusButton.setText("+");
        addView(plusButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        minusButton.setOnClickListener(v -> change(-1));
        plusButton.setOnClickListener(v -> change(1));
        show();
    }

    private void change(int step) {
        int next = value + step;
        if (next < 0 || (step > 0 && next > maxValue))
            return;
        value = next;
        show();
        if (listener != null)
            listener.onUpdateQuantity(value);
    }

    private void show() {
        valueView.setText(String.valueOf(value));
        minusButton.setEnabled(value > 0);
        plusButton.setEnabled(value < maxValue);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the quantity shown, e.g. "2"; text that is not a number counts as 0.
     */
    public void setText(String text) {
        int parsed = 0;
        if (!TextUtils.isEmpty(text)) {
            try {
                parsed = Integer.parseInt(text.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        value = Math.max(0, parsed);
        show();
    }

    /**
     * The most the plus button goes to; a negative maximum counts as 0.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(0, maxValue);
        show();
    }

    public void setEbQuantityControllerListener(QuantityControllerListener<Integer> listener) {
        this.listener = listener;
    }
}
