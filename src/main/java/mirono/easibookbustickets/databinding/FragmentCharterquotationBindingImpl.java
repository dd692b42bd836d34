/*
 * Connects the charter quotation layout to a CharterQuotationFragment held as the view variable.
 * The constructor maps 16 views into an array, hands them to the base-class fields and requests a
 * first bind. That pass attaches four click listeners: to the passenger, luggage and
 * vehicle-category boxes and to the next button. Each listener carries its own source id, and
 * _internalCallbackOnClick switches on that id to call selectPassengerPax, selectLuggage,
 * selectVehicleCategory or goNextPage on whatever fragment is set at click time. The dirty-flag
 * word, guarded by this object's lock, is the state shared by setView, invalidateAll and
 * executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the charter quotation form: the passenger, luggage and vehicle-category boxes open their
 * pickers and the next button calls CharterQuotationFragment.goNextPage.
 */
public class FragmentCharterquotationBindingImpl extends FragmentCharterquotationBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are found by view id. Slots 1 to 4 (the four clickable views) and slot 0
        // (the root) are not listed; they are found by their binding tags, which the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.RelativeLayoutCharter02, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationTexthead, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationPassengerT, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationLuggageT, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationVehiclecategoryT, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationNameT, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationName, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationEmailT, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationEmail, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationMessageT, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCharterquotationMessage, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentCharterquotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCharterquotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast argument must line up with the base-class parameter in the same position. For
        // example, the fifth view passed is slot 2, the luggage box, and the twelfth is slot 1,
        // the passenger box. Swapping two EditText slots would compile yet attach the wrong picker
        // to a box.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the binding tags of the four tagged views and the root after mapping; setRootTag
        // then records this binding on the root view.
        this.fragmentCharterquotationLuggageno.setTag(null);
        this.fragmentCharterquotationNextbutton.setTag(null);
        this.fragmentCharterquotationPassengerno.setTag(null);
        this.fragmentCharterquotationVehiclecategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback2 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback3 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback4 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the only bit executeBindings tests, so the
                // listeners are attached again on the next pass.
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
        if (47 == variableId) {
            // The cast throws ClassCastException if a caller passes another type under id 47.
            // Other ids return false and leave mView unchanged.
            setView((mirono.easibookbustickets.charter.CharterQuotationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.charter.CharterQuotationFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings; the new fragment is used because each
            // click reads mView afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set during the bind survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, including the first pass from the constructor;
            // setView alone does not reattach the listeners.
            this.fragmentCharterquotationPassengerno.setOnClickListener(mCallback1);
            this.fragmentCharterquotationLuggageno.setOnClickListener(mCallback2);
            this.fragmentCharterquotationVehiclecategory.setOnClickListener(mCallback3);
            this.fragmentCharterquotationNextbutton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a click on the luggage box fires the listener built with id 2, so case 2 calls
        // selectLuggage. An id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Each case copies mView locally so it cannot become null between the check and
                // the call. With no fragment set, the click is dropped.
                mirono.easibookbustickets.charter.CharterQuotationFragment view = mView;
                if (view != null) {
                    view.selectPassengerPax();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.charter.CharterQuotationFragment view = mView;
                if (view != null) {
                    view.selectLuggage();
                }
                break;
            }
            case 3: {
                mirono.easibookbustickets.charter.CharterQuotationFragment view = mView;
                if (view != null) {
                    view.selectVehicleCategory();
                }
                break;
            }
            case 4: {
                mirono.easibookbustickets.charter.CharterQuotationFragment view = mView;
                if (view != null) {
                    view.goNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
