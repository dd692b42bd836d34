/*
 * Gives typed, final references to the views of the fragment_base_revamp layout: an app bar view,
 * a main content frame, and a loading frame holding a GIF view. Callers get an instance from the
 * static inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. The plain overloads pass a null component to the deprecated ones, which hand
 * R.layout.fragment_base_revamp to ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentBaseRevampBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;
    @NonNull
    public final GifImageView ivProgressLoading;
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final FrameLayout progressLoading;

    /**
     * Only a subclass can build an instance; it passes the views it found in the layout, and the
     * count of observed local fields goes straight to ViewDataBinding.
     */
    protected FragmentBaseRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appBarLayout, GifImageView ivProgressLoading, FrameLayout mainContent,
        FrameLayout progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivProgressLoading = ivProgressLoading;
        this.mainContent = mainContent;
        this.progressLoading = progressLoading;
    }

    @NonNull
    public static FragmentBaseRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With a non-null root and attachToRoot true, the inflated hierarchy is added to root;
        // with attachToRoot false, root is not given the new views.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBaseRevampBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentBaseRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseRevampBinding>inflateInternal(inflater, R.layout.fragment_base_revamp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBaseRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseRevampBinding>inflateInternal(inflater, R.layout.fragment_base_revamp, null, false, component);
    }

    public static FragmentBaseRevampBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentBaseRevampBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding type that belongs to
        // R.layout.fragment_base_revamp.
        return (FragmentBaseRevampBinding)bind(component, view, R.layout.fragment_base_revamp);
    }
}
