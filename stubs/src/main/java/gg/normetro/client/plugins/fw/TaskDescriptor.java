// Stand-in for the client's task framework: how a task is named and ordered.
package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDescriptor {
    String name();

    boolean blocking() default false;

    int priority() default 0;
}
