/*
 * Holds two fixed Compose color values in static fields that are set once during class
 * initialization and read through the single INSTANCE. The private constructor keeps INSTANCE the
 * only object.
 */
package app.support;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
      public static final ColorPalette INSTANCE;

   private static final long colorFirst;
   private static final long colorSecond;

   public final long getColorFirst() {
      return colorFirst;
   }

   public final long getColorSecond() {
      return colorSecond;
   }

   private ColorPalette() {
   }

   static {
      ColorPalette palette = new ColorPalette();
      INSTANCE = palette;
      colorFirst = ColorKt.Color(0xFFF7FAFBL);
      colorSecond = ColorKt.Color(0xFFC1C9CEL);
   }
}
