/*
 * Concrete binding for the cancel-ticket trip selection layout. It finds the views, connects the
 * next button's click to the fragment and tracks pending work in a dirty-flag word. The
 * constructor maps six view slots, creates one click callback and calls invalidateAll, so the
 * first executeBindings pass attaches that callback. setView stores the fragment and asks for a
 * rebind, while a click reads the fragment at that moment through _internalCallbackOnClick.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentCancelticketTripselectionBindingImpl extends FragmentCancelticketTripselectionBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slot 0 (the root) and slot 1 (the next button) have no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.textView, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.radioButton, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.radioButton2, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.radioButton3, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new view reference and bit 0x2 marks a full rebind. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentCancelticketTripselectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCancelticketTripselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback350 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in, so a full rebind leaves only
                // bit 0x2 set, the one bit that executeBindings tests.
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
        // Only variable id 47 is accepted and routed to setView. Any other id returns false and
        // changes nothing.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.booking.CancelTicketTripSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.booking.CancelTicketTripSelectionFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // executeBindings tests only 0x2, so the 0x1 bit set here updates no view. The click
        // handler reads mView when the click happens instead.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made while the views update
        // are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same callback object is attached again on every full rebind.
            this.nextbutton.setOnClickListener(mCallback350);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback350;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.booking.CancelTicketTripSelectionFragment view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.gotoDetailTripSelection();
        }
    }
}
