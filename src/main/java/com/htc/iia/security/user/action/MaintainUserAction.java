/*
 * Handles the Struts requests of a user maintenance screen that has three tabs: user details, the
 * user's applications and the user's roles. execute hands each request to processCommand, which
 * reads the hdnMode, hdnTab, userID and hdnCompanyID parameters and dispatches to search, save or
 * delete. Search and save load or store data through MaintainUserService and then write XML or an
 * HTML fragment straight to the response. For that reason the forward name they return is usually
 * null. The application tab keeps its current list in the session under "applicationInformation";
 * search stores it there and save replaces it. The remaining private helpers turn form rows into
 * maps, work out insert and delete modes against stored data, and query SecurityAPI, creating a
 * new SecurityFactory on each call.
 */
package com.htc.iia.security.user.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.FormToValueObject;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.helper.MaintainUserHelper;
import com.htc.iia.security.user.bo.ApplicationInformation;
import com.htc.iia.security.user.bo.CompanyUserRoleInformation;
import com.htc.iia.security.user.bo.MaintainUserService;
import com.htc.iia.security.user.constants.MaintainUserConstants;
import com.htc.iia.security.user.form.MaintainUserForm;
import com.htc.iia.security.user.vo.ApplicationVO;
import com.htc.iia.security.user.vo.CompanyUserRoleVO;
import com.htc.iia.security.user.vo.CompanyUserVO;
import com.htc.iia.security.user.vo.MaintainUserVO;
import com.htc.iia.security.user.vo.PartyApplicationVO;
import com.htc.iia.security.user.vo.UserVO;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the user maintenance screen; each command writes its own response body
 * rather than relying only on a forward.
 */
public class MaintainUserAction extends BaseAction {

	/**
	 * One logger shared by every instance; it records tab names, diagnostic details and
	 * password-change entries.
	 */
	static final Logger	log	= Logger.getInstance(MaintainUserAction.class);
	String	responseXML	= "";

	/**
	 * Any exception that reaches here, including those rethrown by processCommand, is logged as
	 * fatal and turned into a forward by ExceptionHandler.prepareException. Otherwise the string
	 * from processCommand is used as the forward name exactly as returned.
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {
		String forward = null;
		// Passing true creates a session when none exists yet.
		HttpSession session = request.getSession(true);
		MaintainUserForm formBean = (MaintainUserForm) form;
		try {
			forward = processCommand(formBean, request,
					response, session);
		}

		catch (Exception e) {
			log.fatal("Exception occured in the execute method of MaintainUserAction: ", e);
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forward);
	}

	/**
	 * This method decides command to process based on command String.
	 *
	 * @param maintainUserForm
	 * @param request
	 * @param response
	 * @param session
	 * @return - forward path or response XML
	 * @throws Exception
	 */

	public String processCommand(MaintainUserForm maintainUserForm, HttpServletRequest request,
			HttpServletResponse response, HttpSession session)
			throws Exception {
		String forward = null;
		String xmlResponse = null;
		String onLoadTabName = "";
		String userID = "";
		String cmd = null;
		try {
			// hdnMode picks the command and hdnTab picks the tab the command works on; a missing
			// userID becomes an empty string.
			cmd = request.getParameter("hdnMode");
			onLoadTabName = "";
			userID = "";
			onLoadTabName = request.getParameter("hdnTab");
			userID = request.getParameter("userID") != null ? request
					.getParameter("userID") : "";

			// With no mode, for example on the first page load, nothing is read further and the
			// "success" forward is used.
			if (Utilities.isNull(cmd)) {
				return "success";
			}

			// Every command needs a numeric hdnCompanyID. A missing value gives an empty string,
			// and new Long("") throws NumberFormatException, which the generic catch below
			// rethrows. For example "12" becomes 12L.
			String companySK = request.getParameter("hdnCompanyID") != null ? request
					.getParameter("hdnCompanyID")
					: "";
			maintainUserForm.setCompanySK(new Long(companySK));

			// processTabForSearch has already written the response, so forward is still null at
			// this return.
			if (cmd.equalsIgnoreCase("Search")) {
				processTabForSearch(maintainUserForm, request, response,
						onLoadTabName);
				request.setAttribute("MaintainUserForm", maintainUserForm);

				request.setAttribute("tabname", onLoadTabName);
				return forward;

			} else if (cmd.equalsIgnoreCase("New")
					|| cmd.equalsIgnoreCase("Clear")) {
				// New and Clear return before the form is put into the request.
				onLoadTabName = "UserInfo";
				return null;

			} else if (cmd.equalsIgnoreCase("Save")) {
				// saveUserInfo may throw DuplicateRecordFoundException, which is handled by the
				// first catch below.
				forward = saveUserInfo(maintainUserForm, userID,
						onLoadTabName, request, response);
			} else if (cmd.equalsIgnoreCase("Delete")) {
				// The error XML returned by processDelete is ignored here because processDelete
				// has already written it to the response.
				processDelete(maintainUserForm, onLoadTabName, request, response);
			}
			// Save and Delete both put the form and the tab name into the request scope.
			request.setAttribute("MaintainUserForm", maintainUserForm);

			request.setAttribute("tabname", onLoadTabName);
		} catch (DuplicateRecordFoundException duplicateRecordFoundException) {
			// A duplicate ID becomes an error XML written to the response, and that XML string is
			// also returned as the result.
			xmlResponse = prepareResponseXML("ID You Have Entered already exists");

			setResponseXML(response, xmlResponse);
			log.info("Exception XML IS" + xmlResponse);
			return xmlResponse;
		} catch (Exception e) {
			// Any other failure is printed and rethrown so that execute can route it through
			// ExceptionHandler.
			e.printStackTrace();
			throw e;
		}
		return forward;
	}

