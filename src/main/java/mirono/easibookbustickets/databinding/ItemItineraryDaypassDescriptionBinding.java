/*
 * Gives typed access to the item_itinerary_daypass_description layout, whose only exposed view is
 * the description TextView. It declares no bindable variables, so content is set on that view
 * directly. The inflate and bind overloads differ only in parent, attach flag and component, and
 * all end in inflateInternal or bind with the same layout id.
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

abstract public class ItemItineraryDaypassDescriptionBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the view mapping, which finds it by its R.id.description id rather
     * than by a binding tag.
     */
    @NonNull
    public final TextView description;

    protected ItemItineraryDaypassDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }

    /**
     * Inflates under root. With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ItemItineraryDaypassDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemItineraryDaypassDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemItineraryDaypassDescriptionBinding>inflateInternal(
                inflater, R.layout.item_itinerary_daypass_description, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the root view has no container layout params.
     */
    @NonNull
    public static ItemItineraryDaypassDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemItineraryDaypassDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<ItemItineraryDaypassDescriptionBinding>inflateInternal(
                inflater, R.layout.item_itinerary_daypass_description, null, false, component);
    }

    /**
     * Wraps an existing view. It must have been inflated from this layout for the cast below to
     * hold.
     */
    @NonNull
    public static ItemItineraryDaypassDescriptionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemItineraryDaypassDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemItineraryDaypassDescriptionBinding)bind(component, view, R.layout.item_itinerary_daypass_description);
    }

}
