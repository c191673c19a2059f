/*
 * Stateless EJB implementing TemplateSession; every method forwards to a static TemplateLogic
 * method with the injected EntityManager as first argument, adding no logic of its own. Results,
 * including any null, and exceptions pass through unchanged, and nothing here marks a transaction
 * for rollback.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.purchase.bo.logic.TemplateLogic;

import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class TemplateSessionBean implements TemplateSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * The two fetchPaymentTerms overloads differ only in the headerSK argument; the one-argument
	 * form further down passes just the entity name.
	 */
	public String fetchPaymentTerms(String entityName,Long headerSK)
			throws Exception {
		return TemplateLogic.fetchPaymentTerms(entityManager, entityName,headerSK);
	}

	public String savePaymentTerms(Long headerSK, String entityName,
			String templateContent, HashMap otherParamters)
			throws Exception {
		return TemplateLogic.savePaymentTerms(entityManager, headerSK, entityName,
				templateContent, otherParamters);
	}

	public String fetchAmendedPaymentTerms(String amendedEntityName,
			String entityName, Long headerSK) throws Exception {
		// Both the amended and the original entity name are passed to TemplateLogic, in that
		// order.
		return TemplateLogic.fetchAmendedPaymentTerms(entityManager, amendedEntityName,
				entityName, headerSK);
	}

	public String fetchPaymentTerms(String entityName)
			throws Exception {
		return TemplateLogic.fetchPaymentTerms(entityManager, entityName);
	}

	/**
	 * @param entitySK
	 * @param templateContent
	 * @param otherParamters
	 * @return String
	 * @throws Exception
	 */
	public String modifyTemplateContent(Long entitySK,
			String templateContent, HashMap otherParamters)
			throws Exception {
		return TemplateLogic.modifyTemplateContent(entityManager, entitySK, templateContent,
				otherParamters);
	}

	public String fetchTemplateHistory(String entityName,
			Long headerSK, Long amendmentNumber) throws Exception {
		return TemplateLogic.fetchTemplateHistory(entityManager, entityName, headerSK,
				amendmentNumber);
	}
}
