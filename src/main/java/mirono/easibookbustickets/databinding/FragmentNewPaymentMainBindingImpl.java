/*
 * Binds the new-payment screen layout to a NewPaymentMainFragment, wiring two click listeners and
 * two included error-message boxes. The constructor maps the inflated view tree into a 15-slot
 * array, hands the typed views to the parent, registers the included bindings and calls
 * invalidateAll, which sets dirty bit 0x8 and schedules executeBindings. A pass that sees 0x8
 * attaches the listeners. Clicks then arrive at _internalCallbackOnClick, which reads the current
 * fragment from mView at click time. Dirty bits live in mDirtyFlags and are read and written under
 * the object's lock, and the included boxes are invalidated, run, checked and given the lifecycle
 * owner together with this binding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentNewPaymentMainBindingImpl extends FragmentNewPaymentMainBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 15 matches the size of the bindings array. Each setIncludes call places the
        // box_errormsg layout: the one included inside the view at slot 3 fills slot 5, and the
        // one inside slot 4 fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            3,
            new String[] {"box_errormsg"},
            new int[] {5},
            new int[] {R.layout.box_errormsg});
        sIncludes.setIncludes(
            4,
            new String[] {"box_errormsg"},
            new int[] {6},
            new int[] {R.layout.box_errormsg});
        // Views that have ids but no binding expressions get fixed slots 7 to 14, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_buspaymentmain_choosetv, 7);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_maincontent, 8);
        sViewsWithIds.put(R.id.rvPayment, 9);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_holder, 10);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_termT, 11);
        sViewsWithIds.put(R.id.nextButtonView, 12);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_loadouter, 13);
        sViewsWithIds.put(R.id.fragment_buspaymentmain_progressbar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public FragmentNewPaymentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by slot: slots 0 to 6 come from the layout and its includes,
        // and 7 to 14 come from sViewsWithIds. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewPaymentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; the two included error boxes are observed as local
        // fields 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange under
        // local field 0.
        setContainedBinding(this.fragmentBuspaymentmainErrormsg);
        // Clears the tag that was used to locate this view in the tree, leaving the tag free for
        // other code.
        this.fragmentBuspaymentmainErrormsgOuter.setTag(null);
        this.fragmentBuspaymentmainNextbutton.setTag(null);
        this.fragmentBuspaymentmainTerm.setTag(null);
        setContainedBinding(this.fragmentSubpaymentErrormsg);
        this.fragmentSubpaymentErrormsgG.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 2);
        mCallback121 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in, so a full invalidation replaces any
                // partial bits. Bit 0x8 is the only bit that makes executeBindings attach the
                // click listeners.
                mDirtyFlags = 0x8L;
        }
        fragmentBuspaymentmainErrormsg.invalidateAll();
        fragmentSubpaymentErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits, or if either included box still has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentBuspaymentmainErrormsg.hasPendingBindings()) {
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
        // Only variable id 47 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view bit 0x4, which executeBindings does not act on. Because the callbacks
            // read mView at click time, a new fragment takes effect without reattaching the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included boxes observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentBuspaymentmainErrormsg.setLifecycleOwner(lifecycleOwner);
        fragmentSubpaymentErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBuspaymentmainErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
            case 1 :
                return onChangeFragmentSubpaymentErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBuspaymentmainErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBuspaymentmainErrormsg, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; any other field change of the
        // box is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSubpaymentErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentSubpaymentErrormsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so bits set during this
            // pass survive for the next one. For example, after the constructor the snapshot is
            // 0x8 and the listeners get attached; a later setView leaves only 0x4, so that pass
            // skips them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentBuspaymentmainNextbutton.setOnClickListener(mCallback122);
            this.fragmentBuspaymentmainTerm.setOnClickListener(mCallback121);
        }
        // On every pass the included boxes run their pending bindings after this binding's own
        // work.
        executeBindingsOn(fragmentBuspaymentmainErrormsg);
        executeBindingsOn(fragmentSubpaymentErrormsg);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Copies mView into a local so that a setView call on another thread cannot make it
            // null between the check and the call. With no fragment set, the click is ignored.
            case 2: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToNextPage();
                }
                break;
            }
            // The term view's click passes through the same null guard before enablePaymentButton
            // runs.
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.enablePaymentButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBuspaymentmainErrormsg
        flag 1 (0x2L): fragmentSubpaymentErrormsg
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
