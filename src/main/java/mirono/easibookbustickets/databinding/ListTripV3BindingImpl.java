/*
 * Binds one trip row layout. The constructor maps the inflated view tree into a 156-slot array
 * using a table from view id to slot, and hands each slot, cast to its widget type, to the parent
 * binding. It then tags the root and schedules a first bind. Two variables, a DOTrip and a
 * TripSubFragmentV4, can be set by binding id through setVariable or directly through their
 * setters, which only store the reference. One long of dirty flags, guarded by the instance
 * monitor, is shared by invalidateAll, hasPendingBindings and executeBindings. Invalidating makes
 * it nonzero and requests a rebind, and executing clears it to zero; no observable fields are
 * watched.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Concrete binding for the ListTripV3 layout. It supplies every view reference the parent class
 * declares, plus the bookkeeping that the data binding runtime needs to decide when a rebind is
 * pending.
 */
public class ListTripV3BindingImpl extends ListTripV3Binding  {

    /**
     * Null tells mapBindings that this layout has no included layouts. As a result, every slot is
     * filled from the id table below or is the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array built by mapBindings. Slot 0 is
     * not listed here because the root view takes it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once, when the class loads, and only read afterwards. Each slot number from 1 to
        // 155 appears exactly once, so no two views compete for a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[n] indices used in the constructor. For
        // example, ratingBar is put at 8, and bindings[8] is cast to RatingBar as the last
        // argument to super.
        sViewsWithIds.put(R.id.list_tripbus_maincontent, 1);
        sViewsWithIds.put(R.id.list_tripbus_departtime, 2);
        sViewsWithIds.put(R.id.list_tripbus_duration, 3);
        sViewsWithIds.put(R.id.list_tripbus_daypass_infoIc, 4);
        sViewsWithIds.put(R.id.list_tripbus_top_partner, 5);
        sViewsWithIds.put(R.id.list_tripbus_featured, 6);
        sViewsWithIds.put(R.id.list_tripbus_rate, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.list_tripbus_table_daypass_main, 9);
        sViewsWithIds.put(R.id.list_tripbus_tablemain, 10);
        sViewsWithIds.put(R.id.list_tripbus_departlocation, 11);
        sViewsWithIds.put(R.id.list_tripbus_departlocation_country, 12);
        sViewsWithIds.put(R.id.list_tripbus_trip_location_arrow, 13);
        sViewsWithIds.put(R.id.list_tripbus_departdestination, 14);
        sViewsWithIds.put(R.id.list_tripbus_departdestination_country, 15);
        sViewsWithIds.put(R.id.list_tripbus_transferNote, 16);
        sViewsWithIds.put(R.id.list_tripbus_ts3_timesheet, 17);
        sViewsWithIds.put(R.id.list_tripbus_tv_hotdeals, 18);
        sViewsWithIds.put(R.id.list_tripbus_ll_adultprice, 19);
        sViewsWithIds.put(R.id.list_tripbus_adultpriceGroup, 20);
        sViewsWithIds.put(R.id.list_tripbus_adultprice, 21);
        sViewsWithIds.put(R.id.list_tripbus_dis_adultprice, 22);
        sViewsWithIds.put(R.id.list_tripbus_RoundTripDiscount_adultprice, 23);
        sViewsWithIds.put(R.id.list_tripbus_childpriceGroup, 24);
        sViewsWithIds.put(R.id.list_tripbus_childprice, 25);
        sViewsWithIds.put(R.id.list_tripbus_dis_childprice, 26);
        sViewsWithIds.put(R.id.list_tripbus_RoundTripDiscount_childprice, 27);
        sViewsWithIds.put(R.id.list_tripbus_infantprice, 28);
        sViewsWithIds.put(R.id.list_tripbus_adultprice_carret, 29);
        sViewsWithIds.put(R.id.list_tripbus_coachcompany, 30);
        sViewsWithIds.put(R.id.list_tripbus_featuresIconGroup, 31);
        sViewsWithIds.put(R.id.list_tripbus_tvIc, 32);
        sViewsWithIds.put(R.id.list_tripbus_wifiIc, 33);
        sViewsWithIds.put(R.id.list_tripbus_socketIc, 34);
        sViewsWithIds.put(R.id.list_tripbus_massageChairIc, 35);
        sViewsWithIds.put(R.id.list_tripbus_recliningChairIc, 36);
        sViewsWithIds.put(R.id.list_tripbus_foodIc, 37);
        sViewsWithIds.put(R.id.list_tripbus_vipSeatIc, 38);
        sViewsWithIds.put(R.id.list_tripbus_headphoneIc, 39);
        sViewsWithIds.put(R.id.list_tripbus_readingLightIc, 40);
        sViewsWithIds.put(R.id.list_tripbus_usbPortIc, 41);
        sViewsWithIds.put(R.id.list_tripbus_personalDeskIc, 42);
        sViewsWithIds.put(R.id.list_tripbus_blanketIc, 43);
        sViewsWithIds.put(R.id.list_tripbus_waterIc, 44);
        sViewsWithIds.put(R.id.list_tripbus_toilet, 45);
        sViewsWithIds.put(R.id.list_tripbus_smoking_room, 46);
        sViewsWithIds.put(R.id.list_tripbus_bolster, 47);
        sViewsWithIds.put(R.id.list_tripbus_leg_rest_chair, 48);
        sViewsWithIds.put(R.id.list_tripbus_pillow, 49);
        sViewsWithIds.put(R.id.list_tripbus_buffet, 50);
        sViewsWithIds.put(R.id.list_tripbus_neck_pillow, 51);
        sViewsWithIds.put(R.id.list_tripbus_ticket_IconGroup, 52);
        sViewsWithIds.put(R.id.list_tripbus_chidIc, 53);
        sViewsWithIds.put(R.id.list_tripbus_seniorIc, 54);
        sViewsWithIds.put(R.id.list_tripbus_disableIc, 55);
        sViewsWithIds.put(R.id.list_tripbus_studentIc, 56);
        sViewsWithIds.put(R.id.list_tripbus_complogo, 57);
        sViewsWithIds.put(R.id.list_tripbus_tags_group, 58);
        sViewsWithIds.put(R.id.list_tripbus_tag_limited_offer, 59);
        sViewsWithIds.put(R.id.list_tripbus_tag_newly_online, 60);
        sViewsWithIds.put(R.id.list_tripbus_tag_2way_combo, 61);
        sViewsWithIds.put(R.id.list_tripbus_iconGroup, 62);
        sViewsWithIds.put(R.id.list_tripbus_feeIc, 63);
        sViewsWithIds.put(R.id.list_tripbus_foreignerIC, 64);
        sViewsWithIds.put(R.id.list_tripbus_printIc, 65);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_warning, 66);
        sViewsWithIds.put(R.id.list_tripbus_warning_text, 67);
        sViewsWithIds.put(R.id.list_tripbus_extracontentouter, 68);
        sViewsWithIds.put(R.id.list_tripbus_sel_date, 69);
        sViewsWithIds.put(R.id.list_tripbus_departdateT, 70);
        sViewsWithIds.put(R.id.list_tripbus_departdate, 71);
        sViewsWithIds.put(R.id.list_tripbus_sel_pax, 72);
        sViewsWithIds.put(R.id.list_tripbus_adultpaxgroup, 73);
        sViewsWithIds.put(R.id.list_tripbus_adultpricesmallT, 74);
        sViewsWithIds.put(R.id.list_tripbus_adultpricesmall, 75);
        sViewsWithIds.put(R.id.list_tripbus_minusadultT, 76);
        sViewsWithIds.put(R.id.list_tripbus_minusadult, 77);
        sViewsWithIds.put(R.id.list_tripbus_adultpax, 78);
        sViewsWithIds.put(R.id.list_tripbus_addadultT, 79);
        sViewsWithIds.put(R.id.list_tripbus_addadult, 80);
        sViewsWithIds.put(R.id.list_tripbus_childpaxgroup, 81);
        sViewsWithIds.put(R.id.list_tripbus_childtitle, 82);
        sViewsWithIds.put(R.id.list_tripbus_childhint, 83);
        sViewsWithIds.put(R.id.list_tripbus_childpricesmall, 84);
        sViewsWithIds.put(R.id.list_tripbus_minuschildT, 85);
        sViewsWithIds.put(R.id.list_tripbus_minuschild, 86);
        sViewsWithIds.put(R.id.list_tripbus_childpax, 87);
        sViewsWithIds.put(R.id.list_tripbus_addchildT, 88);
        sViewsWithIds.put(R.id.list_tripbus_addchild, 89);
        sViewsWithIds.put(R.id.list_tripbus_infantpaxgroup, 90);
        sViewsWithIds.put(R.id.list_tripbus_infanttitle, 91);
        sViewsWithIds.put(R.id.list_tripbus_infanthint, 92);
        sViewsWithIds.put(R.id.list_tripbus_infantpricesmall, 93);
        sViewsWithIds.put(R.id.list_tripbus_minusinfantT, 94);
        sViewsWithIds.put(R.id.list_tripbus_minusinfant, 95);
        sViewsWithIds.put(R.id.list_tripbus_infantpax, 96);
        sViewsWithIds.put(R.id.list_tripbus_addinfantT, 97);
        sViewsWithIds.put(R.id.list_tripbus_addinfant, 98);
        sViewsWithIds.put(R.id.list_tripbus_studentpaxgroup, 99);
        sViewsWithIds.put(R.id.list_tripbus_studentpricesmallT, 100);
        sViewsWithIds.put(R.id.list_tripbus_studentpricesmall, 101);
        sViewsWithIds.put(R.id.list_tripbus_minusstudentT, 102);
        sViewsWithIds.put(R.id.list_tripbus_minusstudent, 103);
        sViewsWithIds.put(R.id.list_tripbus_studentpax, 104);
        sViewsWithIds.put(R.id.list_tripbus_addstudentT, 105);
        sViewsWithIds.put(R.id.list_tripbus_addstudent, 106);
        sViewsWithIds.put(R.id.list_tripbus_disablepaxgroup, 107);
        sViewsWithIds.put(R.id.list_tripbus_disablepricesmallT, 108);
        sViewsWithIds.put(R.id.list_tripbus_disablepricesmall, 109);
        sViewsWithIds.put(R.id.list_tripbus_minusdisableT, 110);
        sViewsWithIds.put(R.id.list_tripbus_minusdisable, 111);
        sViewsWithIds.put(R.id.list_tripbus_disablepax, 112);
        sViewsWithIds.put(R.id.list_tripbus_adddisableT, 113);
        sViewsWithIds.put(R.id.list_tripbus_adddisable, 114);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpaxgroup, 115);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpricesmallT, 116);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpricesmall, 117);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minusadultT, 118);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minusadult, 119);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpax, 120);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addadultT, 121);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addadult, 122);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childpaxgroup, 123);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childtitle, 124);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childhint, 125);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childpricesmall, 126);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minuschildT, 127);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minuschild, 128);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childpax, 129);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addchildT, 130);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addchild, 131);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_infantpaxgroup, 132);
        sViewsWithIds.put(R.id.list_tripbus_foreignerinfanttitle, 133);
        sViewsWithIds.put(R.id.list_tripbus_foreignerinfanthint, 134);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_infantpricesmall, 135);
        sViewsWithIds.put(R.id.list_tripbus_minusforeignerinfantT, 136);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minusinfant, 137);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_infantpax, 138);
        sViewsWithIds.put(R.id.list_tripbus_addforeignerinfantT, 139);
        // This is the highest slot, 155. The array size of 156 passed to mapBindings must stay one
        // greater than the largest slot, or mapBindings would index past the end.
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addinfant, 140);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_warning, 141);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_warning_text, 142);
        sViewsWithIds.put(R.id.list_tripbus_extracontent, 143);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_adult_fare, 144);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_adult_fare_title, 145);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_adult_fare_content, 146);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_child_fare, 147);
        sViewsWithIds.put(R.id.list_tripbus_nextbutton, 148);
        sViewsWithIds.put(R.id.process_without_return_trip, 149);
        sViewsWithIds.put(R.id.box_errormsg_skipreturn, 150);
        sViewsWithIds.put(R.id.list_tripbus_notice, 151);
        sViewsWithIds.put(R.id.list_tripbus_notice_tv, 152);
        sViewsWithIds.put(R.id.list_tripbus_notice_wv, 153);
        sViewsWithIds.put(R.id.list_tripbus_package, 154);
        sViewsWithIds.put(R.id.list_tripbus_package_wv, 155);
    }
    /**
     * The root RelativeLayout, held in slot 0. It is kept separately because the parent
     * constructor receives only the views from slots 1 to 155.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the root's view tree and returns an Object array of
     * length 156, where each view whose id appears in sViewsWithIds sits at its mapped index.
     */
    public ListTripV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 156 covers slot 0 for the root plus slots 1 to 155 from the id table. Adding a
        // view with a new slot means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 156, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and distributes it. Each cast below will throw
     * ClassCastException at construction time if the layout's widget type at that id differs from
     * the declared cast.
     */
    private ListTripV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count for ViewDataBinding, so no observable fields are
        // registered; this is why onFieldChange has nothing to react to. The casts that follow are
        // positional. Their order must line up with the parent constructor's parameter list, so
        // reordering or inserting one shifts every later view into the wrong field. For example,
        // the first argument is the AppCompatButton at slot 150 and the second is the ImageButton
        // at slot 80.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[150]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.ImageButton) bindings[89]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.ImageButton) bindings[114]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.ImageButton) bindings[98]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.ImageButton) bindings[106]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.TextView) bindings[78]
            , (com.google.android.flexbox.FlexboxLayout) bindings[73]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (com.google.android.flexbox.FlexboxLayout) bindings[81]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[71]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[112]
            , (com.google.android.flexbox.FlexboxLayout) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[143]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[145]
            , (android.widget.LinearLayout) bindings[147]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageButton) bindings[122]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.ImageButton) bindings[131]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.ImageButton) bindings[140]
            , (android.widget.TextView) bindings[120]
            , (com.google.android.flexbox.FlexboxLayout) bindings[115]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[129]
            , (com.google.android.flexbox.FlexboxLayout) bindings[123]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[124]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[138]
            , (com.google.android.flexbox.FlexboxLayout) bindings[132]
            , (android.widget.TextView) bindings[135]
            , (android.widget.ImageButton) bindings[119]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.ImageButton) bindings[128]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.ImageButton) bindings[137]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[133]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[96]
            , (com.google.android.flexbox.FlexboxLayout) bindings[90]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageButton) bindings[77]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.ImageButton) bindings[86]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.ImageButton) bindings[111]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.ImageButton) bindings[95]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.ImageButton) bindings[103]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.Button) bindings[148]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.TextView) bindings[152]
            , (android.webkit.WebView) bindings[153]
            , (android.widget.LinearLayout) bindings[154]
            , (android.webkit.WebView) bindings[155]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[104]
            , (com.google.android.flexbox.FlexboxLayout) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.flexbox.FlexboxLayout) bindings[58]
            , (com.google.android.flexbox.FlexboxLayout) bindings[52]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.RatingBar) bindings[8]
            );
        // Java field initializers run right after super returns, so mDirtyFlags already holds all
        // ones when this body starts. The invalidateAll call at the end then overwrites it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has finished matching views, so the tag no
        // longer holds a layout marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the data binding library can later find the
        // binding from the view.
        setRootTag(root);
        // Must come last, once every view reference and tag is set up. It marks the binding dirty
        // and asks for the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind, whatever the dirty bits were before.
     */
    @Override
    public void invalidateAll() {
        // The flag write is done under the same monitor that hasPendingBindings and
        // executeBindings use. This keeps a rebind scheduled from one thread from racing a clear
        // on another.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. This assignment replaces
                // the bits rather than OR-ing into them.
                mDirtyFlags = 0x4L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // object's lock.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work queued. Right after construction it returns
     * true, because invalidateAll set the flags, and it stays true until executeBindings clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the shared flags under the lock. Any set bit counts as pending, with
            // no distinction between bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are exactly zero, which happens after executeBindings has
        // run.
        return false;
    }

    /**
     * Dispatches a generic set by binding id to the typed setters. It returns true only when the
     * id is one of the two known ones.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 47 and 43 are the binding ids of the view and trip variables
        boolean variableSet = true;
        // The cast happens before the setter runs. An object of the wrong type for this id throws
        // ClassCastException instead of returning false, while null passes through the cast.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragmentV4) variable);
        }
        else if (43 == variableId) {
            setTrip((mirono.easibookbustickets.data.DOTrip) variable);
        }
        else {
            // Unknown ids are reported back as false instead of throwing, so callers can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the trip as given, with no copy. The call neither touches mDirtyFlags nor requests a
     * rebind, so hasPendingBindings is unchanged by it.
     */
    @Override
    public void setTrip(mirono.easibookbustickets.data.DOTrip Trip) {
        this.mTrip = Trip;
    }
    /**
     * The parameter named View shadows the imported android.view.View type inside this method. The
     * body only assigns it to mView, without setting dirty bits or scheduling a rebind.
     */
    @Override
    public void setView(mirono.easibookbustickets.common.TripSubFragmentV4 View) {
        this.mView = View;
    }

    /**
     * Always false, which matches the zero local field count passed to super. No observable field
     * change can therefore mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the runtime processes a requested rebind. It clears the dirty flags to zero and
     * writes nothing to any view.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the monitor pairs with the locked write in invalidateAll. An invalidation
        // that lands after this clear leaves the flags nonzero again, so hasPendingBindings will
        // still report it.
        synchronized(this) {
            // After this, mDirtyFlags, the private long declared just below that starts as all
            // bits set, reads zero until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
