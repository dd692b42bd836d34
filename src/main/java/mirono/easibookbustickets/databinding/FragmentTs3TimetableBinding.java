/*
 * Holds the WebView of the fragment_ts3_timetable layout and a bindable Ts3TimeTableFragment
 * reference. The static inflate and bind factories each resolve to ViewDataBinding.inflateInternal
 * or bind with that layout id. A subclass supplies the concrete mapping and setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.Ts3TimeTableFragment;

public abstract class FragmentTs3TimetableBinding extends ViewDataBinding {
    @NonNull
    public final WebView wvContent;

    /**
     * This is only stored and returned; no handler in the shown subclass reads it.
     */
    @Bindable
    protected Ts3TimeTableFragment mView;

    /**
     * The subclass passes the WebView from its mapped slot 1.
     */
    protected FragmentTs3TimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvContent = wvContent;
    }

    public abstract void setView(@Nullable Ts3TimeTableFragment view);

    @Nullable
    public Ts3TimeTableFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentTs3TimetableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTs3TimetableBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentTs3TimetableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentTs3TimetableBinding>inflateInternal(inflater, R.layout.fragment_ts3_timetable, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTs3TimetableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false, the tree comes back detached.
        return ViewDataBinding.<FragmentTs3TimetableBinding>inflateInternal(inflater, R.layout.fragment_ts3_timetable, null, false, component);
    }

    public static FragmentTs3TimetableBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentTs3TimetableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_ts3_timetable.
        return (FragmentTs3TimetableBinding)bind(component, view, R.layout.fragment_ts3_timetable);
    }
}
