/*
 * Wires the offers list page's views: a root, an error container holding an included box_errormsg
 * binding, a RecyclerView, a RelativeLayout and a GIF progress view. mapBindings fills six slots:
 * 0 is the root, 1 is the error container, 2 is the included binding, and 3 to 5 are the ids in
 * sViewsWithIds. The included binding is registered as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it, so the error box follows the page
 * through every rebind. setView stores the fragment, marks bit 0x1 and asks for a rebind; no view
 * property is set from it.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the offer list page: list, progress and error box; ExclusiveOffersListFragment switches
 * them in code.
 */
public class FragmentExclusiveoffersBindingImpl extends FragmentExclusiveoffersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 1 holds one include of box_errormsg, and that include's binding lands in slot 2 of
        // the six slots.
        sIncludes.setIncludes(1, 
            new String[] {"box_errormsg"},
            new int[] {2},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentOffersRelativeLayout, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentOffersRecyclerView, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentOffersProgressbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExclusiveoffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers root, error container, included binding and the three ids above; a new id
        // in the layout needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExclusiveoffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Links the included error box to this binding before the tags are cleared and the first
        // invalidateAll runs.
        setContainedBinding(this.fragmentOffersErrormsg);
        this.fragmentOffersErrormsgOuter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also invalidates the error box, so both are rebound on the next pass.
        fragmentOffersErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the error box still needs a rebind.
        if (fragmentOffersErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is handled, and a variable of another type fails the cast with
        // ClassCastException; other ids return false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.offers.ExclusiveOffersListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.offers.ExclusiveOffersListFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the error box the same lifecycle owner as the page.
        fragmentOffersErrormsg.setLifecycleOwner(lifecycleOwner);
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
        // After taking and clearing its own flags under the lock, this binding runs the error
        // box's pending bindings so a single rebind covers both.
        executeBindingsOn(fragmentOffersErrormsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
