/*
 * Declares the binding for the scanner layout. It holds the root LinearLayout and the ZXing
 * scanner view as final fields and keeps the DigitalPassScannerFragment variable in mView for a
 * subclass's setView to fill. Static inflate and bind factories all resolve to
 * fragment_digitalpass_scanner and cast the result to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.digitalpass.DigitalPassScannerFragment;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class FragmentDigitalpassScannerBinding extends ViewDataBinding {
    public final LinearLayout llRootView;
    public final ZXingScannerView qrCodeScanner;
    protected DigitalPassScannerFragment mView;

    /**
     * Subclasses pass in the views they have already found, plus the number of observable slots
     * they watch. This constructor only stores the two views.
     */
    protected FragmentDigitalpassScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRootView
        , ZXingScannerView qrCodeScanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRootView = llRootView;
        this.qrCodeScanner = qrCodeScanner;
    }
    /**
     * Subclasses store the fragment in mView, and getView returns it, or null before any call.
     */
    public abstract void setView(DigitalPassScannerFragment View);
    public DigitalPassScannerFragment getView() {
        return mView;
    }
    /**
     * The shorter overloads forward to the deprecated ones with a null binding component.
     */
    public static FragmentDigitalpassScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static FragmentDigitalpassScannerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentDigitalpassScannerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is left detached.
        return (FragmentDigitalpassScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digitalpass_scanner, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentDigitalpassScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentDigitalpassScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digitalpass_scanner, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentDigitalpassScannerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentDigitalpassScannerBinding bind(View view, Object bindingComponent) {
        return (FragmentDigitalpassScannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_digitalpass_scanner);
    }
}
