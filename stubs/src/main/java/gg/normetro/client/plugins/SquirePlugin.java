// Stand-in for the client's plug-in base: a Guice module whose start creates its tasks through the injector,
// registers them for events and hands them to its TaskManager.
package gg.normetro.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import javax.inject.Inject;

import net.runelite.client.eventbus.EventBus;

import org.pf4j.ExtensionPoint;

public abstract class SquirePlugin implements Module, ExtensionPoint {
    private final TaskManager manager = new TaskManager();

    @Inject
    private Injector injector;

    @Inject
    private EventBus eventBus;

    @Override
    public void configure(Binder binder) {
    }

    public TaskManager getManager() {
        return manager;
    }

    protected abstract Class<?>[] tasks();

    protected void onStart() {
    }

    protected void onStop() {
    }

    public void startUp() {
        for (Class<?> type : tasks()) {
            Task task = (Task) injector.getInstance(type);
            eventBus.register(task);
            manager.add(task);
        }
        onStart();
    }

    public void shutDown() {
        manager.getTasks().forEach(eventBus::unregister);
        manager.getTasks().clear();
        onStop();
    }
}
