/*
 * Lists the rental's extra options in a RecyclerView that is bound directly to the list in
 * InMem.doCarRentalTripInputInfo. Plus and minus taps change those DOCarExtraInfo objects in
 * place, so nothing has to be copied when Next is pressed. The offer and loading views start
 * hidden and this class never shows them. Next only debounces and then asks the listener to move
 * one page on.
 */
package mirono.easibookbustickets.car;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOCarExtraInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentCarrentalExtraOptBinding;
import mirono.easibookbustickets.databinding.ListCarExtraOptionBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

/**
 * Car rental step after the rental details: the extra options loaded on the collector page, each
 * with a quantity the user sets with plus and minus (up to what is available). The quantities stay
 * on the options in InMem.doCarRentalTripInputInfo, which the fare and booking requests send.
 */
public class CarRentalExtraOptionsFragment extends BaseFragment {
    private FragmentCarrentalExtraOptBinding binding;
    public MovePageListener movePageListener;

    public static CarRentalExtraOptionsFragment newInstance(MovePageListener movePageListener) {
        CarRentalExtraOptionsFragment fragment = new CarRentalExtraOptionsFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrental_extra_opt, container, false);
        // Gives the layout this fragment as its view variable; nothing in this class wires
        // goNextPage to a click.
        binding.setView(this);
        binding.fragmentCarrentalExtraoptionOffer.setVisibility(View.GONE);
        binding.fragmentCarrentalExtraoptionLoading.setVisibility(View.GONE);
        binding.fragmentCarrentalExtraoptionDesc.setText(EBApp.EBResources.getString(R.string.ExtraService));
        binding.fragmentCarrentalExtraoptionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same list object as InMem, not a copy; a null list shows no rows.
        binding.fragmentCarrentalExtraoptionList.setAdapter(new ExtraOptionAdapter(InMem.doCarRentalTripInputInfo.getExtraOptions()));
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        if (getActivity() != null)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.ExtraService));
    }

    public void goNextPage() {
        // Uses the same 400 ms gap and shared BusDataHelper.lastClickTime as the other pages, so a
        // quick tap just after Next on the previous page is also dropped.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) return;
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        movePageListener.onPageChanged(R.id.fragment_carrental_extraoption_nextbutton, 1);
    }

    /**
     * Static, so it holds no reference to the fragment; its view holders are anonymous and fetch
     * their binding from itemView.
     */
    private static class ExtraOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<DOCarExtraInfo> options;

        ExtraOptionAdapter(List<DOCarExtraInfo> options) {
            this.options = options;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The binding stays attached to its root view, which lets onBindViewHolder get it back
            // with DataBindingUtil.getBinding.
            ListCarExtraOptionBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_car_extra_option, parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A recycled holder gets new click listeners on each bind, replacing the old ones, so
            // taps always act on the option at the current position.
            ListCarExtraOptionBinding item = DataBindingUtil.getBinding(holder.itemView);
            DOCarExtraInfo option = options.get(position);
            item.setSeat(option);
            item.listCarExtraOptionName.setText(option.getName());
            // e.g. "MYR 20.00 / day"
            item.listCarExtraOptionPrice.setText(option.getCurrency() + " " + LocaleHelper.getCurrency(option.getPrice())
                    + (TextUtils.isEmpty(option.getPricePerWhat()) ? "" : " / " + option.getPricePerWhat()));
            item.listCarExtraOptionQty.setText(String.valueOf(option.getQty()));
            item.listCarExtraOptionPlus.setOnClickListener(v -> {
                // Only the quantity text is redrawn here; the row is not rebound, so its other
                // fields keep what they showed at bind time.
                option.addQty();
                item.listCarExtraOptionQty.setText(String.valueOf(option.getQty()));
            });
            item.listCarExtraOptionMinus.setOnClickListener(v -> {
                option.reduceQty();
                item.listCarExtraOptionQty.setText(String.valueOf(option.getQty()));
            });
        }

        @Override
        public int getItemCount() {
            // A null option list counts as zero rows instead of failing.
            return options == null ? 0 : options.size();
        }
    }
}
