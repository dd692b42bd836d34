/*
 * Shows a CameraX preview, lets the user flip between the two lenses, saves a JPEG into an
 * app-specific folder and opens CropPhotoActivity on it. onCreate builds imageCapture before
 * startCamera binds it, and it registers the crop launcher that takePhoto later uses. lensFacing
 * is shared: startCamera binds that lens, and takePhoto tells the crop screen whether it was the
 * front one. A successful crop result is passed back unchanged as this activity's own result and
 * the activity finishes; any other crop result leaves the camera open to retake.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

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

public class TakeAPhotoActivity extends BaseActivity {
    ActivityTakePhotoBinding bindingPhoto;

    private static final int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Created in onCreate and shut down in onDestroy; captures and binding here run on the main
     * executor instead.
     */
    private ExecutorService cameraExecutor;

    private ImageCapture imageCapture;

    // 0 = front lens, 1 = back lens
    private int lensFacing = 0;

    /**
     * Registered in onCreate, which satisfies the rule that registerForActivityResult runs before
     * the activity is started.
     */
    protected ActivityResultLauncher<Intent> cropActivityResultLauncher;

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
    /**
     * Uses a subfolder named after the app under the external app files folder, creating it if
     * needed; if external storage is unavailable or the folder still does not exist, it falls back
     * to internal getFilesDir.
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
        // Locale.US keeps the name in ASCII digits on every device locale; the name runs from year
        // down to milliseconds, such as a time part of "14-05-09-042" before ".jpg".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);

        return simpleDateFormat.format(System.currentTimeMillis())
                + ".jpg";
    }

    /**
     * The provider comes back as a future, and the listener finishes binding on the main thread
     * once it is ready; any exception while binding is caught and dropped without a log.
     */
    private void startCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                // Camera selector for the current lens facing
                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(lensFacing)
                        .build();

                // Preview shown in previewView
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(bindingPhoto.previewView.getSurfaceProvider());

                // Unbinding first means a lens switch replaces the old use cases instead of
                // binding a second camera to the same lifecycle.
                cameraProvider.unbindAll();

                // Bind the selector, preview and capture to this activity
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

            } catch (Exception ignored) {
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The file path is chosen before capture and ImageCapture writes it; on error the failure is
     * only logged, and the screen stays open for another try.
     */
    private void takePhoto() {
        LogUtil.printError("takePhoto");
        File photoFile = createPhotoFile();
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile)
                .build();
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                Uri capturedImageUri = Uri.fromFile(photoFile);
                Intent cropIntent = new Intent(TakeAPhotoActivity.this, CropPhotoActivity.class);
                cropIntent.putExtra("uri", capturedImageUri);
                // Lens value 0 is the front lens, so this flag is true only for front-camera
                // photos.
                cropIntent.putExtra("isFrontCamera", lensFacing == 0);

                cropActivityResultLauncher.launch(cropIntent);
            }

            @Override
            public void onError(ImageCaptureException error) {
                LogUtil.printError("takePhoto:::::::"+error.toString());

            }
        });

    }

    /**
     * Only the folder is created here; the photo file itself is written later by ImageCapture.
     */
    public File createPhotoFile() {
        File photoDir = getOutputDirectory();
        File photoFile = new File(photoDir, photoFileName());

        if (photoFile.getParentFile() != null)
            photoFile.getParentFile().mkdirs();

        return photoFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the base activity's mainContent container and attaches it there;
        // bindingPhoto must be set before the camera listener reads previewView.
        bindingPhoto = DataBindingUtil.inflate(LayoutInflater.from(TakeAPhotoActivity.this), R.layout.activity_take_photo, binding.mainContent, true);

        cameraExecutor = Executors.newSingleThreadExecutor();

        // Capture mode 1
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(1)
                .build();

        startCamera();

        bindingPhoto.btnSwitchCamera.setOnClickListener(v -> {
            // Flips between 0 and 1 and rebinds so the preview follows the new lens.
            lensFacing = (lensFacing == 1) ? 0 : 1;
            startCamera();
        });

        bindingPhoto.btnCapture.setOnClickListener(v -> {
            LogUtil.printError("takePhoto1");
            takePhoto();
        });

        cropActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Other result codes are ignored, so backing out of cropping returns to the
                    // live camera.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        LogUtil.printError("onCropImageComplete : " + result.getData());

                        setResult(RESULT_OK, result.getData());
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
