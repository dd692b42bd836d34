/*
 * Concrete binding for the QR scanner layout. It picks the root LinearLayout and the
 * ZXingScannerView out of the array that mapBindings fills, passes them to the super class, and
 * tracks one variable, a DigitalPassScannerFragment. setVariable and setView set a dirty bit under
 * a lock and request a rebind; executeBindings later reads and clears those bits. Since no view
 * takes values from the variable, a rebind only resets the flags.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the QR scanner page; DigitalPassScannerFragment drives the scanner view in code.
 */
public class FragmentDigitalpassScannerBindingImpl extends FragmentDigitalpassScannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with id qrCodeScanner into slot 1 of its array, while slot 0
        // holds the root that is cast to LinearLayout below.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.qrCodeScanner, 1);
    }
    // views

    public FragmentDigitalpassScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalpassScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[1]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2 alone; the field initializer
                // has already run by the time the constructor calls this.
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
        // Any other id returns false. An object of the wrong type under this id fails the cast
        // with a ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.digitalpass.DigitalPassScannerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.digitalpass.DigitalPassScannerFragment View) {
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
            // Reading and clearing happen under one lock, so a bit that setView sets at the same
            // moment is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
