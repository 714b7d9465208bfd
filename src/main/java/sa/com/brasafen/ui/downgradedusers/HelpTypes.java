/*
 * Three help choices: contact, help and support, or closing the account.
 */
package sa.com.brasafen.ui.downgradedusers;

public enum HelpTypes {
    CONTACT_US,
    HELP_SUPPORT,
    CLOSE_ACCOUNT,
}
