package app.support;

import android.os.Bundle;

/**
 * Directions of TicketManagementDirections.actionStartWithValue: the help screen's FAQs, as JSON, go to the FAQ list under the
 * key TicketManagementFaqsFragmentArgs reads.
 */
public class FaqListDirections extends DestinationDirections {
    FaqListDirections(String value) {
        super(R.id.faq_list_directions, new Bundle());
        getArguments().putString(StringTable.decode(11067), value);
    }
}
