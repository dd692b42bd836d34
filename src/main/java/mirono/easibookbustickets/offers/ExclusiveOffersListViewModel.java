package mirono.easibookbustickets.offers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOCountryDealsVm;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Fetches offers and news and merges them into one de-duplicated list, sorted newest start date
 * first. The listener is told after each response.
 */
public class ExclusiveOffersListViewModel implements ViewModel {

    private Context mContext;

    private List<DOPageInfo> offersListMaster;
    private List<DOPageInfo> offersListNationality;
    private DOCountryDealsVm doCountryDealsVm;

    /**
     * Key is dealsName, or the full URL when dealsName is absent. Both requests and both entry
     * types merge into this one map.
     */
    private HashMap<String, DOPageInfo> masterListWithKeys;

    private OffersLoadListener offersLoadListener;

    // Interface to capture the event and pass the data to the parent
    public interface OffersLoadListener {
        void onOffersLoaded();
        void onNoOffersLoaded();
        void onNetworkError();
        void onNoNetwork();
    }

    ExclusiveOffersListViewModel(Context context, OffersLoadListener listener) {
        this.mContext = context;
        this.offersLoadListener = listener;

        this.offersListMaster = new ArrayList<>();
        this.offersListNationality = new ArrayList<>();
        this.doCountryDealsVm = new DOCountryDealsVm();

        this.masterListWithKeys = new HashMap<>();
    }

    @Override
    public void destroy() {

    }

    /**
     * Helper class to store deal details extracted from URL
     */
    private static class DealDetails {
        String name;
        String country;
        DealDetails(String name, String country) {
            this.name = name;
            this.country = country;
        }
    }

    /**
     * Extracts dealsName and country from the deal's URL
     */
    private DealDetails extractDealDetails(String url) {
        // url must be non-null, because Uri.parse throws on null. Missing query parameters leave
        // the matching field null.
        Uri uri = Uri.parse(url);
        String dealsName = uri.getQueryParameter("dealsName");
        String country = uri.getQueryParameter("country");
        return new DealDetails(dealsName, country);
    }

    /**
     * Adds a deal to the master list with the dealsName as unique key when available
     * Uses URL as fallback when dealsName is not present
     * If a deal with the same dealsName exists:
     * - Compare countries with the user's selected country from Settings
     * - Use the one that matches the user's selected country; if neither matches, keep the original
     */
    private void addDealToList(DOPageInfo deal) {
        // Example: "...?dealsName=promo&country=my" keys as "promo". If "promo" is already stored
        // from "country=sg" and Settings says "my", this entry replaces it. The comparison is
        // case-sensitive. When neither entry matches, the first one to arrive stays, so the result
        // depends on response order.
        String key = deal.getUrl();
        DealDetails dealDetails = extractDealDetails(key);

        // Use dealsName as the unique identifier if available, otherwise use the full URL
        if (dealDetails.name != null) {
            key = dealDetails.name;
        }

        // If deal with this key doesn't exist, add it directly
        if (!masterListWithKeys.containsKey(key)) {
            masterListWithKeys.put(key, deal);
        }
        // If deal with this key exists, check which one matches the selected country
        else if (dealDetails.country != null) {
            // Get country from Settings
            String selectedCountry = InMem.doSettings.getCountry();

            // If country from URL matches Settings country, use this deal instead
            if (dealDetails.country.equals(selectedCountry)) {
                masterListWithKeys.put(key, deal);
            }
        }
    }

