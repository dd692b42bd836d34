/*
 * Exposes the views of the fragment_ewallet_topup_step2 layout as public final fields and links
 * that layout to a WalletTopUpStep2Fragment. Callers get an instance from inflate, which builds a
 * new view tree, or from bind, which wraps a tree already built from the same layout. Both paths
 * call ViewDataBinding helpers with this layout's resource id and cast the result to this type.
 * The fragment reference is kept in mView and read back through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletTopUpStep2Fragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentEwalletTopupStep2Binding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a View, so its child views are reached
     * through that binding's own fields.
     */
    public final BoxErrormsgBinding fragmentSubpaymentErrormsg;
    public final LinearLayout fragmentTopupStep2ChoosepT;
    public final AppCompatTextView fragmentTopupStep2Choosetv;
    public final LinearLayout fragmentTopupStep2ErrormsgG;
    public final RecyclerView fragmentTopupStep2ListPaymentoption;
    public final LinearLayout fragmentTopupStep2Loadouter;
    public final LinearLayout fragmentTopupStep2Maincontent;
    public final AppCompatButton fragmentTopupStep2Nextbutton;
    /**
     * A GifImageView from the android-gif-drawable library, so it can play animated GIF content,
     * unlike a plain ImageView.
     */
    public final GifImageView fragmentTopupStep2Progressbar;
    public final LinearLayout nextButtonView;
    /**
     * Stays null until setView stores a fragment, so getView returns null before then; it is
     * protected so the concrete binding can write it.
     */
    protected WalletTopUpStep2Fragment mView;

    protected FragmentEwalletTopupStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , BoxErrormsgBinding fragmentSubpaymentErrormsg, LinearLayout fragmentTopupStep2ChoosepT,
        AppCompatTextView fragmentTopupStep2Choosetv, LinearLayout fragmentTopupStep2ErrormsgG,
        RecyclerView fragmentTopupStep2ListPaymentoption, LinearLayout fragmentTopupStep2Loadouter,
        LinearLayout fragmentTopupStep2Maincontent, AppCompatButton fragmentTopupStep2Nextbutton,
        GifImageView fragmentTopupStep2Progressbar, LinearLayout nextButtonView) {
        // The base class records the binding component, the root view and the number of observed
        // local fields chosen by the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSubpaymentErrormsg = fragmentSubpaymentErrormsg;
        this.fragmentTopupStep2ChoosepT = fragmentTopupStep2ChoosepT;
        this.fragmentTopupStep2Choosetv = fragmentTopupStep2Choosetv;
        this.fragmentTopupStep2ErrormsgG = fragmentTopupStep2ErrormsgG;
        this.fragmentTopupStep2ListPaymentoption = fragmentTopupStep2ListPaymentoption;
        this.fragmentTopupStep2Loadouter = fragmentTopupStep2Loadouter;
        this.fragmentTopupStep2Maincontent = fragmentTopupStep2Maincontent;
        this.fragmentTopupStep2Nextbutton = fragmentTopupStep2Nextbutton;
        this.fragmentTopupStep2Progressbar = fragmentTopupStep2Progressbar;
        this.nextButtonView = nextButtonView;
    }

    /**
     * Each concrete binding supplies the body; getView only reflects what that body stores in
     * mView.
     */
    public abstract void setView(WalletTopUpStep2Fragment view);

    public WalletTopUpStep2Fragment getView() {
        return mView;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters. The component passed on is null.
     */
    public static FragmentEwalletTopupStep2Binding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Resolves to the two-argument overload with a null component, which then inflates with a null
     * root and attachToRoot false, so the returned tree is detached and has no parent layout
     * parameters.
     */
    public static FragmentEwalletTopupStep2Binding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentEwalletTopupStep2Binding inflate(LayoutInflater inflater,
                                                          Object component) {
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static FragmentEwalletTopupStep2Binding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot,
                                                          Object component) {
        // inflateInternal inflates fragment_ewallet_topup_step2 and returns the binding made for
        // it; the cast assumes that binding is of this type.
        return (FragmentEwalletTopupStep2Binding)inflateInternal(inflater, R.layout.fragment_ewallet_topup_step2, root, attachToRoot, component);
    }

    /**
     * Only for a view already inflated from fragment_ewallet_topup_step2, because the lookup is
     * keyed to that layout id.
     */
    public static FragmentEwalletTopupStep2Binding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentEwalletTopupStep2Binding bind(View view, Object component) {
        return (FragmentEwalletTopupStep2Binding)bind(component, view, R.layout.fragment_ewallet_topup_step2);
    }
}
