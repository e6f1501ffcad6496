/*
 * Marks a public no-argument method that PermissionManager calls by reflection when the request
 * with the matching code is refused.
 */
package valleza.utils.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记权限被拒绝后调用的方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionDenied {
	int requestCode();
}
