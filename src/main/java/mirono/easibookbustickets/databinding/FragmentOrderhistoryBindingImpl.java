/*
 * Binds the order-history layout to an OrderHistoryFragmentV2. Three text fields show the
 * fragment's fromDate, toDate and selectedProduct observable strings, and clicking them calls back
 * into the fragment to pick a date or open the company dialog. Changes arrive through setView or
 * through onFieldChange from the observed fields, and each one ORs a bit into mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. An included order-summary layout is held as a nested binding, and this
 * binding forwards invalidation, pending state, lifecycle owner and execution to it.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentOrderhistoryBindingImpl extends FragmentOrderhistoryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: 0 is the root, 1 to 3 are the bound text fields, 4 is the
        // included summary binding (declared inside slot 0), and 5 to 9 are the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_ordersumupcom"},
            new int[] {4},
            new int[] {R.layout.fragment_ordersumupcom});
        // Views mapped by id here get slots with no data expression and are only handed to the
        // base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_orderhistory_label, 5);
        sViewsWithIds.put(R.id.fragment_busmain_tripdategroup, 6);
        sViewsWithIds.put(R.id.fragment_ordersumuphis_departdateT, 7);
        sViewsWithIds.put(R.id.fragment_ordersumuphis_returndateT, 8);
        sViewsWithIds.put(R.id.fragment_ordersuphismain_productT, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback376;
    private final android.view.View.OnClickListener mCallback378;
    private final android.view.View.OnClickListener mCallback377;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 toDate changed, 0x2 included binding changed, 0x4 fromDate changed, 0x8 selectedProduct
     * changed, 0x10 new fragment set, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderhistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills the ten-slot array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOrderhistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, which onFieldChange switches on. Slots 1, 2 and 3
        // are the depart date, return date and product fields, and slot 4 is the included binding.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (mirono.easibookbustickets.databinding.FragmentOrdersumupcomBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Tags on the bound views are reset to null, and setRootTag then attaches this binding to
        // the root view.
        this.fragmentOrdersumuphisDepartdate.setTag(null);
        // Registers the included summary binding as a child, so its bindings run as part of this
        // one's.
        setContainedBinding(this.fragmentOrdersumuphisList);
        this.fragmentOrdersumuphisReturndate.setTag(null);
        this.fragmentOrdersuphismainProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback376 = new OnClickListener(this, 1);
        mCallback378 = new OnClickListener(this, 3);
        mCallback377 = new OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the fields have neither text nor click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so
                // all three texts and the listeners are rebuilt.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the nested summary binding, so its own work runs when executeBindingsOn
        // reaches it.
        fragmentOrdersumuphisList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (fragmentOrdersumuphisList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted and routed to setView; any other id leaves state
        // untouched and returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.booking.OrderHistoryFragmentV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.booking.OrderHistoryFragmentV2 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is in all three field masks (0x31, 0x34, 0x38), so a new fragment re-reads
            // and re-registers every observable field. It does not reattach the click listeners,
            // which read mView only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentOrdersumuphisList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 toDate, 1 the included binding,
        // 2 fromDate, 3 selectedProduct. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentOrdersumuphisList((mirono.easibookbustickets.databinding.FragmentOrdersumupcomBinding) object, fieldId);
            case 2 :
                return onChangeViewFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewSelectedProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToDate(androidx.databinding.ObservableField<java.lang.String> ViewToDate, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentOrdersumuphisList(mirono.easibookbustickets.databinding.FragmentOrdersumupcomBinding FragmentOrdersumuphisList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFromDate(androidx.databinding.ObservableField<java.lang.String> ViewFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSelectedProduct(androidx.databinding.ObservableField<java.lang.String> ViewSelectedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewToDateGet = null;
        java.lang.String viewFromDateGet = null;
        java.lang.String viewSelectedProductGet = null;
        java.lang.String fragmentOrdersumuphisDepartdateViewFromDateGet = null;
        mirono.easibookbustickets.booking.OrderHistoryFragmentV2 view = mView;
        java.lang.String fragmentOrdersumuphisReturndateViewToDateGet = null;
        java.lang.String fragmentOrdersuphismainProductViewSelectedProductGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewToDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewFromDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewSelectedProduct = null;

        // 0x3d is the union of the three masks below. Flags of 0x2 alone (only the included
        // binding changed) skip every field read and reach only executeBindingsOn.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x31 covers full rebind 0x20, new fragment 0x10 and toDate change 0x1. Example:
            // a toDate change gives flags 0x1, and 0x1 & 0x31 is nonzero, so toDate is re-read and
            // the return date text set. Because 0x1 & 0x34 and 0x1 & 0x38 are zero, the other two
            // fields keep their text.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no fragment set, viewToDate stays null and the return date text is set
                    // to null.
                    if (view != null) {
                        // read View.toDate
                        viewToDate = view.toDate;
                    }
                    // Moves the listener for local field 0 to the current toDate field and drops
                    // the previous one; a null field just unregisters.
                    updateRegistration(0, viewToDate);


                    if (viewToDate != null) {
                        // read View.toDate.get()
                        viewToDateGet = viewToDate.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    fragmentOrdersumuphisReturndateViewToDateGet = viewToDateGet;
                }
            }
            // Same pattern for fromDate under mask 0x34 (0x20 | 0x10 | 0x4), feeding the depart
            // date field.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (view != null) {
                        // read View.fromDate
                        viewFromDate = view.fromDate;
                    }
                    updateRegistration(2, viewFromDate);


                    if (viewFromDate != null) {
                        // read View.fromDate.get()
                        viewFromDateGet = viewFromDate.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    fragmentOrdersumuphisDepartdateViewFromDateGet = viewFromDateGet;
                }
            }
            // Same pattern for selectedProduct under mask 0x38 (0x20 | 0x10 | 0x8), feeding the
            // product field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (view != null) {
                        // read View.selectedProduct
                        viewSelectedProduct = view.selectedProduct;
                    }
                    updateRegistration(3, viewSelectedProduct);


                    if (viewSelectedProduct != null) {
                        // read View.selectedProduct.get()
                        viewSelectedProductGet = viewSelectedProduct.get();
                    }
                if ((dirtyFlags & 0x38L) != 0) {
                    fragmentOrdersuphismainProductViewSelectedProductGet = viewSelectedProductGet;
                }
            }
        }
        // Listeners are attached only on a full rebind (0x20); they hold no fragment reference, so
        // a later setView does not need them set again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentOrdersumuphisDepartdate.setOnClickListener(mCallback376);
            this.fragmentOrdersumuphisReturndate.setOnClickListener(mCallback377);
            this.fragmentOrdersuphismainProduct.setOnClickListener(mCallback378);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentOrdersumuphisDepartdate, fragmentOrdersumuphisDepartdateViewFromDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentOrdersumuphisReturndate, fragmentOrdersumuphisReturndateViewToDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentOrdersuphismainProduct, fragmentOrdersuphismainProductViewSelectedProductGet);
        }
        // On every pass, the included binding runs its own pending bindings after this one's views
        // are updated.
        executeBindingsOn(fragmentOrdersumuphisList);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mirono.easibookbustickets.booking.OrderHistoryFragmentV2 view = mView;
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the depart
        // date field, which passes false, 2 is the return date field, which passes true, and 3 is
        // the product field. mView is read once into a local, and a click with no fragment set
        // does nothing.
        switch (sourceId) {
            case 1 : {
                if (view != null) {
                    view.goToSelectDate(false);
                }
                break;
            }
            case 2 : {
                if (view != null) {
                    view.goToSelectDate(true);
                }
                break;
            }
            case 3 : {
                if (view != null) {
                    view.openCompanyDialog();
                }
                break;
            }
        }
    }
}
