/*
 * Gives typed access to the single button of the item_bookings_type layout and declares a bindable
 * String title that a concrete subclass writes into it. The static factories fill in
 * DataBindingUtil's default component when none is given and pass R.layout.item_bookings_type to
 * ViewDataBinding to inflate or bind. The title is the only changing state: it is set through the
 * abstract setTitle and read back through getTitle.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemBookingsTypeBinding extends ViewDataBinding {

    /**
     * This is the only view reference; in ItemBookingsTypeBindingImpl it is the layout's root
     * itself.
     */
    @NonNull
    public final AppCompatButton btnTitle;
    /**
     * This holds the last title passed to setTitle and is null before the first call.
     */
    @Bindable
    protected String mTitle;

    protected ItemBookingsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTitle = btnTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * attachToRoot decides whether the new button is added to root or only takes root's layout
     * parameters.
     */
    @NonNull
    public static ItemBookingsTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemBookingsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of an inflated item_bookings_type layout.
     */
    @NonNull
    public static ItemBookingsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBookingsTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBookingsTypeBinding>inflateInternal(inflater, R.layout.item_bookings_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingsTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBookingsTypeBinding>inflateInternal(inflater, R.layout.item_bookings_type, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding to this layout's type.
        return (ItemBookingsTypeBinding)bind(component, view, R.layout.item_bookings_type);
    }
}