	/**
	 * This method calls MaintainUser business object to process search functionality
	 *
	 * @param form
	 * @param req
	 * @param res
	 * @param tabName
	 * @return - forward path
	 * @throws Exception
	 */
	private String processTabForSearch(MaintainUserForm form, HttpServletRequest req,
			HttpServletResponse res,
			String tabName) throws Exception {
		Party partyBean = new Party();
		String forward = null;
		// applicationSK is read from the request, but none of the branches below use it.
		String companySK = req.getParameter("hdnCompanyID") != null ? req.getParameter("hdnCompanyID")
				: "";
		String applicationSK = req.getParameter("hdnApplicationSK") != null ? req.getParameter("hdnApplicationSK")
				: "";

		String strResponseXML = "";

		// partySK must be numeric; an empty value makes new Long throw NumberFormatException
		// before any tab is handled.
		String partySK = req.getParameter("partySK") != null ? req.getParameter("partySK")
				: "";

		log.info("TabName: " + tabName);

		// The party is loaded and copied into partyBean for every tab, even though only the
		// UserInfo branch uses it.
		Party party = MaintainUserService.getInstance().findByPartySK(new Long(partySK));
		MaintainUserHelper.toCommandObject(partyBean, party);
		//=================================== UserInfo ===============================
		if (tabName.equalsIgnoreCase("UserInfo")) {
			// The helper fills the form from the party and returns the XML that is sent back to
			// the client.
			strResponseXML = MaintainUserHelper.toFormBeanForParty(form, partyBean);
			req.setAttribute("MaintainUserForm", form);
			setResponseXML(res, strResponseXML);

		}
		//=============================== Application Info ===========================
		else if (tabName.equalsIgnoreCase("ApplicationInfo")) {

			ArrayList<ApplicationInformation> partyApplicationList = new ArrayList<ApplicationInformation>();
			// Applications are looked up for this party and company under the fixed application
			// name "EGOVERNANCE".
			partyApplicationList = MaintainUserService.getInstance()
					.fetchPartyApplications(new Long(partySK), new Long(companySK),
							"EGOVERNANCE");

			for (ApplicationInformation aI : partyApplicationList) {
				log.info("Description:" + aI.getApplicationDescription());
				log.info("IsChecked:" + aI.isChecked());
			}
			// The list is stored in the session so that the application tab has it available;
			// saveUserInfo replaces it after a save.
			req.getSession().setAttribute("applicationInformation", partyApplicationList);
			strResponseXML = MaintainUserHelper.toFormBeanForPartyApplications(form,
					partyApplicationList);
			log.info("Application Info Details:" + strResponseXML);
			setResponseXML(res, strResponseXML);
		}
		//=========================  Role Info  ===================
		else if (tabName.equalsIgnoreCase("RoleInfo")) {
			ArrayList<CompanyUserRoleInformation> partyRoleList = new ArrayList<CompanyUserRoleInformation>();
			// Unlike the other tabs, the role tab answers with an HTML fragment built by
			// generateHTMLResponse. A tab name that matches none of the three branches writes
			// nothing.
			partyRoleList = MaintainUserService.getInstance()
					.fetchUserRoleList(new Long(partySK), new Long(companySK),
							"EGOVERNANCE");
			generateHTMLResponse(partyRoleList, new Long(partySK), new Long(companySK), req, res);
		}
		return forward;
	}

