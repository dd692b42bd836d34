/*
 * Shows a searchable FAQ list backed by HelpCenterViewModel. Each keystroke pushes the query into
 * viewModel.subject and gives it to the adapter as the search string. Results from searchFaqsEvent
 * replace the adapter's list, and searchFaqs starts the loading.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.databinding.FragmentSearchFaqsBinding;
import mirono.easibookbustickets.revamp.adapters.SearchFaqsAdapter;
import mirono.easibookbustickets.revamp.viewmodels.HelpCenterViewModel;

public class SearchFaqsFragment extends BaseFragment<FragmentSearchFaqsBinding> {

    SearchFaqsAdapter searchFaqsAdapter;
    HelpCenterViewModel viewModel;

    public static SearchFaqsFragment newInstance() {
        SearchFaqsFragment searchFaqsFragment = new SearchFaqsFragment();
        Bundle args = new Bundle();
        searchFaqsFragment.setArguments(args);

        return searchFaqsFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_search_faqs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Scoped to this fragment, so the search state lives as long as the fragment does.
        viewModel = new ViewModelProvider(SearchFaqsFragment.this).get(HelpCenterViewModel.class);
    }

    public void observeData() {
        viewModel.searchFaqsEvent.observe(getViewLifecycleOwner(), doMenuFaqs -> {
            // The observer writes into searchFaqsAdapter, so observeData must run after the
            // adapter is created.
            searchFaqsAdapter.setSearchList(doMenuFaqs);
        });
    }

    @Override
    public void onCreateView() {
        hideActionBar();


        binding.edtSearchFaqs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Feeds the view model's search stream and the adapter, which keeps the typed
                // text, on every change.
                viewModel.subject.onNext(s.toString());
                searchFaqsAdapter.setSearchString(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewModel.searchFaqs(getActivity());
        searchFaqsAdapter = new SearchFaqsAdapter();
        binding.rvSearchFaqs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSearchFaqs.setAdapter(searchFaqsAdapter);
        binding.rvSearchFaqs.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, getResources().getDimensionPixelOffset(R.dimen.default_margin)));
        // Called after the adapter is set on the RecyclerView so incoming results always have an
        // adapter to go into.
        observeData();
        binding.ivBack.setOnClickListener(view -> {back();});
    }
}
