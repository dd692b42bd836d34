/*
 * Lists each bookable resource of the chosen ferry trip with adult and child quantity controllers.
 * Selections are written straight into the DOBRFResources objects held in
 * InMem.doFerryTripInputInfo. For each resource, the cap is the smaller of its free capacity and
 * the trip's maxPax. Each controller's maximum is that cap minus the other controller's selection,
 * updated whenever either changes. Next reports to whichever listener newInstance set.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.databinding.FragmentFerryBrfResourcesBinding;
import mirono.easibookbustickets.databinding.ItemBrfResourcesBinding;

import java.util.List;

/**
 * Booking step of ferries with bookable resources (loaded after the passengers into
 * InMem.doFerryTripInputInfo): the user picks how many adults and children take each resource, up
 * to its free capacity and the number of passengers; Next goes on to the itinerary. Both the
 * revamped flow and the older FerryMainActivity open it.
 */
public class FerryBRFResourcesFragment extends BaseFragment<FragmentFerryBrfResourcesBinding> {

    /**
     * Set when the older ferry flow (FerryMainActivity) opens this step; Next then reports this
     * page's button id to it.
     */
    private MovePageListener oldFlowListener;

    /**
     * Only the old-flow listener is set here. Because that listener is checked first on Next, the
     * inherited movePageListener is not used.
     */
    public static FerryBRFResourcesFragment newInstance(MovePageListener movePageListener) {
        FerryBRFResourcesFragment fragment = new FerryBRFResourcesFragment();
        fragment.oldFlowListener = movePageListener;
        return fragment;
    }

    /**
     * Sets the inherited movePageListener. The product type is kept in the arguments Bundle under
     * the key "productType".
     */
    public static FerryBRFResourcesFragment newInstance(NewMovePageListener movePageListener, int productType) {
        FerryBRFResourcesFragment fragment = new FerryBRFResourcesFragment();
        fragment.movePageListener = movePageListener;
        Bundle b = new Bundle();
        b.putInt("productType", productType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ferry_brf_resources;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.Ferry));
        binding.setView(this);
        // The list and maxPax are read once, when the view is built. The adapter keeps using these
        // values afterwards.
        List<DOBRFResources> resources = InMem.doFerryTripInputInfo.getDoBrfResourcesList();
        int maxPax = InMem.doFerryTripInputInfo.getMaxPax();
        binding.rvFerryBRFResources.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFerryBRFResources.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated through data binding, so onBindViewHolder can get the binding back from
                // itemView with getBinding.
                ItemBrfResourcesBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_brf_resources, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is needed.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemBrfResourcesBinding item = DataBindingUtil.getBinding(holder.itemView);
                DOBRFResources resource = resources.get(position);
                item.setResources(resource);
                // Applies the new resource's bindings at once, so a recycled row does not briefly
                // show the previous resource.
                item.executePendingBindings();
                // For example, a free capacity of 5 and a maxPax of 3 give a cap of 3. With 1
                // child already selected, adults can go up to 2.
                int max = Math.min(resource.getFreeCapacity(), maxPax);
                item.adultController.setTitle(getString(R.string.Adult));
                item.adultController.setMaxValue(max - resource.getChildQtySelected());
                item.adultController.setText(String.valueOf(resource.getAdultQtySelected()));
                // Each adult change lowers or raises the child maximum, so adults plus children
                // never exceed the cap.
                item.adultController.setEbQuantityControllerListener(qty -> {
                    resource.setAdultQtySelected(qty);
                    item.childController.setMaxValue(max - resource.getAdultQtySelected());
                });
                item.childController.setTitle(getString(R.string.Child));
                item.childController.setMaxValue(max - resource.getAdultQtySelected());
                item.childController.setText(String.valueOf(resource.getChildQtySelected()));
                item.childController.setEbQuantityControllerListener(qty -> {
                    resource.setChildQtySelected(qty);
                    item.adultController.setMaxValue(max - resource.getChildQtySelected());
                });
            }

            @Override
            public int getItemCount() {
                // A null resource list shows no rows.
                return resources == null ? 0 : resources.size();
            }
        });
        // mode 8 opens the itinerary
        binding.fragmentFerryBrfResoucesNextbutton.setOnClickListener(v -> {
            // The old-flow listener is checked first. A fragment made by the two-argument factory
            // leaves it null and falls through to movePageListener.
            if (oldFlowListener != null)
                oldFlowListener.onPageChanged(R.id.fragment_ferry_brf_resouces_nextbutton, 1);
            else
                movePageListener.onPageChanged(8, 1);
        });
    }
}