    /**
     * HashMap iteration order is unspecified, so this sort is what fixes the display order.
     * Entries without a start date sort after dated ones, in no defined order among themselves.
     */
    private void updateOfferList() {
        // Convert HashMap values to a List
        List<DOPageInfo> updatedList = new ArrayList<>(masterListWithKeys.values());

        // Sort the list by start date in descending order
        Collections.sort(updatedList, new Comparator<DOPageInfo>() {
            @Override
            public int compare(DOPageInfo o1, DOPageInfo o2) {
                boolean noDate1 = o1 == null || o1.getStartDate() == null;
                boolean noDate2 = o2 == null || o2.getStartDate() == null;
                if (noDate1 || noDate2) {
                    return noDate1 == noDate2 ? 0 : (noDate1 ? 1 : -1);
                }
                // Descending order: return -1 if o1 is later than o2, 1 if o1 is earlier, 0 if same
                return (o1.getStartDate().getTime() > o2.getStartDate().getTime()) ? -1 :
                        (o1.getStartDate().getTime() < o2.getStartDate().getTime()) ? 1 : 0;
            }
        });

        offersListMaster = updatedList;
        // The adapter receives this list through getDoCountryDealsVm on the next load.
        doCountryDealsVm.setDealsPageInfo(offersListMaster);
    }

    public void retrievePromotions() {

        if (CommUtils.hasInternetConnectionOrShowPopUp(mContext)) {
            // Needs to clear all the list and the hashmap.
            // So it wont affect the new order and sort list.
            doCountryDealsVm.getDealsPageInfo().clear();
            offersListMaster.clear();
            masterListWithKeys.clear();

            String culture = InMem.doSettings.getCountry();
            // Listed codes pass through unchanged and any other code becomes "sea". The
            // nationality request below uses the raw ISO code, which is not mapped this way.
            String cultureCountry = getCountryTarget(culture);

            if (InMem.doUser.isLogin()) {
                String currentNationality = InMem.getProfile(mContext).getCountryName();
                // Returns "" when the profile name matches no English country name.
                String countryCode = getCountryCodeFromName(currentNationality);

                // If User's selected country is not the same as its nationality, then retrievePromotionsWithNationality()
                if (!countryCode.equalsIgnoreCase(InMem.doSettings.getCountry())) {
                    offersListNationality.clear();

                    // Runs alongside the country request, and either may finish first. Both write
                    // into masterListWithKeys.
                    retrievePromotionsWithNationality(countryCode);
                }
            }

            retrievePromotionsWithCountry(cultureCountry);
        } else {
            //NoConnection
            this.offersLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No Internet Connection");
        }
    }

