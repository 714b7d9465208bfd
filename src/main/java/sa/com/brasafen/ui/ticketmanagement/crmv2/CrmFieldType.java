/*
 * Names nine field kinds; each ordinal follows its declaration position.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2;

public enum CrmFieldType {
    TEXT,
    DROPDOWN,
    DATETIME,
    ATTACHMENT,
    TRANSACTION,
    AMOUNT,
    UNDEFINED,
    CHECKBOX,
    DATEONLY
}
