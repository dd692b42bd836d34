/*
 * Binds a layout of three text fields and a list to the fragment supplied as its view variable.
 * setView or setVariable stores the fragment and sets a dirty bit, and changes to the fragment's
 * toDate, fromDate and selectedProduct fields set their own bits through onFieldChange.
 * executeBindings later takes and clears those bits, re-registers the three fields and copies
 * their strings into the edit texts. Taps on the depart and return fields pass through two
 * OnClickListener callbacks to _internalCallbackOnClick, which calls goToSelectDate on the stored
 * fragment. mDirtyFlags is the shared state, and each method changes it inside synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentDigitalpassSearchtripsBindingImpl extends FragmentDigitalpassSearchtripsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are left out of this map because they are the root and the three edit texts
        // that this class writes to. The constructor clears their tags once mapBindings has found
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_orderhistory_label, 4);
        sViewsWithIds.put(R.id.fragment_busmain_tripdategroup, 5);
        sViewsWithIds.put(R.id.fragment_ordersumuphis_departdateT, 6);
        sViewsWithIds.put(R.id.fragment_ordersumuphis_returndateT, 7);
        sViewsWithIds.put(R.id.fragment_ordersuphismain_productT, 8);
        sViewsWithIds.put(R.id.fragment_boardingcode_recycleview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDigitalpassSearchtripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root, slots 1 to 3 for the edit
        // texts and slots 4 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalpassSearchtripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots, 0 to 2, that
        // executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // These tags are only needed while mapBindings locates the views, so they are cleared once
        // the views are stored.
        this.fragmentOrdersumuphisDepartdate.setTag(null);
        this.fragmentOrdersumuphisReturndate.setTag(null);
        this.fragmentOrdersuphismainProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the ones _internalCallbackOnClick switches on. The listeners are
        // made once here and attached only when bit 0x10 is set.
        mCallback366 = new OnClickListener(this, 2);
        // Invalidate a pendingBindings with dirty flagss
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own is enough for a full pass, because every mask in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) contains it. It replaces the flags
                // rather than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 47 is accepted here. Any other id returns false, so the caller can
            // tell that the variable does not belong to this layout.
            if (47 == variableId) {
                setView((mirono.easibookbustickets.digitalpass.DigitalPassSearchTripsFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.digitalpass.DigitalPassSearchTripsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new fragment makes all three fields be
            // read again. It is not in 0x10, so the listeners are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for toDate, 1 for fromDate and
        // 2 for selectedProduct. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewSelectedProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToDate(androidx.databinding.ObservableField<java.lang.String> ViewToDate, int fieldId) {
        // fieldId 0 is the notification for the whole field value. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFromDate(androidx.databinding.ObservableField<java.lang.String> ViewFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSelectedProduct(androidx.databinding.ObservableField<java.lang.String> ViewSelectedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step under the lock. A change that arrives
        // during the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewToDateGet = null;
        mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
        java.lang.String viewFromDateGet = null;
        java.lang.String viewSelectedProductGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewToDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewFromDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewSelectedProduct = null;

        // For example, if only toDate changed, the flags are 0x1. 0x1 & 0x19 is nonzero, so toDate
        // is read again, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the other two fields are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (view != null) {
                    // read view.toDate
                    viewToDate = view.toDate;
                }
                // This call is made even when the field is null, and a null drops the listener on
                // the field that was registered before.
                updateRegistration(0, viewToDate);


                if (viewToDate != null) {
                    // read view.toDate.get()
                    viewToDateGet = viewToDate.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (view != null) {
                    // read view.fromDate
                    viewFromDate = view.fromDate;
                }
                updateRegistration(1, viewFromDate);


                if (viewFromDate != null) {
                    // read view.fromDate.get()
                    viewFromDateGet = viewFromDate.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (view != null) {
                    // read view.selectedProduct
                    viewSelectedProduct = view.selectedProduct;
                }
                updateRegistration(2, viewSelectedProduct);


                if (viewSelectedProduct != null) {
                    // read view.selectedProduct.get()
                    viewSelectedProductGet = viewSelectedProduct.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // toDate feeds the return date field and fromDate feeds the depart date field. With no
            // fragment set, the text becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOrdersumuphisReturndate, viewToDateGet);
        }
        // The listeners are attached only on a full pass, which happens after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fragmentOrdersumuphisDepartdate.setOnClickListener(mCallback365);
            this.fragmentOrdersumuphisReturndate.setOnClickListener(mCallback366);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOrdersumuphisDepartdate, viewFromDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOrdersuphismainProduct, viewSelectedProductGet);
        }
    }
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback366;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the depart field and opens date selection with false. Source 2 is the return
        // field and opens it with true.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;



                // A tap made before any fragment is set is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectDate(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectDate(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.toDate
        flag 1 (0x2L): view.fromDate
        flag 2 (0x4L): view.selectedProduct
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
