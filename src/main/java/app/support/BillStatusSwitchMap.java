/*
 * Builds a table from each BillTransaction.BillStatusEnum ordinal to a fixed case number from 1 to
 * 5, so the enum can be switched on by int.
 */
package app.support;

import io.swagger.client.model.BillTransaction;

public abstract class BillStatusSwitchMap {
  /**
   * Indexed by ordinal and sized to the enum; a slot stays 0 for any constant not listed.
   */
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] ordinals = new int[BillTransaction.BillStatusEnum.values().length];
    // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError) only
    // leaves its slot 0; for example PAID's slot holds 3.
    try {
      ordinals[BillTransaction.BillStatusEnum.UNPAID.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[BillTransaction.BillStatusEnum.PARTIALPAID.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[BillTransaction.BillStatusEnum.PAID.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[BillTransaction.BillStatusEnum.OVERPAID.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[BillTransaction.BillStatusEnum.NOBILL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = ordinals;
  }
}
