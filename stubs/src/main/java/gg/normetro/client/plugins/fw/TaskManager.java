// Stand-in for the client's task framework: a pass runs the tasks from the highest priority down; one that
// acts becomes the current task, and a blocking one that acts ends the pass. It keeps no thread.
package gg.normetro.client.plugins.fw;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskManager {
    private static final Logger log = LoggerFactory.getLogger(TaskManager.class);

    @Getter
    private final List<Task> tasks = new ArrayList<>();

    @Getter
    private String currentTask;

    public void add(Task task) {
        tasks.add(task);
        tasks.sort(Comparator.comparingInt(each -> -descriptor(each).priority()));
    }

    public void runPass() {
        for (Task task : tasks) {
            TaskDescriptor descriptor = descriptor(task);
            try {
                if (!task.run()) {
                    continue;
                }
            } catch (RuntimeException e) {
                log.warn("Task {} failed", descriptor.name(), e);
                continue;
            }
            currentTask = descriptor.name();
            if (descriptor.blocking()) {
                return;
            }
        }
    }

    private static TaskDescriptor descriptor(Task task) {
        return task.getClass().getAnnotation(TaskDescriptor.class);
    }
}
