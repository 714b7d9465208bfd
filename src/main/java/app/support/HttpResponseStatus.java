/*
 * Models an HTTP response status as a numeric code plus a reason phrase. Predefined constants are
 * built through newStatus, which also caches the bytes of "code phrase". valueOf returns a shared
 * constant when one exists for the code, and for the two-argument form only when the phrase also
 * matches; otherwise it builds a new instance. The parseLine overloads split text of the form
 * "code" or "code phrase" and feed valueOf. Equality, hashing and ordering use only the code, so
 * instances with different phrases still compare equal.
 */
package app.support;

import io.netty.util.AsciiString;
import io.netty.util.ByteProcessor;
import io.netty.handler.codec.http.HttpStatusClass;

public class HttpResponseStatus implements Comparable<HttpResponseStatus> {
    /**
     * Each constant goes through newStatus, so it caches its encoded bytes; lookupConstant maps
     * codes back to these shared instances.
     */
    public static final HttpResponseStatus CONTINUE = newStatus(100, StringTable.decode(15011));
    public static final HttpResponseStatus SWITCHING_PROTOCOLS = newStatus(101, StringTable.decode(15012));
    public static final HttpResponseStatus PROCESSING = newStatus(102, StringTable.decode(15013));
    public static final HttpResponseStatus EARLY_HINTS = newStatus(103, StringTable.decode(15014));
    public static final HttpResponseStatus OK = newStatus(200, StringTable.decode(15015));
    public static final HttpResponseStatus CREATED = newStatus(201, StringTable.decode(15016));
    public static final HttpResponseStatus ACCEPTED = newStatus(202, StringTable.decode(15017));
    public static final HttpResponseStatus NON_AUTHORITATIVE_INFORMATION = newStatus(203, StringTable.decode(15018));
    public static final HttpResponseStatus NO_CONTENT = newStatus(204, StringTable.decode(15019));
    public static final HttpResponseStatus RESET_CONTENT = newStatus(205, StringTable.decode(15020));
    public static final HttpResponseStatus PARTIAL_CONTENT = newStatus(206, StringTable.decode(15021));
    public static final HttpResponseStatus MULTI_STATUS = newStatus(207, StringTable.decode(15022));
    public static final HttpResponseStatus MULTIPLE_CHOICES = newStatus(300, StringTable.decode(15023));
    public static final HttpResponseStatus MOVED_PERMANENTLY = newStatus(301, StringTable.decode(15024));
    public static final HttpResponseStatus FOUND = newStatus(302, StringTable.decode(15025));
    public static final HttpResponseStatus SEE_OTHER = newStatus(303, StringTable.decode(15026));
    public static final HttpResponseStatus NOT_MODIFIED = newStatus(304, StringTable.decode(15027));
    public static final HttpResponseStatus USE_PROXY = newStatus(305, StringTable.decode(15028));
    public static final HttpResponseStatus TEMPORARY_REDIRECT = newStatus(307, StringTable.decode(15029));
    public static final HttpResponseStatus PERMANENT_REDIRECT = newStatus(308, StringTable.decode(15030));
    public static final HttpResponseStatus BAD_REQUEST = newStatus(400, StringTable.decode(15031));
    public static final HttpResponseStatus UNAUTHORIZED = newStatus(401, StringTable.decode(15032));
    public static final HttpResponseStatus PAYMENT_REQUIRED = newStatus(402, StringTable.decode(15033));
    public static final HttpResponseStatus FORBIDDEN = newStatus(403, StringTable.decode(15034));
    public static final HttpResponseStatus NOT_FOUND = newStatus(404, StringTable.decode(15035));
    public static final HttpResponseStatus METHOD_NOT_ALLOWED = newStatus(405, StringTable.decode(15036));
    public static final HttpResponseStatus NOT_ACCEPTABLE = newStatus(406, StringTable.decode(15037));
    public static final HttpResponseStatus PROXY_AUTHENTICATION_REQUIRED = newStatus(407, StringTable.decode(15038));
    public static final HttpResponseStatus REQUEST_TIMEOUT = newStatus(408, StringTable.decode(15039));
    public static final HttpResponseStatus CONFLICT = newStatus(409, StringTable.decode(15040));
    public static final HttpResponseStatus GONE = newStatus(410, StringTable.decode(15041));
    public static final HttpResponseStatus LENGTH_REQUIRED = newStatus(411, StringTable.decode(15042));
    public static final HttpResponseStatus PRECONDITION_FAILED = newStatus(412, StringTable.decode(15043));
    public static final HttpResponseStatus REQUEST_ENTITY_TOO_LARGE = newStatus(413, StringTable.decode(15044));
    public static final HttpResponseStatus REQUEST_URI_TOO_LONG = newStatus(414, StringTable.decode(15045));
    public static final HttpResponseStatus UNSUPPORTED_MEDIA_TYPE = newStatus(415, StringTable.decode(15046));
    public static final HttpResponseStatus REQUESTED_RANGE_NOT_SATISFIABLE = newStatus(416, StringTable.decode(15047));
    public static final HttpResponseStatus EXPECTATION_FAILED = newStatus(417, StringTable.decode(15048));
    public static final HttpResponseStatus MISDIRECTED_REQUEST = newStatus(421, StringTable.decode(15049));
    public static final HttpResponseStatus UNPROCESSABLE_ENTITY = newStatus(422, StringTable.decode(15050));
    public static final HttpResponseStatus LOCKED = newStatus(423, StringTable.decode(15051));
    public static final HttpResponseStatus FAILED_DEPENDENCY = newStatus(424, StringTable.decode(15052));
    public static final HttpResponseStatus TOO_EARLY = newStatus(425, StringTable.decode(15053));
    public static final HttpResponseStatus UPGRADE_REQUIRED = newStatus(426, StringTable.decode(15054));
    public static final HttpResponseStatus PRECONDITION_REQUIRED = newStatus(428, StringTable.decode(15055));
    public static final HttpResponseStatus TOO_MANY_REQUESTS = newStatus(429, StringTable.decode(15056));
    public static final HttpResponseStatus REQUEST_HEADER_FIELDS_TOO_LARGE = newStatus(431, StringTable.decode(15057));
    public static final HttpResponseStatus INTERNAL_SERVER_ERROR = newStatus(500, StringTable.decode(15058));
    public static final HttpResponseStatus NOT_IMPLEMENTED = newStatus(501, StringTable.decode(15059));
    public static final HttpResponseStatus BAD_GATEWAY = newStatus(502, StringTable.decode(15060));
    public static final HttpResponseStatus SERVICE_UNAVAILABLE = newStatus(503, StringTable.decode(15061));
    public static final HttpResponseStatus GATEWAY_TIMEOUT = newStatus(504, StringTable.decode(15062));
    public static final HttpResponseStatus HTTP_VERSION_NOT_SUPPORTED = newStatus(505, StringTable.decode(15063));
    public static final HttpResponseStatus VARIANT_ALSO_NEGOTIATES = newStatus(506, StringTable.decode(15064));
    public static final HttpResponseStatus INSUFFICIENT_STORAGE = newStatus(507, StringTable.decode(15065));
    public static final HttpResponseStatus NOT_EXTENDED = newStatus(510, StringTable.decode(15066));
    public static final HttpResponseStatus NETWORK_AUTHENTICATION_REQUIRED = newStatus(511, StringTable.decode(15067));
    private final int code;
    /**
     * Derived once from the code with HttpStatusClass.valueOf, which gives UNKNOWN for codes
     * outside 100 to 599.
     */
    private final HttpStatusClass statusClass;
    /**
     * Holds only the code's decimal digits, e.g. "404", not the phrase.
     */
    private final AsciiString statusLine;
    private final String reasonPhrase;
    /**
     * Pre-encoded "code phrase" bytes, present only for instances built with cacheBytes true, that
     * is the constants; null otherwise, and encode then writes the parts separately.
     */
    private final byte[] encodedLine;

