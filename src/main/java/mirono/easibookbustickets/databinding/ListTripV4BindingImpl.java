/*
 * Binds one trip row layout to typed view fields. A static table gives each identified view a slot
 * in an object array. The public constructor fills that array by walking the inflated hierarchy,
 * and the private constructor casts every slot to its widget type and passes them to the
 * superclass. A trip and a fragment can be stored through setVariable or the typed setters, but
 * executeBindings writes nothing into the views and only clears the dirty flags. Those flags are
 * read and written under a lock on the instance, so hasPendingBindings reports true from
 * construction, and again after invalidateAll, until executeBindings runs.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class ListTripV4BindingImpl extends ListTripV4Binding {

    /**
     * Null because no included sub-layouts need resolving, so mapBindings fills every slot from a
     * view found directly by its resource ID.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slot 0 is taken by the root,
     * which has no entry here, so the slots run from 1 to 157 and the array passed around needs
     * 158 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // A view reaches its superclass field only if its ID is listed here and its slot is read
        // in the private constructor. A slot of 158 or more would fall outside the array of 158
        // that the public constructor asks mapBindings to build, so adding a view means raising
        // that size too.
        sViewsWithIds.put(R.id.list_tripbus_maincontent, 1);
        sViewsWithIds.put(R.id.list_tripbus_maintag, 2);
        sViewsWithIds.put(R.id.list_tripbus_top_partner, 3);
        sViewsWithIds.put(R.id.list_tripbus_featured, 4);
        sViewsWithIds.put(R.id.list_tripbus_departtime, 5);
        sViewsWithIds.put(R.id.list_tripbus_available_seat, 6);
        sViewsWithIds.put(R.id.list_tripbus_daypass_infoIc, 7);
        sViewsWithIds.put(R.id.list_tripbus_ll_adultprice, 8);
        sViewsWithIds.put(R.id.list_tripbus_adultpriceGroup, 9);
        sViewsWithIds.put(R.id.list_tripbus_adultprice, 10);
        sViewsWithIds.put(R.id.list_tripbus_dis_adultprice, 11);
        sViewsWithIds.put(R.id.list_tripbus_RoundTripDiscount_adultprice, 12);
        sViewsWithIds.put(R.id.list_tripbus_childpriceGroup, 13);
        sViewsWithIds.put(R.id.list_tripbus_childprice, 14);
        sViewsWithIds.put(R.id.list_tripbus_dis_childprice, 15);
        sViewsWithIds.put(R.id.list_tripbus_RoundTripDiscount_childprice, 16);
        sViewsWithIds.put(R.id.list_tripbus_infantprice, 17);
        sViewsWithIds.put(R.id.list_tripbus_adultprice_carret, 18);
        sViewsWithIds.put(R.id.ratingBar, 19);
        sViewsWithIds.put(R.id.list_tripbus_table_daypass_main, 20);
        sViewsWithIds.put(R.id.list_tripbus_tablemain, 21);
        sViewsWithIds.put(R.id.list_tripbus_departlocation, 22);
        sViewsWithIds.put(R.id.list_tripbus_departlocation_country, 23);
        sViewsWithIds.put(R.id.list_tripbus_duration, 24);
        sViewsWithIds.put(R.id.list_tripbus_trip_location_arrow, 25);
        sViewsWithIds.put(R.id.list_tripbus_departdestination, 26);
        sViewsWithIds.put(R.id.list_tripbus_departdestination_country, 27);
        sViewsWithIds.put(R.id.list_tripbus_transferNote, 28);
        sViewsWithIds.put(R.id.list_tripbus_ts3_timesheet, 29);
        sViewsWithIds.put(R.id.list_tripbus_tv_hotdeals, 30);
        sViewsWithIds.put(R.id.list_tripbus_coachcompany, 31);
        sViewsWithIds.put(R.id.list_tripbus_featuresIconGroup, 32);
        sViewsWithIds.put(R.id.list_tripbus_tvIc, 33);
        sViewsWithIds.put(R.id.list_tripbus_wifiIc, 34);
        sViewsWithIds.put(R.id.list_tripbus_socketIc, 35);
        sViewsWithIds.put(R.id.list_tripbus_massageChairIc, 36);
        sViewsWithIds.put(R.id.list_tripbus_recliningChairIc, 37);
        sViewsWithIds.put(R.id.list_tripbus_foodIc, 38);
        sViewsWithIds.put(R.id.list_tripbus_vipSeatIc, 39);
        sViewsWithIds.put(R.id.list_tripbus_headphoneIc, 40);
        sViewsWithIds.put(R.id.list_tripbus_readingLightIc, 41);
        sViewsWithIds.put(R.id.list_tripbus_usbPortIc, 42);
        sViewsWithIds.put(R.id.list_tripbus_personalDeskIc, 43);
        sViewsWithIds.put(R.id.list_tripbus_blanketIc, 44);
        sViewsWithIds.put(R.id.list_tripbus_waterIc, 45);
        sViewsWithIds.put(R.id.list_tripbus_toilet, 46);
        sViewsWithIds.put(R.id.list_tripbus_smoking_room, 47);
        sViewsWithIds.put(R.id.list_tripbus_bolster, 48);
        sViewsWithIds.put(R.id.list_tripbus_leg_rest_chair, 49);
        sViewsWithIds.put(R.id.list_tripbus_pillow, 50);
        sViewsWithIds.put(R.id.list_tripbus_buffet, 51);
        sViewsWithIds.put(R.id.list_tripbus_neck_pillow, 52);
        sViewsWithIds.put(R.id.list_tripbus_ticket_IconGroup, 53);
        sViewsWithIds.put(R.id.list_tripbus_chidIc, 54);
        sViewsWithIds.put(R.id.list_tripbus_seniorIc, 55);
        sViewsWithIds.put(R.id.list_tripbus_disableIc, 56);
        sViewsWithIds.put(R.id.list_tripbus_studentIc, 57);
        sViewsWithIds.put(R.id.list_tripbus_complogo, 58);
        sViewsWithIds.put(R.id.list_tripbus_tags_group, 59);
        sViewsWithIds.put(R.id.list_tripbus_tag_limited_offer, 60);
        sViewsWithIds.put(R.id.list_tripbus_tag_newly_online, 61);
        sViewsWithIds.put(R.id.list_tripbus_tag_2way_combo, 62);
        // Slots 75 to 142 come in one contiguous run per passenger group. Each run holds a
        // FlexboxLayout group, its label texts, a LinearLayout and ImageButton pair before the
        // count TextView, and another pair after it. For example, 78 and 79 come before the count
        // at 80, and 81 and 82 come after it.
        sViewsWithIds.put(R.id.list_tripbus_iconGroup, 63);
        sViewsWithIds.put(R.id.list_tripbus_feeIc, 64);
        sViewsWithIds.put(R.id.list_tripbus_foreignerIC, 65);
        sViewsWithIds.put(R.id.list_tripbus_printIc, 66);
        sViewsWithIds.put(R.id.list_tripbus_rate, 67);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_warning, 68);
        sViewsWithIds.put(R.id.list_tripbus_warning_text, 69);
        sViewsWithIds.put(R.id.list_tripbus_extracontentouter, 70);
        sViewsWithIds.put(R.id.list_tripbus_sel_date, 71);
        sViewsWithIds.put(R.id.list_tripbus_departdateT, 72);
        sViewsWithIds.put(R.id.list_tripbus_departdate, 73);
        sViewsWithIds.put(R.id.list_tripbus_sel_pax, 74);
        sViewsWithIds.put(R.id.list_tripbus_adultpaxgroup, 75);
        sViewsWithIds.put(R.id.list_tripbus_adultpricesmallT, 76);
        sViewsWithIds.put(R.id.list_tripbus_adultpricesmall, 77);
        sViewsWithIds.put(R.id.list_tripbus_minusadultT, 78);
        sViewsWithIds.put(R.id.list_tripbus_minusadult, 79);
        sViewsWithIds.put(R.id.list_tripbus_adultpax, 80);
        sViewsWithIds.put(R.id.list_tripbus_addadultT, 81);
        sViewsWithIds.put(R.id.list_tripbus_addadult, 82);
        sViewsWithIds.put(R.id.list_tripbus_childpaxgroup, 83);
        sViewsWithIds.put(R.id.list_tripbus_childtitle, 84);
        sViewsWithIds.put(R.id.list_tripbus_childhint, 85);
        sViewsWithIds.put(R.id.list_tripbus_childpricesmall, 86);
        sViewsWithIds.put(R.id.list_tripbus_minuschildT, 87);
        sViewsWithIds.put(R.id.list_tripbus_minuschild, 88);
        sViewsWithIds.put(R.id.list_tripbus_childpax, 89);
        sViewsWithIds.put(R.id.list_tripbus_addchildT, 90);
        sViewsWithIds.put(R.id.list_tripbus_addchild, 91);
        sViewsWithIds.put(R.id.list_tripbus_infantpaxgroup, 92);
        sViewsWithIds.put(R.id.list_tripbus_infanttitle, 93);
        sViewsWithIds.put(R.id.list_tripbus_infanthint, 94);
        sViewsWithIds.put(R.id.list_tripbus_infantpricesmall, 95);
        sViewsWithIds.put(R.id.list_tripbus_minusinfantT, 96);
        sViewsWithIds.put(R.id.list_tripbus_minusinfant, 97);
        sViewsWithIds.put(R.id.list_tripbus_infantpax, 98);
        sViewsWithIds.put(R.id.list_tripbus_addinfantT, 99);
        sViewsWithIds.put(R.id.list_tripbus_addinfant, 100);
        sViewsWithIds.put(R.id.list_tripbus_studentpaxgroup, 101);
        sViewsWithIds.put(R.id.list_tripbus_studentpricesmallT, 102);
        sViewsWithIds.put(R.id.list_tripbus_studentpricesmall, 103);
        sViewsWithIds.put(R.id.list_tripbus_minusstudentT, 104);
        sViewsWithIds.put(R.id.list_tripbus_minusstudent, 105);
        sViewsWithIds.put(R.id.list_tripbus_studentpax, 106);
        sViewsWithIds.put(R.id.list_tripbus_addstudentT, 107);
        sViewsWithIds.put(R.id.list_tripbus_addstudent, 108);
        sViewsWithIds.put(R.id.list_tripbus_disablepaxgroup, 109);
        sViewsWithIds.put(R.id.list_tripbus_disablepricesmallT, 110);
        sViewsWithIds.put(R.id.list_tripbus_disablepricesmall, 111);
        sViewsWithIds.put(R.id.list_tripbus_minusdisableT, 112);
        sViewsWithIds.put(R.id.list_tripbus_minusdisable, 113);
        sViewsWithIds.put(R.id.list_tripbus_disablepax, 114);
        sViewsWithIds.put(R.id.list_tripbus_adddisableT, 115);
        sViewsWithIds.put(R.id.list_tripbus_adddisable, 116);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpaxgroup, 117);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpricesmallT, 118);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpricesmall, 119);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minusadultT, 120);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minusadult, 121);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_adultpax, 122);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addadultT, 123);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addadult, 124);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childpaxgroup, 125);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childtitle, 126);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childhint, 127);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childpricesmall, 128);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minuschildT, 129);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minuschild, 130);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_childpax, 131);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addchildT, 132);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addchild, 133);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_infantpaxgroup, 134);
        sViewsWithIds.put(R.id.list_tripbus_foreignerinfanttitle, 135);
        sViewsWithIds.put(R.id.list_tripbus_foreignerinfanthint, 136);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_infantpricesmall, 137);
        sViewsWithIds.put(R.id.list_tripbus_minusforeignerinfantT, 138);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_minusinfant, 139);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_infantpax, 140);
        sViewsWithIds.put(R.id.list_tripbus_addforeignerinfantT, 141);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_addinfant, 142);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_warning, 143);
        sViewsWithIds.put(R.id.list_tripbus_foreigner_warning_text, 144);
        sViewsWithIds.put(R.id.list_tripbus_extracontent, 145);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_adult_fare, 146);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_adult_fare_title, 147);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_adult_fare_content, 148);
        sViewsWithIds.put(R.id.list_tripbus_extracontent_child_fare, 149);
        sViewsWithIds.put(R.id.list_tripbus_nextbutton, 150);
        sViewsWithIds.put(R.id.process_without_return_trip, 151);
        sViewsWithIds.put(R.id.box_errormsg_skipreturn, 152);
        sViewsWithIds.put(R.id.list_tripbus_notice, 153);
        sViewsWithIds.put(R.id.list_tripbus_notice_tv, 154);
        // Slots 155 and 157 are cast to WebView in the private constructor, so these IDs must name
        // WebView elements in the layout, or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.list_tripbus_notice_wv, 155);
        sViewsWithIds.put(R.id.list_tripbus_package, 156);
        sViewsWithIds.put(R.id.list_tripbus_package_wv, 157);
    }

    /**
     * mapBindings walks root's hierarchy, puts the root itself in slot 0, and places each view
     * whose ID appears in sViewsWithIds at its mapped slot. Any slot whose ID is not found in the
     * inflated layout stays null, and so does the matching superclass field.
     */
    public ListTripV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 158, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the finished array as a parameter so it can be built inside the this(...) call, which
     * is the only place Java allows work before the superclass constructor runs.
     */
    private ListTripV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable objects. The slots are read in the
        // superclass constructor's parameter order, not in slot order. For example, bindings[152]
        // goes first as an AppCompatButton, and bindings[150] goes later as a Button. A cast that
        // does not match the real view type throws ClassCastException while the binding is being
        // built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[152]
            , (android.widget.ImageButton) bindings[82]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.ImageButton) bindings[91]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.ImageButton) bindings[116]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.ImageButton) bindings[100]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.ImageButton) bindings[108]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.TextView) bindings[80]
            , (com.google.android.flexbox.FlexboxLayout) bindings[75]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[89]
            , (com.google.android.flexbox.FlexboxLayout) bindings[83]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[73]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[114]
            , (com.google.android.flexbox.FlexboxLayout) bindings[109]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[145]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[147]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[32]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageButton) bindings[124]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.ImageButton) bindings[133]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.ImageButton) bindings[142]
            , (android.widget.TextView) bindings[122]
            , (com.google.android.flexbox.FlexboxLayout) bindings[117]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[131]
            , (com.google.android.flexbox.FlexboxLayout) bindings[125]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[126]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[140]
            , (com.google.android.flexbox.FlexboxLayout) bindings[134]
            , (android.widget.TextView) bindings[137]
            , (android.widget.ImageButton) bindings[121]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.ImageButton) bindings[130]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.ImageButton) bindings[139]
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[98]
            , (com.google.android.flexbox.FlexboxLayout) bindings[92]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[93]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageButton) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.ImageButton) bindings[88]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.ImageButton) bindings[113]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.ImageButton) bindings[97]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.ImageButton) bindings[105]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.Button) bindings[150]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.TextView) bindings[154]
            , (android.webkit.WebView) bindings[155]
            , (android.widget.LinearLayout) bindings[156]
            , (android.webkit.WebView) bindings[157]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[106]
            , (com.google.android.flexbox.FlexboxLayout) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (com.google.android.flexbox.FlexboxLayout) bindings[59]
            , (com.google.android.flexbox.FlexboxLayout) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.RatingBar) bindings[19]
            );
        // Clears the tag on the root container, which is bindings[0]. setRootTag then attaches
        // this binding to the root, so DataBindingUtil.getBinding on that view can return this
        // instance later.
        this.listTripbusContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass goes through
        // executeBindings and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set rather than adding to them. The field starts
                // with every bit set and executeBindings resets it to 0; any nonzero value is
                // enough for hasPendingBindings to report true.
                mDirtyFlags = 0x4L;
        }
        // Runs after the lock is released; the superclass schedules executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a caller on another thread
            // sees either a dirty value or the cleared 0. With no included bindings to consult,
            // any zero value goes straight to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Compares the variable ID directly. 47 goes to setView and 43 goes to setTrip, each
        // through an unchecked cast. An object of the wrong type therefore throws
        // ClassCastException instead of returning false. For example, setVariable(43, trip) stores
        // trip and returns true, while setVariable(12, trip) stores nothing and returns false.
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragmentV4) variable);
        }
        else if (43 == variableId) {
            setTrip((mirono.easibookbustickets.data.DOTrip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(mirono.easibookbustickets.data.DOTrip Trip) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind, since
        // executeBindings reads neither variable. A new trip therefore changes no view by itself.
        this.mTrip = Trip;
    }
    @Override
    public void setView(mirono.easibookbustickets.common.TripSubFragmentV4 View) {
        // Like setTrip, this only keeps the fragment reference in mView. No flag is set and no
        // rebind is scheduled.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered no observable fields (a local field
        // count of 0), so no change event can refer to a local field of this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag without writing to any view or reading mTrip or mView.
            // Resetting to 0 here is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
