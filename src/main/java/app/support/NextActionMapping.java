/*
 * Builds two int tables indexed by enum ordinal. The first maps the NextAction constants IVR,
 * NAFATH, HOME and NONE to 1 through 4. The second maps the IVR statuses ACCEPTED and REJECTED to
 * 1 and 2. Any ordinal not listed keeps the value 0.
 */
package app.support;

import sa.com.brasafen.data.features.trusting.domain.entities.IVRSettings;
import sa.com.brasafen.data.features.trusting.domain.entities.NextAction;

// Ordinal lookup tables for switches over NextAction and the IVR status.
public abstract class NextActionMapping {

  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sizing by values().length makes every ordinal of the enum a valid index.
    int[] nextActions = new int[NextAction.values().length];
    // Catching NoSuchFieldError leaves a slot at 0 when a constant is absent from the enum at run
    // time, instead of failing class initialization.
    try {
      nextActions[NextAction.IVR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      nextActions[NextAction.NAFATH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      nextActions[NextAction.HOME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      nextActions[NextAction.NONE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = nextActions;
    int[] ivrStatuses = new int[IVRSettings.IVRStatusEnum.values().length];
    try {
      ivrStatuses[IVRSettings.IVRStatusEnum.ACCEPTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ivrStatuses[IVRSettings.IVRStatusEnum.REJECTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = ivrStatuses;
  }
}
