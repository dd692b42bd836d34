/*
 * Connects the fragment_referral_share_contact layout to a ShareContactFragment. The constructor
 * maps the inflated tree into an array of views, passes the id-bearing ones to the parent and
 * keeps the root and a TextView itself. One click listener is created in the constructor and
 * attached to that TextView during the first executeBindings pass; a click calls
 * performShareAction on whatever fragment mView holds at that moment. Bits in mDirtyFlags, guarded
 * by synchronized(this), record pending work between requestRebind and executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentReferralShareContactBindingImpl extends FragmentReferralShareContactBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 are absent
        // because the root and the TextView have no entry and are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_referral_contact_types_tabs, 2);
        sViewsWithIds.put(R.id.fragment_referral_contact_types_pager, 3);
        sViewsWithIds.put(R.id.fragment_referral_bottom_section, 4);
        sViewsWithIds.put(R.id.fragment_referral_divider, 5);
        sViewsWithIds.put(R.id.fragment_referral_button_container, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept here rather than in the parent because it has no id but takes the click listener.
     */
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback303;

    public FragmentReferralShareContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: slots 0 to 6, the highest being the button container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReferralShareContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched; array slots follow
        // sViewsWithIds, e.g. bindings[2] is the tab layout and bindings[3] the pager.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback303 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings pass
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not the fragment bit 0x1; executeBindings reads nothing
                // else, so this is enough to reattach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the id this binding uses for its fragment; any other id returns false and changes
        // nothing, and a value of the wrong type for 47 fails the cast with ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.referral.ShareContactFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.referral.ShareContactFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests: a new fragment needs no
            // rebinding because the click handler reads mView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during this pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor dirtyFlags is 0x2 and the listener is attached; after a
        // later setView alone it is 0x1, the test fails and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback303);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once into a local so the null check and the call use the same reference; a
        // click before setView, or after setView(null), does nothing.
        mirono.easibookbustickets.referral.ShareContactFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.performShareAction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
