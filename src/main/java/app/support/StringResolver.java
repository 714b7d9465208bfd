/*
 * Resolves a string from a buffer at a severity, with StringDecoder shared as the default.
 */
package app.support;

public interface StringResolver {

    StringResolver DEFAULT = new StringDecoder();

    String resolve(SeverityLevel severity, ReferenceCountedBuffer2 stringValue) throws Exception;
}
