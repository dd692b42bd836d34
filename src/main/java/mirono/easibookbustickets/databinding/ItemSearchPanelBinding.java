/*
 * Gives typed access to the title text and product RecyclerView of the item_search_panel layout,
 * with static factories that inflate it or wrap an existing view of it. The short factories add
 * the default binding component and delegate to the deprecated overloads, which obtain the
 * concrete binding from ViewDataBinding and cast it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

public abstract class ItemSearchPanelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPanelProduct;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses must pass the RecyclerView before the title; both fields are final.
     */
    protected ItemSearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvPanelProduct
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPanelProduct = rvPanelProduct;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToParent false the root is returned detached, and parent, if given, only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemSearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_search_panel; annotated nullable, so check the
     * result.
     */
    @Nullable
    public static ItemSearchPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object component) {
        return (ItemSearchPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_panel, parent, attachToParent, component);
    }
    @Deprecated
    public static ItemSearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemSearchPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_panel, null, false, component);
    }
    @Deprecated
    public static ItemSearchPanelBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ItemSearchPanelBinding)bind(component, view, mirono.easibookbustickets.R.layout.item_search_panel);
    }
}
