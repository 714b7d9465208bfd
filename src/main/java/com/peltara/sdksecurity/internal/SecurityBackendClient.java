package com.peltara.sdksecurity.internal;

import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkErrorType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's calls to its backend (enrolment, check-in, threat and telemetry uploads), sent to the
 * address set by -Dprogram.securityBaseUrl.
 */
public final class SecurityBackendClient {

    public static final String BASE_URL_PROPERTY = "program.securityBaseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8081/";
    static final int TIMEOUT_MILLIS = 10_000;

    public final String baseUrl;
    public final String apiKey;

    public SecurityBackendClient(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.apiKey = apiKey;
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Enrols the device; returns the GUID the backend gives it. */
    public String enroll(String body) throws SdkCoreException {
        try {
            HttpURLConnection connection = open("enrollment");
            connection.setRequestProperty("X-Api-Key", apiKey);
            int code = send(connection, body);
            if (code == HttpURLConnection.HTTP_OK) {
                return read(connection.getInputStream()).trim();
            }
            throw new SdkCoreException(code == HttpURLConnection.HTTP_UNAUTHORIZED
                    ? SdkErrorType.INVALID_APP_KEY : SdkErrorType.UNKNOWN_RESPONSE_CODE, null);
        } catch (IOException e) {
            throw new SdkCoreException(SdkErrorType.NO_CONNECTIVITY, e);
        }
    }

    /** Sends a check-in, threat or telemetry body for an enrolled device. */
    public void post(String path, String deviceGuid, String body) throws IOException {
        HttpURLConnection connection = open(path);
        connection.setRequestProperty("X-Device-Guid", deviceGuid);
        int code = send(connection, body);
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException(path + " answered " + code);
        }
    }

    private HttpURLConnection open(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        return connection;
    }

    private static int send(HttpURLConnection connection, String body) throws IOException {
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
