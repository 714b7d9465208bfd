/*
 * Binds the views of one inflated layout to typed fields so callers can reach each child without
 * their own id lookups. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up every required child by
 * id in a fixed order and throws at the first one it cannot find. Otherwise it passes all the
 * views to the private constructor, so a finished binding never holds a null field. The root is
 * kept privately and returned by getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.FixedTransformerViewPager;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Holds one final reference per child view plus the root. All fields are set exactly once, in the
 * constructor, and only bind calls the constructor.
 */
public final class FragmentBrasafenCardsBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; it is never looked up by
     * id, and getRoot hands it out so the caller can place it in a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field from here down is found by bind under the ViewIds constant of the
     * same name and checked for null before the binding is built, so code reading these fields
     * needs no null checks of its own.
     */
    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final MaterialCardView activateCardInformation;

    @NonNull
    public final ImageView benefitImage;

    @NonNull
    public final MaterialCardView cardAccountInformation;

    @NonNull
    public final LinearLayout cardActionsContainer;

    @NonNull
    public final LinearLayout cardImage;

    @NonNull
    public final StcTextView cardName;

    @NonNull
    public final ImageView cardShadowImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout cardsContentLayout;

    @NonNull
    public final LabelValueView cashBackAmount;

    /**
     * Typed as plain View, like divider2, dividerTitle and second, so any widget class under that
     * id is accepted; the other fields require their declared class or a subclass.
     */
    @NonNull
    public final View cashBackAmountDivider;

    @NonNull
    public final MaterialCardView cashbackCampaignInformation;

    @NonNull
    public final TextView cashbackCampaignTitle;

    @NonNull
    public final ConstraintLayout cashbackProgressLayout;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final StcButton createCardButton;

    @NonNull
    public final LinearLayout createNewCardOption;

    @NonNull
    public final LabelValueView currentCashback;

    @NonNull
    public final View divider2;

    @NonNull
    public final View dividerTitle;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imgArrowDown;

    @NonNull
    public final ImageView imgCashbackCampaignHelp;

    @NonNull
    public final ImageView imgCashbackPromo;

    @NonNull
    public final ImageView imgRewardType;

    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressEnd;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final TextView progressPercentage;

    @NonNull
    public final LabelValueView remainingLimitText;

    @NonNull
    public final MaterialCardView rewardTypeCard;

    @NonNull
    public final LabelValueView rewardTypeText;

    @NonNull
    public final View second;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final StcTextView tapInfoText;

    @NonNull
    public final LabelValueView targetCashback;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final LinearLayout topLink;

    @NonNull
    public final TextView txtCampaignDescription;

    @NonNull
    public final FixedTransformerViewPager viewPager;

    @NonNull
    public final StcButton warningButton;

    @NonNull
    public final MaterialCardView warningSection;

    @NonNull
    public final StcTextView warningText;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind
     * exactly: many parameters share a type (several ImageView, LabelValueView and
     * MaterialCardView arguments), so swapping two of them would still compile but would wire
     * views to the wrong fields.
     */
    private FragmentBrasafenCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView accountIcon, @NonNull MaterialCardView activateCardInformation,
            @NonNull ImageView benefitImage, @NonNull MaterialCardView cardAccountInformation,
            @NonNull LinearLayout cardActionsContainer, @NonNull LinearLayout cardImage,
            @NonNull StcTextView cardName, @NonNull ImageView cardShadowImage,
            @NonNull MaterialCardView cardView, @NonNull ConstraintLayout cardsContentLayout,
            @NonNull LabelValueView cashBackAmount, @NonNull View cashBackAmountDivider,
            @NonNull MaterialCardView cashbackCampaignInformation,
            @NonNull TextView cashbackCampaignTitle,
            @NonNull ConstraintLayout cashbackProgressLayout, @NonNull FrameLayout content,
            @NonNull StcButton createCardButton, @NonNull LinearLayout createNewCardOption,
            @NonNull LabelValueView currentCashback, @NonNull View divider2,
            @NonNull View dividerTitle, @NonNull ConstraintLayout emptyLayout,
            @NonNull ImageView image, @NonNull ImageView imgArrowDown,
            @NonNull ImageView imgCashbackCampaignHelp, @NonNull ImageView imgCashbackPromo,
            @NonNull ImageView imgRewardType, @NonNull ShimmerFrameLayout loadingShimmer,
            @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
            @NonNull TextView progressEnd, @NonNull ConstraintLayout progressLayout,
            @NonNull TextView progressPercentage, @NonNull LabelValueView remainingLimitText,
            @NonNull MaterialCardView rewardTypeCard, @NonNull LabelValueView rewardTypeText,
            @NonNull View second, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull StcTextView tapInfoText,
            @NonNull LabelValueView targetCashback, @NonNull ConstraintLayout titleLayout,
            @NonNull LinearLayout topLink, @NonNull TextView txtCampaignDescription,
            @NonNull FixedTransformerViewPager viewPager, @NonNull StcButton warningButton,
            @NonNull MaterialCardView warningSection, @NonNull StcTextView warningText) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.activateCardInformation = activateCardInformation;
        this.benefitImage = benefitImage;
        this.cardAccountInformation = cardAccountInformation;
        this.cardActionsContainer = cardActionsContainer;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardShadowImage = cardShadowImage;
        this.cardView = cardView;
        this.cardsContentLayout = cardsContentLayout;
        this.cashBackAmount = cashBackAmount;
        this.cashBackAmountDivider = cashBackAmountDivider;
        this.cashbackCampaignInformation = cashbackCampaignInformation;
        this.cashbackCampaignTitle = cashbackCampaignTitle;
        this.cashbackProgressLayout = cashbackProgressLayout;
        this.content = content;
        this.createCardButton = createCardButton;
        this.createNewCardOption = createNewCardOption;
        this.currentCashback = currentCashback;
        this.divider2 = divider2;
        this.dividerTitle = dividerTitle;
        this.emptyLayout = emptyLayout;
        this.image = image;
        this.imgArrowDown = imgArrowDown;
        this.imgCashbackCampaignHelp = imgCashbackCampaignHelp;
        this.imgCashbackPromo = imgCashbackPromo;
        this.imgRewardType = imgRewardType;
        this.loadingShimmer = loadingShimmer;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.progressEnd = progressEnd;
        this.progressLayout = progressLayout;
        this.progressPercentage = progressPercentage;
        this.remainingLimitText = remainingLimitText;
        this.rewardTypeCard = rewardTypeCard;
        this.rewardTypeText = rewardTypeText;
        this.second = second;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tapInfoText = tapInfoText;
        this.targetCashback = targetCashback;
        this.titleLayout = titleLayout;
        this.topLink = topLink;
        this.txtCampaignDescription = txtCampaignDescription;
        this.viewPager = viewPager;
        this.warningButton = warningButton;
        this.warningSection = warningSection;
        this.warningText = warningText;
    }

    /**
     * Returns the outermost view of the layout, the one passed to bind, as required by the
     * ViewBinding interface; it has a ConstraintLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root therefore gets no layout params from a
     * container, and the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentBrasafenCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrasafenCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The id comes from the shared LayoutIds table; bind below expects the view tree that this
        // layout produces.
        int layoutId = LayoutIds.fragmentBrasafenCards;
        // The real parent is passed with attachToRoot false. The parent still turns the root's
        // layout attributes into matching layout params, and inflate returns the inflated root
        // rather than the parent, which bind needs.
        View view = inflater.inflate(layoutId, parent, false);
        // attachToParent true requires a non-null parent, because the addView call below
        // dereferences it.
        if (attachToParent) {
            parent.addView(view);
        }
        // Attaching runs before bind. So if a required child is missing, the view is already
        // inside the parent when bind throws.
        return bind(view);
    }

    /**
     * Works on any view inflated from this layout, including one a fragment inflated by itself.
     * The view must be the ConstraintLayout root, or the cast before the return throws
     * ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FragmentBrasafenCardsBinding bind(@NonNull View view) {
        // Always holds the id of the most recent lookup. When a lookup fails and control leaves
        // the block, it names exactly the missing child for the exception message.
        int id;
        // A labeled block: each break missingId skips the return and lands on the throw after the
        // block. The block itself always ends in return, so the throw is reached only through a
        // break.
        missingId: {
            id = ViewIds.accountIcon;
            // findChildViewById searches the descendants of view and returns the first match. Its
            // generic result type is taken from the local variable, so a view with this id but
            // another class fails the cast here with ClassCastException instead of reaching the
            // null check.
            ImageView accountIcon = ViewBindings.findChildViewById(view, id);
            if (accountIcon == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first miss. For example, if accountIcon
            // is found but this one is not, id equals ViewIds.activateCardInformation when the
            // break fires, and no later id is tried.
            id = ViewIds.activateCardInformation;
            MaterialCardView activateCardInformation = ViewBindings.findChildViewById(view, id);
            if (activateCardInformation == null) {
                break missingId;
            }

            id = ViewIds.benefitImage;
            ImageView benefitImage = ViewBindings.findChildViewById(view, id);
            if (benefitImage == null) {
                break missingId;
            }

            id = ViewIds.cardAccountInformation;
            MaterialCardView cardAccountInformation = ViewBindings.findChildViewById(view, id);
            if (cardAccountInformation == null) {
                break missingId;
            }

            id = ViewIds.cardActionsContainer;
            LinearLayout cardActionsContainer = ViewBindings.findChildViewById(view, id);
            if (cardActionsContainer == null) {
                break missingId;
            }

            id = ViewIds.cardImage;
            LinearLayout cardImage = ViewBindings.findChildViewById(view, id);
            if (cardImage == null) {
                break missingId;
            }

            id = ViewIds.cardName;
            StcTextView cardName = ViewBindings.findChildViewById(view, id);
            if (cardName == null) {
                break missingId;
            }

            id = ViewIds.cardShadowImage;
            ImageView cardShadowImage = ViewBindings.findChildViewById(view, id);
            if (cardShadowImage == null) {
                break missingId;
            }

            id = ViewIds.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.cardsContentLayout;
            ConstraintLayout cardsContentLayout = ViewBindings.findChildViewById(view, id);
            if (cardsContentLayout == null) {
                break missingId;
            }

            id = ViewIds.cashBackAmount;
            LabelValueView cashBackAmount = ViewBindings.findChildViewById(view, id);
            if (cashBackAmount == null) {
                break missingId;
            }

            id = ViewIds.cashBackAmountDivider;
            // Declared as View, so only the absence of this id can fail this step, never the class
            // of the view found.
            View cashBackAmountDivider = ViewBindings.findChildViewById(view, id);
            if (cashBackAmountDivider == null) {
                break missingId;
            }

            id = ViewIds.cashbackCampaignInformation;
            MaterialCardView cashbackCampaignInformation = ViewBindings.findChildViewById(view, id);
            if (cashbackCampaignInformation == null) {
                break missingId;
            }

            id = ViewIds.cashbackCampaignTitle;
            TextView cashbackCampaignTitle = ViewBindings.findChildViewById(view, id);
            if (cashbackCampaignTitle == null) {
                break missingId;
            }

            id = ViewIds.cashbackProgressLayout;
            ConstraintLayout cashbackProgressLayout = ViewBindings.findChildViewById(view, id);
            if (cashbackProgressLayout == null) {
                break missingId;
            }

            id = ViewIds.content;
            // The FrameLayout type means a view with this id of an unrelated class fails the cast
            // here, not the null check.
            FrameLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.createCardButton;
            StcButton createCardButton = ViewBindings.findChildViewById(view, id);
            if (createCardButton == null) {
                break missingId;
            }

            id = ViewIds.createNewCardOption;
            LinearLayout createNewCardOption = ViewBindings.findChildViewById(view, id);
            if (createNewCardOption == null) {
                break missingId;
            }

            id = ViewIds.currentCashback;
            LabelValueView currentCashback = ViewBindings.findChildViewById(view, id);
            if (currentCashback == null) {
                break missingId;
            }

            id = ViewIds.divider2;
            View divider2 = ViewBindings.findChildViewById(view, id);
            if (divider2 == null) {
                break missingId;
            }

            id = ViewIds.dividerTitle;
            View dividerTitle = ViewBindings.findChildViewById(view, id);
            if (dividerTitle == null) {
                break missingId;
            }

            id = ViewIds.emptyLayout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(view, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.imgArrowDown;
            ImageView imgArrowDown = ViewBindings.findChildViewById(view, id);
            if (imgArrowDown == null) {
                break missingId;
            }

            id = ViewIds.imgCashbackCampaignHelp;
            ImageView imgCashbackCampaignHelp = ViewBindings.findChildViewById(view, id);
            if (imgCashbackCampaignHelp == null) {
                break missingId;
            }

            id = ViewIds.imgCashbackPromo;
            ImageView imgCashbackPromo = ViewBindings.findChildViewById(view, id);
            if (imgCashbackPromo == null) {
                break missingId;
            }

            id = ViewIds.imgRewardType;
            ImageView imgRewardType = ViewBindings.findChildViewById(view, id);
            if (imgRewardType == null) {
                break missingId;
            }

            id = ViewIds.loadingShimmer;
            // loadingShimmer and shimmerLayout are looked up under two different ids. Both must be
            // present, even though they share a type.
            ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(view, id);
            if (loadingShimmer == null) {
                break missingId;
            }

            id = ViewIds.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.progressEnd;
            TextView progressEnd = ViewBindings.findChildViewById(view, id);
            if (progressEnd == null) {
                break missingId;
            }

            id = ViewIds.progressLayout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(view, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ViewIds.progressPercentage;
            TextView progressPercentage = ViewBindings.findChildViewById(view, id);
            if (progressPercentage == null) {
                break missingId;
            }

            id = ViewIds.remainingLimitText;
            LabelValueView remainingLimitText = ViewBindings.findChildViewById(view, id);
            if (remainingLimitText == null) {
                break missingId;
            }

            id = ViewIds.rewardTypeCard;
            MaterialCardView rewardTypeCard = ViewBindings.findChildViewById(view, id);
            if (rewardTypeCard == null) {
                break missingId;
            }

            id = ViewIds.rewardTypeText;
            LabelValueView rewardTypeText = ViewBindings.findChildViewById(view, id);
            if (rewardTypeText == null) {
                break missingId;
            }

            id = ViewIds.second;
            View second = ViewBindings.findChildViewById(view, id);
            if (second == null) {
                break missingId;
            }

            id = ViewIds.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ViewIds.swipeRefreshLayout;
            // The root of the search stays the bound view for every step, so a child nested at any
            // depth below it, including inside this refresh layout, is still found.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = ViewIds.tapInfoText;
            StcTextView tapInfoText = ViewBindings.findChildViewById(view, id);
            if (tapInfoText == null) {
                break missingId;
            }

            id = ViewIds.targetCashback;
            LabelValueView targetCashback = ViewBindings.findChildViewById(view, id);
            if (targetCashback == null) {
                break missingId;
            }

            id = ViewIds.titleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.topLink;
            LinearLayout topLink = ViewBindings.findChildViewById(view, id);
            if (topLink == null) {
                break missingId;
            }

            id = ViewIds.txtCampaignDescription;
            TextView txtCampaignDescription = ViewBindings.findChildViewById(view, id);
            if (txtCampaignDescription == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            // Must be the custom pager class or a subclass; any other view class at this id fails
            // the cast rather than yielding null.
            FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.warningButton;
            StcButton warningButton = ViewBindings.findChildViewById(view, id);
            if (warningButton == null) {
                break missingId;
            }

            id = ViewIds.warningSection;
            MaterialCardView warningSection = ViewBindings.findChildViewById(view, id);
            if (warningSection == null) {
                break missingId;
            }

            id = ViewIds.warningText;
            // Last lookup: reaching the return below means all the required ids were found with
            // their declared types.
            StcTextView warningText = ViewBindings.findChildViewById(view, id);
            if (warningText == null) {
                break missingId;
            }

            // view itself becomes rootView. The cast relies on the layout's outermost element
            // being a ConstraintLayout.
            return new FragmentBrasafenCardsBinding((ConstraintLayout) view, accountIcon,
                    activateCardInformation, benefitImage, cardAccountInformation,
                    cardActionsContainer, cardImage, cardName, cardShadowImage, cardView,
                    cardsContentLayout, cashBackAmount, cashBackAmountDivider,
                    cashbackCampaignInformation, cashbackCampaignTitle, cashbackProgressLayout,
                    content, createCardButton, createNewCardOption, currentCashback, divider2,
                    dividerTitle, emptyLayout, image, imgArrowDown, imgCashbackCampaignHelp,
                    imgCashbackPromo, imgRewardType, loadingShimmer, nestedScrollView, progressBar,
                    progressEnd, progressLayout, progressPercentage, remainingLimitText,
                    rewardTypeCard, rewardTypeText, second, shimmerLayout, swipeRefreshLayout,
                    tapInfoText, targetCashback, titleLayout, topLink, txtCampaignDescription,
                    viewPager, warningButton, warningSection, warningText);
        }
        // Reached only through a break. The message is the string decoded from StringTable
        // followed by the full resource name of id, which still holds the id of the failed lookup.
        // It is thrown as NullPointerException, so bind never returns null.
        throw new NullPointerException(StringTable.decode(59849).concat(view.getResources().getResourceName(id)));
    }
}
