package sa.com.brasafen.ui.fragment.card.paycards;

/**
 * Entry point of the fragment component that injects BrasaFenCardsFragment (cast in Hilt_BrasaFenCardsFragment).
 */
public interface BrasaFenCardsFragment_GeneratedInjector {
    void onCardAccount(BrasaFenCardsFragment fragment);
}
