package com.galnerel.boostmusic.equalizertools.model.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.galnerel.boostmusic.equalizertools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * The trim and merge engine: an uncompressed PCM WAV file (RIFF, format 1, 8 or 16 bit, any rate
 * and channel count). A span is cut on whole sample frames and written with a new header; files of
 * one format are joined by writing their sample data one after the other. Other formats (MP3,
 * AAC, OGG...) are refused, since cutting them needs a decoder.
 */
public class WavAudio {

    public final File file;
    public int channels, sampleRate, bitsPerSample, blockAlign;
    public long dataOffset, dataLength;

    private WavAudio(File file) {
        this.file = file;
    }

    /** Reads the RIFF header; throws IOException when the file is not a PCM WAV. */
    public static WavAudio read(File file) throws IOException {
        WavAudio wav = new WavAudio(file);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!new String(head, 0, 4, "US-ASCII").equals("RIFF") || !new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                throw new IOException("Not a WAV file: " + file.getName());
            }
            byte[] chunk = new byte[8];
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = b.getInt(4) & 0xffffffffL;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[16];
                    in.readFully(fmt);
                    ByteBuffer f = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    if (f.getShort(0) != 1) throw new IOException("Only PCM WAV is supported");
                    wav.channels = f.getShort(2);
                    wav.sampleRate = f.getInt(4);
                    wav.blockAlign = f.getShort(12);
                    wav.bitsPerSample = f.getShort(14);
                    in.seek(in.getFilePointer() - 16);
                } else if (id.equals("data")) {
                    wav.dataOffset = in.getFilePointer();
                    wav.dataLength = Math.min(size, in.length() - wav.dataOffset);
                    break;
                }
                in.seek(in.getFilePointer() + size + (size & 1));
            }
        }
        if (wav.blockAlign == 0 || wav.dataOffset == 0 || (wav.bitsPerSample != 8 && wav.bitsPerSample != 16)) {
            throw new IOException("Only 8/16-bit PCM WAV is supported");
        }
        return wav;
    }

    public long frameCount() {
        return dataLength / blockAlign;
    }

    public int durationMs() {
        return (int) (frameCount() * 1000 / sampleRate);
    }

    /** First sample frame at or after ms, clamped to the file. */
    public long frameAt(int ms) {
        return Math.max(0, Math.min(frameCount(), ((long) ms * sampleRate + 999) / 1000));
    }

    public boolean sameFormat(WavAudio o) {
        return channels == o.channels && sampleRate == o.sampleRate && bitsPerSample == o.bitsPerSample;
    }

    /** Peak level 0..1 of each of count equal parts of the file, for the waveform. */
    public float[] levels(int count) throws IOException {
        float[] levels = new float[count];
        long frames = frameCount();
        byte[] buf = new byte[blockAlign * 4096];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(dataOffset);
            long frame = 0;
            int n;
            while (frame < frames && (n = in.read(buf, 0, (int) Math.min(buf.length, (frames - frame) * blockAlign))) > 0) {
                for (int i = 0; i + blockAlign <= n; i += blockAlign, frame++) {
                    float v = bitsPerSample == 16
                            ? Math.abs((short) ((buf[i] & 0xff) | (buf[i + 1] << 8))) / 32768f
                            : Math.abs((buf[i] & 0xff) - 128) / 128f;
                    int bucket = (int) (frame * count / frames);
                    levels[bucket] = Math.max(levels[bucket], v);
                }
            }
        }
        return levels;
    }

    /** Writes the sample frames of [startMs, endMs) to out as a WAV file. */
    public void writeSpan(File out, int startMs, int endMs) throws IOException {
        long from = frameAt(startMs) * blockAlign, to = frameAt(endMs) * blockAlign;
        try (OutputStream os = new FileOutputStream(out)) {
            writeHeader(os, this, to - from);
            copy(this, from, to - from, os);
        }
    }

    /** Writes the inputs' samples one after another into out; all inputs must share one format. */
    public static void concat(List<WavAudio> inputs, File out) throws IOException {
        long total = 0;
        for (WavAudio w : inputs) {
            if (!w.sameFormat(inputs.get(0))) {
                throw new IOException("Files differ in rate, channels or bits: " + w.file.getName());
            }
            total += w.frameCount() * w.blockAlign;
        }
        try (OutputStream os = new FileOutputStream(out)) {
            writeHeader(os, inputs.get(0), total);
            for (WavAudio w : inputs) {
                copy(w, 0, w.frameCount() * w.blockAlign, os);
            }
        }
    }

    private static void copy(WavAudio w, long from, long length, OutputStream os) throws IOException {
        byte[] buf = new byte[65536];
        try (RandomAccessFile in = new RandomAccessFile(w.file, "r")) {
            in.seek(w.dataOffset + from);
            while (length > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, length));
                if (n < 0) break;
                os.write(buf, 0, n);
                length -= n;
            }
        }
    }

    private static void writeHeader(OutputStream os, WavAudio fmt, long dataLength) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes("US-ASCII")).putInt((int) (36 + dataLength)).put("WAVEfmt ".getBytes("US-ASCII"))
                .putInt(16).putShort((short) 1).putShort((short) fmt.channels).putInt(fmt.sampleRate)
                .putInt(fmt.sampleRate * fmt.blockAlign).putShort((short) fmt.blockAlign)
                .putShort((short) fmt.bitsPerSample).put("data".getBytes("US-ASCII")).putInt((int) dataLength);
        os.write(b.array());
    }

    /** A new file in Music/<ringtone_cutter>/, the folder that "My Audio" lists. */
    public static File outputFile(Context context, String baseName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), context.getString(R.string.ringtone_cutter));
        dir.mkdirs();
        String name = baseName.replaceAll("\\.[^.]*$", "").replaceAll("[^\\w -]", "_");
        return new File(dir, name + "_" + System.currentTimeMillis() + ".wav");
    }

    /** Adds the written file to MediaStore.Audio so that the lists and AudioPlayActivity find it. */
    public static Uri register(Context context, File out) throws IOException {
        WavAudio wav = read(out);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, out.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, out.getName());
        values.put(MediaStore.MediaColumns.TITLE, out.getName().replaceAll("\\.wav$", ""));
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        values.put(MediaStore.MediaColumns.SIZE, out.length());
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Audio.Media.DURATION, wav.durationMs());
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        return context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }
}
