/*
 * Concrete binding for the payment layout: it attaches two click listeners that call into the
 * fragment held in mView, and it forwards invalidation, lifecycle and execution to an included
 * error-box binding. mapBindings fills a 12-slot array from the id table and the single include
 * entry, and the private constructor casts those slots into the base-class fields. invalidateAll
 * then schedules a first executeBindings pass, in which bit 0x4 attaches the listeners. A click
 * reaches _internalCallbackOnClick with source id 1 or 2, and that method reads mView at click
 * time. mDirtyFlags is always read and written while holding this object's lock.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentPaymentMainBindingImpl extends FragmentPaymentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root is at 0; slots 1 to 3 are absent from the id table and are found
        // through the views' tags, which the constructor later clears; the include is at 4; and
        // ids fill slots 5 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 1, the error-message container, and its own
        // binding object is placed in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"box_errormsg"},
            new int[] {4},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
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
    private final android.view.View.OnClickListener mCallback314;
    private final android.view.View.OnClickListener mCallback315;

    public FragmentPaymentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field: the included error-box binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Makes the included binding a child of this one, so that executeBindingsOn and
        // invalidateAll can drive it from here.
        setContainedBinding(this.fragmentBuspaymentmainErrormsg);
        this.fragmentBuspaymentmainErrormsgOuter.setTag(null);
        this.fragmentBuspaymentmainNextbutton.setTag(null);
        this.fragmentBuspaymentmainTerm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback314 = new OnClickListener(this, 1);
        mCallback315 = new OnClickListener(this, 2);
        // Called last, because the bind pass it schedules installs mCallback314 and mCallback315,
        // which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit beyond the two listed flags, and it is the only bit that causes
                // the click listeners to be set.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included box, so its pending state shows up in hasPendingBindings.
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
        // Pending work in the include counts as pending for this binding too.
        if (fragmentBuspaymentmainErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the "view" variable
        if (47 == variableId) {
            setView((mirono.easibookbustickets.payment.PaymentMainFragment) variable);
        }
        else {
            // Any id other than 47 is reported as not set, and mView stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.payment.PaymentMainFragment View) {
        // Click handlers read mView only when a click happens, so a new fragment takes effect on
        // the next click, even before any rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks registered on this binding that variable 47, the view,
        // has changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so it observes under the same lifecycle.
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
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the include as changed. executeBindingsOn below runs the
                    // include on every pass regardless of this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change made during the rest of
        // the pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass and invalidateAll carry 0x4. A setView alone sets 0x2 and leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentBuspaymentmainNextbutton.setOnClickListener(mCallback315);
            this.fragmentBuspaymentmainTerm.setOnClickListener(mCallback314);
        }
        // Runs the included binding's pending work after this binding's own work.
        executeBindingsOn(fragmentBuspaymentmainErrormsg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the terms checkbox and case 2 from the next button, matching the ids
        // given when the listeners were created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.payment.PaymentMainFragment view = mView;

                // A click that arrives before setView, or after setView(null), does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.enablePaymentButton();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.payment.PaymentMainFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Reached only from a next-button click while a fragment is set.
                    view.goToNextPage();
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
    flag mapping end*/
}
