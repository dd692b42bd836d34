/*
 * Gives typed access to the expand icon and the question and answer text views of the
 * item_search_faq layout. Static factories either inflate that layout or wrap a view already
 * inflated from it. The shorter factories fill in the app-wide default binding component and
 * delegate to the deprecated overloads, which call into ViewDataBinding and cast the result to
 * this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemSearchFaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView tvFaqAnswer;
    @NonNull
    public final TextView tvFaqQuestion;

    /**
     * Subclasses pass the located views in this parameter order; the fields are final, so they
     * stay fixed for the binding's lifetime.
     */
    protected ItemSearchFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivExpand
            , TextView tvFaqAnswer
            , TextView tvFaqQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.tvFaqAnswer = tvFaqAnswer;
        this.tvFaqQuestion = tvFaqQuestion;
    }

    /**
     * With attachToParent true the new root is added to parent; with false it comes back detached,
     * and parent only supplies layout parameters.
     */
    @NonNull
    public static ItemSearchFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_search_faq; annotated nullable, so callers should
     * check the result.
     */
    @Nullable
    public static ItemSearchFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here, with the layout resource fixed and the component passed
     * through unchanged.
     */
    @Deprecated
    public static ItemSearchFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object component) {
        return (ItemSearchFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_faq, parent, attachToParent, component);
    }
    @Deprecated
    public static ItemSearchFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemSearchFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_faq, null, false, component);
    }
    @Deprecated
    public static ItemSearchFaqBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ItemSearchFaqBinding)bind(component, view, mirono.easibookbustickets.R.layout.item_search_faq);
    }
}
