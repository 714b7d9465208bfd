/*
 * Builds layout descriptions for five categories from resource ids. Each builder makes a new
 * PaddedItemLayout from a shared title, a category name, a category drawable, a description string
 * and an action label. It adds a list of pairs, each with a drawable id first and a string id
 * second. allCategories calls all five builders on every invocation, so each call returns new
 * objects.
 */
package app.support;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class CategoryDefinitions {
    // Card category
    public static final PaddedItemLayout buildCardCategory() {
        // The card and wallet builders put each argument in a local first but pass them in the
        // same positional order the other builders use inline.
        int titleRes = StringRes.category_title;
        int subtitleRes = StringRes.card_category_name;
        int imageRes = DrawableRes.ic_card_category;
        int iconRes = StringRes.card_category_description;
        int actionLabelRes = StringRes.card_category_action;
        // The card category has three features, each with its own card icon and text.
        List<Pair<Integer, Integer>> items = CollectionsKt.listOf(
                new Pair<>(DrawableRes.ic_card_feature_first, StringRes.card_feature_first_text),
                new Pair<>(DrawableRes.ic_card_feature_second, StringRes.card_feature_second_text),
                new Pair<>(DrawableRes.ic_card_feature_third, StringRes.card_feature_third_text)
        );
        return new PaddedItemLayout(titleRes, subtitleRes, imageRes, iconRes, actionLabelRes, items);
    }

    // Wallet category
    public static final PaddedItemLayout buildWalletCategory() {
        int titleRes = StringRes.category_title;
        int subtitleRes = StringRes.wallet_category_name;
        int imageRes = DrawableRes.ic_wallet_category;
        int iconRes = StringRes.wallet_category_description;
        int actionLabelRes = StringRes.wallet_category_action;
        // The wallet category has three features, each with its own wallet icon and text.
        List<Pair<Integer, Integer>> items = CollectionsKt.listOf(
                new Pair<>(DrawableRes.ic_wallet_feature_first, StringRes.wallet_feature_first_text),
                new Pair<>(DrawableRes.ic_wallet_feature_second, StringRes.wallet_feature_second_text),
                new Pair<>(DrawableRes.ic_wallet_feature_third, StringRes.wallet_feature_third_text)
        );
        return new PaddedItemLayout(titleRes, subtitleRes, imageRes, iconRes, actionLabelRes, items);
    }

    // Return a list of all categories
    public static final List<PaddedItemLayout> allCategories() {
        // Callers receive the categories in this order (bill, card, transfer, wallet, shop), which
        // differs from the order the builders are declared in.
        return CollectionsKt.listOf(
                buildBillCategory(),
                buildCardCategory(),
                buildTransferCategory(),
                buildWalletCategory(),
                buildShopCategory()
        );
    }
    /**
     * Bill has four features; the first two reuse the card feature icons alongside bill texts.
     */
    public static final PaddedItemLayout buildBillCategory() {
        return new PaddedItemLayout(
                StringRes.category_title,
                StringRes.bill_category_name,
                DrawableRes.ic_bill_category,
                StringRes.bill_category_description,
                StringRes.bill_category_action,
                CollectionsKt.listOf(
                        new Pair<>(DrawableRes.ic_card_feature_first, StringRes.bill_feature_first_text),
                        new Pair<>(DrawableRes.ic_card_feature_second, StringRes.bill_feature_second_text),
                        new Pair<>(DrawableRes.ic_bill_feature_third, StringRes.bill_feature_third_text),
                        new Pair<>(DrawableRes.ic_bill_feature_fourth, StringRes.bill_feature_fourth_text)
                )
        );
    }
    /**
     * Transfer is the only category with two features.
     */
    public static final PaddedItemLayout buildTransferCategory() {
        return new PaddedItemLayout(
                StringRes.category_title,
                StringRes.transfer_category_name,
                DrawableRes.ic_transfer_category,
                StringRes.transfer_category_description,
                StringRes.transfer_category_action,
                CollectionsKt.listOf(
                        new Pair<>(DrawableRes.ic_transfer_feature_first, StringRes.transfer_feature_first_text),
                        new Pair<>(DrawableRes.ic_transfer_feature_second, StringRes.transfer_feature_second_text)
                )
        );
    }
    /**
     * Shop reuses the second card feature icon for its first feature.
     */
    public static final PaddedItemLayout buildShopCategory() {
        return new PaddedItemLayout(
                StringRes.category_title,
                StringRes.shop_category_name,
                DrawableRes.ic_shop_category,
                StringRes.shop_category_description,
                StringRes.shop_category_action,
                CollectionsKt.listOf(
                        new Pair<>(DrawableRes.ic_card_feature_second, StringRes.shop_feature_first_text),
                        new Pair<>(DrawableRes.ic_shop_feature_second, StringRes.shop_feature_second_text),
                        new Pair<>(DrawableRes.ic_shop_feature_third, StringRes.shop_feature_third_text)
                )
        );
    }
}
