/*
 * Parses a signers block into ProofOfRotationEntry objects, one for each length-prefixed entry, in
 * order.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SignersBlock extends BlockReader {
    public ArrayList<ProofOfRotationEntry> signers;

    public SignersBlock(ByteBuffer buffer) throws SigningBlockException {
        super(buffer);
        parseSigners();
    }

    public final void parseSigners() throws SigningBlockException {
        signers = new ArrayList<>();
        // The leading int is read and discarded before the entries.
        readInt();

        while (this.position < this.length) {
            ByteBuffer signersBuffer = readBlock();
            ProofOfRotationEntry signer = new ProofOfRotationEntry(signersBuffer);
            signers.add(signer);
        }
    }
}
