/*
 * Wires the bus payment main layout to its PaymentMainFragment and to the included error message
 * box. State changes set bits in mDirtyFlags, and each one requests a rebind; they come from
 * setView, from invalidateAll, or from a change the included binding reports. executeBindings then
 * clears the bits and attaches the two click listeners on a full rebind. On every pass it also
 * lets the included binding run. Clicks return through _internalCallbackOnClick, which tells the
 * button from the checkbox by source id and calls the current fragment.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentBuspaymentmainBindingImpl extends FragmentBuspaymentmainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1, and its binding is stored in slot 4 of the
        // 12-slot bindings array; the other ids map to slots 5 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1,
            new String[] {"box_errormsg"},
            new int[] {4},
            new int[] {R.layout.box_errormsg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_buspaymentmain_choosepT, 5);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_choosetv, 6);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_loadouter, 7);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_progressbar, 8);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_maincontent, 9);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_holder, 10);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_termT, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback197;
    private final View.OnClickListener mCallback198;

    public FragmentBuspaymentmainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBuspaymentmainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing the included error message
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.fragmentBuspaymentmainErrormsg);
        this.fragmentBuspaymentmainErrormsgOuter.setTag(null);
        this.fragmentBuspaymentmainNextbutton.setTag(null);
        this.fragmentBuspaymentmainTerm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new OnClickListener(this, 1);
        mCallback198 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, and the included binding is invalidated as well so
                // its views are refreshed too.
                mDirtyFlags = 0x4L;
        }
        fragmentBuspaymentmainErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included box also counts as pending here.
        if (fragmentBuspaymentmainErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted and it goes to setView; any other id returns false.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.payment.PaymentMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.payment.PaymentMainFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x2, which no branch in executeBindings tests; the click handlers read
            // mView at click time instead of holding on to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        fragmentBuspaymentmainErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBuspaymentmainErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBuspaymentmainErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBuspaymentmainErrormsg, int fieldId) {
        // Only fieldId 0 from the included binding sets bit 0x1 and returns true; any other field
        // id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. For example, after setView the flags are 0x2,
        // so this block is skipped and only the included binding runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentBuspaymentmainNextbutton.setOnClickListener(mCallback197);
            this.fragmentBuspaymentmainTerm.setOnClickListener(mCallback198);
        }
        // Called on every pass, so the included binding applies any changes of its own.
        executeBindingsOn(fragmentBuspaymentmainErrormsg);
    }
    // listener impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the next button and 2 is the terms checkbox; in each case nothing happens
        // if no fragment is set.
        switch(sourceId) {
            case 1: {
                mirono.easibookbustickets.payment.PaymentMainFragment View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.goToNextPage();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.payment.PaymentMainFragment View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.enablePaymentButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBuspaymentmainErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
