/*
 * Binds the seat-selection fragment layout. The constructor maps the inflated view tree into a
 * 106-slot array, hands the named views to the superclass, keeps a few unnamed clickable views in
 * local fields, and wires one included error-message binding as local field 0. Nine click
 * listeners share this object as their callback target, and each carries a numeric source id.
 * _internalCallbackOnClick turns that id into a call on the NewSeatSelectionMainFragment currently
 * held in mView, and does nothing when none is set. State lives in mDirtyFlags, guarded by
 * synchronized(this): invalidateAll, setView and changes to the include set bits, and
 * executeBindings takes and clears them, attaching listeners only on the full-invalidate bit and
 * always rebinding the include.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSeatSelectionBindingImpl extends FragmentSeatSelectionBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout for mapBindings, so the include's binding object can be
     * placed in the array alongside the plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id that has no binding expression to a fixed slot in the bindings array, so
     * the constructor can fetch that view by index. Slots 12 to 105 come from this table, slots 0
     * to 10 from bound views and slot 11 from the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 106 here, the 106 in the constructor's mapBindings call and the highest slot used,
        // 105, must stay in step; adding a view means raising all of them together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(106);
        // Slot 5 is the parent view holding the box_errormsg layout, and that layout's binding
        // object lands in slot 11; the constructor reads them back as a LinearLayout and a
        // BoxErrormsgBinding respectively.
        sIncludes.setIncludes(5, new String[] {"box_errormsg"}, new int[] {11}, new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run upward from 12, and the constructor's casts rely on each id landing at
        // exactly the slot listed here; for example, fragment_loadouter at 12 is read back as a
        // LinearLayout.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_loadouter, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_notices, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seatplan_title, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_title, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.trip_remark_cont, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.trip_remark, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_notices_sub, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.payment_result_info_highlight, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.payment_result_info_icon, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_notices_sub_content, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontentouter, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_sel_date, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdateT, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdate, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_sel_pax, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpaxgroup, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpricesmallT, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvAdultHint, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpricesmall, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.adult_ticket_description, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusadult, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpax, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addadult, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpaxgroup, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childtitle, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childhint, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpricesmall, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.child_ticket_description, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minuschild, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpax, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addchild, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantpaxgroup, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infanttitle, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infanthint, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantpricesmall, 46);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusinfant, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantpax, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addinfant, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpaxgroup, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpricesmallT, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpricesmall, 52);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusstudentT, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusstudent, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpax, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addstudentT, 56);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addstudent, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepaxgroup, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepricesmallT, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepricesmall, 60);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusdisableT, 61);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusdisable, 62);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepax, 63);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adddisableT, 64);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adddisable, 65);
        // The foreigner rows repeat the local passenger rows (group, price, minus, count and add)
        // in slots 66 to 85, with the warning box and its text following at 86 and 87.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpaxgroup, 66);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpricesmallT, 67);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpricesmall, 68);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minusadult, 69);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpax, 70);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addadult, 71);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childpaxgroup, 72);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childtitle, 73);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childhint, 74);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childpricesmall, 75);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minuschild, 76);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childpax, 77);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addchild, 78);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_infantpaxgroup, 79);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreignerinfanttitle, 80);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreignerinfanthint, 81);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_infantpricesmall, 82);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minusinfant, 83);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_infantpax, 84);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addinfant, 85);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_warning, 86);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_warning_text, 87);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent, 88);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seatselection_seatplan, 89);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tabLayoutCardView, 90);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tabs, 91);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_pager, 92);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seatselection_fare_detail, 93);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seatselection_fare_detail_content, 94);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info_container, 95);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info_detail, 96);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 97);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_faredetailtxt, 98);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info_detail_trip_remarks, 99);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_nextbuttonOuter, 100);
        // Slots 100 to 105 cover the bottom bar; slot 105, fragment_price_info, is passed to the
        // superclass as an ImageButton.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seat_group, 101);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_seat, 102);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_txtselected, 103);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_txttotalprice, 104);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_price_info, 105);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 to 4 are TextViews held only in this class; clicking each one opens trip details at
     * a tab index one below its slot, 0 to 3. mboundView0, the root RelativeLayout, is kept so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 7 is a plain View and slot 9 a LinearLayout; clicking either opens the price info
     * panel, the same action as ivHeaderArrow.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback324;
    /**
     * Each listener wraps this object together with a source id, paired in order from 317→1 up to
     * 325→9; executeBindings decides which view receives which listener.
     */
    private final android.view.View.OnClickListener mCallback325;
    private final android.view.View.OnClickListener mCallback322;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback323;
    private final android.view.View.OnClickListener mCallback319;
    private final android.view.View.OnClickListener mCallback320;
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback317;

    /**
     * Entry point after inflation: mapBindings walks root once and fills a 106-slot array from
     * sIncludes, sViewsWithIds and the views' binding tags, and the private constructor then
     * unpacks that array.
     */
    public FragmentSeatSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    private FragmentSeatSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included error-message binding is the only
        // observable watched here. The remaining arguments are slot casts whose order must match
        // the superclass constructor's parameters exactly: a wrong slot fails as a
        // ClassCastException at runtime or, for two views of the same type, silently binds the
        // wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[100]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[92]
            , (android.widget.ImageButton) bindings[105]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[102]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[89]
            , (com.google.android.material.tabs.TabLayout) bindings[91]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.flexbox.FlexboxLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[63]
            , (com.google.android.flexbox.FlexboxLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageButton) bindings[78]
            , (android.widget.ImageButton) bindings[85]
            , (android.widget.TextView) bindings[70]
            , (com.google.android.flexbox.FlexboxLayout) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (com.google.android.flexbox.FlexboxLayout) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[84]
            , (com.google.android.flexbox.FlexboxLayout) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.ImageButton) bindings[76]
            , (android.widget.ImageButton) bindings[83]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.flexbox.FlexboxLayout) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.flexbox.FlexboxLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[97]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[90]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[29]
            );
        // Registers the included binding as local field 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.fragmentErrormsg);
        // Clearing the tag removes the binding marker that mapBindings read, now that the view is
        // stored in a field.
        this.fragmentErrormsgOuter.setTag(null);
        this.fragmentInfo.setTag(null);
        this.fragmentNextbutton.setTag(null);
        this.ivHeaderArrow.setTag(null);
        // Views that carry bindings but no id are stored only in private fields, so this class
        // alone attaches their listeners.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so a binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback324 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback325 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback322 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback318 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback323 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback319 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback320 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback321 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback317 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Ends construction with the full-invalidate bit set, so the first executeBindings
        // attaches all nine listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing it in, because that one bit already covers
     * every binding here. It then invalidates the include and schedules a single rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately from this
        // object.
        fragmentErrormsg.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this object's flags are non-zero or the include still has work of
     * its own; the lock covers only the local read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 47, and any other id returns false so callers can tell the variable
     * does not belong to this layout. A value of the wrong type for id 47 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the "view" variable
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never tests bit 0x2, so the rebind requested here only refreshes the
     * include. The listeners need no rebinding because each click reads mView afresh.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 47 changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the include, so both layouts observe with one
        // owner.
        fragmentErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included error box, is observed; any other id returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to one specific property of the include, where fieldId is not 0, is ignored. A
     * whole-object change sets bit 0x1 and returns true, which schedules a rebind.
     */
    private boolean onChangeFragmentErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentErrormsg, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives every click from the nine listeners, where sourceId is the number each listener was
     * built with. With mView null, for instance before setView is called, a click does nothing.
     * Ids 6, 7 and 8 all call showPriceInfo, so three different views open the same panel.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 8 comes from the slot-9 LinearLayout.
            case 8: {
                // localize variables for thread safety
                // view.showPriceInfo()
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowPriceInfo = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Reading mView once into a local means a setView from another thread between the
                // check and the call cannot turn the call into a null dereference.
                viewJavaLangObjectNull = (viewShowPriceInfo) != (null);
                if (viewJavaLangObjectNull) {




                    viewShowPriceInfo.showPriceInfo();
                }
                break;
            }
            // Source 9 comes from fragmentNextbutton, the only route to onNext in this class.
            case 9: {
                // localize variables for thread safety
                // view.onNext()
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewOnNext = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewOnNext) != (null);
                if (viewJavaLangObjectNull) {




                    viewOnNext.onNext();
                }
                break;
            }
            // Source 6 comes from the slot-7 View.
            case 6: {
                // localize variables for thread safety
                // view.showPriceInfo()
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowPriceInfo = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewShowPriceInfo) != (null);
                if (viewJavaLangObjectNull) {




                    viewShowPriceInfo.showPriceInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view.showTripDetails(1)
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowTripDetails1 = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewShowTripDetails1) != (null);
                if (viewJavaLangObjectNull) {




                    // Tab 1 (amenities and photos) opens from the second label, mboundView2.
                    viewShowTripDetails1.showTripDetails(1);
                }
                break;
            }
            // Source 7 comes from ivHeaderArrow.
            case 7: {
                // localize variables for thread safety
                // view.showPriceInfo()
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowPriceInfo = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewShowPriceInfo) != (null);
                if (viewJavaLangObjectNull) {




                    viewShowPriceInfo.showPriceInfo();
                }
                break;
            }
            // Source 3 comes from mboundView3 and gives tab index 2.
            case 3: {
                // localize variables for thread safety
                // view.showTripDetails(2)
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowTripDetails2 = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewShowTripDetails2) != (null);
                if (viewJavaLangObjectNull) {




                    viewShowTripDetails2.showTripDetails(2);
                }
                break;
            }
            // Source 4 comes from mboundView4 and gives the last tab index, 3.
            case 4: {
                // localize variables for thread safety
                // view.showTripDetails(3)
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowTripDetails3 = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewShowTripDetails3) != (null);
                if (viewJavaLangObjectNull) {




                    viewShowTripDetails3.showTripDetails(3);
                }
                break;
            }
            // Source 5 comes from fragmentInfo, the only view here that opens the legend dialog.
            case 5: {
                // localize variables for thread safety
                // view.openLegendDialog()
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewOpenLegendDialog = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewOpenLegendDialog) != (null);
                if (viewJavaLangObjectNull) {




                    viewOpenLegendDialog.openLegendDialog();
                }
                break;
            }
            // Source 1 comes from mboundView1; the tab index is always one less than the view's
            // slot, so slot 1 opens index 0.
            case 1: {
                // localize variables for thread safety
                // view.showTripDetails(0)
                mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment viewShowTripDetails0 = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (viewShowTripDetails0) != (null);
                if (viewJavaLangObjectNull) {




                    viewShowTripDetails0.showTripDetails(0);
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, then works from the copy, so bits set while
     * binding runs survive for the next pass. Example: after the constructor the copy is 0x4 and
     * all nine setOnClickListener calls run; after only setView the copy is 0x2, the block is
     * skipped and only the include is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentInfo.setOnClickListener(mCallback321);
            this.fragmentNextbutton.setOnClickListener(mCallback325);
            this.ivHeaderArrow.setOnClickListener(mCallback323);
            this.mboundView1.setOnClickListener(mCallback317);
            this.mboundView2.setOnClickListener(mCallback318);
            this.mboundView3.setOnClickListener(mCallback319);
            this.mboundView4.setOnClickListener(mCallback320);
            this.mboundView7.setOnClickListener(mCallback322);
            this.mboundView9.setOnClickListener(mCallback324);
        }
        // Runs whatever the flags say, since the include checks its own dirty state. Bit meanings:
        // 0x1 include changed, 0x2 view set, 0x4 full invalidate. mDirtyFlags starts as all ones,
        // but the constructor's invalidateAll replaces it with 0x4 before any pass runs.
        executeBindingsOn(fragmentErrormsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
