/*
 * Exposes the views of the activity_crop_photo layout, namely the two buttons, a CropImageView, a
 * GifImageView, the root RelativeLayout and a FrameLayout, as typed final fields. Static factories
 * either inflate that layout or wrap an existing view. Each inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_crop_photo, and each bind path ends in
 * ViewDataBinding.bind with that id. The non-deprecated overloads differ from the deprecated ones
 * only by passing a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

import mirono.easibookbustickets.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final GifImageView ivProgressLoading;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout progressLoading;

  /**
   * The views are handed in by the subclass and fixed for the binding's lifetime; main is the
   * layout's root view itself.
   */
  protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, CropImageView cropImageView,
      GifImageView ivProgressLoading, RelativeLayout main, FrameLayout progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cropImageView = cropImageView;
    this.ivProgressLoading = ivProgressLoading;
    this.main = main;
    this.progressLoading = progressLoading;
  }

  /**
   * The result of getDefaultComponent is not used; the call continues with a null component, and
   * root only becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent and without attaching, by way of the two-argument overload, so
   * layout params from a parent are not applied.
   */
  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Expects the root view of an inflated activity_crop_photo layout and passes it on with a null
   * component.
   */
  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Fixes the layout id, so every three-argument inflate produces this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, null, false, component);
  }

  /**
   * The cast relies on the layout id matching this binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropPhotoBinding)bind(component, view, R.layout.activity_crop_photo);
  }
}
