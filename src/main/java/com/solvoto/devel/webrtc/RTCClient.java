package com.solvoto.devel.webrtc;

import android.content.Context;

import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.ArrayList;

/**
 * One peer connection for the live conference screen: the local camera and microphone tracks, the
 * offer and answer, and the remote description and candidates. The signalling itself goes over the
 * socket in LiveVideoConferenceActivity.
 */
public class RTCClient {
    public static final String LOCAL_STREAM_ID = "local_stream";
    public static final String LOCAL_VIDEO_TRACK_ID = "local_video_track";
    public static final String LOCAL_AUDIO_TRACK_ID = "local_audio_track";

    public final Context context;
    public final EglBase rootEglBase;
    public final PeerConnectionFactory peerConnectionFactory;
    public PeerConnection peerConnection;
    public VideoCapturer videoCapturer;
    public VideoTrack localVideoTrack;
    public AudioTrack localAudioTrack;

    public RTCClient(Context context) {
        this.context = context;
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext()).createInitializationOptions());
        rootEglBase = EglBase.create();
        peerConnectionFactory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    }

    /**
     * No STUN or TURN server is configured, so peers connect over host candidates only.
     */
    public void buildPeerConnection(PeerConnection.Observer observer) {
        peerConnection = peerConnectionFactory.createPeerConnection(new ArrayList<PeerConnection.IceServer>(), observer);
    }

    public void initSurfaceView(SurfaceViewRenderer view) {
        view.setMirror(true);
        view.setEnableHardwareScaler(true);
        view.init(rootEglBase.getEglBaseContext(), null);
    }

    /**
     * The first front-facing camera, kept for startLocalVideoCapture, or null when there is none.
     */
    public VideoCapturer getVideoCapturer() {
        Camera1Enumerator enumerator = new Camera1Enumerator(false);
        for (String deviceName : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null);
                return videoCapturer;
            }
        }
        return null;
    }

    /**
     * Starts the camera found by getVideoCapturer, shows it in localView and adds the camera and
     * microphone tracks to the peer connection, so they are part of the next offer or answer.
     */
    public void startLocalVideoCapture(SurfaceViewRenderer localView) {
        SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create(Thread.currentThread().getName(), rootEglBase.getEglBaseContext());
        VideoSource videoSource = peerConnectionFactory.createVideoSource(false);
        videoCapturer.initialize(surfaceTextureHelper, localView.getContext(), videoSource.getCapturerObserver());
        videoCapturer.startCapture(640, 480, 30);

        localVideoTrack = peerConnectionFactory.createVideoTrack(LOCAL_VIDEO_TRACK_ID, videoSource);
        localVideoTrack.addSink(localView);
        localAudioTrack = peerConnectionFactory.createAudioTrack(LOCAL_AUDIO_TRACK_ID, peerConnectionFactory.createAudioSource(new MediaConstraints()));

        MediaStream localStream = peerConnectionFactory.createLocalMediaStream(LOCAL_STREAM_ID);
        localStream.addTrack(localVideoTrack);
        localStream.addTrack(localAudioTrack);
        peerConnection.addStream(localStream);
    }

    /**
     * Creates an offer, makes it the local description and hands it to sdpObserver to send.
     */
    public void call(SdpObserver sdpObserver) {
        peerConnection.createOffer(new AppSdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription description) {
                peerConnection.setLocalDescription(new AppSdpObserver(), description);
                sdpObserver.onCreateSuccess(description);
            }
        }, receiveConstraints());
    }

    /**
     * Creates an answer to the remote offer set before, makes it the local description and hands
     * it to sdpObserver to send.
     */
    public void answer(SdpObserver sdpObserver) {
        peerConnection.createAnswer(new AppSdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription description) {
                peerConnection.setLocalDescription(new AppSdpObserver(), description);
                sdpObserver.onCreateSuccess(description);
            }
        }, receiveConstraints());
    }

    public void setRemoteDescription(SessionDescription description) {
        peerConnection.setRemoteDescription(new AppSdpObserver(), description);
    }

    public void addIceCandidate(IceCandidate candidate) {
        peerConnection.addIceCandidate(candidate);
    }

    public void setAudioState(boolean enabled) {
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(enabled);
        }
    }

    public void setVideoState(boolean enabled) {
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enabled);
        }
    }

    /**
     * Stops the camera started by startLocalVideoCapture, if any, and closes the peer connection.
     */
    public void close() {
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        peerConnection.close();
    }

    /** Both sides ask to receive audio and video. */
    public MediaConstraints receiveConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        return constraints;
    }
}
