package app.support;

// netty's HttpPostStandardRequestDecoder.UrlEncodedDetector, written from its callers
final class LineTerminatorScanner implements ByteMatcher2 {
    @Override
    public boolean matches(byte value) {
        return value != '%' && value != '+';
    }
}
