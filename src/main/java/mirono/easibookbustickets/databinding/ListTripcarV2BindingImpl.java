/*
 * Concrete binding for list_tripcar_v2, the summary of one rental place. setTripDetail stores the
 * detail, raises flag 0x1 and requests a rebind, while invalidateAll raises 0x2. The next
 * executeBindings takes both flags. If either is set, it fills the place name, the car-count text
 * and the formatted lowest daily price from the stored detail. The view variable is only stored.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.utils.LocaleHelper;

/**
 * Binds list_tripcar_v2, the cars of one rental place: the tripDetail variable gives the place
 * name, the car count and the lowest daily price. The adapter adds the car rows itself.
 */
public class ListTripcarV2BindingImpl extends ListTripcarV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 plus the root at slot 0 make the 7 entries that mapBindings fills, and the
        // private constructor reads them by these numbers; for example, tv_showall is slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_main_view, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_v2_place_name, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_v2_company, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_v2_price, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_showall, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all_list_trip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListTripcarV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListTripcarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order: company (slot 3) comes first, then place
        // name (slot 2) and price (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag and lies inside the 0x3 mask that executeBindings
                // tests. The first pass after construction therefore writes all three texts, with
                // null values if no detail is set yet.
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
        // Id 44 goes to setTripDetail and id 47 to setView. A wrongly typed value throws
        // ClassCastException, and any other id returns false.
        if (44 == variableId) {
            setTripDetail((mirono.easibookbustickets.data.DOCarRentDetail) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripDetail(@Nullable mirono.easibookbustickets.data.DOCarRentDetail TripDetail) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new detail; notifyPropertyChanged(44) informs property-change callbacks registered on
        // this binding.
        this.mTripDetail = TripDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragment View) {
        // The view is only stored, with no flag or rebind, so changing it never triggers
        // executeBindings.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The detail is read after the lock is released. A setTripDetail call made in between is
        // picked up now, and its flag still triggers one more pass.
        mirono.easibookbustickets.data.DOCarRentDetail tripDetail = mTripDetail;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String tripDetailSubPlaceName = null;
            java.lang.String carCount = null;
            java.lang.String tripDetailMinPrice = null;
            // With no detail, all three strings stay null and the texts are cleared. For example,
            // a detail with 3 cars gives "3" as the argument of number_car_per_place, and a null
            // car list gives "0".
            if (tripDetail != null) {
                // read tripDetail.subPlaceName
                tripDetailSubPlaceName = tripDetail.getSubPlaceName();
                // read tripDetail.carRentList.size, shown through number_car_per_place
                carCount = listTripcarV2Company.getResources().getString(R.string.number_car_per_place,
                        "" + (tripDetail.getCarRentList() == null ? 0 : tripDetail.getCarRentList().size()));
                // read tripDetail.minDailyPrice()
                tripDetailMinPrice = LocaleHelper.getCurrency(tripDetail.minDailyPrice());
            }
            // The company view receives the car-count string, not a company name.
            TextViewBindingAdapter.setText(this.listTripcarV2Company, carCount);
            TextViewBindingAdapter.setText(this.listTripcarV2PlaceName, tripDetailSubPlaceName);
            TextViewBindingAdapter.setText(this.listTripcarV2Price, tripDetailMinPrice);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
