/*
 * Keeps per-stream flow-control state in a map keyed by stream id, with id 0 standing for the
 * connection, whose read and write limits sit in two atomic counters. addStream registers streams,
 * and failStream, closeStream and endStream remove them. Each of these takes a readable flag that
 * picks which of two counters changes, so the same flag must be passed when a stream is added and
 * when it is removed, or the counts drift from the map. Lookups of an unknown id return a fixed
 * default instead of throwing.
 */
package app.support;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StreamRegistry2 {
    
    /**
     * Counts streams registered with readable false; activeCount counts those registered with
     * readable true.
     */
    private final AtomicInteger failedCount = new AtomicInteger();
    private final AtomicInteger activeCount = new AtomicInteger();
    final Map<Integer, StreamState> streams = UnsafeAccess.newMap();
    /**
     * Sets the order of the sorted copies that findReadyData scans, so the scan follows this
     * comparator rather than the map's own iteration order.
     */
    private final IndexComparator comparator = new IndexComparator(this);
    private final AtomicInteger readLimit;    
    private final AtomicInteger writeLimit;
   
    
    StreamRegistry2(int readLimit, int writeLimit) { this.readLimit = new AtomicInteger(readLimit); this.writeLimit = new AtomicInteger(writeLimit); }

      /**
       * Changes a counter only when a stream was actually removed, so removing an unknown or
       * already removed id leaves the counts as they are.
       */
      private StreamState removeStream(int streamId, boolean readable) { 
        StreamState stream = streams.remove(streamId);
        if (stream != null) {
            if (readable) {
                activeCount.decrementAndGet();
            } else {
                failedCount.decrementAndGet();
            }
        }
        return stream;
     }
    
    /**
     * For id 0 it adds delta to the write limit and returns the new total; for example, 100 plus
     * 20 gives 120. For a known stream, a positive delta first clears the pending delta left by
     * adjustWindow and then grows the window. An unknown id gives -1.
     */
    int updateWindow(int streamId, int delta) { 
        if (streamId == 0) {
            return writeLimit.addAndGet(delta);
        } else {
            StreamState stream = streams.get(streamId);
            if (stream == null) {
                return -1;
            } else {
                if (delta > 0) {
                    stream.setPendingDelta(0);
                }
                return stream.addWindow(delta);
            }
        }
    }
    
    int countStreams(boolean readable) { 
         if (readable) {
            return activeCount.get();
        } else {
            return failedCount.get();
        }
    }
    
   Map<Integer, StreamState> snapshot() { 
            Map<Integer, StreamState> snapshot = new TreeMap<>(comparator);
            snapshot.putAll(streams);
            return snapshot;
    }
    
    void updateInitialWindow(int delta) { 
            for (StreamState value : streams.values()) {
                value.addInitialWindow(delta);
            }
    }
    
    /**
     * If the id is already present, put replaces its state but neither counter is incremented, so
     * each id is counted once.
     */
    void addStream(int id, byte priority, final boolean busyRead, boolean busyWrite, final int windowSize, final int windowLimit, final boolean readable) {
           // A stream that is busy both ways is not registered.
           if ((!busyRead || !busyWrite) && streams.put(id, new StreamState(priority, busyRead, busyWrite, windowSize, windowLimit)) == null) {
              if (readable) {
                    activeCount.incrementAndGet();
                } else {
                    failedCount.incrementAndGet();
                }
           }
        }
    void failStream(int streamId, Throwable cause, boolean readable) { 
            StreamState stream = removeStream(streamId, readable);
               if (stream != null) {
                 stream.fail(cause);
            }
         }
    /**
     * close may leave the stream open. It is removed only once isClosed reports true, and
     * endStream below follows the same pattern with isEnded.
     */
    void closeStream(int streamId, boolean readable) { 
             StreamState stream = streams.get(streamId);
            if (stream != null) {
                stream.close();
                  if (stream.isClosed()) {
                    removeStream(streamId, readable);
               }
           }
    }
   boolean isStreamReady(int streamId, PendingWrite2 pendingData) { 
            StreamState stream = streams.get(streamId);
            return stream != null && stream.offer(pendingData);
    }
    /**
     * The read-side counterpart of updateWindow: id 0 changes the read limit, a known stream has
     * its initial window changed, and an unknown id gives -1.
     */
    int updateStreamWindow(int streamId, int delta) { 
             if (streamId == 0) {
                return readLimit.addAndGet(delta);
            } else {
                StreamState stream = streams.get(streamId);
                return stream != null ? stream.addInitialWindow(delta) : -1;
            }
    }

    /**
     * Shifts every registered stream's window by the same amount, and a negative shift is also
     * stored as the pending delta. For example, -10 lowers each window by 10 and leaves a pending
     * delta of -10 until a positive updateWindow clears it.
     */
    void adjustWindow(int oldLimit) { 
                for (StreamState stream : streams.values()) {                  
                    stream.addWindow(oldLimit);
                    if (oldLimit < 0) {
                        stream.setPendingDelta(oldLimit);
                    }
                }
    }
     boolean isEmpty() { return streams.isEmpty(); }
    void finishStream(int streamId) { 
             StreamState stream = streams.get(streamId);
            if (stream != null) {
                stream.finish();
            }
    }
    void endStream(int streamId, boolean readable) { 
              StreamState stream = streams.get(streamId);
            if (stream != null) {
               stream.end();
                if (stream.isEnded()) {
                   removeStream(streamId, readable);
                }
            }
    }
    boolean contains(int streamId) { return streams.containsKey(streamId); }
   
   /**
    * For id 0 it scans a sorted copy for the first stream that has a positive available window and
    * a ready write, and returns null when no stream qualifies. Any other id polls only that stream
    * and does not check its window.
    */
   PendingWrite2 findReadyData(int streamId) {
            if (streamId == 0) {
                for (Map.Entry<Integer, StreamState> entry : snapshot().entrySet()) {
                    StreamState stream = entry.getValue();
                    if (stream.availableWindow() > 0) {
                        PendingWrite2 pending = stream.pollReady();
                        if (pending != null) {
                            return pending;
                        }
                    }
                }
               
                return null;
            } else {
                StreamState stream = streams.get(streamId);
                return stream != null ? stream.pollReady() : null;
            }
    }
   
   /**
    * isDone and isFinished count an unknown id as done, while isBlocked and isStreamReady return
    * false for it.
    */
   boolean isDone(int streamId) {
            StreamState stream  = streams.get(streamId);
            return stream == null || stream.isEnded();
      }
        
   
   PendingWrite2 peekData(int streamId) {
            StreamState stream = streams.get(streamId);
            return stream != null ? stream.peek() : null;
      }
   boolean isBlocked(int streamId) {
            StreamState stream  = streams.get(streamId);
            return stream != null && stream.isBlocked();
      }
    
    boolean isFinished (int streamId) { 
            StreamState stream = streams.get(streamId);
            return stream == null || stream.isClosed();
    }   
    
    /**
     * Id 0 and unknown ids both give 0 here, while getAvailableWindow gives the read limit for id
     * 0 and -1 for an unknown stream.
     */
    int getWindowSize(int streamId) {
        if (streamId == 0) { return 0; }
        StreamState stream = streams.get(streamId);        
        return stream != null ? stream.windowSize() : 0;
    }
    
    int getAvailableWindow(int streamId) {
        if (streamId == 0) { return readLimit.get(); }
        
        StreamState stream = streams.get(streamId);        
       return stream != null ? stream.availableWindow() : -1;
    }
   
}
