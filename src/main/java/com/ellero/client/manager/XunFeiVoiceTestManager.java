/*
 * Wraps the iFlytek SpeechEvaluator for pronunciation tests, configured once and shared as a
 * lazily created singleton. startEvaluation deletes the previous recording, prepares the text and
 * starts scoring. Results and errors are forwarded to the caller's listener. stopEvaluation ends
 * the session and returns the fixed path where the recording is saved. Every call checks the
 * evaluator for null first, since creation can fail.
 */
package com.ellero.client.manager;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

import java.io.File;

//录音测试的管理类
public class XunFeiVoiceTestManager
{
    public final SpeechEvaluator evaluator;
    public static XunFeiVoiceTestManager instance;
    public String audioPath = "";
    public XunFeiVoiceTestManager(Context context)
    {
        // Each session writes to this one file, overwriting the last recording.
        audioPath = context.getFilesDir() + "/xunfeitest/ise.wav";
        evaluator = SpeechEvaluator.createEvaluator(context, null);
        if (null != evaluator)
        {
            evaluator.setParameter("plev","0");//等级
            evaluator.setParameter("language", "en_us");
            evaluator.setParameter("text_encoding","utf-8");
            evaluator.setParameter("vad_bos", "100000");
            evaluator.setParameter("vad_eos", "100000");
            evaluator.setParameter("speech_timeout","-1");//不限时间
            evaluator.setParameter("result_level","complete");//完整

            evaluator.setParameter("aue","opus");//音频编码

            // 设置音频保存格式和路径
            evaluator.setParameter("audio_format", "wav");
            evaluator.setParameter("ise_audio_path", audioPath);
        }
    }

    /**
     * The first caller's context builds the instance, and later contexts are ignored. The check
     * runs inside the class lock, so only one instance is created.
     */
    public static XunFeiVoiceTestManager getInstance(Context context)
    {
        synchronized (XunFeiVoiceTestManager.class)
        {
            if (instance == null)
            {
                instance = new XunFeiVoiceTestManager(context);
            }
        }
        return instance;
    }

    public void deleteAudioFile()
    {
        File file = new File(audioPath);
        // The result of delete is not checked.
        if (file.exists()) file.delete();
    }

    public String stopEvaluation()
    {
        if (null != evaluator)
        {
            evaluator.stopEvaluating();
        }
        // The path is returned even when no evaluator exists or nothing was recorded.
        return audioPath;
    }

    public void startEvaluation(String content, String type, String testString, TestResultListener listener)
    {
        // Removing the old file first ensures the saved audio belongs only to this session.
        deleteAudioFile();
        if (null != evaluator)
        {
            evaluator.setParameter("category", type);
            String startTestStr = content;

            // For word reading, the punctuation , . ! ; ? is stripped and each space-separated
            // word goes on its own line after a [word] header. For example, "Hi, there!" becomes
            // "[word]\nHi\nthere\n". Other categories send content unchanged.
            if ("read_word".equals(type))
            {
                startTestStr = content.replaceAll(",", "").replaceAll("\\.", "")
                        .replaceAll("\\!", "").replaceAll("\\;","").replaceAll("\\?","");

                String[] array = startTestStr.split(" ");

                StringBuilder testBuilder = new StringBuilder();

                testBuilder.append("[word]\n");

                for (String word : array)
                {
                    testBuilder.append(word).append("\n");
                }

                startTestStr = testBuilder.toString();
            }

            evaluator.startEvaluating(startTestStr, null, new EvaluatorListener()
            {
                @Override
                public void onResult(EvaluatorResult evaluatorResult, boolean b)
                {
                    // The listener is called without a null check, so callers must pass a non-null
                    // listener.
                    listener.onResult(evaluatorResult, b);
                }

                @Override
                public void onError(SpeechError speechError)
                {
                    listener.onError(speechError);
                }

                @Override
                public void onBeginOfSpeech()
                {

                }

                @Override
                public void onEndOfSpeech()
                {

                }

                @Override
                public void onVolumeChanged(int i, byte[] bytes)
                {

                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle)
                {

                }
            });
        }
    }

    public boolean isEvaluating()
    {
        if (null != evaluator)
        {
            return evaluator.isEvaluating();
        }
        // Reports false when the evaluator could not be created.
        return false;
    }

    public interface TestResultListener
    {
        void onResult(EvaluatorResult evaluatorResult, boolean b);

        void onError(SpeechError speechError);
    }
}
