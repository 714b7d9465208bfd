/*
 * Holds fixed AsciiString constants, each built once when the class is initialized from a
 * StringTable entry, plus named aliases that point at some of them. Callers compare against these
 * shared instances instead of building new strings for each use. Because the aliases are the same
 * objects, an alias and its numbered key are equal by reference as well as by content.
 */
package app.support;

import io.netty.util.AsciiString;

public final class LookupKeys
{
  /**
   * lookupKeyN reads table index 79140 plus N, so lookupKey01 uses 79141 and lookupKey17 uses
   * 79157. AsciiString.of returns an AsciiString for the given text, which stores it as bytes and
   * caches its hash code, so these keys are cheap to compare and hash again and again. Static
   * finals initialize in declaration order, so every numbered key exists before the aliases
   * further down read them.
   */
  public static final AsciiString lookupKey01 = AsciiString.of (StringTable.decode(79141));
  public static final AsciiString lookupKey02 = AsciiString.of (StringTable.decode(79142));
  public static final AsciiString lookupKey03 = AsciiString.of (StringTable.decode(79143));
  public static final AsciiString lookupKey04 = AsciiString.of (StringTable.decode(79144));
  public static final AsciiString lookupKey05 = AsciiString.of (StringTable.decode(79145));
  public static final AsciiString lookupKey06 = AsciiString.of (StringTable.decode(79146));
  public static final AsciiString lookupKey07 = AsciiString.of (StringTable.decode(79147));
  public static final AsciiString lookupKey08 = AsciiString.of (StringTable.decode(79148));
  public static final AsciiString lookupKey09 = AsciiString.of (StringTable.decode(79149));
  public static final AsciiString lookupKey10 = AsciiString.of (StringTable.decode(79150));
  public static final AsciiString lookupKey11 = AsciiString.of (StringTable.decode(79151));
  public static final AsciiString lookupKey12 = AsciiString.of (StringTable.decode(79152));
  public static final AsciiString lookupKey13 = AsciiString.of (StringTable.decode(79153));
  public static final AsciiString lookupKey14 = AsciiString.of (StringTable.decode(79154));
  public static final AsciiString lookupKey15 = AsciiString.of (StringTable.decode(79155));
  public static final AsciiString lookupKey16 = AsciiString.of (StringTable.decode(79156));
  public static final AsciiString lookupKey17 = AsciiString.of (StringTable.decode(79157));
  public static final AsciiString lookupKey18 = AsciiString.of (StringTable.decode(79158));
  public static final AsciiString lookupKey19 = AsciiString.of (StringTable.decode(79159));
  public static final AsciiString lookupKey20 = AsciiString.of (StringTable.decode(79160));

  /**
   * Second run of twenty keys, indices 79161 to 79180, continuing the numbering without a gap from
   * the first run.
   */
  public static final AsciiString lookupKey21 = AsciiString.of (StringTable.decode(79161));
  public static final AsciiString lookupKey22 = AsciiString.of (StringTable.decode(79162));
  public static final AsciiString lookupKey23 = AsciiString.of (StringTable.decode(79163));
  public static final AsciiString lookupKey24 = AsciiString.of (StringTable.decode(79164));
  public static final AsciiString lookupKey25 = AsciiString.of (StringTable.decode(79165));
  public static final AsciiString lookupKey26 = AsciiString.of (StringTable.decode(79166));
  public static final AsciiString lookupKey27 = AsciiString.of (StringTable.decode(79167));
  public static final AsciiString lookupKey28 = AsciiString.of (StringTable.decode(79168));
  public static final AsciiString lookupKey29 = AsciiString.of (StringTable.decode(79169));
  public static final AsciiString lookupKey30 = AsciiString.of (StringTable.decode(79170));
  public static final AsciiString lookupKey31 = AsciiString.of (StringTable.decode(79171));
  public static final AsciiString lookupKey32 = AsciiString.of (StringTable.decode(79172));
  public static final AsciiString lookupKey33 = AsciiString.of (StringTable.decode(79173));
  public static final AsciiString lookupKey34 = AsciiString.of (StringTable.decode(79174));
  public static final AsciiString lookupKey35 = AsciiString.of (StringTable.decode(79175));
  public static final AsciiString lookupKey36 = AsciiString.of (StringTable.decode(79176));
  public static final AsciiString lookupKey37 = AsciiString.of (StringTable.decode(79177));
  public static final AsciiString lookupKey38 = AsciiString.of (StringTable.decode(79178));
  public static final AsciiString lookupKey39 = AsciiString.of (StringTable.decode(79179));
  public static final AsciiString lookupKey40 = AsciiString.of (StringTable.decode(79180));

  /**
   * Final run of fifteen keys, indices 79181 to 79195, bringing the numbered keys to fifty-five.
   */
  public static final AsciiString lookupKey41 = AsciiString.of (StringTable.decode(79181));
  public static final AsciiString lookupKey42 = AsciiString.of (StringTable.decode(79182));
  public static final AsciiString lookupKey43 = AsciiString.of (StringTable.decode(79183));
  public static final AsciiString lookupKey44 = AsciiString.of (StringTable.decode(79184));
  public static final AsciiString lookupKey45 = AsciiString.of (StringTable.decode(79185));
  public static final AsciiString lookupKey46 = AsciiString.of (StringTable.decode(79186));
  public static final AsciiString lookupKey47 = AsciiString.of (StringTable.decode(79187));
  public static final AsciiString lookupKey48 = AsciiString.of (StringTable.decode(79188));
  public static final AsciiString lookupKey49 = AsciiString.of (StringTable.decode(79189));
  public static final AsciiString lookupKey50 = AsciiString.of (StringTable.decode(79190));
  public static final AsciiString lookupKey51 = AsciiString.of (StringTable.decode(79191));
  public static final AsciiString lookupKey52 = AsciiString.of (StringTable.decode(79192));
  public static final AsciiString lookupKey53 = AsciiString.of (StringTable.decode(79193));
  public static final AsciiString lookupKey54 = AsciiString.of (StringTable.decode(79194));
  public static final AsciiString lookupKey55 = AsciiString.of (StringTable.decode(79195));

  /**
   * The values read under netty's HttpHeaderValues names (the keys follow its field order).
   */
  public static final AsciiString DEFLATE = lookupKey17;
  /**
   * These lines copy references, so each alias is the identical object as its numbered key, for
   * example X_DEFLATE == lookupKey18. They must stay below the numbered keys, because a static
   * initializer that reads a later static field by simple name is an illegal forward reference.
   */
  public static final AsciiString X_DEFLATE = lookupKey18;
  public static final AsciiString GZIP = lookupKey22;
  public static final AsciiString BR = lookupKey23;
  public static final AsciiString SNAPPY = lookupKey24;
  public static final AsciiString ZSTD = lookupKey25;
  public static final AsciiString X_GZIP = lookupKey27;
  public static final AsciiString IDENTITY = lookupKey28;
  public static final AsciiString CHUNKED = lookupKey13;
  public static final AsciiString UPGRADE = lookupKey53;
  public static final AsciiString WEBSOCKET = lookupKey54;

  /**
   * With the only constructor private, no other class can create an instance, and every member is
   * reached statically.
   */
  private LookupKeys ()
  {

  }

}
