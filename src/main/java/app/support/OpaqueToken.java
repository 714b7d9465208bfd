/*
 * Immutable String wrapper compared by value. equals requires the exact same runtime class, so
 * subclasses never match, and treats two null values as equal. hashCode returns 0 for a null
 * value, which keeps it consistent with equals.
 */
package app.support;

public class OpaqueToken {
   private final String value;

   public OpaqueToken(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         OpaqueToken other = (OpaqueToken)o;
         return this.value != null ? this.value.equals(other.value) : other.value == null;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.value != null ? this.value.hashCode() : 0;
   }

   /**
    * Appends the value, or "null", between a prefix from StringTable and a closing "'}".
    */
   public String toString() {
      return StringTable.get(68015) + this.value + "'}";
   }
}
