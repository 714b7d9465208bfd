/*
 * Static factory that builds a CashoutNavDirection from a status and a template id.
 */
package app.support;

public abstract class StatusFactory {
	
	public static CashoutNavDirection createStatus(String status, int templateId){
		return new CashoutNavDirection(status, templateId);
	}
	
}
