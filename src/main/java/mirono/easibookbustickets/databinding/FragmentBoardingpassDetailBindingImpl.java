/*
 * Binds a boarding-pass detail screen's views to a BoardingPassDetailFragment and sends four kinds
 * of clicks to it. The constructor maps the inflated root into a 53-slot array, hands most slots
 * to the superclass and keeps three LinearLayouts itself, then creates four click listeners tagged
 * 1 to 4. invalidateAll sets dirty flag 0x2 and requests a rebind. executeBindings later reads and
 * clears the flags under the object's lock and, when 0x2 was set, attaches the listeners. Each
 * click reads mView at that moment and calls one fragment method only if a fragment has been set
 * through setView or setVariable.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

/**
 * Implements the callback Listener so each of the four OnClickListener instances can pass its
 * small integer id back into _internalCallbackOnClick.
 */
public class FragmentBoardingpassDetailBindingImpl extends FragmentBoardingpassDetailBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, covering slots 5 to 52.
        // Slots 0 to 4 are not listed here, yet the constructor still reads them from the same
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_digitalpass_error, 5);
        sViewsWithIds.put(R.id.fragment_digitalpass_main_content, 6);
        sViewsWithIds.put(R.id.ll_trip_tab, 7);
        sViewsWithIds.put(R.id.tv_depart_tab, 8);
        sViewsWithIds.put(R.id.depart_tab_highlight, 9);
        sViewsWithIds.put(R.id.tv_return_tab, 10);
        sViewsWithIds.put(R.id.return_tab_highlight, 11);
        sViewsWithIds.put(R.id.list_boardingpass_detail_content, 12);
        sViewsWithIds.put(R.id.list_boardingpass_detail_info, 13);
        sViewsWithIds.put(R.id.list_boardingpass_detail_tripno, 14);
        sViewsWithIds.put(R.id.list_boardingpass_detail_info1, 15);
        sViewsWithIds.put(R.id.list_boardingpass_detail_departdateT, 16);
        sViewsWithIds.put(R.id.list_boardingpass_detail_departdate, 17);
        sViewsWithIds.put(R.id.list_boardingpass_detail_fromT, 18);
        sViewsWithIds.put(R.id.list_boardingpass_detail_from, 19);
        sViewsWithIds.put(R.id.list_boardingpass_detail_pickup, 20);
        sViewsWithIds.put(R.id.list_boardingpass_detail_toT, 21);
        sViewsWithIds.put(R.id.list_boardingpass_detail_to, 22);
        sViewsWithIds.put(R.id.list_boardingpass_detail_paxNoT, 23);
        sViewsWithIds.put(R.id.list_boardingpass_detail_paxNo, 24);
        sViewsWithIds.put(R.id.list_boardingpass_detail_companyR, 25);
        sViewsWithIds.put(R.id.list_boardingpass_detail_companyT, 26);
        sViewsWithIds.put(R.id.list_boardingpass_detail_company, 27);
        sViewsWithIds.put(R.id.list_boardingpass_detail_busPlateNoR, 28);
        sViewsWithIds.put(R.id.list_boardingpass_detail_busPlateNo_title, 29);
        sViewsWithIds.put(R.id.list_boardingpass_detail_berthNoR, 30);
        sViewsWithIds.put(R.id.list_boardingpass_detail_berthNo, 31);
        sViewsWithIds.put(R.id.list_boardingpass_platenumber_content, 32);
        sViewsWithIds.put(R.id.list_boardingpass_detail_busPlateNo, 33);
        sViewsWithIds.put(R.id.list_boardingpass_detail_platformNo, 34);
        sViewsWithIds.put(R.id.list_boardingpass_detail_refresh, 35);
        sViewsWithIds.put(R.id.fragment_ticketinfo_recycleview, 36);
        sViewsWithIds.put(R.id.list_boardingpass_orderCodeG, 37);
        sViewsWithIds.put(R.id.list_boardingpass_orderCodeT, 38);
        sViewsWithIds.put(R.id.list_boardingpass_orderCode, 39);
        sViewsWithIds.put(R.id.list_boardingpass_priceInfoG, 40);
        sViewsWithIds.put(R.id.list_boardingpass_total_breakdown_priceG, 41);
        sViewsWithIds.put(R.id.list_boardingpass_detail_breakdown_priceT, 42);
        sViewsWithIds.put(R.id.list_boardingpass_total_breakdown_price, 43);
        sViewsWithIds.put(R.id.list_boardingpass_feeG, 44);
        sViewsWithIds.put(R.id.list_boardingpass_feeT, 45);
        sViewsWithIds.put(R.id.list_boardingpass_fee_paid, 46);
        sViewsWithIds.put(R.id.list_boardingpass_fee, 47);
        sViewsWithIds.put(R.id.absorbed_price_group, 48);
        sViewsWithIds.put(R.id.absorbed_detail_price, 49);
        sViewsWithIds.put(R.id.list_boardingpass_total_priceG, 50);
        sViewsWithIds.put(R.id.list_boardingpass_detail_priceT, 51);
        sViewsWithIds.put(R.id.list_boardingpass_total_price, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds slot 1, which receives the callback with id 1, so a tap on it shows the depart trip.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds slot 2, which receives the callback with id 2, so a tap on it shows the return trip.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Id 4, attached to nextbutton; a tap calls forwardToPassengers. Id 3 above is attached to
     * refreshbutton.
     */
    private final android.view.View.OnClickListener mCallback214;
    /**
     * Ids 1 and 2 go to mboundView1 and mboundView2. The numeric field suffixes do not match the
     * ids, so go by the constructor arguments.
     */
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback212;

    public FragmentBoardingpassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 53 covers slots 0 through 52, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentBoardingpassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in the order the superclass constructor declares its views. The 0 is
        // the count of observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TableRow) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the five views taken from slots 0 to 4 once this binding holds them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextbutton.setTag(null);
        this.refreshbutton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback213 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback214 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback211 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback212 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. Without it, no click listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR, so flag 0x1 is dropped too. Nothing is lost,
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setView or 0x2 from invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the view variable, the same id setView reports through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment View) {
        // mView is written outside the lock. Click handlers read it afresh on every click, so a
        // newly set fragment takes effect without reattaching listeners.
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings true, but executeBindings acts only on 0x2. The
            // rebind requested below therefore just clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener when it was built. For example, a tap on
        // mboundView2 reaches mCallback212 with id 2, lands in case 2 and calls
        // showReturnTripInfo. An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;

                viewJavaLangObjectNull = (view) != (null);
                // With no fragment set yet, the click is silently ignored.
                if (viewJavaLangObjectNull) {


                    // Triggered by mboundView1, the depart tab area.
                    view.showDepartTripInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Triggered by mboundView2, the return tab area.
                    view.showReturnTripInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Triggered by refreshbutton through mCallback213.
                    view.refreshBoardingPass();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Triggered by nextbutton through mCallback214.
                    view.forwardToPassengers();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A flag set while this pass
            // runs survives and causes the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after
        // any later full invalidation, never because of setView alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView2.setOnClickListener(mCallback212);
            this.nextbutton.setOnClickListener(mCallback214);
            this.refreshbutton.setOnClickListener(mCallback213);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
