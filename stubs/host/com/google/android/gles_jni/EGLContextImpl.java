// Stand-in for Android's EGLContextImpl, whose GL is native and missing on the host JVM: EGL10's
// EGL_NO_CONTEXT is built from it. On the test classpath only, ahead of android-all's class.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        // Always null here; Android's returns its GL.
        return null;
    }
}
