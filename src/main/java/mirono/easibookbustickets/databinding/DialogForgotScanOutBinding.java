/*
 * Exposes the title, close icon, skip-it row, warning text and yes text of the
 * dialog_forgot_scan_out layout. A caller binds an existing view, or inflates the layout with or
 * without a parent. Every path passes the same layout id to the data binding library. The
 * library's concrete subclass then sets the five final fields through the protected constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogForgotScanOutBinding extends ViewDataBinding {
    public final TextView dialogTitle;

    public final ImageView ivClose;

    public final LinearLayout llSkipIt;

    public final TextView tvWarning;

    public final TextView tvYes;

    /**
     * The three TextView arguments are assigned by position, in the order dialogTitle, tvWarning,
     * tvYes. A subclass that reorders them would mislabel those views with no error.
     */
    protected DialogForgotScanOutBinding(Object obj, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.dialogTitle = textView;
        this.ivClose = imageView;
        this.llSkipIt = linearLayout;
        this.tvWarning = textView2;
        this.tvYes = textView3;
    }

    public static DialogForgotScanOutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DialogForgotScanOutBinding bind(View view, Object obj) {
        // Works only when view is the root of an inflated dialog_forgot_scan_out layout.
        return (DialogForgotScanOutBinding) bind(obj, view, R.layout.dialog_forgot_scan_out);
    }

    public static DialogForgotScanOutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static DialogForgotScanOutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z picks between adding the root to viewGroup and only taking viewGroup's layout
        // parameters.
        return (DialogForgotScanOutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_forgot_scan_out, viewGroup, z, obj);
    }

    public static DialogForgotScanOutBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DialogForgotScanOutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The returned root has no parent, and the caller is responsible for placing it.
        return (DialogForgotScanOutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_forgot_scan_out, (ViewGroup) null, false, obj);
    }
}
