/*
 * Renders a scrolling list of document-upload cards and picks one of four layouts for each item by
 * its upload status. showDocumentList is the entry point: for each UploadDocumentState it branches
 * on status and calls the matching show function, passing along the item and a callback. Taps on
 * every card lead back to that one onAction with the tapped item, so the caller decides what
 * happens next. The before-upload, uploading and uploaded cards share a Surface with 6 dp rounded
 * corners and 3 dp elevation, while the failed card draws an accent border and a separate tappable
 * warning line.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.aHf
import sa.com.brasafen.ui.components.UploadDocumentStatus

/**
 * Composable for showing the beforeUploadItem
 * @param modifier Modifier to be applied to the layout form Outside consumer
 * @param title of the item
 * @param subtitle of the item
 * @param buttonText text of the button
 * @param onAction Actions to be done Add Document
 */
@Composable
fun showBeforeUploadItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = stringResource(id = R.string.please_upload_the_required_documents),
    buttonText: String = stringResource(id = R.string.upload_doc),
    document: UploadDocumentState,
    onAction: (UploadDocumentState) -> Unit,
) =
    Surface(
        modifier = modifier.clickable(onClick = { onAction(document) }),
        shape = RoundedCornerShape(6.dp),
        elevation = 3.dp,
    ) {
        // InfoCard gets no click handler, so taps are caught only by the clickable Surface around
        // it, which passes the same document to onAction.
        InfoCard(
            title = title,
            subtitle = subtitle,
            caption = buttonText,
        ).Content()
    }

/**
 * Composable for showing the uploaded item
 *
 * @param modifier Modifier to be applied to the layout from Outside consumer
 * @param title of the item
 * @param subtitle of the item
 * @param description of the item
 * @param onAction Actions to be done
 */
@Composable
fun showUploadedItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String,
    document: UploadDocumentState,
    onAction: (UploadDocumentState) -> Unit,
) {
    // Unlike the before-upload card, this Surface is not clickable itself, so any tap handling
    // depends on the row component below.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        elevation = 3.dp,
    ) {
        // The callback and the document are handed to OrderSummaryRow as onClick and item, and
        // that row decides when to call them.
        OrderSummaryRow(
            title = title,
            value = subtitle, description = description,
            onClick = onAction,
            item = document,
        ).Content()
    }
}

/**
 * Composable for showing the failed item
 *
 * @param modifier Modifier to be applied to the layout from Outside consumer
 * @param title of the item
 * @param subtitle of the item
 * @param description of the item
 * @param onAction Actions to be done
 */
