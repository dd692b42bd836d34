/*
 * Shows a trip's amenities and photo gallery on one screen. Once the view exists, bindingData
 * either shows the no-photo notice when no trip details were passed, or runs loadAmenities and
 * then loadPhotos. loadAmenities inflates one item straight into the amenities container for each
 * amenity flag that is set. loadPhotos lays thumbnails into table rows of four and puts a gallery
 * image into the large image view. Thumbnail taps and loadPhotos share selectedImage, which
 * onCreateView clears so each new view starts on the first photo.
 */
package mirono.easibookbustickets.common.seatselection;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;

import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.data.DOImageGallery;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.databinding.FragmentTripdetailAmenitiesPhotosBinding;
import mirono.easibookbustickets.databinding.ItemAmenityBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

import java.util.ArrayList;
import java.util.List;

public class TripDetailAmenitiesPhotosFragment extends Fragment {

    protected FragmentTripdetailAmenitiesPhotosBinding mBinding;
    /**
     * Source of every amenity flag and gallery image. It stays null when the fragment is built
     * through the no-argument constructor, as the framework does when it recreates a fragment, and
     * bindingData then shows only the no-photo notice.
     */
    private DOTripDetails doTripDetails;

    /**
     * Gallery entry currently shown in the large image view. loadPhotos fills the large view only
     * while this is null, and a thumbnail tap overwrites it.
     */
    private DOImageGallery selectedImage;

    public TripDetailAmenitiesPhotosFragment() {
    }

    public TripDetailAmenitiesPhotosFragment(DOTripDetails doTripDetails) {
        this.doTripDetails = doTripDetails;
    }

    /**
     * Must run after onCreateView because it writes into mBinding. The no-photo notice is hidden
     * here, but loadPhotos shows it again when the gallery is empty.
     */
    private void bindingData() {
        if (doTripDetails == null) {
            mBinding.fragmentTripdetailNoPhoto.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.fragmentTripdetailNoPhoto.setVisibility(View.GONE);

        //Load Amenities
        loadAmenities();

        //Load Photos
        loadPhotos();
    }

    /**
     * Inflating with attachToRoot set to true adds the item to the amenities container during the
     * inflate call itself. The item therefore appears on screen without being added anywhere else,
     * and the returned root is that same attached view.
     */
    private View createAmenityItem(String text, int imageId) {
        ItemAmenityBinding itemAmenity = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_amenity, mBinding.fragmentTripdetailAmens, true);
        itemAmenity.itemIcon.setImageResource(imageId);
        itemAmenity.itemDes.setText(text);
        return itemAmenity.getRoot();
    }

