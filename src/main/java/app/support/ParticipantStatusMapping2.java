/*
 * Maps each ParticipantStatus ordinal to a case number from 1 to 6 for switch statements. For
 * example, SETTLED's ordinal gets 1 and CANCELLED's gets 6, while unset ordinals stay 0. Each
 * assignment sits in its own try, so a constant missing at run time raises a NoSuchFieldError that
 * is skipped, and the rest of the table is still filled.
 */
package app.support;

import io.swagger.client.model.ParticipantStatus;

public abstract class ParticipantStatusMapping2 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ParticipantStatus.values().length];
      try {
         mapping[ParticipantStatus.SETTLED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ParticipantStatus.REJECTED.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ParticipantStatus.PENDING.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ParticipantStatus.PARTIALLY_PAID.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ParticipantStatus.PAID.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ParticipantStatus.CANCELLED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
