/*
 * Gives typed access to the background RelativeLayout, the iconSteer image and the title text of
 * the item_seatplan_line layout, with static factories that inflate it or wrap an existing view.
 * The short factories add the app-wide default binding component and forward to the deprecated
 * overloads, which get the concrete binding from ViewDataBinding and cast it.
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

public abstract class ItemSeatplanLineBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backgroundLayout;
    @NonNull
    public final ImageView iconSteer;
    @NonNull
    public final TextView txtTitle;

    /**
     * Subclasses pass background, icon and title in this order; assignment is positional.
     */
    protected ItemSeatplanLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout backgroundLayout
            , ImageView iconSteer
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.iconSteer = iconSteer;
        this.txtTitle = txtTitle;
    }

    /**
     * attachToParent true adds the root to parent; false returns it detached, with parent only
     * giving layout parameters.
     */
    @NonNull
    public static ItemSeatplanLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeatplanLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_seatplan_line; annotated nullable.
     */
    @Nullable
    public static ItemSeatplanLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate paths reach this call with the layout resource fixed.
     */
    @Deprecated
    public static ItemSeatplanLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object component) {
        return (ItemSeatplanLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seatplan_line, parent, attachToParent, component);
    }
    @Deprecated
    public static ItemSeatplanLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemSeatplanLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seatplan_line, null, false, component);
    }
    @Deprecated
    public static ItemSeatplanLineBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ItemSeatplanLineBinding)bind(component, view, mirono.easibookbustickets.R.layout.item_seatplan_line);
    }
}
