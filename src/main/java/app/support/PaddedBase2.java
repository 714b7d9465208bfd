/*
 * Abstract subclass of PaddedQueueBase that adds 128 single-byte fields after the superclass state
 * and otherwise only forwards initialCapacity. Those 128 bytes span two 64-byte cache lines.
 */
package app.support;

public abstract class PaddedBase2<E> extends PaddedQueueBase<E> {
    // padding fields

    public PaddedBase2(int initialCapacity) {
        // initialCapacity goes to PaddedQueueBase unchanged; nothing is checked here.
        super(initialCapacity);
    }
    byte p001, p002, p003, p004, p005, p006, p007, p008;
    byte p009, p010, p011, p012, p013, p014, p015, p016;
    byte p017, p018, p019, p020, p021, p022, p023, p024;
    byte p025, p026, p027, p028, p029, p030, p031, p032;
    byte p033, p034, p035, p036, p037, p038, p039, p040;
    byte p041, p042, p043, p044, p045, p046, p047, p048;
    byte p049, p050, p051, p052, p053, p054, p055, p056;
    byte p057, p058, p059, p060, p061, p062, p063, p064;
    byte p065, p066, p067, p068, p069, p070, p071, p072;
    byte p073, p074, p075, p076, p077, p078, p079, p080;
    byte p081, p082, p083, p084, p085, p086, p087, p088;
    byte p089, p090, p091, p092, p093, p094, p095, p096;
    byte p097, p098, p099, p100, p101, p102, p103, p104;
    byte p105, p106, p107, p108, p109, p110, p111, p112;
    byte p113, p114, p115, p116, p117, p118, p119, p120;
    byte p121, p122, p123, p124, p125, p126, p127, p128;
}
