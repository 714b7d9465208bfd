/*
 * Builds a table at class load that maps each GameNotificationType ordinal to a case number from 1
 * to 5, for code that switches on those numbers. A name absent from the runtime enum throws
 * NoSuchFieldError, which is swallowed. That entry, and the entry of any constant not listed,
 * stays 0.
 */
package app.support;

import io.swagger.client.model.GameNotificationType;

public abstract class GameNotificationSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[GameNotificationType.values().length];
      try {
         mapping[GameNotificationType.GAME_STARTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[GameNotificationType.PLAYER_JOIN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[GameNotificationType.GENERAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[GameNotificationType.TILE_SEND.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[GameNotificationType.GAME_ENDED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
