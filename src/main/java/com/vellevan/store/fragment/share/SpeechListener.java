/*
 * Speech synthesizer listener whose callbacks are all empty, from synthesis start and data arrival
 * to playback progress, finish and error, so every event, including errors, is dropped. The class
 * is public and not final, so it can be passed as a no-op listener or subclassed to handle
 * selected events.
 */
package com.vellevan.store.fragment.share;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public class SpeechListener implements SpeechSynthesizerListener {
    @Override
    public void onSynthesizeStart(String utteranceId) {

    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {

    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {

    }

    @Override
    public void onSpeechStart(String utteranceId) {

    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {

    }

    @Override
    public void onError(String utteranceId, SpeechError error) {

    }
}
