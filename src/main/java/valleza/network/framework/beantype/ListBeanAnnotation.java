/*
 * Marks a response bean class, readable at runtime, to be parsed either into a list through the
 * command's TypeToken or as a single object of that class.
 */
package valleza.network.framework.beantype;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 响应bean的类型：LIST按命令的TypeToken解析为列表，PLAIN按类解析
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ListBeanAnnotation {
	enum BEAN_TYPE {
		LIST, PLAIN
	}

	BEAN_TYPE Type();
}
