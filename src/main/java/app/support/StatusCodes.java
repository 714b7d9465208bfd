package app.support;

/**
 * Status constants, with a lookup from numeric codes.
 */
public final class StatusCodes {
  // Statuses shared with ResponseStatus
  public static final ResponseStatus CONTINUE = ResponseStatus.CONTINUE;
  /**
   * These are the same instances as in ResponseStatus, so == against either class's constant
   * holds.
   */
  public static final ResponseStatus OK = ResponseStatus.OK;
  public static final ResponseStatus CREATED = ResponseStatus.CREATED;
  public static final ResponseStatus MULTIPLE_CHOICES = ResponseStatus.MULTIPLE_CHOICES;
  public static final ResponseStatus MOVED_PERMANENTLY = ResponseStatus.MOVED_PERMANENTLY;
  public static final ResponseStatus NOT_MODIFIED = ResponseStatus.NOT_MODIFIED;
  public static final ResponseStatus USE_PROXY = ResponseStatus.USE_PROXY;
  public static final ResponseStatus BAD_REQUEST = ResponseStatus.BAD_REQUEST;
  public static final ResponseStatus UNAUTHORIZED = ResponseStatus.UNAUTHORIZED;
  public static final ResponseStatus PAYMENT_REQUIRED = ResponseStatus.PAYMENT_REQUIRED;
  public static final ResponseStatus FORBIDDEN = ResponseStatus.FORBIDDEN;
  public static final ResponseStatus NOT_FOUND = ResponseStatus.NOT_FOUND;
  public static final ResponseStatus METHOD_NOT_ALLOWED = ResponseStatus.METHOD_NOT_ALLOWED;
  public static final ResponseStatus NOT_ACCEPTABLE = ResponseStatus.NOT_ACCEPTABLE;
  public static final ResponseStatus PROXY_AUTHENTICATION_REQUIRED = ResponseStatus.PROXY_AUTHENTICATION_REQUIRED;
  public static final ResponseStatus REQUEST_TIMEOUT = ResponseStatus.REQUEST_TIMEOUT;
  public static final ResponseStatus GONE = ResponseStatus.GONE;
  public static final ResponseStatus LENGTH_REQUIRED = ResponseStatus.LENGTH_REQUIRED;
  public static final ResponseStatus PRECONDITION_FAILED = ResponseStatus.PRECONDITION_FAILED;
  public static final ResponseStatus REQUEST_ENTITY_TOO_LARGE = ResponseStatus.REQUEST_ENTITY_TOO_LARGE;
  public static final ResponseStatus REQUEST_URI_TOO_LONG = ResponseStatus.REQUEST_URI_TOO_LONG;
  public static final ResponseStatus UNSUPPORTED_MEDIA_TYPE = ResponseStatus.UNSUPPORTED_MEDIA_TYPE;
  public static final ResponseStatus INTERNAL_SERVER_ERROR = ResponseStatus.INTERNAL_SERVER_ERROR;
  public static final ResponseStatus NOT_IMPLEMENTED = ResponseStatus.NOT_IMPLEMENTED;
  public static final ResponseStatus BAD_GATEWAY = ResponseStatus.BAD_GATEWAY;
  public static final ResponseStatus SERVICE_UNAVAILABLE = ResponseStatus.SERVICE_UNAVAILABLE;
  public static final ResponseStatus GATEWAY_TIMEOUT = ResponseStatus.GATEWAY_TIMEOUT;

  // Statuses created here with their own reason phrases
  public static final ResponseStatus ErrorStatus250 = new ResponseStatus(250, StringTable.decode(28780));
  /**
   * Built once with the class. fromCode hands back these same instances, so == works for every
   * code in its switch.
   */
  public static final ResponseStatus ErrorStatus302 = new ResponseStatus(302, StringTable.decode(28781));
  public static final ResponseStatus ErrorStatus451 = new ResponseStatus(451, StringTable.decode(28782));
  public static final ResponseStatus ErrorStatus452 = new ResponseStatus(452, StringTable.decode(28783));
  public static final ResponseStatus ErrorStatus453 = new ResponseStatus(453, StringTable.decode(28784));
  public static final ResponseStatus ErrorStatus454 = new ResponseStatus(454, StringTable.decode(28785));
  public static final ResponseStatus ErrorStatus455 = new ResponseStatus(455, StringTable.decode(28786));
  public static final ResponseStatus ErrorStatus456 = new ResponseStatus(456, StringTable.decode(28787));
  public static final ResponseStatus ErrorStatus457 = new ResponseStatus(457, StringTable.decode(28788));
  public static final ResponseStatus ErrorStatus458 = new ResponseStatus(458, StringTable.decode(28789));
  public static final ResponseStatus ErrorStatus459 = new ResponseStatus(459, StringTable.decode(28790));
  public static final ResponseStatus ErrorStatus460 = new ResponseStatus(460, StringTable.decode(28791));
  public static final ResponseStatus ErrorStatus461 = new ResponseStatus(461, StringTable.decode(28792));
  public static final ResponseStatus ErrorStatus462 = new ResponseStatus(462, StringTable.decode(28793));
  public static final ResponseStatus ErrorStatus463 = new ResponseStatus(463, StringTable.decode(28794));
  public static final ResponseStatus ErrorStatus505 = new ResponseStatus(505, StringTable.decode(28795));
  public static final ResponseStatus ErrorStatus551 = new ResponseStatus(551, StringTable.decode(28796));

  // Prevent instantiation
  private StatusCodes() {}

  /**
   * Gets a ResponseStatus from a numeric code.
   * Returns the status declared here for the codes created in this class,
   * or delegates to ResponseStatus.valueOf for all other codes.
   * 
   * @param code the numeric status code
   * @return the corresponding ResponseStatus
   */
  public static ResponseStatus fromCode(int code) {
    // Every field created here needs a case. A code without one falls through to
    // ResponseStatus.valueOf, as do the shared constants above and any other number.
    switch (code) {
      case 250: return ErrorStatus250;
      // 302 resolves to this class's own instance, with the reason phrase declared here, not to
      // ResponseStatus.valueOf(302).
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
      // 505 likewise returns the instance declared here, not the one from ResponseStatus.valueOf.
      case 505: return ErrorStatus505;
      case 551: return ErrorStatus551;
      
      default:
        return ResponseStatus.valueOf(code);
    }
  }
}
