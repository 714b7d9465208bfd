package com.peltara.newsroom.crypto;

import java.security.GeneralSecurityException;

/**
 * General Crypto exception
 */
final public class CryptoException extends GeneralSecurityException {
}
