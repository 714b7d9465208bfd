package app.support;

/**
 * The common base of the services that answer with a Flow (FlowProvider6, NafathStatusApi,
 * NafathVerificationService), which StatusMapper takes as its status source. Written from them: it adds no members.
 */
public interface FlowBase {
}
