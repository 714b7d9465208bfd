/*
 * Runnable that calls remove on the stored ClientConnection with the stored event key and true.
 */
package app.support;

public class RemoveTask implements Runnable {
    final ClientConnection owner;
    final DispatchEvent key;
    RemoveTask(ClientConnection owner, DispatchEvent key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        owner.remove(key, true);
    }
}
