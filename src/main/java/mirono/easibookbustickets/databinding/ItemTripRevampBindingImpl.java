/*
 * Binds one trip row: the static tables give each view in the layout a fixed slot in an 84-element
 * array, `mapBindings` fills that array from the root view, and the private constructor casts
 * every slot to its view type for the superclass fields. The layout has one included child
 * binding, the alert notice, which sits in slot 2 inside the container in slot 1. Changes in that
 * child set bits in `mDirtyFlags`. `invalidateAll`, `hasPendingBindings`, `setLifecycleOwner` and
 * `executeBindings` each also act on the child, so parent and child stay in step. The trip and
 * view variables arrive through `setVariable` or the typed setters.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.common.TripSubFragmentV4;
import mirono.easibookbustickets.data.DOTrip;

/**
 * Concrete row binding. Every field it exposes is declared and assigned by the superclass from the
 * array this class builds.
 */
public class ItemTripRevampBindingImpl extends ItemTripRevampBinding {

    /**
     * Holds the include layout info. It is shared by all instances and built once in the static
     * block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0, 1 and 2 are not listed
     * here; slot 2 is filled through `sIncludes` instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 84 must match the size passed to `mapBindings`: the highest slot, 83, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(84);
        // These are three parallel arrays for one include. The view in slot 1 holds layout
        // `textview_alert_notice`, and its binding goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"textview_alert_notice"}, new int[] {2}, new int[] {mirono.easibookbustickets.R.layout.textview_alert_notice});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a fixed slot, and the constructor reads by those same indices.
        // For example, `btnSelectBusDayPass` maps to 79 and is read back as `(AppCompatButton)
        // bindings[79]`, so moving a slot here means changing the matching cast.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_maincontent, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_maintag, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_top_partner, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_featured, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departtime, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_available_seat, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_daypass_infoIc, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_ll_adultprice, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultpriceGroup, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_adultprice, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_dis_adultprice, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_RoundTripDiscount_adultprice, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childpriceGroup, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_childprice, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_dis_childprice, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_RoundTripDiscount_childprice, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_infantprice, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_table_daypass_main, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tablemain, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departlocation, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departlocation_country, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_duration, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_trip_location_arrow, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdestination, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_departdestination_country, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_transferNote, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_ts3_timesheet, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_extracontent_warning, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_warning_text, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tv_hotdeals, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_coachcompany, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_featuresIconGroup, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tvIc, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_wifiIc, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_socketIc, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_massageChairIc, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_recliningChairIc, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foodIc, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_vipSeatIc, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_headphoneIc, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_readingLightIc, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_usbPortIc, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_personalDeskIc, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_blanketIc, 46);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_waterIc, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_toilet, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_smoking_room, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_bolster, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_leg_rest_chair, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_pillow, 52);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_buffet, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_neck_pillow, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_ticket_IconGroup, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_chidIc, 56);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_seniorIc, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_disableIc, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_studentIc, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_complogo, 60);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_rate, 61);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.groupBottomView, 62);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tags_group, 63);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_iconGroup, 64);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_feeIc, 65);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_foreignerIC, 66);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_printIc, 67);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.busDayPassExtraInfo, 68);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.busDayPassDepartDate, 69);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.dayPassAdultPaxGroup, 70);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.qtyBusDayPassAdult, 71);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.dayPassChildPaxGroup, 72);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.qtyBusDayPassChild, 73);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.dayPassPaxStudentGroup, 74);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.qtyBusDayPassStudent, 75);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.qtyBusDayPassDisabled, 76);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTotalLabel, 77);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTotalItemDayPass, 78);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btnSelectBusDayPass, 79);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.box_errormsg_skipreturn, 80);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_notice_wv, 81);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_package, 82);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_package_wv, 83);
    }

    /**
     * `mapBindings` walks the view tree under `root` once and places each view at the slot given
     * by the two tables, then passes the filled array on.
     */
    public ItemTripRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the count of observed local fields. That single field is the included
     * notice binding, which `onFieldChange` handles as `localFieldId` 0. Casts are listed in the
     * order of the superclass constructor's parameters, not in slot order.
     */
    private ItemTripRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[80]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[69]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[81]
            , (android.widget.LinearLayout) bindings[82]
            , (android.webkit.WebView) bindings[83]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[63]
            , (com.google.android.flexbox.FlexboxLayout) bindings[55]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[2]
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[71]
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[73]
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[76]
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            );
        // Slots 0 and 1 are not found through the id table. Their tags are reset to null once the
        // views have been captured.
        this.listTripbusContainer.setTag(null);
        this.listTripbusNotice.setTag(null);
        // Registers the notice binding as a child, so this binding's rebind passes and lifecycle
        // reach it.
        setContainedBinding(this.noticeInfoView);
        // Attaches this binding to the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any earlier bits, including 0x1 from a notice
                // change, are replaced by the single bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, so the first pass rebinds both layouts.
        noticeInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this object's flags. It is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts, so callers see work pending even when
        // this binding's own flags are zero.
        if (noticeInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by integer variable id: 43 goes to the trip and 47 to the view. Any other id
        // returns false, meaning the layout has no such variable. A value of the wrong type fails
        // the cast with a `ClassCastException`.
        boolean variableSet = true;
        if (43 == variableId) {
            setTrip((DOTrip) variable);
        }
        else if (47 == variableId) {
            setView((TripSubFragmentV4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable DOTrip Trip) {
        // Only stores the reference in the superclass field.
        this.mTrip = Trip;
    }
    @Override
    public void setView(@Nullable TripSubFragmentV4 View) {
        // Only stores the reference in the superclass field.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included notice binding. Any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeInfoView((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only `fieldId` 0 marks this binding dirty, by ORing in bit 0x1 and returning true to request
     * a rebind. For example, 0x8 after `invalidateAll` becomes 0x9. Other field ids leave the
     * flags unchanged.
     */
    private boolean onChangeNoticeInfoView(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding NoticeInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the child too, so both bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noticeInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child pass runs. A notice change that
            // arrives during that pass sets a fresh 0x1 bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noticeInfoView);
    }
    /**
     * Starts as all ones, but the constructor's `invalidateAll` replaces that with 0x8. Every read
     * and write of this field is done inside `synchronized(this)`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
