/*
 * Wraps log4j so callers log through one class, and configures log4j once when the class loads.
 * Setup looks for an XML configuration through the context class loader and hands it to
 * DOMConfigurator. If there is none, or it fails, two file appenders are added to the root
 * category: a daily rolling general log and a security log that keeps only password-change
 * messages. Both go in the directory named by the egov.log.path system property. Instances come
 * from getInstance, and each method forwards to the wrapped log4j Category.
 */
package com.htc.iia.framework.log;

import java.io.File;
import java.net.URL;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * A class that encapsulates the logging service.  We are using the Log4J API to provide our logging.
 *
 */
public class Logger
{
   static
   {
      // Configure the logging system unless the configure_logging system
      // property is set to something other than "true"
      String value = System.getProperty("configure_logging");

      // A missing property counts as "true", so setup runs by default; for example,
      // -Dconfigure_logging=false skips all of it and leaves log4j as it is.
      if(value == null || value.equals("true"))
      {
         // Use the log4j configuration file if there is one, otherwise
         // initialize with a basic configuration of our own.
         File logDir = null;

		try
		{
		  String logFilePath = System.getProperty("egov.log.path");
		  // If egov.log.path is unset, new File(null) throws NullPointerException, which the catch
		  // below swallows, so logDir stays null; mkdirs also creates any missing parent
		  // directories.
		  logDir = new File(logFilePath);
		  logDir.mkdirs();
		}
		catch (Exception e)
		{
		  System.out.println("Couldn't create log directory.  Please create a ../log folder from your current working folder");
		}

		// Look for the configuration file
		String resource = "/log/egov.log4j.xml";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader.getResource(resource);

		// The fallback runs both when the resource is absent and, below, when DOMConfigurator
		// throws anything, so a broken XML file still ends with the programmatic setup.
		if (url == null)
		{
		  // No configuration file, so fall back to the default setup
		  initializeDefaultLogging(logDir);
		}
		else
		{
		  try
		  {
		    DOMConfigurator.configure(url);
		  }
		  catch (Throwable t)
		  {
			  initializeDefaultLogging(logDir);
		  }

		  Category.getRoot();
		}
      }

      // A shared instance is created once when the class is loaded.
      logger = new Logger();
   }

   private static void initializeDefaultLogging(File logDir)
   {
      System.out.println("Configuring Logging system programatically with a Simple Layout");
      try
      {
        // Daily rolling log on the root category
        Category.getRoot().addAppender(new DailyRollingFileAppender(new SimpleLayout(), logDir.getCanonicalPath() + File.separator + "egov.log", "'.'yyyy-MM-dd"));

        // Setup a security log that brings in all the password changes
        PatternLayout pattern = new PatternLayout("%m%n");
        Appender app = new FileAppender(pattern, logDir.getCanonicalPath() + File.separator + "security.log");
        app.setName("Security_log");
        // Only events whose rendered text ends with "Password changed" pass as NEUTRAL and reach
        // security.log; "User saved" or "Password changed." with a trailing period are denied.
        app.addFilter(new Filter() {
        public int decide(LoggingEvent event) {
          if (event.getRenderedMessage() != null && event.getRenderedMessage().endsWith("Password changed"))
            return Filter.NEUTRAL;
          else return Filter.DENY;
        }
      });

      Category.getRoot().addAppender(app);
    }
    catch (Exception e)
    {
      // A null logDir from a failed directory setup lands here through getCanonicalPath; any
      // appender added before the failure stays attached.
      System.out.println("Unable to create a log4j appender, logging will be disabled.  PLEASE CONFIGURE - " + e.toString());
    }
  }

	public void assertLog(boolean condition, String message)
	{
		System.out.println("Assert needs to be updated when the logging packing is updated");
	}

	public void debug(Object message)
	{
		category.debug(message);
	}

	public void debug(Object message, Throwable t)
	{
		category.debug(message, t);
	}

	public void error(Object message)
	{
		category.error(message);
	}

	public void error(Object message, Throwable t)
	{
		category.error(message, t);
	}

	public void fatal(Object message)
	{
		category.fatal(message);
	}

	public void fatal(Object message, Throwable t)
	{
		category.fatal(message, t);
	}

	/**
	 * Each call makes a new wrapper, but log4j hands back the same Category for the same name, so
	 * wrappers with one name share level and appenders.
	 */
	public static Logger getInstance(String name)
	{
		return new Logger(Category.getInstance(name));
	}

	public static Logger getInstance(Class clazz)
	{
		return new Logger(Category.getInstance(clazz));
	}

	public final String getName()
	{
		return category.getName();
	}

	public void info(Object message)
	{
		category.info(message);
	}

	public void info(Object message, Throwable t)
	{
		category.info(message, t);
	}

	public boolean isDebugEnabled()
	{
		return category.isDebugEnabled();
	}

	public boolean isEnabledFor(Priority level)
	{
		return category.isEnabledFor(level);
	}

	public boolean isInfoEnabled()
	{
		return category.isInfoEnabled();
	}

	public void l7dlog(Priority level, String key, Throwable t)
	{
		category.l7dlog(level, key, t);
	}

	public void l7dlog(Priority level, String key, Object[] params, Throwable t)
	{
		category.l7dlog(level, key, params, t);
	}

	public void log(Priority level, Object message, Throwable t)
	{
		category.log(level, message, t);
	}

	public void log(Priority level, Object message)
	{
		category.log(level, message);
	}

	/**
	 * log4j uses fqnOfCallingClass to find the caller's location in the stack, so a wrapper must
	 * pass its own class name to report the real caller.
	 */
	public void log(String fqnOfCallingClass, Priority level, Object message, Throwable t)
	{
		category.log(fqnOfCallingClass, level, message, t);
	}

	public void warn(Object message)
	{
		category.warn(message);
	}

	public void warn(Object message, Throwable t)
	{
		category.warn(message, t);
	}

	private Category category;
	private static Logger logger;

	private Logger(Category category)
	{
		this.category = category;
	}

	/**
	 * Sets no category and only prints the log4j.defaultInitOverride property, so just the
	 * wrappers made by getInstance carry a category to forward to.
	 */
	private Logger()
	{
		System.out.println("default init value: " +
		System.getProperty("log4j.defaultInitOverride"));
	}
}
