// Stand-in for the init library (me.wcy.init), not served here: marks a start-up task with its name, thread, order and
// process. (The library's annotation processor that collects these is not part of this build; nothing runs them.)
package me.wcy.init.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InitTask {
    String name();

    boolean background() default false;

    int priority() default 0;

    String process() default "";
}
