/*
 * Draws one order-summary entry in Jetpack Compose. The top is a header row with a leading icon,
 * the title and a trailing icon, followed by a divider. Below it, the value sits above the
 * description, beside a tappable action label and icon. Content reads the five constructor values
 * on each composition and holds no state of its own. A tap on the action area passes the stored
 * item back through onClick, leaving the caller to decide what happens.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OrderSummaryRow (
    val title: String,
    val onClick:(UploadDocumentState) -> Unit,
 val item: UploadDocumentState,
 val value:String,
 val description:String
) {

    /**
     * Must be called from a composable scope. Each call emits the whole block from the constructor
     * values, so changing what is shown means building a new OrderSummaryRow.
     */
    @Composable
    fun Content(){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center ,
            horizontalAlignment = Alignment.Start
        ) {

            Row(modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start ,
                verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = DrawableRes.leadingIcon),
                    contentDescription = stringResource(id = StringRes.leadingIconDescription),
                    modifier = Modifier
                        .size(dimensionResource(id = DimenRes.iconSize))
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Only the title has a weight in this row, so it takes all width left after the
                // icons and the 8 dp spacer. This keeps the trailing icon at the right edge and
                // lets long titles wrap.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp
                )
                Image(painter = painterResource(id = DrawableRes.trailingIcon),
                    contentDescription = stringResource(id = StringRes.trailingIconDescription),
                    modifier = Modifier
                        .padding(start = dimensionResource(id = DimenRes.smallSpacing))
                        .size(dimensionResource(id = DimenRes.trailingIconSize))
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Divider(color = Color(0xFFECF0F1), thickness = 0.7.dp)
            Spacer(modifier = Modifier.width(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Start ,
                verticalAlignment = Alignment.CenterVertically
            ){
                // As the only weighted child, this column gets all width left after the action row
                // is measured. The value 2f has no effect on its own and matters only if another
                // child gains a weight.
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top ,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = value,
                        color = ColorPalette3.primaryTextColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = description,
                        color = ColorPalette3.secondaryTextColor(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                }
                // Both this row and its icon call onClick with the same item, so the label and the
                // icon lead to the same action.
                Row(
                    modifier = Modifier.clickable{
                        onClick(item)
                    },
                    horizontalArrangement = Arrangement.Start ,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(id = StringRes.actionLabel),
                        modifier = Modifier
                            .padding(end = dimensionResource(id = DimenRes.smallSpacing)),
                        color = ColorPalette3.actionTextColor(),
                        fontSize = dimensionResource(id = DimenRes.actionTextSize).value.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Image(painter = painterResource(id = DrawableRes.actionIcon),
                        contentDescription = stringResource(id = StringRes.actionIconDescription),
                        modifier = Modifier
                            .size(dimensionResource(id = DimenRes.iconSize))
                            .clickable {
                                // The icon's own clickable takes the tap before the enclosing row
                                // does, so one tap on the icon calls onClick once.
                                onClick(item)
                            }
                    )
                }
            }
        }
    }

}
