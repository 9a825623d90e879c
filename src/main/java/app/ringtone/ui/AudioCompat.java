package app.ringtone.ui;

import android.content.res.Resources;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import java.nio.ByteBuffer;

/**
 * Static helpers around platform audio and resource calls.
 */
public abstract class AudioCompat {
    /**
     * Returns the color associated with a resource.
     *
     * @param res The application's resources.
     * @param id The identifier of the resource.
     * @return A single color value in the form 0xAARRGGBB.
     */
    public static int getColor(Resources res, int id) {
        int color = res.getColor(id, null);
        return color;
    }

    /**
     * Writes audio data to the audio track, with timestamp.
     *
     * @param audioTrack The audio track to write to.
     * @param audioData The byte buffer containing the audio data.
     * @param sizeInBytes The number of bytes to write.
     * @param timestampNs The timestamp in nanoseconds.
     * @return The number of bytes written.
     */
    public static int writeAudio(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes, long timestampNs) {
        // Non-blocking, so it can write fewer bytes than requested; the caller must handle the
        // returned count.
        int written = audioTrack.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestampNs);
        return written;
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static PlaybackParams withFallbackMode(PlaybackParams playbackParams) {
        // Makes playback fail rather than fall back when the audio cannot play at the requested
        // parameters.
        playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);

        return playbackParams;
    }
}
