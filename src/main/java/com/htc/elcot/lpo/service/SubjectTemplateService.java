/*
 * Forwards subject template edits, deletions and history or template fetches to a remote session
 * bean looked up by name through ContextWrapper. Each method looks the bean up afresh and returns
 * the bean's string or entity result unchanged; lookup or remote errors propagate as exceptions.
 */
package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.SubjectTemplateSession;
import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.HashMap;

public class SubjectTemplateService {
	private static SubjectTemplateService templateService = null;

	private SubjectTemplateService() {
	}

	public static SubjectTemplateService getInstance() {
		if (templateService == null) {
			templateService = new SubjectTemplateService();
		}
		return templateService;
	}

	/**
	 * Prints a fixed line on every lookup, so each service method writes to standard output, and
	 * deleteTemplate writes two lines.
	 */
	public SubjectTemplateSession getSubjectTemplateSession() throws Exception {

		SubjectTemplateSession subjectTemplateSession = (SubjectTemplateSession) ContextWrapper
				.lookup("ebap/SubjectTemplateSessionBean/remote");
		System.out.println("delete session bean-->");
		return subjectTemplateSession;
	}

	/**
	 * otherParameters is a raw HashMap passed through untouched, with no checking of its keys or
	 * values here.
	 */
	public String modifyTemplateContent(String entitySK,
			SubjectTemplateVO subjectTemplateVO, HashMap otherParameters)
			throws Exception {

		return getSubjectTemplateSession().modifyTemplateContent(entitySK,
				subjectTemplateVO, otherParameters);

	}

	public String deleteTemplate(String delentitySK,SubjectTemplateVO subjectTemplateVO)throws Exception{
		System.out.println("Delete Session--->:");
	
		return getSubjectTemplateSession().deleteTemplate(delentitySK, subjectTemplateVO);
	}

	public String fetchTemplateHistory(String subjectSk) throws Exception {
		return getSubjectTemplateSession().fetchTemplateHistory(subjectSk);
	}

	public String fetchLoadTemplateHistory(String templateSK) throws Exception {
		return getSubjectTemplateSession().fetchLoadTemplateHistory(templateSK);
	}

	public SubjectTemplate fetchTemplate(String templateSK) throws Exception {
		return getSubjectTemplateSession().fetchTemplate(templateSK);

	}

}
