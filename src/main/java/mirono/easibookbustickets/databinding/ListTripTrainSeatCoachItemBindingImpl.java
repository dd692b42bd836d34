/*
 * Binds one train-coach seat row. 14 slots are filled: the root LinearLayout at 0 and slots 1 to
 * 13 from sViewsWithIds, and all of slots 1 to 13 go to the base binding. Compared with the ferry
 * row, it has fee and foreigner icons where that row has food and print icons, and no infant
 * price. One dirty bit, set by invalidateAll and cleared by executeBindings, is the whole rebind
 * state. setView keeps the fragment without reading it.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_trip_train_seat_coach_item, one train coach seat type with its prices. The view
 * variable is only kept.
 */
public class ListTripTrainSeatCoachItemBindingImpl extends ListTripTrainSeatCoachItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_right_sec, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_coach_seat_icon, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_coach_seat_type, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_number_of_seat, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_icon_group, 5);
        // From slot 10 on, numbers differ from the ferry row because this layout has no infant
        // price: the book button is at 11 and the warning views are at 12 and 13.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_feeIc, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_foreignerIC, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_ll_adultprice, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_adultprice, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_childprice, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_book_button, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_extracontent_warning, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_warning_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slot 13, the warning text, is the highest, and mapBindings needs an array one longer.
     */
    public ListTripTrainSeatCoachItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListTripTrainSeatCoachItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is cast to Button and slots 2, 6 and 7 to ImageView. A change to one of these
        // view types in the layout must be matched here, or inflation throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag used to place the root at slot 0 is dropped. The root is then tagged with
        // this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 47 returns false, so a caller setting another variable on this row
        // learns it was ignored.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
