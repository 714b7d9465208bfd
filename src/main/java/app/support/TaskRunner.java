package app.support;

public class TaskRunner implements ClickListener {

    final BaseActivity2 task;

    TaskRunner(BaseActivity2 baseAct) {
        task = baseAct;
    }

    @Override
    public void onShow() {
        sConsole2.getInstance().scheduleRestart(task);
    }

    /**
     * The restart is scheduled and the back event is reported as handled.
     */
    @Override
    public boolean onBack() {
        sConsole2.getInstance().scheduleRestart(task);
        return true;
    }

}
