/*
 * Declares the typed view fields and the seat variable for the list_bus_seat_fare layout, plus
 * static factories that inflate or bind that layout through androidx data binding. A concrete
 * subclass passes the views it found in the inflated tree to the constructor, which sets each
 * reference once. mSeat changes only through the abstract setSeat, and getSeat reads it back. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.common.IconTextView;
import mirono.easibookbustickets.data.DOSeat;

public abstract class ListBusSeatFareBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView listBusSeatFareAngle;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerType;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerTypeAdult;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerTypeChild;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerTypeForeignerAdult;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerTypeForeignerChild;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerTypeForeignerInfant;
    @NonNull
    public final AppCompatTextView listBusSeatFarePassengerTypeInfant;
    @NonNull
    public final AppCompatTextView listBusSeatFareSeatType;
    @NonNull
    public final LinearLayout listBusSeatFareSelectGroup;
    @NonNull
    public final LinearLayout listBusSeatFareSelectGroupForeignerAdult;
    @NonNull
    public final LinearLayout listBusSeatFareSelectGroupForeignerChild;
    @NonNull
    public final LinearLayout listBusSeatFareSelectGroupForeignerInfant;
    @NonNull
    public final LinearLayout listBusSeatFareSelectGroupInfant;
    @Bindable
    protected DOSeat mSeat;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Most view
     * parameters share a type, so passing them in the wrong order would still compile but would
     * bind the wrong views.
     */
    protected ListBusSeatFareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextView listBusSeatFareAngle, AppCompatTextView listBusSeatFarePassengerType,
        AppCompatTextView listBusSeatFarePassengerTypeAdult,
        AppCompatTextView listBusSeatFarePassengerTypeChild,
        AppCompatTextView listBusSeatFarePassengerTypeForeignerAdult,
        AppCompatTextView listBusSeatFarePassengerTypeForeignerChild,
        AppCompatTextView listBusSeatFarePassengerTypeForeignerInfant,
        AppCompatTextView listBusSeatFarePassengerTypeInfant,
        AppCompatTextView listBusSeatFareSeatType, LinearLayout listBusSeatFareSelectGroup,
        LinearLayout listBusSeatFareSelectGroupForeignerAdult,
        LinearLayout listBusSeatFareSelectGroupForeignerChild,
        LinearLayout listBusSeatFareSelectGroupForeignerInfant,
        LinearLayout listBusSeatFareSelectGroupInfant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listBusSeatFareAngle = listBusSeatFareAngle;
        this.listBusSeatFarePassengerType = listBusSeatFarePassengerType;
        this.listBusSeatFarePassengerTypeAdult = listBusSeatFarePassengerTypeAdult;
        this.listBusSeatFarePassengerTypeChild = listBusSeatFarePassengerTypeChild;
        this.listBusSeatFarePassengerTypeForeignerAdult = listBusSeatFarePassengerTypeForeignerAdult;
        this.listBusSeatFarePassengerTypeForeignerChild = listBusSeatFarePassengerTypeForeignerChild;
        this.listBusSeatFarePassengerTypeForeignerInfant = listBusSeatFarePassengerTypeForeignerInfant;
        this.listBusSeatFarePassengerTypeInfant = listBusSeatFarePassengerTypeInfant;
        this.listBusSeatFareSeatType = listBusSeatFareSeatType;
        this.listBusSeatFareSelectGroup = listBusSeatFareSelectGroup;
        this.listBusSeatFareSelectGroupForeignerAdult = listBusSeatFareSelectGroupForeignerAdult;
        this.listBusSeatFareSelectGroupForeignerChild = listBusSeatFareSelectGroupForeignerChild;
        this.listBusSeatFareSelectGroupForeignerInfant = listBusSeatFareSelectGroupForeignerInfant;
        this.listBusSeatFareSelectGroupInfant = listBusSeatFareSelectGroupInfant;
    }

    /**
     * Implementations store the seat and schedule a rebind; null is allowed.
     */
    public abstract void setSeat(@Nullable mirono.easibookbustickets.data.DOSeat Seat);

    /**
     * Returns the last seat set, or null if none has been set.
     */
    @Nullable
    public DOSeat getSeat() {
        return mSeat;
    }

    @NonNull
    public static ListBusSeatFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListBusSeatFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_bus_seat_fare and returns the binding for it. The
        // cast assumes that layout's binding is this type.
        return (ListBusSeatFareBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_bus_seat_fare, root, attachToRoot, component);
    }
    @NonNull
    public static ListBusSeatFareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere and gets no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListBusSeatFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListBusSeatFareBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_bus_seat_fare, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view should be the
     * root of list_bus_seat_fare.
     */
    public static ListBusSeatFareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListBusSeatFareBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the layout id to find or create the binding for
        // view.
        return (ListBusSeatFareBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_bus_seat_fare);
    }
}
