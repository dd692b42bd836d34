/*
 * Gives typed access to seven views of the item_seatplan layout: a number label and a description
 * label, icon and logo images, and two RelativeLayout groups for seat and non-seat content. It
 * also carries a BusSeatPlanSubFragment layout variable. The concrete subclass implements setView
 * and stores the variable in mView, which getView returns. Static factories inflate or wrap the
 * layout and cast the result to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusSeatPlanSubFragment;

public abstract class ItemSeatplanBinding extends ViewDataBinding {
    /**
     * Layout variable; null until the subclass setter stores a fragment.
     */
    protected BusSeatPlanSubFragment mView;
    @NonNull
    public final TextView itemSeatplanDescription;
    @NonNull
    public final ImageView itemSeatplanIcon;
    @NonNull
    public final ImageView itemSeatplanLogo;
    @NonNull
    public final RelativeLayout itemSeatplanNotSeatGroup;
    @NonNull
    public final TextView itemSeatplanNumber;
    @NonNull
    public final RelativeLayout itemSeatplanSeatGroup;
    @NonNull
    public final ImageView itemSeatplanVipLogo;

    /**
     * Views come in the same order as the fields, which is alphabetical by name; assignment is
     * positional, so subclasses must keep this order.
     */
    protected ItemSeatplanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemSeatplanDescription
            , ImageView itemSeatplanIcon
            , ImageView itemSeatplanLogo
            , RelativeLayout itemSeatplanNotSeatGroup
            , TextView itemSeatplanNumber
            , RelativeLayout itemSeatplanSeatGroup
            , ImageView itemSeatplanVipLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSeatplanDescription = itemSeatplanDescription;
        this.itemSeatplanIcon = itemSeatplanIcon;
        this.itemSeatplanLogo = itemSeatplanLogo;
        this.itemSeatplanNotSeatGroup = itemSeatplanNotSeatGroup;
        this.itemSeatplanNumber = itemSeatplanNumber;
        this.itemSeatplanSeatGroup = itemSeatplanSeatGroup;
        this.itemSeatplanVipLogo = itemSeatplanVipLogo;
    }

    /**
     * Implemented by the concrete subclass, which decides how the fragment is stored and
     * refreshed.
     */
    public abstract void setView(@Nullable BusSeatPlanSubFragment View);

    /**
     * Null until a fragment has been set.
     */
    @Nullable
    public BusSeatPlanSubFragment getView() {
        return mView;
    }

    /**
     * With attachToParent false the root comes back detached, and parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemSeatplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeatplanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Annotated nullable; check the result before use.
     */
    @Nullable
    public static ItemSeatplanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here, with the layout fixed to item_seatplan.
     */
    @Deprecated
    public static ItemSeatplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object component) {
        return (ItemSeatplanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seatplan, parent, attachToParent, component);
    }
    @Deprecated
    public static ItemSeatplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemSeatplanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seatplan, null, false, component);
    }
    @Deprecated
    public static ItemSeatplanBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ItemSeatplanBinding)bind(component, view, mirono.easibookbustickets.R.layout.item_seatplan);
    }
}
