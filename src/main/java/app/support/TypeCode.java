/*
 * Value type for a code in 0 to 65535 paired with a name. Shared constants cover 0 to 10 and 16 to
 * 21; valueOf hands those out and builds a new instance with a default name for any other code.
 * Equality, hashing and ordering use only the code.
 */
package app.support;

public class TypeCode implements Comparable<TypeCode> {
  public static final TypeCode CODE_0 = new TypeCode(0, StringTable.decode(19735));
  public static final TypeCode CODE_1 = new TypeCode(1, StringTable.decode(19736));
  public static final TypeCode CODE_2 = new TypeCode(2, StringTable.decode(19737));
  public static final TypeCode CODE_3 = new TypeCode(3, StringTable.decode(19738));
  public static final TypeCode CODE_4 = new TypeCode(4, StringTable.decode(19739));
  public static final TypeCode CODE_5 = new TypeCode(5, StringTable.decode(19740));
  public static final TypeCode CODE_6 = new TypeCode(6, StringTable.decode(19741));
  public static final TypeCode CODE_7 = new TypeCode(7, StringTable.decode(19742));
  public static final TypeCode CODE_8 = new TypeCode(8, StringTable.decode(19743));
  public static final TypeCode CODE_9 = new TypeCode(9, StringTable.decode(19744));
  public static final TypeCode CODE_10 = new TypeCode(10, StringTable.decode(19745));
  public static final TypeCode CODE_16 = new TypeCode(16, StringTable.decode(19746));
  public static final TypeCode CODE_17 = new TypeCode(17, StringTable.decode(19747));
  public static final TypeCode CODE_18 = new TypeCode(18, StringTable.decode(19748));
  public static final TypeCode CODE_19 = new TypeCode(19, StringTable.decode(19749));
  public static final TypeCode CODE_20 = new TypeCode(20, StringTable.decode(19750));
  public static final TypeCode CODE_21 = new TypeCode(21, StringTable.decode(19751));

  private final int code;
  private final String name;
  private String description;

  private TypeCode(int code) {
    this(code, StringTable.decode(19752));
  }

  public TypeCode(int code, String name) {
    // Codes outside 0 to 65535 throw IllegalArgumentException, and a null name is rejected by
    // Preconditions2.checkNotNull.
    if (code < 0 || code > 65535) {
      throw new IllegalArgumentException(StringTable.decode(19754) + code + StringTable.decode(19755));
    }
    this.code = code;
    this.name = (String) Preconditions2.checkNotNull((Object) name, StringTable.decode(19753));
  }

  /**
   * Example: valueOf(3) returns CODE_3 itself, valueOf(12) returns a new instance on each call,
   * and valueOf(-1) throws from the constructor.
   */
  public static TypeCode valueOf(int code) {
    switch (code) {
      case 0:
        return TypeCode.CODE_0;
      case 1:
        return TypeCode.CODE_1;
      case 2:
        return TypeCode.CODE_2;
      case 3:
        return TypeCode.CODE_3;
      case 4:
        return TypeCode.CODE_4;
      case 5:
        return TypeCode.CODE_5;
      case 6:
        return TypeCode.CODE_6;
      case 7:
        return TypeCode.CODE_7;
      case 8:
        return TypeCode.CODE_8;
      case 9:
        return TypeCode.CODE_9;
      case 10:
        return TypeCode.CODE_10;
      case 16:
        return TypeCode.CODE_16;
      case 17:
        return TypeCode.CODE_17;
      case 18:
        return TypeCode.CODE_18;
      case 19:
        return TypeCode.CODE_19;
      case 20:
        return TypeCode.CODE_20;
      case 21:
        return TypeCode.CODE_21;
      default:
        return new TypeCode(code);
    }
  }

  public int getCode() {
    return code;
  }

  @Override
  public int compareTo(TypeCode other) {
    // Both codes lie in 0 to 65535, so the difference cannot overflow and its sign gives the
    // order.
    return getCode() - other.getCode();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TypeCode)) {
      return false;
    }
    TypeCode rhs = (TypeCode) o;
    // Names are ignored, so valueOf(12) equals another valueOf(12), and an instance with a custom
    // name equals the constant with the same code.
    return getCode() == rhs.getCode();
  }

  @Override
  public int hashCode() {
    return getCode();
  }

  @Override
  public String toString() {
    // The text name(code) is built on the first call and kept in description for later calls.
    String text = description;
    if (text == null) {
      description = text = name + '(' + getCode() + ')';
    }
    return text;
  }
}
