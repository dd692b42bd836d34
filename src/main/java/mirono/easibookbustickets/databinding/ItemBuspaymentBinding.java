/*
 * Gives typed access to the eight views of the item_buspayment layout: a radio button title, two
 * subtitles, a third subtitle text, a select label, and the layouts that hold the content, the
 * images and the button. It declares no bindable variable, so it has no setter or getter, and its
 * only state is the final view references set in the constructor. Instances come from the static
 * factories; the short overloads pass DataBindingUtil's default component to the component-taking
 * overloads, which inflate or bind R.layout.item_buspayment through ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Instances come only from inflate or bind, since the class is abstract and its constructor is
 * protected.
 */
public abstract class ItemBuspaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView fragmentBuspaymentSelectsubbpay;
    @NonNull
    public final RelativeLayout itemBuspaymentBtnholder;
    @NonNull
    public final LinearLayout itemBuspaymentContent;
    @NonNull
    public final LinearLayout itemBuspaymentImgholder;
    @NonNull
    public final AppCompatTextView itemBuspaymentRedsubtitle3;
    @NonNull
    public final AppCompatTextView itemBuspaymentSubtitle1;
    @NonNull
    public final AppCompatTextView itemBuspaymentSubtitle2;
    /**
     * The title is a radio button rather than a text view, so its checked state can be read
     * through this field.
     */
    @NonNull
    public final AppCompatRadioButton itemBuspaymentTitle;

    protected ItemBuspaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView fragmentBuspaymentSelectsubbpay,
        RelativeLayout itemBuspaymentBtnholder, LinearLayout itemBuspaymentContent,
        LinearLayout itemBuspaymentImgholder, AppCompatTextView itemBuspaymentRedsubtitle3,
        AppCompatTextView itemBuspaymentSubtitle1, AppCompatTextView itemBuspaymentSubtitle2,
        AppCompatRadioButton itemBuspaymentTitle) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBuspaymentSelectsubbpay = fragmentBuspaymentSelectsubbpay;
        this.itemBuspaymentBtnholder = itemBuspaymentBtnholder;
        this.itemBuspaymentContent = itemBuspaymentContent;
        this.itemBuspaymentImgholder = itemBuspaymentImgholder;
        this.itemBuspaymentRedsubtitle3 = itemBuspaymentRedsubtitle3;
        this.itemBuspaymentSubtitle1 = itemBuspaymentSubtitle1;
        this.itemBuspaymentSubtitle2 = itemBuspaymentSubtitle2;
        this.itemBuspaymentTitle = itemBuspaymentTitle;
    }

    /**
     * With attachToRoot true the new view joins root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemBuspaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated root has no parent and no container layout parameters.
     */
    @NonNull
    public static ItemBuspaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of an inflated item_buspayment layout.
     */
    @NonNull
    public static ItemBuspaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBuspaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component means no custom binding component is used for this instance.
        return ViewDataBinding.<ItemBuspaymentBinding>inflateInternal(inflater, R.layout.item_buspayment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBuspaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBuspaymentBinding>inflateInternal(inflater, R.layout.item_buspayment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBuspaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding from the base bind to this layout's type.
        return (ItemBuspaymentBinding)bind(component, view, R.layout.item_buspayment);
    }
}
