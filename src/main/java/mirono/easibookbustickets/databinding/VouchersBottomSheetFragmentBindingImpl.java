/*
 * Concrete binding for vouchers_bottom_sheet_fragment. mapBindings fills a 9-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 8 follow sViewsWithIds. The private constructor then casts
 * each slot into the base constructor's order. mDirtyFlags, guarded by synchronized(this), tells
 * hasPendingBindings whether executeBindings is still pending.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

public class VouchersBottomSheetFragmentBindingImpl extends VouchersBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots. The root takes slot 0 and has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vouchersWebView, 1);
        sViewsWithIds.put(R.id.importantInfoView, 2);
        sViewsWithIds.put(R.id.tvImportantNote, 3);
        sViewsWithIds.put(R.id.rvImportantInfo, 4);
        sViewsWithIds.put(R.id.tvVoucherDestinationNote, 5);
        sViewsWithIds.put(R.id.goToNextView, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.rvParticipatingTransporter, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VouchersBottomSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VouchersBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnNext is the first base parameter and takes bindings[7], the slot that
        // R.id.btnNext maps to. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AdvancedWebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag so that setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit replaces the all-ones starting value and stays set until
                // executeBindings clears it.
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

    /**
     * Accepts any variableId and returns true without storing the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only resets mDirtyFlags, so hasPendingBindings becomes
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
