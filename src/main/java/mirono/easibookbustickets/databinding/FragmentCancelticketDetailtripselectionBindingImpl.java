/*
 * Binds the cancel-booking trip selection layout, turning the mapped view array into thirty view
 * references. It attaches four click listeners and holds a CancelBookingFragment and a
 * DORefundProtectionDetail. mDirtyFlags, guarded by synchronizing on this, uses 0x4 for a full
 * rebind and 0x2 for a new fragment. invalidateAll and setView set bits and request a rebind, and
 * executeBindings clears them, attaching the listeners only on a full pass. Clicks come back
 * through _internalCallbackOnClick, which calls the fragment method picked by the listener's
 * source id.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCancelticketDetailtripselectionBindingImpl
    extends FragmentCancelticketDetailtripselectionBinding
    implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts: ids map to slots 5 to 30, slots 1 to 4 are views found by
        // binding tag, and slot 0 is the root, 31 in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.planCancelDescriptionView, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvNoPlanWarning, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tl_cancellation, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_depart_group, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_tripdetail_group, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDetailInfoLocation, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDetailInfoDepartDate, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_depart_title, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.autoSeatPaxDepartSelection, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtSelectDepartPax, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_depart_select_title, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rvCancelPax, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_return_group, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.autoSeatPaxReturnSelection, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtSelectReturnPax, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_return_select_title, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rvCancelReturnPax, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.refund_protection_group, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvPlanDescription, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_nameT, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_name, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_emailT, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_email, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_reasonT, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.proofDocumentView, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.cancelticket_cbAgreement, 30);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback188;
    /**
     * There are four listeners, one per clickable view; the numeric suffixes do not match the
     * source ids they carry.
     */
    private final View.OnClickListener mCallback186;
    private final View.OnClickListener mCallback187;
    private final View.OnClickListener mCallback185;

    public FragmentCancelticketDetailtripselectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCancelticketDetailtripselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (mirono.easibookbustickets.utils.TextViewWithImages) bindings[23]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the binding tags that mapBindings used to locate these views returns the tag
        // slots to normal use.
        this.btnChooseProof1.setTag(null);
        this.btnChooseProof2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        this.tvRefundReason.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback186 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback187 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback185 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Called last, after the mDirtyFlags initializer has run, so the first pass sees exactly
        // 0x4 and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x2 is folded into the full pass.
                mDirtyFlags = 0x4L;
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
        // Id 34 is the refund detail and id 47 the fragment; other ids return false, and an object
        // of the wrong type fails the cast with ClassCastException.
        if (34 == variableId) {
            setRefundDetail((mirono.easibookbustickets.data.DORefundProtectionDetail) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundDetail(mirono.easibookbustickets.data.DORefundProtectionDetail RefundDetail) {
        // Only stores the detail: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mRefundDetail.
        this.mRefundDetail = RefundDetail;
    }

    public void setView(mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment View) {
        this.mView = View;
        synchronized(this) {
            // The 0x2 bit alone does not re-attach listeners; they pick up the new fragment by
            // reading mView at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the snapshot is 0x4 and the four listeners are set; after only
        // setView it is 0x2 and nothing here runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // Treat btnChooseProof1
            this.btnChooseProof1.setOnClickListener(mCallback186);
            // Treat btnChooseProof2
            this.btnChooseProof2.setOnClickListener(mCallback187);
            // Treat nextbutton
            this.nextbutton.setOnClickListener(mCallback188);
            // Treat tvRefundReason
            this.tvRefundReason.setOnClickListener(mCallback185);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mView to a local and skips the call when it is null, so taps before
        // setView or after setView(null) have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source id 1 comes from the refund-reason view.
                    view.showReasonSelectionDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The argument 1 or 2 tells the fragment which proof button was pressed, the
                    // first or the second.
                    view.goToAttachment(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Same method as case 2, with 2 for the second proof button.
                    view.goToAttachment(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source id 4 is the next button, which hands off to the fragment's
                    // validateCancelData.
                    view.validateCancelData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundDetail
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
