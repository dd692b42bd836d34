/*
 * Gives four views of one layout typed handles and declares a single bindable variable. It also
 * supplies the static entry points that inflate that layout or bind a view already inflated from
 * it. Each entry point ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_fragment_list_favourite_passengers, which returns the concrete subclass. That
 * subclass, not this class, implements setView and the rebinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_fragment_list_favourite_passengers: one field per view that its callers reach through the binding.
 */
public abstract class DialogFragmentListFavouritePassengersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addPassengerButton;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.LinearLayout noFavoritePassengerFoundView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavouritePassenger;

    @Bindable
    protected mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment mView;

    protected DialogFragmentListFavouritePassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView addPassengerButton,
            android.widget.TextView closeButton,
            android.widget.LinearLayout noFavoritePassengerFoundView,
            androidx.recyclerview.widget.RecyclerView rvFavouritePassenger) {
        // The views arrive already resolved from the layout, so this constructor only stores them.
        // The local field count goes straight to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPassengerButton = addPassengerButton;
        this.closeButton = closeButton;
        this.noFavoritePassengerFoundView = noFavoritePassengerFoundView;
        this.rvFavouritePassenger = rvFavouritePassenger;
    }

    /**
     * The concrete binding class supplies the body; getView below reads mView back.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment View);

    @Nullable
    public mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment getView() {
        return mView;
    }

    @NonNull
    public static DialogFragmentListFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with a null component, so the four-argument overload inflates without a
        // DataBindingComponent.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentListFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, the layout is added to root only when attachToRoot is
        // true. Otherwise a non-null root only supplies layout params, and the returned binding
        // wraps the new view tree.
        return ViewDataBinding.<DialogFragmentListFavouritePassengersBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_favourite_passengers, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentListFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments this resolves to the (LayoutInflater, Object) overload, so the layout
        // is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentListFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentListFavouritePassengersBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_favourite_passengers, null, false, component);
    }

    public static DialogFragmentListFavouritePassengersBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component, not to the three-argument base
        // method.
        return bind(view, null);
    }

    @Deprecated
    public static DialogFragmentListFavouritePassengersBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns a binding for the view under this layout id. The cast assumes
        // the view was inflated from this layout.
        return (DialogFragmentListFavouritePassengersBinding) bind(component, view, R.layout.dialog_fragment_list_favourite_passengers);
    }
}
