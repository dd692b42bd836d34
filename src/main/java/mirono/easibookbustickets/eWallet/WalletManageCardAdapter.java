/*
 * List adapter for the user's saved payment cards. setData replaces the rows, and getView binds
 * each card to a new item layout and picks its brand icon. Remove taps reach the UserCardEvent
 * through callRemoveCard.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.databinding.ItemWalletUserCardBinding;

import java.util.ArrayList;
import java.util.List;

public class WalletManageCardAdapter extends BaseAdapter {
	private UserCardEvent userCardEvent;
	private LayoutInflater inflater;
	private List<DOWalletUserCardParent.UserCard> list = new ArrayList<>();

	public WalletManageCardAdapter(Context activity, UserCardEvent
			userCardEvent) {
		this.userCardEvent = userCardEvent;
		list = new ArrayList<>();
		inflater = (LayoutInflater) activity.getSystemService(Context
				.LAYOUT_INFLATER_SERVICE);
	}

	public void callRemoveCard(DOWalletUserCardParent.UserCard card) {
		userCardEvent.callRemove(card);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The recycled view is ignored, and a fresh binding is inflated for every row.
		ItemWalletUserCardBinding binding = DataBindingUtil.inflate
				(inflater, R.layout.item_wallet_user_card, parent, false);
		DOWalletUserCardParent.UserCard item = getItem(position);
		binding.setCard(item);
		binding.setAdapter(this);
		if (item != null) {
			// A Card_Type of "Master" gives the payment_master image and "Visa" gives
			// payment_visa. Any other value gives the debit image. Matching is exact and case
			// sensitive.
			binding.ivItemCardType.setImageResource(item.Card_Type.equals
					("Master") ? R.drawable.payment_master : item.Card_Type
					.equals("Visa") ? R.drawable.payment_visa : R.drawable
					.cardtype_debit);
		}
		return binding.getRoot();
	}

	/**
	 * Copies the rows into the adapter's own list and refreshes the view.
	 */
	public void setData(List<DOWalletUserCardParent.UserCard> lstUserCard) {
		this.list.clear();
		this.list.addAll(lstUserCard);
		notifyDataSetChanged();
	}

	@Override
	public DOWalletUserCardParent.UserCard getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public interface UserCardEvent {
		public void callRemove(DOWalletUserCardParent.UserCard card);
	}
}
