/*
 * Binds a trip search screen to three inputs: a NewTripSearchViewModel, a NewTripSearchFragment
 * and a DOMainPageNotice. The model's ten ObservableField<String> values fill the date, time and
 * place text fields. The fragment sets banner visibility and receives every click, and the notice
 * is passed along when a notice view is clicked. Setters and observable change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes only the views whose bits are set. Nineteen click listeners are
 * built once in the constructor, each with a source id, and are attached whenever a full rebind
 * runs. _internalCallbackOnClick turns each id into one fragment call.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Serves as the Listener given to each of the constructor's OnClickListener objects, together with
 * a source id from 1 to 19 that _internalCallbackOnClick switches on.
 */
public class FragmentTripsearchBindingImpl extends FragmentTripsearchBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each id-only view's R.id to its slot, from 21 to 51, so mapBindings can put it in
        // the bindings array. These views get no values or listeners here. Each one is only handed
        // to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchViewContainer, 21);
        sViewsWithIds.put(R.id.tv_notice, 22);
        sViewsWithIds.put(R.id.homePageNoticeView, 23);
        sViewsWithIds.put(R.id.tvAlert, 24);
        sViewsWithIds.put(R.id.fragment_busmain_alertnotice, 25);
        sViewsWithIds.put(R.id.fragment_busmain_tripbtngroup, 26);
        sViewsWithIds.put(R.id.fragment_busmain_triplacegroup, 27);
        sViewsWithIds.put(R.id.fragment_busmain_bus_input, 28);
        sViewsWithIds.put(R.id.fragment_busmain_departfromgroup, 29);
        sViewsWithIds.put(R.id.fragment_busmain_departtoT, 30);
        sViewsWithIds.put(R.id.fragment_busmain_tripdategroup, 31);
        sViewsWithIds.put(R.id.fragment_busmain_departdateT, 32);
        sViewsWithIds.put(R.id.fragment_busmain_returndateT, 33);
        sViewsWithIds.put(R.id.carSearchView, 34);
        sViewsWithIds.put(R.id.edtPickUpPlaceInput, 35);
        sViewsWithIds.put(R.id.barrierVertical, 36);
        sViewsWithIds.put(R.id.edtInputLayoutPickUpDate, 37);
        sViewsWithIds.put(R.id.edtInputLayoutPickUpTime, 38);
        sViewsWithIds.put(R.id.edtInputLayoutDropOffDate, 39);
        sViewsWithIds.put(R.id.edtInputLayoutDropOffTime, 40);
        sViewsWithIds.put(R.id.fragment_busmain_daypass_destination_groupT, 41);
        sViewsWithIds.put(R.id.fragment_busmain_routemapgroup, 42);
        sViewsWithIds.put(R.id.dealsSection, 43);
        sViewsWithIds.put(R.id.tvSeeAllDeals, 44);
        sViewsWithIds.put(R.id.rvDeals, 45);
        sViewsWithIds.put(R.id.recentAndUpcomingTrips, 46);
        sViewsWithIds.put(R.id.btnRecentSearch, 47);
        sViewsWithIds.put(R.id.btnUpcomingTrips, 48);
        sViewsWithIds.put(R.id.rvRecentSearchTrips, 49);
        sViewsWithIds.put(R.id.fragmentBusmainPax, 50);
        sViewsWithIds.put(R.id.fragment_busmain_paxT, 51);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * The nineteen listener fields are final and built once. The number in each name is 250 plus
     * the source id it was built with. For example, mCallback257 carries id 7 and is attached to
     * the swap button.
     */
    private final android.view.View.OnClickListener mCallback257;
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback261;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback254;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback259;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback255;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback251;
    private final android.view.View.OnClickListener mCallback256;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback252;
    private final android.view.View.OnClickListener mCallback264;
    private final android.view.View.OnClickListener mCallback260;

    /**
     * Public entry point. mapBindings walks root once, and the resulting array feeds the private
     * constructor, which casts each slot.
     */
    public FragmentTripsearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the number of binding slots. Slot 0 is the root scroll view, 1 to 20 are the
        // tagged views that get values or click handlers, and 21 to 51 are the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped view array and hands each typed view to the parent in the parent's
     * parameter order. An index that points at a view of another type fails here with
     * ClassCastException, at construction time rather than at first use.
     */
    private FragmentTripsearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register. It matches local field
        // ids 0 to 9, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.EditText) bindings[14]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[25]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            );
        // The views in slots 1 to 20 and the root have their tags cleared once they are mapped.
        // setRootTag then stores this binding on the root view.
        this.banner.setTag(null);
        this.edtDropOffDate.setTag(null);
        this.edtDropOffTime.setTag(null);
        this.edtPickUpDate.setTag(null);
        this.edtPickUpPlace.setTag(null);
        this.edtPickUpTime.setTag(null);
        this.fragmentBusmainBtndaypass.setTag(null);
        this.fragmentBusmainBtnoneway.setTag(null);
        this.fragmentBusmainBtnroundtrip.setTag(null);
        this.fragmentBusmainConcessiondesc.setTag(null);
        this.fragmentBusmainDaypassDestination.setTag(null);
        this.fragmentBusmainDepartdate.setTag(null);
        this.fragmentBusmainDepartfrom.setTag(null);
        this.fragmentBusmainDepartto.setTag(null);
        this.fragmentBusmainNextbuttom.setTag(null);
        this.fragmentBusmainReturndate.setTag(null);
        this.fragmentBusmainRoutemap.setTag(null);
        this.fragmentBusmainSwapbutton.setTag(null);
        this.ivNextNotice.setTag(null);
        this.llNotice.setTag(null);
        // Slot 0 is the root scroll view. It is kept only in this class and is not passed to the
        // parent.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 19);
        // Source ids run from 1 to 19 and each is used once. _internalCallbackOnClick needs a case
        // for every id given here, or that click does nothing.
        mCallback257 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback265 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 15);
        mCallback253 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback261 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        mCallback258 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback254 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback266 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 16);
        mCallback262 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        mCallback259 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback267 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 17);
        mCallback255 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback263 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback251 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback256 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback268 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 18);
        mCallback252 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback264 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        mCallback260 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        // Runs last, after every listener field is assigned, because the first pass attaches those
        // listeners. It replaces the all-ones starting value of mDirtyFlags with bit 13 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the pending bits instead of ORing them. This loses nothing, because every
        // mask tested in executeBindings contains 0x2000, so one pass rereads the model and the
        // fragment, rewrites every text field and reattaches all listeners.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls made together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. This includes bit 12 from
            // setHighlightNotice, even though no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by numeric id to the typed setter. A cast throws ClassCastException if
     * the object has the wrong type. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 50, 47 and 16 are the same ones that setVm, setView and setHighlightNotice pass
        // to notifyPropertyChanged.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment) variable);
        }
        else if (16 == variableId) {
            setHighlightNotice((mirono.easibookbustickets.data.wrapper.DOMainPageNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel Vm) {
        // Stores the model before marking bit 10, so the pass that follows reads the new vm. Bit
        // 10 is in all ten text masks, so every model field is reread and its observable
        // re-registered. For example, 0x400 & 0x2401 is nonzero, so the pickup date is refreshed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment View) {
        // Bit 11 appears only in mask 0x2800, so a new fragment refreshes banner visibility alone.
        // The click handlers read mView at click time, so they reach the new fragment without any
        // rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHighlightNotice(@Nullable mirono.easibookbustickets.data.wrapper.DOMainPageNotice HighlightNotice) {
        // Bit 12 is in no mask of executeBindings, so this setter writes no view. The notice is
        // read from mHighlightNotice only when llNotice or ivNextNotice is clicked.
        this.mHighlightNotice = HighlightNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n sets bit 1 << n; for
        // example, slot 5 sets 0x20 for the pickup time. A true return tells the caller the
        // binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLocationFromObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLocationToObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDepartureDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDestinationDayPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPickupTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPickUpFromObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmReturnDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDropOffTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDropOffDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 9 marks nothing and returns false.
        return false;
    }
    private boolean onChangeVmPickupDateObservable(androidx.databinding.ObservableField<java.lang.String> VmPickupDateObservable, int fieldId) {
        // Only field id 0 marks the bit, which is the id an ObservableField reports for a
        // whole-value change. Any other id returns false and schedules no rebind. This handler
        // feeds edtPickUpDate.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationFromObservable(androidx.databinding.ObservableField<java.lang.String> VmLocationFromObservable, int fieldId) {
        // Same rule for slot 1. Bit 0x2 feeds the departure-from field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationToObservable(androidx.databinding.ObservableField<java.lang.String> VmLocationToObservable, int fieldId) {
        // Slot 2, bit 0x4, feeds the departure-to field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartureDateObservable(androidx.databinding.ObservableField<java.lang.String> VmDepartureDateObservable, int fieldId) {
        // Slot 3, bit 0x8, feeds the departure date field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDestinationDayPass(androidx.databinding.ObservableField<java.lang.String> VmDestinationDayPass, int fieldId) {
        // Slot 4, bit 0x10, feeds the day pass destination field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickupTimeObservable(androidx.databinding.ObservableField<java.lang.String> VmPickupTimeObservable, int fieldId) {
        // Slot 5, bit 0x20, feeds edtPickUpTime.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickUpFromObservable(androidx.databinding.ObservableField<java.lang.String> VmPickUpFromObservable, int fieldId) {
        // Slot 6, bit 0x40, feeds edtPickUpPlace.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReturnDateObservable(androidx.databinding.ObservableField<java.lang.String> VmReturnDateObservable, int fieldId) {
        // Slot 7, bit 0x80, feeds the return date field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropOffTimeObservable(androidx.databinding.ObservableField<java.lang.String> VmDropOffTimeObservable, int fieldId) {
        // Slot 8, bit 0x100, feeds edtDropOffTime.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropOffDateObservable(androidx.databinding.ObservableField<java.lang.String> VmDropOffDateObservable, int fieldId) {
        // Slot 9, bit 0x200, feeds edtDropOffDate.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during the pass then
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPickupDateObservableGet = null;
        java.lang.String vmLocationFromObservableGet = null;
        java.lang.String vmLocationToObservableGet = null;
        java.lang.String vmDepartureDateObservableGet = null;
        // mVm and mView are read once into locals, so a setter running during the pass cannot swap
        // them halfway through.
        mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDepartureDateObservable = null;
        mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> vmDestinationDayPass = null;
        java.lang.String vmPickupTimeObservableGet = null;
        java.lang.String vmPickUpFromObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocationToObservable = null;
        java.lang.String vmReturnDateObservableGet = null;
        java.lang.String vmDropOffTimeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocationFromObservable = null;
        java.lang.String vmDestinationDayPassGet = null;
        java.lang.String vmDropOffDateObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupDateObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmReturnDateObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupTimeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffTimeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffDateObservable = null;
        // 0 equals View.VISIBLE, so with a null fragment the banner is shown.
        int viewBannerVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPickUpFromObservable = null;

        // 0x27ff covers bits 0 to 10 and bit 13, meaning any model field, the model itself or a
        // full rebind. A pass caused only by bit 11 or bit 12 skips every model read.
        if ((dirtyFlags & 0x27ffL) != 0) {


            // Mask 0x2401 joins this field's bit 0x1, vm bit 0x400 and full rebind bit 0x2000. For
            // example, if only the pickup time changed, dirtyFlags is 0x20, 0x20 & 0x2401 is 0,
            // and this block is skipped.
            if ((dirtyFlags & 0x2401L) != 0) {
                if (vm != null) {
                    // read vm.pickupDateObservable
                    vmPickupDateObservable = vm.pickupDateObservable;
                }
                // Runs even when vm or the field is null. Registering null in slot 0 drops the
                // listener on the previous observable, so changes in an old model no longer mark
                // this binding.
                updateRegistration(0, vmPickupDateObservable);
                if (vmPickupDateObservable != null) {
                    // read vm.pickupDateObservable.get()
                    vmPickupDateObservableGet = vmPickupDateObservable.get();
                }
            }
            // Departure-from text: its own bit 0x2, plus vm and full rebind.
            if ((dirtyFlags & 0x2402L) != 0) {
                if (vm != null) {
                    // read vm.locationFromObservable
                    vmLocationFromObservable = vm.locationFromObservable;
                }
                updateRegistration(1, vmLocationFromObservable);
                if (vmLocationFromObservable != null) {
                    // read vm.locationFromObservable.get()
                    vmLocationFromObservableGet = vmLocationFromObservable.get();
                }
            }
            // Departure-to text: its own bit 0x4, plus vm and full rebind.
            if ((dirtyFlags & 0x2404L) != 0) {
                if (vm != null) {
                    // read vm.locationToObservable
                    vmLocationToObservable = vm.locationToObservable;
                }
                updateRegistration(2, vmLocationToObservable);
                if (vmLocationToObservable != null) {
                    // read vm.locationToObservable.get()
                    vmLocationToObservableGet = vmLocationToObservable.get();
                }
            }
            // Departure date: bit 0x8. The same read, register and get steps as the blocks above.
            if ((dirtyFlags & 0x2408L) != 0) {
                if (vm != null) {
                    // read vm.departureDateObservable
                    vmDepartureDateObservable = vm.departureDateObservable;
                }
                updateRegistration(3, vmDepartureDateObservable);
                if (vmDepartureDateObservable != null) {
                    // read vm.departureDateObservable.get()
                    vmDepartureDateObservableGet = vmDepartureDateObservable.get();
                }
            }
            // Day pass destination: bit 0x10, registered in slot 4.
            if ((dirtyFlags & 0x2410L) != 0) {
                if (vm != null) {
                    // read vm.destinationDayPass
                    vmDestinationDayPass = vm.destinationDayPass;
                }
                updateRegistration(4, vmDestinationDayPass);
                if (vmDestinationDayPass != null) {
                    // read vm.destinationDayPass.get()
                    vmDestinationDayPassGet = vmDestinationDayPass.get();
                }
            }
            // Pickup time: bit 0x20, registered in slot 5.
            if ((dirtyFlags & 0x2420L) != 0) {
                if (vm != null) {
                    // read vm.pickupTimeObservable
                    vmPickupTimeObservable = vm.pickupTimeObservable;
                }
                updateRegistration(5, vmPickupTimeObservable);
                if (vmPickupTimeObservable != null) {
                    // read vm.pickupTimeObservable.get()
                    vmPickupTimeObservableGet = vmPickupTimeObservable.get();
                }
            }
            // Pickup place: bit 0x40, registered in slot 6.
            if ((dirtyFlags & 0x2440L) != 0) {
                if (vm != null) {
                    // read vm.pickUpFromObservable
                    vmPickUpFromObservable = vm.pickUpFromObservable;
                }
                updateRegistration(6, vmPickUpFromObservable);
                if (vmPickUpFromObservable != null) {
                    // read vm.pickUpFromObservable.get()
                    vmPickUpFromObservableGet = vmPickUpFromObservable.get();
                }
            }
            // Return date: bit 0x80, registered in slot 7.
            if ((dirtyFlags & 0x2480L) != 0) {
                if (vm != null) {
                    // read vm.returnDateObservable
                    vmReturnDateObservable = vm.returnDateObservable;
                }
                updateRegistration(7, vmReturnDateObservable);
                if (vmReturnDateObservable != null) {
                    // read vm.returnDateObservable.get()
                    vmReturnDateObservableGet = vmReturnDateObservable.get();
                }
            }
            // Drop-off time: bit 0x100, registered in slot 8.
            if ((dirtyFlags & 0x2500L) != 0) {
                if (vm != null) {
                    // read vm.dropOffTimeObservable
                    vmDropOffTimeObservable = vm.dropOffTimeObservable;
                }
                updateRegistration(8, vmDropOffTimeObservable);
                if (vmDropOffTimeObservable != null) {
                    // read vm.dropOffTimeObservable.get()
                    vmDropOffTimeObservableGet = vmDropOffTimeObservable.get();
                }
            }
            // Drop-off date: bit 0x200, registered in slot 9.
            if ((dirtyFlags & 0x2600L) != 0) {
                if (vm != null) {
                    // read vm.dropOffDateObservable
                    vmDropOffDateObservable = vm.dropOffDateObservable;
                }
                updateRegistration(9, vmDropOffDateObservable);
                if (vmDropOffDateObservable != null) {
                    // read vm.dropOffDateObservable.get()
                    vmDropOffDateObservableGet = vmDropOffDateObservable.get();
                }
            }
        }
        // Bit 11 (view) or bit 13. getShowBanner returns the visibility int that is passed
        // straight to setVisibility.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (view != null) {
                    // read view.getShowBanner()
                    viewBannerVisibility = view.getShowBanner();
                }
        }
        // Tested with the same mask as the block above, so viewBannerVisibility has been read from
        // the fragment whenever a fragment is present.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.banner.setVisibility(viewBannerVisibility);
        }
        // Only a full rebind attaches listeners. They are fixed objects, and the click code reads
        // mView itself, so a new vm or view needs no reattach.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.edtDropOffDate.setOnClickListener(mCallback264);
            this.edtDropOffTime.setOnClickListener(mCallback265);
            this.edtPickUpDate.setOnClickListener(mCallback262);
            this.edtPickUpPlace.setOnClickListener(mCallback261);
            this.edtPickUpTime.setOnClickListener(mCallback263);
            this.fragmentBusmainBtndaypass.setOnClickListener(mCallback255);
            this.fragmentBusmainBtnoneway.setOnClickListener(mCallback254);
            this.fragmentBusmainBtnroundtrip.setOnClickListener(mCallback253);
            this.fragmentBusmainConcessiondesc.setOnClickListener(mCallback267);
            this.fragmentBusmainDaypassDestination.setOnClickListener(mCallback266);
            this.fragmentBusmainDepartdate.setOnClickListener(mCallback259);
            this.fragmentBusmainDepartfrom.setOnClickListener(mCallback256);
            this.fragmentBusmainDepartto.setOnClickListener(mCallback258);
            this.fragmentBusmainNextbuttom.setOnClickListener(mCallback269);
            this.fragmentBusmainReturndate.setOnClickListener(mCallback260);
            this.fragmentBusmainRoutemap.setOnClickListener(mCallback268);
            this.fragmentBusmainSwapbutton.setOnClickListener(mCallback257);
            this.ivNextNotice.setOnClickListener(mCallback252);
            this.llNotice.setOnClickListener(mCallback251);
        }
        // When vm or the observable is null, the adapter gets null and clears the text. Each field
        // is written only when its own bit, vm or a full rebind is dirty.
        if ((dirtyFlags & 0x2600L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current text, so a rebind does not disturb a field that is already right.
            TextViewBindingAdapter.setText(this.edtDropOffDate, vmDropOffDateObservableGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            TextViewBindingAdapter.setText(this.edtDropOffTime, vmDropOffTimeObservableGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.edtPickUpDate, vmPickupDateObservableGet);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            TextViewBindingAdapter.setText(this.edtPickUpPlace, vmPickUpFromObservableGet);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            TextViewBindingAdapter.setText(this.edtPickUpTime, vmPickupTimeObservableGet);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentBusmainDaypassDestination, vmDestinationDayPassGet);
        }
        // Departure date text, written under mask 0x2408.
        if ((dirtyFlags & 0x2408L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentBusmainDepartdate, vmDepartureDateObservableGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentBusmainDepartfrom, vmLocationFromObservableGet);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentBusmainDepartto, vmLocationToObservableGet);
        }
        // Return date text, written under mask 0x2480.
        if ((dirtyFlags & 0x2480L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentBusmainReturndate, vmReturnDateObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView, and mHighlightNotice where it is used, into a local, checks the
        // fragment for null and makes one fragment call. While no fragment is set, clicks do
        // nothing.
        switch(sourceId) {
            // Id 19 comes from the next button and calls goToTripPage.
            case 19: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToTripPage();
                }
                break;
            }
            // Id 7 comes from the swap button and calls swapPlaces.
            case 7: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.swapPlaces();
                }
                break;
            }
            // Id 15 comes from edtDropOffTime and calls goToSelectTime(true), while the pickup
            // time passes false.
            case 15: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectTime(true);
                }
                break;
            }
            // Id 3 comes from the round trip button and passes true. The one way button, id 4,
            // passes false.
            case 3: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectTripType(true);
                }
                break;
            }
            // Id 11 comes from edtPickUpPlace and calls goToSearchCarLocation.
            case 11: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSearchCarLocation();
                }
                break;
            }
            // Id 8 comes from the departure-to field and calls goToSearchLocation(true). The
            // departure-from field, id 6, passes false.
            case 8: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSearchLocation(true);
                }
                break;
            }
            // Id 4 comes from the one way button and calls selectTripType(false).
            case 4: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectTripType(false);
                }
                break;
            }
            // Id 16 comes from the day pass destination field and calls goToSearchLocationDayPass.
            case 16: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSearchLocationDayPass();
                }
                break;
            }
            // Id 12 comes from edtPickUpDate and makes the same call as id 9, the departure date:
            // goToSelectDate(false).
            case 12: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectDate(false);
                }
                break;
            }
            // Id 9 comes from the departure date field and calls goToSelectDate(false).
            case 9: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectDate(false);
                }
                break;
            }
            // Id 17 comes from the concession description and calls goToConcessionFare.
            case 17: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToConcessionFare();
                }
                break;
            }
            // Id 5 comes from the day pass button and calls gotoDayPassView.
            case 5: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.gotoDayPassView();
                }
                break;
            }
            // Id 13 comes from edtPickUpTime and calls goToSelectTime(false).
            case 13: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectTime(false);
                }
                break;
            }
            // Id 1 comes from llNotice. The notice is read at click time and passed on even when
            // it is null.
            case 1: {
                // localize variables for thread safety
                // highlightNotice
                mirono.easibookbustickets.data.wrapper.DOMainPageNotice highlightNotice = mHighlightNotice;
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showNoticeDetailLayout(highlightNotice);
                }
                break;
            }
            // Id 6 comes from the departure-from field and calls goToSearchLocation(false).
            case 6: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSearchLocation(false);
                }
                break;
            }
            // Id 18 comes from the route map view and calls goToRouteMap.
            case 18: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToRouteMap();
                }
                break;
            }
            // Id 2 comes from ivNextNotice and makes the same call as id 1, showNoticeDetailLayout
            // with the current notice.
            case 2: {
                // localize variables for thread safety
                // highlightNotice
                mirono.easibookbustickets.data.wrapper.DOMainPageNotice highlightNotice = mHighlightNotice;
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showNoticeDetailLayout(highlightNotice);
                }
                break;
            }
            // Id 14 comes from edtDropOffDate and calls goToSelectDate(true), the same call as id
            // 10.
            case 14: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectDate(true);
                }
                break;
            }
            // Id 10 comes from the return date field and calls goToSelectDate(true).
            case 10: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToSelectDate(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pickupDateObservable
        flag 1 (0x2L): vm.locationFromObservable
        flag 2 (0x4L): vm.locationToObservable
        flag 3 (0x8L): vm.departureDateObservable
        flag 4 (0x10L): vm.destinationDayPass
        flag 5 (0x20L): vm.pickupTimeObservable
        flag 6 (0x40L): vm.pickUpFromObservable
        flag 7 (0x80L): vm.returnDateObservable
        flag 8 (0x100L): vm.dropOffTimeObservable
        flag 9 (0x200L): vm.dropOffDateObservable
        flag 10 (0x400L): vm
        flag 11 (0x800L): view
        flag 12 (0x1000L): highlightNotice
        flag 13 (0x2000L): null
    flag mapping end*/
}
