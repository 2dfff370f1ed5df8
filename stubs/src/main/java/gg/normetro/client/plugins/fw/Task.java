// Stand-in for the client's task framework: one job of a plug-in, run once a pass.
package gg.normetro.client.plugins.fw;

public abstract class Task {
    public static final int TICK_MILLIS = 600;

    /** Returns true when the task acted this pass. */
    public abstract boolean run();

    protected void sleep(int ticks) {
        try {
            Thread.sleep((long) ticks * TICK_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
