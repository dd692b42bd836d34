/*
 * Screen showing a trip route's rating summary and a paged list of review comments. The trip comes
 * from the arguments set by newInstance and feeds a RatingReviewViewModel, whose allComments list
 * is shared with the adapter so loaded pages show up on notifyDataSetChanged. Scrolling to the
 * bottom asks the view model for the next page, and the listener callbacks show or dismiss a
 * blocking progress dialog around each request. refreshUI fills in the score widgets and then
 * starts loading from page one.
 */
package mirono.easibookbustickets.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentRatingReviewBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

public class RatingReviewFragment extends BaseFragment implements RatingReviewViewModel.OnRatingLoadListener {
    protected FragmentRatingReviewBinding binding;
    public RatingReviewViewModel viewModel;
    private RatingCommentAdapter adapter;
    private ProgressDialog progressDialog;
    private ProgressBar loadingBar;

    public static RatingReviewFragment newInstance(DOTripDetails trip) {
        Bundle args = new Bundle();
        args.putSerializable("trip", trip);
        RatingReviewFragment fragment = new RatingReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_review, container, false);
        loadingBar = binding.loadingView;
        View root = binding.getRoot();
        // Non-cancelable, so the user cannot close it while a page request runs; onLoaded or
        // onLoadFailed dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        // Requires the arguments set by newInstance.
        DOTripDetails trip = (DOTripDetails) getArguments().getSerializable("trip");
        viewModel = new RatingReviewViewModel(getContext(), trip, this);
        adapter = new RatingCommentAdapter(getContext(), viewModel.allComments);
        binding.lvAllReviews.setAdapter(adapter);
        binding.lvAllReviews.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The bottom is reached when the last visible row is the last item, e.g. first 12
                // plus 8 visible equals 20 total; the non-zero check keeps an empty list from
                // triggering a load.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
                    //reach bottom
                    if (viewModel.canLoadMore && !viewModel.isLoading) {
                        viewModel.loadMore();
                    }
                }
            }
        });
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.ratings_reviews));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.ratings_reviews));
        return root;
    }

    private void resetAndLoadData() {
        viewModel.resetAndLoadData();
    }

    @Override
    public void onLoadFailed(String msg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onLoaded() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void refreshUI() {
        // Scores are shown with one decimal in the default locale's format, e.g. 4.26 becomes 4.3
        // (or 4,3 in some locales).
        binding.tvGeneralValue.setText(String.format("%.1f", viewModel.routeRating.General));
        binding.rtGeneral.setRating(viewModel.routeRating.General);

        binding.tvPunctualityValue.setText(String.format("%.1f", viewModel.routeRating.Punctuality));
        // Unlike the general score, which uses setRating, the other bars take an int progress, so
        // 3.7 is drawn as 3 while its text shows 3.7.
        binding.rtPunctuality.setProgress((int) viewModel.routeRating.Punctuality);

        // Ferry products relabel the staff and condition rows with ship crew and ship condition
        // wording; other products use driver and bus wording.
        binding.tvDriverBehaviourTitle.setText(getString(viewModel.getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID() ? R.string.ship_crew_services : R.string.driver_behaviour));
        binding.tvDriverBehaviourValue.setText(String.format("%.1f", viewModel.routeRating.StaffBehavior));
        binding.rtDriverBehaviour.setProgress((int) viewModel.routeRating.StaffBehavior);

        binding.tvConditionTitle.setText(getString(viewModel.getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID() ? R.string.ship_condition : R.string.bus_condition));
        binding.tvBusConditionValue.setText(String.format("%.1f", viewModel.routeRating.OperatorQuality));
        binding.rtBusCondition.setProgress((int) viewModel.routeRating.OperatorQuality);
        binding.tvReviews.setText(EBApp.EBResources.getString(R.string.reviews));

        adapter.notifyDataSetChanged();
        // Each refresh restarts the comment list at page one, which clears the existing comments
        // when the first page response arrives.
        resetAndLoadData();
    }
}
