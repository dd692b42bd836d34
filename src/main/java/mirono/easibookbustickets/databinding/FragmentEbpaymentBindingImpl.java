/*
 * Concrete binding for the payment layout that locates fourteen views and holds the view model but
 * binds no expressions. executeBindings only clears the dirty flags, and setVm stores the model
 * without scheduling a rebind. The SparseIntArray maps thirteen view ids to slots 1 to 13, and
 * slot 0, the root, is handed to the base class as fragmentPaymentContent.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class FragmentEbpaymentBindingImpl extends FragmentEbpaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_result_content_group, 1);
        sViewsWithIds.put(R.id.payment_result_group, 2);
        sViewsWithIds.put(R.id.banner_payment_result, 3);
        sViewsWithIds.put(R.id.tv_payment_details, 4);
        sViewsWithIds.put(R.id.tvBackHome, 5);
        sViewsWithIds.put(R.id.payment_result_detail_group, 6);
        sViewsWithIds.put(R.id.tvViewOrderSummany, 7);
        sViewsWithIds.put(R.id.tvViewOrderSummaryDescription, 8);
        sViewsWithIds.put(R.id.payment_result_info, 9);
        sViewsWithIds.put(R.id.payment_result_info_highlight, 10);
        sViewsWithIds.put(R.id.payment_result_info_icon, 11);
        sViewsWithIds.put(R.id.payment_result_info_notice, 12);
        sViewsWithIds.put(R.id.fragment_payment_webview, 13);
    }

    public FragmentEbpaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the thirteen ids from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEbpaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root needed its tag for lookup. setRootTag then marks the root as belonging to
        // this binding.
        this.fragmentPaymentContent.setTag(null);
        setRootTag(root);
        // Invalidate a pendingBindings with dirty flagss
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass. It keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 50 is the only one accepted, and it is routed to setVm.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.payment.EBPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable mirono.easibookbustickets.payment.EBPaymentViewModel Vm) {
        // No dirty bit is set and no rebind is requested, since executeBindings reads nothing from
        // the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view work, so it only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
