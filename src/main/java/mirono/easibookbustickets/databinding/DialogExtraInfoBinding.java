/*
 * Exposes the confirm text, the parent LinearLayout and the extra-info text of the
 * dialog_extra_info layout as public final fields. Each static entry point either binds an
 * existing view or inflates the layout. Each one ends in a data binding library call with the same
 * layout id, so the concrete object the caller gets is the one the library creates for that
 * layout.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogExtraInfoBinding extends ViewDataBinding {
    public final TextView dialogOk;

    public final LinearLayout llParent;

    public final TextView tvExtra;

    /**
     * The fields are assigned by argument position. The two TextViews must arrive in the order
     * dialogOk, then tvExtra.
     */
    protected DialogExtraInfoBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2) {
        super(obj, view, i);
        this.dialogOk = textView;
        this.llParent = linearLayout;
        this.tvExtra = textView2;
    }

    public static DialogExtraInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DialogExtraInfoBinding bind(View view, Object obj) {
        // The cast holds only when the view was inflated from dialog_extra_info.
        return (DialogExtraInfoBinding) bind(obj, view, R.layout.dialog_extra_info);
    }

    public static DialogExtraInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static DialogExtraInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup or only takes its layout
        // parameters.
        return (DialogExtraInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_extra_info, viewGroup, z, obj);
    }

    public static DialogExtraInfoBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DialogExtraInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No container is given, so the caller must add the returned root view wherever it
        // belongs.
        return (DialogExtraInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_extra_info, (ViewGroup) null, false, obj);
    }
}
