/*
 * Adds identifying headers to every outgoing request: a User-Agent built from the app's configured
 * name and version plus device OS and package details, and, when a device GUID exists, a Device-EP
 * header carrying its tail. The three helpers come in through the constructor and are read on each
 * call, so values are current per request.
 */
package com.peltara.restclient.internal.okhttp;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.DeviceGuidUtils;
import com.peltara.restclient.UserAgentConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/** Interceptor which handles setting standard headers */
public final class HeaderInterceptor implements Interceptor {
    public final UserAgentConfig userAgentConfig;
    public final AndroidDeviceInfoUtils deviceInfoUtils;
    public final DeviceGuidUtils deviceGuidUtils;

    public HeaderInterceptor(final UserAgentConfig userAgentConfig, final DeviceGuidUtils
            deviceGuidUtils, final AndroidDeviceInfoUtils deviceInfoUtils) {
        this.userAgentConfig = userAgentConfig;
        this.deviceInfoUtils = deviceInfoUtils;
        this.deviceGuidUtils = deviceGuidUtils;
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        final Request originalRequest = chain.request();

        // addHeader appends rather than replaces, so any User-Agent already on the request stays
        // alongside. With name App, version 1.2, OS 10, package pkg and package version 3 the
        // value is "App/1.2 Android/10 pkg/3".
        final Request.Builder builder = originalRequest.newBuilder()
                .addHeader("User-Agent", String.format("%1$s/%2$s Android/%3$s %4$s/%5$s",
                        userAgentConfig.getName(),
                        userAgentConfig.getVersion(),
                        deviceInfoUtils.getOsVersion(),
                        deviceInfoUtils.getPackageName(),
                        deviceInfoUtils.getPackageVersion()));
        final String deviceGuid = deviceGuidUtils.getDeviceGuid();
        if (!StringUtils.isEmpty(deviceGuid)) {
            // Sends only the last 16 characters, so a non-empty GUID needs at least 16 characters
            // for substring to succeed; a null or empty GUID adds no header.
            builder.addHeader("Device-EP", deviceGuid.substring(deviceGuid.length() - 16));
        }

        return chain.proceed(builder.build());
    }
}
