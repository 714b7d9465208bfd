/*
 * Singleton that hands out the Dispatchers.IO coroutine dispatcher for IO-bound work.
 */
package app.support;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
   public static final IoDispatcher instance = new IoDispatcher();
   public final CoroutineDispatcher getIo() {
      return Dispatchers.getIO();
   }
   private IoDispatcher() {}
}
