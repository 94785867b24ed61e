// Stand-in for iFlytek MSC's error: the synthesizer stand-in reports one only when it cannot write an audio file.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(Throwable cause) {
        super(cause);
    }
}