	/**
	 * This method saves user details
	 *
	 * @param form
	 * @param userID
	 * @param tabName
	 * @param req
	 * @param res
	 * @return - forward path
	 * @throws Exception
	 */
	private String saveUserInfo(MaintainUserForm form, String userID, String tabName,
			HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		Party party = new Party();
		Party partyBean = new Party();
		// The request's userID is recorded as the creator on every save, whether it is an insert
		// or an update.
		form.setUserCreated(userID);
		String forward = null;
		String strResponseXML;
		req.getParameter("Cmd");
		// companySK comes from the form, where processCommand set it from hdnCompanyID before
		// calling this method.
		Long partySK = form.getPartySK();
		Long companySK = form.getCompanySK();
		String strIsPasswordChanged = req.getParameter("hdnIsPasswordChanged");

		// if the password is changed, log remote host, user and time
		if (!Utilities.isNull(strIsPasswordChanged) && strIsPasswordChanged.equals("true")) {
			// The profile change is logged only when the parameter is exactly "true", compared
			// with case.
			logProfileChanges(req, form);
		}

		if (tabName.equalsIgnoreCase("UserInfo")) {
			// A party key that is non-null and non-zero means an update with mode "U"; for example
			// 42 gives "U". A null key or 0 means an insert with mode "I", which also sets the
			// application name.
			if (partySK != null && !partySK.toString().equalsIgnoreCase("0")) {
				form.setPartyType("U");
				form.setMode("U");
				form.setUserModified(userID);
			} else if (partySK == null || partySK.toString().equalsIgnoreCase("0")) {
				form.setPartyType("U");
				form.setMode("I");
				form.setUserCreated(userID);
				form.setApplicationName("EGOVERNANCE");
			}
			// The mode and audit fields set above must already be on the form, because this call
			// copies the form into the party.
			MaintainUserHelper.toDomainObject(form, party);
			// Boolean.valueOf ignores case and returns false for null, so "TRUE" sets this flag
			// even though it does not trigger the logging check above.
			party.setPasswordChanged(Boolean.valueOf(strIsPasswordChanged));
			party.setScreenName("UserMaintenance");
			// The response carries the party as saveUserInformation returned it, converted to a
			// command object and then serialized to XML.
			Party ParytAfter = MaintainUserService.getInstance().saveUserInformation(party);
			MaintainUserHelper.toCommandObject(partyBean, ParytAfter);
			strResponseXML = XMLGenerationUtil.toXML(partyBean);
			setResponseXML(res, strResponseXML);
		}

		//============================ Application Info ===========================

		else if (tabName.equalsIgnoreCase("ApplicationInfo")) {
			SecurityFactory sfactory = new SecurityFactory();
			SecurityAPI sAPI = sfactory.getSecurityAPI();
			// partySK and companySK must be non-null here because toString is called on both; the
			// company user lookup supplies companyUserSK.
			CompanyUserVO ocompanyUserVO = sAPI.getCompanyUserByPartySK(partySK.toString(), companySK.toString());
			Long companyUserSK = ocompanyUserVO.getCompanyUserSK();
			String applicationDetailsXML = form.getApplicationDetailsXML();
			HashMap otherParameters = new HashMap();
			UserProfile userProfile = (UserProfile) req.getSession().getAttribute("userProfile");
			// The helper parses the applications XML posted in the form, using the field map from
			// MaintainUserConstants and the session's "userProfile".
			ArrayList<PartyApplication> partyApplicationsForSaveOrUpdate = MaintainUserHelper
					.toDomainObjectForApplicationDetails(otherParameters,
							userProfile, MaintainUserConstants.applicationDetailsHashMap,
							applicationDetailsXML);
			// Every parsed application gets the party key and the company user key before it is
			// saved.
			for (PartyApplication pApp : partyApplicationsForSaveOrUpdate) {
				pApp.setPartySK(partySK);
				pApp.setCompanyUserSK(companyUserSK);
			}

			strResponseXML = XMLGenerationUtil.toXML(partyApplicationsForSaveOrUpdate);
			ArrayList<ApplicationInformation> partyApplicationInformationsAfterSave = null;
			try {
				// savePartyApplication returns the refreshed list, which then replaces the session
				// copy stored by the search.
				partyApplicationInformationsAfterSave = MaintainUserService
						.getInstance().savePartyApplication(partyApplicationsForSaveOrUpdate);
			} catch (Exception ex) {
				ex.printStackTrace();
				throw ex;
			}
			req.getSession().setAttribute("applicationInformation",
					partyApplicationInformationsAfterSave);
		}
		//========================= Role Info ==============================
		else {
			if (tabName.equalsIgnoreCase("RoleInfo")) {
				// The role checkboxes arrive as XML in the form and are converted to
				// CompanyUserRole rows before saving.
				String rolesDetailsXML = form.getRolesDetailsXML();
				HashMap userRoleCriteria = new HashMap();
				UserProfile userProfile = (UserProfile) req.getSession().getAttribute("userProfile");
				ArrayList<CompanyUserRole> companyUserRoles = MaintainUserHelper
						.toDomainObjectForRolesDetails(userRoleCriteria,
								userProfile, MaintainUserConstants.rolesDetailsHashMap,
								rolesDetailsXML);
				ArrayList<CompanyUserRoleInformation> CompanyUserRoleInformations = null;
				CompanyUserRoleInformations = MaintainUserService
						.getInstance().saveUserRoleInformation(companyUserRoles, partySK);
				// After the save, the role HTML is rebuilt the same way the search does it, so the
				// client redraws the tab from the stored state.
				generateHTMLResponse(CompanyUserRoleInformations, partySK, companySK, req, res);

			}
		}
		// Every branch writes its own output, so this method always returns null.
		return forward;
	}

