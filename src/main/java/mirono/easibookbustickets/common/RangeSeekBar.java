package mirono.easibookbustickets.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.R;

/**
 * A slider with two thumbs that selects a range of whole numbers between a lowest and a highest
 * value (the flight filter's price and travel time). Dragging moves the thumb nearer the touch;
 * the listener hears each change.
 */
public class RangeSeekBar extends View {
    private static final float THUMB_RADIUS_DP = 10;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int absoluteMin, absoluteMax = 100;
    private int selectedMin, selectedMax = 100;
    private boolean draggingMin;
    private OnRangeChangedListener listener;

    public interface OnRangeChangedListener {
        void onRangeChanged(int selectedMin, int selectedMax);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = THUMB_RADIUS_DP * getResources().getDisplayMetrics().density;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorGrayText));
        trackPaint.setStrokeWidth(thumbRadius / 3);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        rangePaint.setStrokeWidth(thumbRadius / 2);
    }

    /**
     * Sets the bounds and selects the whole range.
     */
    public void setRange(int min, int max) {
        absoluteMin = min;
        absoluteMax = Math.max(min, max);
        setSelectedValues(absoluteMin, absoluteMax);
    }

    /**
     * Values outside the bounds are clamped to them.
     */
    public void setSelectedValues(int min, int max) {
        selectedMin = clamp(Math.min(min, max));
        selectedMax = clamp(Math.max(min, max));
        invalidate();
    }

    public int getSelectedMin() {
        return selectedMin;
    }

    public int getSelectedMax() {
        return selectedMax;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private int clamp(int value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    private float xOf(int value) {
        float width = getWidth() - 2 * thumbRadius;
        int span = absoluteMax - absoluteMin;
        return thumbRadius + (span == 0 ? 0 : width * (value - absoluteMin) / span);
    }

    private int valueAt(float x) {
        float width = getWidth() - 2 * thumbRadius;
        if (width <= 0) return absoluteMin;
        return clamp(Math.round(absoluteMin + (x - thumbRadius) / width * (absoluteMax - absoluteMin)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, rangePaint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb moves; on a tie the one on the side of the touch
                draggingMin = Math.abs(event.getX() - xOf(selectedMin)) < Math.abs(event.getX() - xOf(selectedMax))
                        || (selectedMin == selectedMax && value < selectedMin);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touch itself moves the thumb
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) selectedMin = Math.min(value, selectedMax);
                else selectedMax = Math.max(value, selectedMin);
                invalidate();
                if (listener != null) listener.onRangeChanged(selectedMin, selectedMax);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
