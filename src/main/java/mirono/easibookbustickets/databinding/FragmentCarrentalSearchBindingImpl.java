/*
 * Binds the car rental search layout to a CarRentalSearchFragment. Five of the fragment's
 * ObservableField<String> values (pickup location, pickup date and time, return date and time) are
 * shown in EditTexts, and six views forward clicks to the fragment's navigation methods.
 * setFragment stores the fragment and sets its dirty bit; each observed field has its own bit, set
 * through onFieldChange when its value changes. executeBindings takes and clears the bits,
 * re-registers each affected field, reads its value and sets text only on views whose inputs
 * changed. The click handler reads the current fragment at click time and does nothing while it is
 * null.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCarrentalSearchBindingImpl extends FragmentCarrentalSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 15 are views found by id. Slots 0 to 6 are the root layout, the five text
        // fields and the next button, whose tags the constructor clears. The size 16 given to
        // mapBindings covers slots 0 to 15.
        sViewsWithIds.put(R.id.fragment_car_triplacegroup, 7);
        sViewsWithIds.put(R.id.fragment_car_alertnotice, 8);
        sViewsWithIds.put(R.id.fragment_car_pickupgroup, 9);
        sViewsWithIds.put(R.id.fragment_car_pickupdategroup, 10);
        sViewsWithIds.put(R.id.fragment_car_pickupdateT, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.fragment_car_pickuptimeT, 13);
        sViewsWithIds.put(R.id.fragment_car_returndateT, 14);
        sViewsWithIds.put(R.id.fragment_car_returntimeT, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each callback carries a source id from 1 to 6 that _internalCallbackOnClick switches on. The
     * number in a field name differs from that id: for example, mCallback21 has id 1.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentCarrentalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCarrentalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch. They use local ids 0 to
        // 4 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared once these views are held in fields.
        this.RelativeLayout01.setTag(null);
        this.fragmentCarNextbutton.setTag(null);
        this.fragmentCarPickupdate.setTag(null);
        this.fragmentCarPickuplocation.setTag(null);
        this.fragmentCarPickuptime.setTag(null);
        this.fragmentCarReturndate.setTag(null);
        this.fragmentCarReturntime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        // Runs after all six callbacks exist, so the full rebind can attach each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and assigning it replaces the all-ones start value.
                // Every field mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes
                // 0x40, so a full rebind also reads and shows all five fields.
                mDirtyFlags = 0x40L;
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
        // Only variable id 11 is accepted. Any other id is ignored and returns false.
        if (11 == variableId) {
            setFragment((mirono.easibookbustickets.car.CarRentalSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable mirono.easibookbustickets.car.CarRentalSearchFragment Fragment) {
        // Every field mask also includes bit 0x20, so a new fragment makes the next pass
        // re-register all five fields against it and refresh all five texts.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 return time, 1 pickup
        // date, 2 pickup location, 3 pickup time, 4 return date. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentReturnTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentPickupDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentPickupLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentReturnDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentReturnTime(androidx.databinding.ObservableField<java.lang.String> FragmentReturnTime, int fieldId) {
        // Only fieldId 0, the notification ObservableField raises when its value is set, marks bit
        // 0x1 and returns true to request a rebind. Other property ids are ignored. The four
        // handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPickupDate(androidx.databinding.ObservableField<java.lang.String> FragmentPickupDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPickupLocation(androidx.databinding.ObservableField<java.lang.String> FragmentPickupLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPickupTime(androidx.databinding.ObservableField<java.lang.String> FragmentPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentReturnDate(androidx.databinding.ObservableField<java.lang.String> FragmentReturnDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change during this pass sets
        // fresh bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentReturnTimeFragmentGet = null;
        java.lang.String fragmentPickupDateFragmentGet = null;
        // mFragment is read once, so all five fields in this pass come from the same fragment.
        mirono.easibookbustickets.car.CarRentalSearchFragment fragment = mFragment;
        java.lang.String fragmentPickupLocationFragmentGet = null;
        java.lang.String fragmentPickupTimeFragmentGet = null;
        java.lang.String fragmentReturnDateFragmentGet = null;

        // 0x7f covers bits 0 to 6. Each block inside runs when its own field bit, the fragment bit
        // 0x20 or the full-rebind bit 0x40 is set. For example, a pickup date change sets 0x2; 0x2
        // & 0x62 is nonzero but 0x2 & 0x61 is zero, so only the pickup date block and its setText
        // run.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> fragmentReturnTime = null;
                    if (fragment != null) {
                        // read fragment.returnTime
                        fragmentReturnTime = fragment.returnTime;
                    }
                    // Registration runs even when the field is null, so slot 0 always follows the
                    // current fragment's field, or nothing when there is none.
                    updateRegistration(0, fragmentReturnTime);
                    if (fragmentReturnTime != null) {
                        // A null fragment or field leaves this value null, and the setText below
                        // then applies null to the view.
                        fragmentReturnTimeFragmentGet = fragmentReturnTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> fragmentPickupDate = null;
                    if (fragment != null) {
                        // read fragment.pickupDate
                        fragmentPickupDate = fragment.pickupDate;
                    }
                    updateRegistration(1, fragmentPickupDate);
                    if (fragmentPickupDate != null) {
                        fragmentPickupDateFragmentGet = fragmentPickupDate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> fragmentPickupLocation = null;
                    if (fragment != null) {
                        // read fragment.pickupLocation
                        fragmentPickupLocation = fragment.pickupLocation;
                    }
                    updateRegistration(2, fragmentPickupLocation);
                    if (fragmentPickupLocation != null) {
                        fragmentPickupLocationFragmentGet = fragmentPickupLocation.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> fragmentPickupTime = null;
                    if (fragment != null) {
                        // read fragment.pickupTime
                        fragmentPickupTime = fragment.pickupTime;
                    }
                    updateRegistration(3, fragmentPickupTime);
                    if (fragmentPickupTime != null) {
                        fragmentPickupTimeFragmentGet = fragmentPickupTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> fragmentReturnDate = null;
                    if (fragment != null) {
                        // read fragment.returnDate
                        fragmentReturnDate = fragment.returnDate;
                    }
                    updateRegistration(4, fragmentReturnDate);
                    if (fragmentReturnDate != null) {
                        fragmentReturnDateFragmentGet = fragmentReturnDate.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They stay on the views and look up
        // mFragment when clicked, so a later setFragment needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fragmentCarNextbutton.setOnClickListener(mCallback26);
            this.fragmentCarPickupdate.setOnClickListener(mCallback22);
            this.fragmentCarPickuplocation.setOnClickListener(mCallback21);
            this.fragmentCarPickuptime.setOnClickListener(mCallback23);
            this.fragmentCarReturndate.setOnClickListener(mCallback24);
            this.fragmentCarReturntime.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the same mask as the read above, so this text is touched only when pickup date,
            // the fragment or a full rebind changed.
            TextViewBindingAdapter.setText(this.fragmentCarPickupdate, fragmentPickupDateFragmentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentCarPickuplocation, fragmentPickupLocationFragmentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentCarPickuptime, fragmentPickupTimeFragmentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentCarReturndate, fragmentReturnDateFragmentGet);
        }
        // The return time text is set under mask 0x61, matching the slot 0 read.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentCarReturntime, fragmentReturnTimeFragmentGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        mirono.easibookbustickets.car.CarRentalSearchFragment fragment = mFragment;



        // sourceId is the id given to each OnClickListener in the constructor. Tracing the
        // listener assignments: 1 pickup location, 2 pickup date, 3 pickup time, 4 return date, 5
        // return time, 6 next button. The date and time pickers share methods, with false for
        // pickup and true for return. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToSearchLocation(false);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToSelectDate(false);
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToSelectTime(false);
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToSelectDate(true);
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToSelectTime(true);
                }
                break;
            }
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToTripPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.returnTime
        flag 1 (0x2L): fragment.pickupDate
        flag 2 (0x4L): fragment.pickupLocation
        flag 3 (0x8L): fragment.pickupTime
        flag 4 (0x10L): fragment.returnDate
        flag 5 (0x20L): fragment
        flag 6 (0x40L): full rebind
        flag mapping end*/
}
