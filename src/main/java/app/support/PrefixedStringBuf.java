/*
 * Wraps a reference-counted buffer whose content is a status code prefix followed by optional text
 * in charsetFour, the code being checked with WebSocketCloseStatus.isValidStatusCode. Every
 * constructor ends in a base-class call that takes a flag, an int and a buffer. getCode and
 * getText read the prefix and the text back. The retain, touch, copy and duplicate overrides only
 * narrow their return type to this class.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;

public class PrefixedStringBuf extends ContentHolderBase {
	public PrefixedStringBuf() {
		// Zero-capacity content, so getCode returns -1 and getText its fallback string.
		super(BufferFactory6.buffer(0));
	}
	
	public PrefixedStringBuf(int code,
		String text
	) {
		// The code is checked here and again in the four-argument constructor.
		this(true,0,checkCode(code),text);
	}
	
	public PrefixedStringBuf(WebSocketCloseStatus responseCode) {
		this(checkCode(responseCode.code()),responseCode.reasonText());
	}
	
	public PrefixedStringBuf(WebSocketCloseStatus responseCode,
		String text
	) {
		this(checkCode(responseCode.code()),text);
	}
	
	public PrefixedStringBuf(boolean max,
		int end
	) {
		this(max,end,BufferFactory6.buffer(0));
	}
	
	public PrefixedStringBuf(boolean max,
		int end,
		int offset,
		String text
	) {
		super(max,end,buildContent(checkCode(offset),text));
	}
	
	public PrefixedStringBuf(boolean max,
		int end,
		ReferenceCountedBuffer2 limit
	) {
		super(max,end,limit);
	}
	
	private static ReferenceCountedBuffer2 buildContent(int offset,
		String text
	) {
		// Null text is replaced by a StringTable string before sizing; e.g. text of 5 chars asks
		// for capacity 7, 2 of them for the code prefix.
		if (text == null) {
			text = StringTable.decode(5015);
		}
		ReferenceCountedBuffer2 buf = BufferFactory6.buffer(text.length() + 2/* code prefix*/);
		buf.moveTo(offset);
		// Empty text leaves only the code in the buffer.
		if (!text.isEmpty()) {
			buf.writeCharSequence(text,CharsetCoders.charsetFour);
		}
		return buf;
	}
	
	static int checkCode(int offset) {
		// An invalid code throws IllegalArgumentException with the code appended to the message.
		if (!WebSocketCloseStatus.isValidStatusCode(offset)) {
			throw new IllegalArgumentException(StringTable.decode(5016) + offset);
		}
		return offset;
	}
	
	@Override
	public PrefixedStringBuf retain(int end) {
		super.retain(end);
		return this;
	}
	
	@Override
	public PrefixedStringBuf replace(ReferenceCountedBuffer2 limit) {
		// Builds a new instance with this one's two base settings around the given buffer.
		return new PrefixedStringBuf(getAutoRelease(),getSizeHint(),limit);
	}
	
	@Override
	public PrefixedStringBuf touch(Object hint) {
		super.touch(hint);
		return this;
	}
	
	public String getText() {
		ReferenceCountedBuffer2 buf = content();
		String r;
		// Text needs more than 2 written bytes and is read from 2 past the start; e.g. writerIndex
		// 7 yields 5 bytes, while exactly 2 means code only and gives the fallback string.
		if (buf != null && buf.writerIndex() > 2) {
			int writerIndex = buf.writableOffset();
			r = buf.getStringAt(writerIndex + 2,/*skip code*/
				buf.writerIndex() - 2,/*minus code size*/
				CharsetCoders.charsetFour);
		} else {
			r = StringTable.decode(5017);
		}
		return r;
	}
	
	@Override
	public PrefixedStringBuf touch() {
		super.touch();
		return this;
	}
	
	@Override
	public PrefixedStringBuf copy() {
		return (PrefixedStringBuf)super.copy();
	}
	
	@Override
	public PrefixedStringBuf retain() {
		super.retain();
		return this;
	}
	
	@Override
	public PrefixedStringBuf duplicate() {
		return (PrefixedStringBuf)super.duplicate();
	}
	
	@Override
	public PrefixedStringBuf retainedDuplicate() {
		return (PrefixedStringBuf)super.retainedDuplicate();
	}
	
	public int getCode() {
		ReferenceCountedBuffer2 buf = content();
		int r;
		// Two written bytes are enough for a code; fewer, or no buffer at all, yields -1.
		if (buf != null && buf.writerIndex() >= 2) {
			int writerIndex = buf.writableOffset();
			r = buf.indexOfFirst(writerIndex);
		} else {
			r = -1/* Bad buffer*/;
		}
		return r;
	}
}
