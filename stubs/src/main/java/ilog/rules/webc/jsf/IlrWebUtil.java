/*
 * Stand-in of the host, the rule-repository web application that loads 001_teamserver: its access
 * to the beans of the user's web session.
 */
package ilog.rules.webc.jsf;

import java.util.HashMap;
import java.util.Map;

public class IlrWebUtil {
	private static final Map<Class<?>, Object> BEANS = new HashMap<Class<?>, Object>();

	/**
	 * One instance per bean class, made on first use, as session beans are.
	 */
	public static Object getBeanInstance(Class<?> beanClass) {
		Object bean = BEANS.get(beanClass);
		if (bean == null) {
			try {
				bean = beanClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create bean " + beanClass.getName(), e);
			}
			BEANS.put(beanClass, bean);
		}
		return bean;
	}
}
