package app.support;

import io.swagger.client.model.BoxObject;
import io.swagger.client.model.EidyaObject;

// Ordinal-to-branch tables for switches over the box and Eidya status enums.
public abstract class StatusSwitchMap {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sized by the enum's runtime constant count, so every ordinal indexes in range. Entries left
    // at 0 select the default branch.
    int[] boxStatuses = new int[BoxObject.BoxStatusEnum.values().length];
    try {
      // Branch numbers start at 1 because 0 means unmapped. Catching NoSuchFieldError lets class
      // init finish if the constant is absent at runtime.
      boxStatuses[BoxObject.BoxStatusEnum.READY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    try {
      boxStatuses[BoxObject.BoxStatusEnum.PICKED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    $EnumSwitchMapping$0 = boxStatuses;
    // Same layout for the second enum, with branches 1 to 3.
    int[] eidyaStatuses = new int[EidyaObject.EidyaStatusEnum.values().length];
    try {
      eidyaStatuses[EidyaObject.EidyaStatusEnum.ACTIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    try {
      eidyaStatuses[EidyaObject.EidyaStatusEnum.EXPIRED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    try {
      eidyaStatuses[EidyaObject.EidyaStatusEnum.COMPLETED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime.
    }
    $EnumSwitchMapping$1 = eidyaStatuses;
  }
}
