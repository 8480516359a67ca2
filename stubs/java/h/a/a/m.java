// Stand-in for greenrobot EventBus's @Subscribe under its obfuscated name; methods so marked are found by h.a.a.c_2.
package h.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface m {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
