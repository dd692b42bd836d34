/*
 * Connects the flight payment layout to a FlightPaymentMainFragment. The constructor maps the
 * layout's views into an indexed array, and the first binding pass attaches two click listeners.
 * Those listeners route next-button and terms-checkbox clicks through _internalCallbackOnClick to
 * goToNextPage or enablePaymentButton on whatever fragment is set at click time. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for the included error box, 0x2 for the fragment and 0x4
 * for a full invalidation. executeBindings consumes those bits under the object lock. The included
 * error message binding is invalidated, checked, given the lifecycle owner and executed together
 * with this one.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mirono.easibookbustickets.R;

public class FragmentFlightPaymentmainBindingImpl extends FragmentFlightPaymentmainBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1, the error message outer layout, includes box_errormsg, whose binding lands in slot
     * 4; 12 is the total slot count, 0 through 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"box_errormsg"},
            new int[] {4},
            new int[] {R.layout.box_errormsg});
        // Views found by id rather than by tag go to slots 5 to 11, matching the casts in the
        // private constructor.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Source id 2, attached to the terms checkbox in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Source id 1, attached to the next button.
     */
    private final android.view.View.OnClickListener mCallback80;

    public FragmentFlightPaymentmainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFlightPaymentmainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, handled as
        // localFieldId 0 in onFieldChange.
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
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.fragmentBuspaymentmainErrormsg);
        // Tags that mapBindings used to locate these views are cleared, and setRootTag then stores
        // this binding on the root so bind can find it again.
        this.fragmentBuspaymentmainErrormsgOuter.setTag(null);
        this.fragmentBuspaymentmainNextbutton.setTag(null);
        this.fragmentBuspaymentmainTerm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback80 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits; only 0x4 triggers
                // work in executeBindings.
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
        if (fragmentBuspaymentmainErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the same variable id that setView reports through notifyPropertyChanged; any other
        // id returns false so the caller knows it was not accepted.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightPaymentMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not read by executeBindings; a new fragment takes effect because the click
     * callback reads mView at click time, not because listeners are rebound.
     */
    public void setView(@Nullable mirono.easibookbustickets.flight.FlightPaymentMainFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observation follows the same lifecycle.
        fragmentBuspaymentmainErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included error binding, is tracked; every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBuspaymentmainErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBuspaymentmainErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBuspaymentmainErrormsg, int fieldId) {
        // Returning true marks bit 0x1 and asks the base class to schedule a rebind.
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
        // The flags are copied and cleared under the lock, so any change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation such as the constructor's
        // invalidateAll; a setView alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentBuspaymentmainNextbutton.setOnClickListener(mCallback80);
            this.fragmentBuspaymentmainTerm.setOnClickListener(mCallback81);
        }
        // The included binding executes on every pass, whatever bits were set.
        executeBindingsOn(fragmentBuspaymentmainErrormsg);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.flight.FlightPaymentMainFragment view = mView;



        // sourceId is the number given to each callback in the constructor: 1 for the next button,
        // 2 for the terms checkbox.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.goToNextPage();
                }
                break;
            }
            case 2: {
                // view != null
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
        flag 0 (0x1L): fragment_buspaymentmain_errormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
