/*
 * Concrete binding for the order-summary detail layout. It maps seven view slots, wires the
 * download button's click to the fragment's openDownloadOptionDialog, and nests the included
 * error-message binding. State changes set bits in mDirtyFlags (0x1 nested binding changed, 0x2
 * fragment set, 0x4 full rebind), and executeBindings takes and clears them under the lock. The
 * only view work is attaching the click listener on a full rebind; every pass then runs the nested
 * binding's own bindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentOrdersummarysubBindingImpl extends FragmentOrdersummarysubBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the outer error container, holds the box_errormsg include, whose binding lands
        // in slot 3. Slots 4 to 6 are found by id, and slot 2 is the download button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"box_errormsg"},
            new int[] {3},
            new int[] {R.layout.box_errormsg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ordersummarysub_loadouter, 4);
        sViewsWithIds.put(R.id.fragment_ordersummarysub_progressbar, 5);
        sViewsWithIds.put(R.id.fragment_ordersummarysub_webview, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback316;

    private long mDirtyFlags = -1L;

    public FragmentOrdersummarysubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersummarysubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the included error binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        // Registers the error binding as a child so its pending work and execution follow this
        // binding.
        setContainedBinding(this.fragmentOrdersummarysubErrormsg);
        this.fragmentOrdersummarysubErrormsgOuter.setTag(null);
        this.fragmentPaymentBtnDownload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback316 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the only bit executeBindings tests, and then invalidates the nested
                // binding too.
                mDirtyFlags = 0x4L;
        }
        fragmentOrdersummarysubErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error box counts as pending here.
        if (fragmentOrdersummarysubErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 maps to setView; any other id returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.booking.OrderSummaryDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.booking.OrderSummaryDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new fragment only forces a pass that runs
            // the nested binding. The click listener reads mView at click time and needs no
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested error binding gets the same lifecycle owner.
        fragmentOrdersummarysubErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOrdersummarysubErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentOrdersummarysubErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentOrdersummarysubErrormsg, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and like 0x2 it only causes a pass, since no view here
        // depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and the listener is set. After a later
        // setView the flags are 0x2, and because 0x2 & 0x4 is zero the listener stays as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentPaymentBtnDownload.setOnClickListener(mCallback316);
        }
        executeBindingsOn(fragmentOrdersummarysubErrormsg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View
        mirono.easibookbustickets.booking.OrderSummaryDetailFragment view = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;



        // mView was copied into a local first, so a concurrent setView(null) cannot clear it
        // between the check and the call; with no fragment set the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.openDownloadOptionDialog();
        }
    }
}
