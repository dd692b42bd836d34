/*
 * Lists saved search-history entries and lets the user rerun or delete one. onCreate gets a
 * RecentSearchViewModel. onCreateView wires the adapter, requests the history and observes
 * searchHistoryLiveData, whose lists replace the adapter's contents. A tapped entry goes to
 * processRecentSearch with the view model. A delete removes that row through EBApp.daoSession,
 * requests the history again and posts an EventBus event so other subscribers can refresh.
 * performSearch builds an Intent carrying a saved search as extras.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnItemListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSearchHistoryDao;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentRecentsearchBinding;
import mirono.easibookbustickets.ferry.FerryMainActivity;
import mirono.easibookbustickets.revamp.adapters.HomeRecentSearchAdapter;
import mirono.easibookbustickets.revamp.adapters.VerticalSpaceItemRecyclerView;
import mirono.easibookbustickets.revamp.viewmodels.RecentSearchViewModel;
import mirono.easibookbustickets.train.TrainMainActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecentSearchFragment extends BaseFragment<FragmentRecentsearchBinding> {

    RecentSearchViewModel viewModel;

    HomeRecentSearchAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_recentsearch;
    }

    List<DOSearchHistory> list;

    public interface RecentSearchActivityInterface {
        BaseFragment presetSearchInfo(BaseFragment fragment);
    }

    public interface RecentSearchFragmentInterface {

        void updateRecentSearch();
        void presetSearchInfo();
    }

    private void getRecentSearchList() {
        // Asks the view model for history with a count of 5. Results arrive through
        // searchHistoryLiveData, and removeRecentSearch reuses this call to reload after a delete.
        viewModel.getSearchHistory(5);
    }

    private void observeData() {
        // Each emission replaces the adapter's whole list. Observing with the view lifecycle owner
        // ties the callback to the view rather than to the fragment.
        viewModel.searchHistoryLiveData.observe(getViewLifecycleOwner(), it -> {
            LogUtil.printError("RecentSearchFragment:::" + it.size());
            adapter.setSearchHistoryList(it);
        });
    }

    public static RecentSearchFragment newInstance() {
        RecentSearchFragment fragment = new RecentSearchFragment();
        // Attaches an empty arguments Bundle, so getArguments() returns non-null even though no
        // keys are set.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment. It is created here so it
        // exists before onCreateView requests and observes the history.
        viewModel = new ViewModelProvider(this).get(RecentSearchViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.title_RecentSearch));

        adapter = new HomeRecentSearchAdapter(getContext());
        adapter.setShowOptional(true);
        binding.fragmentRecentsearchList.setAdapter(adapter);
        // Adds a gap of the default_margin dimension, in pixels, between list items.
        binding.fragmentRecentsearchList.addItemDecoration(new VerticalSpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
        binding.fragmentRecentsearchList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The notice is cut to one line, so the two joined sentences may be truncated. The full
        // text is available by tapping the notice.
        binding.noticeInfoView.tvNoticeInfo.setMaxLines(1);
        binding.noticeInfoView.tvNoticeInfo.setText(getString(R.string.RecentSearchDesc1)
                + ". " + getString(R.string.recent_search_will_updated_when_you_search_again));

        getRecentSearchList();
        observeData();
        // Edit is a no-op here. A tap reruns the saved search through processRecentSearch, and
        // delete goes through removeRecentSearch.
        adapter.setOnItemListener(new OnItemListener<DOSearchHistory>() {
            @Override
            public void onItemEdit(DOSearchHistory doSearchHistory) {
            }

            @Override
            public void onItemClick(DOSearchHistory doSearchHistory) {
                processRecentSearch(doSearchHistory, viewModel);
            }

            @Override
            public void onItemDelete(DOSearchHistory doSearchHistory) {
                removeRecentSearch(doSearchHistory);
            }
        });

        binding.noticeInfoView.getRoot().setOnClickListener(view -> {
            // Builds an HTML bullet list of the same two strings for the info dialog, which shows
            // the full text the one-line notice truncates.
            String desc= "<ul>"+"<li>"+getString(R.string.RecentSearchDesc1)+"</li>"+
                    "</br>"+ "<li>"+getString(R.string.recent_search_will_updated_when_you_search_again)+"</li>"+
                    "<ul>";
            EBDialog.showDialogInfo(getContext(), getString(R.string.more_info), desc);
        });

    }

    public void openLegendDialog() {
        // getContext() is null when the fragment is not attached, and in that case no dialog is
        // built.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(true);
            builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            // The layout is inflated with no parent, because the dialog becomes its container
            // through setView.
            View legendView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recentsearch_legend, null);
            TextView tv1 = (TextView)legendView.findViewById(R.id.fragment_recent_search_legend_desc_1);
            TextView tv2 = (TextView)legendView.findViewById(R.id.fragment_recent_search_legend_desc_2);
            tv1.setText(EBApp.getEBResources().getText(R.string.RecentSearchPopupDesc1));
            tv2.setText(EBApp.getEBResources().getText(R.string.RecentSearchPopupDesc2));
            builder.setView(legendView);

            Dialog dialog = builder.create();
            // The slide animation style must be set on the window before show(). The check covers
            // getWindow() returning null.
            if(dialog.getWindow() != null) {
                dialog.getWindow()
                        .getAttributes().windowAnimations = R.style.DialogRightAnimation;
            }
            dialog.show();
        }
    }

    public void performSearch(DOSearchHistory doSearchHistory) {
        // Reads every stored field of the history entry. CommUtils.PRODUCT.getById turns the
        // numeric product type into a type name, and that name selects which main activity
        // receives the search.
        Integer productType = doSearchHistory.getProductType();
        DOPlace departStation = doSearchHistory.getDepartDOPlaceObj();
        DOPlace arriveStation = doSearchHistory.getArriveDOPlaceObj();
        String productName = CommUtils.PRODUCT.getById(productType).getType();

        Date departDate = doSearchHistory.getDepartDate();
        Date returnDate = doSearchHistory.getReturnDate();
        Boolean isRoundTrip = doSearchHistory.getIsRoundTrip();
        Integer passengerCount = doSearchHistory.getPax();

        Intent mainIntent = null;
        switch (productName) {
            case "train":
                mainIntent = new Intent(getActivity(), TrainMainActivity.class);
                break;
            case "ferry":
                mainIntent = new Intent(getActivity(), FerryMainActivity.class);
                break;
            case "bus":
                mainIntent = new Intent(getActivity(), FerryMainActivity.class);
                break;
            default:
                mainIntent = new Intent(getActivity(), FerryMainActivity.class);
        }

        // The saved route, dates, round-trip flag and passenger count travel as extras under these
        // fixed keys. is_recent_search is always true here. The receiving activity must read the
        // same key names.
        mainIntent.putExtra("is_recent_search", true);
        mainIntent.putExtra("is_round_trip", isRoundTrip);
        mainIntent.putExtra("depart_location", departStation);
        mainIntent.putExtra("arrive_location", arriveStation);
        mainIntent.putExtra("depart_date", departDate);
        mainIntent.putExtra("return_date", returnDate);
        mainIntent.putExtra("pax", passengerCount);

        startActivity(mainIntent);

    }

    public void removeHistory(DOSearchHistory doSearchHistory) {
        // Deletes the given entity object directly, whereas removeRecentSearch first re-reads the
        // row by id. The adapter is then redrawn in full.
        EBApp.daoSession
                .getDOSearchHistoryDao()
                .delete(doSearchHistory);

        list.remove(doSearchHistory);
        adapter.notifyDataSetChanged();
    }

    public void removeRecentSearch(DOSearchHistory doSearchHistory) {
        // Re-reads the row by the item's id from the DAO, taking the earliest by
        // Creation_timestamp through orderAsc and limit(1), and deletes that stored row. The row
        // must still be in the table, because get(0) throws on an empty result.
        DOSearchHistory searchHistory = EBApp.daoSession
                .getDOSearchHistoryDao()
                .queryBuilder()
                .where(DOSearchHistoryDao.Properties.Id.eq(doSearchHistory.getId()))
                .orderAsc(DOSearchHistoryDao.Properties.Creation_timestamp)
                .limit(1)
                .list()
                .get(0);

        EBApp.daoSession
                .getDOSearchHistoryDao()
                .delete(searchHistory);

        // Reloads the history so the observer refreshes the adapter. The DoDummyParent post then
        // lets other EventBus subscribers know the history changed.
        getRecentSearchList();
        EventBus.getDefault().post(new DoDummyParent());
    }
}
