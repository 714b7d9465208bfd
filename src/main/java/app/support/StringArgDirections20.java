package app.support;

import android.os.Bundle;

/**
 * Directions of MessageFactories.fromText: the obsolete cards, as a JSON array of card accounts, go
 * to the other-cards screen under the key BrasaFenCardOtherCardsFragmentArgs reads.
 */
public class StringArgDirections20 extends DestinationDirections {
    StringArgDirections20(String otherCards) {
        super(R.id.add_card_to_other_cards, new Bundle());
        getArguments().putString(StringTable.decode(11875), otherCards);
    }
}
