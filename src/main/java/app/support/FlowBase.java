package app.support;

/**
 * The common type of the sources that hand their results out as flows (NafathStatusApi,
 * NafathVerificationService, FlowProvider6); StatusMapper is built on one.
 */
public interface FlowBase {
}
