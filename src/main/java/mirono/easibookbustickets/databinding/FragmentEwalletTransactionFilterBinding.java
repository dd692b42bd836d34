/*
 * Exposes the views of the fragment_ewallet_transaction_filter layout as public final fields for a
 * WalletTransactionFilterFragment, and provides the entry points that build or attach the binding.
 * Every view field is assigned once in the constructor, in the same order as its parameters.
 * Adding a view therefore means updating the field, the parameter and the assignment together.
 * inflate builds the view tree from the layout resource, while bind wraps a tree already inflated
 * from it. Both go through ViewDataBinding helpers and cast the result to this type. The fragment
 * reference is held in mView and read back by getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment;

public abstract class FragmentEwalletTransactionFilterBinding extends ViewDataBinding {
    public final AppCompatButton awNextbutton;
    public final AppCompatButton btnLast30days;
    public final AppCompatButton btnLast7days;
    /**
     * Declared as a TextView, unlike the other btn fields, which are AppCompatButtons; code that
     * touches it needs the TextView type.
     */
    public final TextView btnReset;
    public final AppCompatButton btnToday;
    public final AppCompatButton btnYesterday;
    /**
     * Three CheckedTextView fields, which carry a checked state that code can read and set.
     */
    public final CheckedTextView ctvPeriodLast30days;
    public final CheckedTextView ctvPeriodLast7days;
    public final CheckedTextView ctvPeriodSelectRange;
    public final LinearLayout currencyType;
    public final EditText fromdate;
    /**
     * A Material Components TextInputLayout, a container type separate from the EditText fields
     * fromdate and todate.
     */
    public final TextInputLayout fromdateT;
    public final AppCompatTextView itemPeriodTitle;
    public final ImageView ivCurrencyTypeHeaderArrow;
    public final ImageView ivTransTypeHeaderArrow;
    /**
     * A FlexboxLayout from the Google flexbox library rather than a LinearLayout, so casts or
     * layout-parameter changes must use that type.
     */
    public final FlexboxLayout llAll;
    public final LinearLayout llCurrencyTypeContain;
    public final LinearLayout llCurrencyTypeHeader;
    public final LinearLayout llPeriod;
    public final LinearLayout llPeriodHeader;
    public final LinearLayout llPeriodLast30days;
    public final LinearLayout llPeriodLast7days;
    public final LinearLayout llPeriodSelectRange;
    public final LinearLayout llSelectDateRange;
    public final LinearLayout llTransTypeHeader;
    public final LinearLayout llTransactionTypeContain;
    public final EditText todate;
    public final TextInputLayout todateT;
    public final LinearLayout tranType;
    /**
     * Null until a fragment is stored; getView returns whatever this holds at the moment.
     */
    protected WalletTransactionFilterFragment mView;

    protected FragmentEwalletTransactionFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton awNextbutton, AppCompatButton btnLast30days,
        AppCompatButton btnLast7days, TextView btnReset, AppCompatButton btnToday,
        AppCompatButton btnYesterday, CheckedTextView ctvPeriodLast30days,
        CheckedTextView ctvPeriodLast7days, CheckedTextView ctvPeriodSelectRange,
        LinearLayout currencyType, EditText fromdate, TextInputLayout fromdateT,
        AppCompatTextView itemPeriodTitle, ImageView ivCurrencyTypeHeaderArrow,
        ImageView ivTransTypeHeaderArrow, FlexboxLayout llAll, LinearLayout llCurrencyTypeContain,
        LinearLayout llCurrencyTypeHeader, LinearLayout llPeriod, LinearLayout llPeriodHeader,
        LinearLayout llPeriodLast30days, LinearLayout llPeriodLast7days,
        LinearLayout llPeriodSelectRange, LinearLayout llSelectDateRange,
        LinearLayout llTransTypeHeader, LinearLayout llTransactionTypeContain, EditText todate,
        TextInputLayout todateT, LinearLayout tranType) {
        // Passes the base class the binding component, the root view and the observed local-field
        // count chosen by the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.awNextbutton = awNextbutton;
        this.btnLast30days = btnLast30days;
        this.btnLast7days = btnLast7days;
        this.btnReset = btnReset;
        this.btnToday = btnToday;
        this.btnYesterday = btnYesterday;
        this.ctvPeriodLast30days = ctvPeriodLast30days;
        this.ctvPeriodLast7days = ctvPeriodLast7days;
        this.ctvPeriodSelectRange = ctvPeriodSelectRange;
        this.currencyType = currencyType;
        this.fromdate = fromdate;
        this.fromdateT = fromdateT;
        this.itemPeriodTitle = itemPeriodTitle;
        this.ivCurrencyTypeHeaderArrow = ivCurrencyTypeHeaderArrow;
        this.ivTransTypeHeaderArrow = ivTransTypeHeaderArrow;
        this.llAll = llAll;
        this.llCurrencyTypeContain = llCurrencyTypeContain;
        this.llCurrencyTypeHeader = llCurrencyTypeHeader;
        this.llPeriod = llPeriod;
        this.llPeriodHeader = llPeriodHeader;
        this.llPeriodLast30days = llPeriodLast30days;
        this.llPeriodLast7days = llPeriodLast7days;
        this.llPeriodSelectRange = llPeriodSelectRange;
        this.llSelectDateRange = llSelectDateRange;
        this.llTransTypeHeader = llTransTypeHeader;
        this.llTransactionTypeContain = llTransactionTypeContain;
        this.todate = todate;
        this.todateT = todateT;
        this.tranType = tranType;
    }

    /**
     * Each concrete binding supplies the body, so the effect of storing a fragment depends on that
     * subclass.
     */
    public abstract void setView(WalletTransactionFilterFragment view);

    public WalletTransactionFilterFragment getView() {
        return mView;
    }

    /**
     * Inflates with a null component; attachToRoot decides whether the new tree is added to root
     * or only takes layout parameters from it.
     */
    public static FragmentEwalletTransactionFilterBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root,
                                                                 boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes to the two-argument overload with a null component, which inflates with a null root and
     * attachToRoot false, so the result has no parent.
     */
    public static FragmentEwalletTransactionFilterBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentEwalletTransactionFilterBinding inflate(LayoutInflater inflater,
                                                                 Object component) {
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static FragmentEwalletTransactionFilterBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 Object component) {
        // The cast assumes the binding that inflateInternal creates for
        // fragment_ewallet_transaction_filter is of this type.
        return (FragmentEwalletTransactionFilterBinding)inflateInternal(inflater, R.layout.fragment_ewallet_transaction_filter, root, attachToRoot, component);
    }

    /**
     * The view must already come from fragment_ewallet_transaction_filter, because the lookup is
     * keyed to that layout id.
     */
    public static FragmentEwalletTransactionFilterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentEwalletTransactionFilterBinding bind(View view,
                                                              Object component) {
        // The deprecated form lets a caller pass its own binding component instead of null.
        return (FragmentEwalletTransactionFilterBinding)bind(component, view, R.layout.fragment_ewallet_transaction_filter);
    }
}
