/*
 * Shows one filter row from item_filter_discount_v3_bk: the filter's title goes into tvTitle, its
 * subtitle into tvContent, and taps on the root LinearLayout go to the fragment. Changes travel
 * through a dirty bitmask: setFilter ORs in 0x1, setFragment ORs in 0x2, and invalidateAll resets
 * the mask to 0x4; each then asks for a rebind. executeBindings takes the mask under the lock,
 * zeroes it, and runs only the steps whose bits are present. mCallback351 turns each tap into
 * _internalCallbackOnClick, which reads mFragment and mFilter at that moment.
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

public class ItemFilterDiscountV3BkBindingImpl extends ItemFilterDiscountV3BkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is the one view located by id, and it lands in slot 3, the slot the private
        // constructor reads for it.
        sViewsWithIds.put(R.id.item_filter_discount_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback351;

    public ItemFilterDiscountV3BkBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 the root layout, 1 the title, 2 the content and 3
        // the icon, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterDiscountV3BkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        // Removes the tags that mapBindings relied on to find these views; setRootTag then links
        // the root view back to this binding.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback351 = new OnClickListener(this, 1);
        // Queues the first bind, which both hooks up the click listener and sets the two texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: only 0x4 remains set, and since 0x5 contains 0x4, this
                // single bit makes the next pass redo both the listener and the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit makes bindings pending, even 0x2 on its own, which no step in
            // executeBindings checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 stores the filter and 11 the fragment; for any other id nothing is stored and false
        // comes back.
        if (10 == variableId) {
            // Passing an object of another type for this id fails here with ClassCastException.
            setFilter((mirono.easibookbustickets.data.DOFilter.DOFilterItem) variable);
        }
        else if (11 == variableId) {
            setFragment((mirono.easibookbustickets.revamp.views.products.NewTripFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable mirono.easibookbustickets.data.DOFilter.DOFilterItem Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners learn of id 10 immediately, but the text views update only once
        // executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 just records that the fragment changed; nothing is rebound for it because the
            // click path reads mFragment when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // leaves new bits for another pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterTitle = null;
        mirono.easibookbustickets.data.DOFilter.DOFilterItem filter = mFilter;
        java.lang.String filterSubtitle = null;

        // 0x5 matches either a filter change (0x1) or a full invalidate (0x4). For example,
        // setFilter alone gives mask 0x1: the texts refresh but the listener is not touched;
        // invalidateAll gives 0x4, which runs both steps.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the filter is null both strings remain null, and both views receive null
                // text.
                if (filter != null) {
                    // read filter.title
                    filterTitle = filter.getTitle();
                    // read filter.subtitle
                    filterSubtitle = filter.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback351 is created once in the constructor, so it needs attaching only when
            // everything is invalidated.
            this.mboundView0.setOnClickListener(mCallback351);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, filterSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, filterTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        mirono.easibookbustickets.revamp.views.products.NewTripFragment fragment = mFragment;
        // filter
        mirono.easibookbustickets.data.DOFilter.DOFilterItem filter = mFilter;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // Passes the tapped view and the filter as read at tap time, which may be null; if no
            // fragment has been set, the tap is ignored.
            fragment.onTouchDiscountFilterItem(callbackArg_0, filter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
