/*
 * Converts objects to UTF-8 JSON bytes with Gson and back again, with optional gzip wrapped around
 * the byte stream. The compress flag must match on both sides. Bytes written with compress true
 * only read back with compress true. Both directions log a failure and return null rather than
 * throwing, so callers must check for null.
 */
package com.miravan.appbaselibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * App Base Library
 * Turns objects into JSON bytes and back (Gson), optionally gzip-compressed.
 */
public final class Serializer {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private Serializer() {}

    /**
     * @param compress true when the bytes are gzip-compressed JSON (as written by serializeClass)
     * @return the object, or null when the bytes cannot be read as the type
     */
    @Nullable
    public static <T> T deserializeClass(@NonNull byte[] data, @NonNull Class<T> type, boolean compress) {
        try {
            InputStream in = new ByteArrayInputStream(data);
            // With compress true the bytes must start with a gzip header. An empty or plain-JSON
            // array makes GZIPInputStream throw an IOException, which ends in null.
            if (compress) {
                in = new GZIPInputStream(in);
            }
            Reader reader = new InputStreamReader(in, UTF8);
            try {
                // A new Gson is built on each call. Input that holds no JSON at all can also come
                // back as null, the same result as a read failure.
                return new Gson().fromJson(reader, type);
            } finally {
                reader.close();
            }
        } catch (IOException | JsonParseException e) {
            Log.w("Serializer", "Read failed", e);
            return null;
        }
    }

    /**
     * @param compress true to gzip the JSON
     * @return the bytes, or null on failure
     */
    @Nullable
    public static byte[] serializeClass(@NonNull Object object, boolean compress) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Writer writer = new OutputStreamWriter(compress ? new GZIPOutputStream(bytes) : bytes, UTF8);
            try {
                new Gson().toJson(object, writer);
            } finally {
                // Closing the writer also closes the GZIPOutputStream, which writes the gzip
                // trailer. toByteArray must therefore run after this close, or the compressed
                // bytes would be cut short.
                writer.close();
            }
            return bytes.toByteArray();
        } catch (IOException | RuntimeException e) {
            Log.w("Serializer", "Write failed", e);
            return null;
        }
    }
}
