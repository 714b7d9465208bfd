/*
 * Offers one shared event instance; its private constructor passes null to MessageBase.
 */
package app.support;

public final class CountrySheetDismissedEvent extends MessageBase {
	public static final CountrySheetDismissedEvent INSTANCE = new CountrySheetDismissedEvent();

	private CountrySheetDismissedEvent() {
		super(null);
	}
}
