/*
 * Shows the detail of one deal, news or newsroom item passed in as a DOPageInfo. onCreate reads
 * the item from the arguments and takes DealsViewModel from the activity scope. onCreateView then
 * sets up the WebView and asks the view model for the detail by file name, type, country and
 * language. It also observes dealDetailLiveData to fill the title, banner image, HTML body, start
 * date and Book Now button. Links tapped in the HTML are handled by the WebView client, and the
 * share icon sends the site address joined with the item's URL.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.databinding.FragmentDealDetailRevampBinding;
import mirono.easibookbustickets.revamp.viewmodels.DealsViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.io.File;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.text.TextUtils;

public class DealDetailFragment extends BaseFragment<FragmentDealDetailRevampBinding> {
    /**
     * Stays null when no arguments were given, in which case fetchData returns at once.
     */
    DOPageInfo deal;
    DealsViewModel viewModel;

    public static DealDetailFragment newInstance(DOPageInfo newsAlert) {
        DealDetailFragment fragment = new DealDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(EBConst.DEAL_DETAIL, newsAlert);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_deal_detail_revamp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deal = (DOPageInfo) getArguments().getSerializable(EBConst.DEAL_DETAIL);
        }

        // Because the view model is scoped to the activity, dealDetailLiveData may already hold an
        // earlier detail when this fragment's view is created.
        viewModel = new ViewModelProvider(requireActivity()).get(DealsViewModel.class);
    }

    public void fetchData() {
        if (deal == null) {
            return;
        }

        // Deep-link items keep the file type they already carry. Other items take theirs from the
        // URL: newsroomsName is tested first, then dealsName, with news as the fallback.
        if (!deal.isFromDeepLink()) {
            if (deal.getUrl().contains("newsroomsName")) {
                deal.setFileType(EBConst.NEWSROOMS);
            } else if (deal.getUrl().contains("dealsName")) {
                deal.setFileType(EBConst.DEALS_TYPE);
            } else {
                deal.setFileType(EBConst.NEWS_TYPE);
            }
        }
        // For deep links, getCountryCodeAndLang is split on a hyphen, with part 0 as the language
        // and part 1 as the country, so en-my gives language en and country my. A value with no
        // hyphen throws at index 1.
        String country = deal.isFromDeepLink() ? deal.getCountryCodeAndLang().split("-")[1] : InMem.doSettings.getCountry();
        String apiLanguage = deal.isFromDeepLink() ? InMem.doSettings.getAPILanguage(deal.getCountryCodeAndLang().split("-")[0]) : InMem.doSettings.getAPILanguage();

        viewModel.getDealDetail(getFileName(deal), deal.getFileType(), country, apiLanguage);
    }

    /**
     * Returns an empty string for a missing item or URL. A deep-link URL yields its last path
     * segment, so a/b/summer-sale gives summer-sale. Other URLs yield the matching query
     * parameter, tested in the same order as fetchData, so ?dealsName=abc gives abc; the result is
     * null when that parameter is absent.
     */
    public String getFileName(DOPageInfo newsAlert) {
        if (newsAlert == null || TextUtils.isEmpty(newsAlert.getUrl())) {
            return "";
        }

        if (newsAlert.isFromDeepLink()) {
            String[] split = newsAlert.getUrl().split("/");
            return split[split.length - 1];
        }

        Uri uri = Uri.parse(newsAlert.getUrl());
        return newsAlert.getUrl().contains("newsroomsName") ? uri.getQueryParameter("newsroomsName") : newsAlert.getUrl().contains("dealsName") ? uri.getQueryParameter("dealsName") : uri.getQueryParameter("newsName");
    }

    public void goBookNow(String url) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        openDeepLink(url);
    }

    public void observeData() {
        // The observer is bound to the view lifecycle, and a null value leaves the screen
        // unchanged.
        viewModel.dealDetailLiveData.observe(getViewLifecycleOwner(), (DOExclusiveOffersDetail data) -> {
            if (data == null){
                return;
            }

            setTitle(data.getDisplayName());
            Picasso
                    .get()
                    .load(data.getDealsImageUrl())
                    .fit()
                    .centerCrop()
                    .into(binding.ivBannerDeal);

            // The asset folder is the base URL, so relative references in the HTML resolve against
            // the app's bundled assets.
            binding.webViewDealDetail.loadDataWithBaseURL("file:///android_asset/.", data.getHTMLPagePromotion(), "text/html; charset=utf-8", "UTF-8", null);
            binding.buttonBookNow.setVisibility(TextUtils.isEmpty(data.getBookNowUrl()) ? View.GONE : View.VISIBLE);

            binding.tvDealDetailTitle.setText(data.getDisplayName());

            if (!TextUtils.isEmpty(data.getStartDate())) {
                // The start date is expected as yyyy-MM-dd and shown as dd MMM yyyy, so a month of
                // 03 appears as Mar; an empty date hides the field.
                Calendar calendar = FormatUtil.convertStringToCalendar(data.getStartDate(), "yyyy-MM-dd");
                String formatToDate = FormatUtil.formatDate(calendar.getTime(), "dd MMM yyyy");
                binding.tvDealDetailStartDate.setText(formatToDate);
            } else {
                binding.tvDealDetailStartDate.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreateView() {
        // setupWebView runs before observeData so the WebView settings and client are in place
        // before any HTML arrives. fetchData starts before the observer is attached, and a value
        // already stored in the LiveData is delivered as soon as the observer attaches.
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        setupWebView();
        fetchData();
        observeData();
        binding.buttonBookNow.setOnClickListener(v -> {
            // Reads the current LiveData value at click time rather than a value kept by the
            // observer.
            if (viewModel.dealDetailLiveData.getValue() != null) {
                goBookNow(viewModel.dealDetailLiveData.getValue().getBookNowUrl());
            }
        });

        setRightIconAction(R.drawable.ic_share);
        setRightActionClickListener((v) -> {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Builds the shared text from the deal argument's URL, not from the fetched detail,
            // joined to the site root.
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://www.travel-site.example" + deal.getUrl());
            startActivity(Intent.createChooser(shareIntent, "https://www.travel-site.example" + deal.getUrl()));
        });
    }

    public void setupWebView() {
        final WebView webView = binding.webViewDealDetail;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        File cacheDir = getContext().getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        webView.getSettings().setAllowFileAccess(true);
        // When there is no connection, the cache mode switches to cached content first, using the
        // network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (!CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are passed to CommUtils.SSLErrorHandler together with the handler and
                // the view's context.
                CommUtils.SSLErrorHandler(handler, view.getContext(), error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // The match is case-sensitive and anchored at the end, so a URL ending in .PDF, or
                // with a query after .pdf, goes to the deep-link branch.
                String pattern = ".*\\.pdf$";
                Pattern r = Pattern.compile(pattern);
                Matcher mPDF = r.matcher(url);

                // PDF links are shown through the online document viewer
                if (mPDF.find()) {
                    webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + url);
                } else {
                    CommUtils.launchDeepLink(getActivity(), url);
                }
                // Returning true stops the WebView from loading the tapped URL itself; the viewer
                // page is loaded only through the explicit loadUrl call.
                return true;
            }
        });
    }
}
