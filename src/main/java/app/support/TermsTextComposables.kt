/*
 * Renders a centered footer string in which two substrings, found by text search, are colored as
 * links and tagged with URLs read from InitMessages. The annotated string is built during
 * composition because its parts come from string resources, and it is rebuilt on each
 * recomposition. A click passes its character offset to handleLinkClick, which looks up
 * annotations at that offset and opens their URL with UrlOpener.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object TermsTextComposables {

    @Composable
    /** Renders a centered footer text with two clickable links. */
    fun FooterLinksText(modifier: Modifier = Modifier) {
        // The built string is the same object that is rendered and searched on click, so the
        // annotation offsets match what the user tapped.
        val annotatedString = buildString()
        Box(modifier, Alignment.Center) {
            // The context is read during composition because the onClick lambda is not composable
            // and cannot read LocalContext itself.
            val context = LocalContext.current
            ClickableText(
                text = annotatedString,
                modifier = Modifier,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.bodyTextColor(),
                    textAlign = TextAlign.Center
                ),
                onClick = { offset -> handleLinkClick(annotatedString, context, offset) }
            )
        }
    }


    /* ------------------------------------------------------------------------
     *  INTERNAL: BUILD TEXT + ANNOTATIONS
     * ------------------------------------------------------------------------ */
    @Composable
    private fun buildString(): AnnotatedString = AnnotatedString.Builder().apply {
        // Base text + annotated portions
        val fullText = stringResource(StringRes.footerText)
        val firstLinkText = stringResource(StringRes.firstLinkText)
        // indexOf finds only the first occurrence, so each link text has to appear in the footer
        // text, and only its first occurrence becomes a link.
        val firstLinkStart = fullText.indexOf(firstLinkText)
        // The end is exclusive. For example, in footer "Read Terms" with link "Terms", start is 5
        // and end is 10.
        val firstLinkEnd = firstLinkStart + firstLinkText.length
        val secondLinkText = stringResource(StringRes.secondLinkText)
        val secondLinkStart = fullText.indexOf(secondLinkText)
        val secondLinkEnd = secondLinkStart + secondLinkText.length

        // Append the full text
        append(fullText)

        // Style + annotate the first link
        addStyle(
            style = SpanStyle(
                color = ColorPalette3.linkColor(),
                textDecoration = TextDecoration.None
            ),
            start = firstLinkStart,
            end = firstLinkEnd
        )
        // The URL is fetched by key and attached over exactly the same range as the link style.
        val firstLinkUrl = InitMessages.getInstance().getString(StringTable.decode(71777))
        // handleLinkClick queries by its own tags, so a click opens this link only when a tag
        // queried there equals the one attached here.
        addStringAnnotation(
            tag = StringTable.decode(71779),
            annotation = firstLinkUrl,
            start = firstLinkStart,
            end = firstLinkEnd
        )

        // Style + annotate the second link
        addStyle(
            style = SpanStyle(
                color = ColorPalette3.linkColor(),
                textDecoration = TextDecoration.None
            ),
            start = secondLinkStart,
            end = secondLinkEnd
        )
        val secondLinkUrl = InitMessages.getInstance().getString(StringTable.decode(71780))
        addStringAnnotation(
            tag = StringTable.decode(71781),
            annotation = secondLinkUrl,
            start = secondLinkStart,
            end = secondLinkEnd
        )
    }.toAnnotatedString()

    /* ------------------------------------------------------------------------
     *  INTERNAL: CLICK HANDLER
     * ------------------------------------------------------------------------ */
    private fun handleLinkClick(
        text: AnnotatedString,
        context: Context,
        offset: Int
    ) {
        // Passing offset as both start and end returns the annotations whose range covers that
        // character.
        text.getStringAnnotations(StringTable.decode(71784), offset, offset)
            .firstOrNull()
            ?.let { annotation ->
                UrlOpener.openUrl(context, annotation.item)
            }
        // Both lookups run on every click, each opening its first match, so a click outside both
        // ranges does nothing.
        text.getStringAnnotations(StringTable.decode(71785), offset, offset)
            .firstOrNull()
            ?.let { annotation ->
                UrlOpener.openUrl(context, annotation.item)
            }
    }

}
