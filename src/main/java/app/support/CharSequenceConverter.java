/*
 * Converts between CharSequence values and Java primitives for the ValueConverter contract. Text
 * parsing takes a fast path when the value is a CharUtils, calling its own parse methods; any
 * other CharSequence goes through toString and the standard wrapper parse methods. Long values
 * also map to and from HTTP date text: boxLong formats milliseconds, and toLongValue parses a date
 * back into milliseconds.
 */
package app.support;

import java.text.ParseException;
import java.util.Date;

public class CharSequenceConverter implements ValueConverter<CharSequence> {
   /**
    * Reference text for toBoolean; a value is true only when its content equals this, and any
    * other text, including differently cased text, gives false.
    */
   private static final CharUtils TRUE_TEXT = new CharUtils(StringTable.decode(14093));
   public static final CharSequenceConverter INSTANCE = new CharSequenceConverter();

   @Override
   public double toDouble(CharSequence value) {
      return value instanceof CharUtils ? ((CharUtils)value).parseDouble() : Double.parseDouble(value.toString());
   }

   @Override
   public CharSequence fromChar(char value) {
      return String.valueOf(value);
   }

   @Override
   public CharSequence fromObject(Object value) {
      // A CharSequence is returned unchanged; anything else is turned into its toString text, so a
      // null value throws NullPointerException.
      return (CharSequence)(value instanceof CharSequence ? value : value.toString());
   }

   @Override
   public CharSequence fromBoolean(boolean value) {
      return String.valueOf(value);
   }

   @Override
   public byte toByte(CharSequence value) {
      // The CharUtils shortcut applies only to one-character values and returns byteAt(0)
      // directly; longer CharUtils values and all other types are parsed as decimal text.
      return value instanceof CharUtils && value.length() == 1 ? ((CharUtils)value).byteAt(0) : Byte.parseByte(value.toString());
   }

   @Override
   public CharSequence fromByte(byte value) {
      return String.valueOf(value);
   }

   @Override
   public CharSequence fromDouble(double value) {
      return String.valueOf(value);
   }

   @Override
   public CharSequence fromFloat(float value) {
      return String.valueOf(value);
   }

   @Override
   public CharSequence fromInt(int value) {
      return String.valueOf(value);
   }

   @Override
   public CharSequence boxLong(long millis) {
      // The long is read as epoch milliseconds and formatted as HTTP date text, not as a plain
      // number.
      return HttpDate.format(new Date(millis));
   }

   @Override
   public CharSequence fromShort(short value) {
      return String.valueOf(value);
   }

   @Override
   public long toLong(CharSequence value) {
      return value instanceof CharUtils ? ((CharUtils)value).parseLong() : Long.parseLong(value.toString());
   }

   @Override
   public char toChar(CharSequence value) {
      // Only the first character is used; an empty value makes charAt(0) throw.
      return value.charAt(0);
   }

   @Override
   public CharSequence fromLong(long value) {
      return String.valueOf(value);
   }

   @Override
   public float toFloat(CharSequence value) {
      return value instanceof CharUtils ? ((CharUtils)value).parseFloat() : Float.parseFloat(value.toString());
   }

   @Override
   public boolean toBoolean(CharSequence value) {
      return CharUtils.contentEquals(value, TRUE_TEXT);
   }

   @Override
   public short toShort(CharSequence value) {
      return value instanceof CharUtils ? ((CharUtils)value).parseShort() : Short.parseShort(value.toString());
   }

   @Override
   public int toInt(CharSequence value) {
      return value instanceof CharUtils ? ((CharUtils)value).parseInt() : Integer.parseInt(value.toString());
   }

   @Override
   public long toLongValue(CharSequence value) {
      // Text that HttpDate cannot parse gives null here, and that case is reported by passing a
      // ParseException that carries the input text to UnsafeAccess.throwException.
      Date date = HttpDate.parse(value);
      if (date == null) {
         UnsafeAccess.throwException(new ParseException(StringTable.decode(14094) + value, 0));
         return 0L;
      } else {
         return date.getTime();
      }
   }
}
