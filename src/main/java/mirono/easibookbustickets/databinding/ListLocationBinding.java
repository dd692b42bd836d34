/*
 * Declares the binding for a location list row. It holds four views from the list_location layout,
 * plus the bound place and fragment, and offers static inflate and bind entry points. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which do the actual inflating or binding with that layout id. Subclasses
 * implement setPlace and setView, and the getters return whatever those last stored.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.data.DOPlace;

public abstract class ListLocationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listLocationGroup;
    @NonNull
    public final LinearLayout listLocationGroupT;
    @NonNull
    public final TextView listLocationName;
    @NonNull
    public final TextView listLocationPopular;
    /**
     * Written only through the subclass setters, and null until setPlace runs.
     */
    @Bindable
    protected DOPlace mPlace;
    @Bindable
    protected LocationFragment mView;
    protected ListLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView listLocationGroup
        , LinearLayout listLocationGroupT
        , TextView listLocationName
        , TextView listLocationPopular
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ListLocationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.listLocationGroup = listLocationGroup;
        this.listLocationGroupT = listLocationGroupT;
        this.listLocationName = listLocationName;
        this.listLocationPopular = listLocationPopular;
    }
    public abstract void setPlace(@Nullable DOPlace place);
    @Nullable
    public DOPlace getPlace() {
        return mPlace;
    }
    public abstract void setView(@Nullable LocationFragment view);
    @Nullable
    public LocationFragment getView() {
        return mView;
    }
    @NonNull
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_location and returns its binding. root supplies layout params, and the new
        // view is added to it when attachToRoot is true.
        return ViewDataBinding.<ListLocationBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_location, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached and without parent layout params.
        return ViewDataBinding.<ListLocationBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_location, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes that view came from the
        // list_location layout.
        return (ListLocationBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_location);
    }
}
