package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail;

/**
 * Entry point of the fragment component that injects TicketManagementCrmV2IssueDetailsFragment (cast in Hilt_TicketManagementCrmV2IssueDetailsFragment).
 */
public interface IssueDetailsInjector {
    void injectFragment(TicketManagementCrmV2IssueDetailsFragment fragment);
}
