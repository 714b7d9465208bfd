package com.huawei.location.lite.common.http;

import android.content.Context;

import com.huawei.location.lite.common.http.adapter.HttpClientBuilder;
import com.huawei.location.lite.common.http.exception.ErrorCode;
import com.huawei.location.lite.common.http.exception.OnErrorException;
import com.huawei.location.lite.common.http.exception.OnFailureException;
import com.huawei.location.lite.common.http.request.BaseRequest;
import com.huawei.location.lite.common.util.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the HMS location HTTP client: sends the request over HttpURLConnection. A failed
 * connection raises OnFailureException (10300), a non-2xx answer OnErrorException.
 */
public class HttpClientEx {
    public HttpClientEx() {
    }

    public HttpClientEx(Context context, HttpClientBuilder builder) {
    }

    public Submit newSubmit(BaseRequest request) {
        return new Submit(request);
    }

    /** One prepared call. */
    public static class Submit {
        private final BaseRequest request;

        Submit(BaseRequest request) {
            this.request = request;
        }

        public byte[] executeOriginal() throws OnErrorException, OnFailureException {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                try {
                    connection.setRequestMethod(request.getMethod());
                    if (request.getHeads() != null) {
                        for (Map.Entry<String, String> head : request.getHeads().build().entrySet()) {
                            connection.setRequestProperty(head.getKey(), head.getValue());
                        }
                    }
                    if (request.getBody() != null && !"GET".equals(request.getMethod())) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(request.getBody().getJson().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = connection.getResponseCode();
                    if (status < 200 || status >= 300) {
                        throw new OnErrorException(ErrorCode.valueOf(status), status, connection.getResponseMessage());
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        return out.toByteArray();
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | IllegalArgumentException e) {
                throw new OnFailureException(ErrorCode.valueOf(10300));
            }
        }

        public Object execute(Class<?> type) throws OnErrorException, OnFailureException {
            return GsonUtil.getInstance().fromJson(new String(executeOriginal(), StandardCharsets.UTF_8), type);
        }
    }
}
