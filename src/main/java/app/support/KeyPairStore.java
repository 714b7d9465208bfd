/*
 * Lookup interface returning a KeyPair by alias and testing alias presence.
 */
package app.support;

import java.security.KeyPair;

public interface KeyPairStore {
	
	KeyPair getKeyPair(String alias);
	
	boolean containsKey(String alias);
}
