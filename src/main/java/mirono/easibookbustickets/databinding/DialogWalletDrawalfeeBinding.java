/*
 * Declares the typed view fields for the dialog_wallet_drawalfee layout, plus static entry points
 * that inflate it or bind an existing view. The protected constructor receives nine TextViews from
 * a concrete subclass and stores each once in a public final field. The inflate overloads go
 * through inflateInternal with the layout id, the bind overloads go through the base bind, and
 * each non-deprecated overload delegates to a deprecated one with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_wallet_drawalfee: one field per view that its callers reach through the binding.
 */
public abstract class DialogWalletDrawalfeeBinding extends ViewDataBinding {
    /**
     * Every field is a TextView assigned once in the constructor, so a held reference stays valid
     * while the binding lives.
     */
    @NonNull
    public final android.widget.TextView tvBalanceValue;

    @NonNull
    public final android.widget.TextView tvFeeaValue;

    @NonNull
    public final android.widget.TextView tvFeebValue;

    @NonNull
    public final android.widget.TextView tvFeecText;

    @NonNull
    public final android.widget.TextView tvFeecValue;

    @NonNull
    public final android.widget.TextView tvNotify;

    @NonNull
    public final android.widget.TextView tvSumValue;

    @NonNull
    public final android.widget.TextView tvTotalFeeValue;

    @NonNull
    public final android.widget.TextView tvWithdrawValue;

    /**
     * All nine view parameters share the type TextView and follow field-name order. A subclass
     * passing two of them in swapped positions compiles and casts cleanly, but the values then
     * appear in the wrong views. _localFieldCount goes to ViewDataBinding as the observed-field
     * count.
     */
    protected DialogWalletDrawalfeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvBalanceValue,
            android.widget.TextView tvFeeaValue,
            android.widget.TextView tvFeebValue,
            android.widget.TextView tvFeecText,
            android.widget.TextView tvFeecValue,
            android.widget.TextView tvNotify,
            android.widget.TextView tvSumValue,
            android.widget.TextView tvTotalFeeValue,
            android.widget.TextView tvWithdrawValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalanceValue = tvBalanceValue;
        this.tvFeeaValue = tvFeeaValue;
        this.tvFeebValue = tvFeebValue;
        this.tvFeecText = tvFeecText;
        this.tvFeecValue = tvFeecValue;
        this.tvNotify = tvNotify;
        this.tvSumValue = tvSumValue;
        this.tvTotalFeeValue = tvTotalFeeValue;
        this.tvWithdrawValue = tvWithdrawValue;
    }

    /**
     * root provides layout parameters. The view becomes a child of root only when attachToRoot is
     * true. A null component is passed on.
     */
    @NonNull
    public static DialogWalletDrawalfeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogWalletDrawalfeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_wallet_drawalfee and returns the binding created for it, typed
        // as this class.
        return ViewDataBinding.<DialogWalletDrawalfeeBinding>inflateInternal(inflater, R.layout.dialog_wallet_drawalfee, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the caller must put the returned root into a hierarchy.
     */
    @NonNull
    public static DialogWalletDrawalfeeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogWalletDrawalfeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout attributes yield no LayoutParams during
        // inflation.
        return ViewDataBinding.<DialogWalletDrawalfeeBinding>inflateInternal(inflater, R.layout.dialog_wallet_drawalfee, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, forwarding a null component.
     */
    public static DialogWalletDrawalfeeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogWalletDrawalfeeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base class creates; the cast expects view to be
        // the root of this layout.
        return (DialogWalletDrawalfeeBinding) bind(component, view, R.layout.dialog_wallet_drawalfee);
    }
}
