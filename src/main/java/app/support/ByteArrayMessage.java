/*
 * Pairs an integer account id with a byte array. toString prints the array's length rather than
 * its bytes, so value must be non-null when printing.
 */
package app.support;

public final class ByteArrayMessage extends KeyedValue<byte[]> {
    public ByteArrayMessage(int accId , byte[] confirmationCode) {
        super(accId , confirmationCode);
    }

    @Override
    public String toString(){
        return StringTable.decode(36540)+
                key+StringTable.decode(36541)+
                value.length+StringTable.decode(36542);

    }
}
