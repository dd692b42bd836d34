/*
 * Declares typed references to the thirteen views of fragment_voucher_company and one fragment
 * variable, with its setter left abstract for a subclass. The constructor stores each view once in
 * a public final field. The static inflate and bind methods delegate to ViewDataBinding with the
 * layout id fixed, and the shorter ones fill in DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_voucher_company: the vouchers of one company with quantity
 * controls and the totals.
 */
public abstract class FragmentVoucherCompanyBinding extends ViewDataBinding {
  /**
   * btnMinus and btnPlus are ImageButtons with no text; a tap does nothing until a click listener
   * is set on each.
   */
  @NonNull
  public final android.widget.ImageButton btnMinus;

  @NonNull
  public final android.widget.ImageButton btnPlus;

  @NonNull
  public final android.widget.TextView itemVoucherBocompanies;

  @NonNull
  public final android.widget.TextView itemVoucherInfo;

  @NonNull
  public final android.widget.TextView itemVoucherRedemptionguidelines;

  /**
   * A ListView shows items only after setAdapter is called with an adapter.
   */
  @NonNull
  public final android.widget.ListView lvVouchers;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextbutton;

  @NonNull
  public final android.widget.TextView tvDefaultCurrencyTitle;

  @NonNull
  public final android.widget.TextView tvQuantity;

  @NonNull
  public final android.widget.TextView tvTotalAmount;

  @NonNull
  public final android.widget.TextView tvVoucherNote;

  @NonNull
  public final android.widget.TextView tvVoucherNotfound;

  @NonNull
  public final android.widget.TextView tvWorthPrice;

  /**
   * Fragment last passed to setView; null before that call.
   */
  @Nullable
  protected mirono.easibookbustickets.voucher.VoucherCompanyFragment mView;

  /**
   * Views arrive in alphabetical order of field name; a subclass must pass them in exactly this
   * order, since same-typed arguments can be swapped without a compile error.
   */
  protected FragmentVoucherCompanyBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.ImageButton btnMinus,
      android.widget.ImageButton btnPlus,
      android.widget.TextView itemVoucherBocompanies,
      android.widget.TextView itemVoucherInfo,
      android.widget.TextView itemVoucherRedemptionguidelines,
      android.widget.ListView lvVouchers,
      androidx.appcompat.widget.AppCompatButton nextbutton,
      android.widget.TextView tvDefaultCurrencyTitle,
      android.widget.TextView tvQuantity,
      android.widget.TextView tvTotalAmount,
      android.widget.TextView tvVoucherNote,
      android.widget.TextView tvVoucherNotfound,
      android.widget.TextView tvWorthPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.itemVoucherBocompanies = itemVoucherBocompanies;
    this.itemVoucherInfo = itemVoucherInfo;
    this.itemVoucherRedemptionguidelines = itemVoucherRedemptionguidelines;
    this.lvVouchers = lvVouchers;
    this.nextbutton = nextbutton;
    this.tvDefaultCurrencyTitle = tvDefaultCurrencyTitle;
    this.tvQuantity = tvQuantity;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVoucherNote = tvVoucherNote;
    this.tvVoucherNotfound = tvVoucherNotfound;
    this.tvWorthPrice = tvWorthPrice;
  }

  /**
   * Implemented by the subclass; getView reads mView, so it returns what that setter stored.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.voucher.VoucherCompanyFragment view);

  @Nullable
  public mirono.easibookbustickets.voucher.VoucherCompanyFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherCompanyBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_voucher_company without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so every inflate path here yields fragment_voucher_company.
    return ViewDataBinding.<FragmentVoucherCompanyBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_voucher_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view starts detached.
    return ViewDataBinding.<FragmentVoucherCompanyBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_voucher_company, null, false, component);
  }

  @Deprecated
  public static FragmentVoucherCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the class for this layout id; the cast narrows its result.
    return (FragmentVoucherCompanyBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_voucher_company);
  }
}
