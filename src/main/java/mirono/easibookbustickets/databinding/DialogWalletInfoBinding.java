/*
 * Exposes the dialog_wallet_info layout's AdvancedWebView as a public final field and offers
 * static factories that build the binding. Callers either inflate the layout, with or without a
 * parent and an attach flag, or bind a view that is already inflated. Each plain overload forwards
 * to a deprecated overload that takes a component, passing null. The deprecated overload hands
 * R.layout.dialog_wallet_info to the data binding library, which returns the concrete subclass for
 * that layout.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_wallet_info: one field per view that its callers reach through the binding.
 */
public abstract class DialogWalletInfoBinding extends ViewDataBinding {
    @NonNull
    public final mirono.easibookbustickets.common.AdvancedWebView dialogDaypassWebview;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * shown passes 0. The web view arrives already located and cast, and this constructor only
     * stores it.
     */
    protected DialogWalletInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            mirono.easibookbustickets.common.AdvancedWebView dialogDaypassWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogDaypassWebview = dialogDaypassWebview;
    }

    @NonNull
    public static DialogWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload, which passes the parent
        // and attach flag on to inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWalletInfoBinding>inflateInternal(inflater, R.layout.dialog_wallet_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null as the component selects the two-argument overload, so the layout is
        // inflated with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWalletInfoBinding>inflateInternal(inflater, R.layout.dialog_wallet_info, null, false, component);
    }

    public static DialogWalletInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogWalletInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) is the inherited ViewDataBinding helper, and the cast
        // narrows its result to this type.
        return (DialogWalletInfoBinding) bind(component, view, R.layout.dialog_wallet_info);
    }
}
