/*
 * Thread body for a TaskQueue: it records the running thread, applies any requested interrupt,
 * runs prepare and runLoop, then drives the queue through shutdown. After the loop the state moves
 * to at least 3, tryTerminate is retried until it returns true, and the state moves to at least 4.
 * Then cleanup runs, fast thread-locals are cleared, the state is set to 5, the shutdown latch is
 * released, and the queue's promise completes with null on success or with the loop's throwable.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public class ServiceRunnable implements Runnable {

   final TaskQueue service;

   ServiceRunnable(TaskQueue service) {
      this.service = service;
   }

   @Override
   public void run() {
      boolean success = false;
      Throwable failure = null;
      // One builder serves both log messages and is cleared before each use.
      StringBuilder b = new StringBuilder();
      String prefix = StringTable.decode(1935);
      service.runningThread = Thread.currentThread();
      // An interrupt requested before this thread was recorded is applied to it here.
      if (service.interruptRequested) {
         service.runningThread.interrupt();
      }

      // prepare runs outside the try, so an exception from it skips the whole shutdown sequence
      // below.
      service.prepare();
      try {
         service.runLoop();
         success = true;
      } catch (Throwable t) {
         failure = t;
         TaskQueue.LOG.warn(StringTable.decode(1939), t);
      } finally {
         // advance to state 3 unless a later state was already reached
         int oldState = service.state;
         while (
        		 oldState < 3 &&
        		 !TaskQueue.STATE_UPDATER.compareAndSet(
        				 service, 
        				 oldState, 
        				 3
        		)) {
            oldState = service.state;
         }
         // Logs an error when runLoop returned normally while the queue's deadline is still 0.
         if (success && service.deadline == 0L && TaskQueue.LOG.isErrorEnabled()) {
        	b.delete(0, b.length());
        	b.append(
        			StringTable.decode(1936)	
            )
        	.append(
            	EventExecutor.class.getSimpleName()
            )
            .append(
            	StringTable.decode(1937)
            )
            .append(
            	TaskQueue.class.getSimpleName()
            )
            .append(
            	StringTable.decode(1938)
            );            
            TaskQueue.LOG.error(b.toString());
         }
         try {
            // Spins until tryTerminate reports true; only then does the state advance to 4.
            while (!service.tryTerminate())
                ;
            // advance to state 4 unless a later state was already reached
            int currentState = service.state;

            while (
            	currentState < 4 &&
            	!TaskQueue.STATE_UPDATER.compareAndSet(
            			service, 
            			currentState, 
            			4
            	)
        	) {
               currentState = service.state;
            }

            service.tryTerminate();
         } finally {
            try {
               service.cleanup();
            } finally {
               // Clears every Netty FastThreadLocal bound to this thread before it finishes.
               FastThreadLocal.removeAll();
               // Set before countDown, so threads woken by the latch observe state 5.
               TaskQueue.STATE_UPDATER.set(service, 5);
               service.shutdownLatch.countDown();
               // Tasks left pending only produce a warning, e.g. 2 leftovers log the prefix
               // followed by 2 and a closing parenthesis.
               int numUserTasks = service.pendingCount();
               if (numUserTasks > 0 && TaskQueue.LOG.isWarnEnabled()) {
            	  b.delete(0, b.length());
            	  b.append(
            			  prefix
            	  )
            	  .append(
            		  numUserTasks
            	  )
            	  .append(
            		  ")"
            	  );
                  TaskQueue.LOG.warn(
                		  b.toString()
                  );
               }
               // The promise is completed last, after cleanup and the latch, with null on success
               // or the caught throwable.
               if (success) {
                  ((Promise) service.promise).setSuccess((Object) null);
               } else {
                  service.promise.setFailure(failure);
               }
            }
         }
      }
   }

}
