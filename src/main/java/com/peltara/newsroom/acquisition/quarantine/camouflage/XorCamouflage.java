/*
 * XORs a buffer slice in place with one key byte; applying it twice restores the data, so invert
 * simply reuses apply.
 */
package com.peltara.newsroom.acquisition.quarantine.camouflage;

/**
 * XOR based camouflage.
 */
public class XorCamouflage implements Camouflage {

    public final byte key;


    /**
     * Default camouflage key = 0xaf
     */
    public XorCamouflage() {
        this((byte) 0xaf);
    }


    public XorCamouflage(byte camouflageKey) {
        key = camouflageKey;
    }
    

    public void apply(byte[] data, int start, int length) {
        // The range runs from start inclusive to start+length exclusive; a length of zero or less
        // changes nothing, and a range past the array end throws ArrayIndexOutOfBoundsException.
        for (int x = start; x < start + length; x++) {
            data[x] = (byte) ((data[x] ^ key) & 0xff);
        }
    }


    @Override
    public void invert(byte[] data, int start, int length) {
        apply(data, start, length);
    }

}
