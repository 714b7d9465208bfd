/*
 * Distinguishes the front side of a national ID document from its back side.
 */
package sa.com.brasafen.ui.international.additionalinfo.nationalid;

public enum RemittanceAdditionalInfoDocumentType {
    NationalIdFront,
    NationalIdBack
}
