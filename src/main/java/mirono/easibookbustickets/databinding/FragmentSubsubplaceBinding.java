/*
 * Declares the binding for the boarding and drop-off layout: fields for the two TextInputLayouts,
 * their EditTexts and the next button, the BoardingAndPickUpPointFragment variable in mView, and
 * factories for R.layout.fragment_subsubplace. The constructor only stores the views; a subclass
 * supplies them and implements setView. Plain factories pass the default component to the
 * deprecated ones, which inflate or bind with the layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_subsubplace: the boarding and drop-off point fields and the
 * next button. Tapping a field opens its point list.
 */
public abstract class FragmentSubsubplaceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout boardingPointView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dropOffPointView;

  @NonNull
  public final android.widget.EditText fragmentSubsubplaceBoardingG;

  @NonNull
  public final android.widget.EditText fragmentSubsubplaceDropoffG;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentSubsubplaceNextbutton;

  /**
   * Null until a subclass's setView stores a fragment; getView returns it as stored.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment mView;

  /**
   * The five views must come from the inflated fragment_subsubplace layout, because the fields are
   * final and set only here.
   */
  protected FragmentSubsubplaceBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout boardingPointView,
      com.google.android.material.textfield.TextInputLayout dropOffPointView,
      android.widget.EditText fragmentSubsubplaceBoardingG,
      android.widget.EditText fragmentSubsubplaceDropoffG,
      androidx.appcompat.widget.AppCompatButton fragmentSubsubplaceNextbutton) {
    // Must come first, as Java requires; _localFieldCount sets how many observables a subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingPointView = boardingPointView;
    this.dropOffPointView = dropOffPointView;
    this.fragmentSubsubplaceBoardingG = fragmentSubsubplaceBoardingG;
    this.fragmentSubsubplaceDropoffG = fragmentSubsubplaceDropoffG;
    this.fragmentSubsubplaceNextbutton = fragmentSubsubplaceNextbutton;
  }

  /**
   * Abstract: the base only declares mView and leaves writing it to a subclass.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment getView() {
    // Returns the last fragment stored, or null before any setView.
    return mView;
  }

  @NonNull
  public static FragmentSubsubplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubsubplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubsubplaceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_subsubplace instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubsubplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSubsubplaceBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_subsubplace, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubsubplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubsubplaceBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_subsubplace, null, false, component);
  }

  @Deprecated
  public static FragmentSubsubplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_subsubplace.
    return (FragmentSubsubplaceBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_subsubplace);
  }
}
