/*
 * SSL session cache that groups cached sessions by peer host and port. shouldCache files a session
 * under its peer key, canReuse picks the first still-valid session for a host and port and
 * installs it on the native SSL handle, and onSessionRemoved takes a session out of its group;
 * empty groups are dropped. canReuse does its map work inside a block synchronized on this
 * instance, and clear is a synchronized method.
 */
package app.support;

import io.netty.internal.tcnative.SSL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SslSessionCache extends SessionCache {
   /**
    * Each set is created with capacity 4 in shouldCache and its key removed once the set empties.
    */
   private final Map<SessionKey, Set<SslSessionImpl>> sessions2;

   public SslSessionCache(EntryStore store) {
      super(store);
      this.sessions2 = new HashMap<>();
   }

   private static SessionKey buildKey(String host, int port) {
      // No key only when host is null and port is below 1; a null host with port 443, or a host
      // with port 0, still gets one.
      if (host == null && port < 1) {
         return null;
      } else {
         SessionKey key = new SessionKey(host, port);
         return key;
      }
   }

   @Override
   public boolean canReuse(long ssl, ManagedSession serverSession, String host, int port) {
      SessionKey key = buildKey(host, port);
      boolean invalidate = false;
      if (key == null) {
         return false;
      } else {
         SslSessionImpl session;
         boolean requestedSessionWasAddedToSsl;
         // Lookup, pruning and SSL.setSession run under the lock; invalidation and state restore
         // follow after it is released.
         synchronized(this) {
            Set<SslSessionImpl> sessions = this.sessions2.get(key);
            if (sessions == null) {
               return false;
            }

            // An empty set found here is removed from the map before returning false.
            if (sessions.isEmpty()) {
               this.sessions2.remove(key);
               return false;
            }

            session = null;
            List<SslSessionImpl> invalidSessions = null;

            // Stops at the first valid session, collecting invalid ones seen before it; HashSet
            // order decides which valid session wins.
            for(SslSessionImpl sslSession : sessions) {
               if (sslSession.isValid()) {
                  session = sslSession;
                  break;
               }

               if (invalidSessions == null) {
                  invalidSessions = new ArrayList<>(2);
               }

               invalidSessions.add(sslSession);
            }

            // Invalid sessions are removed through removeSession by session key after the loop, so
            // the set is not changed while it is being iterated.
            if (invalidSessions != null) {
               for(SslSessionImpl invalidSession : invalidSessions) {
                  this.removeSession(invalidSession.getSessionKey());
               }
            }

            if (session == null) {
               return false;
            }

            // SSL.setSession reports whether the native handle took the session; only then is
            // anything else done and true returned.
            requestedSessionWasAddedToSsl = SSL.setSession(ssl, session.getHandle());
            if (requestedSessionWasAddedToSsl) {
               // A single-use session is marked so that later lookups drop it at the isValid
               // check.
               invalidate = session.isSingleUse();
            }
         }

         // For single-use sessions both the cached session and serverSession are invalidated, and
         // the state is still copied into serverSession below.
         if (requestedSessionWasAddedToSsl) {
            if (invalidate) {
               session.invalidate();
               serverSession.invalidate();
            }

            // The access time is updated first so restoreState receives the new time.
            session.setLastAccessedTime(System.currentTimeMillis());
            serverSession.restoreState(session.getCreationTime(), session.getLastAccessedTime(), session.getSessionKey(), session.values);
         }

         return requestedSessionWasAddedToSsl;
      }
   }

   @Override
   public boolean shouldCache(SslSessionImpl session) {
      // Sessions without a peer key are not cached: false is returned and the map is untouched.
      SessionKey key = buildKey(session.getPeerHost(), session.getPeerPort());
      if (key == null) {
         return false;
      } else {
         Set<SslSessionImpl> sessions = this.sessions2.get(key);
         if (sessions == null) {
            sessions = new HashSet<>(4);
            this.sessions2.put(key, sessions);
         }

         // Adding a session already in the set leaves it unchanged and still returns true.
         sessions.add(session);
         return true;
      }
   }

   @Override
   public void onSessionRemoved(SslSessionImpl session) {
      SessionKey key = buildKey(session.getPeerHost(), session.getPeerPort());
      if (key != null) {
         Set<SslSessionImpl> sessions = this.sessions2.get(key);
         if (sessions != null) {
            sessions.remove(session);
            // The key goes as soon as its last session does, keeping empty sets out of the map.
            if (sessions.isEmpty()) {
               this.sessions2.remove(key);
            }
         }

      }
   }

   @Override
   public synchronized void clear() {
      // Clears the superclass store and then this map under the same lock.
      super.clear();
      this.sessions2.clear();
   }
}
