// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /** Camera open/close/error callbacks. The stand-in opens no camera, so it makes none. */
    interface CameraEventsHandler {
    }
}
