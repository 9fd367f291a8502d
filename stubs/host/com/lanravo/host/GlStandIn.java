// Stand-in for the device's OpenGL ES 2.0 (a GPU is not rebuilt here): one proxy for GL10 and
// libGDX's GL20 that hands out non-zero handles, reports shaders compiled and linked, draws nothing
// and counts the sprites that each frame would draw (glDrawElements' index count / 6).
package com.lanravo.host;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shaders always compile and link here, unlike real GL ES, which fails on bad source.
 */
public class GlStandIn implements InvocationHandler {
    public int sprites;
    public final Object gl = Proxy.newProxyInstance(GlStandIn.class.getClassLoader(),
            new Class<?>[] {GL10.class, GL20.class}, this);

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glDrawElements":
                sprites += (Integer) args[1] / 6;
                return null;
            case "glGetShaderiv":
            case "glGetProgramiv":
                int pname = (Integer) args[1];
                ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            case "glGetString":
                return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "stand-in";
        }
        Class<?> type = method.getReturnType();
        return type == int.class ? 1 : type == boolean.class ? Boolean.TRUE : type == String.class ? "" : null;
    }
}
