/*
 * Binds a seat-plan layout to a KAISeatPlanBottomSheetFragment held in mView, using androidx data
 * binding. The constructor maps the inflated view tree into a 20-slot array and passes most
 * entries to the superclass. It keeps two views locally and creates four click listeners, numbered
 * 1 to 4, that call back into _internalCallbackOnClick. invalidateAll and setView set bits in
 * mDirtyFlags and request a rebind; executeBindings reads and clears those bits and attaches the
 * listeners when the invalidate bit is set. Clicks on three views call showPriceInfo and clicks on
 * the update button call onUpdateSeat, in each case only while a fragment is set.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.generated.callback.OnClickListener;

public class KaiSeatPlanLayoutBindingImpl extends KaiSeatPlanLayoutBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tabLayoutCardView, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tabs, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_pager, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info_container, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info_detail, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_faredetailtxt, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info_detail_trip_remarks, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.dividerView, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_nextbuttonOuter, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seat_group, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seat, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvSeatSelected, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTotalPrice, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * mboundView1 (slot 1) and mboundView3 (slot 3) have no public field in the superclass, but
     * they still need click listeners, so they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Each listener carries the source id it was created with in the constructor: mCallback125 is
     * 1, 126 is 2, 127 is 3 and 128 is 4.
     */
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback128;

    /**
     * The count of 20 gives array indexes 0 to 19, enough for slot 19, the highest in
     * sViewsWithIds.
     */
    public KaiSeatPlanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Views go to the superclass in its parameter order, not slot order, so the slot numbers jump
     * around. A local field count of 0 means no observable fields are tracked.
     */
    private KaiSeatPlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags on the bound views and setting the root tag lets the data binding
        // library find this binding from the root view later.
        this.btnUpdateSeat.setTag(null);
        this.fragmentSeatselectionSeatplan.setTag(null);
        this.ivHeaderArrow.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 4);
        mCallback126 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 3);
        mCallback125 = new OnClickListener(this, 1);
        // Sets the 0x2 bit, which is the only bit that makes executeBindings attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. This replaces the initial all-ones value and drops a pending
        // 0x1 bit, which does no harm because executeBindings acts only on 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, so this is true after setView even though that bit
            // alone changes no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 47 is accepted. Any other id returns false and changes nothing; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment View) {
        // A rebind does no view work for bit 0x1 alone. A new fragment still takes effect at once,
        // because the click handlers read mView when the click happens.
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
        // Reading and zeroing the bits together under the lock means a setter called during
        // binding marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll (bit 0x2), not after each setView.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnUpdateSeat.setOnClickListener(mCallback128);
            this.ivHeaderArrow.setOnClickListener(mCallback126);
            this.mboundView1.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback127);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener's constructor, so it identifies which view
        // was clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment View = mView;



                // A click that arrives before any fragment is set, or after it is set to null, is
                // ignored.
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.showPriceInfo();
                }
                break;
            }
            // Source 2 is ivHeaderArrow. Like sources 1 and 3, it opens the price info.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.showPriceInfo();
                }
                break;
            }
            // Source 3 is mboundView3, the LinearLayout in slot 3.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.showPriceInfo();
                }
                break;
            }
            // Source 4 is btnUpdateSeat, the only source that calls onUpdateSeat.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.onUpdateSeat();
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
