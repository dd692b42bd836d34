/*
 * Wires the payment-option layout to typed references and keeps its four included bindings in step
 * with it. Construction maps seven view slots from the inflated tree, registers the included
 * layouts with the base class as children, then forces a first bind. Later calls to setView,
 * invalidateAll or setLifecycleOwner either mark this binding dirty or pass straight down to the
 * children. executeBindings then runs each child's pending work. The dirty mask is the only
 * mutable state shared across threads, and it is read or written only inside synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the payment-option page: the option list, the error box and three payment rows.
 * PaymentSubFragment fills them in code.
 */
public class FragmentBuspaymentsubmyBindingImpl extends FragmentBuspaymentsubmyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the error wrapper, 2 to 4 the three payment rows, 5 the
        // error box and 6 the option list. mapBindings fills an Object array of this size by these
        // indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Three copies of the same row layout sit under the root at slots 2, 3 and 4. The private
        // constructor takes them in that order as online, paypal and visa.
        sIncludes.setIncludes(0, 
            new String[] {"item_buspayment", "item_buspayment", "item_buspayment"},
            new int[] {2, 3, 4},
            new int[] {mirono.easibookbustickets.R.layout.item_buspayment,
                mirono.easibookbustickets.R.layout.item_buspayment,
                mirono.easibookbustickets.R.layout.item_buspayment});
        sIncludes.setIncludes(1, 
            new String[] {"box_errormsg"},
            new int[] {5},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, so it is found by id into slot 6 rather
        // than through a tag.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_paymentoption, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBuspaymentsubmyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the size given to sIncludes, or the casts in the next constructor read
        // the wrong or empty slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBuspaymentsubmyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.databinding.ItemBuspaymentBinding) bindings[2]
            , (mirono.easibookbustickets.databinding.ItemBuspaymentBinding) bindings[3]
            , (mirono.easibookbustickets.databinding.ItemBuspaymentBinding) bindings[4]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[6]
            );
        // Registering the children lets the base class rebind them together with this binding. It
        // relies on super having assigned the fields first.
        setContainedBinding(this.fragmentBuspaymentsubmyOnline);
        setContainedBinding(this.fragmentBuspaymentsubmyPaypal);
        setContainedBinding(this.fragmentBuspaymentsubmyVisa);
        setContainedBinding(this.fragmentSubpaymentErrormsg);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.fragmentSubpaymentErrormsgG.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the catch-all in the flag mapping below, and replaces
                // whatever was pending.
                mDirtyFlags = 0x2L;
        }
        fragmentBuspaymentsubmyOnline.invalidateAll();
        fragmentBuspaymentsubmyPaypal.invalidateAll();
        fragmentBuspaymentsubmyVisa.invalidateAll();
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
        // Checked after this binding's own flags. The first child with pending work short-circuits
        // the rest.
        if (fragmentBuspaymentsubmyOnline.hasPendingBindings()) {
            return true;
        }
        if (fragmentBuspaymentsubmyPaypal.hasPendingBindings()) {
            return true;
        }
        if (fragmentBuspaymentsubmyVisa.hasPendingBindings()) {
            return true;
        }
        if (fragmentSubpaymentErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is this binding's view variable, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.payment.PaymentSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.payment.PaymentSubFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 47, then schedules a rebind through the base class.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets each included layout observe lifecycle-aware data on its own.
        fragmentBuspaymentsubmyOnline.setLifecycleOwner(lifecycleOwner);
        fragmentBuspaymentsubmyPaypal.setLifecycleOwner(lifecycleOwner);
        fragmentBuspaymentsubmyVisa.setLifecycleOwner(lifecycleOwner);
        fragmentSubpaymentErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setView that arrives during the
        // pass sets a fresh bit and asks for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression on this layout's own views is bound here. The pass only flushes the four
        // children, in the order they were registered.
        executeBindingsOn(fragmentBuspaymentsubmyOnline);
        executeBindingsOn(fragmentBuspaymentsubmyPaypal);
        executeBindingsOn(fragmentBuspaymentsubmyVisa);
        executeBindingsOn(fragmentSubpaymentErrormsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
