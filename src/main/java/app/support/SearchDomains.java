package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Name entries taken from PTR records that match the end of a domain name,
 * together with their addresses.
 */
public final class SearchDomains {
  private DomainEntry head;

  private final String name;

  private int count;

  /** Registers a domain name, stored in lower case. */
  SearchDomains(String domain) {
    super();
    // Locale.US keeps the suffix match independent of the default locale. A null domain throws
    // NullPointerException.
    name = domain.toLowerCase(Locale.US);
  }

  private static void sendQuery(DomainEntry entry, ConnectionPool2 pool, BufferProvider callback) {
    if (!entry.isResolved()) {
      pool.register(entry.host, entry.address, entry.ttl, callback);
    }
  }

  private static void resolveAndSend(DomainEntry entry, ConnectionPool2 pool, BufferProvider callback) {
    // 53 is the DNS port
    entry.address = InetSocketAddress.createUnresolved(entry.name, 53);
    sendQuery(entry, pool, callback);
  }

  List<InetSocketAddress> getAddresses() {
    // count is only a capacity hint. Entries with a null address are left out.
    List<InetSocketAddress> addresses = new ArrayList<>(count);
    DomainEntry e = head;
    while (e != null) {
      if (e.address != null) {
        addresses.add(e.address);
      }
      e = e.next;
    }

    return addresses;
  }

  void resolveAll(DnsResolver resolver, ResolverListener client, ConnectionPool2 pool) {
    DomainEntry entry = head;
    while (entry != null) {
      // resolve entries that have no address yet
      if (entry.address == null) {
        // Sets an unresolved port-53 address first, so the entry keeps an address even if
        // resolveAll yields nothing.
        resolveAndSend(entry, pool, resolver.executor());
        // try a resolveAll
        List<? extends AddressResult2> addresses = client.resolveAll(entry.name, null);
        if (addresses != null && !addresses.isEmpty()) {
          InetAddress a = addresses.get(0).getAddress();
          if (a != null) {
            entry.setAddress(resolver.toSocketAddress(a));
            for (int i = 1; i < addresses.size(); i++) {
              a = addresses.get(i).getAddress();

              // The first address goes to entry, and each further one to a copy inserted right
              // after it. The outer loop then resumes past all copies, and count grows by one per
              // extra address.
              DomainEntry newEntry = new DomainEntry(entry);
              newEntry.next = entry.next;
              entry.next = newEntry;
              entry = newEntry;
              entry.setAddress(resolver.toSocketAddress(a));

              count++;
            }
          }
        }
      }
      entry = entry.next;
    }
  }

  void resolveRecord(DnsResolver resolver, TimeRecord record, ConnectionPool2 pool) {
    DomainEntry entry = head;

    String recordName = record.getLabel();
    boolean ipv6 = resolver.isDecodeIdn();
    InetAddress a = InetAddressFactory.toInetAddress(record, recordName, ipv6);
    // No usable address for this record, so nothing is changed.
    if (a == null) {
      return;
    }
    while (entry != null) {
      if (entry.name.equalsIgnoreCase(recordName)) {
        // Entry already has an address: add a copy after the pinned entries that follow it
        if (entry.address != null) {
          while (entry.next != null && entry.next.pinned) {
            entry = entry.next;
          }
          DomainEntry newEntry = new DomainEntry(entry);
          newEntry.next = entry.next;
          entry.next = newEntry;
          entry = newEntry;
          count++;
        }
        // Pins the original entry if it had no address, otherwise the new copy. Only the first
        // matching name is used.
        entry.pin(resolver.toSocketAddress(a), record.getTimestamp());
        sendQuery(entry, pool, resolver.executor());
        return;
      } else {
        entry = entry.next;
      }
    }
  }

  void addRecord(TimeRecord record) {
    if (record.getRoute() == RouteInfo.PTR && record instanceof ReferenceCountedBuffer) {
      // Keeps dp >= ip throughout the backward walk, so name.charAt(dp) never goes out of range.
      if (name.length() >= record.getLabel().length()) {
        // clean and std out name
        String label = record.getLabel().toLowerCase(Locale.US);
        // First check if this is for us
        int ip = label.length() - 1;
        // Example: name "a.b.example" and label "b.example" match with level 1, one dot.
        int dp = name.length() - 1;
        int level = 0;
        while (ip >= 0) {
          char c = label.charAt(ip);
          if (name.charAt(dp) == c) {
            if (c == '.') {
              level++;
            }
            ip--;
            dp--;
          } else {
            // Not our PTR
            return;
          }
        }

        // Entries with more labels take priority
        if (head == null || head.level <= level) {
          // We can use this name
          // Let's decode it
          String decoded = NameDecoder.decode(((RetainableContentHolder) record).content());
          if (decoded == null) {
            // Bad record skipping
            return;
          }
          // A strictly higher level replaces the whole list and resets count to 1. An equal level
          // appends, and a lower level was rejected above.
          if (head == null || head.level < level) {
            // We have higher priority, flush all previous
            count = 1;
            head = new DomainEntry(level, record.getTimestamp(), label, decoded);
          } else if (head.level == level) {
            // Append at the end all matching entries
            DomainEntry last = head;
            while (last.next != null) {
              last = last.next;
            }
            last.next = new DomainEntry(level, record.getTimestamp(), label, decoded);
            count++;
          }
        }
      }
    }
  }

  boolean isEmpty() {
    // count decides emptiness. It starts at 0 and is reset to 1 when a higher level replaces the
    // list.
    return count == 0;
  }
}
