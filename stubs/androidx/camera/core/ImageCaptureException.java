// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, see UseCase.java for why).
package androidx.camera.core;

import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
