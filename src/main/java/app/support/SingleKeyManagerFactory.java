package app.support;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.ManagerFactoryParameters;

/**
 * Always hands out the single KeyManager it was built with; both init hooks ignore their
 * arguments.
 */
public final class SingleKeyManagerFactory extends KeyManagerFactoryBase {
     private final KeyManager keyManager;

     public SingleKeyManagerFactory(KeyManager keyManager) {
          this.keyManager = Preconditions2.checkNotNull(keyManager, StringTable.decode(15697));
     }

     public void initFromKeyStore(KeyStore keyStore, char[] password) throws Exception {
     }

     public void initFromParameters(ManagerFactoryParameters managerFactoryParameters) throws Exception {
     }

     public KeyManager[] createKeyManagers() {
          // A new array on each call, so a caller replacing an entry doesn't affect later calls.
          return new KeyManager[]{this.keyManager};
     }

}
