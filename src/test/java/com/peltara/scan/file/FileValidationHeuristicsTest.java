package com.peltara.scan.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.scan.Assertion;
import com.peltara.scan.BasicScanContext;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.file.media.id3.Id3TagFile;
import com.peltara.scan.file.media.id3.Id3TagValidationHeuristic;
import com.peltara.scan.file.media.iso.IsoMediaInputStream;
import com.peltara.scan.file.media.iso.IsoMediaValidationHeuristic;
import com.peltara.scan.file.zip.ZipValidationHeuristic;

import org.apache.tika.mime.MediaType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * J111 (file scanning): the media and archive validation heuristics flag a malformed ID3 tag, ISO
 * media file and zip archive through the scan context, and leave well-formed ones unflagged.
 */
public class FileValidationHeuristicsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An ID3v2.3 tag of 64 bytes holding one TALB frame of the given size and body, then padding. */
    private File id3File(long frameSize, byte[] body) throws Exception {
        ByteBuffer tag = ByteBuffer.allocate(74);
        tag.put(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 64});
        tag.put(new byte[] {'T', 'A', 'L', 'B'}).putInt((int) frameSize).putShort((short) 0).put(body);
        File file = folder.newFile();
        Files.write(file.toPath(), tag.array());
        return file;
    }

    private List<Assertion> evaluateId3(File file) throws Exception {
        BasicScanContext ctx = new BasicScanContext();
        Id3TagFile tag = new Id3TagFile(file, MediaType.audio("mpeg"));
        try {
            new Id3TagValidationHeuristic().evaluate(tag, ctx);
        } finally {
            tag.close();
        }
        return ctx.getAssertions(tag);
    }

    @Test
    public void id3FrameWithAllOnesSizeIsFlagged() throws Exception {
        List<Assertion> found = evaluateId3(id3File(0xFFFFFFFFL, new byte[] {0, 'x'}));
        assertEquals(2, found.size());
        assertEquals("suspicious_id3_frame_structure", found.get(0).name);
        assertEquals(4160, ((HasAssessment) found.get(1)).assessmentId);

        // A text frame of its real size, followed by padding, is read through without a report.
        assertTrue(evaluateId3(id3File(5, new byte[] {0, 'a', 'b', 'c', 'd'})).isEmpty());
    }

    /** A box: 32-bit size, four-character code, payload. */
    private static byte[] box(String fourCc, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length).put(fourCc.getBytes())
                .put(payload).array();
    }

    private static List<Assertion> evaluateIso(byte[] media) {
        BasicScanContext ctx = new BasicScanContext();
        IsoMediaInputStream stream = new IsoMediaInputStream("sample.mp4", new ByteArrayInputStream(media),
                media.length, MediaType.video("mp4"));
        new IsoMediaValidationHeuristic().evaluate(stream, ctx);
        return ctx.getAssertions(stream);
    }

    @Test
    public void isoSampleTableWithMoreEntriesThanItsSizeIsFlagged() throws Exception {
        byte[] ftyp = box("ftyp", "isom\0\0\0\0".getBytes());
        // stts: version/flags 0, then an entry count; each entry takes 8 bytes.
        byte[] sttsLying = box("stts", ByteBuffer.allocate(16).putInt(0).putInt(1000).putInt(1).putInt(1).array());
        byte[] sttsTrue = box("stts", ByteBuffer.allocate(16).putInt(0).putInt(1).putInt(1).putInt(1).array());
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        media.write(ftyp);
        media.write(box("moov", box("trak", box("mdia", box("minf", box("stbl", sttsLying))))));

        List<Assertion> found = evaluateIso(media.toByteArray());
        assertEquals(2, found.size());
        assertEquals("suspicious_iso_media_structure", found.get(0).name);
        assertEquals(3972, ((HasAssessment) found.get(1)).assessmentId);

        media.reset();
        media.write(ftyp);
        media.write(box("moov", box("trak", box("mdia", box("minf", box("stbl", sttsTrue))))));
        assertTrue(evaluateIso(media.toByteArray()).isEmpty());
    }

    /**
     * A 3 GiB recording whose media data box runs to the end of the file (size 0) is read through without a
     * report: the box takes the rest of the file's length.
     */
    @Test
    public void isoFileOverTwoGigabytesWithAnOpenEndedMediaBoxIsNotFlagged() throws Exception {
        File mp4 = folder.newFile("long.mp4");
        try (RandomAccessFile raf = new RandomAccessFile(mp4, "rw")) {
            raf.write(box("ftyp", "isom\0\0\0\0".getBytes()));
            raf.write(ByteBuffer.allocate(8).putInt(0).put("mdat".getBytes()).array());
            raf.setLength(3L << 30);
        }
        BasicScanContext ctx = new BasicScanContext();
        IsoMediaInputStream stream = new IsoMediaInputStream("long.mp4", new FileInputStream(mp4), mp4.length(),
                MediaType.video("mp4"));
        new IsoMediaValidationHeuristic().evaluate(stream, ctx);
        assertTrue(ctx.getAssertions(stream).isEmpty());
    }

    @Test
    public void zipWhoseLocalSizeDisagreesWithTheCentralDirectoryIsFlagged() throws Exception {
        byte[] data = "classes.dex payload".getBytes();
        CRC32 crc = new CRC32();
        crc.update(data);
        File zip = folder.newFile("sample.zip");
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
            ZipEntry entry = new ZipEntry("classes.dex");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            entry.setCompressedSize(data.length);
            entry.setCrc(crc.getValue());
            out.putNextEntry(entry);
            out.write(data);
            out.closeEntry();
        }
        ZipValidationHeuristic heuristic = new ZipValidationHeuristic();
        BasicScanContext ctx = new BasicScanContext();
        BasicScannableFile file = new BasicScannableFile(zip, MediaType.application("zip"));
        heuristic.evaluate(file, ctx);
        assertTrue(ctx.getAssertions(file).isEmpty());

        // The local header's compressed size (offset 18) now claims two bytes fewer.
        try (RandomAccessFile raf = new RandomAccessFile(zip, "rw")) {
            raf.seek(18);
            raf.write(new byte[] {(byte) (data.length - 2), 0, 0, 0});
        }
        heuristic.evaluate(file, ctx);
        List<Assertion> found = ctx.getAssertions(file);
        assertEquals(1, found.size());
        assertEquals("MISMATCHED_SIZES", found.get(0).name);
    }

    /** An archive with no entries is its 22-byte end record alone, at the first position searched. */
    @Test
    public void emptyZipIsReadThroughWithoutAReport() throws Exception {
        File zip = folder.newFile("empty.zip");
        new ZipOutputStream(Files.newOutputStream(zip.toPath())).close();
        assertEquals(22, zip.length());
        BasicScanContext ctx = new BasicScanContext();
        BasicScannableFile file = new BasicScannableFile(zip, MediaType.application("zip"));
        new ZipValidationHeuristic().evaluate(file, ctx);
        assertTrue(ctx.getAssertions(file).isEmpty());
    }
}
