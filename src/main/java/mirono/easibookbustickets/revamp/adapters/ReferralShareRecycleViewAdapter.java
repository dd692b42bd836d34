/*
 * Shows share choices as rows with an icon and a name. Tapping a row passes its item to the Share
 * callback given to the constructor, which carries out the share. The adapter keeps the list it
 * was given and never changes it.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOReferralShare;

import java.util.List;

public class ReferralShareRecycleViewAdapter extends RecyclerView.Adapter<ReferralShareRecycleViewAdapter.ViewHolder> {
    private List<DOReferralShare> data;

    /////////////////////
    // Constructor
    /////////////////////

    public ReferralShareRecycleViewAdapter(List<DOReferralShare> content, Share sh) {
        // The list is kept by reference, and the row count follows its size.
        data = content;
        share = sh;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    ////////////////////////////
    // View Holder
    ////////////////////////////

    public class ViewHolder extends RecyclerView.ViewHolder {
        public DOReferralShare item;
        View view;
        ConstraintLayout container;
        ImageView icon;
        TextView name;

        ViewHolder(View v) {
            super(v);
            view = v;
            container = v.findViewById(R.id.item_referral_share_item);
            icon = v.findViewById(R.id.item_referral_share_item_icon);
            name = v.findViewById(R.id.item_referral_share_item_text);
        }
    }

    //////////////////////////
    // Data Handling (Bindings)
    //////////////////////////

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DOReferralShare curItem = data.get(position);
        String name = curItem.getName();
        int iconRes = curItem.getIcon();

        // The icon is a drawable resource id taken from the item and loaded through the app-wide
        // resources rather than the row's context.
        Drawable iconDrawable = EBApp.getEBResources().getDrawable(iconRes);
        holder.icon.setImageDrawable(iconDrawable);
        holder.icon.setVisibility(View.VISIBLE);

        holder.name.setText(name);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at each bind and the listener is replaced every time, so a
                // tap reports the item the row shows now.
                ReferralShareRecycleViewAdapter.this.share.performShareAction(curItem);
            }
        });
    }

    //////////////////////////
    // LifeCycle
    //////////////////////////

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_referral_share_item, parent, false);
        return new ViewHolder(view);
    }

    ///////////////
    // Interface
    ///////////////

    public interface Share {
        // Perform an action in the interface to make a share on the current item
        void performShareAction(DOReferralShare cItem);
    }

    /**
     * Set once in the constructor and used for every row's tap.
     */
    private Share share;
}
