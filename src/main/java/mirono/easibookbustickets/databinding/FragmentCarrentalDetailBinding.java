/*
 * Holds typed references to the views of the car-rental detail layout and to two binding
 * variables: a NewCarRentalDetailViewModel and a NewCarRentalDetailFragment. Callers get an
 * instance from the static inflate or bind methods. These load or attach
 * R.layout.fragment_carrental_detail through ViewDataBinding and return this type. The constructor
 * sets each view field once, and the fields never change after that. The variables sit in mVm and
 * mView, and the getters read them back as they are. Assigning them goes through the abstract
 * setters, so any concrete subclass decides what a new value triggers.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the car-rental detail form and its view variable.
 */
public abstract class FragmentCarrentalDetailBinding extends ViewDataBinding {
  /**
   * Null until something assigns a model, and getVm returns it unchanged, so callers of getVm must
   * handle null.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel mVm;

  /**
   * Fragment held as the layout's view variable; nullable in the same way as mVm and read back
   * through getView.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment mView;

  @NonNull
  public final RelativeLayout fragmentCarrentaldetailFormGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentCarrentaldetailNextbutton;

  @NonNull
  public final EditText fragmentCarrentaldetailPickupaddress;

  /**
   * Each field ending in T is the TextInputLayout paired by name with the EditText declared just
   * before it. The pairs are pickup address, pickup location, remark, rent purpose, return address
   * and return location.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailPickupaddressT;

  @NonNull
  public final EditText fragmentCarrentaldetailPickuplocation;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailPickuplocationT;

  @NonNull
  public final EditText fragmentCarrentaldetailRemark;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailRemarkT;

  @NonNull
  public final EditText fragmentCarrentaldetailRentpurpose;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailRentpurposeT;

  @NonNull
  public final EditText fragmentCarrentaldetailReturnaddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailReturnaddressT;

  @NonNull
  public final EditText fragmentCarrentaldetailReturnlocation;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailReturnlocationT;

  /**
   * The base constructor first records the binding component, the root and the count of observed
   * local fields. Each view argument is then stored in its final field. EditText and
   * TextInputLayout parameters alternate, and all six of each share one type, so two swapped
   * arguments of the same type would still compile but bind the wrong views.
   */
  protected FragmentCarrentalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentCarrentaldetailFormGroup,
      androidx.appcompat.widget.AppCompatButton fragmentCarrentaldetailNextbutton,
      EditText fragmentCarrentaldetailPickupaddress,
      com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailPickupaddressT,
      EditText fragmentCarrentaldetailPickuplocation,
      com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailPickuplocationT,
      EditText fragmentCarrentaldetailRemark,
      com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailRemarkT,
      EditText fragmentCarrentaldetailRentpurpose,
      com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailRentpurposeT,
      EditText fragmentCarrentaldetailReturnaddress,
      com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailReturnaddressT,
      EditText fragmentCarrentaldetailReturnlocation,
      com.google.android.material.textfield.TextInputLayout fragmentCarrentaldetailReturnlocationT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCarrentaldetailFormGroup = fragmentCarrentaldetailFormGroup;
    this.fragmentCarrentaldetailNextbutton = fragmentCarrentaldetailNextbutton;
    this.fragmentCarrentaldetailPickupaddress = fragmentCarrentaldetailPickupaddress;
    this.fragmentCarrentaldetailPickupaddressT = fragmentCarrentaldetailPickupaddressT;
    this.fragmentCarrentaldetailPickuplocation = fragmentCarrentaldetailPickuplocation;
    this.fragmentCarrentaldetailPickuplocationT = fragmentCarrentaldetailPickuplocationT;
    this.fragmentCarrentaldetailRemark = fragmentCarrentaldetailRemark;
    this.fragmentCarrentaldetailRemarkT = fragmentCarrentaldetailRemarkT;
    this.fragmentCarrentaldetailRentpurpose = fragmentCarrentaldetailRentpurpose;
    this.fragmentCarrentaldetailRentpurposeT = fragmentCarrentaldetailRentpurposeT;
    this.fragmentCarrentaldetailReturnaddress = fragmentCarrentaldetailReturnaddress;
    this.fragmentCarrentaldetailReturnaddressT = fragmentCarrentaldetailReturnaddressT;
    this.fragmentCarrentaldetailReturnlocation = fragmentCarrentaldetailReturnlocation;
    this.fragmentCarrentaldetailReturnlocationT = fragmentCarrentaldetailReturnlocationT;
  }

  /**
   * Abstract, so storing the model and any refresh of the views belong to the concrete subclass;
   * getVm only reads mVm.
   */
  public abstract void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel Vm);

  @Nullable
  public mirono.easibookbustickets.revamp.viewmodels.NewCarRentalDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment View);

  @Nullable
  public mirono.easibookbustickets.revamp.views.products.NewCarRentalDetailFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCarrentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach. The caller must add getRoot() to a container itself,
   * and no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentCarrentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component and the
   * two-argument overload.
   */
  @NonNull
  public static FragmentCarrentalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this overload or the next one. Both pass
   * R.layout.fragment_carrental_detail to inflateInternal and type the result to this class. A
   * null component is allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrentalDetailBinding>inflateInternal(inflater, R.layout.fragment_carrental_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCarrentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrentalDetailBinding>inflateInternal(inflater, R.layout.fragment_carrental_detail, null, false, component);
  }

  /**
   * Casts what the base bind returns for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarrentalDetailBinding)bind(component, view, R.layout.fragment_carrental_detail);
  }
}
