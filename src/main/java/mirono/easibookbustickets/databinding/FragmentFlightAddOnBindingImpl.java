/*
 * Binds the flight add-on layout to a FlightAddOnFragment with a single click action: the next
 * button forwards to goToNextPage. The constructor maps fifteen view slots, passes fourteen to the
 * parent, and keeps the root. mDirtyFlags drives rebinding: 0x2, set by invalidateAll, attaches
 * the one listener to addOnNextbutton, while 0x1, set by setView, only records the new fragment.
 * The click handler reads that fragment each time a tap arrives.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.collector.FlightAddOnFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightAddOnBindingImpl extends FragmentFlightAddOnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and addOnNextbutton. The ids fill slots 2 to 14, so the count
        // of 15 passed to mapBindings covers the last index.
        sViewsWithIds.put(R.id.ll_journey_protection, 2);
        sViewsWithIds.put(R.id.tv_journey_title, 3);
        sViewsWithIds.put(R.id.item_insurance_logo, 4);
        sViewsWithIds.put(R.id.tv_policy_content, 5);
        sViewsWithIds.put(R.id.cb_agree_journey_protection, 6);
        sViewsWithIds.put(R.id.item_downloadpolicy, 7);
        sViewsWithIds.put(R.id.item_note_journey_protection, 8);
        sViewsWithIds.put(R.id.ll_discount, 9);
        sViewsWithIds.put(R.id.tv_discount_title, 10);
        sViewsWithIds.put(R.id.edit_discount_code, 11);
        sViewsWithIds.put(R.id.tv_apply, 12);
        sViewsWithIds.put(R.id.tv_total_price_pax, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback295;

    public FragmentFlightAddOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFlightAddOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent constructor. For example, bindings[14] becomes tvTotalPrice
        // and bindings[13] becomes tvTotalPricePax, the reverse of their slot order above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Reached through the parent field, which the super call filled from bindings[1].
        this.addOnNextbutton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback295 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping any pending 0x1. This loses nothing, because
                // clicks read mView directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin as all ones. It becomes false once
            // executeBindings has run with no later invalidateAll or setView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 is the only variable accepted. Any other id returns false without changing mView
        // or the flags.
        if (33 == variableId) {
            setView((FlightAddOnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable FlightAddOnFragment View) {
        // Stored outside the lock. A tap reads the field once, so a tap already running keeps the
        // old fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before the rebind request, and sets only 0x1, so the listener is not
        // reattached.
        notifyPropertyChanged(33);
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
            // Copy-and-clear under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when 0x2 is set, that is, at first binding or after invalidateAll.
            this.addOnNextbutton.setOnClickListener(mCallback295);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        FlightAddOnFragment view = mView;



        // view != null
        viewJavaLangObjectNull = (view) != (null);
        // With no fragment set yet, the tap does nothing, and no exception is thrown.
        if (viewJavaLangObjectNull) {




            view.goToNextPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
