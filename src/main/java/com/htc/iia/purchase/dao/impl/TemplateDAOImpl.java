/*
 * Reads and writes stored template text such as payment terms. Reads use named SQL in QueryManager
 * and fall back step by step: amended text falls back to the header's own text, which falls back
 * to the default definition for the entity name. History lookups fall back to earlier amendment
 * numbers. Writes use the JPA EntityManager bound at getInstance, either updating a matching
 * Template or persisting a new one. Errors inside the try blocks are rethrown as a plain Exception
 * carrying only the original message.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.dao.TemplateDAO;
import com.htc.iia.purchase.db.Template;
import com.htc.iia.purchase.db.TemplateEntity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TemplateDAOImpl implements TemplateDAO {
	final static Logger log = Logger.getInstance(TemplateDAOImpl.class);
	/**
	 * Set only by getInstance and used by the save and modify methods; the read methods go through
	 * QueryManager instead.
	 */
	private EntityManager entityManager = null;

	/**
	 * Every call returns an instance bound to the EntityManager passed in. The save and modify
	 * methods use that instance's own manager.
	 */
	public static TemplateDAOImpl getInstance(EntityManager newEntityManager) {
		TemplateDAOImpl instance = new TemplateDAOImpl();
		instance.entityManager = newEntityManager;
		return instance;
	}

	/**
	 * This implementation method will get the default contents this will have
	 * the default value in it from the Template Defination
	 */
	public String fetchPaymentDetails(String entityName) throws Exception {
		try {
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("entityName", entityName);
			ArrayList templateContentLists = QueryManager.executeQuery(
					"TemplateComponentSQLForPaymentTerms", hashMapParam);
			// Exactly one row is required, and only the first column of that row is returned. Zero
			// rows or several rows raise the "No Proper definitions" exception.
			if (templateContentLists != null
					&& templateContentLists.size() == 1) {
				ArrayList templateContentList = (ArrayList) templateContentLists
						.get(0);
				String templateContent = (String) templateContentList.get(0);

				return templateContent;
			} else {
				throw new Exception(
						"No Proper definitions found in the database");
			}
		} catch (Exception ex) {
			// Rewrapping keeps only the message, so the caller gets a plain Exception without the
			// original type or cause.
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * This implementation method will get the contents based on the header sk
	 * and template text
	 */
	public String fetchPaymentDetails(Long headerSK, String entityName)
			throws Exception {
		try {
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("headerSK", headerSK);
			hashMapParam.put("entityName", entityName);
			ArrayList templateContentLists = QueryManager.executeQuery(
					"TemplateComponentSQLForPurchase", hashMapParam);
			// Zero or several rows for this header fall back to the default text for the entity
			// name, which in turn throws if it also lacks exactly one row.
			if (templateContentLists != null
					&& templateContentLists.size() == 1) {
				ArrayList templateContentList = (ArrayList) templateContentLists
						.get(0);
				String templateContent = (String) templateContentList.get(0);
				return templateContent;
			} else {
				return fetchPaymentDetails(entityName);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * This implementation method will get the contennts which had been amended
	 * as a part of revision
	 */
	public String fetchAmendedPaymentTerms(Long headerSK,
			String amendmentEntityName, String entityName) throws Exception {
		try {

			HashMap hashMapParam = new HashMap();
			hashMapParam.put("headerSK", headerSK);

			// Looks up the amendment entity name under the same headerSK. If it has no single row,
			// a null entityName returns null instead of falling back further.
			hashMapParam.put("entityName", amendmentEntityName);
			ArrayList templateContentLists = QueryManager.executeQuery(
					"TemplateComponentSQLForPurchase", hashMapParam);
			if (templateContentLists != null
					&& templateContentLists.size() == 1) {
				ArrayList templateContentList = (ArrayList) templateContentLists
						.get(0);
				String templateContent = (String) templateContentList.get(0);
				return templateContent;
			} else {
				if (entityName == null) {
					return null;
				} else {
					return fetchPaymentDetails(headerSK, entityName);
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * This implemetation method will save the payment details
	 */
	public String savePaymentTerms(Long headerSK, String entityName,
			String templateContent, HashMap otherParamters) throws Exception {

		// These two calls sit outside the try block, so errors from them reach the caller
		// unwrapped.
		Query templateEntityInformation = entityManager
				.createNamedQuery("templateEntityFetchQuery");
		templateEntityInformation.setParameter("paramEntityCode", entityName);
		try {
			// getSingleResult throws when no entity, or more than one, matches the code, and the
			// catch below rewraps that error.
			TemplateEntity templateEntity = (TemplateEntity) templateEntityInformation
					.getSingleResult();
			// Look up an existing template by header SK and entity SK.
			Query templateInformation = entityManager
					.createNamedQuery("templateFetchQuery");
			templateInformation.setParameter("paramHeaderSK", headerSK);
			templateInformation.setParameter("paramEntitySK", templateEntity
					.getEntitySK());
			ArrayList templateList = (ArrayList) templateInformation
					.getResultList();
			if (templateList.size() > 0) {
				
				Template template;
				
				log.info("inside if");
				// getSingleResult runs the query again and succeeds only when exactly one template
				// matches, so the non-empty list check alone does not rule out a failure here.
				template = (Template) templateInformation.getSingleResult();
				template.setTemplateText(templateContent);
				template.setUserModified((String) otherParamters
						.get("userCreated"));
				template.setDateModified(Utilities.now());
				entityManager.merge(template);
			} else {

				Template template;
				
				log.info( "inside else if");
				template = new Template();
				template.setEntityValSK(headerSK);
				template.setEntitySK(templateEntity.getEntitySK());
				template.setTemplateText(templateContent);
				// companyID must be a numeric string. Long.valueOf throws NumberFormatException
				// otherwise, and also when the key is missing.
				template.setCompanyID(Long.valueOf((String) otherParamters
						.get("companyID")));
				template
						.setUserCreated((String) otherParamters.get("userCreated"));
				template.setDateCreated(Utilities.now());
				entityManager.persist(template);


				// Both branches hand back the text that was passed in, since the new template was
				// just given templateContent.
				return template.getTemplateText();
				
			}
			
			return templateContent;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Finds the template by entity SK alone and updates it if one exists. When none matches
	 * nothing is written, yet the given text is still returned.
	 */
	public String modifyTemplateContent(Long entitySK, String templateContent,
			HashMap otherParamters) throws Exception {
		try {

			Query templateInformation = entityManager
					.createNamedQuery("templateFetchQueryToEdit");
			templateInformation.setParameter("paramEntitySK", entitySK);
			ArrayList templateList = (ArrayList) templateInformation
					.getResultList();
			if (templateList.size() > 0) {
				Template template;
				log.info("inside if");
				template = (Template) templateInformation.getSingleResult();
				template.setTemplateText(templateContent);
				template.setUserModified((String) otherParamters
						.get("userCreated"));
				template.setDateModified(Utilities.now());
				entityManager.merge(template);
			}
			return templateContent;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

	public String fetchTemplateHistory(String entityName, Long headerSK,
			Long amendmentNumber) throws Exception {
		try {
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("entityName", entityName);
			hashMapParam.put("headerSK", headerSK);
			hashMapParam.put("amendmentNumber", amendmentNumber);

			// Prints the parameters as XML to standard output before each query, including on
			// every recursive call.
			System.out.println(XMLGenerationUtil.toXML(hashMapParam));
			ArrayList templateContentLists = QueryManager.executeQuery(
					"TemplateHistorySQL", hashMapParam);
			if (templateContentLists != null
					&& templateContentLists.size() == 1) {
				ArrayList templateContentList = (ArrayList) templateContentLists
						.get(0);
				String templateContent = (String) templateContentList.get(0);
				return templateContent;
			} else {
				// For example, with a row saved only for amendment 1, a call for 3 recurses to 2,
				// then to 1, and returns that text. A chain that reaches 0 without finding a row
				// throws, and a null amendmentNumber throws here when no single row is found.
				if (amendmentNumber.compareTo(new Long(1)) < 0) {
					throw new Exception(
							"No Proper definitions found in the database");
				}

				String templateContent = null;
				// Recurses into amendmentNumber - 1, which itself falls back to earlier amendments,
				// so the nearest earlier amendment with a saved row is returned.
				for (int i = amendmentNumber.intValue() - 1; i >= 0; i--) {
					templateContent = fetchTemplateHistory(entityName,
							headerSK, new Long(i));
					break;
				}
				return templateContent;

			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Uses the same history query as fetchTemplateHistory but with no fallback. It returns true
	 * only when exactly one row exists for this amendment, so zero or several rows give false.
	 */
	public Boolean isTemplateExits(Long headerSK, String entityName,
			Long amendmentNumber) throws Exception {
		try {
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("entityName", entityName);
			hashMapParam.put("headerSK", headerSK);
			hashMapParam.put("amendmentNumber", amendmentNumber);
			System.out.println(XMLGenerationUtil.toXML(hashMapParam));
			ArrayList templateContentLists = QueryManager.executeQuery(
					"TemplateHistorySQL", hashMapParam);
			if (templateContentLists != null
					&& templateContentLists.size() == 1) {
				return (Boolean.TRUE);
			} else {
				return (Boolean.FALSE);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

}
