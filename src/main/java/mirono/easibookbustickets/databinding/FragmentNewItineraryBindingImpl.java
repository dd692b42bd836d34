/*
 * Concrete binding for fragment_new_itinerary. It collects the inflated tree into a 33-slot array,
 * hands the slots to the abstract parent as typed fields, and sets up six click listeners that
 * forward to methods of TripItineraryFragment. Pending work is kept as bits in mDirtyFlags,
 * guarded by this object's lock: 0x1 is a change reported by the nested error-message binding, 0x2
 * a new view variable, and 0x4 a full invalidation. executeBindings attaches the listeners only
 * when 0x4 is set, then always runs the nested binding. Each listener carries an id that
 * _internalCallbackOnClick switches on, and it reads mView at click time, so a later setView takes
 * effect without re-attaching anything.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

import pl.droidsonroids.gif.GifImageView;

public class FragmentNewItineraryBindingImpl extends FragmentNewItineraryBinding implements OnClickListener.Listener {

  /**
   * Records that slot 1, the error-message outer layout, contains the box_errormsg include, and
   * that its binding goes into slot 8. That is why bindings[8] is cast to BoxErrormsgBinding in
   * the constructor.
   */
  @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 33 has to equal the size passed to mapBindings in the public constructor, because
        // slots run from 0 to 32.
        sIncludes = new IncludedLayouts(33);
        sIncludes.setIncludes(1,
            new String[] {"box_errormsg"},
            new int[] {8},
            new int[] {R.layout.box_errormsg});
        // Maps view ids to slots 9 to 32, which are views that are referenced by id only. Slots 0
        // to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_itinerary_loadouter, 9);
        sViewsWithIds.put(R.id.fragment_itinerary_progressbar, 10);
        sViewsWithIds.put(R.id.rvItinerary, 11);
        sViewsWithIds.put(R.id.fragment_itinerary_maincontent, 12);
        sViewsWithIds.put(R.id.add_on_meals_view, 13);
        sViewsWithIds.put(R.id.item_refund_new, 14);
        sViewsWithIds.put(R.id.rv_add_on_items, 15);
        sViewsWithIds.put(R.id.fragment_itinerary_fare_container, 16);
        sViewsWithIds.put(R.id.fragment_itinerary_fare_details, 17);
        sViewsWithIds.put(R.id.ll_header, 18);
        sViewsWithIds.put(R.id.fragment_itinerary_faredetailtxt, 19);
        sViewsWithIds.put(R.id.iv_header_arrow, 20);
        sViewsWithIds.put(R.id.ll_faredetails_content, 21);
        sViewsWithIds.put(R.id.fragment_itinerary_farelist, 22);
        sViewsWithIds.put(R.id.fragment_itinerary_discountcodeG, 23);
        sViewsWithIds.put(R.id.fragment_itinerary_discountcode, 24);
        sViewsWithIds.put(R.id.fragment_itinerary_discountmsg, 25);
        sViewsWithIds.put(R.id.fragment_itinerary_carfare_details_v2_G, 26);
        sViewsWithIds.put(R.id.fragment_itinerary_carfare_details_v2, 27);
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 28);
        sViewsWithIds.put(R.id.fragment_seat, 29);
        sViewsWithIds.put(R.id.fragment_txttotalprice, 30);
        sViewsWithIds.put(R.id.fragment_price_info, 31);
        sViewsWithIds.put(R.id.fragment_itinerary_carInfoGroup, 32);
    }
    /**
     * The root LinearLayout, slot 0. It is kept so its tag can be cleared, and it is not exposed
     * as a parent field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback176;
    /**
     * Slot 3. This layout has no public field, but it receives the listener with id 2, which calls
     * showFareDetail.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final View.OnClickListener mCallback174;
    @Nullable
    private final View.OnClickListener mCallback173;
    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnClickListener mCallback177;
    @Nullable
    private final View.OnClickListener mCallback175;
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites this with 0x4 before
     * the first bind can run.
     */
    private long mDirtyFlags = -1;

    public FragmentNewItineraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 33-entry array using sIncludes and
        // sViewsWithIds. That array is then unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentNewItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, index 0, which is the nested
        // error-message binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[26]
            , (TextInputEditText) bindings[24]
            , (LinearLayout) bindings[23]
            , (AppCompatTextView) bindings[25]
            , (BoxErrormsgBinding) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (AppCompatTextView) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (AppCompatButton) bindings[4]
            , (GifImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[28]
            , (ImageButton) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (AppCompatTextView) bindings[14]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[11]
            );
        this.fragmentItineraryApply.setTag(null);
        this.fragmentItineraryCDWTV.setTag(null);
        // Registers the nested binding as a child of this one, so its updates are reported through
        // onFieldChange.
        setContainedBinding(this.fragmentItineraryErrormsg);
        this.fragmentItineraryErrormsgOuter.setTag(null);
        this.fragmentItineraryNextbutton.setTag(null);
        this.fragmentItinerarySurchargeTV.setTag(null);
        this.fragmentItineraryTermsTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Listener ids pair up as follows: 1 is apply and calls setDiscountCode; 2 is mboundView3
        // and calls showFareDetail; 3 is the next button and calls goToNextPage; 4 is surcharge
        // and calls showSurcharge; 5 is terms and calls showTermsAndConditions; 6 is CDW and calls
        // showCDW. The field numbers do not match these ids, for example mCallback174 carries id
        // 3.
        this.mCallback176 = new OnClickListener(this, 5);
        this.mCallback174 = new OnClickListener(this, 3);
        this.mCallback172 = new OnClickListener(this, 1);
        this.mCallback177 = new OnClickListener(this, 6);
        this.mCallback175 = new OnClickListener(this, 4);
        this.mCallback173 = new OnClickListener(this, 2);
        // Sets 0x4 and schedules the first pass, and that pass is the one that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 or 0x2 bits with 0x4. Nothing is lost,
                // because executeBindings only acts on 0x4.
                mDirtyFlags = 4L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately to
        // redo its bindings.
        fragmentItineraryErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentItineraryErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the nested binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentItineraryErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentItineraryErrormsg((BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentItineraryErrormsg(BoxErrormsgBinding FragmentItineraryErrormsg, int fieldId) {
        // Only fieldId 0 counts as a change and sets 0x1. Because executeBindings does nothing
        // extra for 0x1, the effect is just a pass that reruns the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts, and it is the same id setView passes to
        // notifyPropertyChanged. Returning false for any other id lets the caller know the
        // variable was not applied.
        if (47 == variableId) {
            setView((TripItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable TripItineraryFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives while bindings
        // are running therefore sets fresh bits and schedules another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so they are attached once, on full invalidation, and
        // not again when only the view variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
                this.fragmentItineraryApply.setOnClickListener(mCallback172);
                this.fragmentItineraryCDWTV.setOnClickListener(mCallback177);
                this.fragmentItineraryNextbutton.setOnClickListener(mCallback174);
                this.fragmentItinerarySurchargeTV.setOnClickListener(mCallback175);
                this.fragmentItineraryTermsTV.setOnClickListener(mCallback176);
                this.mboundView3.setOnClickListener(mCallback173);
        }
        // Runs on every pass regardless of the flags, so the included layout stays current
        // whenever this binding executes.
        executeBindingsOn(fragmentItineraryErrormsg);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TripItineraryFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                // A click that arrives before setView, or after it was given null, is ignored
                // instead of throwing.
                if (viewJavaLangObjectNull) {
                    view.setDiscountCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TripItineraryFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showFareDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TripItineraryFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goToNextPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TripItineraryFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showSurcharge();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                TripItineraryFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showTermsAndConditions();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                TripItineraryFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showCDW();
                }
                break;
            }
        }
    }
}
