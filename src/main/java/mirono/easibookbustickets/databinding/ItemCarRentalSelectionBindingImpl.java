/*
 * Concrete binding for the car rental selection row, which fills three TextViews from a
 * DOCarRentDetail. setTripDetail stores the detail, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then snapshots and clears the flags. If bit 0x1 or the full-invalidation bit 0x4
 * is set, it writes the place name, the minimum price and a formatted car count. setView stores
 * the fragment without marking anything dirty, so it never triggers a rebind.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.DOCarRentDetail;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCarRentalSelectionBindingImpl extends ItemCarRentalSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only fromLabel gets an explicit slot here; slots 0 to 3, the root and the three text
    // targets, are found by mapBindings without this table.
    sViewsWithIds.put(R.id.fromLabel, 4);
  }

  public ItemCarRentalSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCarRentalSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The four views located without an id entry have their tags reset to null before the binding
    // is attached to the root.
    this.listTripcarV2Company.setTag(null);
    this.listTripcarV2PlaceName.setTag(null);
    this.listTripcarV2Price.setTag(null);
    this.llMainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 mask used in executeBindings, so a full invalidation rewrites
        // all three texts.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 selects the trip detail and 47 the fragment; any other id returns false.
    if (44 == variableId) {
      setTripDetail((DOCarRentDetail) variable);
    }
    else if (47 == variableId) {
      setView((TripSubFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTripDetail(@Nullable DOCarRentDetail TripDetail) {
    this.mTripDetail = TripDetail;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change made after a pass has taken its snapshot is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public void setView(@Nullable TripSubFragment View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so the rest of the pass works on a
      // stable snapshot.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DOCarRentDetail tripDetail = mTripDetail;
        java.lang.String placeNameTripDetailGetSubPlaceName = null;
        List<?> carRentListTripDetailGetCarRentList = null;
        java.lang.String tripDetailMinPrice = null;
        int carRentListTripDetailGetCarRentListSize = 0;
        java.lang.String stringValueOfCarRentListTripDetailGetCarRentListSize = null;
        java.lang.String stringValueOfCarRentListTripDetailGetCarRentListSizeJavaLangStringGetResourcesGetStringListTripcarV2CompanyGetResourcesR2StringNumberCarPerPlace = null;

        // Mask 0x5 combines the detail bit 0x1 and the invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detail, the name, list and price stay null. A null detail or a null
                // car list leaves the count at 0, so the car-count text is still formatted, with
                // "0".
                if (tripDetail != null) {
                    // read tripDetail.subPlaceName
                    placeNameTripDetailGetSubPlaceName = tripDetail.getSubPlaceName();
                    // read tripDetail.carRentList
                    carRentListTripDetailGetCarRentList = tripDetail.getCarRentList();
                    // read tripDetail.minPrice()
                    tripDetailMinPrice = tripDetail.minPrice();
                }


                if (carRentListTripDetailGetCarRentList != null) {
                    // read tripDetail.carRentList.size
                    carRentListTripDetailGetCarRentListSize = carRentListTripDetailGetCarRentList.size();
                }


                // read ("" + tripDetail.carRentList.size)
                stringValueOfCarRentListTripDetailGetCarRentListSize = "" + carRentListTripDetailGetCarRentListSize;

                // The count string is the format argument of R.string.number_car_per_place,
                // resolved through listTripcarV2Company's resources; for a list of 3 cars the
                // argument is "3".
                stringValueOfCarRentListTripDetailGetCarRentListSizeJavaLangStringGetResourcesGetStringListTripcarV2CompanyGetResourcesR2StringNumberCarPerPlace = listTripcarV2Company.getResources().getString(R.string.number_car_per_place, stringValueOfCarRentListTripDetailGetCarRentListSize);
        }
    if ((dirtyFlags & 0x5L) != 0) {

      // Views are written only under the same mask, so a pass with neither bit set leaves all
      // three texts untouched.
      TextViewBindingAdapter.setText(this.listTripcarV2Company, stringValueOfCarRentListTripDetailGetCarRentListSizeJavaLangStringGetResourcesGetStringListTripcarV2CompanyGetResourcesR2StringNumberCarPerPlace);
      TextViewBindingAdapter.setText(this.listTripcarV2PlaceName, placeNameTripDetailGetSubPlaceName);
      TextViewBindingAdapter.setText(this.listTripcarV2Price, tripDetailMinPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
