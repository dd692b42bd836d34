/*
 * Declares the typed view handles for the self check-in trip selection dialog and the static ways
 * to obtain a binding for it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_selfcheckin_selecttrip. bind ends in ViewDataBinding.bind with the same layout.
 * A concrete subclass supplies the views through the protected constructor. The non-deprecated
 * overloads touch DataBindingUtil.getDefaultComponent and pass a null component on to the
 * deprecated ones.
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
 * Binding for dialog_selfcheckin_selecttrip: one field per view that its callers reach through the binding.
 */
public abstract class DialogSelfcheckinSelecttripBinding extends ViewDataBinding {
    /**
     * Depart and return each have a CheckBox, departCheckbox here and returnCheckbox further down,
     * next to from, to and date TextViews for that leg.
     */
    @NonNull
    public final android.widget.CheckBox departCheckbox;

    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    @NonNull
    public final android.widget.TextView listBoardingpassDepartFrom;

    @NonNull
    public final android.widget.TextView listBoardingpassDepartOrderNoTitle;

    @NonNull
    public final android.widget.TextView listBoardingpassDepartTo;

    @NonNull
    public final android.widget.TextView listBoardingpassDepartdate;

    /**
     * The two return-leg fields ending in R, and returnTripdetailGroup, are LinearLayout
     * containers rather than text views.
     */
    @NonNull
    public final android.widget.LinearLayout listBoardingpassReturnDateR;

    @NonNull
    public final android.widget.TextView listBoardingpassReturnFrom;

    @NonNull
    public final android.widget.LinearLayout listBoardingpassReturnInfoR;

    @NonNull
    public final android.widget.TextView listBoardingpassReturnTo;

    @NonNull
    public final android.widget.TextView listBoardingpassReturndate;

    /**
     * Typed as AppCompatButton, so the view in the layout must be that class or a subclass for the
     * binding to be built.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextbutton;

    @NonNull
    public final android.widget.CheckBox returnCheckbox;

    @NonNull
    public final android.widget.LinearLayout returnTripdetailGroup;

    @NonNull
    public final android.widget.TextView selectTripTitle;

    /**
     * Callers pass the views positionally, so adding a view means adding a parameter here and an
     * argument at the matching position in the subclass.
     */
    protected DialogSelfcheckinSelecttripBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox departCheckbox,
            android.widget.ImageView ivCloseDialog,
            android.widget.TextView listBoardingpassDepartFrom,
            android.widget.TextView listBoardingpassDepartOrderNoTitle,
            android.widget.TextView listBoardingpassDepartTo,
            android.widget.TextView listBoardingpassDepartdate,
            android.widget.LinearLayout listBoardingpassReturnDateR,
            android.widget.TextView listBoardingpassReturnFrom,
            android.widget.LinearLayout listBoardingpassReturnInfoR,
            android.widget.TextView listBoardingpassReturnTo,
            android.widget.TextView listBoardingpassReturndate,
            androidx.appcompat.widget.AppCompatButton nextbutton,
            android.widget.CheckBox returnCheckbox,
            android.widget.LinearLayout returnTripdetailGroup,
            android.widget.TextView selectTripTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departCheckbox = departCheckbox;
        this.ivCloseDialog = ivCloseDialog;
        this.listBoardingpassDepartFrom = listBoardingpassDepartFrom;
        this.listBoardingpassDepartOrderNoTitle = listBoardingpassDepartOrderNoTitle;
        this.listBoardingpassDepartTo = listBoardingpassDepartTo;
        this.listBoardingpassDepartdate = listBoardingpassDepartdate;
        this.listBoardingpassReturnDateR = listBoardingpassReturnDateR;
        this.listBoardingpassReturnFrom = listBoardingpassReturnFrom;
        this.listBoardingpassReturnInfoR = listBoardingpassReturnInfoR;
        this.listBoardingpassReturnTo = listBoardingpassReturnTo;
        this.listBoardingpassReturndate = listBoardingpassReturndate;
        this.nextbutton = nextbutton;
        this.returnCheckbox = returnCheckbox;
        this.returnTripdetailGroup = returnTripdetailGroup;
        this.selectTripTitle = selectTripTitle;
    }

    @NonNull
    public static DialogSelfcheckinSelecttripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The component it returns is not kept; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogSelfcheckinSelecttripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives the new view its layout parameters and, when attachToRoot is true, becomes
        // its parent.
        return ViewDataBinding.<DialogSelfcheckinSelecttripBinding>inflateInternal(inflater, R.layout.dialog_selfcheckin_selecttrip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelfcheckinSelecttripBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the overload below, which inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogSelfcheckinSelecttripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelfcheckinSelecttripBinding>inflateInternal(inflater, R.layout.dialog_selfcheckin_selecttrip, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_selfcheckin_selecttrip layout.
     */
    public static DialogSelfcheckinSelecttripBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogSelfcheckinSelecttripBinding bind(@NonNull View view, @Nullable Object component) {
        // The library matches view against the layout id, and the binding it returns is cast to
        // this type.
        return (DialogSelfcheckinSelecttripBinding) bind(component, view, R.layout.dialog_selfcheckin_selecttrip);
    }
}
