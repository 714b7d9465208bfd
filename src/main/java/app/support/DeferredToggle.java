/*
 * Runnable that applies the stored flag to the target channel through updateRead when run; run
 * does not use the owner channel.
 */
package app.support;

public class DeferredToggle implements Runnable {
    final LocalChannel owner;
    final LocalChannel target;
    final boolean enabled;

    DeferredToggle(LocalChannel owner, LocalChannel target, boolean enabled) {
        this.owner = owner;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.target.updateRead(this.enabled);
    }
}
