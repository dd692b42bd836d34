/*
 * Gives typed access to the views of the car-rental extra-option layout, among them a RecyclerView
 * list, a loading view from the pl.droidsonroids.gif package and a special-offer block. The static
 * inflate and bind methods load or attach R.layout.fragment_carrental_extra_opt and return this
 * type, and the constructor fixes every view field once. There is a single variable, a
 * CarRentalExtraOptionsFragment kept in mView. Its setter is abstract, so a concrete subclass
 * decides how an assignment is stored and what it refreshes.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the car-rental extra-option page and its view variable.
 */
public abstract class FragmentCarrentalExtraOptBinding extends ViewDataBinding {
  /**
   * Null until a fragment is assigned; getView returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.car.CarRentalExtraOptionsFragment mView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentCarrentalExtraoptionContent;

  @NonNull
  public final TextView fragmentCarrentalExtraoptionDesc;

  /**
   * Only the reference is held here. RecyclerView shows no rows until an adapter and a layout
   * manager are attached to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentCarrentalExtraoptionList;

  /**
   * GifImageView extends ImageView and can also play animated GIF drawables.
   */
  @NonNull
  public final pl.droidsonroids.gif.GifImageView fragmentCarrentalExtraoptionLoading;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCarrentalExtraoptionNextbutton;

  /**
   * Together with the icon and the two SpecialOffer TextViews after it, this container forms the
   * offer block, grouped by name prefix.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentCarrentalExtraoptionOffer;

  @NonNull
  public final ImageView fragmentCarrentalExtraoptionOfferIcon;

  @NonNull
  public final TextView fragmentCarrentalExtraoptionSpecialOffer;

  @NonNull
  public final TextView fragmentCarrentalExtraoptionSpecialOfferDesc;

  /**
   * Fields are assigned in parameter order. Two ConstraintLayout parameters and three TextView
   * parameters share types, so swapping two of them compiles but binds the wrong views.
   */
  protected FragmentCarrentalExtraOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout fragmentCarrentalExtraoptionContent,
      TextView fragmentCarrentalExtraoptionDesc,
      androidx.recyclerview.widget.RecyclerView fragmentCarrentalExtraoptionList,
      pl.droidsonroids.gif.GifImageView fragmentCarrentalExtraoptionLoading,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCarrentalExtraoptionNextbutton,
      androidx.constraintlayout.widget.ConstraintLayout fragmentCarrentalExtraoptionOffer,
      ImageView fragmentCarrentalExtraoptionOfferIcon,
      TextView fragmentCarrentalExtraoptionSpecialOffer,
      TextView fragmentCarrentalExtraoptionSpecialOfferDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCarrentalExtraoptionContent = fragmentCarrentalExtraoptionContent;
    this.fragmentCarrentalExtraoptionDesc = fragmentCarrentalExtraoptionDesc;
    this.fragmentCarrentalExtraoptionList = fragmentCarrentalExtraoptionList;
    this.fragmentCarrentalExtraoptionLoading = fragmentCarrentalExtraoptionLoading;
    this.fragmentCarrentalExtraoptionNextbutton = fragmentCarrentalExtraoptionNextbutton;
    this.fragmentCarrentalExtraoptionOffer = fragmentCarrentalExtraoptionOffer;
    this.fragmentCarrentalExtraoptionOfferIcon = fragmentCarrentalExtraoptionOfferIcon;
    this.fragmentCarrentalExtraoptionSpecialOffer = fragmentCarrentalExtraoptionSpecialOffer;
    this.fragmentCarrentalExtraoptionSpecialOfferDesc = fragmentCarrentalExtraoptionSpecialOfferDesc;
  }

  /**
   * Abstract: storing the fragment and any view refresh belong to the concrete subclass.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.car.CarRentalExtraOptionsFragment View);

  @Nullable
  public mirono.easibookbustickets.car.CarRentalExtraOptionsFragment getView() {
    return mView;
  }

  /**
   * Inflates with the default component and returns the layout's binding typed to this class.
   */
  @NonNull
  public static FragmentCarrentalExtraOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarrentalExtraOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarrentalExtraOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() and end up here or in the next overload.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalExtraOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrentalExtraOptBinding>inflateInternal(inflater, R.layout.fragment_carrental_extra_opt, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller must add getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalExtraOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrentalExtraOptBinding>inflateInternal(inflater, R.layout.fragment_carrental_extra_opt, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_carrental_extra_opt and casts the base result to
   * this type.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalExtraOptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarrentalExtraOptBinding)bind(component, view, R.layout.fragment_carrental_extra_opt);
  }
}
