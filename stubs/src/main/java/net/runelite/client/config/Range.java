// Stand-in for the client's bounds of a number setting.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Range {
    int min() default 0;

    int max() default Integer.MAX_VALUE;
}
