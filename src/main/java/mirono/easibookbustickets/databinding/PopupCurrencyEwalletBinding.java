/*
 * Supplies popup_currency_ewallet with a typed binding class that holds no views or variables,
 * only static ways to inflate the layout or wrap a tree already inflated from it. Each public
 * overload passes a null component to the matching deprecated overload. That overload calls
 * inflateInternal or ViewDataBinding.bind with R.layout.popup_currency_ewallet and casts the
 * result.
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
 * Binding for popup_currency_ewallet: no view fields; its callers find the views by id.
 */
public abstract class PopupCurrencyEwalletBinding extends ViewDataBinding {
    /**
     * Forwards the component, root view and local field count to ViewDataBinding, since this class
     * keeps nothing of its own.
     */
    protected PopupCurrencyEwalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupCurrencyEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PopupCurrencyEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupCurrencyEwalletBinding>inflateInternal(inflater, R.layout.popup_currency_ewallet, root, attachToRoot, component);
    }

    @NonNull
    public static PopupCurrencyEwalletBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument form has no parent, so the new tree is returned unattached for the
        // caller to place.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PopupCurrencyEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupCurrencyEwalletBinding>inflateInternal(inflater, R.layout.popup_currency_ewallet, null, false, component);
    }

    public static PopupCurrencyEwalletBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PopupCurrencyEwalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to PopupCurrencyEwalletBinding depends on the view having been inflated from
        // popup_currency_ewallet.
        return (PopupCurrencyEwalletBinding) bind(component, view, R.layout.popup_currency_ewallet);
    }
}
