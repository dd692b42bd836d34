// Stand-in for androidx.camera.core.ImageCapture (CameraX, see UseCase.java for why). With no
// camera the use case is never bound, so a capture fails the way CameraX fails an unbound one.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;

    ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback imageSavedCallback) {
        executor.execute(() -> imageSavedCallback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED,
                "Not bound to a valid Camera [" + this + "]", null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        OutputFileOptions() {
        }

        public static final class Builder {
            public Builder(File file) {
            }

            public OutputFileOptions build() {
                return new OutputFileOptions();
            }
        }
    }

    public static class OutputFileResults {
    }

    public static final class Builder {
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
