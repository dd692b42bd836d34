/*
 * Lets the user crop a photo whose Uri arrives in the "uri" extra. onCreate decodes the image
 * scaled to the screen size, mirrors it when "isFrontCamera" is true, and shows it in a crop view
 * locked to a fixed aspect ratio. Save starts an async crop to JPEG at quality 90 within 700 by
 * 700. onCropImageComplete returns the resulting content Uri as "cropUri" with RESULT_OK and
 * closes the screen. The crop layout is placed inside the base activity's main content, and no
 * fragment or view model is used.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.databinding.ActivityCropPhotoBinding;
import mirono.easibookbustickets.utils.ImageUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CropPhotoActivity extends BaseActivity implements CropImageView.OnCropImageCompleteListener {
    ActivityCropPhotoBinding bindingCrop;

    /**
     * Prefers a folder named after the app inside app-specific external storage, creating it if
     * needed. It falls back to the internal files directory when external storage is unavailable
     * or the folder could not be made.
     */
    private File getOutputDirectory() {
        File file = null;
        if (getExternalFilesDir(null) != null) {
            file = new File(getExternalFilesDir(null), getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (file != null && file.exists()) ? file : getFilesDir();
    }

    /**
     * The timestamp runs down to milliseconds, and Locale.US keeps the digits ASCII. Names take
     * the form yyyy-MM-dd-HH-mm-ss-SSS.jpg.
     */
    private String photoFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
        return sdf.format(System.currentTimeMillis()) + ".jpg";
    }

    /**
     * Returns a path only: the parent folders are created, but the photo file itself is not.
     */
    public File createPhotoFile() {
        File outputFilesDir = getOutputDirectory();
        File photoFile = new File(outputFilesDir, photoFileName());

        if (photoFile.getParentFile() != null) {
            photoFile.getParentFile().mkdirs();
        }
        return photoFile;
    }

    public void showLoading() {
        bindingCrop.progressLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        bindingCrop.progressLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the crop layout and attaches it to the base activity's mainContent container.
        bindingCrop = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_crop_photo, binding.mainContent, true);

        initActionBar();
        setTitle(getString(R.string.adjust_your_photo));

        Uri imageUri = getIntent().getParcelableExtra("uri");
        boolean isFrontCamera = getIntent().getBooleanExtra("isFrontCamera", false);
        Point point = ImageUtils.getScreenSize(this);
        try {
            // A FileNotFoundException from decoding is rethrown unchecked, so an unreadable Uri
            // ends the activity with a crash.
            Bitmap bitmap = ImageUtils.decodeUriToScaledBitmap(CropPhotoActivity.this, imageUri, point.x, point.y);
            if (isFrontCamera) {
                // Front-camera images are passed through ImageUtils.flip before display.
                bitmap = ImageUtils.flip(bitmap);
            }
            bindingCrop.cropImageView.setImageBitmap(bitmap);
            bindingCrop.cropImageView.setFixedAspectRatio(true);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }

        bindingCrop.cropImageView.setOnCropImageCompleteListener(this);
        bindingCrop.btnCancel.setOnClickListener(v -> finish());
        bindingCrop.btnSave.setOnClickListener(v -> {
            showLoading();
            // RESIZE_INSIDE keeps the output within 700 by 700 while preserving the ratio. With a
            // null output Uri, the library picks where to save, and the result arrives in
            // onCropImageComplete.
            bindingCrop.cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 700, 700, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
        });
    }

    @Override
    public void onCropImageComplete(@NonNull CropImageView view, @NonNull CropImageView.CropResult result) {
        hideLoading();
        // Logs through the error channel, whatever the outcome.
        LogUtil.printError("onCropImageComplete : " + result.getUriContent());

        Intent i = new Intent();
        // The caller reads the cropped image's content Uri from the "cropUri" extra.
        i.putExtra("cropUri", result.getUriContent());
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    protected void setTitle(String title) {
        // Writes directly to the base activity's title view.
        tvTitle.setText(title);
    }

    @Override
    public Fragment initFragment() {
        // Returns null because this activity inflates its own layout in onCreate instead of
        // hosting a fragment.
        return null;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
