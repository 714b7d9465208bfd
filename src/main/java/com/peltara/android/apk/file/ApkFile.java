package com.peltara.android.apk.file;

import com.peltara.android.apk.file.apksigning.ApkSection;
import com.peltara.android.apk.file.apksigning.ApkSignatureVerifier;
import com.peltara.android.apk.file.apksigning.SignerResult;
import com.peltara.android.apk.file.apksigning.ApkSigningBlock;
import com.peltara.android.apk.file.apksigning.SignatureV4;
import com.peltara.android.apk.file.apksigning.SigningBlockException;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.scan.file.ContainerFile;
import com.peltara.scan.file.zip.CentralDirectoryFileHeader;
import com.peltara.scan.file.zip.EndOfCentralDirectory;
import com.peltara.scan.file.zip.LocalFileHeader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import org.apache.tika.mime.MediaType;

/**
 * An APK on disk: a ZIP container whose layout is read to find the APK Signing Block that the
 * V2/V3 schemes keep between the last entry and the central directory (its footer holds the
 * block's size and the magic "APK Sig Block 42"). The block is read once, on first use.
 */
public class ApkFile extends ContainerFile {
    public static final MediaType APK = MediaType.application("vnd.android.package-archive");
    public static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    /** The EOCD record less its comment, and the most comment it may carry. */
    public static final int EOCD_SIZE = 22;
    public static final int MAX_COMMENT_SIZE = 0xFFFF;

    private Optional<ApkSigningBlock> signingBlock;

    public ApkFile(File file) {
        super(file, APK);
    }

    public ApkFile(String path) {
        this(new File(path));
    }

    /** The SHA-1 of the APK; null when it cannot be read. */
    public byte[] getFileHash() {
        try {
            return HashUtils.SHA1(file);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The APK Signing Block, with the layout around it; empty when the APK has none (signed with
     * V1 only, or not signed).
     *
     * @throws SigningBlockException when the block is there but its entries are malformed
     */
    public synchronized Optional<ApkSigningBlock> getApkSigningBlock() throws IOException, SigningBlockException {
        if (signingBlock == null) {
            RandomAccessFile raf = openRandomFile("r");
            try {
                signingBlock = readSigningBlock(raf);
            } finally {
                IOUtils.closeQuietly(raf);
            }
        }
        return signingBlock;
    }

    /**
     * The SHA-1 hashes of the signature fields of the certificates whose signatures verify over
     * this APK (each signer's leaf certificate), the same hash the installed app's signatures get.
     */
    public Set<byte[]> getVerifiedSignatureHashes() throws IOException {
        Set<byte[]> hashes = new LinkedHashSet<>();
        try {
            for (SignerResult result : ApkSignatureVerifier.fromApk(this).verifySignatures()) {
                if (Boolean.TRUE.equals(result.isVerified()) && result.certificatePath != null
                        && !result.certificatePath.isEmpty()) {
                    hashes.add(HashUtils.SHA1(result.certificatePath.get(0).getSignature()));
                }
            }
        } catch (SigningBlockException e) {
            throw new IOException(e);
        }
        return hashes;
    }

    /**
     * The V4 signature, which the platform keeps beside the APK in an .idsig file; no reader for
     * that file stands in the SDK, so none is found.
     */
    public Optional<SignatureV4> getSignatureV4() {
        return Optional.empty();
    }

    private static Optional<ApkSigningBlock> readSigningBlock(RandomAccessFile raf)
            throws IOException, SigningBlockException {
        long length = raf.length();
        long eocdOffset = findEocd(raf, length);
        if (eocdOffset < 0) {
            throw new IOException("No end of central directory record found");
        }
        raf.seek(eocdOffset);
        EndOfCentralDirectory eocd = new EndOfCentralDirectory(raf);
        long centralDirOffset = eocd.getCentralDirectoryOffset() & 0xFFFFFFFFL;
        int commentLength = eocd.headerBuffer.getShort(20) & 0xFFFF;
        if (centralDirOffset < 32 || centralDirOffset > eocdOffset) {
            return Optional.empty();
        }
        // The footer: the block's size (8 bytes) then the magic (16 bytes), just before the
        // central directory.
        ByteBuffer footer = read(raf, centralDirOffset - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!Arrays.equals(magic, SIGNING_BLOCK_MAGIC)) {
            return Optional.empty();
        }
        long footerSize = footer.getLong(0);
        // The size counts the block less its leading size field.
        long signingBlockOffset = centralDirOffset - footerSize - 8;
        if (footerSize < 24 || footerSize > Integer.MAX_VALUE - 8 || signingBlockOffset < 0) {
            throw new SigningBlockException("APK Signing Block size out of range: " + footerSize);
        }
        ByteBuffer block = read(raf, signingBlockOffset, (int) (footerSize + 8));
        boolean blockLengthMismatch = block.getLong(0) != footerSize;
        boolean bytesBetweenEntries = entriesEnd(raf, eocd.getEntryCount(), centralDirOffset) != signingBlockOffset;
        boolean trailingBytes = eocdOffset + EOCD_SIZE + commentLength != length;
        ApkSection section = new ApkSection(signingBlockOffset, centralDirOffset, eocdOffset,
                (int) (length - eocdOffset), blockLengthMismatch, bytesBetweenEntries, trailingBytes);
        return Optional.of(new ApkSigningBlock(block, section));
    }

    /** The offset of the EOCD record: its signature, searched back from the end over any comment. */
    private static long findEocd(RandomAccessFile raf, long length) throws IOException {
        long min = Math.max(0, length - EOCD_SIZE - MAX_COMMENT_SIZE);
        for (long offset = length - EOCD_SIZE; offset >= min; offset--) {
            raf.seek(offset);
            if (Integer.reverseBytes(raf.readInt()) == 0x06054b50) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Where the data of the entry that ends last ends: its local header, name, extra field and
     * data, and the data descriptor when its flags announce one (12 bytes, or 16 with the
     * optional signature).
     */
    private static long entriesEnd(RandomAccessFile raf, int entryCount, long centralDirOffset) throws IOException {
        long end = 0;
        raf.seek(centralDirOffset);
        for (int i = 0; i < entryCount; i++) {
            CentralDirectoryFileHeader cdfh = new CentralDirectoryFileHeader(raf);
            long next = raf.getFilePointer();
            raf.seek(cdfh.getLocalHeaderOffset());
            LocalFileHeader lfh = new LocalFileHeader(raf);
            long entryEnd = raf.getFilePointer() + cdfh.getCompressedSize();
            if (lfh.hasDataDescriptor()) {
                raf.seek(entryEnd);
                entryEnd += Integer.reverseBytes(raf.readInt()) == 0x08074b50 ? 16 : 12;
            }
            end = Math.max(end, entryEnd);
            raf.seek(next);
        }
        return end;
    }

    private static ByteBuffer read(RandomAccessFile raf, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        raf.seek(offset);
        raf.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
