/*
 * Holds the confirm text, warning icon, description and title views of the dialog_file_warning
 * layout. A caller can bind a view that is already inflated, or inflate the layout with or without
 * a parent. All of these paths end in the data binding library with this one layout id. The
 * returned object is the library's concrete subclass, whose constructor fills the fields below.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogFileWarningBinding extends ViewDataBinding {
    public final TextView dialogOk;

    public final ImageView icWarningDialog;

    public final TextView llDesc;

    public final TextView llTitle;

    /**
     * Three of the arguments are TextViews, so only their order tells them apart. The order is
     * dialogOk, then llDesc, then llTitle.
     */
    protected DialogFileWarningBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.dialogOk = textView;
        this.icWarningDialog = imageView;
        this.llDesc = textView2;
        this.llTitle = textView3;
    }

    public static DialogFileWarningBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DialogFileWarningBinding bind(View view, Object obj) {
        // The view must be the root of an inflated dialog_file_warning layout for this cast to
        // hold.
        return (DialogFileWarningBinding) bind(obj, view, R.layout.dialog_file_warning);
    }

    public static DialogFileWarningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static DialogFileWarningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is false the root is not attached, and viewGroup only sizes it.
        return (DialogFileWarningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_file_warning, viewGroup, z, obj);
    }

    public static DialogFileWarningBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DialogFileWarningBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The result is detached, so the caller must add its root view to a container.
        return (DialogFileWarningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_file_warning, (ViewGroup) null, false, obj);
    }
}
