/*
 * Declares operations on subject templates: saving, modifying and deleting template content for a
 * subject category, fetching a template entity, and reading template history. None take an
 * EntityManager, and all but fetchTemplate return a String.
 */
package com.htc.elcot.lpo.dao;

import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;

import java.util.HashMap;

public interface SubjectTemplateDAO {

	public String modifyTemplateContent(final String subjectCategory,final SubjectTemplateVO subjectVO,final HashMap input)throws Exception;
	public String fetchTemplateHistory(final String templateSK)throws Exception;
	public String fetchLoadTemplateHistory(final String templateSK)throws Exception;
	public SubjectTemplate fetchTemplate(final String subjectCategorySK)throws Exception;
	public String saveTemplateContent(final String subjectCategory,final SubjectTemplateVO subjectVO,final HashMap input)throws Exception;
	/**
	 * Unlike save and modify, takes no HashMap input.
	 */
	public String deleteTemplateContent(final String subjectCategory,SubjectTemplateVO subjectVO)throws Exception;
	
}
