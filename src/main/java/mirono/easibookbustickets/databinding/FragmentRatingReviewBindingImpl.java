/*
 * Resolves the rating summary layout into fourteen typed views under a RelativeLayout root and
 * keeps a RatingReviewFragment in the parent's mView. The constructor maps fifteen slots, passes
 * them to the parent in its own order and requests a pass. setView stores the fragment, adds bit
 * 0x1 and notifies BR.view. Every pass only clears the flags.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;

/**
 * Maps the rating summary and the review list. The view variable is only stored.
 */
public class FragmentRatingReviewBindingImpl extends FragmentRatingReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so these ids fill slots 1 to 14.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.rtGeneral, 2);
        sViewsWithIds.put(R.id.tvGeneralValue, 3);
        sViewsWithIds.put(R.id.tvReviews, 4);
        sViewsWithIds.put(R.id.tvConditionTitle, 5);
        sViewsWithIds.put(R.id.rtBusCondition, 6);
        sViewsWithIds.put(R.id.tvBusConditionValue, 7);
        sViewsWithIds.put(R.id.rtPunctuality, 8);
        sViewsWithIds.put(R.id.tvPunctualityValue, 9);
        sViewsWithIds.put(R.id.tvDriverBehaviourTitle, 10);
        sViewsWithIds.put(R.id.rtDriverBehaviour, 11);
        sViewsWithIds.put(R.id.tvDriverBehaviourValue, 12);
        sViewsWithIds.put(R.id.lvAllReviews, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRatingReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root plus fourteen ids. The count must stay above the highest
        // slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentRatingReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: llTop (1), loadingView (14) and
        // lvAllReviews (13) come first. rtBusCondition, rtDriverBehaviour and rtPunctuality are
        // cast to ProgressBar and only rtGeneral to RatingBar, so each view's XML type must match
        // its cast or construction throws ClassCastException.
        super(bindingComponent,
            root,
            0,
            (android.widget.LinearLayout) bindings[1],
            (android.widget.ProgressBar) bindings[14],
            (android.widget.ListView) bindings[13],
            (android.widget.ProgressBar) bindings[6],
            (android.widget.ProgressBar) bindings[11],
            (android.widget.RatingBar) bindings[2],
            (android.widget.ProgressBar) bindings[8],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[4]);
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // A non-null object of another type under BR.view makes this cast throw
            // ClassCastException.
            setView((mirono.easibookbustickets.common.RatingReviewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.RatingReviewFragment view) {
        this.mView = view;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll survives; for example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see that view changed, and then a pass is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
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
            // Both bits are dropped here, and no view reads the fragment.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
