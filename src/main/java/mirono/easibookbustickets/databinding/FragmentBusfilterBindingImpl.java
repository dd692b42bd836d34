/*
 * Connects the bus filter layout to a TripFilterFragment so that taps on amenity buttons, the
 * shuttle checkbox, timing slots, dialog rows, apply and reset each call a matching fragment
 * method. The constructor finds every view through mapBindings, keeps the references and builds 28
 * click listeners, each holding this binding and a source id from 1 to 28. invalidateAll then sets
 * dirty flag 0x2, and the first executeBindings pass attaches those listeners. setView only stores
 * the fragment and sets flag 0x1. Clicks read mView when they happen, so the listeners never need
 * reattaching when the fragment changes. mDirtyFlags is the only shared mutable state besides
 * mView, and it is always read and written under synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import mirono.easibookbustickets.R;

/**
 * Holds the filter screen's views and forwards their clicks to the bound TripFilterFragment. As
 * the OnClickListener.Listener it receives each click with a source id and picks the fragment
 * method in _internalCallbackOnClick. No observable fields are watched, so the only inputs are the
 * fragment variable and the clicks themselves.
 */
public class FragmentBusfilterBindingImpl extends FragmentBusfilterBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * sections to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that carry an id but no click
     * or data expression; the tagged views fill slots 0 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared read-only by every instance. Slot numbers run from
        // 29 to 86 with no gaps, which is why the constructor asks mapBindings for 87 slots (0
        // through 86).
        sViewsWithIds = new SparseIntArray();
        // The first id-only view takes slot 29, right after the last tagged view at slot 28; a new
        // entry here needs a slot past 86 and a larger count in the constructor.
        sViewsWithIds.put(R.id.fragment_busfilter_iconGroup, 29);
        sViewsWithIds.put(R.id.fragment_busfilter_amenitiestitleG, 30);
        sViewsWithIds.put(R.id.fragment_busfilter_amenitiestitle, 31);
        sViewsWithIds.put(R.id.fragment_busfilter_amenities_content_text, 32);
        sViewsWithIds.put(R.id.fragment_busfilter_amenitiesbody, 33);
        sViewsWithIds.put(R.id.fragment_busfilter_autoG, 34);
        sViewsWithIds.put(R.id.fragment_busfilter_manualG, 35);
        sViewsWithIds.put(R.id.fragment_busfilter_chaufferG, 36);
        sViewsWithIds.put(R.id.fragment_busfilter_wifiG, 37);
        sViewsWithIds.put(R.id.fragment_busfilter_foodG, 38);
        sViewsWithIds.put(R.id.fragment_busfilter_messageG, 39);
        sViewsWithIds.put(R.id.fragment_busfilter_socketG, 40);
        sViewsWithIds.put(R.id.fragment_busfilter_tvG, 41);
        sViewsWithIds.put(R.id.fragment_busfilter_aircondG, 42);
        sViewsWithIds.put(R.id.fragment_busfilter_headphoneG, 43);
        sViewsWithIds.put(R.id.fragment_busfilter_vipseaterG, 44);
        sViewsWithIds.put(R.id.fragment_busfilter_personaldeckG, 45);
        sViewsWithIds.put(R.id.fragment_busfilter_usbportG, 46);
        sViewsWithIds.put(R.id.fragment_busfilter_readinglightG, 47);
        sViewsWithIds.put(R.id.fragment_busfilter_recliningchairG, 48);
        sViewsWithIds.put(R.id.fragment_busfilter_blanketG, 49);
        sViewsWithIds.put(R.id.fragment_busfilter_waterOnBoardG, 50);
        // The shuttle section's container, title and title text sit in slots 51 to 53, and its
        // list row is slot 54; the checkbox that toggles shuttle option is tagged at slot 18
        // instead.
        sViewsWithIds.put(R.id.fragment_busfilter_shuttleGroup, 51);
        sViewsWithIds.put(R.id.fragment_busfilter_shuttleGrouptitleG, 52);
        sViewsWithIds.put(R.id.fragment_busfilter_shuttleGrouptitle, 53);
        sViewsWithIds.put(R.id.ll_shuttle_bus, 54);
        sViewsWithIds.put(R.id.fragment_busfilter_listGroup, 55);
        sViewsWithIds.put(R.id.fragment_busfilter_traveltitleG, 56);
        sViewsWithIds.put(R.id.fragment_busfilter_traveltitle, 57);
        sViewsWithIds.put(R.id.fragment_busfilter_paxG, 58);
        sViewsWithIds.put(R.id.view4, 59);
        sViewsWithIds.put(R.id.fragment_busfilter_paxtitle, 60);
        sViewsWithIds.put(R.id.fragment_busfilter_paxchoosen, 61);
        sViewsWithIds.put(R.id.fragment_busfilter_ticketTypeG, 62);
        sViewsWithIds.put(R.id.fragment_busfilter_ticketTypetitle, 63);
        sViewsWithIds.put(R.id.fragment_busfilter_ticketTypechoosen, 64);
        sViewsWithIds.put(R.id.fragment_busfilter_buscompG, 65);
        sViewsWithIds.put(R.id.fragment_busfilter_buscomptitle, 66);
        sViewsWithIds.put(R.id.fragment_busfilter_buscompchosen, 67);
        sViewsWithIds.put(R.id.fragment_busfilter_boardingG, 68);
        sViewsWithIds.put(R.id.fragment_busfilter_boardingtitle, 69);
        sViewsWithIds.put(R.id.fragment_busfilter_boardingchosen, 70);
        sViewsWithIds.put(R.id.fragment_busfilter_droppingG, 71);
        sViewsWithIds.put(R.id.fragment_busfilter_droppingtitle, 72);
        sViewsWithIds.put(R.id.fragment_busfilter_droppingchosen, 73);
        // The timing section's group, title, row and the three per-slot groups with their title
        // and time texts fill slots 74 to 85; the clickable morning, afternoon and evening ripples
        // are the groups at 77, 80 and 83.
        sViewsWithIds.put(R.id.fragment_busfilter_timingGroup, 74);
        sViewsWithIds.put(R.id.fragment_busfilter_timingtitle, 75);
        sViewsWithIds.put(R.id.timing_row, 76);
        sViewsWithIds.put(R.id.fragment_busfilter_morningG, 77);
        sViewsWithIds.put(R.id.fragment_busfilter_morningTitle, 78);
        sViewsWithIds.put(R.id.fragment_busfilter_morningTime, 79);
        sViewsWithIds.put(R.id.fragment_busfilter_afternoonG, 80);
        sViewsWithIds.put(R.id.fragment_busfilter_afternoonTitle, 81);
        sViewsWithIds.put(R.id.fragment_busfilter_afternoonTime, 82);
        sViewsWithIds.put(R.id.fragment_busfilter_eveningG, 83);
        sViewsWithIds.put(R.id.fragment_busfilter_eveningTitle, 84);
        sViewsWithIds.put(R.id.fragment_busfilter_eveningTime, 85);
        // Slot 86 is the last and highest index, so the bindings array must have at least 87
        // entries or this lookup would fall outside it.
        sViewsWithIds.put(R.id.fragment_busfilter_applyT, 86);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These RelativeLayouts at slots 19 to 23 are kept here rather than in the superclass because
     * only this class uses them, as click targets. In order they open the pax, ticket type,
     * company, boarding and dropping dialogs, through source ids 19 to 23.
     */
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final RelativeLayout mboundView20;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final RelativeLayout mboundView23;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each listener field is final and built once in the constructor. Its numeric suffix minus 137
     * gives the source id it carries; for example mCallback164 carries id 27, which ends in
     * completedFilter.
     */
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback161;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback143;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills an 87-slot array, using
     * layout tags for slots 0 to 28 and sViewsWithIds for 29 to 86. Any view absent from the
     * inflated layout leaves its slot null.
     */
    public FragmentBusfilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and hands typed views to the superclass positionally. The
     * cast order must match that constructor's parameter order: a swap would assign the wrong view
     * or throw ClassCastException. The 0 is the count of observable local fields, which is
     * consistent with onFieldChange ignoring every change.
     */
    private FragmentBusfilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.google.android.flexbox.FlexboxLayout) bindings[32]
            , (android.widget.TableLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[26]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.Button) bindings[6]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TableRow) bindings[76]
            , (android.view.View) bindings[59]
            );
        // Once each tagged view is captured, its tag is cleared so the lookup tag does not linger
        // on the view for other code that reads tags.
        this.cbShuttleBus.setTag(null);
        this.fragmentBusfilterAfternoon.setTag(null);
        this.fragmentBusfilterAircond.setTag(null);
        this.fragmentBusfilterApply.setTag(null);
        this.fragmentBusfilterAuto.setTag(null);
        this.fragmentBusfilterBlanket.setTag(null);
        this.fragmentBusfilterChauffer.setTag(null);
        this.fragmentBusfilterEvening.setTag(null);
        this.fragmentBusfilterFood.setTag(null);
        this.fragmentBusfilterHeadphone.setTag(null);
        this.fragmentBusfilterManual.setTag(null);
        this.fragmentBusfilterMessage.setTag(null);
        this.fragmentBusfilterMorning.setTag(null);
        this.fragmentBusfilterPersonaldeck.setTag(null);
        this.fragmentBusfilterReadinglight.setTag(null);
        this.fragmentBusfilterRecliningchair.setTag(null);
        this.fragmentBusfilterReset.setTag(null);
        this.fragmentBusfilterSocket.setTag(null);
        this.fragmentBusfilterTv.setTag(null);
        this.fragmentBusfilterUsbport.setTag(null);
        this.fragmentBusfilterVipseater.setTag(null);
        this.fragmentBusfilterWaterOnBoard.setTag(null);
        this.fragmentBusfilterWifi.setTag(null);
        // The root layout sits in slot 0 and has no superclass field, so it is cast and stored
        // here; its tag is cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        // Associates this binding with the root view so it can be found again from that view; this
        // must follow the tag clearing above, which only touched child and root lookup tags.
        setRootTag(root);
        // listeners
        mCallback148 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        // Each listener gets this binding and a distinct source id; the ids 1 to 28 are each used
        // once and each matches a case in _internalCallbackOnClick. A duplicated or missing id
        // would route a tap to the wrong method or to none.
        mCallback164 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 27);
        mCallback140 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback152 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 15);
        mCallback149 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        mCallback153 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 16);
        mCallback165 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 28);
        mCallback141 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback146 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback158 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 21);
        mCallback162 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 25);
        mCallback150 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback159 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 22);
        mCallback147 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback151 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        mCallback163 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 26);
        mCallback144 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback156 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 19);
        mCallback160 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 23);
        mCallback157 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 20);
        mCallback145 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback161 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 24);
        mCallback138 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback142 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback154 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 17);
        mCallback139 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback155 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 18);
        mCallback143 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        // Must run after all listeners exist, because it schedules the pass that attaches them;
        // calling it earlier would attach null listeners.
        invalidateAll();
    }

    /**
     * Marks the full rebind flag and schedules a pass; the next executeBindings then reattaches
     * every click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR, so a pending 0x1 bit is dropped. That loses
                // nothing, since executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, from construction until the first executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setView, invalidateAll and executeBindings use, so a
            // half-updated flag value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. Only id 33, the same id setView
     * notifies with, is accepted; it must hold a TripFilterFragment or null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 33, a value of another type throws ClassCastException from the cast; null is
        // allowed and clears the fragment.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.common.TripFilterFragment) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that clicks are forwarded to, sets dirty flag 0x1, notifies observers of
     * property 33 and schedules a rebind. The parameter named View shadows android.view.View
     * inside this method.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripFilterFragment View) {
        // Written outside the lock. Each click handler copies mView into a local once, so a
        // concurrent change cannot turn a checked non-null reference into null mid-call.
        this.mView = View;
        synchronized(this) {
            // ORed in so an already pending 0x2 full rebind survives this update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // The scheduled pass sees only 0x1, which executeBindings does not act on; click behavior
        // changes simply because handlers read the new mView.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the superclass was given a count of 0, so there
     * is never a field change to act on and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled binding pass. It takes and clears the dirty flags together, then attaches
     * listeners only when the full rebind flag is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setView or invalidateAll arriving after this
        // point sets fresh bits and schedules another pass, rather than being wiped out by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 matters here. It is set by the constructor's invalidateAll and by any later
        // invalidateAll; a pass caused only by setView (0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are fixed final objects, so reattaching them on every full rebind is
            // harmless. Each view gets the listener whose source id leads to its fragment method,
            // here id 18 and toggleShuttleOption.
            this.cbShuttleBus.setOnClickListener(mCallback155);
            // The three timing ripples get ids 24 to 26, and apply and reset get 27 and 28. The
            // amenity buttons get ids 1 to 17 in the order the switch lists their amenities.
            this.fragmentBusfilterAfternoon.setOnClickListener(mCallback162);
            this.fragmentBusfilterAircond.setOnClickListener(mCallback146);
            this.fragmentBusfilterApply.setOnClickListener(mCallback164);
            this.fragmentBusfilterAuto.setOnClickListener(mCallback138);
            this.fragmentBusfilterBlanket.setOnClickListener(mCallback153);
            this.fragmentBusfilterChauffer.setOnClickListener(mCallback140);
            this.fragmentBusfilterEvening.setOnClickListener(mCallback163);
            this.fragmentBusfilterFood.setOnClickListener(mCallback142);
            this.fragmentBusfilterHeadphone.setOnClickListener(mCallback147);
            this.fragmentBusfilterManual.setOnClickListener(mCallback139);
            this.fragmentBusfilterMessage.setOnClickListener(mCallback143);
            this.fragmentBusfilterMorning.setOnClickListener(mCallback161);
            this.fragmentBusfilterPersonaldeck.setOnClickListener(mCallback149);
            this.fragmentBusfilterReadinglight.setOnClickListener(mCallback151);
            this.fragmentBusfilterRecliningchair.setOnClickListener(mCallback152);
            this.fragmentBusfilterReset.setOnClickListener(mCallback165);
            this.fragmentBusfilterSocket.setOnClickListener(mCallback144);
            this.fragmentBusfilterTv.setOnClickListener(mCallback145);
            this.fragmentBusfilterUsbport.setOnClickListener(mCallback150);
            this.fragmentBusfilterVipseater.setOnClickListener(mCallback148);
            this.fragmentBusfilterWaterOnBoard.setOnClickListener(mCallback154);
            this.fragmentBusfilterWifi.setOnClickListener(mCallback141);
            // The five row containers kept only in this class get ids 19 to 23, which open the
            // pax, ticket, company, boarding and dropping dialogs in that order.
            this.mboundView19.setOnClickListener(mCallback156);
            this.mboundView20.setOnClickListener(mCallback157);
            this.mboundView21.setOnClickListener(mCallback158);
            this.mboundView22.setOnClickListener(mCallback159);
            this.mboundView23.setOnClickListener(mCallback160);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Dispatches on the source id carried by the clicked listener. An id outside 1 to 28
            // matches no case and the click is ignored. If no fragment is bound, every case skips
            // its call, so taps before setView, or after setView(null), do nothing.
            switch(sourceId) {
                // Ids 1 to 17 all call toggleAmen with the clicked view and one amenity value. For
                // example, a tap on the Wi-Fi button goes through mCallback141, which carries id
                // 4, and case 4 passes Amenties.Wifi.
                case 1: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    // The check is made on the local copy, so the call below uses the same
                    // reference that was tested.
                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // The clicked view is passed along so the fragment receives the exact
                        // button that was tapped together with the amenity it stands for.
                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Auto);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Manual);
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Chauffer);
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Wifi);
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Food);
                    }
                    break;
                }
                case 6: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Reached from the fragmentBusfilterMessage button, through mCallback143
                        // with id 6; the amenity passed is Amenties.Massage as named here.
                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Massage);
                    }
                    break;
                }
                case 7: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.SocketPlug);
                    }
                    break;
                }
                case 8: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.TV);
                    }
                    break;
                }
                case 9: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.AirCond);
                    }
                    break;
                }
                case 10: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Headphone);
                    }
                    break;
                }
                case 11: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Reached from the VIP seater button, through mCallback148 with id 11.
                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.VIPSeater);
                    }
                    break;
                }
                case 12: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.PersonalDeck);
                    }
                    break;
                }
                case 13: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.USBPort);
                    }
                    break;
                }
                case 14: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.ReadingLight);
                    }
                    break;
                }
                case 15: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.RecliningChair);
                    }
                    break;
                }
                case 16: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.Blanket);
                    }
                    break;
                }
                case 17: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleAmen(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Amenties.WaterOnBoard);
                    }
                    break;
                }
                case 18: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Id 18 comes from the cbShuttleBus checkbox. Unlike the amenity cases it
                        // passes no view or value, leaving the fragment to decide the new shuttle
                        // state.
                        view.toggleShuttleOption();
                    }
                    break;
                }
                case 19: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Ids 19 to 23 come from the row containers at slots 19 to 23 and each
                        // opens one selection dialog; none of them passes the clicked view.
                        view.openPaxDialog();
                    }
                    break;
                }
                case 20: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.openTicketDialog();
                    }
                    break;
                }
                case 21: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.openCompanyDialog();
                    }
                    break;
                }
                case 22: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.openBoardingDialog();
                    }
                    break;
                }
                case 23: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.openDroppingDialog();
                    }
                    break;
                }
                case 24: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Ids 24 to 26 come from the morning, afternoon and evening ripples and
                        // pass the clicked view plus one Timing value, in the same way amenities
                        // are toggled.
                        view.toggleTiming(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Morning);
                    }
                    break;
                }
                case 25: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleTiming(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Afternoon);
                    }
                    break;
                }
                case 26: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        view.toggleTiming(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Evening);
                    }
                    break;
                }
                case 27: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Id 27 comes from the apply button, through mCallback164.
                        view.completedFilter();
                    }
                    break;
                }
                case 28: {
                    // localize variables for thread safety
                    // view
                    mirono.easibookbustickets.common.TripFilterFragment view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {




                        // Id 28 comes from the reset button, through mCallback165.
                        view.resetFilter();
                    }
                    // Each case ends with break, so one click runs exactly one fragment method.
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
