package app.support;

public final class BooleanByteLookup implements ByteMatcher2 {
   BooleanByteLookup() {}

   /**
    * Adding 128 maps -128 to index 0 and 127 to index 255, so byteFlags needs 256 entries.
    */
   @Override
   public boolean matches(byte value) {
      // Table is indexed by the unsigned form of the byte.
      return FlagTable.byteFlags[value + 128];
   }
}
