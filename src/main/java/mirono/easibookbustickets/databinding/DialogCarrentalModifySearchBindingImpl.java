/*
 * Binds the car-rental modify-search dialog's four text fields to the pickupDate, pickupTime,
 * returnDate and returnTime observable strings of a CarRentalTripFragment, and sends their clicks
 * back to that fragment. setTripFragment stores the fragment, sets a dirty bit and requests a
 * rebind. executeBindings then reads each observable, registers it for change callbacks under
 * local ids 0 to 3, and writes its current value into the matching field. A later change to one
 * observable reaches onFieldChange, which sets only that observable's bit, so the next pass
 * rewrites only its field. mDirtyFlags is shared by all these paths and is only read or written
 * inside synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.car.CarRentalTripFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

  public class DialogCarrentalModifySearchBindingImpl extends DialogCarrentalModifySearchBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views looked up by id take slots 5 to 10 of the bindings array. Slots 0 to 4 are the root
    // layout and the four EditTexts whose tags the constructor clears, so they need no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pickupdategroup, 5);
    sViewsWithIds.put(R.id.pickupdateT, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.pickuptimeT, 8);
    sViewsWithIds.put(R.id.returndateT, 9);
    sViewsWithIds.put(R.id.returntimeT, 10);
  }
  /**
   * Each wrapper reports a source id that _internalCallbackOnClick switches on: mCallback140 is 1,
   * mCallback141 is 2, mCallback142 is 3 and mCallback143 is 4, so the number in the field name is
   * not the id.
   */
  private final View.OnClickListener mCallback142;
  private final View.OnClickListener mCallback140;
  private final View.OnClickListener mCallback143;
  private final View.OnClickListener mCallback141;

  public DialogCarrentalModifySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover indices 0 to 10, the highest index used by the views passed to the super
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogCarrentalModifySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observable slots, matching the registration ids 0 to 3 used in
    // executeBindings and handled by onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[7]
        );
    // The bound views' layout tags are cleared once they have been mapped; the root instead
    // receives this binding as its tag through setRootTag.
    this.pickupdate.setTag(null);
    this.pickuptime.setTag(null);
    this.returndate.setTag(null);
    this.returntime.setTag(null);
    this.triplacegroup.setTag(null);
    setRootTag(root);
    // listeners
    mCallback142 = new OnClickListener(this, 3);
    mCallback140 = new OnClickListener(this, 1);
    mCallback143 = new OnClickListener(this, 4);
    mCallback141 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits, yet 0x20 lies inside every per-field mask in
      // executeBindings, so all four fields are still refreshed; for example 0x20 & 0x31 is 0x20,
      // not zero.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 45 is the variable id of tripFragment
    if (45 == variableId) {
      setTripFragment((CarRentalTripFragment) variable);
    }
    else {
      // Unknown ids return false so the caller can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTripFragment(CarRentalTripFragment TripFragment) {
    // Bit 0x10 is part of all four field masks, so a new fragment, or null, makes the next pass
    // re-read and re-register every observable.
    this.mTripFragment = TripFragment;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 is returnTime, 1 pickupDate, 2
    // returnDate and 3 pickupTime. A true result tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTripFragmentReturnTime((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeTripFragmentPickupDate((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeTripFragmentReturnDate((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeTripFragmentPickupTime((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeTripFragmentReturnTime(androidx.databinding.ObservableField<String> TripFragmentReturnTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Only bit 0x1 is set, so the next pass matches 0x31 alone and rewrites just the return
          // time field; the other three handlers likewise set 0x2, 0x4 and 0x8 for the masks 0x32,
          // 0x34 and 0x38.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTripFragmentPickupDate(androidx.databinding.ObservableField<String> TripFragmentPickupDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTripFragmentReturnDate(androidx.databinding.ObservableField<String> TripFragmentReturnDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTripFragmentPickupTime(androidx.databinding.ObservableField<String> TripFragmentPickupTime, int fieldId) {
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
    // The flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<String> tripFragmentReturnTime = null;
    java.lang.String tripFragmentReturnTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> tripFragmentPickupDate = null;
    java.lang.String tripFragmentPickupDateGet = null;
    androidx.databinding.ObservableField<java.lang.String> tripFragmentReturnDate = null;
    java.lang.String tripFragmentReturnDateGet = null;
    // The fragment is read once into a local so every block in this pass uses the same instance
    // even if setTripFragment runs concurrently.
    mirono.easibookbustickets.car.CarRentalTripFragment tripFragment = mTripFragment;
    androidx.databinding.ObservableField<java.lang.String> tripFragmentPickupTime = null;
    java.lang.String tripFragmentPickupTimeGet = null;

    // 0x3f covers all six bits; each nested block then combines its own bit with the fragment bit
    // 0x10 and the full-refresh bit 0x20.
    if ((dirtyFlags & 0x3fL) != 0) {



            // Example: after setTripFragment the flags are 0x10, and 0x10 & 0x31 is nonzero, so
            // this block runs. After only a pickupDate change they are 0x2, and 0x2 & 0x31 is
            // zero, so it is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read tripFragment.returnTime
                    tripFragmentReturnTime = tripFragment == null ? null : tripFragment.returnTime;
                    // Re-registering under id 0 moves the change listener to the current
                    // observable; when the fragment is null, null is passed and no observable is
                    // watched in this slot.
                    updateRegistration(0, tripFragmentReturnTime);


                    // read tripFragment.returnTime.get()
                    tripFragmentReturnTimeGet = tripFragmentReturnTime == null ? null : tripFragmentReturnTime.get();
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read tripFragment.pickupDate
                    tripFragmentPickupDate = tripFragment == null ? null : tripFragment.pickupDate;
                    updateRegistration(1, tripFragmentPickupDate);


                    // read tripFragment.pickupDate.get()
                    tripFragmentPickupDateGet = tripFragmentPickupDate == null ? null : tripFragmentPickupDate.get();
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read tripFragment.returnDate
                    tripFragmentReturnDate = tripFragment == null ? null : tripFragment.returnDate;
                    updateRegistration(2, tripFragmentReturnDate);


                    // read tripFragment.returnDate.get()
                    tripFragmentReturnDateGet = tripFragmentReturnDate == null ? null : tripFragmentReturnDate.get();
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read tripFragment.pickupTime
                    tripFragmentPickupTime = tripFragment == null ? null : tripFragment.pickupTime;
                    updateRegistration(3, tripFragmentPickupTime);


                    // read tripFragment.pickupTime.get()
                    tripFragmentPickupTimeGet = tripFragmentPickupTime == null ? null : tripFragmentPickupTime.get();
            }
    }
    // Listeners are attached only on a full refresh. They need not be reset when the fragment
    // changes, because each click reads mTripFragment at that moment.
    if ((dirtyFlags & 0x20L) != 0) {

        this.pickupdate.setOnClickListener(mCallback140);
        this.pickuptime.setOnClickListener(mCallback141);
        this.returndate.setOnClickListener(mCallback142);
        this.returntime.setOnClickListener(mCallback143);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The text is written only when its own mask matched above, so the local holds the freshly
        // read value; with no fragment it is null.
        TextViewBindingAdapter.setText(this.pickupdate, tripFragmentPickupDateGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.pickuptime, tripFragmentPickupTimeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.returndate, tripFragmentReturnDateGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.returntime, tripFragmentReturnTimeGet);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids come from the OnClickListener wrappers: 1 and 2 are the pickup date and time
    // fields and pass false, while 3 and 4 are the return fields and pass true. With no fragment
    // set, the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // tripFragment
        mirono.easibookbustickets.car.CarRentalTripFragment tripFragment = mTripFragment;
        // tripFragment != null
        boolean tripFragmentJavaLangObjectNull = false;



        tripFragmentJavaLangObjectNull = (tripFragment) != (null);
        if (tripFragmentJavaLangObjectNull) {




            tripFragment.goToSelectDate(false);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // tripFragment
        mirono.easibookbustickets.car.CarRentalTripFragment tripFragment = mTripFragment;
        // tripFragment != null
        boolean tripFragmentJavaLangObjectNull = false;



        tripFragmentJavaLangObjectNull = (tripFragment) != (null);
        if (tripFragmentJavaLangObjectNull) {




            tripFragment.goToSelectTime(false);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // tripFragment
        mirono.easibookbustickets.car.CarRentalTripFragment tripFragment = mTripFragment;
        // tripFragment != null
        boolean tripFragmentJavaLangObjectNull = false;



        tripFragmentJavaLangObjectNull = (tripFragment) != (null);
        if (tripFragmentJavaLangObjectNull) {




            tripFragment.goToSelectDate(true);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // tripFragment
        mirono.easibookbustickets.car.CarRentalTripFragment tripFragment = mTripFragment;
        // tripFragment != null
        boolean tripFragmentJavaLangObjectNull = false;



        tripFragmentJavaLangObjectNull = (tripFragment) != (null);
        if (tripFragmentJavaLangObjectNull) {




            tripFragment.goToSelectTime(true);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tripFragment.returnTime
      flag 1 (0x2L): tripFragment.pickupDate
      flag 2 (0x4L): tripFragment.returnDate
      flag 3 (0x8L): tripFragment.pickupTime
      flag 4 (0x10L): tripFragment
      flag 5 (0x20L): null
    flag mapping end*/
}
