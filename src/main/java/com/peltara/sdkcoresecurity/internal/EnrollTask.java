package com.peltara.sdkcoresecurity.internal;

/**
 * One enrolment attempt of its controller, on the thread it runs on (the enrolment module refuses
 * the main thread).
 */
public final class EnrollTask implements Runnable {
    public final EnrollmentController controller;

    public EnrollTask(EnrollmentController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.enroll();
    }
}
