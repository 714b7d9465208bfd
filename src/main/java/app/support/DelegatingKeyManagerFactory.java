/*
 * A KeyManagerFactorySpi that forwards both init calls to a KeyManagerFactoryBase and builds its
 * key managers from that delegate on first request. setDelegate must run before any engine method,
 * because all of them dereference the delegate.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;

public final class DelegatingKeyManagerFactory extends KeyManagerFactorySpi {
  private KeyManagerFactoryBase delegate;
  private volatile KeyManager[] keyManagers;

  DelegatingKeyManagerFactory() {
  }

  @SuppressJava6Requirement(reason = "Usage guarded by java version check")
  private static void wrapKeyManagers(KeyManager[] managers) {
    for (int i = 0; i < managers.length; i ++) {
      KeyManager manager = managers[i];
      if (manager instanceof X509KeyManager && !(manager instanceof X509ExtendedKeyManager)) {
        managers[i] = new DelegatingKeyManager((X509KeyManager) managers[i]);
      }
    }
  }

  void setDelegate(KeyManagerFactoryBase delegate) {
    this.delegate = delegate;
  }

  @Override
  protected KeyManager[] engineGetKeyManagers() {
    // The array is built once from the delegate, wrapped only when UnsafeAccess.getSdkVersion()
    // reports 7 or more, and cached in the volatile field for later calls.
    KeyManager[] managersRef = keyManagers;
    if (managersRef == null) {
      managersRef = delegate.getKeyManagers();
      if (UnsafeAccess.getSdkVersion() >= 7) {
        wrapKeyManagers(managersRef);
      }
      keyManagers = managersRef;
    }
    // Returning a clone keeps callers from changing the cached array.
    return managersRef.clone();
  }

  @Override
  protected void engineInit(final KeyStore keyStore, final char[] keystorePassword) throws KeyStoreException {
    try {
      delegate.init(keyStore, keystorePassword);
    } catch (KeyStoreException e) {
      throw e;
    } catch (Exception e) {
      throw new KeyStoreException(e);
    }
  }

  @Override
  protected void engineInit(final ManagerFactoryParameters managerFactoryParameters)
    throws InvalidAlgorithmParameterException {
    try {
      delegate.init(managerFactoryParameters);
    } catch (InvalidAlgorithmParameterException e) {
      throw e;
    } catch (Exception e) {
      throw new InvalidAlgorithmParameterException(e);
    }
  }
}
