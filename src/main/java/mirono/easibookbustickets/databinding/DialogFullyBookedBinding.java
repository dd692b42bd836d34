/*
 * Gives one text view of a layout a typed handle and offers the usual ways to obtain the binding.
 * The binding can come from inflating the layout, with or without a parent, or from binding a view
 * that was already inflated. The non-deprecated overloads pass a null component to the deprecated
 * ones, which call the ViewDataBinding helpers with R.layout.dialog_fully_booked.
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
 * Binding for dialog_fully_booked: one field per view that its callers reach through the binding.
 */
public abstract class DialogFullyBookedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView msg;

    protected DialogFullyBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView msg) {
        super(_bindingComponent, _root, _localFieldCount);
        // msg is final and set only here, so callers reach the view through this field instead of
        // looking it up by id.
        this.msg = msg;
    }

    @NonNull
    public static DialogFullyBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFullyBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout params. The
        // returned binding's root is then not added to it.
        return ViewDataBinding.<DialogFullyBookedBinding>inflateInternal(inflater, R.layout.dialog_fully_booked, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFullyBookedBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFullyBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves the same as passing a null parent with attachToRoot false.
        return ViewDataBinding.<DialogFullyBookedBinding>inflateInternal(inflater, R.layout.dialog_fully_booked, null, false, component);
    }

    public static DialogFullyBookedBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogFullyBookedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is dialog_fully_booked.
        return (DialogFullyBookedBinding) bind(component, view, R.layout.dialog_fully_booked);
    }
}
