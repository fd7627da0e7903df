/*
 * Plays an MP4, given as a URI string, onto this TextureView's surface through a MediaPlayer.
 * Playback begins only once start() has set the start flag and a SurfaceTexture is available;
 * whichever of the two happens second calls startPreview. A size change pauses and restarts on the
 * current texture. Destroying the texture pauses, releases the player and releases the Surface.
 * release() saves the playback position so that a player rebuilt in startPreview seeks back to it.
 */
package ai.fruit.driving.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

public class Mp4PlayView extends TextureView implements TextureView.SurfaceTextureListener {
    private String mp4Url;
    private SurfaceTexture mSurfaceTexture;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    /**
     * Set only by start() and never cleared here, so a surface that appears later still begins
     * playback.
     */
    private boolean mStart;

    /**
     * Position in milliseconds saved by release() and used to seek a player rebuilt by
     * startPreview.
     */
    private int mPosition = 1;

    public interface VideoListener{
        void onStart();
        void onFinish();
    }
    private VideoListener mVideoListener;
    public void setStartListener(VideoListener l){
        mVideoListener=l;
    }
    public Mp4PlayView(Context context) {
        this(context, null);
    }

    public Mp4PlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Mp4PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /**
     * The old player is released, saving its position, but this new player is not seeked to that
     * saved position.
     */
    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
        release();
        mMediaPlayer = createMediaPlayer(mp4Url);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurfaceTexture = surface;
        if (mStart) {
            startPreview(surface);
        }
    }

    /**
     * The player is paused first and restarted only if start() was called; each step catches its
     * own exception so a failed pause does not prevent the restart.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        mSurfaceTexture = surface;
        if (surface == null) return;
        try {
            stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mStart) {
                startPreview(mSurfaceTexture);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Surface is released after the player so the player no longer holds it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mSurfaceTexture = null;
        try {
            stopPreview();
            release();
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Returns with no effect when there is no URL or no player can be built. A rebuilt player
     * resumes at mPosition, e.g. 5000 ms if the texture was destroyed at 5000 ms.
     */
    public void startPreview(SurfaceTexture surface) {
        if (mp4Url == null) {
            return;
        }

        if (mMediaPlayer == null) {
            mMediaPlayer = createMediaPlayer(mp4Url);
            if (mMediaPlayer == null) return;
            mMediaPlayer.seekTo(mPosition);
        }

        // The new Surface is attached before the old one is released, so the player never points
        // at a released Surface.
        Surface oldSurface = mSurface;
        mSurface = new Surface(surface);
        mMediaPlayer.setSurface(mSurface);
        if (oldSurface != null) {
            oldSurface.release();
        }
        mMediaPlayer.start();
        if(mVideoListener!=null){
            mVideoListener.onStart();
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * Pauses rather than stops, so startPreview can resume the same player.
     */
    public void stopPreview() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    private void release() {
        if (mMediaPlayer == null) {
            return;
        }

        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        // Read after stop so a later rebuild can seek back to where playback ended.
        mPosition = mMediaPlayer.getCurrentPosition();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    private MediaPlayer createMediaPlayer(String mp4Url) {
        // create returns null on failure, and every caller checks for that.
        MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(mp4Url));
        if (mediaPlayer == null) {
            return null;
        }

        try {
            mediaPlayer.setOnPreparedListener(mp->{
                start();
            });
            mediaPlayer.prepareAsync();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Each completion notifies the listener, and this happens after each rewind.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // rewind to the start without playing again
                mp.seekTo(1);
                if(mVideoListener!=null) {
                    mVideoListener.onFinish();
                }
            }
        });

        return mediaPlayer;
    }

    public void start(){
        mStart = true;
        if (mSurfaceTexture != null) {
            startPreview(mSurfaceTexture);
        }
    }
    /**
     * Returns 0 when there is no player, and getDuration does the same.
     */
    public int getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }
    public int getDuration(){
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

}
