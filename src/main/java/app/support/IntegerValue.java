/*
 * Holds one Integer, possibly null, set by the constructor and only read afterward.
 */
package app.support;

public class IntegerValue {
	private Integer value;
	
	public IntegerValue(Integer value) {
		this.value = value;
	}
	
	public Integer getValue() {
		return value;
	}
}
