/*
 * Feeds wallet transactions to an expandable list grouped under date headers. _listHeader fixes
 * the group order and _listDataChild maps each header to its rows. Every group position resolves
 * to a header and then to its list. setData optionally clears, filters by direction and groups
 * with formatDate11. addMoreData appends without filtering and groups with formatDate9. Both end
 * with notifyDataSetChanged so the list redraws.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent.DOWalletTransaction;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletTransactionAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> _listHeader;
    private HashMap<String, List<DOWalletTransaction>> _listDataChild;
    /**
     * The inflater is fetched once here and reused by both row view methods.
     */
    private LayoutInflater infalInflater;

    public WalletTransactionAdapter(Context context) {
        this.context = context;
        infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        _listHeader = new ArrayList<String>();
        _listDataChild = new HashMap<String, List<DOWalletTransaction>>();
    }

    /**
     * Appends to the current groups. A new date header goes to the end, so groups follow
     * first-seen order and rows keep input order. For example, dates A, B, A give headers [A, B]
     * with two rows under A.
     */
    public void addMoreData(List<DOWalletTransaction> walletTransactionList) {
        for (DOWalletTransaction walletTransaction : walletTransactionList) {
            String groupName = FormatUtil.formatDate9(walletTransaction.CreateDate);
            List<DOWalletTransaction> statements;
            if (_listDataChild.containsKey(groupName)) {
                statements = _listDataChild.get(groupName);
                statements.add(walletTransaction);
            } else {
                _listHeader.add(groupName);
                statements = new ArrayList<>();
                statements.add(walletTransaction);
            }
            // For an existing header this re-puts the same list, so the map is unchanged apart
            // from the added row.
            _listDataChild.put(groupName, statements);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DOWalletTransaction walletTransaction = getChild(groupPosition, childPosition);
        if (convertView == null) {
            // Row views are inflated only when there is nothing to recycle; recycled views get
            // every field overwritten below.
            convertView = infalInflater.inflate(R.layout.item_wallet_transaction_item, null);
        }

        TextView itemTransactionType = convertView.findViewById(R.id.item_transaction_type);
        TextView itemTransactionTime = convertView.findViewById(R.id.item_transaction_time);
        TextView itemTransactionAmountCurrency = convertView.findViewById(R.id.item_wallet_amount_currency);
        itemTransactionType.setText(walletTransaction.TransactionType);
        itemTransactionTime.setText(FormatUtil.formatDate8(walletTransaction.CreateDate));
        ((ImageView) convertView.findViewById(R.id.img_transaction_type)).
                setImageResource(walletTransaction.getImageResource());

        // For example, an incoming transaction in RM of 10 shows "+ RM " followed by the
        // wallet-formatted 10; outgoing rows use "-" and the money-out colour.
        itemTransactionAmountCurrency.setText((walletTransaction.isMoneyIn() ? "+" : "-") + " "
                + walletTransaction.getSourceCurrencyForView() + " "
                + LocaleHelper.getCurrencyForWalletTransaction(walletTransaction.Source_Amount));
        if (walletTransaction.isMoneyIn()) {
            itemTransactionAmountCurrency.setTextColor(ContextCompat.getColor(context, R.color.ewallet_money_in));
        } else {
            itemTransactionAmountCurrency.setTextColor(ContextCompat.getColor(context, R.color.ewallet_money_out));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Resolves the group through its header, so groupPosition must be within _listHeader.
        return this._listDataChild.get(this._listHeader.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return this._listHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.item_wallet_transaction_group, null);
        }

        TextView groupName = convertView.findViewById(R.id.title_group);

        groupName.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * transactionType filters the rows. "MONEY_IN" keeps incoming entries, "MONEY_OUT" keeps
     * outgoing ones, and any other value keeps all; it must not be null. When
     * isWithGroupName is false, existing data is cleared first; otherwise rows are appended.
     */
    public void setData(List<DOWalletTransaction> statementsList, boolean isWithGroupName, String transactionType) {

        // With isWithGroupName true, rows are merged into existing groups. A row whose date
        // matches an existing header joins that group, and new headers are appended at the end.
        if (!isWithGroupName) {
            _listDataChild.clear();
            _listHeader.clear();
        }
        String inOut = transactionType;
        for (DOWalletTransaction walletTransaction : statementsList) {
            // "ALL" falls through with no skip, so every row reaches the grouping step.
            if (inOut.equals("ALL")) {
            } else if (inOut.equals("MONEY_IN") && !walletTransaction.isMoneyIn())
                continue;
            else if (inOut.equals("MONEY_OUT") && walletTransaction.isMoneyIn())
                continue;
            String groupName = FormatUtil.formatDate11(walletTransaction.CreateDate);
            List<DOWalletTransaction> statements;
            if (_listDataChild.containsKey(groupName)) {
                statements = _listDataChild.get(groupName);
                statements.add(walletTransaction);
            } else {
                _listHeader.add(groupName);
                statements = new ArrayList<>();
                statements.add(walletTransaction);
            }
            _listDataChild.put(groupName, statements);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public DOWalletTransaction getChild(int groupPosition, int childPosition) {
        return this._listDataChild.get(this._listHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within the group, so they repeat across groups.
        return childPosition;
    }
}
