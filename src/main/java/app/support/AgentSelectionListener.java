/*
 * Single-method callback interface that receives the agent dropdown sheet.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet;

public interface AgentSelectionListener {
    void onAgentSelected(AgentDropdownBottomSheet dropdown);
}