	/**
	 * This method deletes the party; on failure it writes an error XML to the response
	 *
	 * @param form
	 * @param tabName
	 * @param req
	 * @param res
	 * @return - error XML, or null when the delete succeeded
	 * @throws Exception
	 */
	private String processDelete(MaintainUserForm form, String tabName, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String forward = null;
		try {
			// The party is deleted by the key held on the form.
			MaintainUserService.getInstance().deleteParty(form.getPartySK());
			tabName = "UserInfo";
		} catch (Exception e) {
			// Any failure of the delete, whatever its cause, is reported with the child-record
			// message.
			forward = prepareResponseXML("Unable to delete since child record found.");
			setResponseXML(res, forward);
		}
		return forward;
	}

	private void deleteUserInfo(HashMap userRoleMap, HashMap partyAppRoleMap, Long companyUserSK,
			Long partySK) throws Exception {

	}

	private MaintainUserVO saveUserInformation(MaintainUserVO maintainUserVO) throws Exception {
		return maintainUserVO;

	}

	/**
	 * This method creates VO object using request data sent in the form
	 *
	 * @param req
	 * @return - UserVO object
	 * @throws Exception
	 */
	private UserVO formToUserVO(HttpServletRequest req) throws Exception {
		UserVO userVO = new UserVO();
		// FormToValueObject copies request parameters into the VO according to the field map in
		// MaintainUserConstants; formToCompanyUserVO below does the same with the company user
		// map.
		FormToValueObject.setValues(req, userVO, MaintainUserConstants.formToUserMap);
		return userVO;
	}

	/**
	 * This method creates VO object using request data sent in the form
	 *
	 * @param req
	 * @return - CompanyUserVO object
	 * @throws Exception
	 */
	private CompanyUserVO formToCompanyUserVO(HttpServletRequest req) throws Exception {
		CompanyUserVO companyUserVO = new CompanyUserVO();
		FormToValueObject.setValues(req, companyUserVO, MaintainUserConstants.formToCompanyUserMap);
		return companyUserVO;
	}

	/**
	 * This method works out which party applications are to be inserted ("I") or deleted ("D")
	 *
	 * @param frmPartyApplicationMap
	 * @param partySK
	 * @param companySK
	 * @return - HashMap of party applications to save
	 * @throws Exception
	 */
	private HashMap getPartyAppplication(HashMap frmPartyApplicationMap, String partySK,
			String companySK) throws Exception {
		HashMap oldPartyAppMap = null;
		HashMap newPartyAppMap = new HashMap();
		// An empty or null form map gives an empty result without querying the stored
		// applications.
		if (frmPartyApplicationMap != null && frmPartyApplicationMap.size() > 0) {
			Iterator keyIterator = null;
			Long applicationSK = null;
			PartyApplicationVO vo = null;
			// The stored party applications, keyed by application key, are the baseline the form
			// is compared with.
			oldPartyAppMap = getPartyApplicationMap(partySK, companySK);
			keyIterator = frmPartyApplicationMap.keySet().iterator();
			while (keyIterator.hasNext()) {
				// Keys must be Long values, as produced by formToPartyApplicationMap.
				applicationSK = (Long) keyIterator.next();
				vo = (PartyApplicationVO) frmPartyApplicationMap.get(applicationSK);
				// A non-null mode means the row was checked on the form. A checked row that is not
				// stored yet becomes a new "I" entry. An unchecked row that is stored has its
				// stored VO marked "D". Checked-and-stored and unchecked-and-absent rows produce
				// nothing. For example, form {5 checked, 7 unchecked} against stored {7, 9} gives
				// {5:I, 7:D}, and 9 is left alone because it is not on the form.
				if (vo.getMode() != null) {
					if (!oldPartyAppMap.containsKey(applicationSK)) {
						PartyApplicationVO partyAppVo = new PartyApplicationVO();
						partyAppVo.setMode("I");
						partyAppVo.setPartySK(new Long(partySK));
						partyAppVo.setApplicationSK(applicationSK);
						partyAppVo.setCompanySK(new Long(companySK));
						newPartyAppMap.put(applicationSK, partyAppVo);
					}
				} else {
					if (oldPartyAppMap.containsKey(applicationSK)) {
						PartyApplicationVO partyAppVo = null;
						partyAppVo = (PartyApplicationVO) oldPartyAppMap.get(applicationSK);
						// The VO taken from the stored map is changed in place and placed in the
						// result.
						partyAppVo.setMode("D");
						newPartyAppMap.put(applicationSK, partyAppVo);
					}

				}
			}
		}
		return newPartyAppMap;
	}

