/*
 * Static helpers that assign an ImageSaver and a CrmFieldMapper2 straight into a
 * TicketManagementCrmV2IssueDetailsFragment's fields, one field per method, without checking
 * either argument.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.TicketManagementCrmV2IssueDetailsFragment;

public abstract class IssueDetailsFragmentInjector {
    public static void injectFileProvider(TicketManagementCrmV2IssueDetailsFragment ticketManagementCrmV2IssueDetailsFragment, ImageSaver fileProvider) {
        ticketManagementCrmV2IssueDetailsFragment.fileProvider = fileProvider;
    }

    public static void injectMapper(TicketManagementCrmV2IssueDetailsFragment ticketManagementCrmV2IssueDetailsFragment, CrmFieldMapper2 crmFieldMapper) {
        ticketManagementCrmV2IssueDetailsFragment.mapper = crmFieldMapper;
    }
}