    /**
     * Builds one thumbnail with rounded corners from small_radius. A zero width with weight 1
     * gives each cell an equal share of its row. The gallery entry is kept as the view's tag so
     * the click handler can read it back.
     */
    private ShapeableImageView createPhotoItem(DOImageGallery doImageGallery) {
        float cornerRadius = getResources().getDimension(R.dimen.small_radius);
        ShapeableImageView smallImage = new ShapeableImageView(getContext());
        smallImage.setShapeAppearanceModel(smallImage.getShapeAppearanceModel().toBuilder().setAllCorners(0, cornerRadius).build());
        TableRow.LayoutParams lp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        lp.setMargins(10, 0, 10, 5);
        smallImage.setLayoutParams(lp);
        smallImage.setTag(doImageGallery);
        // Converts 80 by 65 density-independent pixels into device pixels for the large image
        // load. At density 2.0 that gives 160 by 130 pixels. At 1.5 it gives 120 by 97.5, which
        // Math.round turns into 98.
        int widthPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics()));
        int heightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65, getResources().getDisplayMetrics()));
        // A tap reads the entry from the tag, records it as selectedImage and loads its large
        // image into the big view. If that load fails, the placeholder drawable is shown instead.
        smallImage.setOnClickListener((v) -> {
            DOImageGallery doImage = (DOImageGallery) v.getTag();
            //Load large image
            selectedImage = doImage;
            Picasso.get().load(selectedImage.getLargeImage())
                    .placeholder(R.drawable.logo_na)
                    .resize(widthPx, heightPx)
                    .centerCrop()
                    .into(mBinding.fragmenTripdetailBigImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            mBinding.fragmenTripdetailBigImage.setImageResource(R.drawable.logo_na);
                        }
                    });
        });
        // The thumbnail loads the small image scaled to 360 by 240 and center-cropped. It shows
        // the placeholder while loading and again on error.
        Picasso.get().load(doImageGallery.getSmallImage())
                .placeholder(R.drawable.logo_na)
                .resize(360, 240)
                .centerCrop()
                .into(smallImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        smallImage.setImageResource(R.drawable.logo_na);
                    }
                });
        return smallImage;
    }

    /**
     * Checks thirteen trip flags in a fixed order, so amenities appear in the container in that
     * order. Each item is attached inside createAmenityItem. When no flag is set, the container
     * receives no items.
     */
    private void loadAmenities() {
        List<View> items = new ArrayList<>();
        if (doTripDetails.isHasMassageChair()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.MassageChair), R.drawable.ic_massage_chair_grey));
        }
        if (doTripDetails.isHasMeal()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.FoodOnBoard), R.drawable.ic_food_grey));
        }
        if (doTripDetails.isHasSocketPlug()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.SocketPlug), R.drawable.ic_socket_grey));
        }
        if (doTripDetails.isHasTV()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.TV), R.drawable.ic_tv_grey));
        }
        if (doTripDetails.isHasVipSeater()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.VipSeat), R.drawable.ic_seat_vip_legend));
        }
        if (doTripDetails.isHasWifi()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.Wifi), R.drawable.ic_wifi_grey));
        }
        if (doTripDetails.isHasWithBlanket()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.blanket), R.drawable.ic_blanket));

        }
        if (doTripDetails.isHasWithHeadPhone()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.HeadPhone), R.drawable.ic_headphone));
        }
        if (doTripDetails.isHasWithPersonalDesk()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.PersonalDesk), R.drawable.ic_desk));
        }
        if (doTripDetails.isHasWithReadingLight()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.ReadingLight), R.drawable.ic_light));
        }
        if (doTripDetails.isHasWithRecliningChair()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.RecliningChair), R.drawable.ic_reclining_chair_grey));
        }
        if (doTripDetails.isHasWithUsbPort()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.UsbPort), R.drawable.ic_usb));
        }
        if (doTripDetails.isHasWithWaterOnBoard()) {
            items.add(createAmenityItem(EBApp.getEBResources().getString(R.string.water_on_board), R.drawable.ic_wateronboard));
        }

    }

    private void loadPhotos() {
        // The big image gets its rounded corners before the empty check, so the shape is applied
        // even when the gallery has no photos.
        float cornerRadius = getResources().getDimension(R.dimen.orignal_radius);
        mBinding.fragmenTripdetailBigImage.setShapeAppearanceModel(mBinding.fragmenTripdetailBigImage.getShapeAppearanceModel()
                .toBuilder().setAllCorners(0, cornerRadius)
                .build());
        // With an empty gallery the notice is shown and no rows are built, so the big image gets
        // no loaded picture.
        if (doTripDetails.getImageGallery().isEmpty()) {
            mBinding.fragmentTripdetailNoPhoto.setVisibility(View.VISIBLE);
            return;
        }
        // Photos are laid out four per row
        for (int i = 0; i < doTripDetails.getImageGallery().size(); i += 4) {
            // Only on the first pass, and only when nothing is selected yet, does the first
            // gallery entry become the selection. Its large image is then loaded at 360 by 240.
            if (selectedImage == null && i == 0) {
                selectedImage = doTripDetails.getImageGallery().get(i);
                Picasso.get()
                        .load(selectedImage.getLargeImage())
                        .placeholder(R.drawable.logo_na)
                        .resize(360, 240)
                        .centerCrop()
                        .into(mBinding.fragmenTripdetailBigImage, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                mBinding.fragmenTripdetailBigImage.setImageResource(R.drawable.logo_na);
                            }
                        });
            }
            // Each row holds the entry at i plus up to three following entries. With six images,
            // the first pass fills a row with entries 0 to 3 and the second pass a row with
            // entries 4 and 5. Against the row's weight sum of 4, those last two entries take only
            // half the row width.
            TableRow row = new TableRow(getContext());
            row.setWeightSum(4);
            row.addView(createPhotoItem(doTripDetails.getImageGallery().get(i)));
            for (int j = 1; j < 4; j++) {
                int doImgPos = i + j;
                if (doImgPos < doTripDetails.getImageGallery().size()) {
                    row.addView(createPhotoItem(doTripDetails.getImageGallery().get(doImgPos)));
                }
            }
            mBinding.fragmentTripdetailPhotos.addView(row);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_tripdetail_amenities_photos, container, false);
        mBinding.setView(this);
        // Clearing the selection here means every newly created view shows the first gallery image
        // again, rather than the last one tapped.
        selectedImage = null;
        // Reports a page view to both analytics helpers under the same localized page name.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.amenities_photos));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.amenities_photos));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingData();
    }
}
