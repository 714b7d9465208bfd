package com.peltara.logmanagercore.internal.encryption;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * This class is responsible for wrapping a key using RSA encryption.
 *
 */
public final class RsaKeyWrapper {

    /**
     * Constructs a RsaKeyWrapper object that uses the RSA key that is defined in this implementation to wrap
     * AES keys.
     */
    public RsaKeyWrapper() {}

    /**
     * Returns the Key wrapper, RSA transform string that is used when wrapping the log encryption AES key.
     *
     * @return Wrapper transform string.
     */
    String getKeyWrapperTransform() {
        // Both the wrap cipher and the header's key wrapper field use this string, so they always
        // agree.
        return "RSA/ECB/PKCS1Padding";
    }

    /**
     * Wraps an encoded key.
     */
    public byte[] wrapKey(byte[] encodedAesKey)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // This is the hard coded RSA key used to wrap AES keys used to encrypt the log files.
        String publicKeyBase64 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm4kYJOiBAEZQdTkfmk1p" +
                "pWUe9449AJLqrnCeFx8OEReoIwcjtjOLzaze0s6fRJtIq3EjpdyQ1ZMAVdaW9gA9U/ks" +
                "fxS6VnjPNsqxkEszemwp3UI8vqvVXHOhZKKrge9GR1kYla5OS2JvySANf6HcfDlEox/L" +
                "uyw7wNdHz75U7iRjNY2boHf35b9R3ztkEFOn2GJ1cPVcZWQrGH/TBwpT4aoipC84/Cxj" +
                "FqnaGAt7Dp++f59XtHGUBbFrwAS/Mn0nh05YFxpmpX1vSMeiSBr3W4xx5BrpwhJl767A" +
                "3l9prgjMOiG57f/PhZnyH2KHWntYxgpEoDgKLtOo7wBtNYNk5QIDAQAB";

        // Decode the base64 encoded public key
        byte[] publicKeyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);

        // Load the key spec from the public key.
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);

        // Create the public key
        KeyFactory factory = KeyFactory.getInstance("RSA");
        // The embedded public key is decoded and parsed again on every call.
        PublicKey publicKey = factory.generatePublic(publicKeySpec);

        // Create the key wrap cipher
        Cipher wrapper = Cipher.getInstance(getKeyWrapperTransform());
        wrapper.init(Cipher.ENCRYPT_MODE, publicKey);

        // PKCS1 padding makes the output exactly as long as the RSA modulus in bytes. That length
        // becomes the wrapped-key length in the header.
        byte[] wrappedKey = wrapper.doFinal(encodedAesKey);
        return wrappedKey;
    }
}
