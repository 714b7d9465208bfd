/*
 * Opens the system chooser for a text share, with subject as the chooser title. The intent's
 * action, type and two extra keys come from StringTable.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

public abstract class ShareIntentHelper {
    public static void shareText(Context context, String subject, String text) {
        Intent shareIntent = new Intent(StringTable.decode(62827));
        shareIntent.setType(StringTable.decode(62828));
        shareIntent.putExtra(StringTable.decode(62829), subject);
        shareIntent.putExtra(StringTable.decode(62830), text);
        context.startActivity(Intent.createChooser(shareIntent, subject));
    }
}
