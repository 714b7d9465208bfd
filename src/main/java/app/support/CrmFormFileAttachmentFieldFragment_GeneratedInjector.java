package app.support;

import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFormFileAttachmentFieldFragment;

/**
 * Entry point of the fragment component that injects CrmFormFileAttachmentFieldFragment (cast in Hilt_CrmFormFileAttachmentFieldFragment).
 */
public interface CrmFormFileAttachmentFieldFragment_GeneratedInjector {
    void injectFragment(CrmFormFileAttachmentFieldFragment fragment);
}
