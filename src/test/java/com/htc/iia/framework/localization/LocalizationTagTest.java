package com.htc.iia.framework.localization;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;
import net.bytebuddy.matcher.ElementMatchers;

import org.junit.Test;

import com.htc.iia.test.Web;

/**
 * The localize tag of a page prints its key's text in the user's locale (the bundles of the test class path:
 * MessagesBundle and MessagesBundle_fr_FR under WEB-INF/classes/i18n).
 */
public class LocalizationTagTest {

	@Test
	public void theKeyIsPrintedInTheUsersLocale() throws Exception {
		HttpSession session = Web.session();
		session.setAttribute("Locale.Language", "fr");
		session.setAttribute("Locale.Country", "FR");
		final StringBuilder printed = new StringBuilder();
		final JspWriter out = standIn(JspWriter.class, (proxy, method, args) -> {
			if ("println".equals(method.getName())) {
				printed.append(args[0]);
			}
			return null;
		}, new Class<?>[] { int.class, boolean.class }, 0, false);
		PageContext page = standIn(PageContext.class, (proxy, method, args) -> "getSession".equals(method.getName()) ? session
				: "getOut".equals(method.getName()) ? out : null, new Class<?>[0]);
		LocalizationTag tag = new LocalizationTag();
		tag.setPageContext(page);
		tag.setKey("greeting");
		tag.doStartTag();
		assertEquals("Bonjour", printed.toString());
	}

	/** An instance of this abstract class (made by the constructor of these parameters) whose abstract methods answer through the handler. */
	private static <T> T standIn(Class<T> type, InvocationHandler handler, Class<?>[] parameters, Object... arguments) throws Exception {
		Class<? extends T> made = new ByteBuddy().subclass(type, ConstructorStrategy.Default.IMITATE_SUPER_CLASS_OPENING)
				.method(ElementMatchers.isAbstract()).intercept(InvocationHandlerAdapter.of(handler))
				.make().load(LocalizationTagTest.class.getClassLoader()).getLoaded();
		return made.getDeclaredConstructor(parameters).newInstance(arguments);
	}
}
