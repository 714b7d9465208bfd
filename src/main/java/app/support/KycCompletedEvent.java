package app.support;

/**
 * Posted by the card, transfer and home screens when a customer who is neither verified nor
 * signed reaches a step that needs it; MainActivity2 then observes the customer for KYC.
 */
public class KycCompletedEvent {}
