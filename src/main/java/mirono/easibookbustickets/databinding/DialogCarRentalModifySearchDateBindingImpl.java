/*
 * Binds the modify-search-date dialog to a NewTripViewModel and a NewCarRentalSelectionFragment
 * using a seven-bit dirty mask. setVm, setView and changes to the four observed string fields of
 * the view model each raise a bit and request a rebind. executeBindings then snapshots and clears
 * the mask and rereads only the observables whose bits demand it. It re-registers those
 * observables in local field slots 0 to 3 and writes their values into the matching EditTexts.
 * Clicks on those four EditTexts pass through OnClickListener objects carrying ids 1 to 4 and end
 * in _internalCallbackOnClick, which forwards them to the fragment.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.R;

public class DialogCarRentalModifySearchDateBindingImpl extends DialogCarRentalModifySearchDateBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 5 to 13 only; slots 0 to 4 hold the root and the four text fields that
        // receive bound values.
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.tvTitleDialog, 6);
        sViewsWithIds.put(R.id.ivCloseDialog, 7);
        sViewsWithIds.put(R.id.barrierVertical, 8);
        sViewsWithIds.put(R.id.edtInputLayoutPickUpDate, 9);
        sViewsWithIds.put(R.id.edtInputLayoutPickUpTime, 10);
        sViewsWithIds.put(R.id.edtInputLayoutDropOffDate, 11);
        sViewsWithIds.put(R.id.edtInputLayoutDropOffTime, 12);
        sViewsWithIds.put(R.id.confirmButton, 13);
    }
    /**
     * There is one click listener per date or time field; the numbers in their names do not match
     * the source ids they are given in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;

    public DialogCarRentalModifySearchDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the four bound EditTexts and the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCarRentalModifySearchDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observables registered in executeBindings; the
        // root ConstraintLayout in slot 0 becomes carSearchView.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags on the five views from slots 0 to 4 once they have been captured.
        this.carSearchView.setTag(null);
        this.edtDropOffDate.setTag(null);
        this.edtDropOffTime.setTag(null);
        this.edtPickUpDate.setTag(null);
        this.edtPickUpTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback398 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id: 1 for pick-up date, 2 for pick-up time, 3 for
        // drop-off date and 4 for drop-off time, matching the setOnClickListener calls in
        // executeBindings.
        mCallback397 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback400 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback399 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the first pass attaches them to the EditTexts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6, which every mask tested in executeBindings includes, so the
                // next pass reads all four observables, reattaches the listeners and rewrites all
                // four texts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, that is, from a setter, a field change or invalidateAll
        // until the next executeBindings clears the mask.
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
        // 50 and 47 are the same ids that setVm and setView pass to notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewCarRentalSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewCarRentalSelectionFragment View) {
        // Bit 0x20 appears in no mask of executeBindings, so a new fragment changes no view; it
        // still takes effect because _internalCallbackOnClick reads mView on each click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel Vm) {
        // Bit 0x10 is part of all four observable masks (0x51, 0x52, 0x54, 0x58), so a new view
        // model makes the next pass reread every field and move each registration to the new
        // observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The dirty bit is raised before this notification and the rebind request, so the
        // scheduled pass is certain to see it.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for pick-up date, 1 for pick-up
        // time, 2 for drop-off time and 3 for drop-off date; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPickupTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDropOffTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDropOffDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPickupDateObservable(androidx.databinding.ObservableField<java.lang.String> VmPickupDateObservable, int fieldId) {
        // Only fieldId 0 raises the bit and returns true; any other field id leaves the mask alone
        // and returns false, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickupTimeObservable(androidx.databinding.ObservableField<java.lang.String> VmPickupTimeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropOffTimeObservable(androidx.databinding.ObservableField<java.lang.String> VmDropOffTimeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropOffDateObservable(androidx.databinding.ObservableField<java.lang.String> VmDropOffDateObservable, int fieldId) {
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
        // Snapshots and clears under the lock, so a change that arrives during this pass raises a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel vm = mVm;
        java.lang.String pickupDateVmPickupDateObservableGet = null;
        java.lang.String pickupTimeVmPickupTimeObservableGet = null;
        java.lang.String dropOffTimeVmDropOffTimeObservableGet = null;
        java.lang.String dropOffDateVmDropOffDateObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupDateObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupTimeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffTimeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffDateObservable = null;

        // 0x5f combines bits 0 to 4 with bit 6, which covers every reason to reread an observable;
        // a mask of 0x20 alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 combines the pick-up date bit, the vm bit and the full-invalidation bit. For
            // example, after a set on pickupDateObservable the mask is 0x1, so only this branch
            // runs and only edtPickUpDate gets new text.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.pickupDateObservable
                        vmPickupDateObservable = vm.pickupDateObservable;
                    }
                    // Runs even when vm is null, in which case slot 0 receives null; otherwise the
                    // slot follows the observable the current vm holds, and later changes come
                    // back as onFieldChange case 0.
                    updateRegistration(0, vmPickupDateObservable);


                    // A null vm or a null observable leaves the string null, and that null is
                    // still written to the EditText below.
                    if (vmPickupDateObservable != null) {
                        // read vm.pickupDateObservable.get()
                        pickupDateVmPickupDateObservableGet = vmPickupDateObservable.get();
                    }
            }
            // 0x52 combines the pick-up time bit with the vm and full-invalidation bits; slot 1
            // tracks pickupTimeObservable.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.pickupTimeObservable
                        vmPickupTimeObservable = vm.pickupTimeObservable;
                    }
                    updateRegistration(1, vmPickupTimeObservable);


                    if (vmPickupTimeObservable != null) {
                        // read vm.pickupTimeObservable.get()
                        pickupTimeVmPickupTimeObservableGet = vmPickupTimeObservable.get();
                    }
            }
            // 0x54 combines the drop-off time bit with the vm and full-invalidation bits in slot
            // 2; drop-off time uses slot 2 and drop-off date slot 3, the reverse of the EditText
            // order.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.dropOffTimeObservable
                        vmDropOffTimeObservable = vm.dropOffTimeObservable;
                    }
                    updateRegistration(2, vmDropOffTimeObservable);


                    if (vmDropOffTimeObservable != null) {
                        // read vm.dropOffTimeObservable.get()
                        dropOffTimeVmDropOffTimeObservableGet = vmDropOffTimeObservable.get();
                    }
            }
            // 0x58 combines the drop-off date bit with the vm and full-invalidation bits; slot 3
            // tracks dropOffDateObservable.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.dropOffDateObservable
                        vmDropOffDateObservable = vm.dropOffDateObservable;
                    }
                    updateRegistration(3, vmDropOffDateObservable);


                    if (vmDropOffDateObservable != null) {
                        // read vm.dropOffDateObservable.get()
                        dropOffDateVmDropOffDateObservableGet = vmDropOffDateObservable.get();
                    }
            }
        }
        // Only a full invalidation reattaches the listeners; they depend on neither vm nor view,
        // because the fragment is read at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            // The drop-off fields get ids 3 and 4 and the pick-up fields ids 1 and 2;
            // confirmButton and ivCloseDialog get no listener here.
            this.edtDropOffDate.setOnClickListener(mCallback399);
            this.edtDropOffTime.setOnClickListener(mCallback400);
            this.edtPickUpDate.setOnClickListener(mCallback397);
            this.edtPickUpTime.setOnClickListener(mCallback398);
        }
        // Uses the same mask as the matching read branch, so text is written exactly when its
        // value was freshly read, including a null.
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.edtDropOffDate, dropOffDateVmDropOffDateObservableGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.edtDropOffTime, dropOffTimeVmDropOffTimeObservableGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.edtPickUpDate, pickupDateVmPickupDateObservableGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.edtPickUpTime, pickupTimeVmPickupTimeObservableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mirono.easibookbustickets.revamp.views.products.NewCarRentalSelectionFragment view = mView;



        // mView was copied once above, so every check in this call sees the same fragment. The
        // argument true selects drop-off and false selects pick-up; ids 1 and 3 open date
        // selection, and ids 2 and 4 open time selection. A null fragment makes the click a no-op,
        // and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                if (view != null) {
                    view.goToSelectDate(false);
                }
                break;
            }
            case 2: {
                if (view != null) {
                    view.goToSelectTime(false);
                }
                break;
            }
            case 3: {
                if (view != null) {
                    view.goToSelectDate(true);
                }
                break;
            }
            case 4: {
                if (view != null) {
                    view.goToSelectTime(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pickupDateObservable
        flag 1 (0x2L): vm.pickupTimeObservable
        flag 2 (0x4L): vm.dropOffTimeObservable
        flag 3 (0x8L): vm.dropOffDateObservable
        flag 4 (0x10L): vm
        flag 5 (0x20L): view
        flag 6 (0x40L): null
        flag mapping end*/
}
