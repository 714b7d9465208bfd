/*
 * AppException subclass that only passes its message text to the superclass constructor.
 */
package app.support;

public class MessageException2 extends AppException {
	
	public MessageException2(String s) {
		super(s);
	}

}
