/*
 * Drives the home screen: it fills several horizontal carousels (product tabs, promotions, deals,
 * recent searches or upcoming trips, and tour packages for one country), embeds a child
 * trip-search fragment, and sends taps on to other screens. Data flows through HomeViewModel:
 * fetchData asks it to load, observeData pushes its LiveData results into the adapters, and
 * processProductSelected keeps the expanded and collapsed product strips showing the same
 * selection. onCreateView registers with EventBus and onDestroyView unregisters, so a
 * DoDummyParent event reloads search history only while the view exists. The chosen search product
 * and the child fragment are saved in onSaveInstanceState and recovered in onCreateView.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.DOProductDiscount;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOAdsItem;
import mirono.easibookbustickets.data.wrapper.DOAdvertisement;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentHomeRevampBinding;
import mirono.easibookbustickets.digitalpass.DigitalPassActivity;
import mirono.easibookbustickets.revamp.adapters.HomeDealsAdapter;
import mirono.easibookbustickets.revamp.adapters.HomeProductsAdapter;
import mirono.easibookbustickets.revamp.adapters.HomePromotionAdapter;
import mirono.easibookbustickets.revamp.adapters.HomeRecentSearchAdapter;
import mirono.easibookbustickets.revamp.adapters.SpaceItemRecyclerView;
import mirono.easibookbustickets.revamp.viewmodels.HomeViewModel;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeRevampBinding> implements View.OnClickListener {
  HomeViewModel viewModel;
  HomePromotionAdapter homePromotionAdapter;
  HomeRecentSearchAdapter homeRecentSearchAdapter;
  HomeDealsAdapter homeDealsAdapter;
  HomeProductsAdapter homeProductsAdapter;
  /**
   * Second product adapter, for the strip shown only while the app bar is fully collapsed; its
   * selected position is kept in step with homeProductsAdapter.
   */
  HomeProductsAdapter homeProductsAdapterCollapse;
  /**
   * Created only when the country code is "sg" and null otherwise, which is why the tour package
   * observer checks it before use.
   */
  HomeDealsAdapter homeTourPackagesAdapter;
  /**
   * Launcher for the self check-in and settings screens; the callback registered in onCreateView
   * decides from their result whether to restart MainActivity or switch tab.
   */
  ActivityResultLauncher<Intent> launcher;
  /**
   * Search fragment hosted in fragment_search_product; held here so product taps can retarget it
   * and onSaveInstanceState can store it.
   */
  NewTripSearchFragment tripSearchFragment;
  // region BaseFragment Life cycle
  /**
   * Obtains the fragment layout id.
   *
   * @return Return the layout id
   */
  @Override
  public int getLayout() {
    return R.layout.fragment_home_revamp;
  }

  /**
   * Called when fragment is created.
   *
   * @param savedInstanceState Last saved instance state of the fragment
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment, so the same HomeViewModel and its loaded data are reused when the
    // view is rebuilt.
    viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
  }

  /**
   * Initializes view components.
   *
   */
  @Override
  public void onCreateView() {
    // Paired with the unregister in onDestroyView, so each created view holds exactly one EventBus
    // registration.
    EventBus.getDefault().register(this);
    hideActionBar();
    // On restore the child fragment manager has already rebuilt the search fragment, so it is
    // fetched back by the key written in onSaveInstanceState instead of being replaced; a missing
    // saved product falls back to BUS.
    if (savedInstanceState != null && savedInstanceState.containsKey("fragmentStored")) {
      // If the key exists but no fragment comes back, tripSearchFragment stays null, and later
      // uses of it check for null.
      if (getChildFragmentManager().getFragment(savedInstanceState, "fragmentStored") != null) {
        tripSearchFragment =
            (NewTripSearchFragment) getChildFragmentManager().getFragment(savedInstanceState, "fragmentStored");
        tripSearchFragment.setShowBanner(View.GONE);
        if (savedInstanceState.getSerializable("product") != null) {
          tripSearchFragment.productRevamp = (PRODUCT_REVAMP) savedInstanceState.getSerializable("product");
        } else {
          tripSearchFragment.productRevamp = PRODUCT_REVAMP.BUS;
        }
      }
    } else {
      // First creation: the banner is hidden and BUS is the starting product, matching the bus
      // labels that initData sets.
      tripSearchFragment = NewTripSearchFragment.newInstance(null, View.GONE, PRODUCT_REVAMP.BUS);
      getChildFragmentManager().beginTransaction()
          .replace(R.id.fragment_search_product, tripSearchFragment).commit();
    }

    binding.homeAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and goes negative while scrolling up; once its
        // absolute value reaches the total scroll range (e.g. -300 with a range of 300) the bar is
        // collapsed and the compact product strip slides in from the top.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
          //Collapsed
          Transition enterTrans = new Slide(Gravity.TOP);
          enterTrans.setDuration(300);
          enterTrans.addTarget(binding.productViewCollapse);
          // beginDelayedTransition has to run before the visibility change so that change is
          // captured and animated as a slide.
          TransitionManager.beginDelayedTransition(binding.mainContent, enterTrans);
          binding.productViewCollapse.setVisibility(View.VISIBLE);

        } else {
          //Not collapsed
          Transition enterTrans = new Slide(Gravity.TOP);
          enterTrans.setDuration(300);
          enterTrans.addTarget(binding.productViewCollapse);
          TransitionManager.beginDelayedTransition(binding.mainContent, enterTrans);
          binding.productViewCollapse.setVisibility(View.GONE);
          // The status bar colour is reset to colorPrimary only when leaving the collapsed state.
          updateStatusBarColor(R.color.colorPrimary);
        }
      }
    });

    binding.rvHomeProduct.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    // One immutable list shared by both product adapters, so a product's index in one adapter is
    // its index in the other; ALL opens a bottom sheet instead of switching product.
    List<PRODUCT_REVAMP> productRevampList = List.of(PRODUCT_REVAMP.BUS,
        PRODUCT_REVAMP.FERRY,
        PRODUCT_REVAMP.TRAIN,
        PRODUCT_REVAMP.ALL);
    homeProductsAdapter = new HomeProductsAdapter(productRevampList);
    // Product item width is screen width minus 88dp here and minus 56dp for the collapsed strip;
    // promotions, deals and recent searches use screen width plus 32dp.
    homeProductsAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) - PixelUtil.dpToPx(getContext(), 88));
    binding.rvHomeProduct.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin),
        getResources().getDimensionPixelOffset(R.dimen.small_margin)));
    binding.rvHomeProduct.setAdapter(homeProductsAdapter);
    homeProductsAdapter.setOnItemsClickListener(new OnItemsClickListener<PRODUCT_REVAMP>() {
      @Override
      public void onItemClick(PRODUCT_REVAMP productRevamp) {
        processProductSelected(productRevamp, false);
      }
    });

    homeProductsAdapterCollapse = new HomeProductsAdapter(productRevampList);
    homeProductsAdapterCollapse.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) - PixelUtil.dpToPx(getContext(), 56));
    binding.rvHomeProductCollapse.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin),
        getResources().getDimensionPixelOffset(R.dimen.small_margin)));
    binding.rvHomeProductCollapse.setAdapter(homeProductsAdapterCollapse);
    binding.rvHomeProductCollapse.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    homeProductsAdapterCollapse.setOnItemsClickListener(new OnItemsClickListener<PRODUCT_REVAMP>() {
      @Override
      public void onItemClick(PRODUCT_REVAMP productRevamp) {
        processProductSelected(productRevamp, true);

      }
    });

    homePromotionAdapter = new HomePromotionAdapter(getContext(), new ArrayList<>());
    binding.rvHomePromotion.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    binding.rvHomePromotion.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
    binding.rvHomePromotion.setAdapter(homePromotionAdapter);
    homePromotionAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) + PixelUtil.dpToPx(getContext(), 32));

    homePromotionAdapter.setOnItemsClickListener(new OnItemsClickListener<DOAdsItem>() {
      @Override
      public void onItemClick(DOAdsItem data) {
        processPromotion(data);
      }
    });

    homeDealsAdapter = new HomeDealsAdapter(getContext());
    binding.rvHomeDeals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    binding.rvHomeDeals.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
    homeDealsAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) + PixelUtil.dpToPx(getContext(), 32));
    binding.rvHomeDeals.setAdapter(homeDealsAdapter);
    homeDealsAdapter.setOnItemsClickListener(new OnItemsClickListener<DOPageInfo>() {
      @Override
      public void onItemClick(DOPageInfo data) {
        // Deals flagged for an external URL open in a browser; all others open DealsActivity with
        // the deal passed under EBConst.DEAL_DETAIL.
        if (data.isOpenExternalUrl()) {
          launchWebBrowser(data.getUrl());
        } else {
          Intent intent = new Intent(getActivity(), DealsActivity.class);
          intent.putExtra(EBConst.DEAL_DETAIL, data);
          startActivity(intent);
        }
      }
    });

    // The upcoming-trip tab exists only for a logged-in user; onUserLogEvent updates it when login
    // state changes.
    binding.btnUpcomingTrip.setVisibility(isLogin() ? View.VISIBLE : View.GONE);

    homeRecentSearchAdapter = new HomeRecentSearchAdapter(getContext());
    homeRecentSearchAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) + PixelUtil.dpToPx(getContext(), 32));
    binding.rvRecentSearchTrips.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    binding.rvRecentSearchTrips.setAdapter(homeRecentSearchAdapter);
    binding.rvRecentSearchTrips.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
    // This adapter holds search history or booking history depending on its view type, so the
    // listener takes Object and dispatches on the runtime type; null and any other type are
    // ignored.
    homeRecentSearchAdapter.setOnItemsClickListener(new OnItemsClickListener<Object>() {
      @Override
      public void onItemClick(Object data) {
        if (data == null) return;
        if (data instanceof DOSearchHistory) {
          DOSearchHistory searchHistory = (DOSearchHistory) data;
          processRecentSearch(searchHistory, viewModel);
        } else if (data instanceof DOCommonBookingHistory) {
          DOCommonBookingHistory doCommonBookingHistory = (DOCommonBookingHistory) data;
          showBottomSheetDialog(UpcomingTripBottomSheetFragment.getInstance(doCommonBookingHistory));
        }
      }
    });

    // Country code is compared case-insensitively; for any other country the tour package views
    // are left untouched and the adapter stays null.
    if (InMem.doSettings.getCountryCode().equalsIgnoreCase("sg")) {
      binding.rvHomeTourPackags.setVisibility(View.VISIBLE);
      binding.tourPackageSection.setVisibility(View.VISIBLE);
      homeTourPackagesAdapter = new HomeDealsAdapter(getContext());
      binding.rvHomeTourPackags.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
      binding.rvHomeTourPackags.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
      homeTourPackagesAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) + PixelUtil.dpToPx(getContext(), 32));
      binding.rvHomeTourPackags.setAdapter(homeTourPackagesAdapter);
      homeTourPackagesAdapter.setOnItemsClickListener(new OnItemsClickListener<DOPageInfo>() {
        @Override
        public void onItemClick(DOPageInfo data) {
          if (data.isOpenExternalUrl()) {
            launchWebBrowser(data.getUrl());
          } else {
            Intent intent = new Intent(getActivity(), DealsActivity.class);
            intent.putExtra(EBConst.DEAL_DETAIL, data);
            startActivity(intent);
          }
        }
      });
    }
    binding.btnUpcomingTrip.setOnClickListener(this);
    binding.btnRecentSearch.setOnClickListener(this);
    binding.homeSettingView.setOnClickListener(this);
    binding.tvSeeAllDeals.setOnClickListener(this);
    binding.btnHomeDeal.setOnClickListener(this);
    binding.btnHomeNotify.setOnClickListener(this);
    // Recent search is the tab selected when the screen opens.
    binding.btnRecentSearch.setSelected(true);
    binding.tvSeeAllPackage.setOnClickListener(this);
    binding.homeSelfCheckinView.setOnClickListener(this);
    binding.btnHideDoaButton.setOnClickListener(this);
    binding.cardDoaView.setOnClickListener(this);

    binding.setVm(viewModel);

    // initData sets the default bus labels, fetchData starts the loads, then observeData binds the
    // results; LiveData hands the latest value to a new observer, so results that arrive before
    // observation are still shown.
    initData();
    fetchData();
    observeData();

    launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new
        ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(@NonNull ActivityResult result) {
            // Only RESULT_OK is handled; a missing intent or a tabIndex that is absent (default
            // -1) or negative finishes the host and starts MainActivity again, otherwise the host
            // switches to that tab.
            if (result.getResultCode() == Activity.RESULT_OK) {
              if (result.getData() != null) {
                int tabId = result.getData().getIntExtra("tabIndex", -1);
                if (tabId < 0) {
                  getActivity().finish();
                  startActivity(MainActivity.class);
                } else {
                  ((BaseActivity) requireActivity()).switchTab(tabId);
                }
              } else {
                getActivity().finish();
                startActivity(MainActivity.class);
              }
            }
          }
        });
    // The DOA card shows only while the in-memory flag is true and the country code is "my" or
    // "id"; btnHideDoaButton clears the flag.
    binding.doaView.setVisibility(InMem.displayDOAButton  &&
        (InMem.doSettings.getCountryCode().equalsIgnoreCase("my") || InMem.doSettings.getCountryCode().equalsIgnoreCase("id"))? View.VISIBLE : View.GONE);
  }

  /**
   * Bold text style for the selected button and normal style for each of the rest; any number of
   * unselected buttons may be passed, including none.
   */
  private void setTripBtnStyle(Button selectedTrip, Button... unselectedTrip) {
    selectedTrip.setTypeface(Typeface.DEFAULT_BOLD);
    selectedTrip.setTextAppearance(R.style.TextBold);
    for (TextView childTrip : unselectedTrip) {
      childTrip.setTypeface(Typeface.DEFAULT);
      childTrip.setTextAppearance(R.style.TextNormal);
    }
  }
  /**
   * Country, currency and language come from shared preferences; search history is limited to 3
   * entries and bookings are requested only when logged in. Runs again on each login change.
   */
  public void fetchData() {
    viewModel.initCurrentSetting(InSp.getCurrentCountry(getContext()),
        InSp.getCurrentCurrency(getContext()),
        InSp.getCurrentLanguage(getContext()));
    viewModel.displayCurrentLangAndCurrency();
    viewModel.getHomePromotion();
    viewModel.getHomeDeals();
    viewModel.getSearchHistory(3);
    if (isLogin()) {
      viewModel.getMyBookings();
    }
  }

  /**
   * The pattern captures, lazily, the text between "href='/" and the next single quote; the greedy
   * leading ".*" makes the last such href on a line win. E.g. "<a href='/en-my/deals'>" yields the
   * base URL plus "en-my/deals", and a string with no match yields "".
   */
  public String findUrl(String str) {
    String patternString = ".*href='/(.*?)'.*";
    Pattern pattern = Pattern.compile(patternString);
    Matcher matcher = pattern.matcher(str);
    if (matcher.find()) {
      // the captured path excludes its leading slash
      return "https://www.ticketing.example/" + matcher.group(1);
    } else
      return "";
  }

  public NewTripSearchFragment getSearchView() {
    // Looks the search fragment up by its container id rather than reading the tripSearchFragment
    // field.
    return (NewTripSearchFragment) getChildFragmentManager().findFragmentById(R.id.fragment_search_product);
  }

  public void initData() {
    // Default labels for bus, the product the search fragment starts with.
    viewModel.selectingProduct.set(getString(R.string.Bus) + " " + getString(R.string.tickest_label));
    viewModel.searchButtonLabel.set(getString(R.string.Search_Buses));
  }

  public void observeData() {
    viewModel.promotionLiveData.observe(getViewLifecycleOwner(), promotion -> {
      //Main promotion
      if (promotion.getCountryAdvertise() != null && !promotion.getCountryAdvertise().isEmpty()) {
        // Ads are grouped by country code; Collectors.toMap throws IllegalStateException if two
        // entries share a code.
        Map<String, List<DOAdsItem>> promotionMap = promotion.getCountryAdvertise()
            .stream()
            .collect(Collectors.toMap(DOAdvertisement::getCountryCode, DOAdvertisement::getAds));
        // Map keys are matched against the current country upper-cased, e.g. "my" looks up "MY";
        // with no match the adapter keeps its current list. Ads with an empty value are dropped
        // and the rest pass through formatPromotion.
        if (promotionMap.containsKey(InSp.getCurrentCountry(getContext()).toUpperCase())) {
          homePromotionAdapter.setPromotionList(promotionMap.get(InSp.getCurrentCountry(getContext()).toUpperCase())
              .stream()
              .filter(item -> !TextUtils.isEmpty(item.getValue()))
              .map(DOAdsItem::formatPromotion)
              .collect(Collectors.toList()));
        }
      }
      //Discount promotion
      if (promotion.getCountryDiscountInfo() != null && !promotion.getCountryDiscountInfo().isEmpty()) {
        // Country is matched case-insensitively and only the first product discount is read; a
        // positive percentage such as 20 is shown through the DiscountUpTo string, zero or less
        // hides the text. If several entries match, the last one decides.
        promotion.getCountryDiscountInfo().forEach(discountInfo -> {
          if (discountInfo.getCountry().equalsIgnoreCase(InSp.getCurrentCountry(getContext()))) {
            List<DOProductDiscount> productDiscounts = discountInfo.getProductDiscount();
            if (productDiscounts != null && !productDiscounts.isEmpty()) {
              //Hard code get first item
              if (productDiscounts.get(0).getDiscountPercentage() > 0) {
                binding.tvDealUpTo.setVisibility(View.VISIBLE);
                binding.tvDealUpTo.setText(getString(R.string.DiscountUpTo, Integer.toString(productDiscounts.get(0).getDiscountPercentage())));
              } else {
                binding.tvDealUpTo.setVisibility(View.GONE);
              }
            }
          }
        });
      }
    });
    viewModel.homeDealsLiveData.observe(getViewLifecycleOwner(), doPageInfoList -> {
      homeDealsAdapter.setDealList(doPageInfoList, false);
      // The "see all" link appears only once there are 9 or more deals.
      if (doPageInfoList.size() >= 9) {
        binding.tvSeeAllDeals.setVisibility(View.VISIBLE);
      } else {
        binding.tvSeeAllDeals.setVisibility(View.GONE);
      }
      // An empty list hides the deals heading.
      if (doPageInfoList.isEmpty()) {
        binding.tvDealsLabel.setVisibility(View.GONE);
      }
    });
    viewModel.searchHistoryLiveData.observe(getViewLifecycleOwner(), search_histories -> {
      homeRecentSearchAdapter.setSearchHistoryList(search_histories);
    });
    viewModel.tourPackageLiveData.observe(getViewLifecycleOwner(), packageList -> {
      if (homeTourPackagesAdapter != null) {
        // setDealList gets true here and false for the deals carousel.
        homeTourPackagesAdapter.setDealList(packageList, true);
      }
      // The see-all link is toggled at 9 packages whether or not the adapter exists.
      if (packageList.size() >= 9) {
        binding.tvSeeAllPackage.setVisibility(View.VISIBLE);
      } else {
        binding.tvSeeAllPackage.setVisibility(View.GONE);
      }
    });
  }

  // endregion
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cardDoaView:
        showBottomSheetDialog(DOABottomSheetFragment.getInstance());
        break;
      case R.id.btnHomeDeal:
      case R.id.tvSeeAllDeals:
        startActivity(DealsActivity.class);
        break;
      case R.id.btnHomeNotify:
        startActivity(NotificationsActivity.class);
        break;
      // Switches the shared carousel to booking history; if no bookings have loaded yet an empty
      // list is shown.
      case R.id.btnUpcomingTrip:
        binding.btnRecentSearch.setSelected(false);
        binding.btnUpcomingTrip.setSelected(true);
        homeRecentSearchAdapter.setViewType(HomeRecentSearchAdapter.UP_COMING);
        if (viewModel.bookingHistoryWrap == null || viewModel.bookingHistoryWrap.getBookingHistory() == null) {
          homeRecentSearchAdapter.setSearchHistoryList(new ArrayList<>());
        } else {
          homeRecentSearchAdapter.setSearchHistoryList(viewModel.bookingHistoryWrap.getBookingHistory().getCommonBooking());
        }
        break;
      // Switches back to search history, reusing the last value the LiveData delivered, or an
      // empty list if none.
      case R.id.btnRecentSearch:
        binding.btnRecentSearch.setSelected(true);
        binding.btnUpcomingTrip.setSelected(false);
        homeRecentSearchAdapter.setViewType(HomeRecentSearchAdapter.RECENT_SEARCH);
        if (viewModel.searchHistoryLiveData.getValue() != null) {
          homeRecentSearchAdapter.setSearchHistoryList(viewModel.searchHistoryLiveData.getValue());
        } else {
          homeRecentSearchAdapter.setSearchHistoryList(new ArrayList<>());
        }
        break;
      // Check-in and settings both go through launcher, so their results are handled by the
      // callback set in onCreateView.
      case R.id.home_self_checkin_view:
        Intent i = new Intent(getActivity(), DigitalPassActivity.class);
        launcher.launch(i);
        break;
      case R.id.homeSettingView:
        Intent setting = new Intent(getActivity(), SettingActivity.class);
        launcher.launch(setting);
        break;
      case R.id.tvSeeAllPackage:
        String homeTourPackageUrl = "https://www.ticketing.example/en-sg/tourpackagenew";
        CommUtils.openUrl(getContext(), homeTourPackageUrl);
        break;
      case R.id.btnHideDoaButton:
        // Clearing the in-memory flag keeps the card hidden when the view is rebuilt within the
        // same process.
        InMem.displayDOAButton = false;
        binding.doaView.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The red dot shows when the notification inbox has unread messages; it is checked again on
    // every resume.
    binding.ivRedDotNotify.setVisibility(CleverTapUtils.getCleverTapAPI().getInboxMessageUnreadCount() > 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * Delivered on the main thread; the event payload is not read, any DoDummyParent just reloads
   * the 3 recent searches.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(DoDummyParent dummy) {
    viewModel.getSearchHistory(3);
  }

  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Stores the product and the child fragment under the keys that onCreateView reads back;
    // nothing is stored if the fragment is null.
    if (tripSearchFragment != null) {
      outState.putSerializable("product", tripSearchFragment.productRevamp);
      getChildFragmentManager().putFragment(outState, "fragmentStored", tripSearchFragment);
    }

    super.onSaveInstanceState(outState);
  }

  /**
   * Attaches an empty arguments bundle.
   */
  public static HomeFragment newInstance() {
    HomeFragment fragment = new HomeFragment();
    Bundle arg = new Bundle();
    fragment.setArguments(arg);
    return fragment;
  }

  @Override
  public void onUserLogEvent(boolean isLoggedIn) {
    super.onUserLogEvent(isLoggedIn);
    // Shows or hides the upcoming-trip tab, then reloads everything; bookings are fetched only
    // when now logged in.
    binding.btnUpcomingTrip.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
    fetchData();
  }


  public void processProductSelected(PRODUCT_REVAMP productRevamp, boolean isCollapse) {
    // ALL opens the all-products bottom sheet and changes neither the search fragment nor the
    // labels.
    if (productRevamp.getID() == PRODUCT_REVAMP.ALL.getID()) {
      showSearchPanelBottomSheetDialog();
      return;
    }
    // The search fragment is only retargeted and refreshed when its product type actually differs.
    if (tripSearchFragment != null && tripSearchFragment.getProductType() != productRevamp.getID()) {
      tripSearchFragment.productRevamp = productRevamp;
      tripSearchFragment.setProductType(productRevamp.getID());
      tripSearchFragment.refreshUI();
    }
    // Car rental uses its own title; every other product gets "<name> <tickets label>".
    if (productRevamp.getID() == PRODUCT_REVAMP.CAR.getID()) {
      viewModel.selectingProduct.set(getString(R.string.title_CarRental));
    } else {
      viewModel.selectingProduct.set(getString(productRevamp.getName()) + " " + getString(R.string.tickest_label));
    }

    viewModel.searchButtonLabel.set(getString(productRevamp.getSearchLabel()));
    // Mirrors the selection into the other strip: since both share one list, a tap on FERRY in the
    // collapsed strip gives index 1, which becomes the expanded adapter's selected position.
    if (isCollapse) {
      homeProductsAdapter.setPositionSelected(homeProductsAdapterCollapse.getProductRevampList().indexOf(productRevamp));
    } else {
      homeProductsAdapterCollapse.setPositionSelected(homeProductsAdapter.getProductRevampList().indexOf(productRevamp));
    }
  }

  public void processPromotion(DOAdsItem data) {
    // Values containing "/voucher" open the vouchers screen; everything else goes to the web view
    // or a browser.
    if (data.getValue().contains("/voucher")) {
      startActivity(VouchersActivity.class);
    } else {
        Intent intent = new Intent(getActivity(), EBAppWebViewActivity.class);
        intent.putExtra("from_view", "home");
        // URL is taken from the href in the ad value via findUrl; later putExtra calls with the
        // same key replace these defaults.
        intent.putExtra("url", findUrl(data.getValue()));
        intent.putExtra("viewTitle", getString(R.string.Alridor_com));

        // The new-user promotion ignores the href and builds its URL from the API language and
        // country.
        if (data.getValue().contains("deals/malaysia/new-user-promotion")) {
          intent.putExtra("viewTitle", getString(R.string.specially_for_new_user));
          intent.putExtra("url", String.format("https://www.ticketing.example/%s-%s/deals/malaysia/new-user-promotion",
              InMem.doSettings.getAPILanguage(), InMem.doSettings.getCountry()));
        }

        if (data.getValue().contains("referral")) {
          // The cast needs the host to be MainActivity whenever a referral ad is tapped while
          // referral earning is enabled.
          if (EBConfigs.IS_REFERRAL_EARN_ENABLED
              && (!EBConfigs.IS_REFERRAL_EARN_ENABLED || ((MainActivity) getActivity()).isSupportReferralFeatureForUser())
              && EBConfigs.IS_REFERRAL_EARN_ENABLED) {
            intent.putExtra("from_view", "referral");
            intent.putExtra("viewTitle", getString(R.string.title_ReferEarn));
          }
        }
        // Values containing the portal host open in an external browser task instead of the in-app
        // web view, again using the URL from findUrl.
        if (data.getValue().contains("portal.ticketing.example")) {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(findUrl(data.getValue())));
          browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(browserIntent);
        } else {
          startActivity(intent);
        }
    }
  }

  public void showSearchPanelBottomSheetDialog() {
    // Shown through the child fragment manager, so it is tied to this fragment.
    AllProductsBottomSheetFragment bottomSheetFragment = new AllProductsBottomSheetFragment();
    bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
  }

}
