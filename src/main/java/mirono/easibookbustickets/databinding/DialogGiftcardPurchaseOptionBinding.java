/*
 * Holds the buy button, the send button and the parent ConstraintLayout of the
 * dialog_giftcard_purchase_option layout. A caller can bind an already inflated view or inflate
 * the layout itself. Every route ends in the data binding library with this single layout id. The
 * library supplies a concrete subclass whose constructor passes the three views to the protected
 * constructor below.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogGiftcardPurchaseOptionBinding extends ViewDataBinding {
    public final AppCompatButton btnBuy;

    public final AppCompatButton btnSend;

    public final ConstraintLayout llParent;

    /**
     * Both buttons are AppCompatButton, so only their position separates them: btnBuy comes first,
     * then btnSend. Swapping the two would wire each field to the other button.
     */
    protected DialogGiftcardPurchaseOptionBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.btnBuy = appCompatButton;
        this.btnSend = appCompatButton2;
        this.llParent = constraintLayout;
    }

    public static DialogGiftcardPurchaseOptionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DialogGiftcardPurchaseOptionBinding bind(View view, Object obj) {
        // view must be the root of an inflated dialog_giftcard_purchase_option layout.
        return (DialogGiftcardPurchaseOptionBinding) bind(obj, view, R.layout.dialog_giftcard_purchase_option);
    }

    public static DialogGiftcardPurchaseOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static DialogGiftcardPurchaseOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If z is true the new root joins viewGroup. Otherwise viewGroup only lends its layout
        // parameters.
        return (DialogGiftcardPurchaseOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_giftcard_purchase_option, viewGroup, z, obj);
    }

    public static DialogGiftcardPurchaseOptionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DialogGiftcardPurchaseOptionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The result has no parent, so the caller decides where its root view goes.
        return (DialogGiftcardPurchaseOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_giftcard_purchase_option, (ViewGroup) null, false, obj);
    }
}
