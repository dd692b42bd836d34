/*
 * Shows one meal's details together with a quantity counter driven by plus and minus buttons. The
 * count lives only in the counter's text, which each click parses, changes and writes back before
 * reporting the new value to an optional listener. setData binds the meal and the return-trip flag
 * to the inflated layout.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import mirono.easibookbustickets.common.listener.QuantityControllerListener;
import mirono.easibookbustickets.data.DOTripMeal;
import mirono.easibookbustickets.databinding.MealsOptionLayoutBinding;

public class MealsOptionLayout extends LinearLayout {

    private Context mContext;
    private LayoutInflater mInflater;
    private MealsOptionLayoutBinding mealsOptionLayoutBinding;
    DOTripMeal doTripMeal;
    private QuantityControllerListener<Integer> quantityControllerListener;

    /**
     * Used when the view is created in code; init inflates the layout and sets the binding.
     */
    public MealsOptionLayout(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    /**
     * Every constructor ends here. It inflates the binding attached to this layout and wires both
     * buttons.
     */
    private void init(AttributeSet attrs) {
        mInflater = LayoutInflater.from(mContext);
        mealsOptionLayoutBinding = MealsOptionLayoutBinding.inflate(mInflater, this, true);
        mealsOptionLayoutBinding.addMealButton.setOnClickListener(v -> {
            int current = Integer.parseInt(mealsOptionLayoutBinding.numberMealSelectedText.getText().toString());
            // There is no upper limit; each tap adds one and displays the new count even when no
            // listener is set.
            mealsOptionLayoutBinding.numberMealSelectedText.setText(String.valueOf(++current));
            if (quantityControllerListener != null)
                quantityControllerListener.onUpdateQuantity(current);
        });

        mealsOptionLayoutBinding.minusMealButton.setOnClickListener(v -> {
            int current = Integer.parseInt(mealsOptionLayoutBinding.numberMealSelectedText.getText().toString());
            // Zero is the floor. For example, 2 goes to 1, then 0, and a further tap at 0 changes
            // nothing and sends no callback.
            if (current <= 0) return;
            mealsOptionLayoutBinding.numberMealSelectedText.setText(String.valueOf(--current));
            if (quantityControllerListener != null)
                quantityControllerListener.onUpdateQuantity(current);
        });
    }

    public void setData(DOTripMeal doTripMeal, boolean isReturnTrip) {
        // A null meal is ignored, and whatever was bound before stays shown.
        if (doTripMeal == null)
            return;
        this.doTripMeal = doTripMeal;
        mealsOptionLayoutBinding.setMeal(doTripMeal);
        mealsOptionLayoutBinding.setIsReturnTrip(isReturnTrip);
    }

    /**
     * The listener receives the new count after every change made by the plus or minus button.
     */
    public void setQuantityControllerListener(QuantityControllerListener<Integer> listener) {
        this.quantityControllerListener = listener;
    }

    public MealsOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public MealsOptionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs);
    }

    public MealsOptionLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        mContext = context;
        init(attrs);
    }


}
