/*
 * Holds two ordinal-to-case tables. Action constants SEND, CONTACT_TRANSFER, REQUEST and
 * QATTAH_PAY map to 1 through 4, and TransferTransactionStatus Pending, Approved and Canceled map
 * to 1 through 3; every other ordinal stays 0. Each store sits in its own try, so one missing
 * constant does not stop the rest.
 */
package app.support;

import io.swagger.client.model.TransferTransactionStatus;

import sa.com.brasafen.ui.wallet.model.Action;

public abstract class TransferSwitchMappings {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // These numbers differ from ActionSwitchMapping2, where SEND is 2, so the two tables are not
    // interchangeable.
    int[] actions = new int[Action.values().length];
    try {
      actions[Action.SEND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      actions[Action.CONTACT_TRANSFER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      actions[Action.REQUEST.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      actions[Action.QATTAH_PAY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = actions;
    // Sizing the array by values().length keeps every ordinal in range.
    int[] statuses = new int[TransferTransactionStatus.values().length];
    try {
      statuses[TransferTransactionStatus.Pending.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransferTransactionStatus.Approved.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransferTransactionStatus.Canceled.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = statuses;
  }
}
