/*
 * Holds two tables that map enum ordinals to small case numbers: $EnumSwitchMapping$0 marks
 * FileUploadStatus.FAILED as 1, and $EnumSwitchMapping$1 numbers the CrmFieldType constants TEXT
 * through TRANSACTION as 1 to 8. Each array is sized by the enum's current constant count, so
 * unlisted constants read 0. Each store sits in its own NoSuchFieldError catch, so a missing
 * constant leaves its slot 0 without stopping class initialisation.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFieldType;

public abstract class SwitchMappings {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    int[] uploadStatuses = new int[CrmFieldMapper.FileUploadStatus.values().length];
    try {
      uploadStatuses[CrmFieldMapper.FileUploadStatus.FAILED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = uploadStatuses;
    int[] fieldTypes = new int[CrmFieldType.values().length];
    try {
      fieldTypes[CrmFieldType.TEXT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.DATETIME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.DATEONLY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.DROPDOWN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.AMOUNT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.ATTACHMENT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.CHECKBOX.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      fieldTypes[CrmFieldType.TRANSACTION.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = fieldTypes;
  }
}
