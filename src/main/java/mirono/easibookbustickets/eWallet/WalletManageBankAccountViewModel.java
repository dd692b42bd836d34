/*
 * Loads and deletes the user's saved bank accounts over the network and keeps the last fetched
 * result in the public bankAccountParent field. Both actions call onLoading on the registered
 * listener first, then onLoaded or onLoadFailed. Every failure reports the same generic network
 * error string, whether it is a transport error, a bad HTTP response or a body code other than 1.
 * A delete that succeeds edits the cached list in place instead of fetching again.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Iterator;

public class WalletManageBankAccountViewModel implements ViewModel {
	private Context context;
	private iOnWalletLoadListener onWalletLoadListener;
	/**
	 * Null until the first successful load. It is read by isHasCard and edited by
	 * removeBankAccount.
	 */
	public DOWalletBankAccountParent bankAccountParent;

	public WalletManageBankAccountViewModel(Context context) {
		this.context = context;
	}

	/**
	 * Stores the body only when the response passes the HTTP check and its code is 1, so a failed
	 * load keeps any earlier result.
	 */
	private void getBankAccount(Context context, String uid) {
		RestAPICall.getUserBankAccByUserID(context, uid).enqueue(new Callback<DOWalletBankAccountParent>() {
			@Override
			public void onFailure(Call<DOWalletBankAccountParent> call, Throwable t) {
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
				}
			}

			@Override
			public void onResponse(Call<DOWalletBankAccountParent> call, Response<DOWalletBankAccountParent> response) {
				LogUtil.printLogNetwork(Integer.toString(response.code()));
				if (CommUtils.isResponseOk(response)) {
					if (response.body().getCode() == 1) {
						bankAccountParent = response.body();
						if (onWalletLoadListener != null) {
							onWalletLoadListener.onLoaded();
						}
					} else {
						if (onWalletLoadListener != null) {
							onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
						}
					}
				} else {
					if (onWalletLoadListener != null) {
						onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
					}
				}
			}
		});
	}

	@Override
	public void destroy() {

	}

	/**
	 * True only when a load has succeeded and returned at least one account.
	 */
	public boolean isHasCard() {
		return bankAccountParent != null && bankAccountParent.lstUserBankAcc != null && bankAccountParent.lstUserBankAcc.size() > 0;
	}

	/**
	 * Uses the id of the profile held in InSp.
	 */
	public void loadBankAccount() {
		if (onWalletLoadListener != null) {
			onWalletLoadListener.onLoading();
		}
		getBankAccount(context, InSp.getProfile(this.context).getId());
	}

	/**
	 * Expects a prior successful loadBankAccount, because the success path walks
	 * bankAccountParent's list. The server call is given the account's user id and account id.
	 */
	public void removeBankAccount(final DOWalletBankAccountParent.BankAccount card) {
		if (onWalletLoadListener != null) {
			onWalletLoadListener.onLoading();
		}
		RestAPICall.deleteUserBankAccByID(context, card.User_ID, card.ID).enqueue(new Callback<DoDummyParent>() {
			@Override
			public void onFailure(Call<DoDummyParent> call, Throwable t) {
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
				}
			}

			@Override
			public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
				LogUtil.printLogNetwork(Integer.toString(response.code()));
				if (CommUtils.isResponseOk(response)) {
					if (response.body().getCode() == 1) {
						// Drops every cached entry whose ID matches, duplicates included, so the
						// listener can redraw from bankAccountParent without a new request.
						Iterator<DOWalletBankAccountParent.BankAccount> iter = bankAccountParent.lstUserBankAcc.iterator();
						while (iter.hasNext()) {
							String id = iter.next().ID;
							if (id.equals(card.ID))
								iter.remove();
						}
						if (onWalletLoadListener != null) {
							onWalletLoadListener.onLoaded();
						}
					} else {
						if (onWalletLoadListener != null) {
							onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
						}
					}
				} else {
					if (onWalletLoadListener != null) {
						onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
					}
				}
			}
		});
	}

	public void setOnWalletLoadListener(iOnWalletLoadListener onWalletLoadListener) {
		this.onWalletLoadListener = onWalletLoadListener;
	}
}
