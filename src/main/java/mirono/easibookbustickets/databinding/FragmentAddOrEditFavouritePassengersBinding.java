/*
 * Typed handle for the fragment_add_or_edit_favourite_passengers layout. It holds public final
 * references to the form's buttons, bordered input boxes, nationality picker and delete text, plus
 * two nullable variables: the dialog fragment in mView and the FavouritePassengersViewModel in
 * mViewModel. Both setters are abstract, so the concrete subclass flags changes and rebinds, while
 * the getters just return the stored fields. The static inflate and bind methods all route into
 * the library with this one layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the add/edit favourite passenger form and its view and view-model variables.
 */
public abstract class FragmentAddOrEditFavouritePassengersBinding extends ViewDataBinding {
  /**
   * Target of the click actions the subclass wires up; null until setView.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment mView;

  /**
   * Source of the error texts shown under the input boxes; null until setViewModel.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel mViewModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonFemale;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonMale;

  /**
   * EBEditTextBorder boxes: the subclass pushes error messages into these, and click handlers into
   * the dob, passport-expiry and issue-date boxes.
   */
  @NonNull
  public final mirono.easibookbustickets.common.EBEditTextBorder edtDob;

  @NonNull
  public final mirono.easibookbustickets.common.EBEditTextBorder edtFirstName;

  @NonNull
  public final mirono.easibookbustickets.common.EBEditTextBorder edtLastName;

  @NonNull
  public final mirono.easibookbustickets.common.EBEditTextBorder edtPassportExpiry;

  @NonNull
  public final mirono.easibookbustickets.common.EBEditTextBorder edtPassportIssueDate;

  @NonNull
  public final mirono.easibookbustickets.common.EBEditTextBorder edtPassportNo;

  /**
   * Found by id only; no binding expression drives the picker, so callers read and set it
   * directly.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker pickUpNationality;

  @NonNull
  public final TextView tvDeletePassenger;

  /**
   * Parameters arrive in name order and are stored unchanged; the subclass chooses which
   * bindings-array slot feeds each one.
   */
  protected FragmentAddOrEditFavouritePassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      androidx.appcompat.widget.AppCompatButton buttonFemale,
      androidx.appcompat.widget.AppCompatButton buttonMale,
      mirono.easibookbustickets.common.EBEditTextBorder edtDob,
      mirono.easibookbustickets.common.EBEditTextBorder edtFirstName,
      mirono.easibookbustickets.common.EBEditTextBorder edtLastName,
      mirono.easibookbustickets.common.EBEditTextBorder edtPassportExpiry,
      mirono.easibookbustickets.common.EBEditTextBorder edtPassportIssueDate,
      mirono.easibookbustickets.common.EBEditTextBorder edtPassportNo,
      com.alridor.countrycodepicker.CountryCodePicker pickUpNationality,
      TextView tvDeletePassenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.edtDob = edtDob;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassportExpiry = edtPassportExpiry;
    this.edtPassportIssueDate = edtPassportIssueDate;
    this.edtPassportNo = edtPassportNo;
    this.pickUpNationality = pickUpNationality;
    this.tvDeletePassenger = tvDeletePassenger;
  }

  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment View);

  /**
   * Returns the dialog fragment, not an android View.
   */
  @Nullable
  public mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel ViewModel);

  /**
   * Returns the view model last given to setViewModel, or null.
   */
  @Nullable
  public mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrEditFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, root becomes the parent of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddOrEditFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddOrEditFavouritePassengersBinding bind(@NonNull View view) {
    // view must be the root of this layout, as the lookup is keyed on its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrEditFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads meet here: inflateInternal inflates the layout and returns its binding as the
    // type named in the generic argument.
    return ViewDataBinding.<FragmentAddOrEditFavouritePassengersBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_favourite_passengers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrEditFavouritePassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrEditFavouritePassengersBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_favourite_passengers, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrEditFavouritePassengersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the library's bind returns.
    return (FragmentAddOrEditFavouritePassengersBinding)bind(component, view, R.layout.fragment_add_or_edit_favourite_passengers);
  }
}
