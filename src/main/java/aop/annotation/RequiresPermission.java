/*
 * Declares a method annotation kept at runtime, so it can be read by reflection, carrying the
 * needed permission names and two tip texts that both default to empty.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that runs only once the listed permissions are granted; PermissionAspect reads
 * the tips when they are not.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequiresPermission {
    String[] value();

    String permissionDeniedTip() default "";

    String permissionDeniedWithNeverAskTip() default "";
}
