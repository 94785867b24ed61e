// Stand-in for iFlytek MSC's speech synthesizer. Nothing is played: on the main thread the callbacks run as if the
// text were spoken (begin, progress, completed with no error), about 250 ms a character at speed 50.
// synthesizeToUri writes a silent 16 kHz mono WAV file of that length.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Nothing reaches iFlytek's engine: createSynthesizer always returns a synthesizer and init code 0
 * with no SpeechUtility set up, and only SPEED is read, for timing; the voice name is stored but
 * changes nothing.
 */
public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";
    private static final int STEPS = 10;
    private static final int SAMPLE_RATE = 16000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final Runnable tick = this::tick;
    private SynthesizerListener listener;
    private int length;
    private int step;
    private boolean speaking;
    private boolean paused;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.handler.post(() -> listener.onInit(0));
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        Log.i(TAG, "startSpeaking " + text);
        this.listener = listener;
        length = text.length();
        step = 0;
        speaking = true;
        handler.post(tick);
        return 0;
    }

    private void tick() {
        SynthesizerListener current = listener;
        if (step == 0) {
            current.onSpeakBegin();
            current.onBufferProgress(100, 0, length, null);
        } else {
            current.onSpeakProgress(step * 100 / STEPS, 0, length * step / STEPS);
        }
        if (step == STEPS) {
            stopSpeaking();
            current.onCompleted(null);
            return;
        }
        step++;
        handler.postDelayed(tick, durationMillis(length) / STEPS);
    }

    private long durationMillis(int characters) {
        int speed = Integer.parseInt(params.getOrDefault(SpeechConstant.SPEED, "50"));
        return 250L * 50 / Math.max(speed, 1) * characters;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) return;
        paused = true;
        handler.removeCallbacks(tick);
        listener.onSpeakPaused();
    }

    public void resumeSpeaking() {
        if (!paused) return;
        paused = false;
        listener.onSpeakResumed();
        handler.postDelayed(tick, durationMillis(length) / STEPS);
    }

    public void stopSpeaking() {
        handler.removeCallbacks(tick);
        speaking = false;
        paused = false;
        listener = null;
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        Log.i(TAG, "synthesizeToUri " + uri);
        SpeechError error = null;
        try {
            writeSilentWav(new File(uri), durationMillis(text.length()));
        } catch (IOException e) {
            error = new SpeechError(e);
        }
        SpeechError result = error;
        handler.post(() -> {
            listener.onBufferProgress(100, 0, text.length(), null);
            listener.onCompleted(result);
        });
        return 0;
    }

    private static void writeSilentWav(File file, long millis) throws IOException {
        // The file holds silence, not the engine's speech, at 16-bit mono, so 32000 bytes a
        // second: a 1000 ms text gives 32000 data bytes after the 44-byte header.
        int dataSize = (int) (SAMPLE_RATE * 2L * millis / 1000);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataSize]);
        }
    }

    public void destroy() {
        stopSpeaking();
    }
}
