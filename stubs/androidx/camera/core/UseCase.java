// Stand-in for androidx.camera.core.UseCase (CameraX). Maven Central serves CameraX only at 1.5+,
// whose POMs need AndroidX core/appcompat far above the set the build links with Debian's aapt
// (DESIGN section 2), and there is no camera here: the stand-ins behave as CameraX does on a
// device without a camera.
package androidx.camera.core;

public abstract class UseCase {
}
