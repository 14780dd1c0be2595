/*
 * Stand-in for the czt MP3 recorder library (an MP3 encoder in native code, which cannot load
 * here): only the members the app calls. It records through android.media.MediaRecorder into
 * the file it is given (AAC in an MPEG-4 container, whatever the file is named). Where the
 * platform cannot record, start() throws an IOException and nothing is written; an error while
 * recording is reported to the error handler as message ERROR_TYPE (22).
 */
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MP3Recorder {

    /** The message sent to the error handler when recording fails. */
    private static final int ERROR_TYPE = 22;

    private final File mRecordFile;
    private MediaRecorder mMediaRecorder;
    private Handler mErrorHandler;
    private ArrayList<Short> mDataList;
    private int mMaxSize;
    private boolean mIsRecording;
    private boolean mPause;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    /**
     * The list for the wave view's samples and its length; kept, no samples are written to it.
     */
    public void setDataList(ArrayList<Short> dataList, int maxSize) {
        mDataList = dataList;
        mMaxSize = maxSize;
    }

    public void setErrorHandler(Handler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mRecordFile.getAbsolutePath());
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    if (mErrorHandler != null) {
                        mErrorHandler.sendEmptyMessage(ERROR_TYPE);
                    }
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        mMediaRecorder = recorder;
        mIsRecording = true;
        mPause = false;
    }

    /**
     * Pauses (true) or resumes (false) a running recording.
     */
    public void setPause(boolean pause) {
        if (!mIsRecording || pause == mPause || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        try {
            if (pause) {
                mMediaRecorder.pause();
            } else {
                mMediaRecorder.resume();
            }
            mPause = pause;
        } catch (IllegalStateException e) {
            if (mErrorHandler != null) {
                mErrorHandler.sendEmptyMessage(ERROR_TYPE);
            }
        }
    }

    /**
     * Ends the recording and closes the file. Does nothing when no recording runs.
     */
    public void stop() {
        if (!mIsRecording) {
            return;
        }
        mIsRecording = false;
        mPause = false;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was captured: the file holds nothing playable.
            if (mErrorHandler != null) {
                mErrorHandler.sendEmptyMessage(ERROR_TYPE);
            }
        } finally {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }
}
