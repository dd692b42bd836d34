/*
 * Holds typed references to the views of the dialog_ewallet_transaction_detail layout and provides
 * the ways to obtain them. The inflate overloads create the tree from that layout, and the bind
 * overloads wrap a tree already inflated from it. Each overload without a component delegates with
 * a null component to a deprecated one, which passes the layout id to ViewDataBinding. The view
 * fields are final and are filled once by the protected constructor, which a subclass calls with
 * the views it has looked up.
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
 * Binding for dialog_ewallet_transaction_detail: one field per view that its callers reach through the binding.
 */
public abstract class DialogEwalletTransactionDetailBinding extends ViewDataBinding {
    /**
     * The two close controls are an AppCompatButton and an ImageView. Like every field here they
     * are final, so a binding always refers to the views it was built with.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClose;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The LinearLayout fields run from llPaymentmethod to llTransactionNo. Their alphabetical
     * order here is also their order among the constructor's parameters.
     */
    @NonNull
    public final android.widget.LinearLayout llPaymentmethod;

    @NonNull
    public final android.widget.LinearLayout llRemark;

    @NonNull
    public final android.widget.LinearLayout llStatus;

    /**
     * Seven of the LinearLayout fields carry the townbus prefix, and llTownbus is a field of its
     * own alongside the five llTownbus detail fields.
     */
    @NonNull
    public final android.widget.LinearLayout llTownbus;

    @NonNull
    public final android.widget.LinearLayout llTownbusChargeType;

    @NonNull
    public final android.widget.LinearLayout llTownbusCompany;

    @NonNull
    public final android.widget.LinearLayout llTownbusDistance;

    @NonNull
    public final android.widget.LinearLayout llTownbusFromStation;

    @NonNull
    public final android.widget.LinearLayout llTownbusToStation;

    @NonNull
    public final android.widget.LinearLayout llTransactionNo;

    /**
     * The TextView fields start here. tvRemark and tvRemarkText are two distinct views bound to
     * different ids.
     */
    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvBusCompany;

    @NonNull
    public final android.widget.TextView tvChargeType;

    @NonNull
    public final android.widget.TextView tvDatetime;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvFrom;

    @NonNull
    public final android.widget.TextView tvPaymentmethod;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvRemarkText;

    @NonNull
    public final android.widget.TextView tvTo;

    @NonNull
    public final android.widget.TextView tvTransactionNo;

    /**
     * tvType is the last parameter in constructor order, although the subclass fills it from the
     * first slot after the root.
     */
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Each view is stored as passed, in alphabetical field order. There are ten LinearLayout and
     * twelve TextView parameters, so two swapped views of the same class compile and land silently
     * in each other's fields.
     */
    protected DialogEwalletTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnClose,
            android.widget.ImageView ivClose,
            android.widget.LinearLayout llPaymentmethod,
            android.widget.LinearLayout llRemark,
            android.widget.LinearLayout llStatus,
            android.widget.LinearLayout llTownbus,
            android.widget.LinearLayout llTownbusChargeType,
            android.widget.LinearLayout llTownbusCompany,
            android.widget.LinearLayout llTownbusDistance,
            android.widget.LinearLayout llTownbusFromStation,
            android.widget.LinearLayout llTownbusToStation,
            android.widget.LinearLayout llTransactionNo,
            android.widget.TextView tvAmount,
            android.widget.TextView tvBusCompany,
            android.widget.TextView tvChargeType,
            android.widget.TextView tvDatetime,
            android.widget.TextView tvDistance,
            android.widget.TextView tvFrom,
            android.widget.TextView tvPaymentmethod,
            android.widget.TextView tvRemark,
            android.widget.TextView tvRemarkText,
            android.widget.TextView tvTo,
            android.widget.TextView tvTransactionNo,
            android.widget.TextView tvType) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivClose = ivClose;
        this.llPaymentmethod = llPaymentmethod;
        this.llRemark = llRemark;
        this.llStatus = llStatus;
        this.llTownbus = llTownbus;
        this.llTownbusChargeType = llTownbusChargeType;
        this.llTownbusCompany = llTownbusCompany;
        this.llTownbusDistance = llTownbusDistance;
        this.llTownbusFromStation = llTownbusFromStation;
        this.llTownbusToStation = llTownbusToStation;
        this.llTransactionNo = llTransactionNo;
        this.tvAmount = tvAmount;
        this.tvBusCompany = tvBusCompany;
        this.tvChargeType = tvChargeType;
        this.tvDatetime = tvDatetime;
        this.tvDistance = tvDistance;
        this.tvFrom = tvFrom;
        this.tvPaymentmethod = tvPaymentmethod;
        this.tvRemark = tvRemark;
        this.tvRemarkText = tvRemarkText;
        this.tvTo = tvTo;
        this.tvTransactionNo = tvTransactionNo;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params and may be null.
     */
    @NonNull
    public static DialogEwalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogEwalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through the data binding library and returns the
        // binding it creates, typed as this class.
        return ViewDataBinding.<DialogEwalletTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_ewallet_transaction_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree comes back detached and without parent-supplied layout
     * params.
     */
    @NonNull
    public static DialogEwalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogEwalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEwalletTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_ewallet_transaction_detail, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from dialog_ewallet_transaction_detail, so
     * that the lookup by layout id matches.
     */
    public static DialogEwalletTransactionDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogEwalletTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding found for the layout id to this type.
        return (DialogEwalletTransactionDetailBinding) bind(component, view, R.layout.dialog_ewallet_transaction_detail);
    }
}
