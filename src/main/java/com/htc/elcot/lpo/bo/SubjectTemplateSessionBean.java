/*
 * Stateless bean that passes every subject template call straight to static template logic, with
 * the injected entity manager always as the first argument. It holds no state and adds no handling
 * of its own, so results and exceptions come from the logic methods unchanged.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.SubjectTemplateLogic;
import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;

import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SubjectTemplateSessionBean implements SubjectTemplateSession {

	/**
	 * Transaction-scoped manager for the postgresDataSource unit, shared by the logic calls within
	 * one method invocation.
	 */
	@PersistenceContext(unitName = "postgresDataSource")private EntityManager entityManager;
	
	@Override
	public String modifyTemplateContent(String currentUser,SubjectTemplateVO subjectTemplateVO,HashMap map) throws Exception{
		return SubjectTemplateLogic.modifyTemplateContent(entityManager,currentUser,subjectTemplateVO,map);
	}

	

	@Override
	public String fetchTemplateHistory(String subjectSk) throws Exception {
		
		return SubjectTemplateLogic.fetchTemplateHistory(entityManager, subjectSk);
	}



	@Override
	public String fetchLoadTemplateHistory(String subjectSk) throws Exception {
		
		return SubjectTemplateLogic.fetchLoadTemplateHistory(entityManager, subjectSk);
	}



	@Override
	public SubjectTemplate fetchTemplate(String templateSK) throws Exception {
				return SubjectTemplateLogic.fetchTemplate(entityManager, templateSK);
	}



	@Override
	public String deleteTemplate(String currentUser, SubjectTemplateVO subjectTemplateVO) throws Exception {
		// Writes a marker to standard output on each delete, before the logic runs.
		System.out.println("delete bean");
		return SubjectTemplateLogic.deleteTemplate(entityManager,currentUser,subjectTemplateVO);
	}

	
}
