/*
 * Binds the car rental detail form to its view model and its fragment. Three text fields show the
 * view model's pickup location, rent purpose and return location, and three views forward clicks
 * to the fragment. Each observable field is registered in its own slot (0 to 2), and a change in
 * one sets a matching dirty bit, so executeBindings re-reads only that field's text. setVm marks
 * all three fields for re-reading, while setView only sets its own bit. A full invalidation also
 * attaches the click listeners, and clicks are routed by source id to goNextPage,
 * openRentPurposeDialog or openReturnLocationDialog.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCarrentalDetailBindingImpl extends FragmentCarrentalDetailBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 5 to 14, which cover the form group, the input layouts and the address and
        // remark fields. Slots 1 to 4 are the three bound text fields and the next button, none
        // listed here, and slot 0 is the root.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_formGroup, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_pickuplocationT, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_returnaddressT, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_returnaddress, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_rentpurposeT, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_remarkT, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_remark, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_returnlocationT, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_pickupaddressT, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_carrentaldetail_pickupaddress, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the pickup location, rent purpose or return location
     * field. 0x8 marks a new view model, 0x10 a new fragment and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public FragmentCarrentalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCarrentalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable string the view model exposes to this
        // layout.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        this.fragmentCarrentaldetailNextbutton.setTag(null);
        this.fragmentCarrentaldetailPickuplocation.setTag(null);
        this.fragmentCarrentaldetailRentpurpose.setTag(null);
        this.fragmentCarrentaldetailReturnlocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback285 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback286 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Id 50 goes to setVm and id 47 to setView. Any other id returns false.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        // 0x8 is in the 0x29, 0x2a and 0x2c masks. A new view model therefore makes the next pass
        // re-read all three fields and move their registrations to the new observables.
        super.requestRebind();
    }
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        // 0x10 is in no mask of executeBindings, so a new fragment changes no view. The click
        // handlers read mView at the moment of the click.
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRentPurpose((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReturnLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPickupLocation(androidx.databinding.ObservableField<java.lang.String> VmPickupLocation, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == mirono.easibookbustickets.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRentPurpose(androidx.databinding.ObservableField<java.lang.String> VmRentPurpose, int fieldId) {
        if (fieldId == mirono.easibookbustickets.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReturnLocation(androidx.databinding.ObservableField<java.lang.String> VmReturnLocation, int fieldId) {
        if (fieldId == mirono.easibookbustickets.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPickupLocationGet = null;
        mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPickupLocation = null;
        java.lang.String vmRentPurposeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRentPurpose = null;
        java.lang.String vmReturnLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmReturnLocation = null;

        // 0x2f gathers every bit that affects a field read: the three field bits, the view model
        // bit and the full-rebind bit. The fragment bit is not included.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: after pickupLocation changes, the flags are 0x1. 0x1 & 0x29 is nonzero,
            // while 0x1 & 0x2a and 0x1 & 0x2c are zero, so only the pickup text is read and set.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.pickupLocation
                    vmPickupLocation = vm.pickupLocation;
                }
                // This is called even when vm or its field is null, so slot 0 drops its old
                // observable and follows the new one, or none.
                updateRegistration(0, vmPickupLocation);


                // With no view model or no field, the text stays null, and the setText call below
                // receives null.
                if (vmPickupLocation != null) {
                    // read vm.pickupLocation.get()
                    vmPickupLocationGet = vmPickupLocation.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.rentPurpose
                        vmRentPurpose = vm.rentPurpose;
                    }
                    updateRegistration(1, vmRentPurpose);


                    if (vmRentPurpose != null) {
                        // read vm.rentPurpose.get()
                        vmRentPurposeGet = vmRentPurpose.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.returnLocation
                        vmReturnLocation = vm.returnLocation;
                    }
                    updateRegistration(2, vmReturnLocation);


                    if (vmReturnLocation != null) {
                        // read vm.returnLocation.get()
                        vmReturnLocationGet = vmReturnLocation.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, and the same three callback objects are
        // reused each time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentCarrentaldetailNextbutton.setOnClickListener(mCallback287);
            this.fragmentCarrentaldetailRentpurpose.setOnClickListener(mCallback285);
            this.fragmentCarrentaldetailReturnlocation.setOnClickListener(mCallback286);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so an
            // EditText being typed in is not reset by an equal value.
            TextViewBindingAdapter.setText(this.fragmentCarrentaldetailPickuplocation, vmPickupLocationGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.fragmentCarrentaldetailRentpurpose, vmRentPurposeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.fragmentCarrentaldetailReturnlocation, vmReturnLocationGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback286;
    /**
     * sourceId is the id each callback was given in the constructor. Each branch copies mView into
     * a local, so the null check and the call use the same reference; with no fragment set, a
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goNextPage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openRentPurposeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openReturnLocationDialog();
                }
                break;
            }
        }
    }
}
