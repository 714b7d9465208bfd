/*
 * Security exception carrying the subject name that appeared twice while certificates were
 * indexed.
 */
package com.peltara.newsroom.crypto;

import java.security.GeneralSecurityException;

/**
 * Duplicate subject exception
 */
final public class DuplicateSubjectException extends GeneralSecurityException {

    public DuplicateSubjectException(String s) {
        super(s);
    }

}
