package com.peltara.scan.file.media.iso;

/**
 * The ISO media box types the reader tells apart, named by their four-character codes (any other
 * code reads as WILDCARD). kind 1 is a box whose payload is skipped, 2 a container whose children
 * follow its header, 3 a sample entry whose children follow a 28-byte preamble (the audio sample
 * entry's fields). requiredDataSize is the least payload the type's fixed fields take.
 * The validators in IsoMediaValidationHeuristic switch on ordinals, so the order counts: 19 to 24
 * are the fixed-size header boxes, 25 to 28 the sample tables with 12-, 8-, 8- and 4-byte entries,
 * 32 the sample size table.
 */
public enum BoxType {
    ROOT(2, 0),
    WILDCARD(1, 0),
    moov(2, 0),
    trak(2, 0),
    mdia(2, 0),
    minf(2, 0),
    stbl(2, 0),
    dinf(2, 0),
    edts(2, 0),
    udta(2, 0),
    meta(2, 0),
    ilst(2, 0),
    mvex(2, 0),
    moof(2, 0),
    traf(2, 0),
    mp4a(3, 0),
    ftyp(1, 8),
    free(1, 0),
    skip(1, 0),
    mvhd(1, 100),
    tkhd(1, 84),
    mdhd(1, 24),
    hdlr(1, 24),
    vmhd(1, 12),
    smhd(1, 8),
    stsc(1, 8),
    stts(1, 8),
    ctts(1, 8),
    stco(1, 8),
    mdat(1, 0),
    esds(1, 5),
    ID32(1, 0),
    stsz(1, 12);

    public final int kind;
    public final int requiredDataSize;

    BoxType(int kind, int requiredDataSize) {
        this.kind = kind;
        this.requiredDataSize = requiredDataSize;
    }

    public String fourCc() {
        return name();
    }
}
