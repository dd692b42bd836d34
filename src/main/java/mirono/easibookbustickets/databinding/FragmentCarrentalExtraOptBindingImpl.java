/*
 * Binds the car rental extra-options layout to a CarRentalExtraOptionsFragment, so that tapping
 * the next button calls goNextPage on that fragment. The constructor maps the layout's views into
 * an array by index and passes them to the parent class. It then creates one click callback and
 * asks for a full rebind, during which executeBindings attaches that callback to the button.
 * setView (or setVariable with id 47) stores the fragment, which is read only when a click
 * arrives, so it can be set or replaced at any time. mDirtyFlags is the shared state: bit 0x1
 * marks the fragment as changed and bit 0x2 marks a full rebind.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentCarrentalExtraOptBindingImpl extends FragmentCarrentalExtraOptBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here: they
        // are the root layout and the next button, whose tags the constructor clears. The size 10
        // passed to mapBindings covers slots 0 through 9.
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_content, 2);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_offer, 3);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_offer_icon, 4);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_special_offer, 5);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_special_offer_desc, 6);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_desc, 7);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_list, 8);
        sViewsWithIds.put(R.id.fragment_carrental_extraoption_loading, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback167;

    public FragmentCarrentalExtraOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-entry array indexed as above, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCarrentalExtraOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Since there are none,
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the button and root views are held in fields.
        this.fragmentCarrentalExtraoptionNextbutton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback167 = new OnClickListener(this, 1);
        // Runs after the callback is created, so the full rebind it schedules finds mCallback167
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x2 and replacing the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The lock matches every writer of
        // mDirtyFlags.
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
        // Only variable id 47 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.car.CarRentalExtraOptionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.car.CarRentalExtraOptionsFragment View) {
        // The fragment is stored before its bit is set. executeBindings never reads mView, but the
        // click handler reads it on every click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no change
        // notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. setView sets 0x1 alone, which skips this step,
        // and the listener already on the button still reaches the new fragment because it reads
        // mView when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentCarrentalExtraoptionNextbutton.setOnClickListener(mCallback167);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        mirono.easibookbustickets.car.CarRentalExtraOptionsFragment fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull = mView;
        // fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull != null
        boolean fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull1 = false;



        // A click before setView, or after setView(null), does nothing.
        fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull1 = (fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull) != (null);
        if (fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull1) {




            fragmentCarrentalExtraOptCallbackViewJavaLangObjectNull.goNextPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
