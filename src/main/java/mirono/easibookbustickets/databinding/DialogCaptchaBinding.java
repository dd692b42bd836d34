/*
 * Holds eight views of the dialog_captcha layout as final fields, including the root LinearLayout
 * itself as dialogCaptchaParent. The implementing subclass finds the views and passes them to the
 * constructor, which only stores them. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_captcha and cast the result to this
 * type. The overloads without a component pass null as the component.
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
 * Binding for dialog_captcha: one field per view that its callers reach through the binding.
 */
public abstract class DialogCaptchaBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. The layout has no variables, so callers read the entered text
     * and attach click listeners through these fields.
     */
    @NonNull
    public final android.widget.TextView dialogCaptchaCancel;

    @NonNull
    public final android.widget.EditText dialogCaptchaEntertext;

    @NonNull
    public final android.widget.TextView dialogCaptchaError;

    @NonNull
    public final android.widget.ImageView dialogCaptchaImgView;

    @NonNull
    public final android.widget.TextView dialogCaptchaNote;

    @NonNull
    public final android.widget.TextView dialogCaptchaOk;

    /**
     * The root of the layout, so it is the same view the binding's root refers to, not a child of
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout dialogCaptchaParent;

    @NonNull
    public final android.widget.ImageView dialogCaptchaRefresh;

    /**
     * Parameters run in field-name order; the subclass must pass each view in this order, whatever
     * its slot in the layout.
     */
    protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dialogCaptchaCancel,
            android.widget.EditText dialogCaptchaEntertext,
            android.widget.TextView dialogCaptchaError,
            android.widget.ImageView dialogCaptchaImgView,
            android.widget.TextView dialogCaptchaNote,
            android.widget.TextView dialogCaptchaOk,
            android.widget.LinearLayout dialogCaptchaParent,
            android.widget.ImageView dialogCaptchaRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCaptchaCancel = dialogCaptchaCancel;
        this.dialogCaptchaEntertext = dialogCaptchaEntertext;
        this.dialogCaptchaError = dialogCaptchaError;
        this.dialogCaptchaImgView = dialogCaptchaImgView;
        this.dialogCaptchaNote = dialogCaptchaNote;
        this.dialogCaptchaOk = dialogCaptchaOk;
        this.dialogCaptchaParent = dialogCaptchaParent;
        this.dialogCaptchaRefresh = dialogCaptchaRefresh;
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component and discards it; the null passed on means inflateInternal
        // gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Equivalent to the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, null, false, component);
    }

    /**
     * Binds a view tree that already exists instead of inflating a new one.
     */
    public static DialogCaptchaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from dialog_captcha.
        return (DialogCaptchaBinding) bind(component, view, R.layout.dialog_captcha);
    }
}
