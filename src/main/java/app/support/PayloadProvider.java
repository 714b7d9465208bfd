package app.support;

public interface PayloadProvider {
    
    /**
     * Returns this message's payload buffer.
     *
     * @return  This message's payload.
     */
     ReferenceCountedBuffer2 payload();
    
}
