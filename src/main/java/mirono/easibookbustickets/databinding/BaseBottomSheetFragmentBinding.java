/*
 * Exposes the views of the base_bottom_sheet_fragment layout as typed final fields: title and
 * subtitle texts, a close icon, a content FrameLayout, a progress FrameLayout and its
 * GifImageView. Static factories inflate that layout or wrap an existing view, and the result is
 * the concrete subclass. Inflation ends in ViewDataBinding.inflateInternal with
 * R.layout.base_bottom_sheet_fragment, and bind ends in ViewDataBinding.bind with that id; the
 * overloads without a component argument pass null after a getDefaultComponent call whose value is
 * unused.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The root view is not a field here; callers reach it through getRoot.
 */
public abstract class BaseBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final GifImageView ivProgressLoading;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final TextView tvBottomSheetSubTitle;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Six views come in from the subclass and stay fixed; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected BaseBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, GifImageView ivProgressLoading,
      FrameLayout mainContent, FrameLayout progressLoading, TextView tvBottomSheetSubTitle,
      TextView tvBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivProgressLoading = ivProgressLoading;
    this.mainContent = mainContent;
    this.progressLoading = progressLoading;
    this.tvBottomSheetSubTitle = tvBottomSheetSubTitle;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  /**
   * Sends a null component to the four-argument overload; with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static BaseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent and no attaching, through the two-argument overload, so the caller must add the
   * returned root view.
   */
  @NonNull
  public static BaseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view that is the root of this layout, passing a null component.
   */
  @NonNull
  public static BaseBottomSheetFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Fixes the layout id used by every three-argument inflate.
   */
  @Deprecated
  @NonNull
  public static BaseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.base_bottom_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BaseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.base_bottom_sheet_fragment, null, false, component);
  }

  /**
   * The cast holds because the layout id picks this binding class.
   */
  @Deprecated
  @NonNull
  public static BaseBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseBottomSheetFragmentBinding)bind(component, view, R.layout.base_bottom_sheet_fragment);
  }
}
