/*
 * Presents a read-only key store with a single alias. That alias maps to the certificate chain
 * given at construction and to an OpenSslPrivateKey. Each lookup first tests the name with
 * engineContainsAlias and returns null or false for any other name. Every operation that adds or
 * deletes an entry throws KeyStoreException, and engineStore throws UnsupportedOperationException.
 * When useFakeKey is set, the key is created without loading anything from the OpenSSL engine.
 */
package app.support;

import io.netty.internal.tcnative.SSL;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

/**
 * Special {@link java.security.KeyStoreSpi} which should be used if you want to
 * delegate the private-key operations to the OpenSSL engine.
 *
 */
public class OpenSslKeyStore extends KeyStoreSpi {

   private final Date creationDate = new Date();

   final X509Certificate[] certificates;

   final boolean useFakeKey;

   /**
    * Construct a new {@link OpenSslKeyStore}
    *
    * @param useFakeKey if the key will not be used
    * @param certChain  the certificate chain
    */
   OpenSslKeyStore(boolean useFakeKey, X509Certificate[] certChain) {
      this.useFakeKey = useFakeKey;
      certificates = certChain;
   }

   @Override
   public Enumeration<String> engineAliases() {
      return Collections.enumeration(Collections.singleton(
            StringTable.decode(64230)));
   }

   @Override
   public boolean engineContainsAlias(String alias) {
      return StringTable.decode(64231).equals(alias);
   }

   @Override
   public void engineDeleteEntry(String alias) throws KeyStoreException {
      throw new KeyStoreException(StringTable.decode(64232));
   }

   @Override
   public Certificate engineGetCertificate(String alias) {
      // Returns the first element of the chain, so the array must hold at least one certificate.
      return engineContainsAlias(alias) ? certificates[0] : null;
   }

   @Override
   public String engineGetCertificateAlias(Certificate cert) {
      // Compares against every element of the chain with equals, so any certificate in it, not
      // only the first, maps to the alias.
      if( cert instanceof X509Certificate ) {
         for( var c : certificates ) {
            if( c.equals(cert) ) {
               return StringTable.decode(64233);
            }
         }
      }
      return null;
   }

   @Override
   public Certificate[] engineGetCertificateChain(String alias) {
      // Returns a copy of the array, so callers cannot replace entries in the stored chain.
      return engineContainsAlias(alias) ? certificates.clone() : null;
   }

   @Override
   public Date engineGetCreationDate(String alias) {
      // Returns the same Date object, created along with the store, on every call.
      return engineContainsAlias(alias) ? creationDate : null;
   }

   @Override
   public Key engineGetKey(String alias, char[] password)
         throws UnrecoverableKeyException {
      long key = 0;
      if( engineContainsAlias(alias) ) {
         if( !useFakeKey ) {
            try {
               // Loads the key through the OpenSSL engine by alias, passing the password as a
               // string, or null when none is given. Any failure becomes an
               // UnrecoverableKeyException that carries the original cause.
               key = SSL.loadPrivateKeyFromEngine(alias,
                     password != null ? new String(password) : null);
            } catch( Exception e ) {
               var unrecoverableKey = new UnrecoverableKeyException(
                     StringTable.decode(64234));
               unrecoverableKey.initCause(e);
               throw unrecoverableKey;
            }
         }
         return new OpenSslPrivateKey(key);
      }
      return null;
   }

   @Override
   public boolean engineIsCertificateEntry(String alias) {
      return engineContainsAlias(alias);
   }

   @Override
   public boolean engineIsKeyEntry(String alias) {
      return engineContainsAlias(alias);
   }

   @Override
   public void engineLoad(InputStream stream, char[] password) {
      // Loading does nothing when the stream or the password is null; supplying both throws.
      if( stream != null && password != null ) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public void engineSetCertificateEntry(String alias, Certificate cert)
         throws KeyStoreException {
      throw new KeyStoreException(StringTable.decode(64235));
   }

   @Override
   public void engineSetKeyEntry(String alias, Key key, char[] password,
         Certificate[] chain) throws KeyStoreException {
      throw new KeyStoreException(StringTable.decode(64236));
   }

   @Override
   public void engineSetKeyEntry(String alias, byte[] key,
         Certificate[] chain) throws KeyStoreException {
      throw new KeyStoreException(StringTable.decode(64237));
   }

   @Override
   public int engineSize() {
      return 1;
   }

   @Override
   public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException();
   }
}
