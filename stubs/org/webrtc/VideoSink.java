// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it.
package org.webrtc;

/** Something a video track renders into. The stand-in delivers no frames. */
public interface VideoSink {
}