@Composable
fun showFailedItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String,
    document: UploadDocumentState,
    onAction: (UploadDocumentState) -> Unit,
) {
    // The outer column stacks the bordered card and, beneath it, the tappable warning line, so the
    // warning sits outside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 0.6 dp accent border with 6 dp corners takes the place of the elevated Surface used
        // by the other three cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    0.6.dp,
                    colorResource(ColorRes.accent),
                    RoundedCornerShape(6.dp),
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row holds the document icon and the title, with 16 dp padding on all
            // sides.
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The content description comes from aHf.a and is passed through unchanged.
                Image(
                    painter = painterResource(id = DrawableRes.documentIcon),
                    contentDescription = aHf.a(84699),
                    modifier = Modifier.size(dimensionResource(id = DimenRes.iconSize)),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The title is 14 sp, and its 21 sp line height matches the subtitle text below.
                Text(
                    text = title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // A thin divider with a fixed light colour separates the header from the subtitle and
            // description block.
            Divider(
                color = Color(0xFFECF0F1),

                thickness = 0.7.dp,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The lower row splits its width between text and trailing icon by weight, 2f to 0.1f.
            // That gives the text about 95% of the width (2 / 2.1) once the icon is measured.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The subtitle uses the primary text colour at 14 sp, so it stands out above
                    // the smaller secondary-coloured description.
                    Text(
                        text = subtitle,
                        color = colorResource(ColorRes.textPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp,
                    )
                    Spacer(
                        modifier = Modifier.height(4.dp),
                    )
                    Text(
                        text = description,
                        color = colorResource(ColorRes.textSecondary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                    )
                }
                // The weight modifier scales the trailing icon to the leftover share of the row
                // instead of giving it a fixed icon size.
                Image(
                    painter = painterResource(id = DrawableRes.trailingIcon),
                    contentDescription = aHf.a(84700),
                    modifier = Modifier.weight(0.1f),
                )
            }
        }

       // Only this warning row reacts to taps on a failed card. It passes no ripple indication, so
       // a tap gives no visual press feedback. The start padding of 24 dp indents it under the
       // card.
       Row(
            modifier = Modifier
                .padding( start = 24.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                .clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource(),
                ) { onAction(document) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The warning text uses the accent colour, which links it visually to the card's
            // border.
            Text(
                text = stringResource(id = R.string.warning),
                color = colorResource(ColorRes.accent),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
            )
            Spacer(
                modifier = Modifier.width(4.dp),
            )
            // The underlined, link-coloured label marks the part the user is expected to tap,
            // although the whole row is clickable.
            Text(
                text = stringResource(id = R.string.decline_button_label),
                color = colorResource(ColorRes.link),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Composable for showing the uploading item
 *
 * @param modifier Modifier to be applied to the layout from Outside consumer
 * @param title of the item
 * @param subtitle of the item
 * @param onAction Actions to be done
 */
@Composable
fun showUploadingItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    document: UploadDocumentState,
    onAction: (UploadDocumentState) -> Unit,
) {
    // This has the same elevated, rounded Surface as the uploaded card, and clicks are again left
    // to the inner row.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        elevation = 3.dp,
    ) {
        // The row takes the subtitle as its description, and the callback and document go in as
        // onOptionSelected and option.
        EidyaOptionRow(
            title = title,
            description = subtitle,
            onOptionSelected = onAction,
            option = document,
        ).RenderContent()
    }
}

/**
 * Composable for showing the document list item
 *
 * @param modifier Modifier to be applied to the layout from Outside consumer
 * @param list of the item
 * @param onAction Actions to be done
 */
@Composable
fun showDocumentList(
    modifier: Modifier = Modifier,
    list: List<UploadDocumentState>,
    onAction: (UploadDocumentState) -> Unit,
) {
    // The list is padded 20 dp at the sides and 8 dp at the ends, and cards are spaced 16 dp
    // apart.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each list entry builds exactly one card. The when below chooses which one from
        // document.status, so changing an item's status swaps its layout.
        items(list) { document ->
            when (document.status) {
                // A before-upload card leaves out the subtitle, so the default prompt string
                // resource is shown instead.
                UploadDocumentStatus.BEFORE_UPLOAD -> {
                    // The button text is read with stringResource(document.count), so count must
                    // hold a valid string resource id.
                    showBeforeUploadItem(
                        modifier = Modifier.fillMaxWidth(),
                        document = document,
                        title = document.title,
                        buttonText = stringResource(id = document.count),
                        onAction = { onAction(document) },
                    )
                }

                // An uploading card shows only the title and subtitle, because showUploadingItem
                // takes no description.
                UploadDocumentStatus.UPLOADING -> {
                    // The wrapper lambda ignores its argument and calls onAction with this list
                    // item, so the caller always receives the element that was rendered.
                    showUploadingItem(
                        modifier = Modifier.fillMaxWidth(),
                        title = document.title,
                        subtitle = document.subtitle,
                        document = document,
                        onAction = { onAction(document) },
                    )
                }

                // A failed card shows the description under the subtitle and offers its action
                // through the warning line.
                UploadDocumentStatus.FAILED -> {
                    showFailedItem(
                        modifier = Modifier.fillMaxWidth(),
                        title = document.title,
                        subtitle = document.subtitle,
                        description = document.description,
                        document = document,
                        onAction = { onAction(document) },
                    )
                }

                // An uploaded card uses the same three text fields as a failed card, but shows
                // them in an elevated summary row.
                UploadDocumentStatus.UPLOADED -> {
                    showUploadedItem(
                        modifier = Modifier.fillMaxWidth(),
                        title = document.title,
                        subtitle = document.subtitle,
                        description = document.description,
                        document = document,
                        onAction = { onAction(document) },
                    )
                }
            }
        }
    }
}
