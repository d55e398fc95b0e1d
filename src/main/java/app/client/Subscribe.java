/*
 * Method-only annotation kept at runtime so subscriber methods can be found by reflection;
 * priority is a byte that defaults to 2 when omitted.
 */
package app.client;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Documented
@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
@Environment(value=EnvType.CLIENT)
public @interface Subscribe {
    /**
     * Subscriber's priority
     */
    public byte priority() default 2;
}
