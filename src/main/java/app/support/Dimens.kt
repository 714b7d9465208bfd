package app.support

/**
 * The dimension resource ids that the code reads through this name; each field is the R value of its resource.
 */
object Dimens {
    val amountSuffixSpacing = R.dimen.amount_suffix_spacing
    val amountTopPadding = R.dimen.amount_top_padding
    val badgeHeight = R.dimen.badge_height
    val badgeItemSpacing = R.dimen.badge_item_spacing
    val badgeSectionPadding = R.dimen.badge_section_padding
    val badgeTitleTopPadding = R.dimen.badge_title_top_padding
    val badgeWidth = R.dimen.badge_width
    val barElevation = R.dimen.bar_elevation
    val barInnerBottomPadding = R.dimen.bar_inner_bottom_padding
    val barInnerCornerRadius = R.dimen.bar_inner_corner_radius
    val barInnerHeight = R.dimen.bar_inner_height
    val barInnerHorizontalPadding = R.dimen.bar_inner_horizontal_padding
    val barInnerTopPadding = R.dimen.bar_inner_top_padding
    val borderWidth = R.dimen.border_width
    val calendarIconCornerRadius = R.dimen.calendar_icon_corner_radius
    val calendarIconElevation = R.dimen.calendar_icon_elevation
    val calendarIconInnerPadding = R.dimen.calendar_icon_inner_padding
    val calendarIconPadding = R.dimen.calendar_icon_padding
    val calendarIconSize = R.dimen.calendar_icon_size
    val captionBottomPadding = R.dimen.caption_bottom_padding
    val cardBackgroundRadius = R.dimen.card_background_radius
    val cardCornerRadius = R.dimen.card_corner_radius
    val cardElevation = R.dimen.card_elevation
    val cardHeight = R.dimen.card_height
    val cardWidth = R.dimen.card_width
    val categoryIconSize = R.dimen.category_icon_size
    val chipHeight = R.dimen.chip_height
    val chipLineHeight = R.dimen.chip_line_height
    val chipPadding = R.dimen.chip_padding
    val clearButtonEndPadding = R.dimen.clear_button_end_padding
    val clearButtonPadding = R.dimen.clear_button_padding
    val columnEndPadding = R.dimen.column_end_padding
    val headerElevation = R.dimen.header_elevation
    val iconCircleSize = R.dimen.icon_circle_size
    val iconSize = R.dimen.icon_size
    val labelBottomPadding = R.dimen.label_bottom_padding
    val lineHeightMedium = R.dimen.line_height_medium
    val lineHeightSmall = R.dimen.line_height_small
    val listBottomPadding = R.dimen.list_bottom_padding
    val listRowPadding = R.dimen.list_row_padding
    val mediumPadding = R.dimen.medium_padding
    val pillCornerRadius = R.dimen.pill_corner_radius
    val pillSpacing = R.dimen.pill_spacing
    val profileErrorHeight = R.dimen.profile_error_height
    val questionBodyTopPadding = R.dimen.question_body_top_padding
    val sectionPadding = R.dimen.section_padding
    val selectedCardElevation = R.dimen.selected_card_elevation
    val smallPadding = R.dimen.small_padding
    val smallSpacing = R.dimen.small_spacing
    val spacing = R.dimen.spacing
    val textBottomPadding = R.dimen.text_bottom_padding
    val textSizeMedium = R.dimen.text_size_medium
    val textSizeSmall = R.dimen.text_size_small
    val tinyPadding = R.dimen.tiny_padding
    val titleLineHeight = R.dimen.title_line_height
    val titleSize = R.dimen.title_size
    val titleTopPadding = R.dimen.title_top_padding
    val weeklyBadgeSpacing = R.dimen.weekly_badge_spacing
    val weeklyBadgeTextSize = R.dimen.weekly_badge_text_size
}
