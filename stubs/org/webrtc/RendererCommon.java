// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it.
package org.webrtc;

public class RendererCommon {
    /** Callbacks about the first frame and frame size. The stand-in renders no frames. */
    public interface RendererEvents {
    }
}
