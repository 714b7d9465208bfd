/*
 * Defines two constants, OPTIONS and AGENT, with only default enum behaviour.
 */
package sa.com.brasafen.ui.support;

public enum Action {
    OPTIONS,
    AGENT
}
