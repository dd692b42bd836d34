/*
 * Gives typed access to the views of the dialog_eligible_townbus layout: a title, a close icon, a
 * list and an intro text. A caller gets an instance by binding a view that is already inflated or
 * by inflating the layout. Every entry point hands the same layout id to the data binding library.
 * The library returns a concrete subclass that fills the four final fields through the protected
 * constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogEligibleTownbusBinding extends ViewDataBinding {
    public final TextView dialogTitle;

    public final ImageView ivClose;

    public final ListView lvListEligible;

    public final TextView tvIntro;

    /**
     * The view arguments are stored by position. A subclass that passes two TextViews in swapped
     * order would point dialogTitle and tvIntro at each other's widget.
     */
    protected DialogEligibleTownbusBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ListView listView, TextView textView2) {
        super(obj, view, i);
        this.dialogTitle = textView;
        this.ivClose = imageView;
        this.lvListEligible = listView;
        this.tvIntro = textView2;
    }

    /**
     * Expects view to be the root of an inflated dialog_eligible_townbus layout.
     */
    public static DialogEligibleTownbusBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DialogEligibleTownbusBinding bind(View view, Object obj) {
        return (DialogEligibleTownbusBinding) bind(obj, view, R.layout.dialog_eligible_townbus);
    }

    public static DialogEligibleTownbusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static DialogEligibleTownbusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true the inflated root is added to viewGroup. When z is false, viewGroup only
        // supplies layout parameters.
        return (DialogEligibleTownbusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_eligible_townbus, viewGroup, z, obj);
    }

    public static DialogEligibleTownbusBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DialogEligibleTownbusBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root is neither attached nor sized by a container's layout
        // parameters.
        return (DialogEligibleTownbusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_eligible_townbus, (ViewGroup) null, false, obj);
    }
}
