/*
 * Records microphone audio into a caller-chosen file as 3GPP with AMR narrowband encoding through
 * one android MediaRecorder. setRecAudioFile must come before startRecorder, which builds and
 * starts a fresh recorder. getMaxAmplitude is polled while recording, and stopRecording or delete
 * ends the session. The recorder field and isRecording flag are shared by all methods, and each
 * stop or failure path releases the recorder and sets it to null.
 */
package com.app.xkrjk18.tool.utils.sound;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 封装录音组件
 */

public class MyMediaRecorder {
    private MediaRecorder mMediaRecorder;
    public File mRecAudioFile;
    public boolean isRecording = false;

    public void delete() {
        // Stopping first releases the recorder before its file is deleted; nulling the field
        // afterwards makes startRecorder return false until a new file is set.
        stopRecording();
        if (mRecAudioFile != null) {
            //删除文件
            mRecAudioFile.delete();
            mRecAudioFile = null;
        }
    }

    /**
     * Returns 5 when no recorder exists, and 0 if the amplitude query throws
     * IllegalArgumentException.
     */
    public float getMaxAmplitude() {
        if (mMediaRecorder != null) {
            try {
                return (mMediaRecorder.getMaxAmplitude());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return 0;
        } else
            return 5;
    }

    public File getRecAudioFile() {
        return mRecAudioFile;
    }

    public void setRecAudioFile(File recAudioFile) {
        this.mRecAudioFile = recAudioFile;
    }

    public boolean startRecorder() {

        if (mRecAudioFile == null)
            return false;

        try {
            // The setters run in the order MediaRecorder requires: source, format, encoder, output
            // path, then prepare before start.
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(mRecAudioFile.getAbsolutePath());

            mMediaRecorder.prepare();
            //开始录制语音
            mMediaRecorder.start();

            isRecording = true;
            return true;
        } catch (IOException e) {
            //语音录制失败。
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            isRecording = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // isRecording is still false here, so stopRecording skips stop and only releases the
            // recorder.
            stopRecording();
            e.printStackTrace();
            isRecording = false;
        }

        return false;
    }

    public void stopRecording() {
        if (mMediaRecorder != null) {
            if (isRecording) {
                try {
                    mMediaRecorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // a recorder that failed to start or to stop holds the microphone too
            mMediaRecorder.release();
            mMediaRecorder = null;
            isRecording = false;

        }
    }


}
