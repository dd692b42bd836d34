/*
 * Wires a ferry seat and passenger-count screen to its fragment: views found in the inflated
 * layout are handed to the parent binding, and eighteen buttons get click listeners that route
 * back into this object. Each listener carries an integer source id, and a click runs
 * _internalCallbackOnClick, which reads the current mView and calls togglePax with an add or
 * remove flag and a category number, goToNextPage, or performBackPress. setView and setData store
 * their value, set a bit in mDirtyFlags under a lock and request a rebind. executeBindings
 * attaches the listeners only when bit 0x4 is set, and the constructor sets that bit through
 * invalidateAll. Listeners look up mView at click time, so clicks use whichever fragment is
 * current when they happen.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick on this same object, passing its own source id.
 */
public class FragmentFerryAutoseatpaxBindingImpl extends FragmentFerryAutoseatpaxBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 19 to 83 of the bindings array. These views are located by id
     * while mapping the layout; slots 0 to 18 hold the root and the eighteen tagged buttons
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, fragment_ferryseatclass_desc_cont lands in slot 19, and the constructor
        // passes bindings[19] to the parent as a LinearLayout.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_ferryseatclass_desc_cont, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_ferryseatclass_desc, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_coach_seat_icon, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_coach_seat_type, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_number_of_seat, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_right_sec, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_extracontentouter, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_adultpaxgroup, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_adulttitle, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_adultpricesmall, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_minusadultT, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_adultpax, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_addadultT, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_childpaxgroup, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_childtitle, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_childhint, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_childpricesmall, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_minuschildT, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_childpax, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_addchildT, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_infantpaxgroup, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_infanttitle, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_infanthint, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_infantpricesmall, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_minusinfantT, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_infantpax, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_addinfantT, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_studentpaxgroup, 46);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_studentpricesmallT, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_studentpricesmall, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_minusstudentT, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_studentpax, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_addstudentT, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_disablepaxgroup, 52);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_disablepricesmallT, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_disablepricesmall, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_minusdisableT, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_disablepax, 56);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_adddisableT, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_adultpaxgroup, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_adultpricesmallT, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_adultpricesmall, 60);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_minusadultT, 61);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_adultpax, 62);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_addadultT, 63);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_childpaxgroup, 64);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_childtitle, 65);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_childhint, 66);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_childpricesmall, 67);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_minuschildT, 68);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_childpax, 69);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_addchildT, 70);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_infantpaxgroup, 71);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_infanttitle, 72);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_infanthint, 73);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_infantpricesmall, 74);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_minusinfantT, 75);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_infantpax, 76);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_addinfantT, 77);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_warning, 78);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_foreigner_warning_text, 79);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_extracontent, 80);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_extracontent_v2, 81);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_extracontent_adult_fare, 82);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripferryseat_extracontent_child_fare, 83);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each listener field wraps this binding with a fixed source id, and the number in the field
     * name does not match that id: mCallback1 is built with id 14 and mCallback10 with id 1.
     * Follow the constructor, not the field name, when tracing a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings walks the root's view tree and fills an array of 84 slots, which covers the
     * highest index used, 83.
     */
    public FragmentFerryAutoseatpaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The cast views must be passed in the exact order the parent constructor declares its fields.
     * The third argument, 0, is the count of observed local fields, which matches onFieldChange
     * always returning false.
     */
    private FragmentFerryAutoseatpaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.flexbox.FlexboxLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.flexbox.FlexboxLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (com.google.android.flexbox.FlexboxLayout) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (com.google.android.flexbox.FlexboxLayout) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.flexbox.FlexboxLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (com.google.android.flexbox.FlexboxLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            );
        // These eighteen buttons carry binding tags that were used to find them while mapping.
        // Their tags are cleared once they are held in fields, and each later gets a listener in
        // executeBindings.
        this.fragmentTripferryseatAddadult.setTag(null);
        this.fragmentTripferryseatAddchild.setTag(null);
        this.fragmentTripferryseatAdddisable.setTag(null);
        this.fragmentTripferryseatAddinfant.setTag(null);
        this.fragmentTripferryseatAddstudent.setTag(null);
        this.fragmentTripferryseatChangeButton.setTag(null);
        this.fragmentTripferryseatForeignerAddadult.setTag(null);
        this.fragmentTripferryseatForeignerAddchild.setTag(null);
        this.fragmentTripferryseatForeignerAddinfant.setTag(null);
        this.fragmentTripferryseatForeignerMinusadult.setTag(null);
        this.fragmentTripferryseatForeignerMinuschild.setTag(null);
        this.fragmentTripferryseatForeignerMinusinfant.setTag(null);
        this.fragmentTripferryseatMinusadult.setTag(null);
        this.fragmentTripferryseatMinuschild.setTag(null);
        this.fragmentTripferryseatMinusdisable.setTag(null);
        this.fragmentTripferryseatMinusinfant.setTag(null);
        this.fragmentTripferryseatMinusstudent.setTag(null);
        this.fragmentTripferryseatNextButton.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that code holding only the view can get the
        // binding back through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        // Across these eighteen listeners, each source id from 1 to 18 is used exactly once, and
        // each id has one matching case in _internalCallbackOnClick.
        mCallback19 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback7 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 15);
        mCallback13 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback2 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback8 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback14 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback20 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 18);
        mCallback10 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback16 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback4 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback17 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback11 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback3 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 16);
        mCallback22 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback9 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 17);
        mCallback15 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        mCallback21 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        // Sets bit 0x4 so that the first executeBindings pass attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and executeBindings also update under
        // this same monitor.
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced. Nothing is
                // lost, because executeBindings acts only on 0x4 and this assignment sets it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run on a later pass instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still unhandled, for example between invalidateAll and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 47 goes to setView and 8 goes to setData. Any other id returns
     * false, which tells the caller that this layout has no such variable. An object of the wrong
     * type fails on the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment) variable);
        }
        else if (8 == variableId) {
            setData((mirono.easibookbustickets.ferry.FerryAutoSeatPaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable mirono.easibookbustickets.ferry.FerryAutoSeatPaxViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        // Only bit 0x4 does any work here. After invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x4
        // is nonzero, so the listeners are attached. After only setView, dirtyFlags is 0x1, and
        // 0x1 & 0x4 is 0, so nothing changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Example trace: the add-adult button uses mCallback2, which has source id 3, so a
            // click calls togglePax(true, 1). The minus-adult button uses mCallback17, which has
            // source id 2, so a click calls togglePax(false, 1). Each add and minus pair shares
            // one category number.
            this.fragmentTripferryseatAddadult.setOnClickListener(mCallback2);
            // Child pairs with 2, student with 5, the disable pair with 6, infant with 7,
            // foreigner adult with 3, foreigner child with 4 and foreigner infant with 8. In every
            // pair the add button passes true and the minus button passes false.
            this.fragmentTripferryseatAddchild.setOnClickListener(mCallback11);
            this.fragmentTripferryseatAdddisable.setOnClickListener(mCallback21);
            this.fragmentTripferryseatAddinfant.setOnClickListener(mCallback14);
            this.fragmentTripferryseatAddstudent.setOnClickListener(mCallback13);
            // The change button uses mCallback10, which has source id 1, so a click calls
            // performBackPress.
            this.fragmentTripferryseatChangeButton.setOnClickListener(mCallback10);
            this.fragmentTripferryseatForeignerAddadult.setOnClickListener(mCallback16);
            this.fragmentTripferryseatForeignerAddchild.setOnClickListener(mCallback7);
            this.fragmentTripferryseatForeignerAddinfant.setOnClickListener(mCallback9);
            this.fragmentTripferryseatForeignerMinusadult.setOnClickListener(mCallback15);
            this.fragmentTripferryseatForeignerMinuschild.setOnClickListener(mCallback1);
            this.fragmentTripferryseatForeignerMinusinfant.setOnClickListener(mCallback3);
            this.fragmentTripferryseatMinusadult.setOnClickListener(mCallback17);
            this.fragmentTripferryseatMinuschild.setOnClickListener(mCallback4);
            this.fragmentTripferryseatMinusdisable.setOnClickListener(mCallback22);
            this.fragmentTripferryseatMinusinfant.setOnClickListener(mCallback8);
            this.fragmentTripferryseatMinusstudent.setOnClickListener(mCallback19);
            // The next button uses mCallback20, which has source id 18, so a click calls
            // goToNextPage.
            this.fragmentTripferryseatNextButton.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 7 belongs to the add-infant button.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                // Checking the local copy means that a concurrent setView(null) between the check
                // and the call cannot cause a null dereference.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 7);
                }
                break;
            }
            // Id 13 belongs to the foreigner add-adult button.
            case 13: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 3);
                }
                break;
            }
            // Id 3 belongs to the add-adult button.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 1);
                }
                break;
            }
            // Id 9 belongs to the add-student button.
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 5);
                }
                break;
            }
            // Id 17 belongs to the foreigner add-infant button.
            case 17: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 8);
                }
                break;
            }
            // Id 5 belongs to the add-child button.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 2);
                }
                break;
            }
            // Id 11 belongs to the add-disable button.
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 6);
                }
                break;
            }
            // Id 15 belongs to the foreigner add-child button.
            case 15: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(true, 4);
                }
                break;
            }
            // Id 2 belongs to the minus-adult button.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 1);
                }
                break;
            }
            // Id 8 belongs to the minus-student button.
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 5);
                }
                break;
            }
            // Id 12 belongs to the foreigner minus-adult button.
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 3);
                }
                break;
            }
            // Id 18 belongs to the next button; it is one of only two cases that do not call
            // togglePax.
            case 18: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToNextPage();
                }
                break;
            }
            // Id 14 belongs to the foreigner minus-child button.
            case 14: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 4);
                }
                break;
            }
            // Id 4 belongs to the minus-child button.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 2);
                }
                break;
            }
            // Id 16 belongs to the foreigner minus-infant button.
            case 16: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 8);
                }
                break;
            }
            // Id 6 belongs to the minus-infant button.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 7);
                }
                break;
            }
            // Id 10 belongs to the minus-disable button.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.togglePax(false, 6);
                }
                break;
            }
            // Id 1 belongs to the change button, which goes back rather than changing a passenger
            // count.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.performBackPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
