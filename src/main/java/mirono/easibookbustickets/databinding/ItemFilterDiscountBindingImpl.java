/*
 * Fills a discount-filter row from its DODiscountFilter and sends taps on the row to its
 * TripSubFragment. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock, then updates only the views
 * those bits cover. The click listener is installed once on the root, and the handler reads the
 * current filter and fragment at click time. A fragment change therefore needs no rebind to take
 * effect.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.wrapper.DODiscountFilter;
import mirono.easibookbustickets.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFilterDiscountBindingImpl extends ItemFilterDiscountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, in slot 3; the title and content views fill slots 1
        // and 2 from their own binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.item_filter_discount_icon, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the root by the first full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback64;

    public ItemFilterDiscountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 tvTitle, 2 tvContent, 3 itemFilterDiscountIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes tvContent and bindings[1] becomes tvTitle, matching the superclass
        // order icon, content, title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvContent and tvTitle are matched by tag during lookup, so their tags are cleared here
        // along with the root's.
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit: it makes executeBindings reread the filter and
                // also set the click listener.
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
        // 10 and 11 are the same ids that setFilter and setFragment pass to notifyPropertyChanged;
        // any other id returns false.
        if (10 == variableId) {
            setFilter((DODiscountFilter) variable);
        }
        else if (11 == variableId) {
            setFragment((TripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable DODiscountFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 marks the filter as changed; OR keeps any other pending bits, such as 0x2
            // from setFragment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 10 changed, before the rebind is
        // requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable TripSubFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment; executeBindings updates no view for it, since the
            // fragment is only read in the click handler.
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during the rebind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DODiscountFilter filter = mFilter;
        java.lang.String filterContent = null;
        java.lang.String filterTitle = null;

        // 0x5 covers the filter bit 0x1 and the full bit 0x4. For example, flags 0x2 (fragment
        // only) skip this block, and flags 0x4 enter it.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null filter leaves both strings null, so the text views are set with null.
                if (filter != null) {
                    // read filter.content
                    filterContent = filter.getContent();
                    // read filter.title
                    filterTitle = filter.getTitle();
                }
        }
        // Only a full rebind sets the listener, so it is installed once at startup and not again
        // when the filter or fragment changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text is written under the same 0x5 test that read the strings, so the views never
            // get values from a pass that skipped the read.
            TextViewBindingAdapter.setText(this.tvContent, filterContent);
            TextViewBindingAdapter.setText(this.tvTitle, filterTitle);
        }
    }
    /**
     * There is one click source, so sourceId is not checked. Filter and fragment are copied into
     * locals so that both are read once for this click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // filter
        DODiscountFilter filter = mFilter;
        // fragment
        TripSubFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, the tap does nothing; the filter is passed even if it is null.
        if (fragmentJavaLangObjectNull) {

            fragment.onTouchDiscountFilterItem(callbackArg_0, filter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