	/**
	 * This method works out which company user roles are to be inserted ("I") or deleted ("D")
	 *
	 * @param frmCompanyUserRoleMap
	 * @param companyUserSK
	 * @param companySK
	 * @return -  HashMap
	 * @throws Exception
	 */
	private HashMap getCompanyUserRole(HashMap frmCompanyUserRoleMap, Long companyUserSK,
			Long companySK) throws Exception {
		HashMap oldCompanyUserRoleMap = null;
		HashMap newCompanyUserRoleMap = new HashMap();
		CompanyUserRoleVO companyUserRoleVO = null;
		// Same comparison as getPartyAppplication, keyed by company application role key. Form {3
		// checked, 4 unchecked} against stored {4} gives {3:I, 4:D}.
		if (frmCompanyUserRoleMap != null && frmCompanyUserRoleMap.size() > 0) {
			Iterator keyIterator = null;
			Long companyAppRoleSK = null;
			CompanyUserRoleVO vo = null;
			oldCompanyUserRoleMap = getCompanyUserRoleMap(companyUserSK, companySK);
			keyIterator = frmCompanyUserRoleMap.keySet().iterator();
			while (keyIterator.hasNext()) {
				companyAppRoleSK = (Long) keyIterator.next();
				vo = (CompanyUserRoleVO) frmCompanyUserRoleMap.get(companyAppRoleSK);
				if (vo.getMode() != null) {
					if (!oldCompanyUserRoleMap.containsKey(companyAppRoleSK)) {
						companyUserRoleVO = new CompanyUserRoleVO();
						companyUserRoleVO.setMode("I");
						// New role entries take their role keys from the form row and their user
						// and company keys from the arguments.
						companyUserRoleVO.setCompanyAppRoleSK(vo.getCompanyAppRoleSK());
						companyUserRoleVO.setCompanyRoleSK(vo.getCompanyRoleSK());
						companyUserRoleVO.setCompanyUserSK(companyUserSK);
						companyUserRoleVO.setCompanySK(companySK);
						newCompanyUserRoleMap.put(companyAppRoleSK, companyUserRoleVO);
					}
				} else {
					if (oldCompanyUserRoleMap.containsKey(companyAppRoleSK)) {
						companyUserRoleVO = new CompanyUserRoleVO();
						companyUserRoleVO = (CompanyUserRoleVO) oldCompanyUserRoleMap.get(companyAppRoleSK);
						companyUserRoleVO.setMode("D");
						newCompanyUserRoleMap.put(companyAppRoleSK, companyUserRoleVO);
					}

				}
			}
		}
		return newCompanyUserRoleMap;
	}

	private void saveApplicationInfo(HashMap partyAppMapToSave, Long companyUserSK, String userID)
			throws Exception {

	}

	private void saveCompanyUserInfo(HashMap companyUserRoleMapToSave, String userID)
			throws Exception {

	}

	/**
	 * This method builds a MaintainUserVO from the request data
	 *
	 * @param request
	 * @return - MaintainUserVO object
	 * @throws Exception
	 */
	private MaintainUserVO getMaintainUserVO(HttpServletRequest request) throws Exception {
		// Builds the user, company user, application map and role map from one request, each
		// through its own form reader.
		MaintainUserVO maintainUserVO = new MaintainUserVO();
		LinkedHashMap partyApplicationMap = new LinkedHashMap();
		HashMap userRoleMap = new HashMap();
		UserVO userVO = formToUserVO(request);
		CompanyUserVO companyUserVO = formToCompanyUserVO(request);
		partyApplicationMap = formToPartyApplicationMap(request);
		userRoleMap = formToUserRole(request);
		maintainUserVO.setUserVO(userVO);
		maintainUserVO.setCompanyUserVO(companyUserVO);
		maintainUserVO.setPartyApplicationMap(partyApplicationMap);
		maintainUserVO.setCompanyUserRoleMap(userRoleMap);
		return maintainUserVO;

	}

	/**
	 * This method creates VO object using request data sent in the form
	 *
	 * @param request
	 * @return - LinkedHashMap object
	 * @throws Exception
	 */
	private LinkedHashMap formToPartyApplicationMap(HttpServletRequest request) throws Exception {
		LinkedHashMap partyApplicationMap = new LinkedHashMap();
		PartyApplicationVO partyApplicationVO = null;
		int applicationCount = 0;
		Long applicationSK = null;
		// hdnApplicationCount gives the number of rows; a non-numeric value makes parseInt throw
		// NumberFormatException.
		applicationCount = request.getParameter("hdnApplicationCount") != null ? Integer.parseInt(request.getParameter("hdnApplicationCount"))
				: 0;
		if (applicationCount > 0) {
			PartyApplicationVO vo = null;
			// Rows are numbered from 1 to the count, and each row needs a numeric hdnAppSK_i.
			for (int i = 1; i <= applicationCount; i++) {
				vo = new PartyApplicationVO();
				// A present checkbox marks the row "I", and an unchecked row keeps a null mode.
				// For example, a count of 2 with chkApp_1 sent, hdnAppSK_1=5 and hdnAppSK_2=7
				// gives {5:I, 7:null} in row order. A repeated key keeps the later row.
				if (request.getParameter("chkApp_" + i) != null) {
					applicationSK = new Long(request.getParameter("hdnAppSK_" + i));
					vo.setMode("I");
					partyApplicationMap.put(applicationSK, vo);
				} else {
					applicationSK = new Long(request.getParameter("hdnAppSK_" + i));
					partyApplicationMap.put(applicationSK, vo);
				}
			}
		}
		return partyApplicationMap;
	}

