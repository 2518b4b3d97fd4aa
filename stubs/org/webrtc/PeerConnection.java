// Stand-in for the WebRTC engine (org.webrtc), which is not served here: only the members the app
// calls. No media or network runs through it: descriptions are plain text naming the local
// tracks, no ICE candidates are gathered and no frames flow.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    /** A STUN or TURN server. */
    public static class IceServer {
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);
    }

    public final List<IceServer> iceServers;
    public final Observer observer;
    public final List<MediaStream> localStreams = new ArrayList<>();
    public final List<IceCandidate> remoteCandidates = new ArrayList<>();
    public SessionDescription localDescription;
    public SessionDescription remoteDescription;
    public boolean closed;

    public PeerConnection(List<IceServer> iceServers, Observer observer) {
        this.iceServers = iceServers;
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    /**
     * Offers and answers come back at once on the caller's thread and ignore the constraints,
     * where the engine builds them asynchronously on its signalling thread from the constraints
     * given.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describeLocalStreams()));
    }

    /** An answer needs the remote offer first. */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("No remote description");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describeLocalStreams()));
    }

    /**
     * Any description is accepted as it is; the engine parses it and reports onSetFailure for text
     * it cannot read.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        localDescription = description;
        sdpObserver.onSetSuccess();
    }

    /** Each stream the remote side names reaches the observer as a new stream. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        remoteDescription = description;
        sdpObserver.onSetSuccess();
        List<MediaStream> streams = new ArrayList<>();
        String kind = null;
        for (String line : description.description.split("\r\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
            } else if (line.startsWith("a=msid:") && kind != null) {
                String[] ids = line.substring("a=msid:".length()).split(" ");
                MediaStream stream = null;
                for (MediaStream known : streams) {
                    if (known.id.equals(ids[0])) {
                        stream = known;
                    }
                }
                if (stream == null) {
                    stream = new MediaStream(ids[0]);
                    streams.add(stream);
                }
                if ("video".equals(kind)) {
                    stream.addTrack(new VideoTrack(ids[1]));
                } else {
                    stream.addTrack(new AudioTrack(ids[1]));
                }
            }
        }
        for (MediaStream stream : streams) {
            observer.onAddStream(stream);
        }
    }

    /** Candidates count only once the remote description is known. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        return remoteCandidates.add(candidate);
    }

    /**
     * Closing only sets the flag: nothing is released, and later calls go on working on the same
     * state, unlike the engine.
     */
    public void close() {
        closed = true;
    }

    public String describeLocalStreams() {
        StringBuilder sdp = new StringBuilder("v=0\r\ns=-\r\nt=0 0\r\n");
        for (MediaStream stream : localStreams) {
            for (AudioTrack track : stream.audioTracks) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=msid:").append(stream.id).append(' ').append(track.id).append("\r\n");
            }
            for (VideoTrack track : stream.videoTracks) {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:").append(stream.id).append(' ').append(track.id).append("\r\n");
            }
        }
        return sdp.toString();
    }
}
