// Stand-in for androidx.camera.core.CameraSelector (CameraX, see UseCase.java for why).
package androidx.camera.core;

public final class CameraSelector {

    CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
