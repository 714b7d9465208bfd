package app.support;

/**
 * Extends FileByteBuf with string writing (ASCII, UTF-8, line) and string reading. It also
 * redeclares copy, duplicate, retain and touch to return TextBuffer, so calls can be chained.
 */
public interface TextBuffer extends FileByteBuf {

    void writeAscii(String seq);

    void writeUtf8(String seq);

    void writeLine(String string);

    String getEncoding();

    String asString();

    TextBuffer copy();

    TextBuffer duplicate();

    TextBuffer retainedDuplicate();

    TextBuffer replace( ReferenceCountedBuffer2 content);

    TextBuffer retain();

    TextBuffer retain(int increment);

    TextBuffer touch();

    TextBuffer touch(Object hint);

    String readString();
}
