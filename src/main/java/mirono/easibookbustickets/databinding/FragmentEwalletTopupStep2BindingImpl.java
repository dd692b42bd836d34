/*
 * Wires the top-up payment-option page's views, including an included error-box layout that has
 * its own binding, and keeps that child binding in step with the page. mapBindings fills eleven
 * slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the included box_errormsg
 * binding, and 3 to 10 are the ids in sViewsWithIds. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the child binding, so the error box is
 * invalidated, reported, given an owner and rebound along with the page. setView marks bit 0x1 and
 * asks for a rebind; the flags only drive that scheduling.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the top-up payment-option page: option list, next button, loading box and error box.
 */
public class FragmentEwalletTopupStep2BindingImpl extends FragmentEwalletTopupStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds one include of box_errormsg, and that include's binding goes
        // into slot 2; the 11 above is the total slot count.
        sIncludes.setIncludes(1, 
            new String[] {"box_errormsg"},
            new int[] {2},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2Maincontent, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2ChoosepT, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2Choosetv, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2ListPaymentoption, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.nextButtonView, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2Nextbutton, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2Loadouter, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentTopupStep2Progressbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEwalletTopupStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven matches the slot count given to IncludedLayouts, so indexes 0 to 10 are all
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletTopupStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registers the included binding as contained by this one before the root is tagged and
        // the first invalidateAll runs.
        setContainedBinding(this.fragmentSubpaymentErrormsg);
        this.fragmentTopupStep2ErrormsgG.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidate also schedules the error box to
        // rebind.
        fragmentSubpaymentErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error box counts as pending for the page, even when this binding's
        // own flags are zero.
        if (fragmentSubpaymentErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 47, the same id that setView announces through notifyPropertyChanged;
        // other ids return false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletTopUpStep2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.eWallet.WalletTopUpStep2Fragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the error box to the same lifecycle as the page.
        fragmentSubpaymentErrormsg.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings right after this binding's flags are cleared, so one
        // rebind of the page also refreshes the error box.
        executeBindingsOn(fragmentSubpaymentErrormsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