    /**
     * Used by valueOf for codes with no constant: the phrase is the status class's default phrase,
     * a StringTable separator, the code and a closing parenthesis, e.g. code 299 gives the success
     * class phrase, the separator, then "299)".
     */
    private HttpResponseStatus(int code) {
        this(code, defaultReasonPhrase(HttpStatusClass.valueOf(code)) + StringTable.decode(15068) + code + ")", false);
    }

    /**
     * Public instances never cache encoded bytes, so encode writes them on each call.
     */
    public HttpResponseStatus(int code, String str) {
        this(code, str, false);
    }

    private HttpResponseStatus(int code, String str, boolean cacheBytes) {
        Preconditions2.checkValue(code, StringTable.decode(15069));
        // A null phrase is rejected here, before the loop would dereference it.
        Preconditions2.checkNotNull((Object) str, StringTable.decode(15070));
        // The phrase is written into a status line, so any CR or LF is rejected, e.g. a phrase
        // containing "\r\n" throws IllegalArgumentException with the phrase appended.
        for (int index = 0; index < str.length(); index++) {
            char charAt = str.charAt(index);
            if (charAt == '\n' || charAt == '\r') {
                throw new IllegalArgumentException(StringTable.decode(15071) + str);
            }
        }
        this.code = code;
        this.statusClass = HttpStatusClass.valueOf(code);
        String num = Integer.toString(code);
        this.statusLine = new AsciiString(num);
        this.reasonPhrase = str;
        if (cacheBytes) {
            // E.g. code 200 with phrase P caches the bytes of "200 P" in lineCharset, space
            // included.
            this.encodedLine = (num + " " + str).getBytes(CharsetCoders.lineCharset);
        } else {
            this.encodedLine = null;
        }
    }

