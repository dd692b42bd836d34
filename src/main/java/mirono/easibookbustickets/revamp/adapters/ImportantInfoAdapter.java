/*
 * Lists companies by binding each DOCompany to one row of the item_important_info_revamp layout
 * through data binding. The adapter starts with an empty list, so the count is zero until setData
 * supplies companies. setData then replaces the list and redraws every row, and each bind hands
 * the company at that position to the layout.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.databinding.ItemImportantInfoRevampBinding;

import java.util.ArrayList;
import java.util.List;

public class ImportantInfoAdapter extends RecyclerView.Adapter<ImportantInfoAdapter.ImportantViewHolder> {


    /**
     * Companies in display order: list position n is row n.
     */
    private List<DOCompany> companyList;

    public ImportantInfoAdapter() {
        this.companyList = new ArrayList<>();
    }

    private LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        return this.companyList.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws all rows.
     */
    public void setData(List<DOCompany> companies) {
        this.companyList = companies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImportantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemImportantInfoRevampBinding dataBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_important_info_revamp, parent, false);
        return new ImportantViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportantViewHolder holder, int position) {
        holder.getBinding().setCompany(companyList.get(position));
        // Applies the new company to the views now, so a recycled row does not keep the previous
        // company while it is measured.
        holder.getBinding().executePendingBindings();
    }

    public static class ImportantViewHolder extends RecyclerView.ViewHolder {
        private final ItemImportantInfoRevampBinding binding;

        public ImportantViewHolder(ItemImportantInfoRevampBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ItemImportantInfoRevampBinding getBinding() {
            return binding;
        }
    }
}
