// Stand-in for Baidu TTS's SpeechError (com.baidu.tts.client): why an utterance failed.
package com.baidu.tts.client;

public class SpeechError {
}
