/*
 * A JzvdStd video player that resumes where the viewer left off, records progress per chapter, can
 * block seeking, and reports back presses and completion. startVideoWithTime stores the chapter id
 * and a watched fraction, then starts playback. On the first switch to playing, onStatePlaying
 * seeks once to the later of the per-URL saved position and that fraction of the duration.
 * onProgress keeps both records current while playing. isDragProgressEnable gates both
 * progress-bar touches and horizontal fullscreen swipes.
 */
package com.selvonex.eduolapplication.widght;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.selvonex.eduolapplication.utils.VideoProgressCacheUtils;

import me.goldze.mvvmhabit.bus.RxBus;

public class MyVideoView extends JzvdStd {

    private OnBackClickListener onBackClickListener;
    private String chapterId;
    /**
     * When false, the progress bar swallows every touch and fullscreen horizontal swipes are
     * dropped, so the viewer cannot seek; set through changeDragProgressEnable.
     */
    private boolean isDragProgressEnable = false;
    /**
     * Fraction of the video watched earlier, kept within 0..1, and multiplied by the duration in
     * onStatePlaying to pick a resume point.
     */
    private float watchTimeProgress = 0;


    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cleared by startVideoWithTime and set on the first prepared-to-playing switch, so the resume
     * seek and the audio focus request run once per start.
     */
    private boolean isResetLastPosition = false;

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Shown in the normal screen too: it is the course screen's back (see clickBack).
        backButton.setVisibility(VISIBLE);
    }

    public void setBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    @Override
    protected void clickBack() {
        // When CONTAINER_LIST holds an entry and a current player exists, back returns to the
        // normal screen; otherwise the listener's onClickBack is called.
        if (CONTAINER_LIST.size() != 0 && CURRENT_JZVD != null) {
            Log.i("JZVD", "clickBack: 1");
            CURRENT_JZVD.gotoNormalScreen();
        } else {
            if (onBackClickListener != null) {
                onBackClickListener.onClickBack();
            }
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // refreshList is posted only when a listener is set, and before onFinish.
        if (null != onBackClickListener) {
            RxBus.getDefault().post("refreshList");
            onBackClickListener.onFinish();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Returning true consumes the touch, so the seek bar cannot be moved while dragging is
        // off; the field is read on every touch, so later changes take effect without registering
        // again.
        progressBar.setOnTouchListener((view, motionEvent) -> !isDragProgressEnable);
    }

    /**
     * 根据上次观看记录自动跳转
     *
     * @param chapterId
     * @param lastTimeWatch
     */
    public void startVideoWithTime(String chapterId, String lastTimeWatch) {
        this.chapterId = chapterId;
        try {
            // lastTimeWatch is read as a fraction such as "0.4"; text that fails to parse, and
            // values outside 0..1, fall back to 0, leaving only the per-URL saved position to set
            // the resume point.
            watchTimeProgress = Float.parseFloat(lastTimeWatch);
        } catch (Exception e) {
            e.printStackTrace();
            watchTimeProgress = 0;
        }
        if (watchTimeProgress < 0 || watchTimeProgress > 1) {
            watchTimeProgress = 0;
        }
        Log.d(TAG, "chapterId = " + chapterId + ",lastTimeWatch = " + lastTimeWatch + ",watchTimeProgress = " + watchTimeProgress);

        // Cleared before startVideo so onStatePlaying does the resume seek for this new start.
        isResetLastPosition = false;
        startVideo();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (state == STATE_PLAYING) {
            long playingPosition = getCurrentPositionWhenPlaying();
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), playingPosition);
            // Position and duration are in milliseconds; for example, 90000 of 300000 stores 0.3
            // for the chapter.
            float progressPercent = playingPosition * 1.0f / duration;
            VideoProgressCacheUtils.saveProgress(chapterId, progressPercent);
        }
    }

    @Override
    public void onStatePlaying() {

        Log.i(TAG, "onStatePlaying  [" + this.hashCode() + "] ");
        if (state == STATE_PREPARED || state == STATE_PREPARING_PLAYING) {
            Log.d(TAG, "onStatePlaying:STATE_PREPARED ");
            if (!isResetLastPosition) {
                isResetLastPosition = true;
                mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // A seek requested before preparation takes priority over both stored positions
                // and is used only once.
                if (seekToInAdvance != 0) {
                    mediaInterface.seekTo(seekToInAdvance);
                    seekToInAdvance = 0;
                } else {

                    long duration = getDuration();
                    long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
                    // Example: a duration of 600000 with fraction 0.25 gives 150000, and against a
                    // saved 120000 the larger 150000 wins. No seek is made when the duration is 0
                    // or the position is at or past the end.
                    long targetTime = (long) (duration * watchTimeProgress);
                    position = Math.max(position, targetTime);
                    Log.d(TAG, "duration = " + duration + ", targetTime = " + targetTime + ", position = " + position);
                    if (duration > 0 && position < duration) {
                        mediaInterface.seekTo(position);
                    }
                }
            }

        }
        // Runs whether or not a prepared state matched, so the player always ends up playing with
        // its progress timer running.
        state = STATE_PLAYING;
        startProgressTimer();
        changeUiToPlayingClear();
    }

    public void changeDragProgressEnable(boolean dragProgressEnable) {
        isDragProgressEnable = dragProgressEnable;
    }

    @Override
    protected void touchActionMove(float x, float y) {
        float deltaX = x - mDownX;
        float deltaY = y - mDownY;
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);
        if (screen == SCREEN_FULLSCREEN) {
            // Touches that start beyond the screen width or inside the status bar height are
            // ignored without calling the parent.
            if (mDownX > JZUtils.getScreenWidth(getContext()) || mDownY < JZUtils.getStatusBarHeight(getContext())) {
                return;
            }
            if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                //触摸手势
                if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                    // Once movement passes THRESHOLD and no gesture mode has started, the progress
                    // timer stops; a horizontal distance at or past THRESHOLD is then dropped
                    // while dragging is off, and other moves still reach the parent.
                    cancelProgressTimer();
                    // 不允许拖动进度时,横向滑动不交给父类处理
                    if (absDeltaX >= THRESHOLD && state != STATE_ERROR && !isDragProgressEnable) {
                        return;
                    }
                }
            }
        }
        super.touchActionMove(x, y);
    }

    /**
     * JZVD带的接口有些不足，这里定义OnBackClickListener接口增加了一些回调，向外部通知外部Activity的控制情况
     */
    public interface OnBackClickListener {
        void onClickBack(); // 当点击返回按钮后不是全屏状态的回调

        void onFinish(); //播放完成后的回调
    }
}
