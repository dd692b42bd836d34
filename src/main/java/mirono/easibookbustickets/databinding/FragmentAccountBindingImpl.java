/*
 * Connects the account screen to its fragment and view model: it caches every view by slot, wires
 * fifteen click listeners to fragment methods and shows the view model's current version string.
 * Pending work is kept in the mDirtyFlags bit mask, described by the flag mapping at the end.
 * Setters and the field-change callback set bits and request a rebind. executeBindings then takes
 * and clears the mask under the lock and updates only what those bits require. Clicks return
 * through _internalCallbackOnClick with the source id each listener was created with, and a switch
 * forwards them to the fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.swipeToRefreshView, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.account_avatar, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.editAvatar, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.nonLoginView, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvAccountName, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvAccountEmail, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.easiPointView, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.divider, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.executable_easipoint_label, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvExecutablePoint, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.dividerVertical, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.non_executable_easipoint_label, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvNonExecutablePoint, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.myAccountView, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btn_logout, 31);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views named by slot number have no id in the layout: mboundView0 is the root, mboundView16
     * shows the version text and the rest only receive click listeners.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView12;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView15;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView16;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback386;
    /**
     * Each listener is created once in the constructor with a fixed source id and reused on every
     * bind; that id, not the number in the field name, decides which fragment method a click
     * reaches.
     */
    private final android.view.View.OnClickListener mCallback388;
    private final android.view.View.OnClickListener mCallback394;
    private final android.view.View.OnClickListener mCallback382;
    private final android.view.View.OnClickListener mCallback384;
    private final android.view.View.OnClickListener mCallback390;
    private final android.view.View.OnClickListener mCallback392;
    private final android.view.View.OnClickListener mCallback380;
    private final android.view.View.OnClickListener mCallback387;
    private final android.view.View.OnClickListener mCallback389;
    private final android.view.View.OnClickListener mCallback383;
    private final android.view.View.OnClickListener mCallback393;
    private final android.view.View.OnClickListener mCallback385;
    private final android.view.View.OnClickListener mCallback381;
    private final android.view.View.OnClickListener mCallback391;

    public FragmentAccountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 32 is the array size, covering slots 0 to 31, with 31 the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable registration slot, used at index 0 for
        // vm.currentVersion.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            );
        // Each view that carries a listener or text binding has its tag set to null once it is
        // stored; views reached only by id keep theirs.
        this.ExecuteableEasiPointInfo.setTag(null);
        this.NonExecuteableEasiPointInfo.setTag(null);
        this.btnLogin.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.referAndEarnView.setTag(null);
        // Links this binding to the root view so a later lookup from the root returns it.
        setRootTag(root);
        // listeners
        mCallback386 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id handed back to _internalCallbackOnClick;
        // mCallback388 gets 9, which the switch routes to goToRecentSearch.
        mCallback388 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback394 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 15);
        mCallback382 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback384 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback390 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        mCallback392 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback380 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback387 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback389 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback383 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback393 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        mCallback385 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback381 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback391 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        // Runs after every listener field is assigned, because the first pass attaches them all to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but executeBindings tests mask 0xb (0x8 | 0x2 | 0x1), so the
                // first pass both attaches listeners and reads the version. Listeners are attached
                // again only when invalidateAll is called again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(50, vm) calls setVm and returns true; an id other than 50 or 47
        // changes neither variable and returns false.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.AccountViewModel) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.AccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@androidx.annotation.Nullable mirono.easibookbustickets.revamp.viewmodels.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass reads currentVersion from the new
            // view model and moves the observation to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setView(@androidx.annotation.Nullable mirono.easibookbustickets.revamp.views.account.AccountFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 lies outside both masks executeBindings tests, so a new fragment triggers no
            // view update; clicks read mView when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered vm.currentVersion, is handled; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentVersion(androidx.databinding.ObservableField<java.lang.String> VmCurrentVersion, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true, which lets the base class schedule a pass;
        // any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.revamp.viewmodels.AccountViewModel vm = mVm;
        java.lang.String vmCurrentVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentVersion = null;

        // A change to only the fragment (0x4) skips this block, since the version depends solely
        // on the view model and its field.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.currentVersion
                    vmCurrentVersion = vm.currentVersion;
                }
                // Points observation slot 0 at the current field, or clears it when vm or the
                // field is null, so an earlier view model's field stops triggering rebinds.
                updateRegistration(0, vmCurrentVersion);


                // A null vm or field leaves the string null, and that null is still passed to
                // setText below.
                if (vmCurrentVersion != null) {
                    // read vm.currentVersion.get()
                    vmCurrentVersionGet = vmCurrentVersion.get();
                }
        }
        // Runs only on a pass that includes 0x8, which only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ExecuteableEasiPointInfo.setOnClickListener(mCallback382);
            this.NonExecuteableEasiPointInfo.setOnClickListener(mCallback383);
            this.btnLogin.setOnClickListener(mCallback381);
            this.infoView.setOnClickListener(mCallback380);
            this.mboundView10.setOnClickListener(mCallback389);
            this.mboundView11.setOnClickListener(mCallback390);
            this.mboundView12.setOnClickListener(mCallback391);
            this.mboundView13.setOnClickListener(mCallback392);
            this.mboundView14.setOnClickListener(mCallback393);
            this.mboundView15.setOnClickListener(mCallback394);
            this.mboundView5.setOnClickListener(mCallback384);
            this.mboundView6.setOnClickListener(mCallback385);
            this.mboundView7.setOnClickListener(mCallback386);
            this.mboundView9.setOnClickListener(mCallback388);
            this.referAndEarnView.setOnClickListener(mCallback387);
        }
        // Uses the same mask as the read above, so the text is set exactly when the string was
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, vmCurrentVersionGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.revamp.views.account.AccountFragment view = mView;



        // mView is read once into a local, so the null check and the call use the same reference;
        // with no fragment set every click is dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // Each case calls one no-argument fragment method, and the clicked view is not passed
            // on. For example btnLogin's mCallback381 carries 2 and reaches goToLogInPage, and
            // mboundView15's mCallback394 carries 15 and reaches logOut.
            switch(sourceId) {
                case 1: {
                    view.goToProfilePage();
                    break;
                }
                case 4: {
                    view.showNonExecutableEasiPointInfo();
                    break;
                }
                case 13: {
                    view.openPrivacyPolicy();
                    break;
                }
                case 6: {
                    view.goToFavoritePassengerPage();
                    break;
                }
                case 3: {
                    view.showExecutableEasiPointInfo();
                    break;
                }
                case 2: {
                    view.goToLogInPage();
                    break;
                }
                case 15: {
                    view.logOut();
                    break;
                }
                case 5: {
                    view.goToMyVoucher();
                    break;
                }
                case 14: {
                    view.openTermAndCondition();
                    break;
                }
                case 8: {
                    view.goToReferAndEarning();
                    break;
                }
                case 7: {
                    view.goToAccountSettingPage();
                    break;
                }
                case 10: {
                    view.goToEasiPointEarning();
                    break;
                }
                case 12: {
                    view.openAboutUs();
                    break;
                }
                case 11: {
                    view.goToHelpCenter();
                    break;
                }
                case 9: {
                    view.goToRecentSearch();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentVersion
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
