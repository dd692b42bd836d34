/*
 * Feeds a RecyclerView with the offers list held by a DOCountryDealsVm. Each row is data-bound to
 * one DOPageInfo, and its start-date text and expired badge are then set by hand. On click, a row
 * hands the offer's fields, plus a resolved country code, to a DealsItemClickListener. Static
 * helpers turn a banner path into a full image URL and load it with Picasso.
 */
package mirono.easibookbustickets.offers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCountryDealsVm;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.databinding.ListOffersBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class ExclusiveOffersListAdapter extends RecyclerView.Adapter<ExclusiveOffersListAdapter.OffersViewHolder> {

    private Context context;
    /**
     * Static, so all adapter instances share it, and each constructor call overwrites it with that
     * view model's culture country. It is the fallback country for clicks.
     */
    private static String cultureCountry;

    private List<DOPageInfo> offersList;
    private DealsItemClickListener mListener;

    public ExclusiveOffersListAdapter(Context context, DOCountryDealsVm doCountryDealsVm, DealsItemClickListener listener) {
        this.context = context;
        this.cultureCountry = doCountryDealsVm.getCultureCountry();
        this.offersList = doCountryDealsVm.getDealsPageInfo();
        this.mListener = listener;
    }

    public class OffersViewHolder extends RecyclerView.ViewHolder {

        public ListOffersBinding binding;

        public OffersViewHolder(View view) {
            super(view);
            // Attaches the generated ListOffersBinding to the row that onCreateViewHolder already
            // inflated from list_offers.
            binding = DataBindingUtil.bind(view);
        }

        public void bindOffer(DOPageInfo offers) {
            binding.setOffers(offers);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_offers, parent, false);

        return new OffersViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return offersList.size();
    }

    @Override
    public void onBindViewHolder(OffersViewHolder holder, final int position) {
        final DOPageInfo offers = offersList.get(position);

        holder.bindOffer(offers);
        // Applies the newly set offer to the row's views now, inside this bind, instead of on a
        // later frame, so a recycled row never briefly shows the previous offer.
        holder.getBinding().executePendingBindings();

        Date startDate = offers.getStartDate();
        holder.binding.listOffersStartDate.setText(FormatUtil.formatDate6(startDate));

        // The else branch matters: recycled rows keep whatever badge visibility their previous
        // offer left.
        if (FormatUtil.checkExpireDate(offers.getExpiredDate())) {
            holder.binding.listOffersExpired.setVisibility(View.VISIBLE);
        } else {
            holder.binding.listOffersExpired.setVisibility(View.GONE);
        }

        // Check and see, if valid url, then extract the country name. If country name is empty, then use culture country from json.
        String url = offers.getUrl();
        String countryCode = "";
        if (url != null && !url.isEmpty()) {
            Uri uri = Uri.parse(url);
            // Example: a url ending in ?country=th gives "th". A url without that parameter gives
            // null, which the next check replaces with cultureCountry.
            countryCode = uri.getQueryParameter("country");
        }
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = cultureCountry;
        }
        // Copied into a final local so the click lambda can capture it.
        final String finalCountryCode = countryCode;

        // Capture the click and pass the data to detail fragment
        holder.binding.listOffersMain.setOnClickListener((v) -> {
            // position is the index captured at bind time. The display name is passed in the
            // weburl slot.
            mListener.onItemClicked(position, offers.getUrl(), offers.getDisplayName(), finalCountryCode, offers.isDeals(), offers.getTargetUrl(), offers.isOpenExternalUrl());
        });

    }

    /**
     * The pattern has no regex metacharacters, so find() is a plain "contains anywhere" test. It
     * is not null-safe; retrieveImagePath only calls it after an emptiness check.
     */
    public static boolean isUrlPath(String path) {
        String pattern = "/images/slider/";
        Pattern p = Pattern.compile(pattern);

        return p.matcher(path).find();
    }

    /**
     * Shows temp_inventory_landing while Picasso's request for the resolved path is pending.
     */
    public static void loadImage(ImageView imageView, String imagePath) {
        Picasso.get()
                .load(retrieveImagePath(imagePath))
                .placeholder(R.drawable.temp_inventory_landing)
                .into(imageView);
    }

    public static String retrieveImagePath(String banner) {
        String fullPath;
        if (!TextUtils.isEmpty(banner)) {
            if (isUrlPath(banner)) {
                fullPath = "https://www.portal.example" + banner;
            } else {
                fullPath = banner;
            }
        } else {
            fullPath = "Null";
        }
        return fullPath;
    }

    // Interface to capture the item click and pass the data to the parent
    public interface DealsItemClickListener {
        /**
         * The argument order here is the one the fragment's onItemClicked reads; its weburl
         * parameter receives the offer's display name.
         */
        void onItemClicked(int position, String url, String weburl, String countryStr, boolean isDeals, String targetUrl, boolean openExternalUrl);
    }
}
