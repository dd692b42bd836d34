/*
 * Gives typed access to the item_list_location layout: three text views plus two bindable
 * variables, a DOPlace and a LocationFragment. The concrete subclass implements setPlace and
 * setView. The place's toString text goes into listLocationName, and a click on the row passes the
 * current place to the fragment's onSelectPlace. All inflate and bind overloads resolve to
 * R.layout.item_list_location.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.data.DOPlace;

abstract public class ItemListLocationBinding extends ViewDataBinding {

    /**
     * Like listLocationPopular, this view is found by view id rather than by a binding tag. Only
     * listLocationName is written by the binding pass.
     */
    @NonNull
    public final AppCompatTextView listLocationGroup;

    @NonNull
    public final TextView listLocationName;

    @NonNull
    public final TextView listLocationPopular;

    @Bindable
    protected DOPlace mPlace;

    /**
     * Read at click time, not during binding. Replacing it changes who handles the next click
     * without redrawing anything.
     */
    @Bindable
    protected LocationFragment mView;

    protected ItemListLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView listLocationGroup, TextView listLocationName,
                                      TextView listLocationPopular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLocationGroup = listLocationGroup;
        this.listLocationName = listLocationName;
        this.listLocationPopular = listLocationPopular;
    }

    /**
     * root supplies layout params, and attachToRoot true also adds the row to it.
     */
    @NonNull
    public static ItemListLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemListLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListLocationBinding>inflateInternal(
                inflater, R.layout.item_list_location, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no container layout params.
     */
    @NonNull
    public static ItemListLocationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemListLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemListLocationBinding>inflateInternal(
                inflater, R.layout.item_list_location, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_list_location, as the cast in the overload below
     * requires.
     */
    @NonNull
    public static ItemListLocationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemListLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListLocationBinding)bind(component, view, R.layout.item_list_location);
    }

    @Nullable
    public DOPlace getPlace() {
        return mPlace;
    }

    @Nullable
    public LocationFragment getView() {
        return mView;
    }

    /**
     * The concrete class stores the place and refreshes the name text from it.
     */
    public abstract void setPlace(@Nullable DOPlace place);

    /**
     * The concrete class stores the fragment. No view text changes as a result.
     */
    public abstract void setView(@Nullable LocationFragment view);

}
