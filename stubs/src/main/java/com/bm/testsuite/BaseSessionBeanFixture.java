/*
 * Stand-in for the BaseSessionBeanFixture of the ejb3unit test library, which no registry serves:
 * a PoJoFixture for the tests of a session bean class, with the same EntityManager and
 * DataSource. The tests of this code reach the bean themselves, so the bean class is not kept.
 */
package com.bm.testsuite;

public abstract class BaseSessionBeanFixture<T> extends PoJoFixture {

	public BaseSessionBeanFixture(Class<T> beanClass, Class<?>[] entities) {
		super(entities);
	}
}
