package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderCertificationForm;
import com.htc.iia.accommodation.helper.WorkOrderCertificationHelper;
import com.htc.iia.accommodation.service.WorkOrderCertificationService;
import com.htc.iia.accommodation.service.WorkOrderIndentService;
import com.htc.iia.accommodation.service.WorkOrderRequestService;
import com.htc.iia.accommodation.service.WorkOrderResponseService;
import com.htc.iia.accommodation.vo.WorkOrderCertificateVO;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.service.SalesDocumentService;
import com.htc.iia.purchase.service.TenderResponseService;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.vo.TenderResponseVO;
import com.htc.iia.security.service.ProjectParameterService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Contains the action executes for the struts frame work
 */
public class WorkOrderCertificationAction extends BaseAction {

	// -- Log instances for the class
	static final Logger log = Logger
			.getInstance(WorkOrderCertificationAction.class);

	/**
	 * @param mapping			The ActionMapping used to select this instance
	 * @param form				The optional ActionForm bean for this request , if any
	 * @param request			The HTTP request we are processing
	 * @param response 			The HTTP response we are creating
	 * @return ActionForward	Describes where and how control should be forwarded
	 * @throws 					Exception when error occurs
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		WorkOrderCertificationForm workOrderCertificationForm = (WorkOrderCertificationForm) form;

		try {
			forwardPath = processCommand(workOrderCertificationForm, request,
					response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of WorkOrderAction : "
					+ exception);
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method takes the command from the request and invokes the
	 * appropriate business methods to perform the operations. The return string
	 * will be used to call the result.prop and in turn display the corresponding
	 * jsp file.
	 * 
	 * @param workOrderCertificationForm	The  ActionForm bean for this request
	 * @param request						The HTTP request we are processing
	 * @param response 						The HTTP response we are creating
	 * @return String						The forward path for the jsp corresponding to the particular action
	 * @throws 								Exception when error occurs
	 */
	private String processCommand(
			WorkOrderCertificationForm workOrderCertificationForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// -- Forward path of the jsp page
		String forwardPath = null;

		// -- Command from the request
		String command = (Utilities.isNull(request.getParameter("Cmd"))) ? ""
				: request.getParameter("Cmd");

		// -- Object to get the user profile
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {

				forwardPath = processOpen(request, userProfile,
						workOrderCertificationForm);
			} else if ("save".equals(command)) {

				save(workOrderCertificationForm, userProfile,
						AccommodationProcessStatusEnum.DRAFT, request, response,
						command);

			} else if ("OtherCost".equals(command)) {
				forwardPath = fetchOtherCostDetails(
						workOrderCertificationForm, request);
			} else if ("readOnly".equals(command)) {
				workOrderCertificationForm.setHndCertificateNumber(request
						.getParameter("documentHeaderSK"));
				searchReadonly(workOrderCertificationForm, response, request,
						userProfile);
				forwardPath = "readOnly";

			} else if ("saveOtherCost".equals(command)) {
				saveOtherCostDetails(workOrderCertificationForm, userProfile,
						response, request);
			} else if ("Close".equals(command) || "CloseNoInvoice".equals(command)) {
				forwardPath = closeDocument(workOrderCertificationForm,
						userProfile, "Close", response, command);
			} else if ("search".equals(command)) {

				search(workOrderCertificationForm, response);

			} else if ("submit".equals(command)) {

				save(workOrderCertificationForm, userProfile,
						AccommodationProcessStatusEnum.SUBMITTED, request,
						response, command);

			}

			else if ("delete".equals(command)) {

				delete(workOrderCertificationForm, response);
			}

			else if ("Payment".equals(command)) {

				savePaymentDetails(workOrderCertificationForm, request,
						response);
			}

			else if ("cancel".equals(command)) {
				processCancel(workOrderCertificationForm, request, response,
						userProfile);
			} else if ("jobDetails".equals(command)) {
				processFetchJobInfo(workOrderCertificationForm, request,
						response, userProfile);
			}

		} else {
			log.fatal("Missing command from request");
		}
		return forwardPath;
	}

	/**
	 * This method will initially called and populates only the logged in user details
	 * 
	 * @param request						The HTTP request we are processing
	 * @param userProfile 					To get the instance of user details for checking for admin and head office employee
	 * @param form 							The ActionForm bean for this request
	 * @return String						The forward path for the jsp corresponding to the particular action
	 * @throws 								Exception when error occurs
	 * @see com.htc.iia.accommodation.form.WorkOrderCertificationForm
	 * @see com.htc.iia.accommodation.service.WorkOrderRequestService
	 * @see com.htc.iia.accommodation.service.WorkOrderIndentService
	 * @see com.htc.iia.security.service.ProjectParameterService
	 * @see com.htc.iia.accommodation.helper.WorkOrderCertificationHelper
	 * @see com.htc.iia.co.security.login.UserProfile
	 */
	private String processOpen(HttpServletRequest request,
			UserProfile userProfile, WorkOrderCertificationForm form)
			throws Exception {
		WorkOrderRequestService service = WorkOrderRequestService.getInstance();
		// Param to check for Admin
		ProjectParameter projectParameter = ProjectParameterService
				.getProjectParameterService().getProjectParameter("ACCOMD_ADMIN");
		String userDefined = (projectParameter != null) ? projectParameter.getUserDefined1() : null;
		String roleID = service.getPrimaryRoleID(Long.valueOf(userProfile
				.getPrimaryRoleSK()));
		Boolean isHeadOffEmployee = false;
		// -- To set the value when it has multiple roles
		String[] admin = Utilities.isNull(userDefined) ? new String[0] : userDefined.split(",");
		for (int i = 0; i < admin.length; i++) {
			if (roleID.equals(admin[i])) {
				isHeadOffEmployee = true;
				break;
			}
		}
		// -- Get all the default values of department and employee for login user
		HashMap<String, String> defaultValuesMap = WorkOrderIndentService
				.getInstance().fetchDefaultValuesForLoginUser(
						new Long(userProfile.getPrsSK()),
						userProfile.getPmaRole());
		// -- Helper class to the set the default values populated in the
		// form Bean
		WorkOrderCertificationHelper.toFormBeanForMap(defaultValuesMap, form,userProfile);
		if ((projectParameter != null)
				&& (userProfile != null)
				&& !Utilities.isNull(projectParameter.getUserDefined1())
				&& (isHeadOffEmployee)) {
			request.getSession().setAttribute("ACCOMD_ADMIN", "true");
		} else {
			request.getSession().setAttribute("ACCOMD_ADMIN", "false");
		}
		log.debug("******** Completed the openProcess of indentAction ************");
		return "success";
	}

	/**
	 * This method invokes the business operations of the WorkOrder to save the work order.
	 * 
	 * @param tenderRequestForm				The tenderRequestForm bean for this request
	 * @param userProfile 					To get the userProfile for check the primary role
	 * @param processStatus					The enumeration class for Accommodation process status.
	 * @param request						The HTTP request we are processing
	 * @param response 						The HTTP response we are creating
	 * @param command						The command received with the request
	 * @throws 								Exception when error occurs
	 * @see com.htc.iia.accommodation.form.WorkOrderCertificationForm
	 * @see com.htc.iia.accommodation.db.IndentDocumentHeader
	 * @see com.htc.iia.accommodation.db.IndentDocumentDetail
	 * @see com.htc.iia.accommodation.db.IndentDocumentParty
	 * @see com.htc.iia.accommodation.vo.WorkOrderIndentVO
	 * @see com.htc.iia.accommodation.service.WorkOrderIndentService
	 * @see com.htc.iia.framework.util.XMLGenerationUtil
	 * @see com.htc.iia.accommodation.helper.WorkOrderCertificationHelper
	 * @see com.htc.iia.co.security.login.UserProfile
	 * @see com.htc.iia.co.workflow.bo.logic.WorkflowManager
	 * @see com.htc.iia.framework.util.Utilities
	 */
	private void save(WorkOrderCertificationForm tenderRequestForm,
			UserProfile userProfile,
			AccommodationProcessStatusEnum processStatus,
			HttpServletRequest request, HttpServletResponse response, String command)
			throws Exception {

		String responseXML = "";
		String approvalDetails = "";
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		IndentDocumentHeader documentHeader = new IndentDocumentHeader();
		documentHeader = WorkOrderCertificationHelper
				.toDomainObjectForDocumentHeader(tenderRequestForm,
						userProfile);

		ArrayList<IndentDocumentDetail> documentDetails = new ArrayList<IndentDocumentDetail>();
		documentDetails = WorkOrderCertificationHelper
				.toDomainObjectForDocumentDetails(tenderRequestForm,
						userProfile);

		ArrayList<IndentDocumentParty> documentPartyList = new ArrayList<IndentDocumentParty>();
		documentPartyList = WorkOrderCertificationHelper
				.populateSupplierDetail(tenderRequestForm, userProfile);
		log.info("................ The documentPartyList in action is "
				+ documentPartyList);
		log.info("................ The documentDetails size is "
				+ documentDetails.size());

		WorkOrderIndentService indentService = WorkOrderIndentService
				.getInstance();

		try {
			indentVO.setDepartmentDescription(tenderRequestForm
					.getTxtDepartment());
			indentVO.setRequester(tenderRequestForm.getTxtRaisedBy());
			indentVO.setTxtCertifiedBy(tenderRequestForm.getTxtCertifiedBy());

			indentVO.setDocumentHeader(documentHeader);
			indentVO.setDocumentDetails(documentDetails);
			indentVO.setDocumentPartyList(documentPartyList);
			indentVO.setScreenName("WOCERTIFICATE");

			indentVO = indentService.save(indentVO);
			approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
			WorkOrderCertificateVO woCertificationVO = new WorkOrderCertificateVO ();
			HashMap params = new HashMap();
	  		 StringBuilder sbParam = new StringBuilder();
	  		 sbParam.append("and esth.document_header_nbr_sk = " + indentVO.getDocumentHeader().getDocumentHeaderSkRef());
	  		
	  		params.put("documentReferenceSK", sbParam);

	  		 ArrayList woResponse = QueryManager.executeQuery("WOResponseContractorSearchSQL",params );
	  		for(int i=0;i<woResponse.size();i++){
	  		
	  			woCertificationVO.setResponseNo((String)((ArrayList)woResponse.get(i)).get(1));
	  			woCertificationVO.setName((String)((ArrayList)woResponse.get(i)).get(12)); 
	  			woCertificationVO.setAddress((String)((ArrayList)woResponse.get(i)).get(13));
	  			woCertificationVO.setCity((String)((ArrayList)woResponse.get(i)).get(14)); 
	  			woCertificationVO.setState((String)((ArrayList)woResponse.get(i)).get(15));
	  			woCertificationVO.setCountry((String)((ArrayList)woResponse.get(i)).get(16));
	  			woCertificationVO.setPhone((String)((ArrayList)woResponse.get(i)).get(17)); 
	  			woCertificationVO.setRequestSK((String)((ArrayList)woResponse.get(i)).get(19)); 
	 		
	  		}
	  			
	  		 HashMap params1 = new HashMap();
	  		 StringBuilder sbParam2 = new StringBuilder();
	  		 sbParam2.append("and document_header_nbr_sk =" + woCertificationVO.getRequestSK());
	  		 params1.put("Optional" , sbParam2);
	  		 ArrayList woRequest = QueryManager.executeQuery("WorkOrderCertificationRequestSearchSQL",params1 );
	  		for(int i=0;i<woRequest.size();i++){
	  		  	woCertificationVO.setRequestNo((String)((ArrayList)woRequest.get(i)).get(1));  // request no
	  	
	  		}
	  		HashMap params2 = new HashMap();
	  		params2.put("personSK", indentVO.getDocumentHeader().getCertifiedBY());
	  		ArrayList woIssued = QueryManager.executeQuery("WOCertificateIssuedSQL",params2 );	//get issued by  name
	  		for(int i=0;i<woIssued.size();i++){
	  			woCertificationVO.setCertifiedBY((String)((ArrayList)woIssued.get(i)).get(2));  // certified by name
	  		}
	  		indentVO.setWorkOrderCertificateVO(woCertificationVO);	
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSave of Indent Action : "
					+ exception);
			if ("Workflow document type not defined.".equals(exception
					.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return;
		}
		// To set the approval history object
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);

		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.info(responseXML);
		log.debug("**** processSave method of indent action");
	}
	
	
	/**
	 * This method will act as search button
	 * 
	 * @param form							The tenderRequestForm bean for this request
	 * @param response						The HTTP response we are creating
	 * @throws								Exception when error occurs							
	 * 
	 */
	
	private void search(
			WorkOrderCertificationForm form,
			HttpServletResponse response)
			throws Exception {

		String responseXML = "";
		String approvalDetails = "";
		
		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
		Long documentHeaderNumberSK = Long.valueOf(form.getHndCertificateNumber());
		WorkOrderIndentVO workOrderIndentVO = null;
		double netPrice = 0;
		double val =0;
		try {
			ArrayList<IndentDocumentDetail> documentDetails = new ArrayList<IndentDocumentDetail>();
			workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);
			//Used to fetch approval history
			approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());
			WorkOrderCertificateVO woCertificationVO = new WorkOrderCertificateVO ();
	  		HashMap params = new HashMap();
	  		 StringBuilder sbParam = new StringBuilder();
	  		 sbParam.append("and esth.document_header_nbr_sk = " + workOrderIndentVO.getDocumentHeader().getDocumentHeaderSkRef());
	  		 
	  		params.put("documentReferenceSK", sbParam);

	  		 ArrayList woResponse = QueryManager.executeQuery("WOResponseContractorSearchSQL",params );
	  		for(int i=0;i<woResponse.size();i++){
	  		
	  			woCertificationVO.setResponseNo((String)((ArrayList)woResponse.get(i)).get(1));	//contractor response no
	  			woCertificationVO.setName((String)((ArrayList)woResponse.get(i)).get(12));		//CONTRACTOR NAME
	  			woCertificationVO.setAddress((String)((ArrayList)woResponse.get(i)).get(13));	//CONTRACTOR ADDRESS
	  			woCertificationVO.setCity((String)((ArrayList)woResponse.get(i)).get(14));		//CONTRACTOR CITY
	  			woCertificationVO.setState((String)((ArrayList)woResponse.get(i)).get(15));		//CONTRACTOR STATE
	  			woCertificationVO.setCountry((String)((ArrayList)woResponse.get(i)).get(16));	//CONTRACTOR COUNTRY
	  			woCertificationVO.setPhone((String)((ArrayList)woResponse.get(i)).get(17)); 	//Contractor PHONE NO
	  			woCertificationVO.setRequestSK((String)((ArrayList)woResponse.get(i)).get(19)); //get work order request sk
	 		
	  		}
	  			
	  		 HashMap params1 = new HashMap();
	  		 StringBuilder sbParam2 = new StringBuilder();
	  		 sbParam2.append("and document_header_nbr_sk =" + woCertificationVO.getRequestSK());
	  		 params1.put("Optional" , sbParam2);
	  		 ArrayList woRequest = QueryManager.executeQuery("WorkOrderCertificationRequestSearchSQL",params1 );
	  		for(int i=0;i<woRequest.size();i++){
	  		  	woCertificationVO.setRequestNo((String)((ArrayList)woRequest.get(i)).get(1));  // request no
	  	
	  		}
	  		HashMap params2 = new HashMap();
	  		params2.put("personSK", workOrderIndentVO.getDocumentHeader().getCertifiedBY());
	  		ArrayList woIssued = QueryManager.executeQuery("WOCertificateIssuedSQL",params2 );	//get issued by  name
	  		for(int i=0;i<woIssued.size();i++){
	  			woCertificationVO.setCertifiedBY((String)((ArrayList)woIssued.get(i)).get(2));
	  		}

	  		workOrderIndentVO = setOtherCostTotal(workOrderIndentVO,"WO_CERT",
					new Long(workOrderIndentVO.getDocumentHeader().getDocumentTypeSK().toString()));
	  		 documentDetails = workOrderIndentVO.getDocumentDetails();
	  		for (IndentDocumentDetail dd : documentDetails){
				 netPrice += dd.getNetPrice().doubleValue();				 
			 }
			 workOrderIndentVO.getDocumentHeader().setNetValue(new BigDecimal(netPrice));
			 val = netPrice + (workOrderIndentVO.getOtherCostNetvalue() == null ? 0 : Utilities.convertToDouble(workOrderIndentVO.getOtherCostNetvalue()));
			 System.out.println(val+"VALLLLLL");
			 workOrderIndentVO.getDocumentHeader().setTotalValue(new BigDecimal(val));
	  		workOrderIndentVO.setWorkOrderCertificateVO(woCertificationVO);	
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of Indent Action : "
					+ exception);
			if ("Workflow document type not defined.".equals(exception
					.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("Workflow document type not defined."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			
			return;
		}
		// To set the approval history object
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		workOrderIndentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);

		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.info(responseXML);
		System.out.println(responseXML);
		log.info("**** processSearch method of indent action");
	}
	
	/**
	 * Totals the other price details of the document: amounts of category "A" are added and
	 * amounts of category "S" are subtracted.
	 * @param tenderResponseVO					The object of work order indent value object having various fields populated
	 * @param headerType						The document classification (document header type) to get the other cost details set
	 * @param documentTypeSK 					The document type sk to fetch the already added other cost details
	 * @see com.htc.iia.accommodation.vo.WorkOrderIndentVO
	 * @see com.htc.iia.purchase.service.TenderResponseService
	 * @see com.htc.iia.purchase.stores.co.db.DocumentPrice
	 * @return tenderResponseVO					The work order indent value object with the other cost net value set
	 * @throws 									Exception when error occurs
	 */

	public WorkOrderIndentVO setOtherCostTotal(WorkOrderIndentVO tenderResponseVO,
			String headerType, Long  documentTypeSK)
			throws Exception {
		Collection<DocumentPrice> documentPriceList = TenderResponseService.getInstance().fetchOtherCost(
				new Long(tenderResponseVO.getDocumentHeader().getDocumentHeaderSK().longValue()), headerType, documentTypeSK);
		
		
		
		if (documentPriceList != null && !documentPriceList.isEmpty()) {
			double totalAmount = 0.0D;
			int index = 0;
		
			Iterator<DocumentPrice> itrDocumentPrice = documentPriceList.iterator();
			while (itrDocumentPrice.hasNext()) {
				DocumentPrice documentPrice = itrDocumentPrice.next();

				if (documentPrice.getPriceTypeDescription() != null) {
					String[] value = documentPrice
							.getPriceTypeDescription().split("_");
					String priceCategory =value[1]; 
					log.info("priceCategory=="+priceCategory);
					if (priceCategory.equals("A")) {
						if (documentPrice.getAmount() != null) {
							totalAmount += documentPrice.getAmount().doubleValue();
						}
					}
					else if (priceCategory.equals("S")) {
						if (documentPrice.getAmount() != null) {
							totalAmount -= documentPrice.getAmount().doubleValue();
						}
					}
				}
			}
			tenderResponseVO.setOtherCostNetvalue(String.valueOf(totalAmount));
		}
		return tenderResponseVO;
	}

	private void delete(
			WorkOrderCertificationForm form,
			HttpServletResponse response)
			throws Exception {

		String responseXML = "";
		
		try {
			WorkOrderRequestService workOrderRequestService = WorkOrderRequestService.getInstance();
			Long documentHeaderNumberSK = Long.valueOf(form.getHndCertificateNumber());
			workOrderRequestService.delete(documentHeaderNumberSK);
			log.info("***********************  Records Deleted Successfully *******************");
		
		}  catch (Exception exception) {
			log.fatal("Exception occured in the processSave of Indent Action : "
					+ exception);
			if ("Workflow document type not defined.".equals(exception
					.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons."
					.equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				setResponseXML(response,
						prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
		}
	}




	/**
	 * This method will invoke the business method of WorkOrderResponseService in saving the other price details entered.
	 * @param form								The form bean instance
	 * @param userProfile						To get the userProfile instance for checking the primary role
	 * @param response							The HTTP response we are creating
	 * @param request							The HTTP request we are processing
	 * @see com.htc.iia.accommodation.form.WorkOrderCertificationForm
	 * @see com.htc.iia.co.security.login.UserProfile
	 * @see com.htc.iia.accommodation.service.WorkOrderResponseService
	 * @see com.htc.iia.accommodation.helper.WorkOrderCertificationHelper
	 * @see com.htc.iia.purchase.stores.co.db.DocumentPrice
	 * @see com.htc.iia.purchase.vo.TenderResponseVO
	 */
	private void saveOtherCostDetails(
			WorkOrderCertificationForm form, UserProfile userProfile,
			HttpServletResponse response, HttpServletRequest request)
			throws Exception {
		
		String otherCostXML=form.getOtherCostXML();
		
		
		ArrayList<DocumentPrice>  documentPriceList = new ArrayList<DocumentPrice>();
		documentPriceList = WorkOrderCertificationHelper.getOtherCostVOFromXML(form, userProfile, otherCostXML);
		log.info("documentPriceList.size()=="+documentPriceList.size());
		String documentTypeSK = "0";
		for(int i=0; i<documentPriceList.size();i++){
			log.info("documentPriceList amount =="+documentPriceList.get(i).getAmount());
			log.info("documentPriceList remarks=="+documentPriceList.get(i).getRemarks());
			log.info("documentPriceList documenttypesk=="+documentPriceList.get(i).getDocumentTypeSK());
			documentTypeSK=documentPriceList.get(i).getDocumentTypeSK().toString();
			
			form.setDocumentTypeSK(documentTypeSK);	
			form.setHndCertificateNumber(documentPriceList.get(i).getDocumentHeaderNumberSK().toString());
			form.setDocumentType("WO_CERT");
			
				// -- A zero sk marks a new price record
				if (documentPriceList.get(i).getDocumentPriceSK().longValue() == 0) { 
					documentPriceList.get(i).setDocumentPriceSK(null);
				}
		} // for loop
		
		WorkOrderResponseService.getInstance().saveOtherCost(documentPriceList);
		log.info("After save other cost%%");
		log.info("documentTypeSK="+documentTypeSK);
		log.info("form.getHndCertificateNumber()="+form.getHndCertificateNumber());
		log.info("form.getHeaderType()="+form.getHeaderType());
		log.info("documentTypeSK="+documentTypeSK);
		Collection<DocumentPrice> documentPrice = WorkOrderResponseService.getInstance().fetchOtherCost(
				new Long(form.getHndCertificateNumber()), form.getDocumentType(), new Long(documentTypeSK) );
		TenderResponseVO tenderResponseVO = new TenderResponseVO();
		tenderResponseVO.setDocumentPriceList(documentPrice);
		String responseXML = "";
		try {
			responseXML = XMLGenerationUtil.toXML(tenderResponseVO);
			log.info("responseXML=="+responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	
	
		request.setAttribute("Message", "Transaction Completed Successfully");
	}
	
	
	private String fetchOtherCostDetails(
			WorkOrderCertificationForm form,
			HttpServletRequest request) {
		return "otherCost";
	}

	/**
	 * Handles the close commands; currently performs no operation and returns a null forward path.
	 * 
	 * @param form								The form bean instance
	 * @param userProfile						The userProfile instance
	 * @param documentType						The document type for the close document
	 * @param response							The HTTP response we are creating
	 * @param command							The command received with the request
	 * @return String							The forward path, always null
	 */
	
	private String closeDocument(
			WorkOrderCertificationForm form, UserProfile userProfile,
			String documentType, HttpServletResponse response, String command)
			throws Exception {
		String forwardPath = null;
		String message=null;
		
		return forwardPath;
	}

	
	
	
	
	/**
	 * 
	 * Handles the payment command; currently performs no operation and returns null.
	 * 
	 * @param workOrderCertificationForm 	The form bean instance
	 * @param request 						The HTTP request we are processing
	 * @param response 						The HTTP response we are creating
	 * @return String 						Always null
	 * @see WorkOrderCertificationForm
	 * 
	 */	
		
	public String savePaymentDetails(
			WorkOrderCertificationForm workOrderCertificationForm,
			HttpServletRequest request, HttpServletResponse response) {
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");	
	
		return null;
	}

	
	
	
	
	

	
	/**
	 * The method will check if the primary role matches with that of the set roles.
	 * @param request 						The HTTP request we are processing
	 * @param profile 						The user profile instance to check for primary role
	 * @see com.htc.iia.co.security.login.UserProfile
	 * @see com.htc.iia.purchase.service.SalesDocumentService
	 * 
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile profile)
			throws Exception {
		SalesDocumentService service = SalesDocumentService.getInstance();

		Boolean salesDocEvaluator = service
				.isSalesDocumentEvaluator("PURCHASE_ADMIN", profile.getPmaRole());
		request.setAttribute("PURCHASE_ADMIN", salesDocEvaluator);
	}


	/**
	 * The method will invoke the core approval history method exposed by WorkflowManager
	 * @param documentHeader 				To get the document class type code
	 * @return indentApprovalHistoryXML 	The approval history
	 * @see com.htc.iia.accommodation.db.IndentDocumentHeader
	 * @see com.htc.iia.co.workflow.bo.logic.WorkflowManager
	 * @see com.htc.iia.co.workflow.vo.WorkflowRequestVO
	 * 
	 */
	private String fetchApprovalList(IndentDocumentHeader documentHeader)
			throws Exception {
		String indentApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setCode("WORK_ORDER_CERTIFICATION");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader
				.getDocumentClassificationCode());
		indentApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return indentApprovalHistoryXML;
	}
	
	
	/**
	 * 
	 * 	Fetches the sales document detail for the document header sk and document type given in the
	 * 	request and converts it to escaped XML.
	 * 
	 * @param workOrderCertificationForm	The form bean instance
	 * @param request						The HTTP request we are processing
	 * @param response						The HTTP response we are creating
	 * @see com.htc.iia.accommodation.form.WorkOrderCertificationForm
	 * @see com.htc.iia.framework.util.XMLGenerationUtil
	 * @see com.htc.iia.purchase.bo.logic.SalesDocumentWrapper
	 * @see com.htc.iia.purchase.service.SalesDocumentService
	 * @see com.htc.iia.framework.util.Utilities
	 * 
	 */
		
		private void searchForReadOnly(WorkOrderCertificationForm workOrderCertificationForm,
				HttpServletRequest request, HttpServletResponse response) throws Exception{
			 String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
			 log.info("............................. documentHeaderNumberSK  :"+documentHeaderNumberSK );
			 String documentType = request.getParameter("documentType");
			 String responseXML = null;
			 String approvalHistory = null;
			 SalesDocumentWrapper wrapper = new SalesDocumentWrapper();
			 log.info("DocumentType......................" +documentType);
			 wrapper = SalesDocumentService.getInstance().fetchDocumentDetail(Utilities.convertToLong(documentHeaderNumberSK), documentType);
			 wrapper.setApprovalHistory(approvalHistory);
			 responseXML = XMLGenerationUtil.toXML(wrapper);
			 responseXML = Utilities.convertToEscapes(responseXML);
		}	
		
		
				/**
				 * This method takes the document header number from the form and performs the cancel operation.
				 * @param form
				 * @param request
				 * @param response
				 * @param userProfile
				 * @throws Exception
				 * @see com.htc.iia.framework.util.XMLGenerationUtil
				 * @see com.htc.iia.accommodation.vo.WorkOrderIndentVO
				 * @see com.htc.iia.accommodation.service.WorkOrderIndentService
				 * @see com.htc.iia.accommodation.form.WorkOrderCertificationForm
				 * @see com.htc.iia.framework.util.Utilities
				 * 
				 */
				private void processCancel(WorkOrderCertificationForm form, HttpServletRequest request,
						HttpServletResponse response, UserProfile userProfile) throws Exception {
					String approvalDetails = "";
					String responseXML = "";
					IndentDocumentHeader documentHeader = new IndentDocumentHeader();
					WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
					WorkOrderIndentService workOrderindentService = WorkOrderIndentService
							.getInstance();
					log.info("**************Before setDocumentHeaderNumberSK assign sk  " + form.getHndCertificateNumber());
					
					documentHeader.setScreenName("WOCERTIFICATE");
					documentHeader.setDocumentHeaderSK(new Long(form.getHndCertificateNumber()));
					indentVO = workOrderindentService.cancel(documentHeader);
					//To pull the approval history
					approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
					
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					indentVO.setApprovalHistory(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(indentVO);
					responseXML = Utilities.convertToEscapes(responseXML);
					setResponseXML(response, responseXML);
					log.info(responseXML);
					log.info("............ Finished The processCancel Method in Action Class");
				}
		
				
				
				private void searchReadonly(WorkOrderCertificationForm form, HttpServletResponse response, HttpServletRequest request, UserProfile profile) throws Exception {

					String responseXML = "";
					String approvalDetails = "";
					
					WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
					Long documentHeaderNumberSK = Long.valueOf(form.getHndCertificateNumber());
					WorkOrderIndentVO workOrderIndentVO = null;
					try {
						workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);
						//Used to fetch approval history
						approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());
						WorkOrderCertificateVO woCertificationVO = new WorkOrderCertificateVO ();
				  		HashMap params = new HashMap();
				  		 StringBuilder sbParam = new StringBuilder();
				  		 sbParam.append("and esth.document_header_nbr_sk = " +workOrderIndentVO.getDocumentHeader().getDocumentHeaderSkRef());
				  		 
				  		params.put("documentReferenceSK", sbParam);

				  		 ArrayList woResponse = QueryManager.executeQuery("WOResponseContractorSearchSQL",params );
				  		for(int i=0;i<woResponse.size();i++){
				  		
				  			woCertificationVO.setResponseNo((String)((ArrayList)woResponse.get(i)).get(1));	//contractor response no
				  			woCertificationVO.setName((String)((ArrayList)woResponse.get(i)).get(12));		//CONTRACTOR NAME
				  			woCertificationVO.setAddress((String)((ArrayList)woResponse.get(i)).get(13));	//CONTRACTOR ADDRESS
				  			woCertificationVO.setCity((String)((ArrayList)woResponse.get(i)).get(14));		//CONTRACTOR CITY
				  			woCertificationVO.setState((String)((ArrayList)woResponse.get(i)).get(15));		//CONTRACTOR STATE
				  			woCertificationVO.setCountry((String)((ArrayList)woResponse.get(i)).get(16));	//CONTRACTOR COUNTRY
				  			woCertificationVO.setPhone((String)((ArrayList)woResponse.get(i)).get(17)); 	//Contractor PHONE NO
				  			woCertificationVO.setRequestSK((String)((ArrayList)woResponse.get(i)).get(19)); //get work order request sk
				 		
				  		}
				  			
				  		 HashMap params1 = new HashMap();
				  		 StringBuilder sbParam2 = new StringBuilder();
				  		 sbParam2.append("and document_header_nbr_sk =" + woCertificationVO.getRequestSK());
				  		 params1.put("Optional" , sbParam2);
				  		 ArrayList woRequest = QueryManager.executeQuery("WorkOrderCertificationRequestSearchSQL",params1 );
				  		for(int i=0;i<woRequest.size();i++){
				  		  	woCertificationVO.setRequestNo((String)((ArrayList)woRequest.get(i)).get(1));  // request no
				  	
				  		}
				  		HashMap params2 = new HashMap();
				  		params2.put("personSK", workOrderIndentVO.getDocumentHeader().getCertifiedBY());
				  		ArrayList woIssued = QueryManager.executeQuery("WOCertificateIssuedSQL",params2 );	//get issued by  name
				  		for(int i=0;i<woIssued.size();i++){
				  			woCertificationVO.setCertifiedBY((String)((ArrayList)woIssued.get(i)).get(2));
				  		}

				  		
				  		workOrderIndentVO.setWorkOrderCertificateVO(woCertificationVO);	
					} catch (Exception exception) {
						log.fatal("Exception occured in the processSearch of Indent Action : "
								+ exception);
						if ("Workflow document type not defined.".equals(exception
								.getMessage())) {
							log.fatal("Exception occured while saving. "
									+ exception.getMessage());
							setResponseXML(response,
									prepareResponseXML("Workflow document type not defined."));
						} else {
							responseXML = prepareResponseXML("Unable to perform the transaction.");
							setResponseXML(response, responseXML);
						}
						
						return;
					}
					// To set the approval history object
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					workOrderIndentVO.setApprovalHistory(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);

					responseXML = Utilities.convertToEscapes(responseXML);
					form.setReadOnlyXML(responseXML);
					System.out.println(responseXML);
					log.info("**** processSearch method of read only page ****** completed");
				}
				
				private void processFetchJobInfo(
						WorkOrderCertificationForm workOrderCertificationForm,
						HttpServletRequest request, HttpServletResponse response,
						UserProfile userProfile) throws Exception {
					String responseXML = "";
					Long workOrderResponseNo	 = Utilities.convertToLong(request.getParameter("woResponseNo"));
					WorkOrderCertificationService workOrderCertificationService = WorkOrderCertificationService
							.getInstance();
					WorkOrderIndentVO workOrderIndentVO = null;
					try
					{
					workOrderIndentVO = workOrderCertificationService.fetchJobInfo(workOrderResponseNo);
					ArrayList<IndentDocumentDetail> intdentDetails = workOrderIndentVO.getDocumentDetails();
					// -- Clear the keys so the details are treated as new records
					for(IndentDocumentDetail intdentDetail:intdentDetails)
					{
						intdentDetail.setDocumentDetailSK(null);
						intdentDetail.setDocumentHeaderSK(null);
					}
					
					responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);
					responseXML = Utilities.convertToEscapes(responseXML);
					setResponseXML(response, responseXML);
					log.info(responseXML);
					log.info("**** processSearch method of read only page ****** completed");
					}
					catch (Exception e) {
						e.printStackTrace();
						setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
					}
				}
				
					
				
}
