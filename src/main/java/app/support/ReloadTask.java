package app.support;

public class ReloadTask implements Runnable {
    final LocalChannel2 service;

    ReloadTask(LocalChannel2 service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Refreshes the controller with its own current value.
        service.getController().refresh(service.getController().getCurrent());
    }
}