    /*
     They are mapping the list which the Nationality is the same
     with the User's Selected country.
     */
    public void retrievePromotionsWithCountry(String cultureCountry) {
        //Call API
        LogUtil.printLogNetwork("Requesting Exclusive Offers & News List for: " + cultureCountry);
        RestAPICall.getPromotion(cultureCountry).enqueue(new Callback<DOExclusiveOffersParent>() {
            @Override
            public void onResponse(Call<DOExclusiveOffersParent> call, Response<DOExclusiveOffersParent> response) {

                // Check for 200 OK
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    if (response.body() != null) {

                        // Only the country request sets this. The adapter falls back to it for
                        // rows whose URL has no country.
                        doCountryDealsVm.setCultureCountry(response.body()
                                .getDealsViewModel().getCountryDealsViewModel().getCultureCountry());

                        if (response.body().getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo().size() != 0) {
                            for (DOPageInfo deal : response.body().getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo()) {
                                // The isDeals flag travels to the detail screen on click.
                                deal.setDeals(true);
                                addDealToList(deal);
                            }
                        }

                        if (response.body().getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo().size() != 0) {
                            for (DOPageInfo news : response.body().getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo()) {
                                news.setDeals(false);
                                addDealToList(news);
                            }
                        }

                        LogUtil.printLogNetwork("Loading offer list: " + Integer.toString(doCountryDealsVm.getDealsPageInfo().size()));

                        updateOfferList();
                        // Called after each response. With two requests, the screen shows whatever
                        // has merged so far, then updates again.
                        offersLoadListener.onOffersLoaded();
                    }
                } else {
                    // Send message to fragment
                    offersLoadListener.onNetworkError();

                    LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                }
            }

            @Override
            public void onFailure(Call<DOExclusiveOffersParent> call, Throwable t) {
                // Send message to fragment
                offersLoadListener.onNetworkError();

                LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
            }
        });
    }

    /*
     They are mapping the list which the user's nationality is
     different from the User's Selected country.
     */
    public void retrievePromotionsWithNationality(String countryCode) {
        //Call API
        LogUtil.printLogNetwork("Requesting Exclusive Offers & News List for nationality: " + countryCode);
        RestAPICall.getPromotion(countryCode).enqueue(new Callback<DOExclusiveOffersParent>() {
            @Override
            public void onResponse(Call<DOExclusiveOffersParent> call, Response<DOExclusiveOffersParent> response) {

                // Check for 200 OK
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    if (response.body() != null) {

                        // Here deals are added only when the response names a country. News is
                        // added either way.
                        if (!response.body().getDealsViewModel().getCountryDealsViewModel().getCountryName().equalsIgnoreCase("")) {
                            for (DOPageInfo deal : response.body().getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo()) {
                                deal.setDeals(true);
                                addDealToList(deal);
                            }
                        }

                        if (response.body().getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo().size() != 0) {
                            for (DOPageInfo news : response.body().getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo()) {
                                news.setDeals(false);
                                addDealToList(news);
                            }
                        }

                        updateOfferList();
                        offersLoadListener.onOffersLoaded();
                    }
                } else {
                    // Send message to fragment
                    offersLoadListener.onNetworkError();

                    LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                }
            }

            @Override
            public void onFailure(Call<DOExclusiveOffersParent> call, Throwable t) {
                // Send message to fragment
                offersLoadListener.onNetworkError();

                LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
            }
        });
    }

    /**
     * Counts deals and news entries together.
     */
    public int getDealCount() {
        return doCountryDealsVm.getDealsPageInfo().size();
    }

    /**
     * countryId must be non-null, because switching on a null String throws NullPointerException.
     */
    public String getCountryTarget(String countryId) {
        String countryTarget = "";
        List<String> targetList = new ArrayList<>();

        switch (countryId) {
            case "bn":
                //Brunei
                countryTarget = "bn";
                break;
            case "id":
                //Indonesia
                countryTarget = "id";
                break;
            case "kh":
                //Cambodia
                countryTarget = "kh";
                break;
            case "la":
                //Laos
                countryTarget = "la";
                break;
            case "mm":
                //Myanmar
                countryTarget = "mm";
                break;
            case "my":
                //Malaysia
                countryTarget = "my";
                break;
            case "ph":
                //Philippines
                countryTarget = "ph";
                break;
            case "sg":
                //Singapore
                countryTarget = "sg";
                break;
            case "th":
                //Thailand
                countryTarget = "th";
                break;
            case "vn":
                //Vietnam
                countryTarget = "vn";
                break;
            default:
                //Others
                countryTarget = "sea";
                break;
        }

        return  countryTarget;
    }

    /**
     * Compares against Java's English country names, ignoring case. For example, "malaysia" gives
     * "my", while a name in another spelling gives "".
     */
    public String getCountryCodeFromName(String countryName) {
        // Return empty string if countryName is null or empty
        if (TextUtils.isEmpty(countryName)) {
            return "";
        }

        // Get all available ISO country codes
        String[] countryCodes = Locale.getISOCountries();

        // Loop through all country codes
        for (String code : countryCodes) {
            // Create Locale with country code
            Locale locale = new Locale("", code);

            // Get display country name in English
            String validCountry = locale.getDisplayCountry(Locale.ENGLISH);

            // If the valid country is not empty and matches the input (case-insensitive),
            // return the lowercase country code
            if (!TextUtils.isEmpty(validCountry) &&
                    countryName.equalsIgnoreCase(validCountry)) {
                return code.toLowerCase();
            }
        }

        // Return empty string if no match is found
        return "";
    }

    public DOCountryDealsVm getDoCountryDealsVm() {
        return doCountryDealsVm;
    }

    public void setDoCountryDealsVm(DOCountryDealsVm doCountryDealsVm) {
        this.doCountryDealsVm = doCountryDealsVm;
    }
}
