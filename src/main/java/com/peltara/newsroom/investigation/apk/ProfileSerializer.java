/*
 * Converts ApkProfile objects to and from UTF-8 JSON bytes with one shared Gson instance.
 * Deserialization wraps any runtime failure in SerializationException with the full input text,
 * while serialization wraps only JsonIOException.
 */
package com.peltara.newsroom.investigation.apk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.peltara.newsroom.investigation.IProfileSerializer;

import java.nio.charset.Charset;

import lombok.SneakyThrows;

public final class ProfileSerializer implements IProfileSerializer {

    public final Gson mGson = new Gson();
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public ProfileSerializer() {
    }

    /**
     * SneakyThrows lets the checked SerializationException escape even though deserialize declares
     * no throws clause.
     */
    @Override
    @SneakyThrows
    public Object deserialize(byte[] profile) {
        final String profile2 = new String(profile, utf8Charset);
        try {
            return mGson.fromJson(profile2, ApkProfile.class);
        } catch (RuntimeException e) {
            // Json can throw random RuntimeExceptions (like IllegalStateException)
            // wrap in try/catch
            throw new SerializationException("Failed to deserialize: " + profile2, e);
        }
    }

    @Override
    public byte[] serialize(Object originalProfile) throws SerializationException {
        // The cast throws ClassCastException for anything other than an ApkProfile, before Gson
        // runs.
        final ApkProfile originalProfile2 = (ApkProfile) originalProfile;
        try {
            return mGson.toJson(originalProfile2).getBytes(utf8Charset);
        } catch (JsonIOException e) {
            throw new SerializationException(e);
        }
    }
}
