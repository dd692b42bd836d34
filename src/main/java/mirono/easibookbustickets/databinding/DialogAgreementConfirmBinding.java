/*
 * Exposes the views of the dialog_agreement_confirm layout. They are a header container with a
 * title and a close icon, an AdvancedWebView for the content, and a bottom group holding a
 * checkbox and an OK button. The static inflate overloads inflate the layout, and the bind
 * overloads wrap a view already inflated from it. Either way, ViewDataBinding builds the concrete
 * subclass, which passes the located views into the protected constructor. The view fields are
 * final and are set once there.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

public abstract class DialogAgreementConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomGroup;

    @NonNull
    public final AppCompatButton btnDialogOK;

    @NonNull
    public final AppCompatCheckBox cbAgree;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final AppCompatTextView tvTitleDialog;

    @NonNull
    public final AdvancedWebView wvContent;

    /**
     * wvContent is typed as the project's AdvancedWebView. The view found for R.id.wvContent must
     * therefore be that class, or the subclass's cast fails.
     */
    protected DialogAgreementConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomGroup, AppCompatButton btnDialogOK, AppCompatCheckBox cbAgree,
            ImageView ivCloseDialog, RelativeLayout llHeader, AppCompatTextView tvTitleDialog,
            AdvancedWebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGroup = bottomGroup;
        this.btnDialogOK = btnDialogOK;
        this.cbAgree = cbAgree;
        this.ivCloseDialog = ivCloseDialog;
        this.llHeader = llHeader;
        this.tvTitleDialog = tvTitleDialog;
        this.wvContent = wvContent;
    }

    @NonNull
    public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with no component. With a null root the tree stays detached whatever
        // attachToRoot is.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_agreement_confirm, adds it to root when attachToRoot is true,
        // and returns the binding typed as this class.
        return ViewDataBinding.<DialogAgreementConfirmBinding>inflateInternal(inflater, R.layout.dialog_agreement_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent. Dialog code would then set binding.getRoot() as its content
        // itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogAgreementConfirmBinding>inflateInternal(inflater, R.layout.dialog_agreement_confirm, null, false, component);
    }

    public static DialogAgreementConfirmBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogAgreementConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for dialog_agreement_confirm on view and casts it. A view from any
        // other layout makes the cast fail.
        return (DialogAgreementConfirmBinding)bind(component, view, R.layout.dialog_agreement_confirm);
    }
}
