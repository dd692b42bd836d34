/*
 * Concrete binding for the car itinerary row: it locates the twelve views once, stores the
 * fragment passed through setView, and binds no data into the views. mapBindings fills a
 * twelve-slot array: slot 0 is the root, and slots 1 to 11 come from the id table. The private
 * constructor hands those slots to the parent's fields. A dirty-flag long controls rebinding:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

public class ItemCarItineraryTripBindingImpl extends ItemCarItineraryTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is paired with its slot in the bindings array, and these numbers must match the
    // bindings[] indexes used in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_itinerarytrip_infogroupContent, 1);
    sViewsWithIds.put(R.id.item_itinerarytrip_car_title, 2);
    sViewsWithIds.put(R.id.item_itinerarytrip_tripdate, 3);
    sViewsWithIds.put(R.id.item_itinerarytrip_company, 4);
    sViewsWithIds.put(R.id.item_itinerarytrip_expandarrow, 5);
    sViewsWithIds.put(R.id.item_itinerarytrip_infogroupsub, 6);
    sViewsWithIds.put(R.id.item_itinerarytrip_subFrom, 7);
    sViewsWithIds.put(R.id.item_itinerarytrip_pick_up_date, 8);
    sViewsWithIds.put(R.id.item_itinerarytrip_infoGroupTitletv, 9);
    sViewsWithIds.put(R.id.item_itinerarytrip_subTo, 10);
    sViewsWithIds.put(R.id.item_itinerarytrip_drop_off_date, 11);
  }

  public ItemCarItineraryTripBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root plus the eleven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemCarItineraryTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root's tag is cleared before setRootTag attaches this binding to it, and invalidateAll
    // then schedules the first pass.
    this.itemItinerarytripInfogroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, and hasPendingBindings stays true until
        // executeBindings resets it to zero.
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
    // 47 is the variable id handled by setView; any other id returns false so the caller knows it
    // was not applied.
    if (47 == variableId) {
      setView((BusItineraryFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable BusItineraryFragment View) {
    // Stores the fragment only: no dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from it.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 local fields to super, so there is nothing to observe and every
    // call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
