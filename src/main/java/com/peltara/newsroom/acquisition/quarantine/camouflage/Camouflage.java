/*
 * Contract for reversing a camouflage in place over a slice of a byte buffer.
 */
package com.peltara.newsroom.acquisition.quarantine.camouflage;

/**
 * Camouflage interface
 */
public interface Camouflage {

    void invert(byte[] buffer, int start, int length);

}
