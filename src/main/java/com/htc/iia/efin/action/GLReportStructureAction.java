/*
 * Handles the GL report structure screen, saving, updating and deleting a report structure and its
 * lines, and answering a lookup by description with a small XML reply. execute reads the tree and
 * page parameters and keeps the chosen type in the session. It then dispatches on the cmd
 * parameter: Save and update go through checkCode before processAddChild or processUpdateChild.
 * Each of the save, update and delete paths maps the form into a ReportStructure plus account and
 * head detail lists, calls the service, and reloads the stored details. The session is the shared
 * state the JSP reads, through keys such as glReportStructureForm, Message, XmlValue, GLSLDETAILS
 * and GLHeadDETAILS.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.efin.form.GLReportStructureFormBean;
import com.htc.iia.efin.helper.GLReportStructureHelper;
import com.htc.iia.efin.service.GLReportStructureService;
import com.htc.iia.framework.exception.BaseException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GLReportStructureAction extends BaseAction {

	/**
	 * One logger per class; the catch blocks send their messages and errors here.
	 */
	private static final Logger log = Logger.getInstance(GLReportStructureAction.class);

	/**
	 * Method: execute
	 * 
	 * Action request/response override method.
	 * 
	 * This method is the controller of the GL Report Structure Definition
	 * Module. based on the command the corresponding method in the Model will
	 * be invoked.
	 * 
	 * @param mapping
	 *            ActionMapping struts object
	 * @param form
	 *            Generic FormBean object
	 * @param request
	 *            Generated HttpServletRequest
	 * @param response
	 *            Generated HttpServletResponse
	 * @return the ActionForward to the forwarding jsp file
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		System.out.println("test---------------+");
		ActionForward actionForward = null;
		String command = null;
		String actionParam = null;
		String glRptStructTypeSk = null;
		String glRptStructTypeDesc = null;
		String glRptStructTypeCode = null;
		String RptStructSk = null;
		String xmlValue = null;
		String glHeadXmlValue = null;
		HttpSession session = request.getSession();
		// Every branch needs the logged-in profile, so a request without one fails before any
		// parameter is read.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if (userProfile == null)
			throw new Exception("User profile is null");
		GLReportStructureFormBean glreportformbean = (GLReportStructureFormBean) form;

		try {
			/** Params from the Main Tree */
			glRptStructTypeSk = request.getParameter("glRptStructTypeSk");
			glRptStructTypeDesc = request.getParameter("glRptStructTypeDesc");
			glRptStructTypeCode = request.getParameter("glRptStructTypeCode");
			RptStructSk = request.getParameter("RptStructSk");

			/** Params from GL Report Structure jsp page */
			command = request.getParameter("cmd");
			System.out.println("command---------------222222222222222222" + command);

			// All four tree parameters must be present. This marks a selection from the main tree,
			// so the cached form is dropped and the chosen type is kept in the session for later
			// commands such as FindNode.
			if (glRptStructTypeSk != null && glRptStructTypeDesc != null && glRptStructTypeCode != null
					&& RptStructSk != null) {
				session.setAttribute("glReportStructureForm", null);
				session.setAttribute("glRptStructTypeSk", glRptStructTypeSk);
				session.setAttribute("glRptStructTypeDesc", glRptStructTypeDesc);
				session.setAttribute("glRptStructTypeCode", glRptStructTypeCode);
				session.setAttribute("RptStructSk", RptStructSk);
				actionForward = mapping.findForward("TreeSuccess");
			}
			// When an action parameter is sent, the structure named by reportStructureSk is loaded
			// and ViewSuccess replaces any TreeSuccess chosen above.
			actionParam = request.getParameter("action");
			if (actionParam != null) {
				String reportStructureSk = request.getParameter("reportStructureSk");
				fetchReportStructureTypeInformation(request, session, reportStructureSk, glreportformbean, userProfile);
				log.info(" Inside action reportStructureSk ----- >" + reportStructureSk);
				actionForward = mapping.findForward("ViewSuccess");
			}

			// Save, update and Delete each return SaveSuccess at once. FindNode returns null
			// because it writes the response itself. Any other or missing cmd falls through to the
			// forward chosen above, which may still be null.
			if (command != null && "Save".equals(command)) {
				// When the code is already taken, nothing is saved. checkCode has already set the
				// message, and the posted XML is kept in the session only when it is longer than
				// 34 characters.
				if (checkCode(request, session, glreportformbean) == false) {
					xmlValue = glreportformbean.getXmlValues();
					if (xmlValue.length() > 34) {
						session.setAttribute("XmlValue", xmlValue);
					}
				} else {
					log.info("*************************** Inside save *************");
					xmlValue = glreportformbean.getXmlValues();
					glreportformbean = processAddChild(glreportformbean, request, session, userProfile);
					session.setAttribute("Message", "Label.TransactionCompleted");
				}
				actionForward = mapping.findForward("SaveSuccess");
				return actionForward;
			} else if (command != null && "update".equals(command)) {
				System.out.println("test---------------111111111111111+");
				try {
					if (checkCode(request, session, glreportformbean) == false) {
						System.out.println("test---------------222222222222222222+");
						xmlValue = glreportformbean.getXmlValues();
						if (xmlValue.length() > 34) {
							session.setAttribute("XmlValue", xmlValue);
						}
					} else {
						System.out.println("test---------------333333333333333333333");
						xmlValue = glreportformbean.getXmlValues();
						glHeadXmlValue = glreportformbean.getGlHeadXmlValues();
						log.info(XMLGenerationUtil.toXML("accopunts---" + xmlValue));
						log.info(XMLGenerationUtil.toXML("hhead---" + glHeadXmlValue));
						glreportformbean = processUpdateChild(glreportformbean, request, session, userProfile);
						session.setAttribute("Message", "Label.TransactionCompleted");
					}
				} catch (Exception exception) {
					exception.printStackTrace();
					throw exception;
				}

				actionForward = mapping.findForward("SaveSuccess");
				return actionForward;
			} else if (command != null && "Delete".equals(command)) {
				glreportformbean = processDeleteGlRptStructure(glreportformbean, request, session, userProfile);
				session.setAttribute("Message", "Label.DeletedSuccessfully");
				actionForward = mapping.findForward("SaveSuccess");
				return actionForward;
			} else if (command != null && "FindNode".equals(command)) {
				String glReportStructureTypeSk = (String) session.getAttribute("glRptStructTypeSk");
				String RptStructureSk = (String) session.getAttribute("RptStructSk");
				String description = request.getParameter("description");
				HashMap<String, Object> params = new HashMap<String, Object>();
				// The lookup runs only when a structure is selected in the session. Otherwise
				// nothing is written and null is still returned.
				if (!Utilities.isNull(RptStructureSk)) {
					params.put("glRptStructTypeSk", glReportStructureTypeSk);
					params.put("RptStructSk", RptStructureSk);
					// The description is passed as a StringBuffer rather than a String, together
					// with the type and structure keys taken from the session.
					params.put("Description", new StringBuffer(description));
					String glRptStructureSK = GLReportStructureService.getInstance()
							.fetchGLRptStructureSKByDescription(params);
					String xmlContents = prepareResponseXML(glRptStructureSK);
					setResponseXML(response, xmlContents);
				}

				return null;

			}

		} catch (Exception e) {
			e.printStackTrace();
			log.info("Exception in action class " + e.getMessage());
			// This one service message is matched by its exact text and shown as an info message
			// on the save page. The posted XML is put back in the session so the entered lines can
			// be shown again. Every other exception goes to the shared error page.
			if ("GL Account already exists in the report structure".equals(e.getMessage())) {
				session.setAttribute("Message", "Label.Info");
				session.setAttribute("MessageValue", "GL Account already exists in the report structure");
				session.setAttribute("XmlValue", xmlValue);
				actionForward = mapping.findForward("SaveSuccess");
				return actionForward;
			}
			log.error("Exception in action class", e);
			actionForward = ExceptionHandler.prepareException(request, mapping, e);
			return actionForward;
		}

		return actionForward;
	}

	/**
	 * Loads one report structure by its SK and fills the form with it through the helper. It then
	 * stores the structure's GL accounts under GLSLDETAILS and its GL heads under GLHeadDETAILS
	 * for the JSP. Any failure in the three service calls is logged and rethrown as a
	 * BaseException with a fixed message.
	 */
	protected void fetchReportStructureTypeInformation(HttpServletRequest request, HttpSession session,
			String reportStructureSk, GLReportStructureFormBean glreportformbean, UserProfile userProfile)
					throws Exception {

		ArrayList reportStructueList;
		ArrayList arrlistResults;
		ArrayList glHeads;

		try {
			reportStructueList = GLReportStructureService.getInstance().fetchReportStructure(reportStructureSk,
					userProfile);
			log.info("------------------GL reportStructueList size = " + reportStructueList.size());

			GLReportStructureHelper.toSetReportStructureForm(glreportformbean, reportStructueList, reportStructureSk);

			arrlistResults = GLReportStructureService.getInstance().fetchGLAccount(reportStructureSk, userProfile);
			log.info("------------------GL ArrayList size = " + arrlistResults.size());

			glHeads = GLReportStructureService.getInstance().fetchGLHead(reportStructureSk, userProfile);
			log.info("------------------GL ArrayList size = " + glHeads.size());

			session.setAttribute("GLSLDETAILS", arrlistResults);
			session.setAttribute("GLHeadDETAILS", glHeads);

		} catch (Exception ex) {
			ex.printStackTrace();
			log.error("Exception thrown while fetching report structure details", ex);
			throw new BaseException("Unable to get the Specified Report Structure Values", ex);
		}

	}

	/**
	 * Builds the header from the form, plus one detail list for GL accounts and one for GL heads.
	 * It saves them in a single service call, then reloads the structure using the SK the saved
	 * object carries. The saved form and SK are stored in the session so the save page shows the
	 * result.
	 */
	protected GLReportStructureFormBean processAddChild(GLReportStructureFormBean glreportstructformbean,
			HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {

		ReportStructure glReport = new ReportStructure();
		GLReportStructureHelper.toDomainObject(glReport, glreportstructformbean, userProfile);

		ArrayList<GLReportStructure> glDetailList = GLReportStructureHelper
				.toDomainObjectGLDetails(glreportstructformbean, userProfile);
		ArrayList<GLReportStructure> glHeadDetailList = GLReportStructureHelper
				.toDomainObjectGLHeadDetails(glreportstructformbean, userProfile);
		glReport = GLReportStructureService.getInstance().save(glReport, glDetailList, glHeadDetailList);
		String RptStructSk = String.valueOf(glReport.getReportStructureSK());

		this.fetchReportStructureTypeInformation(request, session, RptStructSk, glreportstructformbean, userProfile);
		session.setAttribute("ReportStructureSk", RptStructSk);
		session.setAttribute("glReportStructureForm", glreportstructformbean);
		String rptType = glreportstructformbean.getReportStructureType();
		// For the four listed type codes, an extra info note is set when the saved structure
		// reports that its counts are not equal.
		if ((rptType.equals("TB") || rptType.equals("BS") || rptType.equals("PL") || rptType.equals("BE"))
				&& (!glReport.isEqualCount())) {
			session.setAttribute("Info", "Some more GL accounts not yet associated in the report structure");
		}
		return (glreportstructformbean);
	}

	/**
	 * Mirrors processAddChild but calls deleteGLReportStructure.
	 */
	protected GLReportStructureFormBean processDeleteGlRptStructure(GLReportStructureFormBean glreportstructformbean,
			HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {

		ReportStructure glReport = new ReportStructure();
		GLReportStructureHelper.toDomainObject(glReport, glreportstructformbean, userProfile);

		ArrayList<GLReportStructure> glDetailList = GLReportStructureHelper
				.toDomainObjectGLDetails(glreportstructformbean, userProfile);
		ArrayList<GLReportStructure> glHeadDetailList = GLReportStructureHelper
				.toDomainObjectGLHeadDetails(glreportstructformbean, userProfile);
		glReport = GLReportStructureService.getInstance().deleteGLReportStructure(glReport, glDetailList,
				glHeadDetailList);
		String RptStructSk = String.valueOf(glReport.getReportStructureSK());

		// When Utilities.isNull treats the returned SK as empty, the form is instead cleared and
		// refilled from the request parameters.
		if (!Utilities.isNull(RptStructSk)) {
			this.fetchReportStructureTypeInformation(request, session, RptStructSk, glreportstructformbean,
					userProfile);
		} else {
			this.fetchReportStructureInformation(request, glreportstructformbean);
		}

		session.setAttribute("ReportStructureSk", RptStructSk);
		session.setAttribute("glReportStructureForm", glreportstructformbean);
		return (glreportstructformbean);
	}

	/**
	 * Converts the form exactly as processAddChild does and calls the same save service method, so
	 * the form must carry the existing SK for the row to be matched.
	 */
	protected GLReportStructureFormBean processUpdateChild(GLReportStructureFormBean glreportstructformbean,
			HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {

		ReportStructure glReport = new ReportStructure();
		GLReportStructureHelper.toDomainObject(glReport, glreportstructformbean, userProfile);

		ArrayList<GLReportStructure> glDetailList = GLReportStructureHelper
				.toDomainObjectGLDetails(glreportstructformbean, userProfile);
		ArrayList<GLReportStructure> glHeadDetailList = GLReportStructureHelper
				.toDomainObjectGLHeadDetails(glreportstructformbean, userProfile);
		System.out.println("list .sizeeeeeeeeee" + XMLGenerationUtil.toXML(glHeadDetailList));
		glReport = GLReportStructureService.getInstance().save(glReport, glDetailList, glHeadDetailList);
		String RptStructSk = String.valueOf(glReport.getReportStructureSK());

		this.fetchReportStructureTypeInformation(request, session, RptStructSk, glreportstructformbean, userProfile);
		session.setAttribute("ReportStructureSk", RptStructSk);
		session.setAttribute("glReportStructureForm", glreportstructformbean);
		String rptType = glreportstructformbean.getReportStructureType();
		if ((rptType.equals("TB") || rptType.equals("BS") || rptType.equals("PL") || rptType.equals("BE"))
				&& (!glReport.isEqualCount())) {
			session.setAttribute("Info", "Some more GL accounts not yet associated in the report structure");
		}
		return (glreportstructformbean);
	}

	/**
	 * Checks whether the report structure code is already used by another
	 * report structure. Returns false and sets the info message in the session
	 * when the code is taken.
	 */
	protected boolean checkCode(HttpServletRequest request, HttpSession session,
			GLReportStructureFormBean glreportstructformbean) throws Exception {
		HashMap hMapParams = new HashMap();
		ArrayList formValue = new ArrayList();
		ArrayList resultQuery = null;
		boolean chkFlag = true;
		String command = request.getParameter("cmd");
		log.info("command " + command);
		String ReportStructureSk = "";
		// Doubles single quotes before the code goes into the named query, so O'Neil is sent as
		// O''Neil.
		String Code = glreportstructformbean.getCode().replaceAll("'", "''");
		hMapParams.put("Code", Code);

		resultQuery = QueryManager.executeQuery("ReportStructureCodeStatusSQL", hMapParams);

		if (resultQuery.size() > 0) {
			formValue = (ArrayList) resultQuery.get(0);
			if (formValue.size() > 0) {
				ReportStructureSk = (String) formValue.get(0);
				log.info("ReportStructureSk " + ReportStructureSk);
				// The second column is parsed as an integer whether it arrives as a number or a
				// string.
				int code = Integer.parseInt(formValue.get(1).toString());
				if (code > 0) {
					if (command.equalsIgnoreCase("Save")) {
						chkFlag = false;
					} else if (command.equalsIgnoreCase("update")) {
						log.info("Inside Update" + (glreportstructformbean.getReportStructureSk()));
						if (!(ReportStructureSk.equalsIgnoreCase(glreportstructformbean.getReportStructureSk()))) {
							chkFlag = false;
							// The update flag lets the page tell a clash found during update from
							// one found during save.
							session.setAttribute("update", "Y");
						}
					}
					if (!chkFlag) {
						session.setAttribute("glReportStructureForm", glreportstructformbean);
						session.setAttribute("Message", "Label.Info");
						session.setAttribute("MessageValue", "Code already exists");
					}
				}
			}
		}
		return chkFlag;

	}

	/**
	 * Clears the form and fills it with the report structure type details from
	 * the request.
	 */
	private void fetchReportStructureInformation(HttpServletRequest request,
			GLReportStructureFormBean glreportstructformbean) throws Exception {
		clearScreen(glreportstructformbean);
		glreportstructformbean.setReportStructureTypeSk(request.getParameter("glRptStructTypeSk"));
		glreportstructformbean.setReportStructureType(request.getParameter("glReportStructureTypeCode"));
		glreportstructformbean.setReportStructureSk(request.getParameter("reportStructureSk"));
		glreportstructformbean.setStatusFlag("A");
		glreportstructformbean.setStatusDate(Utilities.now().toString());
	}

	/**
	 * Blanks every field the form shows, including the keys, so nothing from the deleted structure
	 * stays on screen.
	 */
	private void clearScreen(GLReportStructureFormBean glreportstructformbean) throws Exception {
		glreportstructformbean.setCode("");
		glreportstructformbean.setDescription("");
		glreportstructformbean.setLevelNumber("");
		glreportstructformbean.setSequenceNumber("");
		glreportstructformbean.setLeafIndicator("");
		glreportstructformbean.setStatusFlag("");
		glreportstructformbean.setStatusDate("");
		glreportstructformbean.setReportStructureSkRef("");
		glreportstructformbean.setDrCrType("");
		glreportstructformbean.setGroupType("");
		glreportstructformbean.setReportStructureSk("");
		glreportstructformbean.setReportStructureTypeSk("");
		glreportstructformbean.setReportStructureType("");

	}

	/**
	 * Wraps the SK in a fixed envelope. For example, 42 gives <?xml version='1.0'
	 * ?><ROOT><glRptStructureSK>42</glRptStructureSK></ROOT>.
	 */
	@Override
	protected String prepareResponseXML(String glRptStructureSK) {

		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version=" + "'" + "1.0" + "'" + " ?>");
		responseXML.append("<ROOT>");
		responseXML.append("<glRptStructureSK>" + glRptStructureSK);
		responseXML.append("</glRptStructureSK>");
		responseXML.append("</ROOT>");

		return responseXML.toString();

	}

}
