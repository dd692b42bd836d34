/*
 * Binds a location list row to a place and a LocationFragment. The place's toString fills the name
 * text, and tapping the row's root RelativeLayout calls the fragment's onSelectPlace with the
 * current place. setPlace and setView store their value and set dirty bits 0x1 and 0x2.
 * executeBindings refreshes the text when 0x1 or the full-invalidate bit 0x4 is set, and attaches
 * the click listener only on 0x4. A view change needs no view work because the click handler reads
 * the fragment at click time.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class ListLocationBindingImpl extends ListLocationBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 (the root and the name TextView) are found by binding tags, so the id
        // slots start at 2. mapBindings is sized 5 to cover slot 4.
        sViewsWithIds.put(R.id.list_location_groupT, 2);
        sViewsWithIds.put(R.id.list_location_group, 3);
        sViewsWithIds.put(R.id.list_location_popular, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback133;

    public ListLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Slot 3 therefore goes first as the
        // AppCompatTextView, and slot 1 becomes listLocationName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.listLocationName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass both set the name text and attach the listener,
                // because both checks include that bit.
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
        // Any other id returns false without touching state.
        if (23 == variableId) {
            setPlace((mirono.easibookbustickets.data.DOPlace) variable);
        }
        else if (33 == variableId) {
            setView((mirono.easibookbustickets.common.LocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable mirono.easibookbustickets.data.DOPlace Place) {
        // Stored before marking 0x1, so the pending pass reads this place.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setView(@Nullable mirono.easibookbustickets.common.LocationFragment View) {
        // Marks 0x2, which neither check in executeBindings includes, so the rebind changes no
        // view. The new fragment is used on the next click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // place
        mirono.easibookbustickets.data.DOPlace mPlace = this.mPlace;
        // view
        mirono.easibookbustickets.common.LocationFragment mView = this.mView;
        // view != null
        boolean viewOnSelectPlaceJavaLangObjectNull = false;
        // view.onSelectPlace(place)
        mirono.easibookbustickets.common.LocationFragment viewOnSelectPlacePlace = null;



        // Clicks before a fragment is set are dropped. A null place still reaches onSelectPlace.
        viewOnSelectPlaceJavaLangObjectNull = (mView) != (null);
        if (viewOnSelectPlaceJavaLangObjectNull) {




            viewOnSelectPlacePlace = mView;
            viewOnSelectPlacePlace.onSelectPlace(mPlace);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter bits raised during this pass carry over
            // to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeStatusText = null;
        mirono.easibookbustickets.data.DOPlace place = mPlace;

        // 0x5 covers a new place (0x1) or a full invalidate (0x4). After setPlace alone,
        // dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so the text refreshes. After setView alone,
        // 0x2 & 0x5 is zero and nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {





                // A null place leaves placeStatusText null, so the name view is set with null
                // text.
                if (place != null) {
                    // read place.toString()
                    placeStatusText = place.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listLocationName, placeStatusText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the root layout, so the whole row is the tap target.
            this.mboundView0.setOnClickListener(mCallback133);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
