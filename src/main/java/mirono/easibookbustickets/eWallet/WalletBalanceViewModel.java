/*
 * Backs the wallet balance screen. It holds a copy of the wallets read from InMem, formats
 * balance, interest and reward figures for the views, and runs the network actions the screen
 * triggers. Each action reports through the one iOnWalletLoadListener set with
 * setOnWalletLoadListener, calling onLoading and then onLoaded or onLoadFailed. Posting interest
 * chains into loadWallets on success, and loadWallets and showInterest replace the cached wallets
 * with the InMem value once the refresh reports loaded. The terms request is guarded by isLoading
 * so only one runs at a time.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.LinkedHashMap;

public class WalletBalanceViewModel implements ViewModel {
	private Context context;
	private DOWallets mWallets;
	/**
	 * Set while the terms request is in flight and cleared in both of its callbacks, so a failed
	 * request does not block later calls.
	 */
	public boolean isLoading = false;
	private iOnWalletLoadListener onWalletLoadListener;
	private boolean isShowInterest = false;

	/**
	 * The interest flag starts true here, overriding the false field default, and nothing in this
	 * class sets it back to false.
	 */
	public WalletBalanceViewModel(Context context) {
		this.context = context;
		this.mWallets = InMem.getWallets(context);
		isShowInterest = true;
	}

	@Override
	public void destroy() {

	}

	/**
	 * Posts interest for the profile's user id. It counts as success only when the HTTP check
	 * passes and the body code is 1, and then the wallets are reloaded so the new figures appear.
	 * Any other reply reports the server message if a body exists, else the generic network error.
	 */
	public void doInsertInterest() {
		if (onWalletLoadListener != null) {
			onWalletLoadListener.onLoading();
		}
		String uid = InSp.getProfile(context).getId();
		RestAPICall.insertInterestByUserID(context, uid).enqueue(new
				Callback<DoDummyParent>() {
					@Override
					public void onFailure(Call<DoDummyParent> call, Throwable t) {
						if (onWalletLoadListener != null) {
							onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
						}
					}

					@Override
					public void onResponse(Call<DoDummyParent>
					                               call, Response<DoDummyParent> response) {
						LogUtil.printLogNetwork(Integer.toString
								(response.code()));
						if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
							loadWallets();
						} else {
							if (onWalletLoadListener != null) {
								onWalletLoadListener
										.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
							}
						}
					}
				});
	}

	public String getBalance(DOWallets.DOWallet wallet) {
		return LocaleHelper.getCurrency(wallet.Available_Balance);
	}

	/**
	 * Adds interest earned to the available balance before formatting, so 10 available with 0.25
	 * earned is shown as the currency form of 10.25.
	 */
	public String getBalanceTotal(DOWallets.DOWallet wallet) {
		return LocaleHelper.getCurrency(wallet.Available_Balance + wallet
				.InterestEarned);
	}

	public String getInterestEarned(DOWallets.DOWallet wallet) {
		return LocaleHelper.getCurrency(wallet.InterestEarned);
	}

	/**
	 * Two decimals plus a suffix, so a rate of 3.5 becomes "3.50% p.a".
	 */
	public String getInterestRate(DOWallets.DOWallet wallet) {
		return String.format("%.2f", wallet.InterestRate) + "% p.a";
	}

	/**
	 * Builds HTML for the info text. With no wallets, or with remarks and reward text that join to
	 * an empty string, the fixed wallet_cash_info resource is used. Otherwise a leading break is
	 * added and each newline becomes two breaks, so A newline B turns into "<br/>A<br/><br/>B".
	 */
	String getRemarkContent(Context mContext) {
		String content = mWallets == null ? "" : mWallets.getRemarks() +
				mWallets.getContentRewardCash();
		if (TextUtils.isEmpty(content)) {
			return mContext.getString(R.string.wallet_cash_info);
		} else {
			return "<br/>" + content.replaceAll("\n", "<br/><br/>");
		}
	}

	public String getRewardCashBonus(DOWallets.DOWallet wallet) {
		return LocaleHelper.getCurrency(wallet.RewardAmount);
	}

	public void getTermnCondition() {
		// Ignores repeated calls while a request is pending.
		if (this.isLoading) {
			return;
		}
		this.isLoading = true;
		if (onWalletLoadListener != null) {
			onWalletLoadListener.onLoading();
		}

		RestAPICall.GetTermnConditionForWallet(context).enqueue(new Callback<DOPrivacyPolicy>() {
			@Override
			public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
				LogUtil.printError(t.toString());
				isLoading = false;
				if
						(onWalletLoadListener != null) {
					onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
				}
			}

			@Override
			public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
				isLoading = false;
				if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
					DOPrivacyPolicy iModel = response.body();
					String htmlPage = iModel.getHTMLPagePolicy();
					if (!TextUtils.isEmpty(htmlPage)) {
						// Removes the modal class names, the hidden attribute and both
						// close-button forms before the page is shown in the info dialog.
						htmlPage = htmlPage.replace("modal fade", "").replace("modal-dialog modal-lg", "").
								replace("aria-hidden=\"true\"", "").
								replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" >X</button>", " ").
								replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">X</button>", " ");
					}
					if (onWalletLoadListener != null) {
						onWalletLoadListener.onLoaded();
					}
					// onLoaded is sent before the dialog opens, and the dialog gets the page even
					// when it came back empty.
					EBDialog.showDialogInfo(context, "", htmlPage);
				} else {
					LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
					if (onWalletLoadListener != null) {
						onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
					}
				}
			}
		});
	}

	/**
	 * Makes one entry per distinct currency code among the wallets, keyed and labelled by that
	 * code, in wallet order. A repeated code keeps its first position. Null or empty wallet data
	 * gives an empty map.
	 */
	public LinkedHashMap<String, DOItemValueSet> getWalletCurrencyList() {
		LinkedHashMap<String, DOItemValueSet> result = new LinkedHashMap<>();
		if (mWallets == null || mWallets.getLstWalletAccount() == null ||
				mWallets.getLstWalletAccount().size() == 0) {
			return result;
		}
		for (DOWallets.DOWallet doWallet : mWallets.getLstWalletAccount()) {
			DOItemValueSet currency = new DOItemValueSet(doWallet.getCurrencyCodeForView(), doWallet.getCurrencyCodeForView(), null);
			result.put(currency.getValue(), currency);
		}
		return result;
	}

	public DOWallets getWallets() {
		return mWallets;
	}

	public boolean isShowInterest() {
		return isShowInterest;
	}

	public void loadWallets() {
		WalletUtil.refreshWallet(context, new iOnWalletLoadListener() {
			@Override
			public void onLoading() {
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoading();
				}

			}

			@Override
			public void onLoaded() {
				// Refreshes the cached copy before notifying, so getters called from onLoaded see
				// the InMem value.
				mWallets = InMem.getWallets(context);
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoaded();
				}
			}

			@Override
			public void onLoadFailed(String errorMsg) {
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoadFailed(errorMsg);
				}
			}
		});


	}

	public void setOnWalletLoadListener(iOnWalletLoadListener
			                                    onWalletLoadListener) {
		this.onWalletLoadListener = onWalletLoadListener;
	}

	/**
	 * Runs the same refresh as loadWallets, but turns the interest flag on first.
	 */
	public void showInterest() {
		isShowInterest = true;
		WalletUtil.refreshWallet(context, new iOnWalletLoadListener() {
			@Override
			public void onLoading() {
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoading();
				}
			}

			@Override
			public void onLoaded() {
				mWallets = InMem.getWallets(context);
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoaded();
				}
			}

			@Override
			public void onLoadFailed(String errorMsg) {
				if (onWalletLoadListener != null) {
					onWalletLoadListener.onLoadFailed(errorMsg);
				}
			}
		});
	}
}
