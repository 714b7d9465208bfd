package app.support;

/**
 * Single-method callback that receives one int when a details click is reported.
 */
public interface DetailsClickListener {
    void onDetailsClicked(int i);
}
