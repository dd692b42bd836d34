/*
 * Holds typed references to the identified views in the vouchers_bottom_sheet_fragment layout,
 * including the custom AdvancedWebView. Instances come from the static inflate and bind methods.
 * These either pass the default component on or call ViewDataBinding.inflateInternal or bind with
 * R.layout.vouchers_bottom_sheet_fragment. VouchersBottomSheetFragmentBindingImpl supplies the
 * concrete object and calls the protected constructor, which fills the public final fields.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

/**
 * Abstract base type that callers use. The Impl subclass provides the concrete instance and the
 * view mapping.
 */
public abstract class VouchersBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout goToNextView;

  @NonNull
  public final RelativeLayout importantInfoView;

  @NonNull
  public final RecyclerView rvImportantInfo;

  @NonNull
  public final RecyclerView rvParticipatingTransporter;

  @NonNull
  public final TextView tvImportantNote;

  @NonNull
  public final TextView tvVoucherDestinationNote;

  @NonNull
  public final AdvancedWebView vouchersWebView;

  /**
   * Parameters follow the field order. btnNext must come first and vouchersWebView last, and two
   * views of the same type swapped here would still compile.
   */
  protected VouchersBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, LinearLayout goToNextView,
      RelativeLayout importantInfoView, RecyclerView rvImportantInfo,
      RecyclerView rvParticipatingTransporter, TextView tvImportantNote,
      TextView tvVoucherDestinationNote, AdvancedWebView vouchersWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.goToNextView = goToNextView;
    this.importantInfoView = importantInfoView;
    this.rvImportantInfo = rvImportantInfo;
    this.rvParticipatingTransporter = rvParticipatingTransporter;
    this.tvImportantNote = tvImportantNote;
    this.tvVoucherDestinationNote = tvVoucherDestinationNote;
    this.vouchersWebView = vouchersWebView;
  }

  /**
   * root provides the layout params, and attachToRoot decides whether the tree is added under
   * root. The default component is filled in before delegating.
   */
  @NonNull
  public static VouchersBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached tree, because the two-argument overload passes a null root and false.
   */
  @NonNull
  public static VouchersBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VouchersBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.vouchers_bottom_sheet_fragment to inflateInternal, which returns the binding
   * registered for that layout id, typed as this class.
   */
  @Deprecated
  @NonNull
  public static VouchersBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VouchersBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.vouchers_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VouchersBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<VouchersBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.vouchers_bottom_sheet_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VouchersBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from vouchers_bottom_sheet_fragment, so the binding built for
    // it has this type.
    return (VouchersBottomSheetFragmentBinding)bind(component, view, R.layout.vouchers_bottom_sheet_fragment);
  }
}
