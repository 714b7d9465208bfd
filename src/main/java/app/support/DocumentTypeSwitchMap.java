/*
 * Holds a lookup table from document-type ordinals to small case numbers. A switch over
 * RemittanceAdditionalInfoDocumentType can index it directly.
 */
package app.support;

import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType;

public abstract class DocumentTypeSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  // Maps each document type's ordinal to its switch case index
  static {
    // The array is sized to the enum, so any constant not set below keeps the default value 0.
    int[] mapping = new int[RemittanceAdditionalInfoDocumentType.values().length];
    // Catching NoSuchFieldError lets class initialisation finish even if a constant is absent at
    // run time. That entry then stays 0.
    try {
      mapping[RemittanceAdditionalInfoDocumentType.NationalIdFront.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[RemittanceAdditionalInfoDocumentType.NationalIdBack.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
