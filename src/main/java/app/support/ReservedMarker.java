package app.support;

/**
 * Empty class that declares no members.
 */
public class ReservedMarker {
}
