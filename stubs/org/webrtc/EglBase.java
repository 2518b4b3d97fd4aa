// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it.
package org.webrtc;

/** The shared rendering context. The stand-in renders nothing, so it holds no GL state. */
public class EglBase {
    public interface Context {
    }

    public final Context eglBaseContext = new Context() {};

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return eglBaseContext;
    }
}
