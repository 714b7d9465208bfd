/*
 * Static factory wrapping an error message in a new NavArgs2.
 */
package app.support;

public abstract class AtmCashWithdrawalAmountsDirections {
	
	public static NavArgs2 createError(String errorMessage) {
		return new NavArgs2(errorMessage);
	}
}