    /**
     * Known codes return the shared constant; any other code gets a fresh instance on each call,
     * so compare results with equals, not ==.
     */
    public static HttpResponseStatus valueOf(int code) {
        HttpResponseStatus lookupConstant = lookupConstant(code);
        return lookupConstant == null ? new HttpResponseStatus(code) : lookupConstant;
    }

    /**
     * The constant is reused only when its phrase matches exactly, case included; e.g.
     * valueOf(404, "Missing") builds a new instance that still equals NOT_FOUND because equality
     * uses only the code.
     */
    public static HttpResponseStatus valueOf(int code, String str) {
        HttpResponseStatus lookupConstant = lookupConstant(code);
        return (lookupConstant == null || !lookupConstant.getReasonPhrase().contentEquals(str)) ? new HttpResponseStatus(code, str) : lookupConstant;
    }

    public static HttpResponseStatus parseLine(AsciiString asciiString) {
        try {
            // Finds the first space; with none, the whole string is the code, otherwise the code
            // is before it and the phrase is everything after it, further spaces kept. E.g. "404
            // Not Found" gives index 3, code 404 and phrase "Not Found".
            int spaceIndex = asciiString.forEachByte(ByteProcessor.FIND_ASCII_SPACE);
            return spaceIndex == -1 ? valueOf(asciiString.parseInt()) : valueOf(asciiString.parseInt(0, spaceIndex), asciiString.toString(spaceIndex + 1));
        } catch (Exception e) {
            // Any failure, such as non-digit code text or a CR or LF rejected by the constructor,
            // is rethrown as IllegalArgumentException carrying the input and the cause.
            throw new IllegalArgumentException(StringTable.decode(15072) + asciiString, e);
        }
    }

    public static HttpResponseStatus parseLine(CharSequence charSequence) {
        // A null argument fails the instanceof test and throws NullPointerException from toString.
        return charSequence instanceof AsciiString ? parseLine((AsciiString) charSequence) : parseLine(charSequence.toString());
    }

    public static HttpResponseStatus parseLine(String str) {
        try {
            // Same split as the AsciiString overload; 32 is the space character.
            int indexOf = str.indexOf(32);
            return indexOf == -1 ? valueOf(Integer.parseInt(str)) : valueOf(Integer.parseInt(str.substring(0, indexOf)), str.substring(indexOf + 1));
        } catch (Exception e) {
            throw new IllegalArgumentException(StringTable.decode(15073) + str, e);
        }
    }

