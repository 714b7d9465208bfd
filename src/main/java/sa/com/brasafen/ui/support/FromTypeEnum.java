/*
 * Defines three constants, External, Client and Agent, with no extra behaviour.
 */
package sa.com.brasafen.ui.support;

public enum FromTypeEnum {
    External,
    Client,
    Agent
}
