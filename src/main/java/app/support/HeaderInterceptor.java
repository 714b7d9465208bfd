package app.support;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

import io.swagger.client.model.Device;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the wallet headers on every call. The Kotlin services declare none, and the Java ones pass
 * them as parameters: a header the call already sets with a value is kept, one that is missing or
 * empty gets the value below. Every call gets its own message id, and the latitude and longitude
 * of the location the app hands out (MainApplication.getPreferences: the shared tracker's last fix).
 * X-user-token carries the session token the login stored (CustomerStore) whenever one is stored;
 * a call without a stored session keeps what it sends.
 */
public class HeaderInterceptor implements Interceptor {

    static final String PLATFORM = "X-platform";
    static final String LANGUAGE_KEY = "X-language-key";
    static final String MESSAGE_ID = "X-message-id";
    static final String LATITUDE = "X-latitude";
    static final String LONGITUDE = "X-longitude";
    static final String USER_TOKEN = "X-user-token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        setIfEmpty(request, builder, PLATFORM, Device.PlatformEnum.ANDROID.getValue());
        setIfEmpty(request, builder, LANGUAGE_KEY, Locale.getDefault().getLanguage());
        setIfEmpty(request, builder, MESSAGE_ID, UUID.randomUUID().toString());
        GeoPoint location = LocationTracker.getShared().getLastLocation();
        if (location != null) {
            setIfEmpty(request, builder, LATITUDE, String.valueOf(location.getLatitude()));
            setIfEmpty(request, builder, LONGITUDE, String.valueOf(location.getLongitude()));
        }
        String session = CustomerStore.getInstance().getStatusText();
        if (session != null && !session.isEmpty()) {
            builder.header(USER_TOKEN, session);
        }
        return chain.proceed(builder.build());
    }

    private static void setIfEmpty(Request request, Request.Builder builder, String name, String value) {
        String current = request.header(name);
        if (current == null || current.isEmpty()) {
            builder.header(name, value);
        }
    }
}
