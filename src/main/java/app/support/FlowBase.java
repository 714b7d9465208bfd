package app.support;

/**
 * Common type of the Nafath data sources (verification, status, transaction flows): the flow
 * mappers that wrap them take any of them.
 */
public interface FlowBase {
}
