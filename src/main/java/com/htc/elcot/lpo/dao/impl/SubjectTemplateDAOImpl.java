/*
 * Reads, creates, updates and deletes SubjectTemplate rows through a JPA EntityManager that
 * getInstance stores in each new DAO. Lookups by key go through the named query
 * loadTemplateFetchQuery or EntityManager.find, and the lookup by subject goes through
 * subjectTemplateFetchQuery. Each method that returns text returns the template text of the row it
 * wrote or found. Writes copy the name, description, status and content from a SubjectTemplateVO,
 * and take audit values from a HashMap of extra parameters. The query-based methods turn any
 * failure into a plain Exception that keeps only the message.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.SubjectTemplateDAO;
import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO for SubjectTemplate rows. Each instance holds the entity manager it was created with.
 */
public class SubjectTemplateDAOImpl implements  SubjectTemplateDAO {

	/**
	 * The no-argument constructor leaves entityManager null, so the data methods below need an
	 * instance obtained from getInstance.
	 */
	public SubjectTemplateDAOImpl() {
	}
	static final Logger log = Logger.getInstance(SubjectTemplateDAOImpl.class);
	private static SubjectTemplateDAOImpl _instance;
	private EntityManager entityManager;

	/**
	 * Every call returns a new instance bound to the given entity manager, so callers do not
	 * share one another's manager.
	 */
	public static SubjectTemplateDAOImpl getInstance(
			EntityManager newEntityManager) {
		SubjectTemplateDAOImpl dao = new SubjectTemplateDAOImpl();
		dao.entityManager = newEntityManager;
		_instance = dao;
		return dao;
	}

	@Override
	public String modifyTemplateContent(String subjectSK,
			SubjectTemplateVO subjectTemplateVO, HashMap otherParamters)
			throws Exception {
		try {
			
			subjectTemplateVO.getEntitySK();
			Query query = entityManager
					.createNamedQuery("loadTemplateFetchQuery");
			// The key comes from the VO's entitySK; Long.valueOf throws NumberFormatException on
			// non-numeric text, and the catch below rewraps it.
			query.setParameter("templateSK", Long.valueOf(subjectTemplateVO.getEntitySK()));
			List listValue = query.getResultList();
			// An empty result makes get(0) throw IndexOutOfBoundsException, so a missing template
			// ends in an Exception rather than a null.
			SubjectTemplate template = (SubjectTemplate) listValue.get(0);
			template.setTemplateText(subjectTemplateVO.getTemplateContent());
			template.setTemplateName(subjectTemplateVO.getTemplateName());
			template.setTemplateDescription(subjectTemplateVO.getTemplateDescription());
			template.setTemplateStatus(subjectTemplateVO.getTemplateStatus());
			// The modifying user is read from the "userCreated" key of the map, the same key
			// saveTemplateContent uses for the creator.
			template.setUserModified((String) otherParamters
					.get("userCreated"));
			template.setDateModified(Utilities.now());
			
			entityManager.merge(template);
			return template.getTemplateText();
		} catch (Exception ex) {
			// Rethrowing with only the message drops the original exception type and stack trace,
			// so callers see a plain Exception.
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public String fetchTemplateHistory(String subjectSk) throws Exception {
		try {
			Query query = entityManager
					.createNamedQuery("subjectTemplateFetchQuery");
			query.setParameter("subjectSK", Utilities
					.convertToLong(subjectSk));
			List listValue = query.getResultList();
			// If the query returns several rows, only the first one's text is used.
			if (listValue.size() > 0) {
				return ((SubjectTemplate) listValue.get(0)).getTemplateText();
			}
			// Thrown inside the try, so the catch below rewraps it and keeps the same message.
			throw new Exception(
					"No Proper definitions found in the database");
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public String fetchLoadTemplateHistory(String templateSK)
			throws Exception {
		try {
			Query query = entityManager
					.createNamedQuery("loadTemplateFetchQuery");
			query.setParameter("templateSK", Utilities.convertToLong(templateSK));
			List listValue = query.getResultList();
			if (listValue.size() > 0) {
				return ((SubjectTemplate) listValue.get(0)).getTemplateText();
			}
			throw new Exception(
					"No Proper definitions found in the database");
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	@Override
	public SubjectTemplate fetchTemplate(String templateSK) throws Exception {
		// parseLong throws NumberFormatException for null or non-numeric text, and this method
		// does not wrap it; find returns null when no row has that key.
		Long tempSK=Long.parseLong(templateSK);
		return entityManager.find(SubjectTemplate.class, tempSK);
	}
	
	@Override
	public String saveTemplateContent(String entitySK,
			SubjectTemplateVO subjectTemplateVO, HashMap otherParamters)
			throws Exception {

		SubjectTemplate template = new SubjectTemplate();
		// Both audit values come from the extra-parameter map: "companyID", read as text and
		// converted, and "userCreated".
		template.setCompanyID(Utilities.convertToLong((String)otherParamters.get("companyID")));
		template.setUserCreated((String) otherParamters
				.get("userCreated"));
		template.setDateCreated(Utilities.now());
		template.setTemplateText(subjectTemplateVO.getTemplateContent());
		template.setTemplateName(subjectTemplateVO.getTemplateName());
		template.setTemplateDescription(subjectTemplateVO.getTemplateDescription());
		template.setTemplateStatus(subjectTemplateVO.getTemplateStatus());
		
		// The new entity becomes managed here, and the returned text is read from the same
		// in-memory object.
		entityManager.persist(template);
		return template.getTemplateText();
	}

	@Override
	public String deleteTemplateContent(String delentitySK,
			SubjectTemplateVO subjectTemplateVO) throws Exception {
		System.out.println("template implementation");
		
		SubjectTemplate item =entityManager.find(SubjectTemplate.class, Long.parseLong(delentitySK));
		System.out.println("item--->"+item);
		entityManager.remove(item);
		// Flushing sends the delete at once, so a database error appears in this call rather than
		// at commit; the method always returns null.
		entityManager.flush();
		return null;
		
	}
}
