/*
 * A stateless CharPairMatcher that delegates to CharUtils.charsEqualIgnoreCase. The private
 * constructor makes INSTANCE the only instance.
 */
package app.support;

public final class IgnoreCaseCharMatcher implements CharPairMatcher {
	static final IgnoreCaseCharMatcher INSTANCE = new IgnoreCaseCharMatcher();

	private IgnoreCaseCharMatcher() {
	}

	@Override
	public boolean matches(char a, char b) {
		return CharUtils.charsEqualIgnoreCase(a, b);
	}
}
