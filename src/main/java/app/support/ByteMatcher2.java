/*
 * A byte predicate that also serves as a Netty ByteProcessor, plus shared matcher instances
 * created once along with the interface. Netty's byte scans stop at the first byte for which
 * process returns false.
 */
package app.support;

/**
 * 字符匹配接口
 */
public interface ByteMatcher2 extends io.netty.util.ByteProcessor {


    boolean matches(byte value) throws Exception;

    /**
     * Netty's name for matches, so AsciiString.forEachByte and the buffers take these matchers.
     */
    @Override
    default boolean process(byte value) throws Exception {
        return matches(value);
    }

    /**
     * Each byte-value constant has a partner for the same byte: one is built with
     * ByteNotEqualsPredicate and the other with ByteMatcher.
     */
    ByteMatcher2 nulMatcher = new ByteNotEqualsPredicate((byte) 0);

    ByteMatcher2 notNulMatcher = new ByteMatcher((byte) 0);


    ByteMatcher2 crMatcher = new ByteNotEqualsPredicate((byte) '\r');

    ByteMatcher2 notCrMatcher = new ByteMatcher((byte) '\r');

    ByteMatcher2 lfMatcher = new ByteNotEqualsPredicate((byte) '\n');

    ByteMatcher2 notLfMatcher = new ByteMatcher((byte) '\n');

    ByteMatcher2 semicolonMatcher = new ByteNotEqualsPredicate((byte) ';');

    ByteMatcher2 commaMatcher = new ByteNotEqualsPredicate((byte) ',');

    ByteMatcher2 spaceMatcher = new ByteNotEqualsPredicate((byte) ' ');


    ByteMatcher2 quoteMatcher = new QuoteMatcher();

    ByteMatcher2 tokenMatcher = new LineBreakMatcher();

    ByteMatcher2 separatorMatcher = new NotSpaceOrTabMatcher();

    ByteMatcher2 controlMatcher = new ControlMatcher();
}
