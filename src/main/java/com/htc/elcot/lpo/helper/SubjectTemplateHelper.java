/*
 * Copies a subject template form onto the given value object and returns that same object, so
 * callers may chain or ignore the return. Each field is copied only when Utilities.isNull does not
 * flag the form value; otherwise the object keeps whatever it already held. The entity key is the
 * exception: it is reset to an empty string. Template content also passes through
 * Utilities.convertEscapes before being stored.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.SubjectTemplateForm;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

public class SubjectTemplateHelper {
	static final Logger log = Logger.getInstance(SubjectTemplateHelper.class);

	public static SubjectTemplateVO setDomainObject(SubjectTemplateVO subjectTemplateVO,
			SubjectTemplateForm subjectTemplateForm) throws Exception {
		log.info("befor setting domain object");

		if (!Utilities.isNull(subjectTemplateForm.getEntityCode()))
			subjectTemplateVO.setEntityCode(subjectTemplateForm.getEntityCode());

		// Unlike the other fields, a flagged entity key does not keep the old value but is
		// overwritten with "", so a reused object never carries a stale key.
		if (!Utilities.isNull(subjectTemplateForm.getEntitySK()))
			subjectTemplateVO.setEntitySK(subjectTemplateForm.getEntitySK());
		else
			subjectTemplateVO.setEntitySK("");

		// Only the content is run through convertEscapes; name, description and status are stored
		// as typed.
		if (!Utilities.isNull(subjectTemplateForm.getTemplateContent()))
			subjectTemplateVO.setTemplateContent(Utilities.convertEscapes(subjectTemplateForm.getTemplateContent()));

		if (!Utilities.isNull(subjectTemplateForm.getTemplateDescription()))
			subjectTemplateVO.setTemplateDescription(subjectTemplateForm.getTemplateDescription());

		if (!Utilities.isNull(subjectTemplateForm.getTemplateName()))
			subjectTemplateVO.setTemplateName(subjectTemplateForm.getTemplateName());

		if (!Utilities.isNull(subjectTemplateForm.getTemplateStatus()))
			subjectTemplateVO.setTemplateStatus(subjectTemplateForm.getTemplateStatus());

		// Logged after copying, so it shows the merged values, including any the form left
		// unchanged.
		log.info(subjectTemplateVO.getTemplateName() + "--" + subjectTemplateVO.getTemplateContent() + "--"
				+ subjectTemplateVO.getTemplateStatus());

		return subjectTemplateVO;
	}

}
