/*
 * Listener whose show and back callbacks both have the AppConfig singleton schedule a restart of
 * the held activity, with onBack returning true in every case.
 */
package app.support;

public class TaskRunner implements ClickListener {

    final BaseActivity2 task;

    TaskRunner(BaseActivity2 baseAct) {
        task = baseAct;
    }

    @Override
    public void onShow() {
        AppConfig.getInstance().scheduleRestart(task);
    }

    @Override
    public boolean onBack() {
        AppConfig.getInstance().scheduleRestart(task);
        return true;
    }

}
