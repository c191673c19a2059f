/*
 * Registers institutes and keeps their details up to date, working through the
 * InstituteRegistrationDAO instance and a few named queries. When saving a new registration, it
 * first rejects an e-mail or login id that is already counted in the database. It then fills in a
 * missing institute code from the number generator, defaults the creating user to that code, and
 * stores the record as "Submitted". For an approver, updateNextAssignedRole walks the submitted
 * institutes and hands each one to checkProcessStatus, which points it at the approver's primary
 * role. None of the methods begins or commits a transaction; all work goes through the
 * EntityManager the caller passes in.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.InstituteRegistrationDAO;
import com.htc.iia.academic.daoimpl.InstituteRegistrationDAOImpl;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.helper.FeeDefinitionHelper;
import com.htc.iia.academic.helper.InstituteRegistrationHelper;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class InstituteRegistrationLogic {

	static final Logger log = Logger.getInstance(InstituteRegistrationLogic.class);

	/**
	 * Every DAO call in this class goes through this accessor, which asks
	 * InstituteRegistrationDAOImpl.getInstance() each time instead of caching the result.
	 */
	private static InstituteRegistrationDAO getInstituteDetailsDAO() {
		return InstituteRegistrationDAOImpl.getInstance();
	}

	/**
	 * The e-mail is checked before the login id, so when both are taken the caller sees only the
	 * e-mail message. Both checks run before any institute code is requested, so a rejected
	 * registration never reaches the number generator.
	 */
	public static InstituteRegistrationValue saveInstituteDetails(EntityManager aEntityManager,
			InstituteRegistrationValue instituteRegistrationValue, UserProfile userProfile) throws Exception {
		String loginID = instituteRegistrationValue.getLoginId();
		String emailId = instituteRegistrationValue.getEmailId();
		checkForExistingEmail(emailId);
		checkForExistingLogin(loginID);

		// The number series is selected by the code "INSTITUTE_REGISTRATION". It is scoped by the
		// record's company and creation date, and is used only when no code was supplied.
		if (Utilities.isNull(instituteRegistrationValue.getInstituteCode())) {
			instituteRegistrationValue
					.setInstituteCode(generateInstituteCode(aEntityManager, "INSTITUTE_REGISTRATION",
							instituteRegistrationValue.getDateCreated(),
							new Long(instituteRegistrationValue.getCompany_id())));
		}
		// A record that arrives without a creating user is attributed to its own institute code.
		// createWorkflow and createWorkFlowEmailIB later read this value back as the acting user.
		if (Utilities.isNull(instituteRegistrationValue.getUserCreated())) {
			instituteRegistrationValue.setUserCreated(instituteRegistrationValue.getInstituteCode());
		}
		// This status literal is the same one that checkProcessStatus and createWorkflow compare
		// against, so it must stay spelled exactly "Submitted".
		instituteRegistrationValue.setProcess_status("Submitted");

		return getInstituteDetailsDAO().saveInstituteDetails(aEntityManager, instituteRegistrationValue);

	}

	public static String generateInstituteCode(EntityManager aEntityManager, String code, Timestamp documentDate,
			Long companyID) throws Exception {

		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(code);
		String requestNumber = null;
		// The year comes from the current clock, not from documentDate. A document dated in late
		// December but saved in January is numbered under the new year.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);

		try {
			requestNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(aEntityManager, numberInfo);
		} catch (Exception exception) {
			// Callers get only this generic message; the generator's own exception is not chained
			// as the cause.
			throw new Exception("Exception occured while generating request number.");
		}
		System.out.println("-----Request Number---------->" + requestNumber);
		return requestNumber;
	}

	/**
	 * Runs the named count query and reads the first column of the first row as an int. For
	 * example, a result of [["2"]] gives a count of 2 and the method throws. A null or empty
	 * result leaves the count at 0, so the check passes. A null loginId is appended to the
	 * StringBuffer as the text "null" and looked up as that text.
	 */
	public static void checkForExistingLogin(String loginId) throws Exception {
		HashMap hMapParams = new HashMap();
		StringBuffer sb = new StringBuffer();
		sb.append(loginId);
		int count = 0;
		hMapParams.put("instituteLoginId", sb);
		ArrayList arrListCountInfo = QueryManager.executeQuery("instituteRegistrationCheckForLoginID", hMapParams);
		if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
			ArrayList rowCount = (ArrayList) arrListCountInfo.get(0);
			String res = rowCount.get(0).toString();
			count = Integer.parseInt(res);
		}
		if (count > 0) {
			throw new Exception("Login ID already Exists.");
		}
	}

	/**
	 * Mirrors checkForExistingLogin, but uses the e-mail count query and the "instituteEmailId"
	 * parameter. Any count above zero rejects the e-mail.
	 */
	public static void checkForExistingEmail(String emailId) throws Exception {
		HashMap hMapParams = new HashMap();
		StringBuffer sb = new StringBuffer();
		sb.append(emailId);
		int count = 0;
		hMapParams.put("instituteEmailId", sb);
		ArrayList arrListCountInfo = QueryManager.executeQuery("instituteRegistrationCheckForEmailID", hMapParams);

		if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
			ArrayList rowCount = (ArrayList) arrListCountInfo.get(0);
			String res = rowCount.get(0).toString();
			count = Integer.parseInt(res);
		}
		if (count > 0) {
			throw new Exception("Email ID already Exists.");
		}
	}

	public static InstituteRegistrationValue fetchInstituteRegistrationDetails(EntityManager aEntityManager,
			Long instituteSK) throws Exception {

		return getInstituteDetailsDAO().fetchInstituteDetails(aEntityManager, instituteSK);
	}

	/**
	 * The DAO returns raw result rows, and InstituteRegistrationHelper.toValueObject turns that
	 * list into a single view object.
	 */
	public static InstituteRegistrationVO fetchInstituteRegistrationDetailVO(EntityManager aEntityManager,
			Long instituteSK) throws Exception {
		ArrayList instituteDetailsList = getInstituteDetailsDAO().fetchInstituteDetailVO(aEntityManager, instituteSK);

		InstituteRegistrationVO instituteRegistration = InstituteRegistrationHelper.toValueObject(instituteDetailsList);
		return instituteRegistration;

	}

	/**
	 * Returns "RowUpdated" whenever the user's primary role appears in the approver-role query,
	 * even if no institute is currently submitted. Otherwise it returns "RowNotUpdated" and
	 * touches nothing. The submitted-institute query runs with an empty parameter map.
	 */
	public static String updateNextAssignedRole(EntityManager aEntityManager, UserProfile userProfile) throws Exception {
		HashMap queryParam = new HashMap();
		HashMap param = new HashMap();
		String roleSK = userProfile.getPrimaryRoleSK();
		String result = "RowNotUpdated";
		System.out.println("YYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY" + roleSK);
		queryParam.put("RoleSK", roleSK);
		ArrayList<?> approverRoleList = QueryManager.executeQuery("InstituteApproverRoles", queryParam);
		// only users holding an approver role take over the submitted institutes
		if (approverRoleList.size() > 0) {
			ArrayList<?> submittedInstituteList = QueryManager.executeQuery("fetchSubmittedInstituteDetails", param);
			// Each row's first column carries the institute key that checkProcessStatus loads by.
			for (int i = 0; i < submittedInstituteList.size(); i++) {
				ArrayList<?> instituteRegistrationList = (ArrayList<?>) submittedInstituteList
						.get(i);
				checkProcessStatus(aEntityManager, instituteRegistrationList, userProfile);
			}
			result = "RowUpdated";
		}
		return result;
	}

	/**
	 * Loads the institute by the row's first column (converted through toString and Long.valueOf).
	 * It then sets the next assigned role to the user's primary role and merges, whatever the
	 * current status is. Only for "Submitted" institutes does it then build an e-mail descriptor
	 * from the updated record, so the new role is already in place when the descriptor is built.
	 */
	public static void checkProcessStatus(EntityManager aEntityManager, ArrayList<?> instituteRegistrationList,
			UserProfile userProfile) throws Exception {
		InstituteRegistrationValue institute = new InstituteRegistrationValue();
		institute = aEntityManager.find(InstituteRegistrationValue.class,
				Long.valueOf(instituteRegistrationList.get(0).toString()));
		institute.setNext_assigned_role(userProfile.getPrimaryRoleSK());
		aEntityManager.merge(institute);
		if ("Submitted".equals(institute.getProcess_status())) {
			WorkflowEmailIB workflowEmailIB = createWorkFlowEmailIB(institute, userProfile);
			System.out.println("((((((((((((((((((((workflowEmailIB.getPersonSK().toString))))))))))))))))"
					+ workflowEmailIB.getPersonSK().toString());

		}

	}

	/**
	 * The login person is the record's creating user. For a "Submitted" record, the workflow is
	 * started, and a result without WF_DEFINITION_SK stops everything with an exception before any
	 * role or mail change. Otherwise the returned ROLE_ID becomes the next assigned role and the
	 * submit mail goes out. "Draft" records get an anonymous transaction instead. The merge at the
	 * end saves whichever role was set.
	 */
	private static void createWorkflow(InstituteRegistrationValue instituteRegistration, EntityManager aEntityManager,
			Long partySK) throws Exception {
		WorkflowRequestVO workflowRequestVO = InstituteRegistrationHelper.buildWorkflowRequestVO(instituteRegistration,
				partySK);
		String loginUser = null;
		loginUser = instituteRegistration.getUserCreated();

		workflowRequestVO.setLoginPerson(loginUser);
		System.out.println(instituteRegistration.getProcess_status());
		System.out.println(instituteRegistration.getNext_assigned_role());

		if (instituteRegistration.getProcess_status().equals("Submitted")) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			System.out.println(workflowDetails.get("ROLE_ID"));
			if (Utilities.isNull(workflowDetails.get("WF_DEFINITION_SK")))
				throw new Exception("No final approver found.");
			instituteRegistration.setNext_assigned_role(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		if (instituteRegistration.getProcess_status().equals("Draft")) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		aEntityManager.merge(instituteRegistration);
	}

	/**
	 * Builds the workflow request from the fee definition and uses its key as the document key. It
	 * sets the code to "SHORT_TERM" and clears the status before asking WorkflowManager to delete
	 * the workflow.
	 */
	private static void deleteWorkflow(FeeDefinition feeDefinition, UserProfile userProfile) throws Exception {
		WorkflowRequestVO workflowRequestVO = FeeDefinitionHelper.buildWorkflowRequestVO(feeDefinition, userProfile);
		workflowRequestVO.setDocumentSK(feeDefinition.getFeeDefinintionSK());
		System.out.println("jjkhkhkjhkjhkjhjh");
		workflowRequestVO.setCode("SHORT_TERM");
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
	 * Maps the institute onto a workflow e-mail descriptor under code "INSTITUTE_REGISTRATION" and
	 * module "ACADEMIC". The next assigned role, converted to a Long, is used as the recipient
	 * key, and the process status is used as the action.
	 */
	public static WorkflowEmailIB createWorkFlowEmailIB(InstituteRegistrationValue instituteRegistration,
			UserProfile userProfile) throws Exception {
		System.out.println("*************************createWorkFlowEmailIB********************");
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		workflowEmailIB.setCode("INSTITUTE_REGISTRATION");
		workflowEmailIB.setModuleName("ACADEMIC");
		workflowEmailIB.setDocumentSK(instituteRegistration.getInstituteDetailsSK());
		workflowEmailIB.setRecipientPersonSK(Utilities.convertToLong(instituteRegistration.getNext_assigned_role()));
		workflowEmailIB.setUser(instituteRegistration.getUserCreated());
		workflowEmailIB.setAction(instituteRegistration.getProcess_status());

		return workflowEmailIB;
	}

	/**
	 * The e-mail check runs before any merge, so a clashing e-mail leaves both the detail and the
	 * business partner untouched. The business partner is derived from the same detail and merged
	 * only when it already has a key. The result is re-read through fetchInstituteDetail, so the
	 * caller gets the -1 location defaults.
	 */
	public static InstituteRegistrationDetail updateInstituteDetails(EntityManager aEntityManager,
			InstituteRegistrationDetail instituteRegistrationDetail, UserProfile userProfile) throws Exception {

		checkForUpdateExistingEmail(aEntityManager, instituteRegistrationDetail.getEmailId(),
				instituteRegistrationDetail.getInstituteDetailsSK());

		aEntityManager.merge(instituteRegistrationDetail);

		BusinessPartner businessPartner = InstituteRegistrationHelper
				.toBusinessPartnerUpdateObject(instituteRegistrationDetail);

		if (businessPartner.getBusinessPartnerSK() != null)
			aEntityManager.merge(businessPartner);

		return fetchInstituteDetail(aEntityManager, instituteRegistrationDetail.getLoginId(),
				instituteRegistrationDetail.getInstituteDetailsSK());
	}

	public static InstituteRegistrationDetail fetchInstituteDetail(EntityManager aEntityManager, String loginId,
			Long instituteDetailSK) throws Exception {
		// Each location key is defaulted on its own. A detail with a country but no state or city
		// comes back with stateSK and citySK set to -1 and its country unchanged.
		InstituteRegistrationDetail instituteRegistrationDetail = getInstituteDetailsDAO()
				.fetchInstituteDetail(aEntityManager, loginId, instituteDetailSK);
		// -1 stands for "nothing selected" in the location lists
		if (instituteRegistrationDetail.getCountrySK() == null) {
			instituteRegistrationDetail.setCountrySK(-1L);
		}
		if (instituteRegistrationDetail.getStateSK() == null) {
			instituteRegistrationDetail.setStateSK(-1L);
		}
		if (instituteRegistrationDetail.getCitySK() == null) {
			instituteRegistrationDetail.setCitySK(-1L);
		}

		return instituteRegistrationDetail;
	}

	/**
	 * Loads a map of every institute key to its e-mail. Suppose the map is {5: A, 7: B}. Updating
	 * institute 5 with B finds B in use, reads A under key 5, and throws. Updating 7 with B
	 * passes. An e-mail that appears nowhere in the map passes without any key lookup.
	 */
	public static void checkForUpdateExistingEmail(EntityManager aEntityManager, String emailId,
			Long instituteDetailSK) throws Exception {
		String instituteEmail = "";
		HashMap<Long, String> emailMap = getInstituteDetailsDAO().fetchInstituteEmailDetails(aEntityManager);
		// the e-mail may only be in use by the institute being updated
		if (emailMap.containsValue(emailId)) {
			instituteEmail = emailMap.get(instituteDetailSK);
			if (!instituteEmail.equals(emailId)) {
				throw new Exception("Email ID already Exists.");
			}
		}
	}

}
