/*
 * Forwards a Nafath error to the handler, with flag bits overriding arguments. Bit 2 forces the
 * Verification direction, bit 4 passes a null callback response, and bit 8 passes a null
 * completion function. A non-null thisArg throws instead.
 */
package app.support;

import io.swagger.client.model.StcError;
import io.swagger.client.models.nafath.callback.NafathCallbackResponse;

import kotlin.jvm.functions.Function1;

import sa.com.brasafen.ui.nafath.utils.DirectionType;

public abstract class NafathErrorHandler {
   public static void onNafathError(HomeCallbacks handler, StcError error, DirectionType directionType, NafathCallbackResponse nafathCallbackResponse, Function1 onNafathDone, int flags, Object thisArg) {
      if (thisArg == null) {
         handler.onNafathError(error, (flags & 2) != 0 ? DirectionType.Verification : directionType, (flags & 4) != 0 ? null : nafathCallbackResponse, (flags & 8) != 0 ? null : onNafathDone);
      } else {
         throw new UnsupportedOperationException(StringTable.decode(60358));
      }
   }
}
