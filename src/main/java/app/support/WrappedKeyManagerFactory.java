/*
 * Key manager factory service that wraps a KeyManagerFactory and can be initialised only once, and
 * only from a non-empty KeyStore. The synchronized KeyStore engineInit fills the volatile state.
 * engineGetKeyManagers and requireState read that state without locking and throw
 * IllegalStateException before it is set. Initialisation from ManagerFactoryParameters is always
 * refused.
 */
package app.support;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Collections;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

public final class WrappedKeyManagerFactory extends KeyManagerFactorySpi {

  final KeyManagerFactory factory;
  private volatile KeyManagerState keyManagerState;

  WrappedKeyManagerFactory(KeyManagerFactory keyManagerFactory) {
    this.factory = Preconditions2.checkNotNull(keyManagerFactory, aHf.a(69841));
  }

  /**
   * Returns null for a null or zero-length password, otherwise a new String built from the chars.
   */
  private static String toPasswordString(char[] cs) {
    return cs != null && cs.length != 0 ? new String(cs) : null;
  }

  BaseKeyManager requireState() {
    KeyManagerState keyManagerState2 = this.keyManagerState;
    if (keyManagerState2 == null) {
      throw new IllegalStateException(aHf.a(69846));
    }
    return keyManagerState2.materialProvider();
  }

  @Override protected KeyManager[] engineGetKeyManagers() {
    KeyManagerState keyManagerState2 = this.keyManagerState;
    if (keyManagerState2 != null) {
      // Returns a one-element array holding the stored key manager.
      return new KeyManager[]{keyManagerState2.keyManager};
    }
    throw new IllegalStateException(aHf.a(69842));
  }

  @Override protected synchronized void engineInit(KeyStore keyStore, char[] cArr) throws
      KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
    // A second call throws KeyStoreException, as does a store with no aliases. Otherwise the
    // wrapped factory is initialised and KeyManagerSelector.select chooses one of its key
    // managers. The state then records that manager, the password string and the alias list.
    if (this.keyManagerState == null) {
        if (keyStore.aliases().hasMoreElements()) {
          this.factory.init(keyStore, cArr);
          this.keyManagerState = new KeyManagerState(KeyManagerSelector.select(this.factory.getKeyManagers()),
              toPasswordString(cArr), Collections.list(keyStore.aliases()));
        } else {
          throw new KeyStoreException(aHf.a(69843));
        }
    } else {
      throw new KeyStoreException(aHf.a(69844));
    }
  }

  @Override protected void engineInit(ManagerFactoryParameters managerFactoryParameters) throws
      InvalidAlgorithmParameterException {
    throw new InvalidAlgorithmParameterException(aHf.a(69845));
  }
}
