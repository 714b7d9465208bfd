/*
 * A cookie subclass that also answers the LegacyCookie interface, storing a note, host, priority,
 * enabled flag and a set of ports. Both setPorts forms accept only ports from 1 to 65535, store
 * them sorted without duplicates, and fall back to the shared empty set when given nothing.
 * getPorts hands out an unmodifiable view that is built lazily and cached in portsView, which each
 * setter clears or points at the empty set. Each short-named accessor delegates to its matching
 * getter.
 */
package app.support;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

@Deprecated
public class PortRangeConfig extends Cookie implements LegacyCookie {
   private String note;
   private String host;
   private int priority;
   private boolean enabled;
   private Set<Integer> ports = Collections.emptySet();
   /**
    * Null means the unmodifiable wrapper over ports has not been built yet; getPorts fills it on
    * demand.
    */
   private Set<Integer> portsView;

   public PortRangeConfig(String name, String value) {
      super(name, value);
      this.portsView = this.ports;
   }

   @Override
   @Deprecated
   public String getHost() {
      return this.host;
   }

   @Override
   @Deprecated
   public void setPriority(int priority) {
      this.priority = priority;
   }

   @Override
   @Deprecated
   public void setPorts(Iterable<Integer> values) {
      // Built locally and assigned only after the loop, so an invalid port throws before ports or
      // portsView change. For example, setPorts(List.of(443, 80, 443)) stores {80, 443}.
      Set<Integer> result = new TreeSet<>();
      Iterator<Integer> iterator = values.iterator();

      while(iterator.hasNext()) {
         Integer value = iterator.next();
         // Unboxing here means a null element throws NullPointerException.
         int port = value;
         if (port > 0 && port <= 65535) {
            result.add(value);
         } else {
            throw new IllegalArgumentException(StringTable.decode(73325) + port);
         }
      }

      if (result.isEmpty()) {
         // An empty input reuses Collections.emptySet, which is already unmodifiable, so it
         // doubles as the view.
         this.ports = Collections.emptySet();
         this.portsView = this.ports;
      } else {
         this.ports = result;
         this.portsView = null;
      }

   }

   @Override
   @Deprecated
   public void setNote(String note) {
      this.note = this.formatPair(StringTable.decode(73323), note);
   }

   @Override
   @Deprecated
   public void setPorts(int... values) {
      Preconditions2.requireNonNull(values, StringTable.decode(73326));
      // Validation reads from the clone, so a caller that changes its array during the loop does
      // not affect the stored ports.
      int[] copy = values.clone();
      if (copy.length == 0) {
         this.ports = Collections.emptySet();
         this.portsView = this.ports;
      } else {
         Set<Integer> result = new TreeSet<>();

         for (int port : copy) {
            if (port > 0 && port <= 65535) {
               result.add(port);
            } else {
               throw new IllegalArgumentException(StringTable.decode(73327) + port);
            }
         }

         this.ports = result;
         this.portsView = null;
      }

   }

   @Override
   @Deprecated
   public void setHost(String host) {
      this.host = this.formatPair(StringTable.decode(73324), host);
   }

   @Override
   @Deprecated
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   @Deprecated
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   @Deprecated
   public String subtitle() {
      return this.getSubtitle();
   }

   @Override
   @Deprecated
   public String getNote() {
      return this.note;
   }

   @Override
   @Deprecated
   public int getPriority() {
      return this.priority;
   }

   @Override
   @Deprecated
   public long timestamp() {
      return this.getTimestamp();
   }

   @Override
   @Deprecated
   public String note() {
      return this.getNote();
   }

   @Override
   @Deprecated
   public Set<Integer> getPorts() {
      if (this.portsView == null) {
         this.portsView = Collections.unmodifiableSet(this.ports);
      }

      return this.portsView;
   }

   @Override
   @Deprecated
   public String description() {
      return this.getDescription();
   }

   @Override
   @Deprecated
   public String key() {
      return this.getKey();
   }

   @Override
   @Deprecated
   public String label() {
      return this.getLabel();
   }

   @Override
   @Deprecated
   public Set<Integer> ports() {
      return this.getPorts();
   }

   @Override
   @Deprecated
   public String host() {
      return this.getHost();
   }

   @Override
   @Deprecated
   public int priority() {
      return this.getPriority();
   }
}
