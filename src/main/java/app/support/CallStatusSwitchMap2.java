package app.support;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus;

// Ordinal-to-branch table for switches over the card IVR call status.
public abstract class CallStatusSwitchMap2 {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized by the enum's runtime constant count. Unmapped entries stay 0 and select the default
    // branch.
    int[] callStatuses = new int[CardIvrCallStatus.values().length];
    try {
      // Branches start at 1. Catching NoSuchFieldError lets class init finish if a constant is
      // absent at runtime.
      callStatuses[CardIvrCallStatus.ACCEPTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    try {
      callStatuses[CardIvrCallStatus.REJECTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    $EnumSwitchMapping$0 = callStatuses;
  }
}
