/*
 * Shows the signed-in user's saved cards and lets the user delete them. The fragment builds its
 * own WalletManageCardViewModel in onCreateView, registers itself as that view model's load
 * listener, and fills the list through WalletManageCardAdapter. On each resume it asks the view
 * model to reload. The view model calls onLoading, then onLoaded or onLoadFailed, and onLoaded
 * redraws from the view model's userCardParent. A delete starts from the adapter's callRemove,
 * passes through a confirmation dialog, and ends in the same onLoaded redraw.
 */
package mirono.easibookbustickets.eWallet;

import android.view.View;
import android.widget.ListView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.databinding.FragmentEwalletManageCardBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

public class WalletManageCardFragment extends BaseFragment<FragmentEwalletManageCardBinding> implements iOnWalletLoadListener, WalletManageCardAdapter.UserCardEvent {
    WalletManageCardViewModel mViewModel;
    private ListView listView;
    private WalletManageCardAdapter adapter;
    public static WalletManageCardFragment getInstance() {
        return new WalletManageCardFragment();
    }

    public MovePageListener movePageListener;


    /**
     * Each successful load with a card list replaces the adapter data. The list and the empty
     * view are toggled from the same isHasCard() check, so exactly one of them shows. A null
     * parent, a null list or an empty list all show the empty view.
     */
    private void renderWalletView(){
        if(mViewModel.userCardParent!=null && mViewModel.userCardParent.lstUserCard!=null){
            adapter.setData(mViewModel.userCardParent.lstUserCard);
        }
        binding.llCreditCard.setVisibility(mViewModel.isHasCard() ? View.VISIBLE : View.GONE);
        binding.llEmptyView.setVisibility(mViewModel.isHasCard() ? View.GONE : View.VISIBLE);


    }

    @Override
    public void callRemove(final DOWalletUserCardParent.UserCard userCard) {
        // Only a confirmed dialog sends the delete. Cancel sends nothing and leaves the list as it
        // is. The list is redrawn only after the server answers, through onLoaded.
        EBDialog.showDialogConfirmation(getContext(), EBApp.EBResources.getString(R.string.Warning),
                EBApp.EBResources.getString(R.string.are_you_sure_to_delete), "Yes, delete it",
                EBApp.EBResources.getString(R.string.Cancel), null, new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object o) {
                        mViewModel.removeUserCard(userCard);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void goToNextPage() {
        // The add-card page replaces this one. When the user comes back, onResume reloads the
        // list, so a newly added card shows up.
        replaceFragment(WalletAddCardFragment.getInstance());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_manage_card;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.ewallet_manage_card));
        // The view model, its listener and the adapter must all exist before onResume runs,
        // because onResume calls loadUserCard and the result is drawn into the adapter.
        mViewModel = new WalletManageCardViewModel(getContext());
        mViewModel.setOnWalletLoadListener(this);
        binding.setView(this);
        listView= binding.lvMainview;
        adapter = new WalletManageCardAdapter(getContext(), this);
        listView.setAdapter(adapter);


        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.ewallet_manage_card));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.ewallet_manage_card));
    }


    @Override
    public void onLoadFailed(String error) {
        hideLoading();
        // The result can arrive after the page has been left. Without a context, no dialog is
        // shown.
        if (getContext() == null)
            return;
        EBDialog.showDialogAlertWarning(getContext(), error);
    }

    @Override
    public void onLoaded() {
        hideLoading();
        renderWalletView();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not only once, so it keeps up with cards added on
        // the add-card page.
        mViewModel.loadUserCard();
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
