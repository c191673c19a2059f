/*
 * Remote contract for reading, saving and amending template text such as payment terms, keyed by
 * an entity name and a header SK, with history looked up per amendment number.
 */
package com.htc.iia.purchase.bo;

import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface TemplateSession {

	public String fetchPaymentTerms(String entityName)
			throws Exception;

	public String fetchPaymentTerms(String entityName,Long headerSK)
			throws Exception;

	public String fetchAmendedPaymentTerms(String amendedEntityName,
			String entityName, Long headerSK) throws Exception;

	/**
	 * otherParamters is a raw HashMap, so its key and value types are not checked at compile time.
	 */
	public String savePaymentTerms(Long headerSK, String entityName,
			String templateContent, HashMap otherParamters)
			throws Exception;

	/**
	 * @param entitySK
	 * @param templateContent
	 * @param otherParamters
	 * @return String
	 * @throws Exception
	 */
	public String modifyTemplateContent(Long entitySK,
			String templateContent, HashMap otherParamters)
			throws Exception;

	public String fetchTemplateHistory(String entityName,
			Long headerSK, Long amendmentNumber) throws Exception;
}
