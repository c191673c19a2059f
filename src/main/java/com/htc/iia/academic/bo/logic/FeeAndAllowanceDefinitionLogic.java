/*
 * Saves and deletes fee and allowance definitions and ties each save to the approval workflow. A
 * save first assigns a generated document number when the definition has no key yet, persists the
 * header through the DAO, stamps the returned key onto every detail row before saving those rows,
 * then runs the workflow step and merges the definition. When the incoming status code is
 * "Submitted", a workflow email message is queued after the workflow step, so it carries the role
 * that step assigned. Deletion removes the workflow before the DAO deletes the stored definition.
 * All methods are static and keep no state of their own beyond the logger.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.FeeAndAllowanceDefinitionDAO;
import com.htc.iia.academic.dao.daoimpl.FeeAndAllowanceDefinitionDAOimpl;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.academic.helper.FeeDefinitionHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class FeeAndAllowanceDefinitionLogic {

	
	private static final Logger log = Logger.getInstance(FeeAndAllowanceDefinitionLogic.class);
	
	
	/**
	 * Each call fetches the DAO singleton instead of holding it in a field.
	 */
	private static FeeAndAllowanceDefinitionDAO getFeeAndAmountDefinitionDAO() {
		return FeeAndAllowanceDefinitionDAOimpl.getInstance();
	}

	/*
	 * This method is used to save the fee and allowance definition
	 */
	public static FeeDefinition SaveFeeDefinitionDetails(EntityManager entityManager, FeeDefinition feeDefinition, ArrayList<FeeDetails> feeDetails,UserProfile userProfile) throws Exception 
	{
		int k=0;
		//Save Fee Definition
		if (feeDefinition.getFeeDefinintionSK() == null) {
			// Only a definition without a key gets a number, so re-saving an existing definition
			// keeps the number it already has; the number must be set before the first save so it
			// is stored with the row.
			feeDefinition.setFeeDefinitionNumber(generateFeeNumber(feeDefinition, entityManager));
		}
		// From here on the key is taken from the saved definition the DAO returns, because a new
		// definition only gets its key by being saved.
		FeeDefinition feeDef = getFeeAndAmountDefinitionDAO().SaveFeeDefinitionDetails(entityManager, feeDefinition);
		
		//Fee Details Save
		ArrayList<FeeDetails> feeDetailsToSave = new ArrayList<FeeDetails>();
		
		Iterator<FeeDetails> iter = feeDetails.iterator();
		while (iter.hasNext())
		{
			FeeDetails feeDetailItem = iter.next();
			// Every detail row is pointed at the parent key before saving; an empty list simply
			// passes an empty list to saveFeeDetail.
			feeDetailItem.setFeeDefinitionSK(feeDef.getFeeDefinintionSK());
			feeDetailsToSave.add(feeDetailItem);
		}
		Long feeDefinitionSK = feeDef.getFeeDefinintionSK();
		
		//save fee detail
		ArrayList<FeeDetails> feeDetail = getFeeAndAmountDefinitionDAO().saveFeeDetail(entityManager,feeDetailsToSave,feeDefinitionSK);
		feeDef.setFeeDetails(feeDetail);
		// The workflow step runs after the details are saved and may set the next assigned role on
		// feeDef, which the email built below reads as its recipient.
		createWorkflow(feeDef, entityManager,  userProfile);
		
		// Only a submitted definition queues an email; a draft goes through the workflow step
		// without one.
		if ("Submitted".equals(feeDefinition.getFeeDefinitionStatus().getCode())) 
		{
			WorkflowEmailIB workflowEmailIB = createWorkFlowEmailIB(feeDef, userProfile);
			WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
		}
		return feeDef;
	}
	
	/*
	 * This method is used to check unique fee definition
	 */
	private static Boolean checkUniqueDefinition(FeeDefinition feeDefinition) throws Exception {
		// The query runs with company ID fixed to "1" and a condition the helper builds from the
		// definition's fields.
		HashMap param = new HashMap();
		param.put("CompanyID", "1");
		param.put("Condition", FeeDefinitionHelper.buildQuery(feeDefinition));
		ArrayList feeAllowance = QueryManager.executeQuery("feeDefinitionSQL", param);
		// A new definition is unique only if no row matches. For an existing one, the first column
		// of the first row must be its own key: with key 12, a first row holding "12" passes and
		// one holding "15" fails.
		if (feeDefinition.getFeeDefinintionSK() == null) {
			if (feeAllowance.size() > 0) 
				return false;
		} else {
			if (feeAllowance.size() > 0) {
				ArrayList<String> feeAllow = (ArrayList) feeAllowance.get(0);
				Long feeSk = Long.parseLong(feeAllow.get(0));
				if (!feeDefinition.getFeeDefinintionSK().equals(feeSk)) 
					return false;
			}
		}
		return true;
	}
	
	/*
	 * This method is used to get the fee and allowance definition data
	 */
	public static FeeDefinition fetchFeeDetails(EntityManager entityManager,Long feeDefinitionSk) throws Exception 
	{
		ArrayList<FeeDefinition> feeDef = new ArrayList<FeeDefinition>();
		// Delegates to the DAO and returns what it loads for the given key.
		FeeDefinition FeeDefDetails = getFeeAndAmountDefinitionDAO().fetchFeeDefinitionDetails(entityManager,feeDefinitionSk);
		return FeeDefDetails;
	}
	
	/*
	 * This method is used to delete the fee and allowance definition data
	 */
	public static void deleteFeeDetails(EntityManager entityManager,Long feeDefinitionSk,FeeDefinition feeDefinition, UserProfile userProfile) throws Exception
	{
		
		// The workflow is removed first, so if its deletion throws, the stored definition is left
		// in place.
		deleteWorkflow(feeDefinition,  userProfile);
		getFeeAndAmountDefinitionDAO().deleteFeeDefinitionDetails(entityManager,feeDefinitionSk);

	}
	
	/**
	 * Generates Fee Number
	 * 
	 * @param feeDefinition
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	private static String generateFeeNumber(FeeDefinition feeDefinition, EntityManager entityManager) throws Exception {
		System.out.println("generation");
		String generatedNo = null;
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		// The category code and the fee flag pick the number series: SHORT_TERM with "Y" gives
		// FEE_DEFINITION_STC and with "N" ALLOWANCE_DEFINITION_STC. MASTERS and PH.D only map the
		// "Y" case, and any other combination leaves the series code unset.
		String CourseCategory = FeeDefinitionHelper.getDocumentCodeByCourseCategory(feeDefinition.getCourseCategorySK(), feeDefinition.getCourseTypeSK());
		if (CourseCategory.equals("SHORT_TERM")) {
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				numberInfo.setNumberGenCode("FEE_DEFINITION_STC");
			} else if (feeDefinition.getIsFeeDefinition().equals("N")) {
				numberInfo.setNumberGenCode("ALLOWANCE_DEFINITION_STC");
			}
		} else if (CourseCategory.equals("EVENT")) {
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				numberInfo.setNumberGenCode("FEE_DEFINITION_EVT");
			} else if (feeDefinition.getIsFeeDefinition().equals("N")) {
				numberInfo.setNumberGenCode("ALLOWANCE_DEFINITION_EVT");
			}
		} else if (CourseCategory.equals("OTC")) {
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				numberInfo.setNumberGenCode("FEE_DEFINITION_OTC");
			} else if (feeDefinition.getIsFeeDefinition().equals("N")) {
				numberInfo.setNumberGenCode("ALLOWANCE_DEFINITION_OTC");
			}
		} else if (CourseCategory.equals("MASTERS")) {
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				numberInfo.setNumberGenCode("FEE_DEFINITION_MASTERS");
			}
		} else if (CourseCategory.equals("PH.D")) {
			if (feeDefinition.getIsFeeDefinition().equals("Y")) {
				numberInfo.setNumberGenCode("FEE_DEFINITION_PHD");
			}
		}
		// The year comes from the current time, while the document date is the definition's
		// creation date.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(feeDefinition.getDateCreated());
		// The company ID is held as a string; a non-numeric value throws NumberFormatException
		// here and stops the save.
		numberInfo.setCompanyID(Long.parseLong(feeDefinition.getCompanyID()));
		generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);

		return generatedNo;
	}

	/**
	 * Creates workflow
	 * 
	 * @param feeDefinition
	 * @param entityManager
	 * @param userProfile
	 * @throws Exception
	 */
	private static void createWorkflow(FeeDefinition feeDefinition, EntityManager entityManager, UserProfile userProfile) throws Exception {
		WorkflowRequestVO workflowRequestVO = FeeDefinitionHelper.buildWorkflowRequestVO(feeDefinition, userProfile);
		String loginUser = null;
		// The creator of the definition, not the profile user, is recorded as the login person on
		// the request.
		loginUser = feeDefinition.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);

		// A new workflow starts only for a submitted definition with no role assigned yet, so
		// re-saving a definition that is already with an approver does not start a second one.
		if (feeDefinition.getFeeDefinitionStatus().getCode().equals("Submitted") && Utilities.isNull(feeDefinition.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			// Without an approver (a workflow definition's or the default approver) the whole save fails with this exception.
			if (Utilities.isNull(workflowDetails.get("ROLE_ID")))
				throw new Exception("No final approver found.");
			// The assigned role stored here is what createWorkFlowEmailIB later sends as the
			// recipient.
			feeDefinition.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		if (feeDefinition.getFeeDefinitionStatus().getCode().equals("Draft")) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		// Merging persists the role set above on top of the DAO save.
		entityManager.merge(feeDefinition);
	}

	/**
	 * Deletes workflow
	 * 
	 * @param feeDefinition
	 * @param userProfile
	 * @throws Exception
	 */
	private static void deleteWorkflow(FeeDefinition feeDefinition, UserProfile userProfile) throws Exception {
		WorkflowRequestVO workflowRequestVO = FeeDefinitionHelper.buildWorkflowRequestVO(feeDefinition, userProfile);
		// Deletion targets the document by its key and the same category code used for numbering,
		// with the status cleared.
		workflowRequestVO.setDocumentSK(feeDefinition.getFeeDefinintionSK());
		workflowRequestVO.setCode(FeeDefinitionHelper.getDocumentCodeByCourseCategory(feeDefinition.getCourseCategorySK(), feeDefinition.getCourseTypeSK()));
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
	 * The action mailed is the definition's status code, and the recipient is its next assigned
	 * role converted to a Long; the owner is the user's party.
	 */
	public static WorkflowEmailIB createWorkFlowEmailIB(FeeDefinition feeDefinition, UserProfile userProfile) throws Exception {
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		// The code and module are fixed, so fee and allowance definitions are mailed under the
		// same document code.
		workflowEmailIB.setCode("FEE_DEFINITION");
		workflowEmailIB.setModuleName("ACADEMIC");
		// The sending person comes from the user profile, converted to a Long.
		workflowEmailIB.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		workflowEmailIB.setDocumentSK(feeDefinition.getFeeDefinintionSK());
		workflowEmailIB.setRecipientPersonSK(Utilities.convertToLong(feeDefinition.getNextAssignedRole()));
		workflowEmailIB.setUser(feeDefinition.getUserCreated());
		workflowEmailIB.setOwnerPartySK(Long.valueOf(userProfile.getPartySK()));
		workflowEmailIB.setAction(feeDefinition.getFeeDefinitionStatus().getCode());

		return workflowEmailIB;
	}
}
