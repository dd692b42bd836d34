// Stand-in for androidx.camera.core.Preview (CameraX, see UseCase.java for why).
package androidx.camera.core;

public final class Preview extends UseCase {

    /**
     * Receives the surface requests of a preview; PreviewView provides one.
     */
    public interface SurfaceProvider {
    }

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
