/*
 * Turns a resource attribute value into text. describe returns cachedDescription if it is set;
 * otherwise, for a public entry, it reads the entry's format data and picks flag-name joining,
 * enum-name lookup or the value's own toString. Member names come from resolving their ids through
 * resolver.table.
 */
package com.peltara.android.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AttributeValueFormatter {
   public static final Logger LOG = LoggerFactory.getLogger(AttributeValueFormatter.class);
   public final ResourceResolver resolver;
   public Optional<ResourceEntry> entry;
   public int typeFlags;
   public ResourceValue value;
   public String name;
   public String cachedDescription;
   public String typeLabel;

   public AttributeValueFormatter(ResourceResolver r) {
      this.resolver = r;
   }

   // 0x01000000 holds the attribute's format
   private Optional<String> formatByType(final ResourceEntry entry) {
      return Optional.ofNullable(entry.values.get(16777216)).map(v->formatValue(entry, (ResourceValue) v));
   }

   private String formatValue(final ResourceEntry entry, final ResourceValue values) {
      // Only the type bits come from the format data, and both branches format this.value. The
      // flags bit 0x20000 is tested before the enum bit 0x10000, so a type with both bits set is
      // formatted as flags.
      int type = (int) values.data;
      // flags attribute
      if ((type & 131072) == 131072) {
         return formatFlags(entry, this.value);
      }
      // enum attribute
      if ((type & 65536) == 65536){
         for (Map.Entry e : (Set<Map.Entry>) entry.values.entrySet()) {
            // entry.values keys are member ids. The format key 0x01000000 has a zero type byte and
            // fails isValidId, so only members are compared, and the first member whose data
            // equals this.value.data and whose id resolves gives the name.
            if (ResourceTable.isValidId(((Integer) e.getKey()).intValue()) && value.data == ((ResourceValue) e.getValue()).data) {
                  final Optional<ResourceEntry> entryForId = resolver.table.getEntry((long) ((Integer) e.getKey()).intValue());
               if (entryForId.isPresent()) {
                  return entryForId.get().name;
               }
            }
         }
         return String.format("ENUM[id=%s,value=%d]", entry.name, this.value.data);
      }
      return this.value.toString();
   }

   public final String formatFlags(final ResourceEntry entry, ResourceValue resourceValue) {
      // A zero value sets no bit, so it is named only by a member declared as 0: the first such
      // member in entry.values order whose id resolves, or else the empty string.
      if (resourceValue.data == 0L) {
         for (final Map.Entry v : (Set<Map.Entry>) entry.values.entrySet()) {
            if (ResourceTable.isValidId(((Integer) v.getKey()).intValue()) && ((ResourceValue) v.getValue()).data == 0L) {
                  final Optional<ResourceEntry> enum1 = resolver.table.getEntry((long) ((Integer) v.getKey()).intValue());
                  if (enum1.isPresent()) {
                     return enum1.get().name;
                  }
            }
         }
         return "";
      }
      final List<String> names = new ArrayList<>();
      for (final Map.Entry v : (Set<Map.Entry>) entry.values.entrySet()) {
         final long value = ((ResourceValue) v.getValue()).data;
         // A member counts when all of its bits are set, e.g. value 0x3 with members a=0x1, b=0x2
         // and c=0x4 gives "a|b". Members whose value is zero are skipped here.
         if (ResourceTable.isValidId(((Integer) v.getKey()).intValue()) && value != 0L && (resourceValue.data & value) == value) {
               resolver.table.getEntry((long) ((Integer) v.getKey()).intValue()).ifPresent(e->appendName(names, (ResourceEntry) e));
         }
      }
      return StringUtils.join(names, "|");
   }

   public final String describe() {
      if (cachedDescription != null) {
         return cachedDescription;
      }
      return entry.filter(ResourceEntry::isPublic).flatMap(this::formatByType).orElseGet(()->value.toString());
   }

   public static void appendName(final List buffer, ResourceEntry entry) {
      buffer.add(entry.name);
   }
}
