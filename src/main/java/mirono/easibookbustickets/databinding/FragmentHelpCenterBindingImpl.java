/*
 * Turns taps on six TextViews of the help centre layout into calls on the HelpCenterFragment in
 * mView. The constructor maps a seven-slot view array, keeps the ScrollView root and the six
 * TextViews, creates listeners numbered 1 to 6 and invalidates, so the first executeBindings
 * attaches them. Each click then goes to _internalCallbackOnClick, which picks the fragment method
 * by number and reads mView at click time, so setView changes the target without a rebind.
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
 * Rows of the help centre: FAQ search, product FAQs and contact us, each calling
 * HelpCenterFragment.
 */
public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map every slot is filled from binding tags: slot 0 is the ScrollView and
        // slots 1 to 6 the TextViews.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1; its listener calls openSearchFaqs through case 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 2 to 5 map to cases 2 to 5, which pass BUS, FERRY, CAR and TRAIN to openProductFaq in
     * that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; case 6 calls goToContactUsPage.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public FragmentHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one per view read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
            root,
            0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The number given is the sourceId matched in _internalCallbackOnClick; mCallback2 through
        // mCallback6 go to cases 2 to 6.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Leaves flag 0x2 set so the next executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the listener flag; bit 0x1 belongs to view and is left clear here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches only BR.view and casts without a check, so a value that is not a
        // HelpCenterFragment throws ClassCastException; other ids return false.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.HelpCenterFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so a new fragment
            // rebinds nothing; the listeners find it when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        // Example: flags 0x2 after construction give 0x2 & 0x2 = 0x2, so all six listeners are
        // set; flags 0x1 after setView give 0, so the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A sourceId outside 1 to 6 matches no case and the click is dropped.
        switch (sourceId) {
            case 1: {
                // Local copy of mView so the null check and the call use one read; with no
                // fragment set the tap does nothing.
                mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view = mView;
                if (view != null) {
                    view.openSearchFaqs();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view = mView;
                if (view != null) {
                    // Cases 2 to 5 differ only in the product constant handed to openProductFaq.
                    view.openProductFaq(mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP.BUS);
                }
                break;
            }
            case 3: {
                mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view = mView;
                if (view != null) {
                    view.openProductFaq(mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP.FERRY);
                }
                break;
            }
            case 4: {
                mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view = mView;
                if (view != null) {
                    view.openProductFaq(mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP.CAR);
                }
                break;
            }
            case 5: {
                mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view = mView;
                if (view != null) {
                    view.openProductFaq(mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP.TRAIN);
                }
                break;
            }
            case 6: {
                mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view = mView;
                if (view != null) {
                    // Reached from slot 6 through mCallback6, the last listener created.
                    view.goToContactUsPage();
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
