/*
 * Creates, updates and deletes student allowance payment requests, each a header with detail rows,
 * and ties each one to the approval workflow. saveAllowance fills in defaults and saves the
 * header. It then builds detail rows from one of two SQL queries, chosen by list name and payable
 * mode, and saves each row linked to the header before calling createWorkflow. updateAllowance
 * reloads the stored header, recomputes its allowance and deduction totals from the stored details
 * and the deduction flags of their fee types, then calls createWorkflow. createWorkflow either
 * starts a submission workflow and records the next role, or opens an anonymous transaction for
 * drafts, and always merges the header. deleteAllowance removes the workflow before the header.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.AllowancePaymentDAO;
import com.htc.iia.academic.daoimpl.AllowancePaymentDAOImpl;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.helper.AllowancePaymentHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AllowancePaymentLogic {
	private static final Logger	log	= Logger.getInstance(AllowancePaymentLogic.class);


	/**
	 * Method to return the AllowancePayment DAO object
	 *
	 * @return AllowancePaymentDAO object
	 */
	private static AllowancePaymentDAO getAllowancePaymentDAO(	) {
		return AllowancePaymentDAOImpl.getInstance();
	}
	/**
	 * Method to Save data
	 *
	 * @param entityManager
	 * @param allowanceFeeHeader
	 * @param userProfile
	 * @return StudentAllowanceFeeHeader
	 * @throws Exception
	 */
	@SuppressWarnings(
		{ "rawtypes", "unchecked" }
	)
	public static StudentAllowanceFeeHeader saveAllowance(	EntityManager entityManager,
															StudentAllowanceFeeHeader allowanceFeeHeader,
															UserProfile userProfile
															)
																throws Exception {
		// The query parameters are passed as strings; a null definition key or student key throws
		// NullPointerException here.
		HashMap							hMapParams				= new HashMap();
		hMapParams.put("AllowanceDefinitionSK", allowanceFeeHeader.getAllowanceFeeDefinitionSK()
																  .toString());
		hMapParams.put("StudentSK", allowanceFeeHeader.getStudentSK()
													  .toString());
		// The list name is read before defaults are applied, and a null list name fails at the
		// equals check below.
		String									listName				= allowanceFeeHeader.getListName();
		ArrayList<StudentAllowanceFeeDetail>	allowanceFeeDetails		= new ArrayList<StudentAllowanceFeeDetail>();
		AllowancePaymentHelper					helper					= new AllowancePaymentHelper();
		ArrayList								feeDetailList			= null;

		// The helper may return a different header instance, and the code below works on the
		// returned one.
		allowanceFeeHeader = helper.setDefaultValues(allowanceFeeHeader, userProfile);
		if (!Utilities.isNull(allowanceFeeHeader.getAmount())) {
			// The amount is held as formatted text, so it is unformatted before it becomes the
			// BigDecimal total.
			allowanceFeeHeader.setTotalAmount(new BigDecimal(Utilities.unFormatMoney(allowanceFeeHeader.getAmount(),
																			 		 "")));
		}
		// The detail rows below take the header key from allowanceFeeHeader, not from feeheader,
		// so they rely on that object holding the key after this save.
		StudentAllowanceFeeHeader feeheader = AllowancePaymentLogic.getAllowancePaymentDAO()
																   .saveAllowanceHeader(	entityManager,
																   						allowanceFeeHeader
																   						);

		// OTC lists query by payable mode. PERIODIC adds a filter on the detail's payable mode,
		// ending in AND. CONSOLIDATE passes an empty filter, so no mode condition is added. For
		// any other mode no query runs, no details are saved, and only the header and workflow are
		// created.
		if (listName.equals("OTC")) {
			if (allowanceFeeHeader.getPayableMode()
												  .equalsIgnoreCase("PERIODIC")) {
				hMapParams.put(	"payableMode",
								new StringBuffer(	allowanceFeeHeader.getPayableMode()
												  )
								);
				hMapParams.put(	"eligibleDays", allowanceFeeHeader.getNoOfDays());
				hMapParams.put(	"payableModeCond",
								new StringBuffer("edu_allowance_fee_detail.payable_mode = '"
										+ allowanceFeeHeader.getPayableMode() + "' AND")
								);

				feeDetailList = QueryManager.executeQuery(	"AllowancePaymentDetailForOtcSQL",
															hMapParams
															);
				allowanceFeeDetails = helper.convertToEntityForOTC(	feeDetailList, allowanceFeeHeader,
																	allowanceFeeDetails
																	);
			} else if(allowanceFeeHeader.getPayableMode()
												  .equalsIgnoreCase("CONSOLIDATE"))
			{
				hMapParams.put(	"payableMode",
						new StringBuffer(	allowanceFeeHeader.getPayableMode()
										  )
						);
				hMapParams.put(	"eligibleDays", allowanceFeeHeader.getNoOfDays());
				hMapParams.put("payableModeCond", new StringBuffer(""));
					
				feeDetailList = QueryManager.executeQuery(	"AllowancePaymentDetailForOtcSQL",
																	hMapParams);
				allowanceFeeDetails = helper.convertToEntityForOTC(	feeDetailList, allowanceFeeHeader,
				allowanceFeeDetails);
			}
			
		} else {
			// Other lists use a separate query that takes only the definition and student
			// parameters.
			feeDetailList = QueryManager.executeQuery(	"AllowancePaymentDetailSQL",
														hMapParams
														);
			allowanceFeeDetails = helper.convertToEntity(	feeDetailList, allowanceFeeHeader,
															allowanceFeeDetails
															);
		}

		Iterator						iterator	= allowanceFeeDetails.iterator();
		StudentAllowanceFeeDetail		feeDetail;
		while (iterator.hasNext()) {
			feeDetail = new StudentAllowanceFeeDetail();
			feeDetail = (StudentAllowanceFeeDetail) iterator.next();
			// Each row is linked to the header, and its own key is cleared so the DAO saves it as
			// a new row with the header's audit fields and company.
			feeDetail.setStudentAllowanceFeeHeaderSK(allowanceFeeHeader.getAllowanceHeaderSK());
			feeDetail.setStudentAllowanceFeeDetailSK(null);
			feeDetail.setUserCreated(allowanceFeeHeader.getUserCreated());
			feeDetail.setDateCreated(allowanceFeeHeader.getDateCreated());
			feeDetail.setCompanyID(allowanceFeeHeader.getCompanyID());
			getAllowancePaymentDAO().saveAllowanceDetail(	entityManager, feeDetail
															);
		}
		// The workflow is created only after the header and all details are saved; if it throws,
		// whatever those saves wrote stays to the caller's transaction to undo.
		createWorkflow(entityManager, allowanceFeeHeader, userProfile);
		return feeheader;
	}
	/**
	 * To update the allowance fee detail
	 *
	 * @param entityManager
	 * @param allowanceFeeDetail
	 * @param userProfile
	 * @return StudentAllowanceFeeDetail
	 * @throws Exception
	 */
	public static StudentAllowanceFeeDetail updateAllowanceDetail(	EntityManager entityManager,
																	StudentAllowanceFeeDetail allowanceFeeDetail,
																	UserProfile userProfile
																	)
																		throws Exception {
		StudentAllowanceFeeDetail	feeDetail	= null;
		HashMap						hMapParams	= new HashMap();
		hMapParams.put("allowanceDetailSK", allowanceFeeDetail.getAllowanceFeeDetailSK()
															  .toString());

		Query						query		= entityManager.createNamedQuery("getStudentAllowanceFeeDetail");
		query.setParameter(	"allowanceDetailSK",
							allowanceFeeDetail.getAllowanceFeeDetailSK()
							);
		StudentAllowanceFeeDetail	allowanceFeeDetail1;
		// Loads the stored detail by key; an empty result throws IndexOutOfBoundsException. Only
		// the fee type and amount are copied from the argument.
		allowanceFeeDetail1 = (StudentAllowanceFeeDetail) ((ArrayList) query.getResultList()).get(0);
		allowanceFeeDetail1.setAllowanceFeeTypeSK(allowanceFeeDetail.getAllowanceFeeTypeSK());
		allowanceFeeDetail1.setAmount(allowanceFeeDetail.getAmount());
		allowanceFeeDetail1.setDateModified(Utilities.now());
		feeDetail = getAllowancePaymentDAO().saveAllowanceDetail(	entityManager,
																	allowanceFeeDetail1
																	);
		return feeDetail;
	}
	/**
	 * Method to update Student Allowance payment
	 *
	 * @param entityManager
	 * @param allowanceFeeHeader
	 * @param userProfile
	 * @return StudentAllowanceFeeHeader
	 * @throws Exception
	 */
	public static StudentAllowanceFeeHeader updateAllowance(	EntityManager entityManager,
																StudentAllowanceFeeHeader allowanceFeeHeader,
																UserProfile userProfile
																)
																	throws Exception {

		Query								query			= entityManager.createNamedQuery("getStudentAllowanceFeeHeader");
		query.setParameter(	"allowanceHeaderSK", allowanceFeeHeader.getAllowanceHeaderSK());
		StudentAllowanceFeeHeader	feeHeader;
		// Loads the stored header; from the argument only the processed status is applied.
		feeHeader = (StudentAllowanceFeeHeader) ((ArrayList) query.getResultList()).get(0);
		// A header that is still DRAFT loses its next role, so createWorkflow's submit branch,
		// which needs an empty role, can start a fresh workflow.
		if (feeHeader.getProcessedStatus()
						 .equals(AcademicProcessStatusEnum.DRAFT)) {
			feeHeader.setNextAssignedRole(null);
		}
		feeHeader.setProcessedStatus(allowanceFeeHeader.getProcessedStatus());
		// The totals are recomputed from the stored detail rows, not from anything in the
		// argument.
		AllowancePaymentLogic.setTotalAllowanceAndDeduction(    feeHeader,
		        entityManager,
                allowanceFeeHeader.getAllowanceHeaderSK());
		createWorkflow(entityManager, feeHeader, userProfile);

		return feeHeader;
	}
	
	@SuppressWarnings(
            { "rawtypes" }
        )
	public static void setTotalAllowanceAndDeduction(   StudentAllowanceFeeHeader feeHeader,
	EntityManager entityManager,
	Long allowanceHeaderSK)
	throws Exception
	{
                      // Sums detail amounts into allowance or deduction by the fee type's flag.
                      // For example, details of 500 and 200 on fee types flagged N and 100 on one
                      // flagged Y give an allowance of 700 and a deduction of 100. No details
                      // gives zero for both. The totals are only set on the header; the merge in
                      // createWorkflow saves them.
                      HashMap                         hMapParams  = new HashMap();
                        Query	query		= entityManager.createNamedQuery("getStudentAllowancePaymentDetail");
		query.setParameter(	"allowanceHeaderSK",allowanceHeaderSK);
		ArrayList<StudentAllowanceFeeDetail> allowanceFeeDetail
		= (ArrayList<StudentAllowanceFeeDetail>) query.getResultList();
		BigDecimal totalAllowance = new BigDecimal(0);
		BigDecimal totalDeduction = new BigDecimal(0);
		
		for(int i=0;i<allowanceFeeDetail.size();i++)
		{
			StudentAllowanceFeeDetail studentAllowanceFeeDetail = allowanceFeeDetail.get(i);
			// The same map is reused, and the fee type key is overwritten on each pass, one query
			// per detail.
			hMapParams.put( "feeTypeSK", studentAllowanceFeeDetail.getAllowanceFeeTypeSK( ) );
			ArrayList feeTypeLists = QueryManager.executeQuery( "FetchFeeTypeSQL" , hMapParams );	
			// First column of the fee type row flags a deduction
			ArrayList feeTypeList = (ArrayList)feeTypeLists.get( 0 );
			// A fee type with no row throws IndexOutOfBoundsException, and a null flag throws
			// NullPointerException at the equals check.
			String isDeduction = (String)feeTypeList.get( 0 );
			if(isDeduction.equals("Y"))
			{
				totalDeduction = totalDeduction.add(studentAllowanceFeeDetail.getAmount());
			}
			else
			{
				totalAllowance = totalAllowance.add(studentAllowanceFeeDetail.getAmount());
			}
		}
		
		feeHeader.setTotalAllowance(totalAllowance);
		feeHeader.setTotalDeduction(totalDeduction);
	}

	private static WorkflowEmailIB createWorkFlowEmailIB(	StudentAllowanceFeeHeader feeHeader,
															UserProfile userProfile
															)
																throws Exception {
		// Builds a "Created" mail item for the ALLOWANCE_PAYMENT code, with the header's next
		// assigned role, turned into a Long, as the recipient.
		WorkflowEmailIB	workflowEmailIB	= new WorkflowEmailIB();
		workflowEmailIB.setCode("ALLOWANCE_PAYMENT");
		workflowEmailIB.setModuleName("ACADEMIC");
		workflowEmailIB.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		workflowEmailIB.setDocumentSK(feeHeader.getAllowanceHeaderSK());
		workflowEmailIB.setRecipientPersonSK(Utilities.convertToLong(feeHeader.getNextAssignedRole()));
		workflowEmailIB.setUser(feeHeader.getUserCreated());
		workflowEmailIB.setOwnerPartySK(Long.valueOf(userProfile.getPartySK()));
		workflowEmailIB.setAction("Created");
		return workflowEmailIB;
	}

	/**
	 * Used to create the workflow for the student allowance payment.
	 *
	 * @param entityManager
	 * @param studentFeeExemptionHeader
	 * @param userProfile
	 * @throws Exception
	 */
	@SuppressWarnings(
		"unchecked"
	)
	public static void createWorkflow(	EntityManager entityManager,
										StudentAllowanceFeeHeader studentFeeExemptionHeader,
										UserProfile userProfile
										)
											throws Exception {
		WorkflowRequestVO			workflowRequestVO	= AllowancePaymentHelper.buildWorkflowRequestVO(	studentFeeExemptionHeader,
																																			userProfile
																																			);
		HashMap<String, String>		workflowDetails;
		workflowRequestVO.setLoginPerson(studentFeeExemptionHeader.getUserCreated());
		workflowRequestVO.setCode("ALLOWANCE_PAYMENT");
		// A workflow is created only for a SUBMITTED header that has no next role yet, so a header
		// that already has a role skips creation.
		if (AcademicProcessStatusEnum.SUBMITTED.getCode()
				.equals(studentFeeExemptionHeader.getProcessedStatus()
				.getCode())
				&& Utilities.isNull(studentFeeExemptionHeader.getNextAssignedRole())) {
			workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			// With no approver (a workflow definition's or the default approver) the submit aborts before the merge.
			if (Utilities.isNull(workflowDetails.get("ROLE_ID"))) {
				throw new Exception("No final approver found.");
			}
			// Storing the role means a later call with the same header does not create a second
			// workflow.
			studentFeeExemptionHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID")); /**
																							 * save the value of if any
																							 * other approvers are
																							 * found.
																							 */
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		} else if (AcademicProcessStatusEnum.DRAFT.getCode()
													.equals(studentFeeExemptionHeader.getProcessedStatus()
																					 .getCode())) {
			// A draft gets an anonymous workflow transaction instead of a submission; any other
			// status only reaches the merge.
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		// The merge saves the next role, the status and any totals set by the caller.
		entityManager.merge(studentFeeExemptionHeader);

	}

	/**
	 * Used to delete the allowance payment details.
	 *
	 * @param entityManager
	 * @param studentAllowanceFeeHeader
	 * @param userProfile
	 * @throws Exception
	 */
	public static void deleteAllowance(	EntityManager entityManager,
										StudentAllowanceFeeHeader studentAllowanceFeeHeader,
										UserProfile userProfile
										)
											throws Exception {
		// Reloads the header by key so the workflow and the DAO get the stored entity, not the
		// argument.
		studentAllowanceFeeHeader = entityManager.find(	StudentAllowanceFeeHeader.class,
																					studentAllowanceFeeHeader.getAllowanceHeaderSK()
																					);
		// The workflow is removed before the header is deleted.
		deleteWorkflow(studentAllowanceFeeHeader, userProfile);
		getAllowancePaymentDAO().deleteAllowance(	entityManager,
													studentAllowanceFeeHeader
													);

	}

	/**
	 * Used to delete the workflow for the student allowance payment
	 *
	 * @param studentAllowanceFeeHeader
	 * @param userProfile
	 * @throws Exception
	 */
	private static void deleteWorkflow(	StudentAllowanceFeeHeader studentAllowanceFeeHeader,
										UserProfile userProfile
										)
											throws Exception {
		WorkflowRequestVO	workflowRequestVO	= AllowancePaymentHelper.buildWorkflowRequestVO(	studentAllowanceFeeHeader,
																																userProfile
																																);
		// The status is cleared on the request before the workflow is deleted.
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
	 * Used to delete the log
	 *
	 * @param entityManager
	 * @param courseSK
	 * @param batchSK
	 * @param allowancePayment
	 * @return
	 * @throws Exception
	 */
	public static String deleteErrorLog(	EntityManager entityManager, Long courseSK, Long batchSK,
											String allowancePayment
											)
												throws Exception {
		// The DAO removes error log rows for the given course, batch and type. The fixed message
		// is returned whenever the call does not throw.
		getAllowancePaymentDAO().deleteErrorLogDetail(	entityManager, courseSK,
														batchSK, allowancePayment
														);
		return "Error Deleted";

	}
}
