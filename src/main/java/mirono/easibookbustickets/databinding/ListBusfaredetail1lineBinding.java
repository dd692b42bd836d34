/*
 * Declares three text views and two bindable variables, a TripItineraryFragment and a
 * DOPriceBreakDown, for the list_busfaredetail_1line layout. It also has static factories that
 * inflate or bind the layout through androidx data binding. A subclass passes in the views through
 * the constructor and implements both setters; the getters return whatever was last set, or null.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.data.DOPriceBreakDown;

public abstract class ListBusfaredetail1lineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView listBusfaredetailsFareamount;
    @NonNull
    public final AppCompatTextView listBusfaredetailsFaredesc;
    @NonNull
    public final AppCompatTextView listBusfaredetailsTitle;
    /**
     * The fragment is a bindable variable so that its formatting methods can be used in the
     * layout's binding expressions.
     */
    @Bindable
    protected mirono.easibookbustickets.common.TripItineraryFragment mView;
    @Bindable
    protected mirono.easibookbustickets.data.DOPriceBreakDown mBreakdown;

    /**
     * All three views are AppCompatTextView, so passing them in the wrong order would compile but
     * put the texts in the wrong views.
     */
    protected ListBusfaredetail1lineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView listBusfaredetailsFareamount, AppCompatTextView listBusfaredetailsFaredesc,
        AppCompatTextView listBusfaredetailsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listBusfaredetailsFareamount = listBusfaredetailsFareamount;
        this.listBusfaredetailsFaredesc = listBusfaredetailsFaredesc;
        this.listBusfaredetailsTitle = listBusfaredetailsTitle;
    }

    public abstract void setView(@Nullable mirono.easibookbustickets.common.TripItineraryFragment View);

    @Nullable
    public mirono.easibookbustickets.common.TripItineraryFragment getView() {
        return mView;
    }

    public abstract void setBreakdown(@Nullable mirono.easibookbustickets.data.DOPriceBreakDown Breakdown);

    @Nullable
    public DOPriceBreakDown getBreakdown() {
        return mBreakdown;
    }

    @NonNull
    public static ListBusfaredetail1lineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListBusfaredetail1lineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_busfaredetail_1line and casts the result, which assumes that
        // layout's binding is this type.
        return (ListBusfaredetail1lineBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_busfaredetail_1line, root, attachToRoot, component);
    }
    @NonNull
    public static ListBusfaredetail1lineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListBusfaredetail1lineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListBusfaredetail1lineBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_busfaredetail_1line, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which should be the root of list_busfaredetail_1line,
     * using the default component.
     */
    public static ListBusfaredetail1lineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListBusfaredetail1lineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListBusfaredetail1lineBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_busfaredetail_1line);
    }
}
