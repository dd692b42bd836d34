/*
 * Holds typed, final references to the cancel-booking form views and two nullable variables: a
 * refund protection detail and the cancel fragment. Concrete subclasses pass the views to the
 * protected constructor and implement both setters. This class stores the views once and reads the
 * variables back through plain getters. Departure and return each have a matching selection
 * layout, group, select title, passenger EditText and RecyclerView. The static inflate and bind
 * methods open or attach to the cancel-ticket detail layout, and the shorter forms use
 * DataBindingUtil's default component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the cancel-ticket detail page (refund reason, proof uploads) and its view variable.
 */
public abstract class FragmentCancelticketDetailtripselectionBinding extends ViewDataBinding {
  /**
   * Null until a subclass writes it. getRefundDetail returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.data.DORefundProtectionDetail mRefundDetail;

  /**
   * Kept separate from mRefundDetail, and each has its own abstract setter and plain getter.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment mView;

  @NonNull
  public final LinearLayout autoSeatPaxDepartSelection;

  @NonNull
  public final LinearLayout autoSeatPaxReturnSelection;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnChooseProof1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnChooseProof2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cancelticketCbAgreement;

  @NonNull
  public final LinearLayout cancelticketDepartGroup;

  @NonNull
  public final TextView cancelticketDepartSelectTitle;

  @NonNull
  public final TextView cancelticketDepartTitle;

  /**
   * Text inputs appear as two kinds of field. The EditText holds the typed content, and the
   * TextInputLayout, whose field name ends in T, is the material component that shows a hint and
   * error text.
   */
  @NonNull
  public final EditText cancelticketEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cancelticketEmailT;

  @NonNull
  public final EditText cancelticketName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cancelticketNameT;

  /**
   * Only the TextInputLayout is declared under this name, with no EditText sharing its prefix.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cancelticketReasonT;

  @NonNull
  public final LinearLayout cancelticketReturnGroup;

  @NonNull
  public final TextView cancelticketReturnSelectTitle;

  @NonNull
  public final LinearLayout cancelticketTripdetailGroup;

  @NonNull
  public final EditText edtSelectDepartPax;

  @NonNull
  public final EditText edtSelectReturnPax;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextbutton;

  @NonNull
  public final LinearLayout planCancelDescriptionView;

  @NonNull
  public final LinearLayout proofDocumentView;

  @NonNull
  public final LinearLayout refundProtectionGroup;

  /**
   * The binding only holds these lists. An adapter and a layout manager must be set in code before
   * any rows appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCancelPax;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCancelReturnPax;

  @NonNull
  public final LinearLayout tlCancellation;

  @NonNull
  public final TextView tvDetailInfoDepartDate;

  @NonNull
  public final TextView tvDetailInfoLocation;

  @NonNull
  public final TextView tvNoPlanWarning;

  /**
   * Declared with the app's own TextViewWithImages type rather than a plain TextView, so callers
   * can use that subclass's members directly.
   */
  @NonNull
  public final mirono.easibookbustickets.utils.TextViewWithImages tvPlanDescription;

  /**
   * Typed as EditText despite its prefix, so it accepts user input.
   */
  @NonNull
  public final EditText tvRefundReason;

