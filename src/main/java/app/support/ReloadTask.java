package app.support;

public class ReloadTask implements Runnable {
    final LocalChannel2 service;

    ReloadTask(LocalChannel2 service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Closes the server channel through its unsafe (netty's LocalServerChannel shutdown hook).
        service.unsafe().close(service.unsafe().voidPromise());
    }
}
