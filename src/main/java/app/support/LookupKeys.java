package app.support;

/**
 * Fixed lookup keys built once when the class loads. Each key is tied to one StringTable entry, so
 * changing an entry number changes every lookup that uses that key.
 */
public final class LookupKeys
{
  /**
   * Field numbers follow the table entries in steps of one: lookupKey01 reads entry 79141,
   * lookupKey20 reads 79160 and lookupKey55 reads 79195. Adding a key means taking the next free
   * entry and keeping this order.
   */
  public static final KeyString lookupKey01 = KeyString.of (StringTable.decode(79141));
  public static final KeyString lookupKey02 = KeyString.of (StringTable.decode(79142));
  public static final KeyString lookupKey03 = KeyString.of (StringTable.decode(79143));
  public static final KeyString lookupKey04 = KeyString.of (StringTable.decode(79144));
  public static final KeyString lookupKey05 = KeyString.of (StringTable.decode(79145));
  public static final KeyString lookupKey06 = KeyString.of (StringTable.decode(79146));
  public static final KeyString lookupKey07 = KeyString.of (StringTable.decode(79147));
  public static final KeyString lookupKey08 = KeyString.of (StringTable.decode(79148));
  public static final KeyString lookupKey09 = KeyString.of (StringTable.decode(79149));
  public static final KeyString lookupKey10 = KeyString.of (StringTable.decode(79150));
  public static final KeyString lookupKey11 = KeyString.of (StringTable.decode(79151));
  public static final KeyString lookupKey12 = KeyString.of (StringTable.decode(79152));
  public static final KeyString lookupKey13 = KeyString.of (StringTable.decode(79153));
  public static final KeyString lookupKey14 = KeyString.of (StringTable.decode(79154));
  public static final KeyString lookupKey15 = KeyString.of (StringTable.decode(79155));
  public static final KeyString lookupKey16 = KeyString.of (StringTable.decode(79156));
  public static final KeyString lookupKey17 = KeyString.of (StringTable.decode(79157));
  public static final KeyString lookupKey18 = KeyString.of (StringTable.decode(79158));
  public static final KeyString lookupKey19 = KeyString.of (StringTable.decode(79159));
  public static final KeyString lookupKey20 = KeyString.of (StringTable.decode(79160));

  /**
   * Second group of twenty, entries 79161 to 79180. The blank lines only group the keys and change
   * nothing.
   */
  public static final KeyString lookupKey21 = KeyString.of (StringTable.decode(79161));
  public static final KeyString lookupKey22 = KeyString.of (StringTable.decode(79162));
  public static final KeyString lookupKey23 = KeyString.of (StringTable.decode(79163));
  public static final KeyString lookupKey24 = KeyString.of (StringTable.decode(79164));
  public static final KeyString lookupKey25 = KeyString.of (StringTable.decode(79165));
  public static final KeyString lookupKey26 = KeyString.of (StringTable.decode(79166));
  public static final KeyString lookupKey27 = KeyString.of (StringTable.decode(79167));
  public static final KeyString lookupKey28 = KeyString.of (StringTable.decode(79168));
  public static final KeyString lookupKey29 = KeyString.of (StringTable.decode(79169));
  public static final KeyString lookupKey30 = KeyString.of (StringTable.decode(79170));
  public static final KeyString lookupKey31 = KeyString.of (StringTable.decode(79171));
  public static final KeyString lookupKey32 = KeyString.of (StringTable.decode(79172));
  public static final KeyString lookupKey33 = KeyString.of (StringTable.decode(79173));
  public static final KeyString lookupKey34 = KeyString.of (StringTable.decode(79174));
  public static final KeyString lookupKey35 = KeyString.of (StringTable.decode(79175));
  public static final KeyString lookupKey36 = KeyString.of (StringTable.decode(79176));
  public static final KeyString lookupKey37 = KeyString.of (StringTable.decode(79177));
  public static final KeyString lookupKey38 = KeyString.of (StringTable.decode(79178));
  public static final KeyString lookupKey39 = KeyString.of (StringTable.decode(79179));
  public static final KeyString lookupKey40 = KeyString.of (StringTable.decode(79180));

  /**
   * The last group holds fifteen keys, entries 79181 to 79195.
   */
  public static final KeyString lookupKey41 = KeyString.of (StringTable.decode(79181));
  public static final KeyString lookupKey42 = KeyString.of (StringTable.decode(79182));
  public static final KeyString lookupKey43 = KeyString.of (StringTable.decode(79183));
  public static final KeyString lookupKey44 = KeyString.of (StringTable.decode(79184));
  public static final KeyString lookupKey45 = KeyString.of (StringTable.decode(79185));
  public static final KeyString lookupKey46 = KeyString.of (StringTable.decode(79186));
  public static final KeyString lookupKey47 = KeyString.of (StringTable.decode(79187));
  public static final KeyString lookupKey48 = KeyString.of (StringTable.decode(79188));
  public static final KeyString lookupKey49 = KeyString.of (StringTable.decode(79189));
  public static final KeyString lookupKey50 = KeyString.of (StringTable.decode(79190));
  public static final KeyString lookupKey51 = KeyString.of (StringTable.decode(79191));
  public static final KeyString lookupKey52 = KeyString.of (StringTable.decode(79192));
  public static final KeyString lookupKey53 = KeyString.of (StringTable.decode(79193));
  public static final KeyString lookupKey54 = KeyString.of (StringTable.decode(79194));
  public static final KeyString lookupKey55 = KeyString.of (StringTable.decode(79195));

  /**
   * The private constructor blocks instantiation outside this class, so the keys are reached only
   * as static fields.
   */
  private LookupKeys ()
  {

  }

}
