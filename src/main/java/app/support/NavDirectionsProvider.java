/*
 * Turns each screen action into a ready NavDirections value and holds no state of its own.
 * Argument-free actions return a new ActionOnlyNavDirections with a ViewIds constant on every
 * call. The others pass their arguments unchanged, in the same order, to a directions constructor,
 * to MainGraphDirections or, for categorySelection only, to DirectionsFactory. No null or range
 * checks happen in this class.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static factories for navigation actions. Actions without arguments use ActionOnlyNavDirections
 * with a fixed id. Actions with arguments construct their own directions class, either directly or
 * through MainGraphDirections.
 */
public abstract class NavDirectionsProvider {
    public static NavDirections openStartDirections(){
        return new ActionOnlyNavDirections(ViewIds.START);
    }

    /**
     * Returns whatever MainGraphDirections builds for these arguments, typed as
     * ActionWithStringAndIntDirections.
     */
    public static ActionWithStringAndIntDirections openCardDetails(String str, int i) {
        return MainGraphDirections.openCardDetails(str, i);
    }

    public static SelectItemDirections openPairDetails(String str, String str2) {
        return new SelectItemDirections(str, str2);
    }

    public static VirtualAccountsDirections openSingleDetails(String str) {
        return new VirtualAccountsDirections(str);
    }

    /**
     * The flag comes before the string, in the same order as the FlagAndTextDirections
     * constructor.
     */
    public static FlagAndTextDirections openFlagDetails(boolean z, String str) {
        return new FlagAndTextDirections(z, str);
    }

    public static IndexArgDirections openIndexDetails(int i) {
        return new IndexArgDirections(i);
    }

    public static ToggleDirections openToggleDetails(boolean z) {
        return new ToggleDirections(z);
    }

    public static TripleStringDirections openTripleDetails(String str, String str2, String str3) {
        return new TripleStringDirections(str, str2, str3);
    }

    public static NavDirections openSecondaryDirections(){
        return new ActionOnlyNavDirections(ViewIds.SECONDARY);
    }

    /**
     * param1 goes straight to IntTarget, and its value is not checked here.
     */
    public static IntTarget openIndexedTarget(int param1) {
        return new IntTarget(param1);
    }

    public static ArgsNavDirections openPairTarget(String arg1, String arg2) {
        return new ArgsNavDirections(arg1, arg2);
    }

    public static NamedTarget openNamedTarget(String param1) {
        return new NamedTarget(param1);
    }

    public static NavDirections openHomeDirections() {
        return MainGraphDirections.openHomeDirections();
    }

    public static DetailsDirections openStringTarget(String param1) {
        return new DetailsDirections(param1);
    }

    public static TwoArgDirections2 openMappedDirections(String param1, String param2) {
        return new TwoArgDirections2(param1, param2);
    }

    public static NavDirections openRootDirections(){
        return new ActionOnlyNavDirections(ViewIds.ROOT);
    }

    public static ActionToTicketTitle openCodeDirections(String param1) {
        return new ActionToTicketTitle(param1);
    }

    /**
     * This two-string action goes through MainGraphDirections, while openPairDetails,
     * openPairTarget and openMappedDirections call their constructors directly.
     */
    public static PairArgDirections openPairDirections(String param1, String param2) {
        return MainGraphDirections.openPairDirections(param1, param2);
    }

    public static NavDirections openAccountDirections() {
        return MainGraphDirections.openAccountDirections();
    }

    public static TextArgDirections3 openCodeTarget(String param1) {
        return MainGraphDirections.openCodeTarget(param1);
    }

    public static NavDirections openSettingsDirections() {
        return new ActionOnlyNavDirections(ViewIds.SETTINGS);
    }

    public static NavDirections openCheckoutDirections() {
        return MainGraphDirections.openCheckoutDirections();
    }

    public static NavDirections openHistoryDirections(){
        return new ActionOnlyNavDirections(ViewIds.HISTORY);
    }

    public static NavDirections openProfileDirections() {
        return MainGraphDirections.openProfileDirections();
    }

    public static NavDirections openLogoutDirections() {
        return MainGraphDirections.openLogoutDirections();
    }


    /**
     * The only method here that uses DirectionsFactory; categoryList is passed first and code
     * second.
     */
    public static NavDirections categorySelection(String categoryList, String code) {
        return DirectionsFactory.categorySelection(categoryList, code);
    }
}