  /**
   * Arguments arrive in field order and are stored unchanged. Many share a type: nine
   * LinearLayouts, six TextViews, five EditTexts and three AppCompatButtons. A swapped argument
   * would compile but bind the wrong view.
   */
  protected FragmentCancelticketDetailtripselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoSeatPaxDepartSelection,
      LinearLayout autoSeatPaxReturnSelection,
      androidx.appcompat.widget.AppCompatButton btnChooseProof1,
      androidx.appcompat.widget.AppCompatButton btnChooseProof2,
      androidx.appcompat.widget.AppCompatCheckBox cancelticketCbAgreement,
      LinearLayout cancelticketDepartGroup,
      TextView cancelticketDepartSelectTitle,
      TextView cancelticketDepartTitle,
      EditText cancelticketEmail,
      com.google.android.material.textfield.TextInputLayout cancelticketEmailT,
      EditText cancelticketName,
      com.google.android.material.textfield.TextInputLayout cancelticketNameT,
      com.google.android.material.textfield.TextInputLayout cancelticketReasonT,
      LinearLayout cancelticketReturnGroup,
      TextView cancelticketReturnSelectTitle,
      LinearLayout cancelticketTripdetailGroup,
      EditText edtSelectDepartPax,
      EditText edtSelectReturnPax,
      androidx.appcompat.widget.AppCompatButton nextbutton,
      LinearLayout planCancelDescriptionView,
      LinearLayout proofDocumentView,
      LinearLayout refundProtectionGroup,
      androidx.recyclerview.widget.RecyclerView rvCancelPax,
      androidx.recyclerview.widget.RecyclerView rvCancelReturnPax,
      LinearLayout tlCancellation,
      TextView tvDetailInfoDepartDate,
      TextView tvDetailInfoLocation,
      TextView tvNoPlanWarning,
      mirono.easibookbustickets.utils.TextViewWithImages tvPlanDescription,
      EditText tvRefundReason) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSeatPaxDepartSelection = autoSeatPaxDepartSelection;
    this.autoSeatPaxReturnSelection = autoSeatPaxReturnSelection;
    this.btnChooseProof1 = btnChooseProof1;
    this.btnChooseProof2 = btnChooseProof2;
    this.cancelticketCbAgreement = cancelticketCbAgreement;
    this.cancelticketDepartGroup = cancelticketDepartGroup;
    this.cancelticketDepartSelectTitle = cancelticketDepartSelectTitle;
    this.cancelticketDepartTitle = cancelticketDepartTitle;
    this.cancelticketEmail = cancelticketEmail;
    this.cancelticketEmailT = cancelticketEmailT;
    this.cancelticketName = cancelticketName;
    this.cancelticketNameT = cancelticketNameT;
    this.cancelticketReasonT = cancelticketReasonT;
    this.cancelticketReturnGroup = cancelticketReturnGroup;
    this.cancelticketReturnSelectTitle = cancelticketReturnSelectTitle;
    this.cancelticketTripdetailGroup = cancelticketTripdetailGroup;
    this.edtSelectDepartPax = edtSelectDepartPax;
    this.edtSelectReturnPax = edtSelectReturnPax;
    this.nextbutton = nextbutton;
    this.planCancelDescriptionView = planCancelDescriptionView;
    this.proofDocumentView = proofDocumentView;
    this.refundProtectionGroup = refundProtectionGroup;
    this.rvCancelPax = rvCancelPax;
    this.rvCancelReturnPax = rvCancelReturnPax;
    this.tlCancellation = tlCancellation;
    this.tvDetailInfoDepartDate = tvDetailInfoDepartDate;
    this.tvDetailInfoLocation = tvDetailInfoLocation;
    this.tvNoPlanWarning = tvNoPlanWarning;
    this.tvPlanDescription = tvPlanDescription;
    this.tvRefundReason = tvRefundReason;
  }

  /**
   * Abstract, so the concrete binding decides how a new detail reaches the views. The annotation
   * allows null.
   */
  public abstract void setRefundDetail(@Nullable mirono.easibookbustickets.data.DORefundProtectionDetail RefundDetail);

  @Nullable
  public mirono.easibookbustickets.data.DORefundProtectionDetail getRefundDetail() {
    return mRefundDetail;
  }

  /**
   * Same pattern for the fragment, whose value getView reads back from mView.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment View);

  @Nullable
  public mirono.easibookbustickets.revamp.views.bookings.CancelBookingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCancelticketDetailtripselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelticketDetailtripselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelticketDetailtripselectionBinding bind(@NonNull View view) {
    // view must be the root of a cancel-ticket detail layout, because the two-argument form casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelticketDetailtripselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms take the component as an untyped Object and forward it, with this
    // layout's id, to inflateInternal.
    return ViewDataBinding.<FragmentCancelticketDetailtripselectionBinding>inflateInternal(inflater, R.layout.fragment_cancelticket_detailtripselection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelticketDetailtripselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelticketDetailtripselectionBinding>inflateInternal(inflater, R.layout.fragment_cancelticket_detailtripselection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelticketDetailtripselectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_cancelticket_detailtripselection.
    return (FragmentCancelticketDetailtripselectionBinding)bind(component, view, R.layout.fragment_cancelticket_detailtripselection);
  }
}
