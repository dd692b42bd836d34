/*
 * Declares the town bus scanner layout's root LinearLayout, its ZXingScannerView and the
 * ScannerFragment variable, and supplies the static inflate and bind entry points. The convenience
 * overloads use DataBindingUtil's default component and defer to the deprecated overloads, which
 * pass the layout id to ViewDataBinding. The two view fields are final and set in the constructor,
 * while mView changes only through a subclass's setView.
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
 * Binding for R.layout.fragment_townbus_scanner: the QR code scanner and the link to the list
 * of eligible town buses.
 */
public abstract class FragmentTownbusScannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRootView;

  /**
   * The scanner view class comes from the me.dm7 barcode scanner library.
   */
  @NonNull
  public final me.dm7.barcodescanner.zxing.ZXingScannerView qrCodeScanner;

  /**
   * This is null until setView runs; getView returns whatever was last stored.
   */
  @Nullable
  protected mirono.easibookbustickets.townbus.ScannerFragment mView;

  /**
   * A subclass passes the root first and the scanner second.
   */
  protected FragmentTownbusScannerBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.LinearLayout llRootView,
      me.dm7.barcodescanner.zxing.ZXingScannerView qrCodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.qrCodeScanner = qrCodeScanner;
  }

  public abstract void setView(@Nullable mirono.easibookbustickets.townbus.ScannerFragment view);

  @Nullable
  public mirono.easibookbustickets.townbus.ScannerFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTownbusScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload decide whether to attach to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTownbusScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTownbusScannerBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownbusScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class ViewDataBinding creates; the
    // result is cast to this type.
    return ViewDataBinding.<FragmentTownbusScannerBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTownbusScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root without parent layout parameters.
    return ViewDataBinding.<FragmentTownbusScannerBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_scanner, null, false, component);
  }

  @Deprecated
  public static FragmentTownbusScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_townbus_scanner.
    return (FragmentTownbusScannerBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_townbus_scanner);
  }
}
