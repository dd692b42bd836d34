/*
 * Binds one trip row of the trip list. It is a large layout: mapBindings gathers its 150 views
 * with ids into a 151-slot array, with the root RelativeLayout at slot 0. The private constructor
 * casts the slots to their view types and hands them to the base binding in that class's parameter
 * order, which is unrelated to slot order. setVariable accepts trip and view, by ids 43 and 47,
 * and both setters just store the object. Rebinding rests on one dirty bit that invalidateAll sets
 * and executeBindings clears without touching a view.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_trip_v2, one trip of the trip list with its passenger selection. TripListAdapterV2
 * fills the views itself, so the trip and view variables are only kept.
 */
public class ListTripV2BindingImpl extends ListTripV2Binding {

    /**
     * Null means mapBindings has no included layouts to bind as nested bindings; every slot here
     * is a plain view of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 150 without gaps, in the order listed. mapBindings puts each view
        // whose id is a key into that slot, and a view whose id is missing here is not captured at
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the two banner images, are also the first two arguments to the base
        // binding, both as ImageView.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.banner_view, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.banner_view2, 2);
        // In the casts, slot 3 is a LinearLayout and slot 4 a RelativeLayout. The depart time and
        // duration texts follow at 5 and 6.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.main_content_view, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_maincontent, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departtime, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_duration, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_daypass_infoIc, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_featured, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_rate, 9);
        // Slot 10 is the only RatingBar. Slot 11 is cast to TableLayout and slot 12 to
        // LinearLayout, so swapping these two container types in the layout needs the casts
        // changed too.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ratingBar, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_table_daypass_main, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tablemain, 12);
        // Slots 13 to 17 hold the depart location and destination texts and their country texts,
        // with the arrow image at 15 between them.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departlocation, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departlocation_country, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_trip_location_arrow, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdestination, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdestination_country, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_transferNote, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_ts3_timesheet, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tv_hotdeals, 20);
        // Price slots 21 to 31. The adult group at 22 holds adultprice 23, dis_adultprice 24 and
        // RoundTripDiscount_adultprice 25. The child group at 26 mirrors it with 27, 28 and 29.
        // The infant price stands alone at 30, and slot 31 is an ImageView.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_ll_adultprice, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpriceGroup, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultprice, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_dis_adultprice, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_RoundTripDiscount_adultprice, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpriceGroup, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childprice, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_dis_childprice, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_RoundTripDiscount_childprice, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantprice, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultprice_carret, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_coachcompany, 32);
        // Slot 33, the features icon group, is cast to FlexboxLayout. Slots 34 to 46 are thirteen
        // feature icons, all cast to ImageView.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_featuresIconGroup, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tvIc, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_wifiIc, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_socketIc, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_massageChairIc, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_recliningChairIc, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foodIc, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_vipSeatIc, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_headphoneIc, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_readingLightIc, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_usbPortIc, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_personalDeskIc, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_blanketIc, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_waterIc, 46);
        // Slot 47 is another FlexboxLayout, followed by four ticket-type icons at 48 to 51. The
        // company logo at 52 is also an ImageView.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_ticket_IconGroup, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_chidIc, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_seniorIc, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disableIc, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentIc, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_complogo, 52);
        // The tags group at 53 is a FlexboxLayout, and the three tags at 54 to 56 are TextViews.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tags_group, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tag_limited_offer, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tag_newly_online, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tag_2way_combo, 56);
        // Slot 57 is cast to LinearLayout, not FlexboxLayout. It is followed by three icons at 58
        // to 60, then the warning LinearLayout and its TextView at 61 and 62, and the LinearLayout
        // at 63.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_iconGroup, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_feeIc, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreignerIC, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_printIc, 60);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent_warning, 61);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_warning_text, 62);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontentouter, 63);
        // Date selection uses slots 64 to 66: a LinearLayout, a TextInputLayout at 65 and the
        // EditText at 66.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_sel_date, 64);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdateT, 65);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdate, 66);
        // Passenger selection starts with a LinearLayout at 67. From 68 on, each passenger type
        // has a FlexboxLayout group followed by its own price, minus, count and add views.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_sel_pax, 67);
        // The adult group takes eight slots. The FlexboxLayout is at 68 and the two price
        // TextViews at 69 and 70. minusadultT is a LinearLayout at 71, with the ImageButton
        // minusadult at 72. The count TextView adultpax is at 73, then addadultT is a LinearLayout
        // at 74 with the ImageButton addadult at 75. The same layout of types repeats for the
        // other types.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpaxgroup, 68);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpricesmallT, 69);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpricesmall, 70);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusadultT, 71);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusadult, 72);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpax, 73);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addadultT, 74);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addadult, 75);
        // Child and infant groups take nine slots each instead of eight, because a title and a
        // hint come before the price. Child uses 76 to 84, with its count at 82; infant uses 85 to
        // 93, with its count at 91.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpaxgroup, 76);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childtitle, 77);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childhint, 78);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpricesmall, 79);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minuschildT, 80);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minuschild, 81);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpax, 82);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addchildT, 83);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addchild, 84);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantpaxgroup, 85);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infanttitle, 86);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infanthint, 87);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantpricesmall, 88);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusinfantT, 89);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusinfant, 90);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantpax, 91);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addinfantT, 92);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addinfant, 93);
        // The student and disable groups follow the eight-slot adult pattern: student uses 94 to
        // 101 and disable uses 102 to 109.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpaxgroup, 94);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpricesmallT, 95);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpricesmall, 96);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusstudentT, 97);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusstudent, 98);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentpax, 99);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addstudentT, 100);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addstudent, 101);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepaxgroup, 102);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepricesmallT, 103);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepricesmall, 104);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusdisableT, 105);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusdisable, 106);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disablepax, 107);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adddisableT, 108);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adddisable, 109);
        // The foreigner groups repeat the same patterns. Adult uses 110 to 117, child uses 118 to
        // 126 and infant uses 127 to 135.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpaxgroup, 110);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpricesmallT, 111);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpricesmall, 112);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minusadultT, 113);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minusadult, 114);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_adultpax, 115);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addadultT, 116);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addadult, 117);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childpaxgroup, 118);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childtitle, 119);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childhint, 120);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childpricesmall, 121);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minuschildT, 122);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minuschild, 123);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_childpax, 124);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addchildT, 125);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addchild, 126);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_infantpaxgroup, 127);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreignerinfanttitle, 128);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreignerinfanthint, 129);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_infantpricesmall, 130);
        // The minus and add containers of this group are named list_tripbus_minusforeignerinfantT
        // and list_tripbus_addforeignerinfantT. They lack the foreigner_ prefix used by the other
        // views of the group, so look them up by slot, 131 and 134.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_minusforeignerinfantT, 131);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_minusinfant, 132);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_infantpax, 133);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_addforeignerinfantT, 134);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_addinfant, 135);
        // Slots 136 and 137 are the foreigner warning LinearLayout and TextView.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_warning, 136);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreigner_warning_text, 137);
        // Extra content starts with a TextView at 138. The adult fare LinearLayout at 139 comes
        // with title and content TextViews at 140 and 141, and the child fare LinearLayout is at
        // 142.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent, 138);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent_adult_fare, 139);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent_adult_fare_title, 140);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent_adult_fare_content, 141);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent_child_fare, 142);
        // Slot 143 is cast to Button. Slot 144 is cast to LinearLayout, and
        // box_errormsg_skipreturn at 145 to AppCompatButton.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_nextbutton, 143);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.process_without_return_trip, 144);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.box_errormsg_skipreturn, 145);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_notice, 146);
        // The notice uses a LinearLayout at 146, a TextView at 147 and a WebView at 148. The
        // package section uses the LinearLayout at 149 and a WebView at 150, the highest slot.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_notice_tv, 147);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_notice_wv, 148);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_package, 149);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_package_wv, 150);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 150 is the highest slot, so the array needs 151 entries. A view added at slot 151 needs 152
     * here, or mapBindings writes past the array.
     */
    public ListTripV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 151 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 151, sIncludes, sViewsWithIds));
    }
    private ListTripV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, which starts with slots 1, 2 and 145,
        // so a view is not added or moved by slot number. Each cast must match the view type in
        // the layout; a mismatch throws ClassCastException when the row is inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[145]
            , (android.widget.ImageButton) bindings[75]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.ImageButton) bindings[84]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.ImageButton) bindings[109]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.ImageButton) bindings[93]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.ImageButton) bindings[101]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.TextView) bindings[73]
            , (com.google.android.flexbox.FlexboxLayout) bindings[68]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (com.google.android.flexbox.FlexboxLayout) bindings[76]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[107]
            , (com.google.android.flexbox.FlexboxLayout) bindings[102]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[138]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[140]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[33]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageButton) bindings[117]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.ImageButton) bindings[126]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.ImageButton) bindings[135]
            , (android.widget.TextView) bindings[115]
            , (com.google.android.flexbox.FlexboxLayout) bindings[110]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[124]
            , (com.google.android.flexbox.FlexboxLayout) bindings[118]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[119]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[133]
            , (com.google.android.flexbox.FlexboxLayout) bindings[127]
            , (android.widget.TextView) bindings[130]
            , (android.widget.ImageButton) bindings[114]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.ImageButton) bindings[123]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.ImageButton) bindings[132]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[128]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[91]
            , (com.google.android.flexbox.FlexboxLayout) bindings[85]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageButton) bindings[72]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.ImageButton) bindings[81]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.ImageButton) bindings[106]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.ImageButton) bindings[90]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.ImageButton) bindings[98]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.Button) bindings[143]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.TextView) bindings[147]
            , (android.webkit.WebView) bindings[148]
            , (android.widget.LinearLayout) bindings[149]
            , (android.webkit.WebView) bindings[150]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[99]
            , (com.google.android.flexbox.FlexboxLayout) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.flexbox.FlexboxLayout) bindings[53]
            , (com.google.android.flexbox.FlexboxLayout) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.RatingBar) bindings[10]
            );
        // Slot 0 is the root RelativeLayout. The layout tag that mapBindings read to place it
        // there is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Swaps the all-ones initial dirty value for 0x1 and asks for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read the same field under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until the first executeBindings has cleared the flag. Nothing in this class
        // sets a bit again except invalidateAll.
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
        // 43 selects trip and 47 selects view. The casts throw ClassCastException for objects of
        // another type, and any other id returns false.
        if (43 == variableId) {
            setTrip((mirono.easibookbustickets.data.DOTrip) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable mirono.easibookbustickets.data.DOTrip Trip) {
        this.mTrip = Trip;
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags is the whole rebind. Afterwards hasPendingBindings is
        // false, and no view of the row has been written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
