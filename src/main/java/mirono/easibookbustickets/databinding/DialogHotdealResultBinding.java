/*
 * Gives typed handles to the OK button, banner image, close icon, description and title of the
 * dialog_hotdeal_result layout. A caller binds an already inflated view, or inflates the layout
 * with or without a parent. Each path gives the data binding library the same layout id. The
 * concrete subclass the library returns sets the five final fields through the protected
 * constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogHotdealResultBinding extends ViewDataBinding {
    public final AppCompatButton dialogOk;

    public final ImageView ivBanner;

    public final ImageView ivCloseDialog;

    public final TextView llDesc;

    public final TextView llTitle;

    /**
     * The values are assigned by position. The two ImageViews must come as ivBanner, then
     * ivCloseDialog, and the two TextViews as llDesc, then llTitle.
     */
    protected DialogHotdealResultBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.dialogOk = appCompatButton;
        this.ivBanner = imageView;
        this.ivCloseDialog = imageView2;
        this.llDesc = textView;
        this.llTitle = textView2;
    }

    public static DialogHotdealResultBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DialogHotdealResultBinding bind(View view, Object obj) {
        // The cast only holds for a view inflated from dialog_hotdeal_result.
        return (DialogHotdealResultBinding) bind(obj, view, R.layout.dialog_hotdeal_result);
    }

    public static DialogHotdealResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static DialogHotdealResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is false the root stays detached, and viewGroup only sets its layout parameters.
        return (DialogHotdealResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_hotdeal_result, viewGroup, z, obj);
    }

    public static DialogHotdealResultBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DialogHotdealResultBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No container is given, so the caller must attach the returned root.
        return (DialogHotdealResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_hotdeal_result, (ViewGroup) null, false, obj);
    }
}
