/*
 * Exposes the views of the activity_take_photo layout, two ImageButtons, the root FrameLayout and
 * a CameraX PreviewView, as typed final fields. Static inflate and bind factories return that
 * binding. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_take_photo, and the bind overloads into ViewDataBinding.bind with the same id,
 * so the object returned is the concrete subclass with its views already found.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final PreviewView previewView;

  /**
   * Stores the four views supplied by the subclass; main is the root of the layout, and
   * _localFieldCount goes unchanged to the base class.
   */
  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCapture, ImageButton btnSwitchCamera, FrameLayout main,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnSwitchCamera = btnSwitchCamera;
    this.main = main;
    this.previewView = previewView;
  }

  /**
   * The default component is fetched and not used; the deprecated overload then receives null, and
   * root becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Uses no parent and attachToRoot false through the two-argument overload, so the caller must
   * add the returned root.
   */
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of an inflated activity_take_photo layout; it is bound with a null
   * component.
   */
  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The point where the layout id is fixed for three-argument inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  /**
   * The cast matches because the same layout id selects this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
