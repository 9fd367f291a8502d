// Stand-in for Android's EGLContext, whose EGL is native and missing on the host JVM: getEGL() gives
// an EGL10 that offers one config and no current context, so libGDX's GL ES 2.0 check passes.
// Nothing is rendered. It is on the test classpath only, ahead of android-all's class.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) ((int[]) args[4])[0] = 1;
                // Every call succeeds here, while device EGL can fail.
                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
