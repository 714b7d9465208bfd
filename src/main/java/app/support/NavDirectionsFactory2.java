/*
 * Static factory methods, one per navigation action, that each build a directions object from
 * their parameters. Argument checks are left to the constructed classes. The parameterless methods
 * return ActionOnlyNavDirections for a fixed ViewIds id; such directions carry no arguments. The
 * rest pass their parameters straight through, in the same order, to the matching directions
 * class.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.swagger.client.model.CustomerStatus;

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute;

abstract public class NavDirectionsFactory2 {
    static public NavDirections homeDirections() {
        // Same id on every call, and no Bundle arguments.
        return new ActionOnlyNavDirections(ViewIds.home);
    }

    static public TextNavDirections textDirections(String code) {
        return new TextNavDirections(code);
    }

    static public ActionToTicketByIndex idDirections(int id) {
        return new ActionToTicketByIndex(id);
    }

    static public ActionDirections3 pairDirections(String fromCode, String language) {
        return new ActionDirections3(fromCode, language);
    }

    static public CardDetailsDirections measuredDirections(float currentBalance, String displayBalance, int amount, int prodType, String displayProductType) {
        return new CardDetailsDirections(currentBalance, displayBalance, amount, prodType, displayProductType);
    }

    static public NameIndexDirections labeledDirections(String category, int enabled) {
        return new NameIndexDirections(category, enabled);
    }

    static public TextIntBoolNavDirections flaggedDirections(String code, int origin, boolean enabled) {
        return new TextIntBoolNavDirections(code, origin, enabled);
    }

    static public TrustDeviceDirections2 trustDeviceDirections(CustomerStatus.FlowStatusEnum flowStatusEnum, String type, TrustDeviceRoute route) {
        return new TrustDeviceDirections2(flowStatusEnum, type, route);
    }

    static public BadgeDirections quadDirections(int position, String category, String type, int tokens) {
        return new BadgeDirections(position, category, type, tokens);
    }

    static public ConfirmDirections4 fullDirections(String category, boolean enabled, int position, String message, String type, String iconUrl, boolean selected) {
        // The seven parameters are passed in order, and null fills the constructor's eighth
        // argument.
        return new ConfirmDirections4(category, enabled, position, message, type, iconUrl, selected, null);
    }

    static public NavDirections confirmDirections() {
        return new ActionOnlyNavDirections(ViewIds.confirm);
    }

    static public MessageDirections messageDirections(String message) {
        return new MessageDirections(message);
    }

    static public ProfileDirections3 countedDirections(String code, int enabled) {
        return new ProfileDirections3(code, enabled);
    }

    static public NavDirections cancelDirections() {
        return new ActionOnlyNavDirections(ViewIds.cancel);
    }

    static public CountedNameDirections indexedDirections(String origin, int id) {
        // Passes origin as the name and id as the count. CountedNameDirections rejects a null
        // origin with IllegalArgumentException.
        return new CountedNameDirections(origin, id);
    }

    static public StringArgDirections16 nameDirections(String category) {
        return new StringArgDirections16(category);
    }

    static public NavDirections retryDirections() {
        return new ActionOnlyNavDirections(ViewIds.retry);
    }

    static public DetailDirections3 codeDirections(String balance) {
        return new DetailDirections3(balance);
    }

    static public NavDirections doneDirections() {
        return new ActionOnlyNavDirections(ViewIds.done);
    }

    static public NavDirections resetDirections() {
        return new ActionOnlyNavDirections(ViewIds.reset);
    }

    static public NavDirections closeDirections() {
        return new ActionOnlyNavDirections(ViewIds.close);
    }
}
