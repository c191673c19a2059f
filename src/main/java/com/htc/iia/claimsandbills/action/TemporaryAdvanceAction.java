/*
 * Serves the temporary-advance claim screen as a Struts action. execute reads the "Cmd" request
 * parameter and passes it to processCommand, which branches on its value. Most branches load or
 * change a Claim through ClaimsService, add workflow approval history, turn the Claim into escaped
 * XML and write it straight to the response, returning an empty forward path. Only "Open",
 * "ForAdvance" and "load" produce a named forward ("success", "foradvance", "readonly") for a
 * rendered page. Failures inside processCommand become an XML message in the response, while a
 * missing command goes to ExceptionHandler's error forward.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.form.TemporaryAdvanceForm;
import com.htc.iia.claimsandbills.form.TravelAllowanceForm;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.claimsandbills.service.ClaimsService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TemporaryAdvanceAction extends BaseAction {
	private static final Logger log = Logger.getInstance(TemporaryAdvanceAction.class);

	/**
	 * Rejects a request whose Cmd fails Utilities.isNull before any work is done, so
	 * processCommand receives a usable command string; that exception and anything thrown from
	 * processCommand are routed through ExceptionHandler.prepareException.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		TemporaryAdvanceForm temporayAdvanceForm = (TemporaryAdvanceForm) form;
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(mapping, request, response, command, temporayAdvanceForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// The XML-returning branches pass an empty path here after they have already written their
		// response body.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response,
			String command, TemporaryAdvanceForm temporaryAdvanceForm) throws Exception {
		String forwardPath = "";
		Claim claim = new Claim();
		String approvalDetails = null;
		String responseXML = null;
		// The session profile supplies the person, company, department, user name and roles that
		// nearly every branch reads, so most commands depend on it being present.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String xmlString = temporaryAdvanceForm.getTravelDetailsXML();
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("billSubmitted", "N");
		// Same object as temporaryAdvanceForm, seen through its ClaimForm type; the "eligible"
		// branch reads the claim SK through it.
		ClaimForm claimForm = temporaryAdvanceForm;

		try {
			// The ORG_HEAD role check runs for every command, but its result is used only on the
			// Claim saved by save/submit.
			Boolean isDirector = isDirector(request, userProfile);
			if ("save".equals(command) || "submit".equals(command)) {

				// An empty claim SK means a new claim; otherwise the stored claim is fetched first
				// so the form values are laid over its existing data.
				if (Utilities.isNull(temporaryAdvanceForm.getClaimSK())) {
					claim = new Claim();
				} else {
					claim = ClaimsService.getInstance().fetchClaim(Long.valueOf(temporaryAdvanceForm.getClaimSK()),
							temporaryAdvanceForm.getScreenName());
				}
				if ("submit".equals(command)) {
					claim.setCommand("submit");
				} else {
					claim.setCommand("save");
				}
				// Form fields are copied first; the claim details are then rebuilt from
				// travelDetailsXML using the contingency-advance field mapping, replacing any
				// details the fetched claim had.
				ClaimHelper.toDomainObjectForTemporaryAdvance(temporaryAdvanceForm, claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userProfile,
						TravelAllowanceConstants.contingencyAdvanceDetailsHashMap, xmlString));

				// A form with no stage, such as on a first save, defaults to the
				// "TemporaryAdvance" stage before stage and status are worked out.
				String stage = temporaryAdvanceForm.getStage();
				if (Utilities.isNull(stage)) {
					stage = "TemporaryAdvance";
				}

				claim.setScreenName("TEMPORARY_ADVANCE");
				
				  // Student lines are replaced only when the page sent studentDetailXML; otherwise
				  // the claim keeps whatever fetchClaim loaded, or none for a new claim.
				  if(!Utilities.isNull(temporaryAdvanceForm.getStudentDetailXML()))
				  { 
					  ArrayList<EduClaimDetails> claimDetails =ClaimHelper.setDomainObject(temporaryAdvanceForm.getStudentDetailXML(),userProfile);
				  claim.setStudentDetails(claimDetails); 
				  }
				
				// Stage and status are derived from the form's claim SK, the chosen stage, the
				// command and the current form status.
				ClaimHelper.setStageAndStatus(claim, temporaryAdvanceForm.getClaimSK(), stage, command,
						temporaryAdvanceForm.getStatus(), false);
				claim.setDirector(isDirector);
				// The returned Claim replaces the local one, so the approval history below is
				// looked up with the SK of the claim that save returned.
				claim = ClaimsService.getInstance().save(claim);

				approvalDetails = fetchApprovalHistory(claim, userProfile);
				// The history is a concatenation of workflow XML fragments; removeApprovalProlog
				// runs on it before it is embedded in the claim XML, and every later branch
				// repeats this step.
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				System.out.println(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;

			} else if ("search".equals(command)) {
				Claim travelAllowance = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(temporaryAdvanceForm.getClaimSK()), "TEMPORARY_ADVANCE");
				// A claim whose payment was rejected is reported to the page as having no
				// finance-transaction record.
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				}
				// its saved student lines (only those: "readOnly"), which the page puts back into studentDetailXML
				travelAllowance.setStudentDetails(ClaimsService.getInstance().getStudentDetails(temporaryAdvanceForm.getClaimSK(), null, "readOnly"));

				approvalDetails = fetchApprovalHistory(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}
			
			  else if ("searchForAdvance".equals(command)) {
				  Claim travelAllowance = ClaimsService.getInstance() .fetchClaim(Utilities.convertToLong(temporaryAdvanceForm.getClaimSK()), "TEMPORARY_ADVANCE");
				  System.out.println(travelAllowance.getBatchSK()+"===============================");
				  Long batchSK=travelAllowance.getBatchSK();
				  String batchDesc="";
				  // BatchDescriptionSQL is run with the claim's batch SK as "Param"; each result
				  // row is a list whose index 2 holds the description.
				  ArrayList deptRow2 = null; HashMap param = new HashMap();
				  param.put("Param", batchSK); 
				  ArrayList list =
						  QueryManager.executeQuery("BatchDescriptionSQL", param); for(int i=0;i<list.size();i++) {
					  deptRow2 = (ArrayList) list.get(i);
					  batchDesc = (String) deptRow2.get(2); 
					  }
				  travelAllowance.setBatchDesc(batchDesc);
				  System.out.println("=======#######============"+travelAllowance.getBatchSK()+batchDesc+"=======#######============");
				  // Stored in the session as well as on the Claim, so the description remains
				  // available after this response.
				  request.getSession().setAttribute("BatchDesc",batchDesc);
				  System.out.println("=======#######============"+request.getSession().getAttribute("BatchDesc")+"=======#######============");
				  if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					  travelAllowance.setRecordExistsInFinanceTransaction(false); } 
				  // Uses the three-stage history (Request, TemporaryAdvance, Settlement) rather
				  // than the two-stage one the other branches use.
				  approvalDetails = fetchApprovalHistoryForAdvance(travelAllowance, userProfile);
				  approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				  travelAllowance.setApprovalHistory(approvalDetails); 
				  responseXML = XMLGenerationUtil.toXML(travelAllowance); 
				  responseXML = Utilities.convertToEscapes(responseXML); 
				  System.out.println(responseXML);
				  setResponseXML(response, responseXML); 
				  return forwardPath;
			  }
			 
			else if ("delete".equals(command)) {
				// The permission check runs first; if it throws, the delete never happens and the
				// catch block writes the message instead.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(temporaryAdvanceForm.getClaimSK()), userProfile);
				ClaimsService.getInstance().delete(Long.valueOf(temporaryAdvanceForm.getClaimSK()));
				return forwardPath;
			} else if ("Open".equals(command)) {
				// Builds a query Claim holding person, company and the TMP_ADV claim type, which
				// fetchLoginUserDetail and fetchLoginEmployee use to prepare the entry page.
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("TMP_ADV");
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);
				forwardPath = "success";
				return forwardPath;
			} else if ("ForAdvance".equals(command)) {
				// Prepares the same login-employee data as "Open" but forwards to "foradvance".
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("TMP_ADV");
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);
				forwardPath = "foradvance";
				return forwardPath;
			} else if ("load".equals(command)) {
				// The loaded claim is placed in the request both as an object ("loginUserDetails")
				// and as escaped XML ("travelAllowanceXML") for the read-only page.
				Claim temporaryAdvance = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(temporaryAdvanceForm.getClaimSK()), "TEMPORARY_ADVANCE");
				request.setAttribute("loginUserDetails", temporaryAdvance);
				approvalDetails = fetchApprovalHistory(temporaryAdvance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				temporaryAdvance.setApprovalHistory(approvalDetails);

				if (temporaryAdvance.getPaymentRejectedInFinanceTransaction()) {
					temporaryAdvance.setRecordExistsInFinanceTransaction(false);
				}

				responseXML = XMLGenerationUtil.toXML(temporaryAdvance);
				System.out.println(responseXML);
				responseXML = Utilities.convertToEscapes(responseXML);
				request.setAttribute("travelAllowanceXML", responseXML);

				// Source is passed through to the page only when the request supplies it.
				String source = request.getParameter("Source");
				if (!Utilities.isNull(source)) {
					request.setAttribute("Source", source);
				}
			} else if ("cancel".equals(command)) {
				// Cancel builds the Claim from the form onto a fresh Claim rather than a fetched
				// one, then hands it to cancelClaim with the TEMP_ADVANCE code.
				ClaimHelper.toDomainObjectForTemporaryAdvance(temporaryAdvanceForm, claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userProfile,
						TravelAllowanceConstants.contingencyAdvanceDetailsHashMap, xmlString));
				claim = ClaimsService.getInstance().cancelClaim(claim, "TEMP_ADVANCE");
				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			} else if ("advance".equals(command)) {
				// Advance payout: the amount comes from the raw "advance" parameter, so a missing
				// or non-numeric value makes the BigDecimal constructor throw and the catch block
				// reports it.
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Utilities.convertToLong(temporaryAdvanceForm.getClaimSK()));
				ClaimHelper.toDomainObject(temporaryAdvanceForm, claim, userProfile);
				claim.setAdvanceAmount(new BigDecimal(request.getParameter("advance")));
				claim.setScreenName("TEMPORARY_ADVANCE");
				// The finance transaction is filled from the claim first, then its organization is
				// set to the user's department.
				financeTransaction = ClaimHelper.setFinanceTransaction(claim, financeTransaction, userProfile);
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				claim = ClaimsService.getInstance().requestForAdvance(financeTransaction, claim);
				// Unless the form reports a rejected payment, the claim moves to the Settlement
				// stage as DRAFT; in both cases its advance status becomes PAID before saving.
				if (!temporaryAdvanceForm.getPaymentRejectedInFinanceTransaction()) {
					claim.setStage("Settlement");
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				}
				claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
				claim = ClaimsService.getInstance().saveClaim(claim);
				// Re-fetched after saving so the response shows the stored claim rather than the
				// in-memory copy.
				claim = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(temporaryAdvanceForm.getClaimSK()), "TEMPORARY_ADVANCE");
				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}

			else if ("settlement".equals(command)) {
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Long.valueOf(temporaryAdvanceForm.getClaimSK()));
				claim.setUserCreated(userProfile.getUserName());
				claim.setScreenName("TEMPORARY_ADVANCE");
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim = ClaimsService.getInstance().requestForPayment(financeTransaction, claim);
				boolean madeFinanceTransaction = false;
				// The finance-record flag set by requestForPayment is captured before save and
				// re-fetch, then put back on the re-fetched claim, which would otherwise carry
				// whatever fetchClaim set.
				madeFinanceTransaction = claim.getRecordExistsInFinanceTransaction();
				claim.setStage("Settlement");
				claim = ClaimsService.getInstance().saveClaim(claim);
				claim = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(temporaryAdvanceForm.getClaimSK()), "TEMPORARY_ADVANCE");
				claim.setRecordExistsInFinanceTransaction(madeFinanceTransaction);

				if (claim.getPaymentRejectedInFinanceTransaction()) {
					claim.setRecordExistsInFinanceTransaction(false);
				}

				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			} else if ("eligible".equals(command)) {
				// Only the SK and sanctioned amount are set; the amount is stripped of commas
				// before parsing, e.g. "1,25,000.50" becomes "125000.50", and stays unset when the
				// form field is empty.
				claim.setClaimSK(Utilities.convertToLong(claimForm.getClaimSK()));
				if (!Utilities.isNull(temporaryAdvanceForm.getSanctionedAmount())) {
					String amount = Utilities.unFormatMoney(temporaryAdvanceForm.getSanctionedAmount(), ",");
					claim.setSanctionedAmount(new BigDecimal(amount));
				}
				claim.setUserModified(userProfile.getUserName());
				claim.setScreenName("TEMPORARY_ADVANCE");
				claim = ClaimsService.getInstance().saveEligibleAmount(claim);
				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				String xmlContents = XMLGenerationUtil.toXML(claim);
				xmlContents = Utilities.convertToEscapes(xmlContents);
				setResponseXML(response, xmlContents);
				return forwardPath;
			} else if("AdvanceFor".equals(command))
			  { 
				  // Returns the fee types for the form's course as ROOT/row XML built by
				  // feeTypeResponseXML.
				  String courseSK = temporaryAdvanceForm.getCourseSk();
				  ArrayList<Object>feeTypes = ClaimsService.getInstance().getFeeTypes(courseSK);
				 
			  responseXML = feeTypeResponseXML(feeTypes);
			  System.out.println(responseXML); 
			  setResponseXML(response, responseXML);
			  return forwardPath;
			    
			  } 
			else if("fetchStudent".equals(command))
			  { 
				  // With a claim SK, the saved student lines for that course and screen type are
				  // returned; without one, the course's full student list is returned unless
				  // screenType is "readOnly", which leaves the list empty.
				  String courseSK = temporaryAdvanceForm.getCourseSk();
				  String claimSK  = temporaryAdvanceForm.getClaimSK();
				  String screenType=request.getParameter("screenType");
				  System.out.println("1111111"+screenType);
				  ArrayList<EduClaimDetails> studentDetailsList = new ArrayList<EduClaimDetails>();
				  if(!Utilities.isNull(claimSK))
					  studentDetailsList=  ClaimsService.getInstance().getStudentDetails(claimSK,new Long(courseSK),screenType);
				  else if(!screenType.equals("readOnly"))
				  		studentDetailsList = ClaimsService.getInstance().getStudents(courseSK);
				  
				  Claim claimDetails=new Claim();
				  // An empty student list sets screenFlag to "Y" on an otherwise empty Claim.
				  if(studentDetailsList.size()==0)
					  claimDetails.setScreenFlag("Y");
				  claimDetails.setStudentDetails(studentDetailsList);
				  String xmlContents = XMLGenerationUtil.toXML(claimDetails);
				  xmlContents= Utilities.convertToEscapes(xmlContents);
				  System.out.println(xmlContents);
				  setResponseXML(response, xmlContents);
				  return forwardPath;
			  }
			else {
				// Unknown commands forward nowhere; only "load" goes on to the read-only view
				return forwardPath;
			}
			 
		} catch (Exception exception) {
			// Known workflow and business messages are passed to the page word for word, the
			// bill-not-passed message is reworded, and any other message is escaped, with
			// exception.toString() used when getMessage returns null.
			String exceptionMessage = null;
			String exceptionXML = null;
			exception.printStackTrace();
			exceptionMessage = exception.getMessage();
			log.info("exceptionMessage :::======" + exceptionMessage);
			if ("Session expired".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Session expired");
			} else if ("No final approver found for this transaction.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No final approver found for this transaction.");
			} else if ("No reporting person found for approval.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No reporting person found for approval.");
			} else if ("Workflow document type not defined.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Workflow document type not defined.");
			} else if ("No role assigned for the approving persons.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No role assigned for the approving persons.");
			} else if ("No approvers found for the given criteria.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No approvers found for the given criteria.");
			} else if ("Advance amount not Bill Passed.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML(
						"Unable to complete the transaction as the advance amount bill is not passed.");
			} else {
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			}
			setResponseXML(response, exceptionXML);
			return exceptionXML;
		}
		// Reached only by the "load" branch, which is the one branch that does not return early.
		String ret = "readonly";
		return ret;
	}

	/**
	 * Queries the TEMP_ADVANCE workflow history for the claim twice on the same request object,
	 * first the "Request" sub-type and then "Settlement", and concatenates the two XML results in
	 * that order.
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("TEMP_ADVANCE");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}

	/**
	 * Like fetchApprovalHistory but inserts the "TemporaryAdvance" sub-type history between
	 * Request and Settlement, giving three fragments in that order.
	 */
	public static String fetchApprovalHistoryForAdvance(Claim claim, UserProfile profile) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("TEMP_ADVANCE");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("TemporaryAdvance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}

	/**
	 * Stores whether the user holds the MDL_CLAIM_ADMIN role as a Boolean session attribute of the
	 * same name for later pages to read.
	 */
	public void fetchLoginUserDetail(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,
			TravelAllowanceForm travelAllowanceForm) throws Exception {
		Boolean admin = ClaimsService.getInstance()
				.isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);
	}

	/**
	 * A director is any user whose roles include ORG_HEAD.
	 */
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception {
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD",
				userProfile.getPmaRole());
	}

	/**
	 * Each fee row is a list with the SK at index 0 and the description at index 1; both are
	 * escaped and wrapped in a row element whose id starts at 1, so two fees give rows 1 and 2
	 * under ROOT.
	 */
	public static String feeTypeResponseXML (ArrayList<?> feeDetails)
	  { 
		  StringBuffer responseXML = new StringBuffer();
	      responseXML.append("<?xml version='1.0' ?><ROOT>");
	      for (int i = 0; i < feeDetails.size(); i++) { ArrayList<?> subject =
	    		  	(ArrayList) feeDetails.get(i); responseXML.append("<row id='" +
	    		  	(i + 1) + "'>"); responseXML.append("<sk>" +
	    		  	Utilities.convertEscapes((String) subject.get(0)));
	    		  	responseXML.append("</sk>");
	    		  	responseXML.append("<description>" + Utilities.convertEscapes((String)subject.get(1)));
	    		  	responseXML.append("</description>");
	    		  	responseXML.append("</row>"); }
	      responseXML.append("</ROOT>");
	      return responseXML.toString();
	      
	  }
}
