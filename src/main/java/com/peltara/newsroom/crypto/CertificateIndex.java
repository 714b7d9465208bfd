/*
 * Maps X.509 certificates by their subject distinguished name and rejects any list in which two
 * certificates share a subject.
 */
package com.peltara.newsroom.crypto;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Index  by subject
 */
public abstract class CertificateIndex {

    /**
     * Index certificates by subject
     */
    static public HashMap indexBySubject(ArrayList x509Certificates) throws DuplicateSubjectException {
        HashMap certificateMap = new HashMap();
        // The list is raw, so an element that is not an X509Certificate fails with
        // ClassCastException here; an empty list yields an empty map.
        for (X509Certificate x509Certificate : (ArrayList<X509Certificate>) x509Certificates) {
            String subjectName = x509Certificate.getSubjectX500Principal().getName();
            // A second certificate with the same subject name aborts the whole index, so no
            // partial map is ever returned.
            if (certificateMap.containsKey(subjectName)) {
                throw new DuplicateSubjectException(subjectName);
            }
            certificateMap.put(subjectName, x509Certificate);
        }
        return certificateMap;
    }

}
