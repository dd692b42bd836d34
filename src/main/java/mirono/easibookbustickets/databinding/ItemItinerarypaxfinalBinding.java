/*
 * Gives typed access to the three TextViews of the item_itinerarypaxfinal layout. It declares no
 * bindable variables, so callers write text into these views directly. Callers get a binding from
 * one of the inflate or bind overloads, all of which resolve to R.layout.item_itinerarypaxfinal.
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

abstract public class ItemItinerarypaxfinalBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemItinerarypaxfinalCurrencytotal;

    @NonNull
    public final TextView itemItinerarypaxfinalPricetotal;

    @NonNull
    public final TextView itemItinerarypaxfinalTitle;

    /**
     * The three views arrive in the order the concrete class passes them. Each field is final and
     * set once here.
     */
    protected ItemItinerarypaxfinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView itemItinerarypaxfinalCurrencytotal, TextView itemItinerarypaxfinalPricetotal,
                                           TextView itemItinerarypaxfinalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemItinerarypaxfinalCurrencytotal = itemItinerarypaxfinalCurrencytotal;
        this.itemItinerarypaxfinalPricetotal = itemItinerarypaxfinalPricetotal;
        this.itemItinerarypaxfinalTitle = itemItinerarypaxfinalTitle;
    }

    /**
     * Inflates under root. With attachToRoot true the view is added to root; with false, root is
     * used only for layout params.
     */
    @NonNull
    public static ItemItinerarypaxfinalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemItinerarypaxfinalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal ties the inflated view to the given component, which may be null, and
        // returns its binding.
        return ViewDataBinding.<ItemItinerarypaxfinalBinding>inflateInternal(
                inflater, R.layout.item_itinerarypaxfinal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    public static ItemItinerarypaxfinalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemItinerarypaxfinalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemItinerarypaxfinalBinding>inflateInternal(
                inflater, R.layout.item_itinerarypaxfinal, null, false, component);
    }

    /**
     * Wraps a view inflated from item_itinerarypaxfinal. A view from a different layout cannot be
     * cast to this type.
     */
    @NonNull
    public static ItemItinerarypaxfinalBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemItinerarypaxfinalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemItinerarypaxfinalBinding)bind(component, view, R.layout.item_itinerarypaxfinal);
    }

}
