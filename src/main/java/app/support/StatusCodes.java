package app.support;

import io.netty.handler.codec.http.HttpResponseStatus;

/**
 * Status constants, with a lookup from numeric codes.
 */
public final class StatusCodes {
  // Statuses shared with HttpResponseStatus
  public static final HttpResponseStatus CONTINUE = HttpResponseStatus.CONTINUE;
  /**
   * These are the same instances as in HttpResponseStatus, so == against either class's constant
   * holds.
   */
  public static final HttpResponseStatus OK = HttpResponseStatus.OK;
  public static final HttpResponseStatus CREATED = HttpResponseStatus.CREATED;
  public static final HttpResponseStatus MULTIPLE_CHOICES = HttpResponseStatus.MULTIPLE_CHOICES;
  public static final HttpResponseStatus MOVED_PERMANENTLY = HttpResponseStatus.MOVED_PERMANENTLY;
  public static final HttpResponseStatus NOT_MODIFIED = HttpResponseStatus.NOT_MODIFIED;
  public static final HttpResponseStatus USE_PROXY = HttpResponseStatus.USE_PROXY;
  public static final HttpResponseStatus BAD_REQUEST = HttpResponseStatus.BAD_REQUEST;
  public static final HttpResponseStatus UNAUTHORIZED = HttpResponseStatus.UNAUTHORIZED;
  public static final HttpResponseStatus PAYMENT_REQUIRED = HttpResponseStatus.PAYMENT_REQUIRED;
  public static final HttpResponseStatus FORBIDDEN = HttpResponseStatus.FORBIDDEN;
  public static final HttpResponseStatus NOT_FOUND = HttpResponseStatus.NOT_FOUND;
  public static final HttpResponseStatus METHOD_NOT_ALLOWED = HttpResponseStatus.METHOD_NOT_ALLOWED;
  public static final HttpResponseStatus NOT_ACCEPTABLE = HttpResponseStatus.NOT_ACCEPTABLE;
  public static final HttpResponseStatus PROXY_AUTHENTICATION_REQUIRED = HttpResponseStatus.PROXY_AUTHENTICATION_REQUIRED;
  public static final HttpResponseStatus REQUEST_TIMEOUT = HttpResponseStatus.REQUEST_TIMEOUT;
  public static final HttpResponseStatus GONE = HttpResponseStatus.GONE;
  public static final HttpResponseStatus LENGTH_REQUIRED = HttpResponseStatus.LENGTH_REQUIRED;
  public static final HttpResponseStatus PRECONDITION_FAILED = HttpResponseStatus.PRECONDITION_FAILED;
  public static final HttpResponseStatus REQUEST_ENTITY_TOO_LARGE = HttpResponseStatus.REQUEST_ENTITY_TOO_LARGE;
  public static final HttpResponseStatus REQUEST_URI_TOO_LONG = HttpResponseStatus.REQUEST_URI_TOO_LONG;
  public static final HttpResponseStatus UNSUPPORTED_MEDIA_TYPE = HttpResponseStatus.UNSUPPORTED_MEDIA_TYPE;
  public static final HttpResponseStatus INTERNAL_SERVER_ERROR = HttpResponseStatus.INTERNAL_SERVER_ERROR;
  public static final HttpResponseStatus NOT_IMPLEMENTED = HttpResponseStatus.NOT_IMPLEMENTED;
  public static final HttpResponseStatus BAD_GATEWAY = HttpResponseStatus.BAD_GATEWAY;
  public static final HttpResponseStatus SERVICE_UNAVAILABLE = HttpResponseStatus.SERVICE_UNAVAILABLE;
  public static final HttpResponseStatus GATEWAY_TIMEOUT = HttpResponseStatus.GATEWAY_TIMEOUT;

  // Statuses created here with their own reason phrases
  public static final HttpResponseStatus ErrorStatus250 = new HttpResponseStatus(250, StringTable.decode(28780));
  /**
   * Built once with the class. fromCode hands back these same instances, so == works for every
   * code in its switch.
   */
  public static final HttpResponseStatus ErrorStatus302 = new HttpResponseStatus(302, StringTable.decode(28781));
  public static final HttpResponseStatus ErrorStatus451 = new HttpResponseStatus(451, StringTable.decode(28782));
  public static final HttpResponseStatus ErrorStatus452 = new HttpResponseStatus(452, StringTable.decode(28783));
  public static final HttpResponseStatus ErrorStatus453 = new HttpResponseStatus(453, StringTable.decode(28784));
  public static final HttpResponseStatus ErrorStatus454 = new HttpResponseStatus(454, StringTable.decode(28785));
  public static final HttpResponseStatus ErrorStatus455 = new HttpResponseStatus(455, StringTable.decode(28786));
  public static final HttpResponseStatus ErrorStatus456 = new HttpResponseStatus(456, StringTable.decode(28787));
  public static final HttpResponseStatus ErrorStatus457 = new HttpResponseStatus(457, StringTable.decode(28788));
  public static final HttpResponseStatus ErrorStatus458 = new HttpResponseStatus(458, StringTable.decode(28789));
  public static final HttpResponseStatus ErrorStatus459 = new HttpResponseStatus(459, StringTable.decode(28790));
  public static final HttpResponseStatus ErrorStatus460 = new HttpResponseStatus(460, StringTable.decode(28791));
  public static final HttpResponseStatus ErrorStatus461 = new HttpResponseStatus(461, StringTable.decode(28792));
  public static final HttpResponseStatus ErrorStatus462 = new HttpResponseStatus(462, StringTable.decode(28793));
  public static final HttpResponseStatus ErrorStatus463 = new HttpResponseStatus(463, StringTable.decode(28794));
  public static final HttpResponseStatus ErrorStatus505 = new HttpResponseStatus(505, StringTable.decode(28795));
  public static final HttpResponseStatus ErrorStatus551 = new HttpResponseStatus(551, StringTable.decode(28796));

  // Prevent instantiation
  private StatusCodes() {}

  /**
   * Gets a HttpResponseStatus from a numeric code.
   * Returns the status declared here for the codes created in this class,
   * or delegates to HttpResponseStatus.valueOf for all other codes.
   * 
   * @param code the numeric status code
   * @return the corresponding HttpResponseStatus
   */
  public static HttpResponseStatus fromCode(int code) {
    // Every field created here needs a case. A code without one falls through to
    // HttpResponseStatus.valueOf, as do the shared constants above and any other number.
    switch (code) {
      case 250: return ErrorStatus250;
      // 302 resolves to this class's own instance, with the reason phrase declared here, not to
      // HttpResponseStatus.valueOf(302).
      case 302: return ErrorStatus302;
      case 451: return ErrorStatus451;
      case 452: return ErrorStatus452;
      case 453: return ErrorStatus453;
      case 454: return ErrorStatus454;
      case 455: return ErrorStatus455;
      case 456: return ErrorStatus456;
      case 457: return ErrorStatus457;
      case 458: return ErrorStatus458;
      case 459: return ErrorStatus459;
      case 460: return ErrorStatus460;
      case 461: return ErrorStatus461;
      case 462: return ErrorStatus462;
      case 463: return ErrorStatus463;
      // 505 likewise returns the instance declared here, not the one from HttpResponseStatus.valueOf.
      case 505: return ErrorStatus505;
      case 551: return ErrorStatus551;
      
      default:
        return HttpResponseStatus.valueOf(code);
    }
  }
}