	/**
	 * This method creates VO object using request data sent in the form
	 *
	 * @param request
	 * @return - HashMap object
	 * @throws Exception
	 */
	private HashMap formToUserRole(HttpServletRequest request) throws Exception {
		HashMap userRoleMap = new HashMap();
		int roleCount = 0;
		Long companyAppRoleSK = null;
		Long companyRoleSK = null;
		// Same row scheme as formToPartyApplicationMap, using hdnRoleCount, chkRole_i,
		// hdnCompanyAppRoleSK_i and hdnCompanyRoleSK_i. The result is keyed by company application
		// role key in a HashMap, so row order is not kept.
		roleCount = request.getParameter("hdnRoleCount") != null ? Integer.parseInt(request.getParameter("hdnRoleCount"))
				: 0;
		if (roleCount > 0) {
			CompanyUserRoleVO vo = null;
			for (int i = 1; i <= roleCount; i++) {
				vo = new CompanyUserRoleVO();
				if (request.getParameter("chkRole_" + i) != null) {
					companyAppRoleSK = new Long(request.getParameter("hdnCompanyAppRoleSK_" + i));
					companyRoleSK = new Long(request.getParameter("hdnCompanyRoleSK_" + i));
					vo.setMode("I");
					vo.setCompanyAppRoleSK(companyAppRoleSK);
					vo.setCompanyRoleSK(companyRoleSK);
					userRoleMap.put(companyAppRoleSK, vo);
				} else {
					companyAppRoleSK = new Long(request.getParameter("hdnCompanyAppRoleSK_" + i));
					companyRoleSK = new Long(request.getParameter("hdnCompanyRoleSK_" + i));
					vo.setCompanyAppRoleSK(companyAppRoleSK);
					vo.setCompanyRoleSK(companyRoleSK);
					userRoleMap.put(companyAppRoleSK, vo);
				}
			}
		}
		return userRoleMap;
	}

