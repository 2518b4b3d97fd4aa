// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it.
package org.webrtc;

public class AudioSource {
    public final MediaConstraints constraints;

    public AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
