// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it.
package org.webrtc;

/** Where a capturer hands its frames. The stand-in delivers none. */
public interface CapturerObserver {
}
