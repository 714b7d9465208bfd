package app.support;

/**
 * The style resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int progressDialog = R.style.progress_dialog;
}
