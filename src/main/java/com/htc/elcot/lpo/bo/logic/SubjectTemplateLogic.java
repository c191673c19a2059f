/*
 * A thin layer over the subject template DAO: each method gets a DAO bound to the caller's entity
 * manager and forwards the call to it. The save and delete methods choose which DAO call to make,
 * if any, from whether the template VO carries an entity key.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.SubjectTemplateDAO;
import com.htc.elcot.lpo.dao.impl.SubjectTemplateDAOImpl;
import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class SubjectTemplateLogic {

	private static SubjectTemplateDAO getSubjectTemplateDAO(EntityManager entityManager) {

		return SubjectTemplateDAOImpl.getInstance(entityManager);
	}

	public static String modifyTemplateContent(EntityManager entityManager, String entitySK,
			SubjectTemplateVO subjectTemplateVO, HashMap parameters) throws Exception {

		// A VO without an entity key is saved as a new template; a VO with a key has its existing
		// content modified. Both branches return the DAO's string result.
		if (Utilities.isNull(subjectTemplateVO.getEntitySK())) {
			return getSubjectTemplateDAO(entityManager).saveTemplateContent(entitySK, subjectTemplateVO, parameters);
		}

		return getSubjectTemplateDAO(entityManager).modifyTemplateContent(entitySK, subjectTemplateVO, parameters);

	}

	public static String fetchTemplateHistory(EntityManager entityManager, String subjectSk) throws Exception {

		return getSubjectTemplateDAO(entityManager).fetchTemplateHistory(subjectSk);
	}

	public static String fetchLoadTemplateHistory(EntityManager entityManager, String templateSK) throws Exception {

		return getSubjectTemplateDAO(entityManager).fetchLoadTemplateHistory(templateSK);
	}
	
	public static SubjectTemplate fetchTemplate(EntityManager entityManager, String templateSK) throws Exception{
		
		return getSubjectTemplateDAO(entityManager).fetchTemplate(templateSK);
	}
	
	public static String deleteTemplate(EntityManager entityManager, String delentitySK,
			SubjectTemplateVO subjectTemplateVO) throws Exception {
		System.out.println("delete logic--->"+subjectTemplateVO.getEntitySK());
		// Deletion happens only when the VO carries an entity key; otherwise the given delentitySK
		// is returned unchanged and nothing is deleted.
		if (!Utilities.isNull(subjectTemplateVO.getEntitySK())) {
			System.out.println("delete logic");
			return getSubjectTemplateDAO(entityManager).deleteTemplateContent(delentitySK, subjectTemplateVO);
		}

		return delentitySK;
	}

}
