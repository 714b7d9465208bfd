package com.peltara.restclient.internal.okhttp;

import com.peltara.androidcommons.util.Immutable;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

/** Class which creates OkHttp Requests from LookoutRestRequests */
public final class RequestFactory {
    /** HTTP methods which are allowed to have a body */
    public static final List<HttpMethod> BODY_METHODS = Immutable.newList(new HttpMethod[]{
            HttpMethod.POST,
            HttpMethod.PATCH,
            HttpMethod.PUT,
            HttpMethod.DELETE
    });

    /**
     * Builds URL, method, body and headers. Throws RestException for a null base URL or a
     * URL OkHttp cannot parse.
     */
    public static Request buildRequest(final RestRequest originalRequest)
            throws RestException {
        final Request.Builder builder = new Request.Builder();

        // NOTE: The path param can contain a query string as well, so a path may start
        // with a ? instead of a /
        final String baseUrl = originalRequest.getBaseUrl();
        String path = originalRequest.getPath();
        if (baseUrl == null) {
            throw new RestException("Received null baseUrl");
        }

        if (StringUtils.isEmpty(path)) {
            // NOTE: If the path is not present then follow no extra rules
            path = "";
        } else if (!(baseUrl.endsWith("/") || path.startsWith("/") || path.startsWith("?"))) {
            // NOTE: If the path is present and doesn't have a proper separator,
            // then add one in for the user
            path = "/" + path;
        }
        // parse returns null for malformed URLs and for schemes other than http and https.
        final HttpUrl baseHttpUrl = HttpUrl.parse(baseUrl + path);
        if (baseHttpUrl == null) {
            throw new RestException("Unable to parse url " + baseUrl + path);
        }

        builder.url(baseHttpUrl);

        final HttpMethod method = originalRequest.getHttpMethod();
        final RequestBody body;
        // OkHttp's method() rejects a body on GET and HEAD and requires one for POST, PUT and
        // PATCH, so this list must match those rules.
        if (!(BODY_METHODS.contains(originalRequest.getHttpMethod()))) {
            body = null;
        } else {
            final Map<String, String> params = originalRequest.getParams();
            // Non-empty params take precedence: they are sent form-encoded, and the raw body and
            // content type are ignored.
            if (!params.isEmpty()) {
                final FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    formBuilder.add(param.getKey(), param.getValue());
                }

                body = formBuilder.build();
            } else {
                final com.peltara.restclient.MediaType type = originalRequest.getContentType();
                // MediaType.parse returns null for an unparseable type, which leaves the body
                // without a content type.
                final MediaType okHttpMediaType = MediaType.parse(type.getContentType());

                body = RequestBody.create(originalRequest.getBody(), okHttpMediaType);
            }
        }

        builder.method(method.getMethodString(), body);

        // The header is put on the source request before headers are copied below, so it reaches
        // the OkHttp request and GzipInterceptor then compresses the body.
        if (originalRequest.shouldGzip() &&
                originalRequest.getHttpMethod() != HttpMethod.GET) {
            originalRequest.putHeader("Content-Encoding", "gzip");
        }

        final Map<String, String> headers = originalRequest.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // addHeader appends, so these sit alongside any header of the same name that was
                // added earlier.
                builder.addHeader(header.getKey(), header.getValue());
            }
        }

        return builder.build();
    }
}
