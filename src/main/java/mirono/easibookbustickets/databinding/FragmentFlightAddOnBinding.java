/*
 * Gives typed access to the fragment_flight_add_on layout. Fourteen public final view fields are
 * set once by the constructor, and one FlightAddOnFragment variable in mView changes only through
 * a subclass's setView. The static factories offer two inflate paths and one bind path. The
 * overloads without a component pass null to their deprecated counterparts, which call
 * ViewDataBinding with this layout id and cast the result to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.collector.FlightAddOnFragment;

public abstract class FragmentFlightAddOnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addOnNextbutton;

  @NonNull
  public final AppCompatCheckBox cbAgreeJourneyProtection;

  @NonNull
  public final TextInputEditText editDiscountCode;

  @NonNull
  public final AppCompatTextView itemDownloadpolicy;

  @NonNull
  public final ImageView itemInsuranceLogo;

  @NonNull
  public final AppCompatTextView itemNoteJourneyProtection;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llJourneyProtection;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvJourneyTitle;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPricePax;

  /**
   * Starts null and stays so until setView runs. getView returns it as is, so callers must handle
   * null.
   */
  protected FlightAddOnFragment mView;

  /**
   * The view arguments arrive in the same order as the fields below, and each is stored exactly
   * once. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentFlightAddOnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addOnNextbutton, AppCompatCheckBox cbAgreeJourneyProtection,
      TextInputEditText editDiscountCode, AppCompatTextView itemDownloadpolicy, ImageView itemInsuranceLogo,
      AppCompatTextView itemNoteJourneyProtection, LinearLayout llDiscount, LinearLayout llJourneyProtection,
      TextView tvApply, TextView tvDiscountTitle, TextView tvJourneyTitle, TextView tvPolicyContent,
      TextView tvTotalPrice, TextView tvTotalPricePax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnNextbutton = addOnNextbutton;
    this.cbAgreeJourneyProtection = cbAgreeJourneyProtection;
    this.editDiscountCode = editDiscountCode;
    this.itemDownloadpolicy = itemDownloadpolicy;
    this.itemInsuranceLogo = itemInsuranceLogo;
    this.itemNoteJourneyProtection = itemNoteJourneyProtection;
    this.llDiscount = llDiscount;
    this.llJourneyProtection = llJourneyProtection;
    this.tvApply = tvApply;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvJourneyTitle = tvJourneyTitle;
    this.tvPolicyContent = tvPolicyContent;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPricePax = tvTotalPricePax;
  }

  /**
   * The only way this type exposes to change mView. The effect on the views depends on the
   * subclass.
   */
  public abstract void setView(@Nullable FlightAddOnFragment view);

  @Nullable
  public FlightAddOnFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentFlightAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the overloads without a component call DataBindingUtil.getDefaultComponent() before they delegate.
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, leaving the inflation itself to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFlightAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. The cast throws ClassCastException if this layout
    // id maps to a different binding class.
    return (FragmentFlightAddOnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_add_on, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call with null resolves to the Object overload, so the layout is inflated
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFlightAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned tree is detached, and the root's layout parameters are not
    // resolved against any container.
    return (FragmentFlightAddOnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_add_on, null, false, component);
  }

  public static FragmentFlightAddOnBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout rather than creating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFlightAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view was not inflated from fragment_flight_add_on.
    return (FragmentFlightAddOnBinding) ViewDataBinding.bind(component, view, R.layout.fragment_flight_add_on);
  }
}
