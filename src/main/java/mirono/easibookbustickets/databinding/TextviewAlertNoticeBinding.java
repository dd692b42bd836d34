/*
 * Exposes the notice layout's single TextView as tvNoticeInfo, so callers set its text directly;
 * the layout has no variables. The inflate overloads create the view and the bind overloads wrap
 * an existing one. Each overload without a component passes null to its deprecated twin, which
 * hands R.layout.textview_alert_notice to ViewDataBinding.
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
 * Binding for textview_alert_notice: one field per view that its callers reach through the binding.
 */
public abstract class TextviewAlertNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoticeInfo;

    protected TextviewAlertNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNoticeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the subclass's slot 0.
        this.tvNoticeInfo = tvNoticeInfo;
    }

    @NonNull
    public static TextviewAlertNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so no custom binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TextviewAlertNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the TextView is added to root; otherwise root only supplies its
        // layout parameters.
        return ViewDataBinding.<TextviewAlertNoticeBinding>inflateInternal(inflater, R.layout.textview_alert_notice, root, attachToRoot, component);
    }

    @NonNull
    public static TextviewAlertNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TextviewAlertNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the XML root's layout parameters are dropped and the view is returned
        // unattached.
        return ViewDataBinding.<TextviewAlertNoticeBinding>inflateInternal(inflater, R.layout.textview_alert_notice, null, false, component);
    }

    public static TextviewAlertNoticeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TextviewAlertNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from textview_alert_notice.
        return (TextviewAlertNoticeBinding) bind(component, view, R.layout.textview_alert_notice);
    }
}
