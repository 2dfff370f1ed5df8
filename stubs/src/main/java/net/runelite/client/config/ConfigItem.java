// Stand-in for the client's annotation of one setting; ConfigManager reads its keyName.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem {
    int position() default -1;

    String keyName();

    String name();

    String description();

    boolean hidden() default false;

    String hide() default "";

    String unhide() default "";
}
