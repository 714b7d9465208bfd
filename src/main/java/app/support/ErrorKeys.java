/*
 * Constant table of AsciiString keys. Most entries alias a LookupKeys2 field and so hold the very
 * same instance. The rest are created once, during class initialization, from StringTable indices.
 * The class has no lookup logic of its own.
 */
package app.support;

import io.netty.util.AsciiString;

public final class ErrorKeys {

    /**
     * No instances can be made; the class only exposes static constants.
     */
    private ErrorKeys() {
    }

    /**
     * An alias holds the same reference as its LookupKeys2 field, so an identity comparison with
     * either field matches.
     */
    public static final AsciiString errorKey1 = LookupKeys2.lookupKey1;

  /**
   * Aliases skip LookupKeys2 entries in between (lookupKey2 is never used), so the numbering in
   * the two classes does not line up.
   */
  public static final AsciiString errorKey2 = LookupKeys2.lookupKey3;

  public static final AsciiString errorKey3 = LookupKeys2.lookupKey4;

  /**
   * Keys not shared with LookupKeys2 are built here with AsciiString.of from a StringTable entry.
   */
  public static final AsciiString errorKey4 = AsciiString.of(StringTable.decode(76999));

  public static final AsciiString errorKey5 = LookupKeys2.lookupKey19;

  /**
   * Decoded keys take consecutive StringTable indices in order down the file: 76999 for errorKey4,
   * 77000 here, 77001 next, and so on.
   */
  public static final AsciiString errorKey6 = AsciiString.of(StringTable.decode(77000));

  public static final AsciiString errorKey7 = AsciiString.of(StringTable.decode(77001));

  /**
   * Initializing ErrorKeys also initializes LookupKeys2, because these aliases read its static
   * fields during static initialization.
   */
  public static final AsciiString errorKey8 = LookupKeys2.lookupKey20;

  public static final AsciiString errorKey9 = AsciiString.of(StringTable.decode(77002));

  public static final AsciiString errorKey10 = LookupKeys2.lookupKey21;

  public static final AsciiString errorKey11 = LookupKeys2.lookupKey22;

  public static final AsciiString errorKey12 = LookupKeys2.lookupKey23;

  public static final AsciiString errorKey13 = LookupKeys2.lookupKey24;

  public static final AsciiString errorKey14 = LookupKeys2.lookupKey25;

  public static final AsciiString errorKey15 = LookupKeys2.lookupKey26;

  public static final AsciiString errorKey16 = LookupKeys2.lookupKey32;

  public static final AsciiString errorKey17 = AsciiString.of(StringTable.decode(77003));

  public static final AsciiString errorKey18 = LookupKeys2.lookupKey34;

  public static final AsciiString errorKey19 = LookupKeys2.lookupKey38;

  public static final AsciiString errorKey20 = LookupKeys2.lookupKey39;

  public static final AsciiString errorKey21 = LookupKeys2.lookupKey40;

  public static final AsciiString errorKey22 = LookupKeys2.lookupKey41;

  public static final AsciiString errorKey23 = LookupKeys2.lookupKey42;

  public static final AsciiString errorKey24 = AsciiString.of(StringTable.decode(77004));

  public static final AsciiString errorKey25 = LookupKeys2.lookupKey47;

  public static final AsciiString errorKey26 = LookupKeys2.lookupKey52;

  public static final AsciiString errorKey27 = AsciiString.of(StringTable.decode(77005));

  public static final AsciiString errorKey28 = AsciiString.of(StringTable.decode(77006));

  public static final AsciiString errorKey29 = LookupKeys2.lookupKey55;

  public static final AsciiString errorKey30 = LookupKeys2.lookupKey56;

  public static final AsciiString errorKey31 = AsciiString.of(StringTable.decode(77007));

  public static final AsciiString errorKey32 = LookupKeys2.lookupKey57;

  public static final AsciiString errorKey33 = AsciiString.of(StringTable.decode(77008));

  public static final AsciiString errorKey34 = AsciiString.of(StringTable.decode(77009));

  public static final AsciiString errorKey35 = AsciiString.of(StringTable.decode(77010));

  /**
   * errorKey36 aliases lookupKey67. The next four keys, errorKey37 to errorKey40, are decoded from
   * the consecutive indices 77011 to 77014.
   */
  public static final AsciiString errorKey36 = LookupKeys2.lookupKey67;

  public static final AsciiString errorKey37 = AsciiString.of(StringTable.decode(77011));

  public static final AsciiString errorKey38 = AsciiString.of(StringTable.decode(77012));

  public static final AsciiString errorKey39 = AsciiString.of(StringTable.decode(77013));

  public static final AsciiString errorKey40 = AsciiString.of(StringTable.decode(77014));

  public static final AsciiString errorKey41 = LookupKeys2.lookupKey75;

  public static final AsciiString errorKey42 = LookupKeys2.lookupKey76;

  public static final AsciiString errorKey43 = LookupKeys2.lookupKey77;

  /**
   * The last key aliases lookupKey82. Of the 44 keys, 16 are decoded from indices 76999 to 77014
   * and 28 alias LookupKeys2.
   */
  public static final AsciiString errorKey44 = LookupKeys2.lookupKey82;

}
