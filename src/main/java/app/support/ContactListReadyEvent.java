/*
 * Defines an empty event type that carries no data of its own.
 */
package app.support;

public class ContactListReadyEvent {


}
