/*
 * Gives typed access to the item_important_info_revamp layout: its logo ImageView and one bindable
 * DOCompany variable. All inflate and bind overloads end in inflateInternal or bind with that
 * layout id. The concrete subclass implements setCompany, which stores the company and requests a
 * rebind that pushes its name and logo into the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCompany;

abstract public class ItemImportantInfoRevampBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCompanyLogo;

    /**
     * Written only through setCompany. It is read by getCompany and by the binding pass.
     */
    @Bindable
    protected DOCompany mCompany;

    protected ItemImportantInfoRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView ivCompanyLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompanyLogo = ivCompanyLogo;
    }

    /**
     * Inflates the layout under root. With attachToRoot true the new view is also added to root;
     * otherwise root only supplies layout params.
     */
    @NonNull
    public static ItemImportantInfoRevampBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemImportantInfoRevampBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImportantInfoRevampBinding>inflateInternal(
                inflater, R.layout.item_important_info_revamp, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemImportantInfoRevampBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemImportantInfoRevampBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ItemImportantInfoRevampBinding>inflateInternal(
                inflater, R.layout.item_important_info_revamp, null, false, component);
    }

    /**
     * Binds a view already inflated from item_important_info_revamp. A view from another layout
     * fails the cast in the overload below.
     */
    @NonNull
    public static ItemImportantInfoRevampBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemImportantInfoRevampBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImportantInfoRevampBinding)bind(component, view, R.layout.item_important_info_revamp);
    }

    @Nullable
    public DOCompany getCompany() {
        return mCompany;
    }

    /**
     * The concrete class stores the value in mCompany, sets its dirty bit and requests a rebind.
     */
    public abstract void setCompany(@Nullable DOCompany company);

}
