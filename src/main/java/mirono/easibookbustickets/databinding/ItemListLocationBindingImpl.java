/*
 * Concrete binding for one location row: it shows a DOPlace's toString text in listLocationName
 * and forwards clicks on the root RelativeLayout to LocationFragment.onSelectPlace. Setters mark
 * dirty bits and request a rebind. executeBindings snapshots and clears the bits, then updates
 * only the parts those bits select. The click listener is installed on a pass that carries the 0x4
 * bit, as the one scheduled by invalidateAll does. It reads mPlace and mView only when a click
 * happens, so later setter calls take effect without reinstalling it.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemListLocationBindingImpl extends ItemListLocationBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_location_group, 2);
        // The group and popular views are found by id, in slots 2 and 3. The root and the name
        // view come from binding tags, in slots 0 and 1, which gives the array size of 4.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_location_popular, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback226;

    public ItemListLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.listLocationName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback226 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // The listener is assigned before this call, so the pass that invalidateAll schedules has
        // a non-null listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and lies inside both masks in executeBindings, so
                // this pass sets both the name text and the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPlace((mirono.easibookbustickets.data.DOPlace) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.common.LocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable mirono.easibookbustickets.data.DOPlace Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setView(@Nullable mirono.easibookbustickets.common.LocationFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 falls outside both masks, 0x5 and 0x4, so a pass after setView alone changes no
            // view. The new fragment is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOPlace place = mPlace;
        java.lang.String placeToString = null;

        // Example: setPlace sets 0x1, and 0x1 & 0x5 is 1, so the name is refreshed. A null place
        // leaves the string null, and it is passed to setText as is.
        if ((dirtyFlags & 0x5L) != 0) {

                if (place != null) {
                    // read place.toString()
                    placeToString = place.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.listLocationName, placeToString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback226);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // place
        mirono.easibookbustickets.data.DOPlace place = mPlace;
        // view
        mirono.easibookbustickets.common.LocationFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = (view) != (null);
        // With no fragment bound, the click is dropped. sourceId is not checked because this
        // binding creates a single callback. A null place is passed through unchanged.
        if (viewJavaLangObjectNull) {

            view.onSelectPlace(place);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
