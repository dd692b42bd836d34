/*
 * Builds and runs the home screen: a per-country grid of product buttons, a wallet panel, a
 * rotating promotion banner, a notice bar and a warning shown when the currency changes.
 * onCreateView inflates the data-bound layout, registers the fragment as the host's back listener
 * and draws the wallet panel from cached InMem state. The refreshUI override sets the country
 * background and rebuilds the buttons, which also fires the main-page-content and promotion
 * requests whose callbacks update labels, the banner and InMem.walletPromos. One Handler and
 * Runnable move the banner forward: started in onResume, rescheduled on each page selection and
 * cancelled in onPause. Button taps go through movePageListener, which the host must set, and most
 * navigation helpers cast the host activity to TemplateActivity.
 */
package mirono.easibookbustickets.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.ImageSlider.ImageSliderAdapter;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DODiscountInfo;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.DOWalletPromotionInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOAdvertisement;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.data.wrapper.DOMainPageNotice;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.FragmentHomeBinding;
import mirono.easibookbustickets.databinding.FragmentHomeEwalletBinding;
import mirono.easibookbustickets.digitalpass.DigitalPassActivity;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.eWallet.iOnWalletLoadListener;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.otp.v2.OtpV2ChangePhoneNumberActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends CurrencyFragment implements TemplateActivity.FragmentBackListener {

    /**
     * Root of the inflated binding. Dynamically built buttons and labels are looked up through it,
     * so it must be set in onCreateView before refreshUI or any network callback runs.
     */
    private View viwCurrent;
    /**
     * Receives (button view id, 1) when a product or offer button is tapped. It is not assigned in
     * this class, so the host must set it before any button can be tapped.
     */
    public MovePageListener movePageListener;
    FragmentHomeBinding binding;
    /**
     * Nested binding for the wallet panel, taken from binding.fragmentHomeEwallet rather than
     * inflated on its own.
     */
    FragmentHomeEwalletBinding ewalletBinding;

    HomeViewModel homeViewModel;

    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    /**
     * Bound to the looper of the thread that constructs the fragment. It only ever schedules
     * sliderRunnable.
     */
    private Handler sliderHandler = new Handler();
    private int tabSelectedIndex = 0;
    /**
     * Moves the banner forward by one page and does not repost itself. The next move is scheduled
     * by the page-change callback in loadSliderBanner when the new page becomes selected, so the
     * two form a chain.
     */
    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // From page 2 this asks for page 3. setCurrentItem(int) scrolls smoothly, and the
            // resulting selection schedules the next step.
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
    };

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The navigation helpers below hand the request to the host activity. The cast requires the
     * host to be a TemplateActivity, or a MainActivity for the benefits page.
     */
    public void goToSignInPage() {
        ((TemplateActivity) getActivity()).goToSignInPage();
    }

    /**
     * Logged-in users go straight to the balance page; everyone else goes to the sign-in flow that
     * starts from the wallet.
     */
    public void goToEWalletBalance() {
        if (InMem.doUser.isLogin()) {
            ((TemplateActivity) getActivity()).goToWalletBalancePage();
        } else {
            ((TemplateActivity) getActivity()).goToSignInPageFromWallet();
        }
    }

    public void goToEWalletTransaction() {
        ((TemplateActivity) getActivity()).goToWalletTransactionPage();
    }

    public void goToEWalletTopUp() {
        ((TemplateActivity) getActivity()).goToWalletTopUpPage();
    }

    /**
     * Unlike its neighbours, this one casts the host to MainActivity.
     */
    public void goToEWalletBenefitsPage() {
        ((MainActivity) getActivity()).goToWalletBenefitsPage();
    }

    public void goToEWalletManageCardPage() {
        ((TemplateActivity) getActivity()).goToWalletManageCardPage();
    }

    public void goToEWalletVerificationPage() {
        ((TemplateActivity) getActivity()).goToWalletVerificationPage();
    }

    public void goToEWalletWithdraw() {
        ((TemplateActivity) getActivity()).goToWalletWithdrawPage();
    }

    public void goToTownBusScan() {
        ((TemplateActivity) getActivity()).goToTownBusScan();
    }

    /**
     * Returns early when the host already is DigitalPassActivity, so the same screen is not
     * stacked on top of itself.
     */
    public void goToDigitalPass() {
        if (getActivity() instanceof DigitalPassActivity) return;
        startActivity(new Intent(getActivity(), DigitalPassActivity.class));
    }

    /**
     * Same guard as goToDigitalPass, applied to the phone-number change screen.
     */
    public void goToChangePhoneNumber() {
        if (getActivity() instanceof OtpV2ChangePhoneNumberActivity) return;
        startActivity(new Intent(getActivity(), OtpV2ChangePhoneNumberActivity.class));
    }

    /**
     * The order inside this method matters. ewalletBinding must be taken from binding and given
     * this fragment before renderWalletView reads it. viewPager2 and tabLayout must be found
     * before any banner load uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        viwCurrent = binding.getRoot();
        homeViewModel = new HomeViewModel(getContext());
        binding.setView(this);
        ((TemplateActivity) getActivity()).fragmentBackListener = (TemplateActivity.FragmentBackListener) this;
        ewalletBinding = binding.fragmentHomeEwallet;
        ewalletBinding.setView(this);

        // At this point only the cached wallet state from InMem is drawn. A fresh balance is
        // requested later in onResume.
        renderWalletView();

        // Kept in fields because loadSliderBanner and sliderRunnable use them long after this
        // method returns.
        viewPager2 = viwCurrent.findViewById(R.id.viewPagerImageSlider);
        tabLayout = viwCurrent.findViewById(R.id.my_tablayout);

        //Dont show this option when disable
        binding.btnHomeOTP.setVisibility(EBConfigs.ENABLE_OTP_AUTHENTICATION ? View.VISIBLE : View.GONE);

        //AppFlyer view home page
        AppsFlyerUtils.viewPages(getContext(), "Home");
        //Meta View Page
        MetaPixelUtils.metaViewPages("Home");

        return viwCurrent;
    }

    @Override
    public void refreshUI() {
        // Stores the action bar title returned by the host into the inherited title field.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(true, true, R.string.Alridor_com, true);

        //Show background by country
        Drawable background = getBackgroundByCountry();
        // Both drawables are cast to BitmapDrawable, so the current and country backgrounds must
        // be bitmap drawables. The background is replaced only when none is set or its bitmap
        // differs, which avoids resetting it on every refresh.
        if (binding.fragmentHomeBackground.getBackground() == null || (!((BitmapDrawable) binding.fragmentHomeBackground.getBackground()).getBitmap().equals(((BitmapDrawable) background).getBitmap()))) {
            binding.fragmentHomeBackground.setBackground(background);
        }

        //Change label for Digital Pass Self Check-in Redeem
        String digitalPassTxt = EBApp.EBResources.getString(R.string.digital_pass_self_checkin);
        // The localized string holds markup, which Html.fromHtml renders into styled text.
        binding.tvHomeDigitalPass.setText(Html.fromHtml(digitalPassTxt));


        binding.fragmentHomeDividetext.setText(EBApp.EBResources.getString(R.string.Others));

        // The buttons are rebuilt first, and that step also starts both network loads. The wallet
        // panel is redrawn after, so a language change reaches its labels too.
        renderHomeButtons();
        renderWalletView();
    }

    /**
     * Sets the shared flag before showing the warning. onResume keeps showing it on later visits
     * until hideWarningLayout clears the flag.
     */
    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        //Show warning
        InMem.SHOULD_SHOW_WARNING_CHANGE_CURRENCY = true;
        showWalletCurrencySwitchedWarning(newCurrency);
    }

    /**
     * Clearing the flag is what stops onResume from showing the warning again.
     */
    public void hideWarningLayout() {
        InMem.SHOULD_SHOW_WARNING_CHANGE_CURRENCY = false;
        binding.llWarning.setVisibility(View.GONE);
    }

    /**
     * Opens the detail dialog only when the notice exists and has content. The title may be empty.
     */
    public void showNoticeDetailLayout(DOMainPageNotice notice) {
        if (notice == null) return;
        String contentTitle = notice.ContentTitle;
        String content = notice.Content;

        if (TextUtils.isEmpty(content)) return;
        EBDialog.showMainPageNoticeDetailDialog(contentTitle, content, getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds a local notice that has only a Subject. It uses Malay text when the language is "ms"
     * (compared case-insensitively) and English otherwise.
     */
    private void showStaticCovidNotice() {
        DOMainPageNotice notice = new DOMainPageNotice();
        notice.Content = "";
        notice.ContentTitle = "";
        if (InMem.doSettings.getLanguage().equalsIgnoreCase("ms"))
            notice.Subject = "Catatan: Semasa MCO / CMCO / RMCO, perjalanan antara negeri atau daerah dibenarkan dengan surat kebenaran dari balai polis.";
        else
            notice.Subject = "Malaysia: During partial/full lock-down, inter-state or district travel are allowed with MITI or police authorization letter.";

        // The arrow image is cleared because this notice has no detail to open. The empty Content
        // also clears it inside updateMainPageNoticeLabel.
        binding.ivNextNotice.setImageResource(0);
        updateMainPageNoticeLabel(notice);
    }

    /**
     * Compares the stored country code case-sensitively with lowercase literals. For example "sg"
     * gives background_home_sg, "zz" gives the regional background, and "my" or any unlisted code
     * such as "us" falls to the Malaysia background.
     */
    private Drawable getBackgroundByCountry() {
        switch (InMem.doSettings.getCountry()) {
            case "id":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_id);
            case "sg":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_sg);
            case "th":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_th);
            case "vn":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_vn);
            case "mm":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_mm);
            case "kh":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_kh);
            case "la":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_la);
            case "bn":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_bn);
            case "zz":
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_sea);
            default: //my
                return ContextCompat.getDrawable(getContext(), R.drawable.background_home_my);
        }
    }

    /**
     * The button must already be in viwCurrent's tree. A value of 0 hides the label; any other
     * value shows it. For example 20 fills the DiscountUpTo string with "20".
     */
    private void updateDiscountLabel(int homeButtonViewId, int discountNum) {
        View homeButton = viwCurrent.findViewById(homeButtonViewId);
        TextView lblDiscount = homeButton.findViewById(R.id.button_homecustom_specialtext);
        if (discountNum == 0) {
            lblDiscount.setVisibility(View.GONE);
        } else {
            lblDiscount.setVisibility(View.VISIBLE);
            CharSequence discountText = EBApp.EBResources.getString(R.string.DiscountUpTo, Integer.toString(discountNum));
            lblDiscount.setText(discountText);
        }
    }

    private void updateWalletPromotionLabel(int walletHomeButtonViewId, DOWalletPromotionInfo walletPromotion) {
        View homeButton = viwCurrent.findViewById(walletHomeButtonViewId);
        TextView lblWalletPromotion = homeButton.findViewById(R.id.tvWalletPromotion);
        String walletPromo = walletPromotion.getPromoMessage();
        String walletPromoUrl = walletPromotion.getPromoUrl();
        boolean isNewReferralLbl = EBConfigs.IS_REFERRAL_EARN_ENABLED;
        if (!isNewReferralLbl) {
            walletPromo = TextUtils.isEmpty(walletPromotion.getAnnualBonusPercent()) ? "" :  (walletPromotion.getAnnualBonusPercent() + "% p.a from top-up");
        }
        if (!TextUtils.isEmpty(walletPromo)) {
            lblWalletPromotion.setVisibility(View.VISIBLE);
            lblWalletPromotion.setText(walletPromo);
        } else {
            lblWalletPromotion.setVisibility(View.GONE);
        }

        if (walletPromoUrl != null && walletPromoUrl.length() > 0) {
            lblWalletPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!EBConfigs.IS_REFERRAL_EARN_ENABLED) return;
                    //do not show referral page for users without referral support
                    if (walletPromoUrl.contains("referral") && EBConfigs.IS_REFERRAL_EARN_ENABLED && !((MainActivity) getActivity()).isSupportReferralFeatureForUser())
                        return;
                    String newUrl = walletPromoUrl;
                    if (walletPromoUrl.contains("referral/refer-and-earn")) {
                        String countryCode = InMem.doSettings.getCountry();
                        newUrl = walletPromoUrl + countryCode.toLowerCase();
                    }
                    Intent intent =
                            new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("url", newUrl);
                    intent.putExtra("isInternal", false);
                    intent.putExtra("fromView", "home");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Hands the notice to data binding first, then sets the row's visibility. The row is hidden
     * when the notice is null or has no Subject. The arrow image is cleared when there is no
     * Content, which matches showNoticeDetailLayout ignoring notices without content.
     */
    private void updateMainPageNoticeLabel(DOMainPageNotice noticeObj) {
        binding.setMainPageNotice(noticeObj);

        if (noticeObj == null || TextUtils.isEmpty(noticeObj.Subject)) {
            binding.llNotice.setVisibility(View.GONE);
        } else {
            binding.llNotice.setVisibility(View.VISIBLE);

            binding.tvNotice.setText(noticeObj.Subject);
        }
        if (noticeObj == null || TextUtils.isEmpty(noticeObj.Content)) {
            binding.ivNextNotice.setImageResource(0);
        }
    }

    /**
     * Fetches main-page data in the background. When the response code is 1 it updates the wallet
     * promotions in InMem, the discount on the exclusive-offer button, the notice bar and the
     * advert webview. Any other result is only logged.
     */
    private void updateMainPageContent() {
        // Without a connection it returns quietly, and every label keeps its earlier value.
        if (!CommUtils.hasInternetConnection(EBApp.getCurrentContext(), false)) return;
        RestAPICall.getMainPageContent(getContext()).enqueue(new Callback<DOMainPageContentParent>() {
            @Override
            public void onFailure(Call<DOMainPageContentParent> call, Throwable t) {
                LogUtil.printError(t.toString());
            }

            @Override
            public void onResponse(Call<DOMainPageContentParent> call, Response<DOMainPageContentParent> response) {
                // A code of 1 in the body counts as success. Any other code, or a response that is
                // not OK, goes to the log branch below.
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    DOMainPageContentParent parent = response.body();
                    //Wallet Promotion Information updating
                    if (parent.CountryWalletPromotion != null && parent.CountryWalletPromotion.size() > 0) {
                        InMem.walletPromos = parent.CountryWalletPromotion; //Save to In Mem
                        // The callback can arrive after the fragment has left its activity, hence
                        // the null check. The sidebar refresh is made only when the host is a
                        // TemplateActivity.
                        if (getActivity() != null && getActivity() instanceof TemplateActivity)
                            ((TemplateActivity) getActivity()).updateReferralSidebarMenu();
                    }

                    //Discount Rate updating
                    if (parent.CountryDiscountInfo != null && parent.CountryDiscountInfo.size() > 0) {
                        // Uses the first entry whose lowercased country equals the stored code, so
                        // the stored code must be lowercase to match. For example, with entries
                        // "SG" then "MY" and country "my", the second entry sets the label and the
                        // loop stops.
                        for (DODiscountInfo discount : parent.CountryDiscountInfo) {
                            if (!discount.getCountry().toLowerCase().equals(InMem.doSettings.getCountry()))
                                continue;
                            int maxDiscountRate = discount.getMaxDiscountPercentage();
                            // btn_HomeExclusiveOffer is in the static layout, so the lookup works
                            // whatever products the grid shows.
                            updateDiscountLabel(R.id.btn_HomeExclusiveOffer, maxDiscountRate);
                            break;
                        }
                    }

                    // Update Home Notice
                    if (EBConfigs.FORCE_COVID_MESSAGE) {
                        if (InMem.doSettings.getCountry() != null && InMem.doSettings.getCountry().equalsIgnoreCase("my")) {
                            showStaticCovidNotice();
                        } else {
                            updateMainPageNoticeLabel(null);
                        }
                    } else {
                        DOMainPageNotice notice = parent.MainPageNotice;
                        // A missing notice leaves whatever notice was shown before.
                        if (notice != null) {
                            updateMainPageNoticeLabel(notice);
                        }
                    }


                    // Same first-match rule as the discounts. Only the first advert for the
                    // current country is loaded into the webview.
                    if (parent.CountryAdvertise != null && parent.CountryAdvertise.size() > 0) {
                        for (DOAdvertisement ads : parent.CountryAdvertise) {
                            if (!ads.getCountryCode().toLowerCase().equals(InMem.doSettings.getCountry()))
                                continue;
                            CommUtils.loadADsWebview(getActivity(), viwCurrent.findViewById(R.id.fragment_home_webView), ads);
                            break;
                        }
                    }

                } else {
                    LogUtil.printLogNetwork("Error when response");
                }
            }
        });

    }

    /**
     * Requests promotions for the current country. Deals are added before news, each marked with
     * setDeals, and the combined list feeds the banner. Only status 1 is treated as success.
     */
    private void loadPromotionSlideBanner() {
        Call<DOExclusiveOffersParent> onCall = RestAPICall.getPromotion(InMem.doSettings.getCountry());
        onCall.enqueue(new Callback<DOExclusiveOffersParent>() {
            @Override
            public void onFailure(Call<DOExclusiveOffersParent> call, Throwable t) {
                LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
            }

            @Override
            public void onResponse(Call<DOExclusiveOffersParent> call, Response<DOExclusiveOffersParent> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    if (response.body() == null) return;
                    List<DOPageInfo> infoPages = new ArrayList<>();
                    // The nested getters must all return non-null lists. An empty list just adds
                    // nothing.
                    if (response.body().getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo().size() != 0) {
                        for (DOPageInfo info : response.body().getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo()) {
                            info.setDeals(true);        //mark as deal
                            infoPages.add(info);
                        }
                    }
                    if (response.body().getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo().size() != 0) {
                        for (DOPageInfo info : response.body().getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo()) {
                            info.setDeals(false);       //mark as news
                            infoPages.add(info);
                        }
                    }
                    // The order of pages comes from the two loops. For example, 2 deals and 3 news
                    // give pages 0 to 1 as deals and 2 to 4 as news.
                    loadSliderBanner(infoPages);

                } else {
                    LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                }
            }
        });
    }

    //Load Slide Banner for Home
    private void loadSliderBanner(List<DOPageInfo> infoList) {
        // Shows the banner container and attaches a new adapter on each call, so a refresh
        // replaces the earlier pages.
        binding.fragmentHomeRotatingbanner.setVisibility(View.VISIBLE);
        viewPager2.setAdapter(new ImageSliderAdapter(getContext(), infoList, viewPager2));

        //some setups for viewPager2
        viewPager2.setClipToPadding(false);
        // With clipping off, neighbouring pages can draw into the padding. An offscreen limit of 1
        // keeps one page ready on each side.
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(1);
        // Child 0 of a ViewPager2 is its inner RecyclerView. Turning off its overscroll removes
        // the edge glow.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        //Auto Slide viewpager Images, register call back
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Removing the pending step first means a manual swipe restarts the 3-second wait
                // instead of adding a second timer.
                sliderHandler.removeCallbacks(sliderRunnable);
                sliderHandler.postDelayed(sliderRunnable, 3000); //slide duration 3 seconds
            }
        });

        //Setup tab indicator
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
        }).attach();

    }

    @Override
    public void onPause() {
        super.onPause();
        //Stop auto sliding while paused
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    /**
     * Sets the icon, label, special text and highlight for each product. MASK, BUS_PACKAGE and
     * CRUISE pass isPremium true, so their highlight text shows. A product not listed keeps the
     * button exactly as inflated.
     */
    private void setupHomeButtonByProduct(CommUtils.PRODUCT product, View buttonView) {
        switch (product) {
            case BUS:
                this.setSingleHomeButton(buttonView, R.drawable.ic_bus_big, R.string.title_BusTicket, "");
                break;
            case TRAIN:
                this.setSingleHomeButton(buttonView, R.drawable.ic_train_big, R.string.title_TrainTicket, "");
                break;
            case FERRY:
                this.setSingleHomeButton(buttonView, R.drawable.ic_ferry_big, R.string.title_FerryTicket, "");
                break;
            case CAR:
                this.setSingleHomeButton(buttonView, R.drawable.ic_car_big, R.string.title_CarRental, "");
                break;
            case MASK:
                this.setSingleHomeButton(buttonView, R.drawable.ic_mask, R.string.AirtightMask_title, "", true, "Premium");
                break;
            case CHARTER:
                this.setSingleHomeButton(buttonView, R.drawable.ic_chauffer_white, R.string.charter, "");
                break;
            case HOTEL_COACH_PACKAGE:
                this.setSingleHomeButton(buttonView, R.drawable.ic_hotel_big, R.string.title_hotel, "");
                break;
            case BUS_PACKAGE:
                this.setSingleHomeButton(buttonView, R.drawable.ic_bus_hotel, R.string.title_bus_package, "", true, "New");
                break;
            case PARCEL_DELIVERY:
                this.setSingleHomeButton(buttonView, R.drawable.ic_parcel, R.string.ParcelDelivery_str, "(by bus)");
                break;
            case TOUR_ATTRACTION:
                // isPremium is false here, so the highlight text is set but its container stays
                // hidden.
                this.setSingleHomeButton(buttonView, R.drawable.ic_tour_big, R.string.title_Tour_Attraction, "", false, "%SG SingapoRediscovers Vouchers");
                break;
            case CRUISE:
                this.setSingleHomeButton(buttonView, R.drawable.ic_cruise_white, R.string.title_cruise, "", true, "New");
                break;
        }
    }

    /**
     * Looks up the main and sub product lists for the country, falling back to the "DEFAULT"
     * entry. It then filters them, applies the Indonesia reordering and rebuilds both tables, with
     * three buttons per main row and two per sub row.
     */
    private void checkAvailableProductByCountry() {
        String country = InMem.doSettings.getCountry();

        // Main Product
        List<CommUtils.PRODUCT> mainProductList = EBConfigs.mainProductConfigsByCountry.getOrDefault(country, EBConfigs.mainProductConfigsByCountry.get("DEFAULT"));
        // The copy is needed because removeIf and add below change the list, and the shared config
        // lists must stay as they are.
        mainProductList = new ArrayList<>(mainProductList); // make a modifiable copy
        // Sub Product
        List<CommUtils.PRODUCT> subProductList = new ArrayList<>(EBConfigs.subProductConfigsByCountry.getOrDefault(country, EBConfigs.subProductConfigsByCountry.get("DEFAULT")));
        // Products this home has no button for (e.g. gift card) are left out.
        mainProductList.removeIf(product -> !EBConfigs.productlayoutIDs.containsKey(product));
        // createProductButton unboxes productlayoutIDs.get(product), so a product without an entry
        // would fail there. Filtering here prevents that.
        subProductList.removeIf(product -> !EBConfigs.productlayoutIDs.containsKey(product));

        // Try to display ferry product on top for ID
        if (InMem.doSettings.getCountry() != null && InMem.doSettings.getCountry().equalsIgnoreCase("id") && !mainProductList.isEmpty()) {
            // FERRY goes to index 0 even when the list lacked it. For example [BUS, FERRY, CAR]
            // becomes [FERRY, BUS, CAR], and [BUS, CAR] becomes [FERRY, BUS, CAR].
            CommUtils.PRODUCT ferryProduct = CommUtils.PRODUCT.FERRY;
            if (mainProductList.contains(ferryProduct)) {
                mainProductList.remove(ferryProduct);
            }
            mainProductList.add(0, ferryProduct);
        }

        TableLayout tlMainProduct = binding.fragmentHomeTlMainproduct;
        TableLayout tlSubProduct = binding.fragmentHomeOthers;

        // refreshUI can run many times, so the old rows are cleared first to avoid repeated
        // buttons.
        tlMainProduct.removeAllViews();
        tlSubProduct.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        TableRow tableRow = createProductRow(3);

        for (int i = 0; i < mainProductList.size(); i++) {
            RelativeLayout rl = createProductButton(mainProductList.get(i), inflater, 1);
            tableRow.addView(rl);
            // Add newly created row to table if has 3 buttons or the last one in the list
            if ((i + 1) % 3 == 0 || i == mainProductList.size() - 1) {
                tlMainProduct.addView(tableRow);
                tableRow = createProductRow(3);
            }
        }

        tableRow = createProductRow(2);
        for (int i = 0; i < subProductList.size(); i++) {
            RelativeLayout rl = createProductButton(subProductList.get(i), inflater, 2);
            tableRow.addView(rl);
            // Add newly created row to table if has 2 buttons or the last one in the list
            if ((i + 1) % 2 == 0 || i == subProductList.size() - 1) {
                tlSubProduct.addView(tableRow);
                tableRow = createProductRow(2);
            }
        }
    }

    /**
     * Each button sits in a RelativeLayout with width 0 and weight 1, so it takes one share of the
     * row's weightSum. Type 1 uses the large layout and any other value uses the small one.
     */
    private RelativeLayout createProductButton(CommUtils.PRODUCT product, LayoutInflater inflater, int buttonType) {
        RelativeLayout rl = new RelativeLayout(getContext());
        rl.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));

        View buttonview = inflater.inflate(buttonType == 1 ? R.layout.button_homecustom : R.layout.button_homecustomsmall, rl, false);
        // The product's layout id becomes the view id. The click handler later passes v.getId() to
        // movePageListener, so the id is how the target page knows the product.
        buttonview.setId(EBConfigs.productlayoutIDs.get(product));
        setupHomeButtonByProduct(product, buttonview);
        rl.addView(buttonview);
        return rl;
    }

    /**
     * Id-based form without a highlight; it passes isPremium false and an empty highlight text.
     */
    private void setSingleHomeButton(final int buttonID, int buttonIcon, int buttonLabel, String buttonSpecialText) {
        this.setSingleHomeButton(buttonID, buttonIcon, buttonLabel, buttonSpecialText, false, "");
    }

    /**
     * Finds the button by id under viwCurrent and is used for the static exclusive-offer button.
     * Its click sends the given id with no analytics events, unlike the View-based form.
     */
    private void setSingleHomeButton(final int buttonID, int buttonIcon, int buttonLabel, String buttonSpecialText, boolean isPremium, String srvTxt) {
        Resources EBResources = EBApp.getEBResources();
        final View buttonView = this.viwCurrent.findViewById(buttonID);

        TextView tvMainText = buttonView.findViewById(R.id.button_homecustom_maintext);
        ImageView imvIcon = buttonView.findViewById(R.id.buttom_homecustom_icon);
        imvIcon.setImageResource(buttonIcon);
        CharSequence label = EBResources.getString(buttonLabel);
        tvMainText.setText(label);

        TextView tvSpecialText = buttonView.findViewById(R.id.button_homecustom_specialtext);
        // An empty string hides the special text. Otherwise the text is set and the view keeps the
        // visibility it has in the layout.
        if (buttonSpecialText.equals("")) {
            tvSpecialText.setVisibility(View.GONE);
        } else {
            tvSpecialText.setText(buttonSpecialText);
        }


        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                movePageListener.onPageChanged(buttonID, 1);
            }
        });

        //The srv view might not exist in every button layout
        final View srvView = buttonView.findViewById(R.id.ll_srv);
        if (srvView != null) {
            // The highlight shows only when isPremium is true and srvTxt is not empty.
            srvView.setVisibility(isPremium && !TextUtils.isEmpty(srvTxt) ? View.VISIBLE : View.GONE);
            TextView srvViewTv = buttonView.findViewById(R.id.button_homecustom_highlight_tv);
            srvViewTv.setText(srvTxt);
        }
    }

    private void setSingleHomeButton(View buttonView, int buttonIcon, int buttonLabel, String buttonSpecialText) {
        this.setSingleHomeButton(buttonView, buttonIcon, buttonLabel, buttonSpecialText, false, "");
    }

    /**
     * Used for the dynamically built product buttons. The label is read once and captured, so the
     * click reports the same text that the button shows.
     */
    private void setSingleHomeButton(View buttonView, int buttonIcon, int buttonLabel, String buttonSpecialText, boolean isPremium, String srvTxt) {
        Resources EBResources = EBApp.getEBResources();

        TextView tvMainText = buttonView.findViewById(R.id.button_homecustom_maintext);
        ImageView imvIcon = buttonView.findViewById(R.id.buttom_homecustom_icon);
        imvIcon.setImageResource(buttonIcon);
        String label = EBResources.getString(buttonLabel);
        tvMainText.setText(label);

        TextView tvSpecialText = buttonView.findViewById(R.id.button_homecustom_specialtext);
        if (buttonSpecialText.equals("")) {
            tvSpecialText.setVisibility(View.GONE);
        } else {
            tvSpecialText.setText(buttonSpecialText);
        }

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Track the viewed category before moving to its page
                CleverTapUtils.categoryViewedEvent(label);
                AppsFlyerUtils.viewPages(getContext(), label);
                MetaPixelUtils.metaViewPages(label);
                // v.getId() is the product id set in createProductButton.
                movePageListener.onPageChanged(v.getId(), 1);
            }
        });

        //The srv view might not exist in every button layout
        final View srvView = buttonView.findViewById(R.id.ll_srv);
        if (srvView != null) {
            srvView.setVisibility(isPremium && !TextUtils.isEmpty(srvTxt) ? View.VISIBLE : View.GONE);
            TextView srvViewTv = buttonView.findViewById(R.id.button_homecustom_highlight_tv);
            srvViewTv.setText(srvTxt);
        }
    }


    /**
     * Always returns true, so the host treats back as handled here. OK ends the process with
     * System.exit(0), and Cancel only closes the dialog.
     */
    @Override
    public boolean onFragmentBackPressed() {
        new AlertDialog.Builder(getActivity())
                .setMessage(EBApp.EBResources.getText(R.string.ReallyExitApp))
                .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                })
                .setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create().show();
        return true;
    }

    /**
     * The weightSum equals the buttons per row and each cell has weight 1, so a short last row
     * keeps equal widths, aligned left. For example a single button in a weightSum-3 row takes one
     * third of the width.
     */
    protected TableRow createProductRow(int weightSum) {
        TableRow tableRow = new TableRow(getContext());
        tableRow.setGravity(Gravity.LEFT);
        tableRow.setWeightSum(weightSum);
        TableRow.LayoutParams trparams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(trparams);

        return tableRow;
    }

    /**
     * The grid is rebuilt and the exclusive-offer button set up before the network calls, so their
     * callbacks find the buttons they update.
     */
    private void renderHomeButtons() {
        checkAvailableProductByCountry();
        this.setSingleHomeButton(R.id.btn_HomeExclusiveOffer, R.drawable.ic_offer_big, R.string.title_ExclusiveOffer, "");

        updateMainPageContent();

        loadPromotionSlideBanner();
    }

    /**
     * Refreshes the balance unless the config turns that off, shows the currency warning again
     * while its flag is set, and starts auto-sliding 3 seconds later.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!EBConfigs.DISABLE_REFRESH_WALLET) {
            refreshWalletBalance();
        }

        //Show Warning
        if (InMem.SHOULD_SHOW_WARNING_CHANGE_CURRENCY) {
            showWalletCurrencySwitchedWarning(InMem.doSettings.getCurrency());
        }

        //Auto Slide viewpager Images
        sliderHandler.postDelayed(sliderRunnable, 3000); //slide duration 3 seconds
    }

    /**
     * On success the wallet panel is redrawn. A failure is only logged, so the panel keeps its
     * cached amounts.
     */
    private void refreshWalletBalance() {
        iOnWalletLoadListener listener = new iOnWalletLoadListener() {
            @Override
            public void onLoaded() {
                LogUtil.printLogActivity("Refresh Wallet done");
                renderWalletView();
            }

            @Override
            public void onLoadFailed(String error) {
                LogUtil.printLogActivity("Refresh Wallet fail: " + error);
            }

            @Override
            public void onLoading() {
                LogUtil.printLogActivity("Refresh Wallet is loading ...");
            }
        };
        WalletUtil.refreshWallet(getContext(), listener);
    }

    /**
     * Logged-in users see the balance view, filled from the default wallet in InMem. Logged-out
     * users see the sign-in prompt. All labels are read from resources again on each call, so a
     * language change takes effect, and the townbus row follows its config flag.
     */
    private void renderWalletView() {
        // These two texts are fixed English literals, not resources.
        binding.tvHomeWallet.setText(InMem.doUser.isLogin() ? "Wallet" : "Login to see balance");

        if (InMem.doUser.isLogin()) {
            ewalletBinding.walletNoUserView.setVisibility(View.GONE);
            ewalletBinding.walletBalanceView.setVisibility(View.VISIBLE);


            // With wallet refresh turned off, the balance view is shown but its amounts are not
            // filled here.
            if (!EBConfigs.DISABLE_REFRESH_WALLET) {
                DOWallets dowallets = InMem.getWallets(getContext());

                DOWallets.DOWallet defaultWallet = dowallets == null ? null : dowallets.getDefaultWallet(getContext());
                if (dowallets != null && defaultWallet != null) {
                    ewalletBinding.tvWalletRewardcashCurrency.setText(String.format(EBApp.getEBResources().getString(R.string.RewardCashWithCurrency), defaultWallet.getCurrencyCodeForView()));
                    ewalletBinding.tvWalletRewardcashAmount.setText(LocaleHelper.getCurrency(defaultWallet.RewardAmount));

                    ewalletBinding.tvWalletMaincashCurrency.setText(String.format(EBApp.getEBResources().getString(R.string.MainCashWithCurrency), defaultWallet.getCurrencyCodeForView()));
                    ewalletBinding.tvWalletMaincashAmount.setText(LocaleHelper.getCurrency(defaultWallet.Available_Balance));
                } else {
                    // A logged-in user with no wallets or no default wallet is signed out here.
                    CommUtils.signOut();
                }
            }
        } else {
            ewalletBinding.walletNoUserView.setVisibility(View.VISIBLE);
            ewalletBinding.walletBalanceView.setVisibility(View.GONE);
        }

        ewalletBinding.tvTownbus.setText(EBApp.getEBResources().getString(R.string.ewallet_townbus));
        ewalletBinding.tvTopUp.setText(EBApp.getEBResources().getString(R.string.WalletTopUp));
        ewalletBinding.tvTransaction.setText(EBApp.getEBResources().getString(R.string.WalletTransaction));
        ewalletBinding.tvCard.setText(EBApp.getEBResources().getString(R.string.ewallet_manage_card));
        ewalletBinding.tvBankAccount.setText(EBApp.getEBResources().getString(R.string.bank_account_title));
        ewalletBinding.tvBenefits.setText(EBApp.getEBResources().getString(R.string.benefits_title));
        ewalletBinding.tvWithdraw.setText(EBApp.getEBResources().getString(R.string.EWallet_Withdraw));
        ewalletBinding.tvToSeeBalance.setText(EBApp.getEBResources().getString(R.string.to_see_balance));
        ewalletBinding.tvLogin.setText(EBApp.getEBResources().getString(R.string.login));

        ewalletBinding.llTownbus.setVisibility(EBConfigs.ENABLE_TOWNBUS_FEATURE ? View.VISIBLE : View.GONE);
    }

    /**
     * IDR is shown as "Rp" before comparing. The check is posted to a Handler, so it runs after
     * the current message. It stops when the default wallet already uses the new currency or the
     * user has no wallet in it. Otherwise it switches the default and shows the banner. For
     * example, "IDR" against a default of "MYR" with an "Rp" wallet present switches the default
     * and shows "Rp".
     */
    private void showWalletCurrencySwitchedWarning(String newCurrencyCode) {
        //Check warning currency switched
        newCurrencyCode = newCurrencyCode.equalsIgnoreCase("IDR")
                ? "Rp" //fix wallet currency name
                : newCurrencyCode;
        // A separate final copy is needed because the reassigned parameter cannot be captured by
        // the anonymous Runnable.
        String finalNewCurrencyCode = newCurrencyCode;
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                DOWallets wallets = InMem.getWallets(getContext());
                // With no wallets this compares against "", and then the null wallet lookup
                // returns early.
                String walletCurrency = wallets == null ? "" : wallets.getDefaultCurrency(getContext());
                if (finalNewCurrencyCode.equals(walletCurrency)) {
                    return;
                }

                DOWallets.DOWallet wallet = wallets == null ? null : wallets.getWallet(getContext(), finalNewCurrencyCode);
                if (wallet == null) return;

                switchDefaultCurrencyEWallet(finalNewCurrencyCode);

                binding.llWarning.setVisibility(View.VISIBLE);
                // MYR is shown to the user as "RM"; other codes appear unchanged.
                String showWallet = finalNewCurrencyCode.equalsIgnoreCase("MYR") ? "RM" : finalNewCurrencyCode; //fix wallet currency name
                binding.tvCurrencySwitched.setText(String.format("Your balance currency has been switched to %s.", showWallet));

            }
        });

    }

    /**
     * Does nothing when no wallets are cached. Otherwise it sets the new default and redraws the
     * panel so the amounts match that currency.
     */
    private void switchDefaultCurrencyEWallet(String newCurrencyCode) {
        DOWallets wallets = InMem.getWallets(getContext());
        if (wallets == null) {
            return;
        }
        wallets.setDefaultCurrency(newCurrencyCode, getContext());
        renderWalletView();
    }
}
