// Stand-in for the client's settings store: a config answers the value set for a keyName, else its default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    private final Map<String, String> values = new HashMap<>();

    public void setConfiguration(String keyName, String value) {
        values.put(keyName, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Config> T getConfig(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            // Values are looked up by keyName alone; RuneLite's ConfigManager keeps them per
            // config group as well.
            String value = item == null ? null : values.get(item.keyName());
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) return Boolean.valueOf(value);
            if (returned == int.class) return Integer.valueOf(value);
            return returned.isEnum() ? Enum.valueOf((Class) returned, value) : value;
        }));
    }
}
