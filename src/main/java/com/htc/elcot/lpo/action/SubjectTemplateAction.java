/*
 * Serves the subject-template screen and its asynchronous calls. processCommand routes on Cmd:
 * "Find" stores a subject's template history in the session and forwards to "success".
 * "fetchTemplate", "getTemplateContent", "Save", "Delete" and "getLoadTemplateContent" write an
 * XML reply through setResponseXML and return null, so no forward follows. Save and Delete first
 * ask fetchByTemplateName whether the name exists, then build a SubjectTemplateVO from the form
 * through SubjectTemplateHelper and call SubjectTemplateService. Any other Cmd, including none,
 * forwards to "success".
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.db.SubjectTemplate;
import com.htc.elcot.lpo.form.SubjectTemplateForm;
import com.htc.elcot.lpo.helper.SubjectTemplateHelper;
import com.htc.elcot.lpo.service.SubjectTemplateService;
import com.htc.elcot.lpo.vo.SubjectTemplateVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SubjectTemplateAction extends BaseAction {
	static final Logger	log	= Logger.getInstance(SubjectTemplateAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// The form is the screen's SubjectTemplateForm; Save and Delete read the template fields
		// from it.
		SubjectTemplateForm SubjectTemplateForm = (SubjectTemplateForm)form;

		try {
			forwardPath = processCommand(SubjectTemplateForm, request, response);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of edit template action : " + exception);

			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(SubjectTemplateForm SubjectTemplateForm, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		String responseXML = null;
		// A missing Cmd or subjectSK becomes an empty string; entitySK and templateSK stay null
		// when absent.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? ""
				: request.getParameter("Cmd");
		String subjectSK = Utilities.isNull(request.getParameter("subjectSK")) ? ""
				: request.getParameter("subjectSK");
		String entitySK = request.getParameter("entitySK");
		String templateSK = request.getParameter("templateSK");
		log.info("Command ---> " + command);
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String fetchedContent = "";

		if ("Find".equals(command)) {
			try {
				fetchedContent = SubjectTemplateService.getInstance().fetchTemplateHistory(subjectSK);
			}
			catch (Exception exception) {
				// On failure the session gets a single space as content plus an error message;
				// only this path writes exceptionMessage, and nothing here removes it.
				fetchedContent = " ";

				request.getSession().setAttribute("templateContent", fetchedContent);
				request.getSession().setAttribute("exceptionMessage", "No Template found for this Subject Type.");
			}
			log.info("------------------" + fetchedContent);
			request.getSession().setAttribute("templateContent", fetchedContent);
		}
		else if ("fetchTemplate".equals(command)) {
			SubjectTemplate subjectTemplate = new SubjectTemplate();
			subjectTemplate = SubjectTemplateService.getInstance().fetchTemplate(templateSK);
			// the text as typed, as getTemplateContent answers it (stored escaped: SubjectTemplateHelper), so a Save of it keeps it
			if (subjectTemplate != null && subjectTemplate.getTemplateText() != null)
				subjectTemplate.setTemplateText(Utilities.convertToEscapes(subjectTemplate.getTemplateText()));
			setResponseXML(response, XMLGenerationUtil.toXML(subjectTemplate));
			return null;
		}
		else if ("getTemplateContent".equals(command)) {

			try {
				fetchedContent = SubjectTemplateService.getInstance().fetchTemplateHistory(subjectSK);
			}
			catch (Exception exception) {
				// A lookup failure is answered with this message in place of template content, so
				// the caller gets XML either way.
				fetchedContent = "No Template found for this Subject Type.";

			}

			setResponseXML(response, prepareResponseXML(fetchedContent));
			return null;
		}
		else if ("Save".equals(command)) {
			String templateName = request.getParameter("templateName");
			// True when any template already has this name.
			boolean booleanFlag = fetchByTemplateName(templateName);

			try {
				// A taken name blocks only a new template, one with blank entitySK; with entitySK
				// set the edit goes ahead. For example, an existing name with entitySK "" gets the
				// duplicate message, and with entitySK "12" modifyTemplate runs.
				if (booleanFlag && (Utilities.isNull(entitySK) || entitySK.isEmpty())) {
					setResponseXML(response, prepareResponseXML(
							"Template Name already exists ! Please Enter Distinct Template Name "));
				}
				else {

					// modifyTemplate receives subjectSK, not entitySK, and its returned string is
					// not used.
					modifyTemplate(subjectSK, SubjectTemplateForm, userProfile, request);
					setResponseXML(response, prepareResponseXML("Transaction completed Sucessfully"));
				}
			}
			catch (Exception e) {
				setResponseXML(response, prepareResponseXML("Unable to perform Transaction"));
			}
			return null;

		}
		else if ("Delete".equals(command)) {
			System.out.println("action delete--->");
			String delentitySK = request.getParameter("entitySK");
			String templatName = request.getParameter("templateName");
			boolean booleanFlag = fetchByTemplateName(templatName);
			System.out.println("delentitySK-->" + delentitySK);
			try {
				// Delete uses the same rule as Save: with a taken name and blank entitySK it
				// answers with Save's duplicate message and deletes nothing; otherwise
				// deleteTemplate runs with entitySK.
				if (booleanFlag && (Utilities.isNull(delentitySK) || delentitySK.isEmpty())) {
					setResponseXML(response, prepareResponseXML(
							"Template Name already exists ! Please Enter Distinct Template Name "));
				}
				else {
					deleteTemplate(delentitySK, SubjectTemplateForm);
					System.out.println("delentitySK-->" + delentitySK);
					setResponseXML(response, prepareResponseXML("Transaction completed Sucessfully"));
				}
			}
			catch (Exception e) {
				setResponseXML(response, prepareResponseXML("Unable to perform Transaction"));
			}
			return null;

		}

		else if ("getLoadTemplateContent".equals(command)) {

			try {
				// The subjectSK parameter is passed here as the key for fetchLoadTemplateHistory.
				String templateSk = request.getParameter("subjectSK");
				fetchedContent = SubjectTemplateService.getInstance().fetchLoadTemplateHistory(templateSk);
			}
			catch (Exception exception) {
				fetchedContent = "No Template found for this Subject Type.";

			}

			setResponseXML(response, prepareResponseXML(fetchedContent));
			return null;

		}
		return "success";
	}

	private boolean fetchByTemplateName(String templateName) throws Exception {
		// Runs the named query FetchByTemplateName with templateName as its only parameter, null
		// included, and reports whether it returned at least one row.
		HashMap hashMap = new HashMap<>();
		hashMap.put("templateName", templateName);
		ArrayList list = QueryManager.executeQuery("FetchByTemplateName", hashMap);

		if (list.size() > 0) {
			return true;
		}
		return false;
	}

	private String modifyTemplate(String subjectSK, SubjectTemplateForm SubjectTemplateForm, UserProfile userProfile,
			HttpServletRequest request) throws Exception {
		// The VO is filled from the form by SubjectTemplateHelper, while the company ID and
		// creating user come from the profile in a separate map.
		SubjectTemplateVO subjectTemplateVO = new SubjectTemplateVO();

		log.info("Modify Template:" + SubjectTemplateForm.getTemplateContent());
		HashMap otherParameters = new HashMap();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userCreated", userProfile.getUserName());
		subjectTemplateVO = SubjectTemplateHelper.setDomainObject(subjectTemplateVO, SubjectTemplateForm);

		try {
			return SubjectTemplateService.getInstance().modifyTemplateContent(subjectSK, subjectTemplateVO, otherParameters);
		}
		catch (Exception exception) {
			// The exception is printed and rethrown so the Save branch can answer with its failure
			// message.
			exception.printStackTrace();
			throw exception;
		}
	}

	private String deleteTemplate(String delentitySK, SubjectTemplateForm SubjectTemplateForm) throws Exception {
		System.out.println("delete method-->");
		// Unlike modifyTemplate, this passes no user or company details to the service.
		SubjectTemplateVO subjectTemplateVO = new SubjectTemplateVO();

		log.info("delete Template:" + SubjectTemplateForm.getTemplateContent());

		subjectTemplateVO = SubjectTemplateHelper.setDomainObject(subjectTemplateVO, SubjectTemplateForm);

		return SubjectTemplateService.getInstance().deleteTemplate(delentitySK, subjectTemplateVO);
	}

}
