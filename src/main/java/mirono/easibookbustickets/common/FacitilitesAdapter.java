/*
 * A RecyclerView adapter that shows each facility as an icon and a name, using a data-bound row
 * layout held by its view holder.
 */
package mirono.easibookbustickets.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOFacility;
import mirono.easibookbustickets.databinding.ItemFacilityBinding;

import java.util.ArrayList;
import java.util.List;

public class FacitilitesAdapter extends RecyclerView.Adapter<FacitilitesAdapter.FacitilitesViewHolder> {

    private List<DOFacility> doFacilityList;
    private LayoutInflater layoutInflater;

    public FacitilitesAdapter(List<DOFacility> doFacilityList) {
        this.doFacilityList = new ArrayList<>();
        // The caller's list is held by reference, so getItemCount and onBindViewHolder read its
        // current contents.
        this.doFacilityList = doFacilityList;

    }

    @Override
    public int getItemCount() {
        return doFacilityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FacitilitesViewHolder holder, int position) {
        // getIcon is used as a drawable resource id for the image view.
        holder.binding.facilityIcon.setImageResource(doFacilityList.get(position).getIcon());
        holder.binding.facilityName.setText(doFacilityList.get(position).getName());
    }

    @NonNull
    @Override
    public FacitilitesViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemFacilityBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_facility, parent, false);

        return new FacitilitesViewHolder(binding);
    }


    /**
     * Keeps the row binding so that onBindViewHolder can reach the icon and name views without
     * looking them up again.
     */
    public class FacitilitesViewHolder extends RecyclerView.ViewHolder {
        private final ItemFacilityBinding binding;
        public FacitilitesViewHolder (ItemFacilityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
