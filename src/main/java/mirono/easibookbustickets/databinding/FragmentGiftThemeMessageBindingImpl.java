/*
 * Captures the views of a gift message layout with recipient and message inputs, attaches a single
 * click callback to recipientSalutation and forwards that click to the ThemeMessageFragment in
 * mView. The constructor maps the hierarchy into a 13-slot array, clears the tags on the root
 * LinearLayout and on recipientSalutation, creates the callback and calls invalidateAll.
 * executeBindings runs after that rebind request, consumes the dirty flags and sets the listener
 * when flag 0x2 is present. setView only records flag 0x1 and notifies observers, because the
 * callback looks up mView at click time.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class FragmentGiftThemeMessageBindingImpl extends FragmentGiftThemeMessageBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are found by id; slot 0 (the root) and slot 1 (recipientSalutation) are
        // absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.recipientEmailT, 3);
        sViewsWithIds.put(R.id.recipientEmail, 4);
        sViewsWithIds.put(R.id.recipientSalutationT, 5);
        sViewsWithIds.put(R.id.recipientNameT, 6);
        sViewsWithIds.put(R.id.recipientName, 7);
        sViewsWithIds.put(R.id.messageFromT, 8);
        sViewsWithIds.put(R.id.messageFrom, 9);
        sViewsWithIds.put(R.id.messageContentT, 10);
        sViewsWithIds.put(R.id.messageContent, 11);
        sViewsWithIds.put(R.id.nextbutton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback379;

    public FragmentGiftThemeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGiftThemeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: for example, the first
        // view is the GiftThemeImageView from slot 2, and recipientSalutation comes from slot 1
        // near the end.
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.common.GiftThemeImageView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientSalutation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback379 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also discards the initial all-ones flags, so the first pass sees
                // exactly the listener bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; other ids return false and leave mView unchanged.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.gift.ThemeMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.gift.ThemeMessageFragment View) {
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // mid-bind schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.recipientSalutation.setOnClickListener(mCallback379);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        mirono.easibookbustickets.gift.ThemeMessageFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A local copy of mView keeps the null check and the call on the same object even if
        // setView runs concurrently; when no fragment is set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onOpenTitleBox();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
