/*
 * Exposes the redeem-voucher sheet's cancel button, voucher RecyclerView and a plain View as
 * fields, plus the fragment held in mView as the layout's variable. Callers get an instance
 * through the inflate or bind overloads, then call setView so the layout's click handler has a
 * fragment to reach. The subclass implements setView and performs the rebinds; this class only
 * stores the views and exposes getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for redeem_voucher_bottom_sheet_fragment: one field per view that its callers reach through the binding.
 */
public abstract class RedeemVoucherBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVouchers;

    @NonNull
    public final android.view.View view;

    @Bindable
    protected mirono.easibookbustickets.revamp.views.products.RedeemVoucherBottomSheetFragment mView;

    protected RedeemVoucherBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton cancelButton,
            androidx.recyclerview.widget.RecyclerView rvVouchers,
            android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass casts each view out of its slot array before passing it here, so the
        // argument order decides which slot lands in which field.
        this.cancelButton = cancelButton;
        this.rvVouchers = rvVouchers;
        this.view = view;
    }

    /**
     * The subclass also sets a dirty flag and notifies property listeners when this is called.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.products.RedeemVoucherBottomSheetFragment View);

    @Nullable
    public mirono.easibookbustickets.revamp.views.products.RedeemVoucherBottomSheetFragment getView() {
        // Returns the fragment last given to setView, or null before the first call.
        return mView;
    }

    @NonNull
    public static RedeemVoucherBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Goes on with a null component, so no custom binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RedeemVoucherBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; when false, root only lends
        // layout parameters.
        return ViewDataBinding.<RedeemVoucherBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.redeem_voucher_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RedeemVoucherBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent; delegates with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RedeemVoucherBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the XML root's layout parameters are not applied and nothing is
        // attached.
        return ViewDataBinding.<RedeemVoucherBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.redeem_voucher_bottom_sheet_fragment, null, false, component);
    }

    public static RedeemVoucherBottomSheetFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RedeemVoucherBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's tree came from redeem_voucher_bottom_sheet_fragment.
        return (RedeemVoucherBottomSheetFragmentBinding) bind(component, view, R.layout.redeem_voucher_bottom_sheet_fragment);
    }
}
