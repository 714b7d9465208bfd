package app.support;

import app.support.DL;

/**
 * Holds key constants only. They are initialized in declaration order when the class first loads,
 * and that also loads LookupKeys2.
 */
public final class ErrorKeys {

    /**
     * The private constructor means the class is never instantiated.
     */
    private ErrorKeys() {
    }

    /**
     * Keys taken from LookupKeys2 are the same references, so == against those constants holds.
     */
    public static final DL errorKey1 = LookupKeys2.lookupKey1;

  public static final DL errorKey2 = LookupKeys2.lookupKey3;

  public static final DL errorKey3 = LookupKeys2.lookupKey4;

  /**
   * Keys not shared with LookupKeys2 are built here with DL.a from a StringTable entry.
   */
  public static final DL errorKey4 = DL.a(StringTable.decode(76999));

  public static final DL errorKey5 = LookupKeys2.lookupKey19;

  public static final DL errorKey6 = DL.a(StringTable.decode(77000));

  public static final DL errorKey7 = DL.a(StringTable.decode(77001));

  public static final DL errorKey8 = LookupKeys2.lookupKey20;

  public static final DL errorKey9 = DL.a(StringTable.decode(77002));

  public static final DL errorKey10 = LookupKeys2.lookupKey21;

  public static final DL errorKey11 = LookupKeys2.lookupKey22;

  public static final DL errorKey12 = LookupKeys2.lookupKey23;

  public static final DL errorKey13 = LookupKeys2.lookupKey24;

  public static final DL errorKey14 = LookupKeys2.lookupKey25;

  public static final DL errorKey15 = LookupKeys2.lookupKey26;

  public static final DL errorKey16 = LookupKeys2.lookupKey32;

  public static final DL errorKey17 = DL.a(StringTable.decode(77003));

  public static final DL errorKey18 = LookupKeys2.lookupKey34;

  public static final DL errorKey19 = LookupKeys2.lookupKey38;

  public static final DL errorKey20 = LookupKeys2.lookupKey39;

  public static final DL errorKey21 = LookupKeys2.lookupKey40;

  public static final DL errorKey22 = LookupKeys2.lookupKey41;

  public static final DL errorKey23 = LookupKeys2.lookupKey42;

  public static final DL errorKey24 = DL.a(StringTable.decode(77004));

  public static final DL errorKey25 = LookupKeys2.lookupKey47;

  public static final DL errorKey26 = LookupKeys2.lookupKeyShared;

  public static final DL errorKey27 = DL.a(StringTable.decode(77005));

  public static final DL errorKey28 = DL.a(StringTable.decode(77006));

  public static final DL errorKey29 = LookupKeys2.lookupKey55;

  public static final DL errorKey30 = LookupKeys2.lookupKey56;

  public static final DL errorKey31 = DL.a(StringTable.decode(77007));

  public static final DL errorKey32 = LookupKeys2.lookupKey57;

  public static final DL errorKey33 = DL.a(StringTable.decode(77008));

  public static final DL errorKey34 = DL.a(StringTable.decode(77009));

  public static final DL errorKey35 = DL.a(StringTable.decode(77010));

  public static final DL errorKey36 = LookupKeys2.lookupKey67;

  public static final DL errorKey37 = DL.a(StringTable.decode(77011));

  public static final DL errorKey38 = DL.a(StringTable.decode(77012));

  public static final DL errorKey39 = DL.a(StringTable.decode(77013));

  public static final DL errorKey40 = DL.a(StringTable.decode(77014));

  public static final DL errorKey41 = LookupKeys2.lookupKey75;

  public static final DL errorKey42 = LookupKeys2.lookupKey76;

  public static final DL errorKey43 = LookupKeys2.lookupKey77;

  public static final DL errorKey44 = LookupKeys2.lookupKey82;

}
