/*
 * Exposes the calendar row's CardView and its day and date TextViews as fields, so callers fill
 * them directly; the row declares no layout variables. The inflate overloads create a new row and
 * the bind overloads wrap an existing one. Each overload without a component passes null to its
 * deprecated twin, which hands R.layout.row_calendar_date to ViewDataBinding.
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
 * Binding for row_calendar_date: one field per view that its callers reach through the binding.
 */
public abstract class RowCalendarDateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardCalendar;

    @NonNull
    public final android.widget.TextView tvCalendarDate;

    @NonNull
    public final android.widget.TextView tvCalendarDay;

    protected RowCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardCalendar,
            android.widget.TextView tvCalendarDate,
            android.widget.TextView tvCalendarDay) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order is card, date, day; the subclass must pass its slots in that order,
        // which differs from their slot numbers.
        this.cardCalendar = cardCalendar;
        this.tvCalendarDate = tvCalendarDate;
        this.tvCalendarDay = tvCalendarDay;
    }

    @NonNull
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Continues with a null component, so no custom binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false only takes layout parameters from root.
        return ViewDataBinding.<RowCalendarDateBinding>inflateInternal(inflater, R.layout.row_calendar_date, root, attachToRoot, component);
    }

    @NonNull
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the XML root's layout parameters are not applied and the row stays
        // detached.
        return ViewDataBinding.<RowCalendarDateBinding>inflateInternal(inflater, R.layout.row_calendar_date, null, false, component);
    }

    public static RowCalendarDateBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RowCalendarDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree was inflated from row_calendar_date.
        return (RowCalendarDateBinding) bind(component, view, R.layout.row_calendar_date);
    }
}
