/*
 * Gives typed access to the car-rental modify-search-date dialog: the pick-up and drop-off date
 * and time EditTexts with their TextInputLayouts, plus the header, title, close icon, barrier and
 * confirm button. It has the same inflate and bind factories as the other dialog bindings. It also
 * carries two bindable variables, a NewCarRentalSelectionFragment and a NewTripViewModel. Their
 * setters are abstract and their getters simply return the stored fields. The subclass decides how
 * setting a variable schedules a rebind; this class only declares and reads the fields.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel;
import mirono.easibookbustickets.revamp.views.products.NewCarRentalSelectionFragment;

public abstract class DialogCarRentalModifySearchDateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final ConstraintLayout carSearchView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText edtDropOffDate;

  @NonNull
  public final EditText edtDropOffTime;

  @NonNull
  public final TextInputLayout edtInputLayoutDropOffDate;

  @NonNull
  public final TextInputLayout edtInputLayoutDropOffTime;

  @NonNull
  public final TextInputLayout edtInputLayoutPickUpDate;

  @NonNull
  public final TextInputLayout edtInputLayoutPickUpTime;

  @NonNull
  public final EditText edtPickUpDate;

  @NonNull
  public final EditText edtPickUpTime;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  /**
   * Fragment that receives the click callbacks; the subclass's setView writes it, it is read at
   * click time, and it may be null.
   */
  @Bindable
  protected NewCarRentalSelectionFragment mView;

  /**
   * View model whose four observable string fields feed the date and time EditTexts; setVm writes
   * it, and it may be null.
   */
  @Bindable
  protected NewTripViewModel mVm;

  /**
   * Fourteen views are passed by position, and the subclass must supply them in exactly this
   * order; neighbouring parameters share types (four EditTexts, four TextInputLayouts), so a swap
   * would still compile and bind the wrong view.
   */
  protected DialogCarRentalModifySearchDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierVertical, ConstraintLayout carSearchView,
      AppCompatButton confirmButton, EditText edtDropOffDate, EditText edtDropOffTime,
      TextInputLayout edtInputLayoutDropOffDate, TextInputLayout edtInputLayoutDropOffTime,
      TextInputLayout edtInputLayoutPickUpDate, TextInputLayout edtInputLayoutPickUpTime,
      EditText edtPickUpDate, EditText edtPickUpTime, ImageView ivCloseDialog,
      RelativeLayout llHeader, AppCompatTextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierVertical = barrierVertical;
    this.carSearchView = carSearchView;
    this.confirmButton = confirmButton;
    this.edtDropOffDate = edtDropOffDate;
    this.edtDropOffTime = edtDropOffTime;
    this.edtInputLayoutDropOffDate = edtInputLayoutDropOffDate;
    this.edtInputLayoutDropOffTime = edtInputLayoutDropOffTime;
    this.edtInputLayoutPickUpDate = edtInputLayoutPickUpDate;
    this.edtInputLayoutPickUpTime = edtInputLayoutPickUpTime;
    this.edtPickUpDate = edtPickUpDate;
    this.edtPickUpTime = edtPickUpTime;
    this.ivCloseDialog = ivCloseDialog;
    this.llHeader = llHeader;
    this.tvTitleDialog = tvTitleDialog;
  }

  @NonNull
  public static DialogCarRentalModifySearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the default component fetched just above is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCarRentalModifySearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Selects the (LayoutInflater, Object) overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCarRentalModifySearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCarRentalModifySearchDateBinding>inflateInternal(inflater, R.layout.dialog_car_rental_modify_search_date, null, false, component);
  }

  @Deprecated
  public static DialogCarRentalModifySearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCarRentalModifySearchDateBinding>inflateInternal(inflater, R.layout.dialog_car_rental_modify_search_date, root, attachToRoot, component);
  }

  public static DialogCarRentalModifySearchDateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogCarRentalModifySearchDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id of the modify-search-date dialog, which makes the cast to this binding
    // type line up with the layout.
    return (DialogCarRentalModifySearchDateBinding)bind(component, view, R.layout.dialog_car_rental_modify_search_date);
  }

  /**
   * The implementation stores the fragment, raises its dirty bit and requests a rebind; null is
   * allowed and turns clicks into no-ops.
   */
  public abstract void setView(@Nullable NewCarRentalSelectionFragment view);

  @Nullable
  public NewCarRentalSelectionFragment getView() {
    return mView;
  }

  /**
   * The implementation stores the view model and requests a rebind; null is allowed and leaves the
   * four text fields empty on the next pass.
   */
  public abstract void setVm(@Nullable NewTripViewModel vm);

  @Nullable
  public NewTripViewModel getVm() {
    return mVm;
  }
}
