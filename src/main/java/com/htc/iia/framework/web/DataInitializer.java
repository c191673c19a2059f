package com.htc.iia.framework.web;

import com.htc.iia.framework.codes.CodesPropertiesAdapter;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.config.ConfigurationReader;
import com.htc.iia.framework.message.MessagePropertiesAdaptor;
import com.htc.iia.framework.persistence.Environment;
import com.htc.iia.framework.persistence.sql.SQLQueryAdapter;

import java.lang.reflect.Method;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * This is Bootstrap Class implements Servlet Context Listener it will execute business logic
 * while starting application
 * 
 */

public final class DataInitializer implements ServletContextListener {

	public static ServletContext context = null;

	// It is used to log information , warnings and errors.
	private static final Logger log = Logger.getInstance(DataInitializer.class);

	public void contextInitialized(ServletContextEvent event) {
		context = event.getServletContext();
		// load the property files
		try {
			//List properties
			ListPropertiesAdapter.getColumnCount("DepreciationBooksList");
			//Codes properties
			CodesPropertiesAdapter.getColumnCount("DepreciationBooksCategory");
			//SQL properties
			SQLQueryAdapter.getSelect("DepreciationBooksSQL");
			//Message properties
			MessagePropertiesAdaptor.getMessageBody("Label.TransactionError");

			/*** Not a test environment **/
			Environment.setTestEnvironment(false);
			// Read Configuration
			ConfigurationReader.getInstance();
			//Initialize Batch Process
			Class className = Class.forName("com.htc.iia.components.batchprocess.BatchProcessAdapter");
			Method methodToBeInvoked = className.getMethod("initializeProcess");
			Object[] params = new Object[] {};
			methodToBeInvoked.invoke(null, params);
			//GL Account Mapping For Financial Posting
			Class classNameForFinancialPosting = Class.forName("com.htc.iia.payroll.batchprocess.EDTypeFinPostingPreProcessor");
			Method methodToBeInvokedForFinancialPosting = classNameForFinancialPosting.getMethod("fetchGLAccountMapping");
			Object[] paramsForFinancialPosting = new Object[] {};
			methodToBeInvokedForFinancialPosting.invoke(null, paramsForFinancialPosting);
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex);
		}
	}

	public void contextDestroyed(ServletContextEvent event) {

	}
}
