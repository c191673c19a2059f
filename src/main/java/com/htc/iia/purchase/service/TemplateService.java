/*
 * Fetches, saves and modifies template content for payment terms, and reads template history,
 * through a remote template session bean. Each method looks the session up again and forwards its
 * arguments. Its result string is returned unchanged.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.TemplateSession;

import java.util.HashMap;

public class TemplateService {

	/**
	 * Set on the first getInstance call and returned by every later one.
	 */
	private static TemplateService templateService;

	private TemplateService() {

	}

	public static TemplateService getInstance() {
		if (templateService == null) {
			templateService = new TemplateService();
		}
		return templateService;
	}

	/**
	 * Declared to throw Exception rather than LookupException, so callers must handle the wider
	 * type.
	 */
	public TemplateSession getTemplateSession() throws Exception {

		TemplateSession templateSession = (TemplateSession) ContextWrapper
				.lookup("ebap/TemplateSessionBean/remote");
		return templateSession;
	}

	/**
	 * Fetches payment terms for the given entity name and header key.
	 */
	public String fetchPaymentTerms(String entityName, Long headerSK) throws Exception {
		return getTemplateSession().fetchPaymentTerms(entityName, headerSK);
	}
	
	/**
	 * Overload without a header key; the remote session decides what to return in that case.
	 */
	public String fetchPaymentTerms(String entityName) throws Exception {
		return getTemplateSession().fetchPaymentTerms(entityName);
	}
	
	/**
	 * Passes both the amended and the original entity names along with the header key.
	 */
	public String fetchAmendedPaymentTerms(String amendedEntityName, String entityName, Long headerSK) throws Exception {
		return getTemplateSession().fetchAmendedPaymentTerms(amendedEntityName, entityName, headerSK);
	}

	/**
	 * The raw HashMap of extra parameters is passed to the remote session as given.
	 */
	public String savePaymentTerms(Long headerSK, String entityName, String templateContent, HashMap otherParamters)
			throws Exception {

		return getTemplateSession().savePaymentTerms(headerSK, entityName, templateContent, otherParamters);
	}

	/**
	 * Changes the content of the template with the given entity key, again passing the extra
	 * parameter map through.
	 */
	public String modifyTemplateContent(Long entitySK, String templateContent, HashMap otherParameters)
			throws Exception {

		return getTemplateSession().modifyTemplateContent(entitySK, templateContent, otherParameters);
	}
	
	/**
	 * Fetches the template history for one entity, header key and amendment number.
	 */
	public String fetchTemplateHistory(String entityName,Long headerSK,Long amendmentNumber)throws Exception {
		
		return getTemplateSession().fetchTemplateHistory(entityName,headerSK,amendmentNumber);
	}


}
