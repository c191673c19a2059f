/*
 * Remote contract for subject templates: changing content for a user with an untyped map, reading
 * template history for a subject key in two forms, fetching one template by key, and deleting one
 * for a user.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;

import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface SubjectTemplateSession {
	
	public String modifyTemplateContent(String currentUser,SubjectTemplateVO subjectTemplateVO,HashMap map) throws Exception;

	public String fetchTemplateHistory(String subjectSk) throws Exception;

	public String fetchLoadTemplateHistory(String subjectSk) throws Exception;

	public SubjectTemplate fetchTemplate(String templateSK) throws Exception;

	public String deleteTemplate(String currentUser,SubjectTemplateVO subjectTemplateVO)  throws Exception;

}
