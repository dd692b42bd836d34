/*
 * Gives typed access to the sixteen views of the item_seatclass_selection layout: price labels, a
 * book button, icon images, a warning block and container layouts. It also carries one layout
 * variable of type TripSubFragment. The concrete subclass implements setView and keeps the
 * variable in mView, which getView reads back. Static factories inflate the layout or wrap an
 * existing view and return that subclass cast to this type, the shorter ones filling in the
 * default binding component and forwarding to the deprecated overloads.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;

public abstract class ItemSeatclassSelectionBinding extends ViewDataBinding {
    /**
     * Holds the layout's TripSubFragment variable; it stays null until a subclass setter stores
     * one, and this class only reads it.
     */
    protected TripSubFragment mView;
    /**
     * Each view field is final and annotated non-null, assigned once in the constructor from what
     * the subclass passes.
     */
    @NonNull
    public final TextView itemSeatclassAdultprice;
    @NonNull
    public final Button itemSeatclassBookButton;
    @NonNull
    public final TextView itemSeatclassChildprice;
    @NonNull
    public final TextView itemSeatclassCoachSeatType;
    @NonNull
    public final LinearLayout itemSeatclassExtracontentWarning;
    @NonNull
    public final ImageView itemSeatclassFoodIc;
    @NonNull
    public final LinearLayout itemSeatclassIconGroup;
    @NonNull
    public final TextView itemSeatclassInfantprice;
    @NonNull
    public final LinearLayout itemSeatclassLlAdultprice;
    @NonNull
    public final TextView itemSeatclassNumberOfSeat;
    @NonNull
    public final ImageView itemSeatclassPrintIc;
    @NonNull
    public final LinearLayout itemSeatclassRightSec;
    @NonNull
    public final TextView itemSeatclassWarningText;
    @NonNull
    public final ImageView listTriptrainseatFeeIc;
    @NonNull
    public final ImageView listTriptrainseatForeignerIC;
    @NonNull
    public final LinearLayout mainContainer;

    /**
     * Parameters are in alphabetical order of field name, ending with mainContainer; assignment is
     * purely positional, so the subclass must pass its located views in exactly this order.
     */
    protected ItemSeatclassSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemSeatclassAdultprice
            , Button itemSeatclassBookButton
            , TextView itemSeatclassChildprice
            , TextView itemSeatclassCoachSeatType
            , LinearLayout itemSeatclassExtracontentWarning
            , ImageView itemSeatclassFoodIc
            , LinearLayout itemSeatclassIconGroup
            , TextView itemSeatclassInfantprice
            , LinearLayout itemSeatclassLlAdultprice
            , TextView itemSeatclassNumberOfSeat
            , ImageView itemSeatclassPrintIc
            , LinearLayout itemSeatclassRightSec
            , TextView itemSeatclassWarningText
            , ImageView listTriptrainseatFeeIc
            , ImageView listTriptrainseatForeignerIC
            , LinearLayout mainContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSeatclassAdultprice = itemSeatclassAdultprice;
        this.itemSeatclassBookButton = itemSeatclassBookButton;
        this.itemSeatclassChildprice = itemSeatclassChildprice;
        this.itemSeatclassCoachSeatType = itemSeatclassCoachSeatType;
        this.itemSeatclassExtracontentWarning = itemSeatclassExtracontentWarning;
        this.itemSeatclassFoodIc = itemSeatclassFoodIc;
        this.itemSeatclassIconGroup = itemSeatclassIconGroup;
        this.itemSeatclassInfantprice = itemSeatclassInfantprice;
        this.itemSeatclassLlAdultprice = itemSeatclassLlAdultprice;
        this.itemSeatclassNumberOfSeat = itemSeatclassNumberOfSeat;
        this.itemSeatclassPrintIc = itemSeatclassPrintIc;
        this.itemSeatclassRightSec = itemSeatclassRightSec;
        this.itemSeatclassWarningText = itemSeatclassWarningText;
        this.listTriptrainseatFeeIc = listTriptrainseatFeeIc;
        this.listTriptrainseatForeignerIC = listTriptrainseatForeignerIC;
        this.mainContainer = mainContainer;
    }

    /**
     * Abstract, so the concrete subclass decides how the fragment is stored and when views
     * refresh; the parameter name shadows the View class only within this signature.
     */
    public abstract void setView(@Nullable TripSubFragment View);

    /**
     * Returns the stored variable, or null if none has been set.
     */
    @Nullable
    public TripSubFragment getView() {
        return mView;
    }

    /**
     * attachToParent true adds the new root to parent; false returns it detached, with parent, if
     * any, only supplying layout parameters.
     */
    @NonNull
    public static ItemSeatclassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeatclassSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_seatclass_selection; annotated nullable, so callers
     * should check the result.
     */
    @Nullable
    public static ItemSeatclassSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation paths end here, with the layout resource fixed to item_seatclass_selection and
     * the component passed through unchanged.
     */
    @Deprecated
    public static ItemSeatclassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object component) {
        return (ItemSeatclassSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seatclass_selection, parent, attachToParent, component);
    }
    @Deprecated
    public static ItemSeatclassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemSeatclassSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seatclass_selection, null, false, component);
    }
    @Deprecated
    public static ItemSeatclassSelectionBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ItemSeatclassSelectionBinding)bind(component, view, mirono.easibookbustickets.R.layout.item_seatclass_selection);
    }
}
