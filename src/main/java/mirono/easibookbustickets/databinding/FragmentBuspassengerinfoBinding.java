/*
 * Declares the typed handle for the passenger-info layout, with four public view fields, the bound
 * NewTripPassengerInfoFragment in mView, and static factories that inflate or bind that layout.
 * FragmentBuspassengerinfoBindingImpl supplies setView and the binding work. The inflate and bind
 * overloads without a component forward to the deprecated overloads with a null component, which
 * call the data binding library with the fragment_buspassengerinfo layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentBuspassengerinfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout fragmentBuspassengerinfoListholder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fragmentBuspassengerinfoNextbutton;
    @NonNull
    public final android.widget.TextView fragmentPassengerinfoThingsToCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox itemPassengerinfoBatamFastAgreeingPolicy;
    @Bindable
    protected mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment mView;

    /**
     * _localFieldCount goes straight to the base class; the four views are stored as given, so the
     * subclass must pass them in this parameter order.
     */
    protected FragmentBuspassengerinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout fragmentBuspassengerinfoListholder
        , androidx.appcompat.widget.AppCompatButton fragmentBuspassengerinfoNextbutton
        , android.widget.TextView fragmentPassengerinfoThingsToCheck
        , androidx.appcompat.widget.AppCompatCheckBox itemPassengerinfoBatamFastAgreeingPolicy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBuspassengerinfoListholder = fragmentBuspassengerinfoListholder;
        this.fragmentBuspassengerinfoNextbutton = fragmentBuspassengerinfoNextbutton;
        this.fragmentPassengerinfoThingsToCheck = fragmentPassengerinfoThingsToCheck;
        this.itemPassengerinfoBatamFastAgreeingPolicy = itemPassengerinfoBatamFastAgreeingPolicy;
    }
    public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment View);
    @Nullable
    public mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentBuspassengerinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentBuspassengerinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentBuspassengerinfoBinding bind(@NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentBuspassengerinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBuspassengerinfoBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_buspassengerinfo, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBuspassengerinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBuspassengerinfoBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_buspassengerinfo, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBuspassengerinfoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentBuspassengerinfoBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_buspassengerinfo);
    }
}
