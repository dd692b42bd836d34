/*
 * Ties the views of the R.layout.item_ticket_detail layout to typed fields and carries one
 * bindable VoucherCompanyAdapter variable. The inflate methods build the layout and bind attaches
 * to a view already built from it. Each of these ends in a ViewDataBinding helper called with that
 * layout id. The view fields are fixed in the constructor, and getAdapter reads back whatever
 * setAdapter stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.VoucherCompanyAdapter;

public abstract class ItemTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToGoogleWalletButton;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvBoardingCode;

  /**
   * Although its name starts like the text fields, this one is a LinearLayout, so TextView setters
   * cannot be called on it.
   */
  @NonNull
  public final LinearLayout tvDirectboarding;

  @NonNull
  public final TextView tvPaxName;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvSeatNo;

  @NonNull
  public final TextView tvTicketNo;

  @Bindable
  protected VoucherCompanyAdapter mAdapter;

  /**
   * Arguments are matched by position, and each is stored in the field of the same name. Swapping
   * two adjacent TextView parameters such as tvSeatNo and tvTicketNo would still compile but would
   * fill the wrong fields.
   */
  protected ItemTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToGoogleWalletButton, ImageView ivQrcode, LinearLayout linearLayout,
      LinearLayout llMain, TextView tvBoardingCode, LinearLayout tvDirectboarding,
      TextView tvPaxName, TextView tvQrcode, TextView tvSeatNo, TextView tvTicketNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGoogleWalletButton = addToGoogleWalletButton;
    this.ivQrcode = ivQrcode;
    this.linearLayout = linearLayout;
    this.llMain = llMain;
    this.tvBoardingCode = tvBoardingCode;
    this.tvDirectboarding = tvDirectboarding;
    this.tvPaxName = tvPaxName;
    this.tvQrcode = tvQrcode;
    this.tvSeatNo = tvSeatNo;
    this.tvTicketNo = tvTicketNo;
  }

  /**
   * Abstract, so storing the adapter and refreshing the views are left to the subclass; null is
   * accepted.
   */
  public abstract void setAdapter(@Nullable VoucherCompanyAdapter adapter);

  @Nullable
  public VoucherCompanyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the deprecated four-argument overload, which is where the layout
    // is actually inflated.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailBinding>inflateInternal(inflater, R.layout.item_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailBinding>inflateInternal(inflater, R.layout.item_ticket_detail, null, false, component);
  }

  public static ItemTicketDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this class, so the view must be the root of an
    // item_ticket_detail layout or the cast fails.
    return (ItemTicketDetailBinding)bind(component, view, R.layout.item_ticket_detail);
  }
}
