package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import q0.g_2;
import z.b1_2;
import z.i0;
import z.j0_2;
import z.p_2;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.databinding.ActivityTakePhotoBinding;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a live camera preview and saves each capture as a JPEG file. It opens CropPhotoActivity
 * with the file and passes a successful crop result back to its own caller.
 */
public class TakeAPhotoActivity extends BaseActivity {
    ActivityTakePhotoBinding bindingPhoto;

    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private ExecutorService cameraExecutor;

    /**
     * Built once in onCreate and bound again on every startCamera call, so a lens switch keeps the
     * same capture settings.
     */
    private i0 imageCapture;

    // 0 = front lens, 1 = back lens
    private int lensFacing = 0;

    /**
     * Assigned in onCreate. The save callback in takePhoto hands the crop intent to it.
     */
    protected d.b_2 cropActivityResultLauncher;

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
    /**
     * Prefers a folder named after the app under the app-specific external files directory. Falls
     * back to internal files when external storage is unavailable or the folder cannot be created.
     */
    private File  getOutputDirectory() {
        File mediaDir = null;
        if (getExternalFilesDir(null) != null) {
            mediaDir = new File(getExternalFilesDir(null), getResources().getString(R.string.app_name));

            if (!mediaDir.exists())
                mediaDir.mkdirs();
        }

        return (mediaDir != null && mediaDir.exists()) ? mediaDir : getFilesDir();
    }

    private String photoFileName() {
        // Locale.US keeps the digits ASCII whatever the device locale. Names follow
        // yyyy-MM-dd-HH-mm-ss-SSS.jpg, so they sort by capture time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);

        return simpleDateFormat.format(System.currentTimeMillis())
                + ".jpg";
    }

    private void startCamera() {
        final ListenableFuture<g_2> cameraProviderFuture =
                g_2.s(this);
        // Runs on the main thread. Any exception while binding is swallowed without logging.
        cameraProviderFuture.addListener(() -> {
            try {
                g_2 cameraProvider = cameraProviderFuture.get();

                // Camera selector for the current lens facing
                p_2 cameraSelector = new p_2.a_2()
                        .b(lensFacing)
                        .a();

                // Preview shown in previewView
                b1_2 preview = new b1_2.a_2().c();
                preview.i0(bindingPhoto.previewView.getSurfaceProvider());

                cameraProvider.z();

                // Bind the selector, preview and capture to this activity
                cameraProvider.n(this, cameraSelector, preview, imageCapture);

            } catch (Exception ignored) {
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Save callbacks arrive on the main thread. A failed save is only logged and the user stays on
     * this screen.
     */
    private void takePhoto() {
        LogUtil.printError("takePhoto");
        File photoFile = createPhotoFile();
        i0.g_2 outputFileOptions = new i0.g_2.a_2(photoFile)
                .a();
        imageCapture.A0(outputFileOptions, ContextCompat.getMainExecutor(this), new i0.f_2() {
            @Override
            public void onImageSaved(i0.h_2 outputFileResults) {
                Uri capturedImageUri = Uri.fromFile(photoFile);
                Intent cropIntent = new Intent(TakeAPhotoActivity.this, CropPhotoActivity.class);
                cropIntent.putExtra("uri", capturedImageUri);
                // 0 is the front lens, per the lensFacing field.
                cropIntent.putExtra("isFrontCamera", lensFacing == 0);

                cropActivityResultLauncher.b(cropIntent);
            }

            @Override
            public void onError(j0_2 error) {
                LogUtil.printError("takePhoto:::::::"+error.toString());

            }
        });

    }

    public File createPhotoFile() {
        File photoDir = getOutputDirectory();
        File photoFile = new File(photoDir, photoFileName());

        // Creates the folder again in case it was removed after getOutputDirectory checked it.
        if (photoFile.getParentFile() != null)
            photoFile.getParentFile().mkdirs();

        return photoFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into the base activity's mainContent container and attached at once.
        bindingPhoto = DataBindingUtil.inflate(LayoutInflater.from(TakeAPhotoActivity.this), R.layout.activity_take_photo, binding.mainContent, true);

        cameraExecutor = Executors.newSingleThreadExecutor();

        // Capture mode 1
        imageCapture = new i0.b_2()
                .f(1)
                .c();

        startCamera();

        bindingPhoto.btnSwitchCamera.setOnClickListener(v -> {
            // Toggles between 0 and 1, then binds the camera again for the new lens.
            lensFacing = (lensFacing == 1) ? 0 : 1;
            startCamera();
        });

        bindingPhoto.btnCapture.setOnClickListener(v -> {
            LogUtil.printError("takePhoto1");
            takePhoto();
        });

        // The Activity Result API requires registration before the activity is started, hence here
        // in onCreate.
        cropActivityResultLauncher = registerForActivityResult(
                new e.e_2(),
                result -> {
                    // Any other result leaves the user on the camera screen to try again.
                    if (result.b() == Activity.RESULT_OK) {
                        LogUtil.printError("onCropImageComplete : " + result.a());

                        setResult(RESULT_OK, result.a());
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cameraExecutor.shutdown();
    }

    @Override
    public Fragment initFragment() {
        return null;
    }
}
