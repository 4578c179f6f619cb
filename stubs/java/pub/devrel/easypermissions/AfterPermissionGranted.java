// Stand-in for easypermissions 2.x @AfterPermissionGranted: the method run once every permission of
// that request code is granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /**
     * value has a default here, unlike easypermissions, where it must be given.
     */
    int value() default -1;

    /** The same under its ProGuard short name, as some callers write it (a = code). */
    int a() default -1;
}
