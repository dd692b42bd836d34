/*
 * Shows a list of strings as a snapping wheel built on a RecyclerView. The adapter holds the data
 * and the centered index, and the owner learns the selection through OnItemSelectionListener.
 * Selections are reported when scrolling comes to rest on a snapped row or when the adapter
 * reports a click. Each constructor runs init once, so setDataList, setSelectedIndex and the
 * listener can be set in any order afterwards.
 */
package mirono.easibookbustickets.revamp.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.adapters.WheelPickerAdapter;

import java.util.List;

public class EBWheelPicker extends FrameLayout {

    RecyclerView rvWheel;
    LayoutInflater mInflater;
    WheelPickerAdapter mAdapter;
    Context mContext;
    /**
     * Optional; every report checks it for null, so selections made before a listener is set are
     * dropped.
     */
    OnItemSelectionListener onItemSelectionListener;


    public EBWheelPicker(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public EBWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public EBWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public EBWheelPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
       //Init recycler view height to better show selected item
        mInflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot true, so the returned view is this picker and findViewById
        // searches the inflated children.
        View v = mInflater.inflate(R.layout.wheel_picker_layout, this, true);
        rvWheel = v.findViewById(R.id.rvWheelPicker);
        mAdapter = new WheelPickerAdapter(mContext);

        TypedValue typedValue = new TypedValue();

        // The cast needs the RecyclerView's parent in wheel_picker_layout to be a LinearLayout.
        // The height is 1.6 item heights, so a 50 px item gives an 80 px wheel.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvWheel.getLayoutParams();
        layoutParams.height = (int) (mContext.getResources().getDimensionPixelOffset(R.dimen.item_wheel_picker_height) * 1.6);
        rvWheel.setLayoutParams(layoutParams);


        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvWheel);
        // The one-argument constructor gives a vertical, non-reversed list, which matches the
        // Y-based touch check below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvWheel.setLayoutManager(layoutManager);

        rvWheel.setOnFlingListener(snapHelper);
        rvWheel.setAdapter(mAdapter);
        // Reports whatever item the adapter now treats as selected, not the clicked string s.
        mAdapter.setOnItemsClickListener(s -> {
            if (onItemSelectionListener != null) onItemSelectionListener.onItemSelect(mAdapter.getItemSelected());
        });
        rvWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest, the view the snap helper would center becomes the selection. Its
                // position goes to the adapter before the listener is told, so getItemSelected
                // already reflects it. This also runs after programmatic scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    int pos = layoutManager.getPosition(centerView);
                    mAdapter.setPositionCenter(pos);
                    if (onItemSelectionListener != null) onItemSelectionListener.onItemSelect(mAdapter.getItemSelected());
                }
            }
        });
        rvWheel.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int[] recyclerLocationOnWindow = new int[2];
                rvWheel.getLocationOnScreen(recyclerLocationOnWindow);
                int actionY = (int) e.getRawY();

                if (actionY >= recyclerLocationOnWindow[1] && actionY <= recyclerLocationOnWindow[1]+rvWheel.getMeasuredHeight()) {
                    rvWheel.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    rvWheel.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }



    public void setDataList(List<String> list) {
        mAdapter.setData(list);
    }

    public void setOnItemSelectionListener(OnItemSelectionListener listener) {
        onItemSelectionListener = listener;
    }

    /**
     * Marks the index as centered in the adapter, scrolls the layout manager to it and rebinds
     * every row. The listener is not called here, only through the scroll-idle path if the scroll
     * triggers it.
     */
    public void setSelectedIndex(int index) {
        mAdapter.setPositionCenter(index);
        rvWheel.getLayoutManager().scrollToPosition(index);
        mAdapter.notifyDataSetChanged();
    }

    public interface OnItemSelectionListener {
        void onItemSelect(String item);
    }
}
