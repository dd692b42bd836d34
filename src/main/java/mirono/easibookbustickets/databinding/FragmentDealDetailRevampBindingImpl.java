/*
 * Maps the deal detail layout into a six-slot array, with the root RelativeLayout in slot 0 and
 * the five views that have ids in slots 1 to 5, and passes them to the base constructor. A vm
 * model is accepted through setVariable or setVm, but nothing is bound from it, so executeBindings
 * only clears the dirty flags.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentDealDetailRevampBindingImpl extends FragmentDealDetailRevampBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 plus the root in slot 0 make up the six-entry array that mapBindings is
        // asked for.
        sViewsWithIds.put(R.id.ivBannerDeal, 1);
        sViewsWithIds.put(R.id.tvDealDetailTitle, 2);
        sViewsWithIds.put(R.id.tvDealDetailStartDate, 3);
        sViewsWithIds.put(R.id.webViewDealDetail, 4);
        sViewsWithIds.put(R.id.buttonBookNow, 5);
    }

    public FragmentDealDetailRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDealDetailRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the button sits in slot 5 but is passed
        // first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[4]
            );
        // The root is the only view found by tag, so only its tag is cleared.
        this.fragmentOffersDetailViewGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set anywhere in this class; there is no flag for vm.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 50 is the only id accepted; any other id returns false.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.DealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(mirono.easibookbustickets.revamp.viewmodels.DealsViewModel Vm) {
        // Only stores the model. No dirty bit, property notification or rebind follows, so the
        // views do not change when vm is set.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit so that hasPendingBindings turns false; there are no view updates to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
