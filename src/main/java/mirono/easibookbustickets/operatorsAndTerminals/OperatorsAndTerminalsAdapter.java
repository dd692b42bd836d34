/*
 * Feeds a RecyclerView from a flat list of strings. Any entry ending with ':' is a section header,
 * and every other entry is a clickable row. getItemViewType picks 0 for headers and 1 for rows,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches on
 * the holder class to set the text. Only row holders get a click listener, which passes the row's
 * displayed text, not its position, to OnItemClickListener.
 */
package mirono.easibookbustickets.operatorsAndTerminals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

import java.util.List;

public class OperatorsAndTerminalsAdapter extends RecyclerView.Adapter {
    /**
     * The list order is the display order; headers and rows are told apart only by the trailing
     * colon.
     */
    private List<String> items;
    private OnItemClickListener onItemClickListener;


    public OperatorsAndTerminalsAdapter(List<String> items, OnItemClickListener onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: "Bus:" gives type 0 and "Bus Terminals" gives type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // Determine the view type based on whether the item ends with ':'
        return items.get(position).endsWith(":") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class always matches the view type, since onCreateViewHolder builds
        // CategoryViewHolder only for type 0.
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).bind(items.get(position));
        } else {
            ((ItemViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflate header layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
            return new CategoryViewHolder(view);
        } else {
            // Inflate item layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_operator, parent, false);
            return new ItemViewHolder(view, onItemClickListener);
        }
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryTitle;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTitle = itemView.findViewById(R.id.categoryTitle);
        }

        void bind(String title) {
            // replace removes every colon, not only the trailing one, so "Bus:" is shown as "Bus".
            categoryTitle.setText(title.replace(":",""));
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemTitle;

        ItemViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.itemTitle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text read here is what bind set, so the listener gets the item string
                    // unchanged, for example "Ferry Operators".
                    String itemName = getItemTitle(ItemViewHolder.this).getText().toString();
                    listener.onItemClick(itemName);
                }
            });
        }

        /**
         * Static accessor the click listener uses to reach this holder's title view.
         */
        static TextView getItemTitle(ItemViewHolder holder) {
            return holder.itemTitle;
        }

        void bind(String title) {
            itemTitle.setText(title);
        }
    }

    /**
     * Receives the clicked row's text; header rows never call it because they have no click
     * listener.
     */
    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
