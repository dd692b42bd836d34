/*
 * Feeds a ViewPager2 with page-info slides. Each bound slide loads its image with Picasso and gets
 * a tap handler. A tap opens an offer-detail fragment in the hosting TemplateActivity or, when the
 * item asks for an external URL, launches a view intent. Binding the last slide schedules a jump
 * back to the first.
 */
package mirono.easibookbustickets.common.ImageSlider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.squareup.picasso.Callback;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.offers.ExclusiveOffersDetailFragment;
import mirono.easibookbustickets.offers.ExclusiveOffersListAdapter;

import java.util.List;

public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder> {

    private Context context;
    private List<DOPageInfo> sliderItems;
    private ViewPager2 viewPager2;

    public ImageSliderAdapter(Context context, List<DOPageInfo> sliderItems, ViewPager2 viewPager2) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One page per page-info entry, so the pager's page count follows the list passed in.
        return sliderItems.size();
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, final int position) {
        holder.setImage(sliderItems.get(position));
        //Add runnable for viewPager2, check for last item and call runnble via handler
        if(position == sliderItems.size() -1 ) {
            // Nine seconds after the last slide is bound, the pager returns to the first slide.
            // Each such bind posts its own delayed jump on the current thread's looper.
            Runnable runnable = () -> viewPager2.setCurrentItem(0);
            new Handler().postDelayed(runnable, 9000);
        }
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the adapter's context rather than the parent's. A tap casts that context
        // to TemplateActivity, so the adapter must be built with such an activity.
        return new SliderViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item_container, parent, false));
    }

    //View holder for a single slide
    class SliderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        private Context context;

        SliderViewHolder(Context context, View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageSlide);
            this.context = context;
        }

        private void onItemClicked(String url, String displayName, boolean isDeals,
                                   String targetUrl, boolean openExternalUrl) {
            Fragment fragment;
            // In-app path: the offer details travel as fragment arguments, and the hosting
            // activity swaps in the detail screen.
            if (!openExternalUrl) {
                fragment = new ExclusiveOffersDetailFragment();
                Bundle args = new Bundle();
                args.putString("DisplayName", displayName);
                args.putString("Url", url);
                args.putString("TargetUrl", targetUrl);
                // The country is read from the shared in-memory settings at tap time, not when the
                // slide was bound.
                args.putString("CountryCode", InMem.doSettings.getCountry());
                args.putBoolean("isDeals", isDeals);
                fragment.setArguments(args);
                ((TemplateActivity) context).displaySelectedScreen(fragment, 2);
            } else {
                // An empty or null url makes the tap do nothing. The view intent is given url, not
                // targetUrl.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    ((TemplateActivity) context).startActivity(intent);
                }
            }
        }

        //Loads the slide image and opens the offer when the slide is tapped
        void setImage(DOPageInfo image) {
            Picasso.get().load(ExclusiveOffersListAdapter.retrieveImagePath(image.getImageUrl())).placeholder(R.drawable.logo_na).into(imageView,
                    new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed load shows the same fallback logo that serves as the
                            // placeholder.
                            imageView.setImageResource(R.drawable.logo_na);
                        }
                    });
            // The listener is reset on every bind, so a recycled view opens the offer of the slide
            // it now shows.
            imageView.setOnClickListener(v -> {
                onItemClicked(image.getUrl(), image.getDisplayName(), image.isDeals(),
                        image.getTargetUrl(), image.isOpenExternalUrl());
            });
        }
    }
}