    /**
     * Returns the shared constant for a code, or null when none exists, e.g. 208, 306, 418, 427 or
     * 508. The codes that sit outside the contiguous runs are tested first, then nested switches
     * cover each hundred.
     */
    private static HttpResponseStatus lookupConstant(int code) {
        if (code == 307) {
            return TEMPORARY_REDIRECT;
        }
        if (code == 308) {
            return PERMANENT_REDIRECT;
        }
        if (code == 428) {
            return PRECONDITION_REQUIRED;
        }
        if (code == 429) {
            return TOO_MANY_REQUESTS;
        }
        if (code == 431) {
            return REQUEST_HEADER_FIELDS_TOO_LARGE;
        }
        if (code == 510) {
            return NOT_EXTENDED;
        }
        if (code == 511) {
            return NETWORK_AUTHENTICATION_REQUIRED;
        }
        switch (code) {
            case 100:
                return CONTINUE;
            case 101:
                return SWITCHING_PROTOCOLS;
            case 102:
                return PROCESSING;
            case 103:
                return EARLY_HINTS;
            default:
                switch (code) {
                    case 200:
                        return OK;
                    case 201:
                        return CREATED;
                    case 202:
                        return ACCEPTED;
                    case 203:
                        return NON_AUTHORITATIVE_INFORMATION;
                    case 204:
                        return NO_CONTENT;
                    case 205:
                        return RESET_CONTENT;
                    case 206:
                        return PARTIAL_CONTENT;
                    case 207:
                        return MULTI_STATUS;
                    default:
                        switch (code) {
                            case 300:
                                return MULTIPLE_CHOICES;
                            case 301:
                                return MOVED_PERMANENTLY;
                            case 302:
                                return FOUND;
                            case 303:
                                return SEE_OTHER;
                            case 304:
                                return NOT_MODIFIED;
                            case 305:
                                return USE_PROXY;
                            default:
                                switch (code) {
                                    case 400:
                                        return BAD_REQUEST;
                                    case 401:
                                        return UNAUTHORIZED;
                                    case 402:
                                        return PAYMENT_REQUIRED;
                                    case 403:
                                        return FORBIDDEN;
                                    case 404:
                                        return NOT_FOUND;
                                    case 405:
                                        return METHOD_NOT_ALLOWED;
                                    case 406:
                                        return NOT_ACCEPTABLE;
                                    case 407:
                                        return PROXY_AUTHENTICATION_REQUIRED;
                                    case 408:
                                        return REQUEST_TIMEOUT;
                                    case 409:
                                        return CONFLICT;
                                    case 410:
                                        return GONE;
                                    case 411:
                                        return LENGTH_REQUIRED;
                                    case 412:
                                        return PRECONDITION_FAILED;
                                    case 413:
                                        return REQUEST_ENTITY_TOO_LARGE;
                                    case 414:
                                        return REQUEST_URI_TOO_LONG;
                                    case 415:
                                        return UNSUPPORTED_MEDIA_TYPE;
                                    case 416:
                                        return REQUESTED_RANGE_NOT_SATISFIABLE;
                                    case 417:
                                        return EXPECTATION_FAILED;
                                    default:
                                        switch (code) {
                                            case 421:
                                                return MISDIRECTED_REQUEST;
                                            case 422:
                                                return UNPROCESSABLE_ENTITY;
                                            case 423:
                                                return LOCKED;
                                            case 424:
                                                return FAILED_DEPENDENCY;
                                            case 425:
                                                return TOO_EARLY;
                                            case 426:
                                                return UPGRADE_REQUIRED;
                                            default:
                                                switch (code) {
                                                    case 500:
                                                        return INTERNAL_SERVER_ERROR;
                                                    case 501:
                                                        return NOT_IMPLEMENTED;
                                                    case 502:
                                                        return BAD_GATEWAY;
                                                    case 503:
                                                        return SERVICE_UNAVAILABLE;
                                                    case 504:
                                                        return GATEWAY_TIMEOUT;
                                                    case 505:
                                                        return HTTP_VERSION_NOT_SUPPORTED;
                                                    case 506:
                                                        return VARIANT_ALSO_NEGOTIATES;
                                                    case 507:
                                                        return INSUFFICIENT_STORAGE;
                                                    default:
                                                        return null;
                                                }
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Only path that passes cacheBytes true, so only instances created here get encodedLine.
     */
    private static HttpResponseStatus newStatus(int code, String str) {
        return new HttpResponseStatus(code, str, true);
    }

    @Override
    public int compareTo(HttpResponseStatus httpResponseStatus) {
        // Difference of the codes: negative when this code is lower, e.g. 200 against 404 gives
        // -204.
        return getCode() - httpResponseStatus.getCode();
    }

    public HttpStatusClass getStatusClass() {
        return this.statusClass;
    }

    /**
     * Writes the status code and phrase into the buffer; constants write their cached bytes in one
     * call, others write the code digits and then the phrase in lineCharset.
     */
    void encode(ReferenceCountedBuffer2 refCountedByteBuffer) {
        byte[] cached = this.encodedLine;
        if (cached == null) {
            AsciiUtil.write(refCountedByteBuffer, this.statusLine);
            refCountedByteBuffer.ensureMin(32);
            refCountedByteBuffer.writeCharSequence(this.reasonPhrase, CharsetCoders.lineCharset);
            return;
        }
        refCountedByteBuffer.writeArray(cached);
    }

    public AsciiString getStatusLine() {
        return this.statusLine;
    }

    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Only the code is compared, so new HttpResponseStatus(200, "Fine") equals OK despite the
     * different phrase.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof HttpResponseStatus)) {
            return false;
        }
        return getCode() == ((HttpResponseStatus) obj).getCode();
    }

    /**
     * The code itself, consistent with equals ignoring the phrase.
     */
    public int hashCode() {
        return getCode();
    }

    public String toString() {
        // Capacity is the phrase length plus 4, enough for a three-digit code and the space, e.g.
        // "200 " followed by the phrase.
        return new StringBuilder(this.reasonPhrase.length() + 4).append(this.statusLine).append(' ').append(this.reasonPhrase).toString();
    }

    /**
     * The status class's default phrase; netty keeps its accessor package-private.
     */
    private static Object defaultReasonPhrase(HttpStatusClass statusClass) {
        // The method is looked up and made accessible on every call; any reflective failure is
        // rethrown as IllegalStateException, which would abort building the status.
        try {
            java.lang.reflect.Method method = HttpStatusClass.class.getDeclaredMethod("defaultReasonPhrase");
            method.setAccessible(true);
            return method.invoke(statusClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
