package com.peltara.android.apk.file.apksigning;

import com.peltara.utils.tuple.Pair;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A length-prefixed sequence of signer blocks.
 */
public final class SignerBlockList extends BlockReader {

    public final static Logger logger = LoggerFactory.getLogger(SignerBlockList.class);

    public ArrayList<SignerBlock> signers;
    public ArrayList<Pair<Integer, Integer>> sdkRanges;

    /**
     * Shared by getSdkRanges and getSigners. Whichever runs first fills both lists, and the other
     * returns the stored result.
     */
    public boolean parsed = false;

    public SignerBlockList(ByteBuffer buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    /**
     * Parse signer block into collection of all signers and min and max sdk versions.
     *
     * @return Collection of min and max sdk versions
     * @throws SigningBlockException
     */
    public ArrayList<Pair<Integer, Integer>> getSdkRanges() throws SigningBlockException {

        if (!parsed) {

            ArrayList<SignerBlock> signers = new ArrayList<>();
            ArrayList<Pair<Integer, Integer>> minmax = new ArrayList<>();

            // Both lists are filled from the same outer block, so entry i in sdkRanges describes
            // signer i.
            ByteBuffer signerBlocks = readBlock();

            while (signerBlocks.hasRemaining()) {

                // Each signer has a 4-byte length prefix. The check below rejects negative lengths
                // and lengths past the end of the outer block.
                int nextSignerLength = signerBlocks.getInt();

                if (nextSignerLength < 0 || nextSignerLength > signerBlocks.remaining()) {
                    throw new SigningBlockException(String.format(
                            "Unable to read %d bytes - only %d bytes available", nextSignerLength,
                            signerBlocks.remaining()));
                }

                int end = signerBlocks.position() + nextSignerLength;

                SignerBlock next = new SignerBlock(signerBlocks, signerBlocks.position(),
                        nextSignerLength);

                // Pairs are (minSdk, maxSdk), read by SignerBlock.parse.
                minmax.add(new Pair<>(next.minSdk, next.maxSdk));
                signers.add(next);

                ((Buffer) signerBlocks).position(end);
            }

            this.signers = signers;
            this.sdkRanges = minmax;

            this.parsed = true;
        }

        return sdkRanges;
    }

    /**
     * Parse signer block into collection of signer blocks.
     *
     * @return List of signer blocks
     * @throws SigningBlockException
     */
    public ArrayList<SignerBlock> getSigners() throws SigningBlockException {

        if (!parsed) {

            ArrayList<SignerBlock> signers = new ArrayList<>();
            ArrayList<Pair<Integer, Integer>> minmax = new ArrayList<>();

            ByteBuffer signerBlocks = readBlock();

            while (signerBlocks.hasRemaining()) {

                int nextSignerLength = signerBlocks.getInt();

                if (nextSignerLength < 0 || nextSignerLength > signerBlocks.remaining()) {
                    throw new SigningBlockException(String.format(
                            "Unable to read %d bytes - only %d bytes available", nextSignerLength,
                            signerBlocks.remaining()));
                }

                int end = signerBlocks.position() + nextSignerLength;

                SignerBlock next = new SignerBlock(signerBlocks, signerBlocks.position(),
                        nextSignerLength);

                minmax.add(new Pair<>(next.minSdk, next.maxSdk));
                signers.add(next);

                ((Buffer) signerBlocks).position(end);
            }

            this.signers = signers;
            this.sdkRanges = minmax;

            this.parsed = true;
        }

        return signers;
    }

    /**
     * Extract the proof of rotation signer blocks from the specified signer block.
     *
     * @param signer the signer block whose signed data holds the rotation blocks
     * @return List of linked signer blocks. An empty collection if no such linked blocks exist.
     */
    public static List<SignersBlock> getProofOfRotation(SignerBlock signer) {

        // The immutable empty list is returned when no rotation block exists or parsing fails, so
        // callers must not modify the result.
        List<SignersBlock> rotation = Collections.emptyList();

        try {
            // getRotationBlocks parses again on each call, so the blocks are parsed twice when
            // present.
            if (signer.signedData.publicKey.getRotationBlocks().isPresent()) {
                rotation = signer.signedData.publicKey.getRotationBlocks().get();
            }
        } catch (SigningBlockException e) {
            // The failure is logged and reported as no rotation blocks rather than rethrown.
            logger.error("Failed to get proof of rotation block.", e);
        }

        return rotation;
    }
}
