/*
 * Task that hands itself to the owner's executor, or runs inline through ClientConnection.runTask
 * when that executor is shutting down. If the executor rejects the task, a warning is logged when
 * enabled. The task is then passed to rejectTask and the owner is executed directly. run, called
 * by the executor, performs runTask.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.concurrent.RejectedExecutionException;

public final class ScheduledTaskRunner extends Task3 {
   final ClientConnection owner4;

   ScheduledTaskRunner(ClientConnection owner4, DispatchEvent promise) {
      super(promise);
      this.owner4 = owner4;
   }

   @Override
   public void execute() {
      TaskExecutor2 executor = this.owner.getExecutor();
      if (executor.isShuttingDown()) {
         ClientConnection.runTask(this.owner4, this.owner);
      } else {
         try {
            executor.execute(this);
         } catch (RejectedExecutionException e) {
            if (ClientConnection.logger.isWarnEnabled()) {
               InternalLogger log = ClientConnection.logger;
               // The log arguments are the executor, a fresh promise from the owner and the
               // rejection, in the order the message expects.
               Object[] args = new Object[]{executor, this.owner.newPromise(), e};
               log.warn(StringTable.decode(56446), args);
            }

            ClientConnection.rejectTask(this.owner4, this.owner);
            this.owner.execute();
         }
      }

   }

   @Override
   public void run() {
      ClientConnection.runTask(this.owner4, this.owner);
   }
}
