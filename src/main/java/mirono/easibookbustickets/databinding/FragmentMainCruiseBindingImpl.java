/*
 * Turns taps on the two RelativeLayout tiles of the cruise main layout into
 * CruiseMainFragment.selectCruiseType calls, passing 0 for the first tile and 1 for the second.
 * Construction captures five view slots and two OnClickListener wrappers numbered 1 and 2, then
 * calls invalidateAll. executeBindings attaches the wrappers once. Each tap returns through
 * _internalCallbackOnClick, which uses whatever mView holds at that moment. mDirtyFlags is read
 * and cleared under synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentMainCruiseBindingImpl extends FragmentMainCruiseBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The logos are id-only views at slots 3 and 4. Slots 0 to 2 are the root LinearLayout and the
     * two tiles.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.world_cruise_logo, 3);
        sViewsWithIds.put(R.id.royal_caribbean_logo, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback406;
    private final android.view.View.OnClickListener mCallback407;

    public FragmentMainCruiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainCruiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to royalCaribbeanLogo and slot 3 to worldCruiseLogo, matching the id map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback406 = new OnClickListener(this, 1);
        mCallback407 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only the setup flag 0x2. A pending 0x1 is dropped without effect, because
     * executeBindings ignores it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the view variable. Other ids return false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.cruise.CruiseMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.cruise.CruiseMainFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback406);
            this.mboundView2.setOnClickListener(mCallback407);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mView makes either tap a no-op.
        mirono.easibookbustickets.cruise.CruiseMainFragment view = mView;

        switch(sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull1 = false;
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.selectCruiseType(0);
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull2 = false;
                viewJavaLangObjectNull2 = (view) != (null);
                if (viewJavaLangObjectNull2) {
                    view.selectCruiseType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
