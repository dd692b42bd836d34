/*
 * Wires the three clickable views of fragment_subsubplace to a BoardingAndPickUpPointFragment held
 * in mView, with no observed data. The constructor's invalidateAll sets bit 0x2, and the first
 * executeBindings attaches three listeners whose ids are 1, 2 and 3. A click comes back to
 * _internalCallbackOnClick, which picks the fragment call by id and reads mView at click time, so
 * a click before setView does nothing.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Tapping the boarding or drop-off field opens its point list (1 boarding, 2 drop-off); Next
 * validates and moves on, through BoardingAndPickUpPointFragment.
 */
public class FragmentSubsubplaceBindingImpl extends FragmentSubsubplaceBinding implements OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two TextInputLayouts are found by id, at slots 4 and 5; the two EditTexts and the
     * button sit at slots 1 to 3 and are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boardingPointView, 4);
        sViewsWithIds.put(R.id.dropOffPointView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentSubsubplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three tagged views and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSubsubplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order: layouts from slots 4 and 5, then boarding field 1,
        // drop-off field 2 and button 3; a wrong slot fails the cast with a ClassCastException.
        super(bindingComponent,
            root,
            0,
            (com.google.android.material.textfield.TextInputLayout) bindings[4],
            (com.google.android.material.textfield.TextInputLayout) bindings[5],
            (android.widget.EditText) bindings[1],
            (android.widget.EditText) bindings[2],
            (androidx.appcompat.widget.AppCompatButton) bindings[3]);
        // Clears the tags that mapBindings used to place these three views.
        this.fragmentSubsubplaceBoardingG.setTag(null);
        this.fragmentSubsubplaceDropoffG.setTag(null);
        this.fragmentSubsubplaceNextbutton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids match the cases in _internalCallbackOnClick: 1 boarding field, 2 drop-off field,
        // 3 next button.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending view bit that no binding reads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for BR.view throws
        // ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment view) {
        this.mView = view;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new fragment leaves the listeners in place;
            // they read mView on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a bit set during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Only the initial-bind bit attaches listeners, once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentSubsubplaceBoardingG.setOnClickListener(mCallback1);
            this.fragmentSubsubplaceDropoffG.setOnClickListener(mCallback2);
            this.fragmentSubsubplaceNextbutton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and the call use the same fragment.
                mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment view = mView;
                if (view != null) {
                    // The boarding field passes 1 to open the boarding point list.
                    view.showPointSelectionDialog(1);
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment view = mView;
                if (view != null) {
                    // The drop-off field passes 2 to open the drop-off point list.
                    view.showPointSelectionDialog(2);
                }
                break;
            }
            case 3: {
                mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment view = mView;
                if (view != null) {
                    // The next button, source id 3, hands control to the fragment's goToNextPage.
                    view.goToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