	/**
	 * This method loads the user, company user, applications and roles of a party
	 *
	 * @param partySK
	 * @param companySK
	 * @param tabName
	 * @return - MaintainUserVO object
	 * @throws Exception
	 */
	private MaintainUserVO fetchMaintainUserVO(String partySK, String companySK, String tabName)
			throws Exception {
		// Any exception below is printed and swallowed, so callers may receive a VO with only some
		// of its parts filled.
		MaintainUserVO maintainUserVO = new MaintainUserVO();
		try {
			UserVO userVO = null;
			CompanyUserVO companyUserVO = null;
			LinkedHashMap companyApplicationMap = null;
			LinkedHashMap companyAppApplicationMap = null;
			LinkedHashMap partyApplicationMap = null;

			SecurityFactory sfactory = new SecurityFactory();
			SecurityAPI sAPI = sfactory.getSecurityAPI();
			userVO = sAPI.getUserByPartySK(partySK, companySK);
			maintainUserVO.setUserVO(userVO);

			companyUserVO = sAPI.getCompanyUserByPartySK(partySK, companySK);
			maintainUserVO.setCompanyUserVO(companyUserVO);

			// The company application map is loaded only when the company user has a party
			// reference. Otherwise it stays null and fetchCompanyApplications returns an empty
			// map.
			if (companyUserVO.getPartySKREF() != null) {
				companyAppApplicationMap = sAPI.getCompanyAppApplicationByPartySKRefer("1",
						companySK);
			}
			maintainUserVO.setCompanyAppApplicationMap(companyAppApplicationMap);

			companyApplicationMap = fetchCompanyApplications(companyAppApplicationMap);
			maintainUserVO.setCompanyApplicationMap(companyApplicationMap);

			partyApplicationMap = getPartyApplicationMap(partySK, companySK);
			maintainUserVO.setPartyApplicationMap(partyApplicationMap);
			Iterator keyIterator = null;
			// For each stored application, that application's roles are loaded and stored under
			// its key.
			if (partyApplicationMap != null && partyApplicationMap.size() > 0) {
				keyIterator = partyApplicationMap.keySet().iterator();
				LinkedHashMap appRoleMap = new LinkedHashMap();
				new HashMap();
				Long applicationSK = null;
				while (keyIterator.hasNext()) {
					applicationSK = (Long) keyIterator.next();
					appRoleMap.put(applicationSK,
							getApplicationRoleMap(applicationSK.toString(), companySK));
				}
				maintainUserVO.setApplicationRoleMap(appRoleMap);
			}
			// User roles are looked up only when a company user key exists.
			if (companyUserVO.getCompanyUserSK() != null) {
				HashMap userRoleMap = getUserRoleMap(companyUserVO.getCompanyUserSK().toString(),
						companySK);
				maintainUserVO.setUserRoleMap(userRoleMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return maintainUserVO;

	}

	/**
	 * This method create collection of CompanyApplications
	 *
	 * @param companyAppApplicationMap
	 * @return - LinkedHashMap object
	 */
	private LinkedHashMap fetchCompanyApplications(LinkedHashMap companyAppApplicationMap) {
		LinkedHashMap companyApplicationMap = new LinkedHashMap();
		Iterator keyIterator = null;
		ApplicationVO vo = null;
		// Maps each application key to its description; a null or empty input gives an empty map.
		// The values must be ApplicationVO.
		if (companyAppApplicationMap != null && !companyAppApplicationMap.isEmpty()) {
			keyIterator = companyAppApplicationMap.keySet().iterator();
			while (keyIterator.hasNext()) {
				vo = (ApplicationVO) companyAppApplicationMap.get(keyIterator.next());
				companyApplicationMap.put(vo.getApplicationSK(), vo.getApplicationDesc());
			}
		}
		return companyApplicationMap;
	}

	/**
	 * This lookup and the three below each create a SecurityFactory and return the SecurityAPI
	 * result, discarding the map created first.
	 */
	private LinkedHashMap getPartyApplicationMap(String partySK, String companySK) throws Exception {
		LinkedHashMap partyAppMap = new LinkedHashMap();
		SecurityFactory sfactory = new SecurityFactory();
		SecurityAPI sAPI = sfactory.getSecurityAPI();
		partyAppMap = sAPI.getPartyApplicationVO(partySK, companySK);
		return partyAppMap;
	}

	private HashMap getCompanyUserRoleMap(Long companyUserSK, Long companySK) throws Exception {
		HashMap companyUserRoleMap = new HashMap();
		SecurityFactory sfactory = new SecurityFactory();
		SecurityAPI sAPI = sfactory.getSecurityAPI();
		companyUserRoleMap = sAPI.getCompanyUserRoleVO(companyUserSK, companySK);
		return companyUserRoleMap;
	}

	private ArrayList getApplicationRoleMap(String applicationSK, String companySK) throws Exception {
		ArrayList arrAppRole = new ArrayList();
		SecurityFactory sfactory = new SecurityFactory();
		SecurityAPI sAPI = sfactory.getSecurityAPI();
		arrAppRole = sAPI.getApplicationRoleMap(applicationSK, companySK);
		return arrAppRole;
	}

	private HashMap getUserRoleMap(String companyUserSK, String companySK) throws Exception {
		HashMap userRoleMap = new HashMap();
		SecurityFactory sfactory = new SecurityFactory();
		SecurityAPI sAPI = sfactory.getSecurityAPI();
		userRoleMap = sAPI.getUserRoleMap(companyUserSK, companySK);
		return userRoleMap;
	}

	private void generateHTMLResponse(ArrayList<CompanyUserRoleInformation> partyRoleList,
			Long partySK,
			Long companySK,
			HttpServletRequest req,
			HttpServletResponse res)
			throws Exception {
		// z numbers the roles across all applications and is used for element ids and the final
		// total. count restarts for each application and limits a row to five roles.
		int z = 0;
		CompanyUserVO ocompanyUserVO = null;
		SecurityFactory sfactory = new SecurityFactory();
		SecurityAPI sAPI = sfactory.getSecurityAPI();
		// The company user key goes into each role's hidden cell so the client can send it back.
		ocompanyUserVO = sAPI.getCompanyUserByPartySK(partySK.toString(), companySK.toString());
		Long companyUserSK = ocompanyUserVO.getCompanyUserSK();
		CompanyUserRoleInformation companyUserRoleInformation = null;
		ArrayList<CompanyUserRole> companyUserRole = new ArrayList<CompanyUserRole>();
		CompanyUserRole companyUserRoles = null;
		String htmlContent = "";
		StringBuffer stringBuffer = new StringBuffer("<div ID='RoleInfo' style='HEIGHT:380Px;OVERFLOW:AUTO;POSITION:RELATIVE;'>");

		stringBuffer.append("<body>");

		stringBuffer.append("<table id='table1' width='98%' border='0' cellspacing='0' cellpadding='0'>");
		stringBuffer.append("<tr id='row1'>");

		stringBuffer.append("<td id='td1'>");
		int count = 0;
		for (int i = 0; i < partyRoleList.size(); i++) {
			count = 0;
			companyUserRoleInformation = partyRoleList.get(i);
			stringBuffer.append("<fieldset id='fieldset1' class='fldset'>");
			// Descriptions are escaped before they are placed into the HTML; the numeric keys are
			// written as they are.
			stringBuffer.append("<legend class='legend'>"
					+ escapeHtml(companyUserRoleInformation.getApplicationDescription())
					+ "</legend>");

			companyUserRole = companyUserRoleInformation.getRoles();
			stringBuffer.append("<table id='table2' border='0'>");
			stringBuffer.append("<tr id='row2'>");
			for (int j = 0; j < companyUserRole.size(); j++) {
				// After five roles a new row begins, so 12 roles appear as rows of 5, 5 and 2.
				if (count == 5) {
					stringBuffer.append("</tr>");
					stringBuffer.append("<tr id='row2'>");
					count = 0;
				}
				companyUserRoles = companyUserRole.get(j);
				// Each role gets a visible description and hidden cells holding its keys, date,
				// status and mode, all indexed by z so the client script can read matching cells
				// together.
				stringBuffer.append("<td id='tdRoleDesc_" + z + "'  name='tdRoleDesc'  CLASS='label'>"
						+ escapeHtml(companyUserRoles.getRoleDescription()) + "</td>");
				stringBuffer.append("<td id='tdCompanyRoleSK_" + z
						+ "'  name='tdCompanyRoleSK' CLASS='hidden'>" + companyUserRoles.getCompanyRoleSK()
						+ "</td>");
				stringBuffer.append("<td id='tdCompanyUserSK_" + z
						+ "' name='tdCompanyUserSK' CLASS='hidden'>" + companyUserSK + "</td>");
				stringBuffer.append("<td id='tdCompanyId_" + z
						+ "' name='tdCompanyId' CLASS='hidden'>" + companySK.toString()
						+ "</td>");
				stringBuffer.append("<td id='tdCompanyUserRoleSK_" + z
						+ "' name='tdCompanyUserRoleSK' CLASS='hidden'>"
						+ companyUserRoles.getCompanyUserRoleSK() + "</td>");
				stringBuffer.append("<td id='tdCompanyAppRoleSK_" + z
						+ "' name='tdCompanyAppRoleSK' CLASS='hidden'>"
						+ companyUserRoles.getCompanyApplicationRoleSK() + "</td>");

				// The status date cell always holds today's date without a time.
				stringBuffer.append("<td id='tdStatusDate_" + z + "' name='tdStatusDate' CLASS='hidden'>"
						+ Utilities.getCurrentDateWithoutTime() + "</td>");
				boolean status = companyUserRoles.isChecked();
				// A checked role renders a checked box and a hidden status cell of "true";
				// otherwise the box is unchecked and the cell reads "false".
				if (status) {
					stringBuffer.append("<td id='checkStatus_" + z + "' name='checkStatus' class='hidden'>"
							+ status + "</td>");

					stringBuffer.append("<td><input type='checkbox' id='chkRoles_"
							+ z
							+ "' name='chkRoles' checked='checked'  onClick='setStatusForRoles(this);'/></td>");
				} else {
					stringBuffer.append("<td id='checkStatus_" + z
							+ "' name='checkStatus' class='hidden' >" + status + "</td>");
					stringBuffer.append("<td><input type='checkbox' id='chkRoles_"
							+ z
							+ "' name='chkRoles' onClick='setStatusForRoles(this);'/></td>");
				}
				stringBuffer.append("<td id='mode_" + z + "' name='mode' class='hidden'> "
						+ companyUserRoles.getMode() + "</td>");
				z++;
				count++;
			}
			stringBuffer.append("</tr>");
			stringBuffer.append("</table>");
			stringBuffer.append("</fieldset>");
		}
		stringBuffer.append("</td>");
		stringBuffer.append("</tr>");
		stringBuffer.append("</table>");
		stringBuffer.append("<table>");
		stringBuffer.append("<tr>");
		// totalRoleCount carries z, the number of roles rendered in all applications.
		stringBuffer.append("<td id='totalRoleCount' name='totalRoleCount' class=hidden>" + z
				+ "</td>");
		stringBuffer.append("</tr>");
		stringBuffer.append("</table>");
		stringBuffer.append("</body>");
		stringBuffer.append("</div>");
		htmlContent = stringBuffer.toString();
		// The fragment is written as text/html and flushed here, which is why the caller returns a
		// null forward.
		res.setContentType("text/html");
		PrintWriter out = res.getWriter();
		out.println(htmlContent);

		out.flush();
	}

	// escapes text placed into the generated HTML; null stays null
	private static String escapeHtml(String value) {
		// Because null comes back as null, string concatenation renders it as "null". For example,
		// "A&B<" becomes "A&amp;B&lt;".
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	//===================== For logging =================================

	public void logProfileChanges(HttpServletRequest req, MaintainUserForm form) {
		// Writes one tab-separated info line with the remote host, the form name, the party
		// description, the current time and a fixed message.
		StringBuffer loginfo = new StringBuffer(req.getRemoteHost() + "\t");
		loginfo.append(form.getName() + "\t");
		loginfo.append(form.getPartyDesc() + "\t");
		loginfo.append(Utilities.now() + "\t");
		loginfo.append("Password changed");
		log.info(loginfo.toString());
	}

}
