/*
 * Connects a delete-account layout to a DeleteAccountFragment held in mView, so that its cancel
 * button calls doCancel and its ok button calls doConfirm. The constructor pulls three views out
 * of the root with mapBindings and builds two OnClickListener wrappers with source ids 1 and 2,
 * which call back into _internalCallbackOnClick. It then invalidates everything so that the first
 * executeBindings attaches those wrappers. The long mDirtyFlags records pending work: 0x2 means a
 * full rebind and 0x1 means a new view variable. executeBindings takes the flags and clears them
 * under the object lock.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback313;
    private final android.view.View.OnClickListener mCallback312;

    public FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no include table and no id table, mapBindings fills the 3 slots from the views'
        // binding tags: slot 0 is the main layout, 1 is cancel and 2 is ok, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // The tags were used only to locate these views in mapBindings, and are set back to null
        // here.
        this.fragmentDeleteAccountCancel.setTag(null);
        this.fragmentDeleteAccountMain.setTag(null);
        this.fragmentDeleteAccountOk.setTag(null);
        // Links the root view to this binding, so that a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback313 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback312 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules a pass, which is how the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already covers every pending
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has drained every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setView passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this binding did not take the variable.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.profile.DeleteAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.profile.DeleteAccountFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view schedules a pass that re-attaches
            // nothing. Clicks read mView at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed whose change could be reported.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener wrapper in the constructor.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.profile.DeleteAccountFragment view = mView;



                // mView is null until setView is called, and a click in that state does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.doCancel();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.profile.DeleteAccountFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.doConfirm();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so bits set by another thread
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. After a plain setView only 0x1 is set, so
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentDeleteAccountCancel.setOnClickListener(mCallback312);
            this.fragmentDeleteAccountOk.setOnClickListener(mCallback313);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
