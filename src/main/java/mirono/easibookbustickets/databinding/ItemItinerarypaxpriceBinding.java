/*
 * Gives typed access to the four TextViews of the item_itinerarypaxprice layout and nothing else.
 * It has no bindable variables, so text is set on the views directly. Every inflate overload goes
 * through inflateInternal with R.layout.item_itinerarypaxprice, and every bind overload through
 * ViewDataBinding.bind with the same id. The overloads differ only in parent, attach flag and
 * component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

abstract public class ItemItinerarypaxpriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemItinerarypaxpriceCurrency;

    @NonNull
    public final TextView itemItinerarypaxpricePax;

    @NonNull
    public final TextView itemItinerarypaxpricePrice;

    @NonNull
    public final TextView itemItinerarypaxpriceType;

    /**
     * The concrete class passes the four views in this parameter order. All four share the
     * TextView type, so a swapped pair would compile and bind the wrong views.
     */
    protected ItemItinerarypaxpriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView itemItinerarypaxpriceCurrency, TextView itemItinerarypaxpricePax,
                                           TextView itemItinerarypaxpricePrice, TextView itemItinerarypaxpriceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemItinerarypaxpriceCurrency = itemItinerarypaxpriceCurrency;
        this.itemItinerarypaxpricePax = itemItinerarypaxpricePax;
        this.itemItinerarypaxpricePrice = itemItinerarypaxpricePrice;
        this.itemItinerarypaxpriceType = itemItinerarypaxpriceType;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the new view is also added to
     * it.
     */
    @NonNull
    public static ItemItinerarypaxpriceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemItinerarypaxpriceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is accepted and passed through unchanged.
        return ViewDataBinding.<ItemItinerarypaxpriceBinding>inflateInternal(
                inflater, R.layout.item_itinerarypaxprice, root, attachToRoot, component);
    }

    /**
     * No parent, so the view is inflated detached and without container layout params.
     */
    @NonNull
    public static ItemItinerarypaxpriceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemItinerarypaxpriceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemItinerarypaxpriceBinding>inflateInternal(
                inflater, R.layout.item_itinerarypaxprice, null, false, component);
    }

    /**
     * Binds an already inflated view. It must come from item_itinerarypaxprice for the cast below
     * to succeed.
     */
    @NonNull
    public static ItemItinerarypaxpriceBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemItinerarypaxpriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemItinerarypaxpriceBinding)bind(component, view, R.layout.item_itinerarypaxprice);
    }

}
