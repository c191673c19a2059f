package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.constants.GatePassConstants;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.form.GatePassForm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This helper class is Responsible for managing GatePass stuff
 */

public class GatePassHelper {

	private static Logger log= Logger.getInstance(GatePassHelper.class);

	/**
	 * Copies the gate pass form values into the inventory document header.
	 *
	 * @param form
	 * @param headerSO
	 * @param userProfile
	 */
	public static void toDomainObjectForInventoryDocumentHeader(GatePassForm form, InventoryDocumentHeader headerSO,
			UserProfile userProfile)throws Exception {



/**********************  Setting BackingObjectForInventoryDocumentHeader  ************************/

		/**  'Gate Pass Date' set to 'Document Date'**/
		if (!Utilities.isNull(form.getGatePassDate())) {
			// Each form field is copied only when Utilities.isNull rejects it as empty; an empty
			// field leaves the header's existing value in place.
			headerSO.setDocumentDate(Utilities.getTimeStamp(form.getGatePassDate()));
		}
		/**  'Goods Issue Date' set to 'Reference Document Date'**/
		if (!Utilities.isNull(form.getGoodsIssueNumberDate())) {
			headerSO.setReferenceDocumentDate(Utilities.getTimeStamp(form.getGoodsIssueNumberDate()));
		}
		/**  'Goods Issue Number' set to 'Reference Document Number' **/
		if (!Utilities.isNull(form.getGoodsIssueNumber())) {
			headerSO.setReferenceDocumentNumber(form.getGoodsIssueNumber());
		}
		/**  'Goods Issue Type' set to 'Reference Document Type' **/
		if (!Utilities.isNull(form.getGoodsIssueDocType())) {
			headerSO.setReferenceDocumentType(form.getGoodsIssueDocType());
		}
		/**  'Gate Pass Against' set to 'Document For'**/
		if (!Utilities.isNull(form.getGatePassAgainst())) {
			// new Long(String) throws NumberFormatException for non-numeric text, and it
			// propagates out of this method. The same applies to every SK conversion below.
			headerSO.setDocumentFor(new Long(form.getGatePassAgainst()));
		}
		/**  'Goods Issue Number SK' set to 'Document Header(Reference) SK' **/
		if (!Utilities.isNull(form.getGoodsIssueNumberSK())) {
			headerSO.setDocumentHeaderSKReference(new Long(form.getGoodsIssueNumberSK()));
		}
		/**  'Gate Pass Issued By SK' set to 'Business Partner SK' **/
		if (!Utilities.isNull(form.getGatePassIssuedByPersonSK())) {
			headerSO.setBusinessPartnerSK(new Long(form.getGatePassIssuedByPersonSK()));		
		}
		/**  'From Store SK' set to 'Storage Location Code SK' **/
		if (!Utilities.isNull(form.getFromStoreSK())) {
			headerSO.setStorageLocationCodeSK(new Long(form.getFromStoreSK()));
		}
		/**  'To Store SK' set to 'Storage SK' **/
		if (!Utilities.isNull(form.getToStoreSK())) {
			headerSO.setStorageSK(new Long(form.getToStoreSK()));
		}
		/**  'From Field Station' set to 'Location SK' **/
		if (!Utilities.isNull(form.getFieldStationFromSK())) {
			headerSO.setLocationSK(new Long(form.getFieldStationFromSK()));
		}
		/**  'To Field Station' set to 'Location To SK' **/
		if (!Utilities.isNull(form.getFieldStationToSK())) {
			headerSO.setLocationToSK(new Long(form.getFieldStationToSK()));
		}
		/**  'Vehicle No' set to 'Vehicle Number' **/
		if (!Utilities.isNull(form.getVehicleNo())) {
			headerSO.setVehicleNumber(form.getVehicleNo());
		}
		/**  'Taken By' set to 'Transporter Name' **/
		if (!Utilities.isNull(form.getTakenBy())) {
			headerSO.setTransporterName(form.getTakenBy());
		}
		/**  'Mode of Transport' set to 'Service Class SK' **/
		if (!Utilities.isNull(form.getModeOfTransport())) {
			headerSO.setServiceClassSK(Long.valueOf(form.getModeOfTransport()));
		}
		/**  'Issued To SK' set to 'Indentor SK' **/
		if (!Utilities.isNull(form.getIssuedToSK())) {
			headerSO.setIndentorSK(Long.valueOf(form.getIssuedToSK()));
		}
		/**  'Returnable?' set to 'Is Returnable?' **/
		if (!Utilities.isNull(form.getReturnable())) {
			headerSO.setIsReturnable(form.getReturnable());
		}
		/**  'Reason For Taking Out' set to 'Remarks' **/
		if (!Utilities.isNull(form.getReasonForTakingOut())) {
			headerSO.setRemarks(form.getReasonForTakingOut());
		}

		/**************** Setting values for Hidden Fields *****************/
		if (!Utilities.isNull(form.getDocumentHeaderSK())) {/**** It is a Modify mode ****/

			// A non-empty documentHeaderSK means an existing document. The creation user and date
			// are read back from the form so the stored creation audit is kept, while the modified
			// fields get the current user and time.
			headerSO.setDocumentNumber(form.getGatePassNumber());
			headerSO.setDocumentHeaderSK(new Long(form.getDocumentHeaderSK()));
			// Parsed without an empty check, so in modify mode the form must carry a numeric
			// document type SK.
			headerSO.setDocumentTypeSK(new Long(form.getDocumentTypeSK()));
			headerSO.setUserModified(userProfile.getUserName());
			headerSO.setDateModified(Utilities.now());
			headerSO.setUserCreated(form.getUserCreated());
			headerSO.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
			headerSO.setCompanyID(Long.valueOf(userProfile.getCompanyID()));

		} else {	/*** Adding new entity... ***/
			// New document: only the creation audit is set here. The document number, header SK
			// and type SK are left as they were.
			headerSO.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
			headerSO.setUserCreated(userProfile.getUserName());
			headerSO.setDateCreated(Utilities.now());

		}
		
		// Every call sets the status to "Active", in both modes, replacing any status the header
		// already had.
		headerSO.setStatus("Active");
	}


	/**
	 * This will return MaterialDetailBean List After Parsing
	 * 
	 * @param XMLData
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<InventoryDocumentDetail> getInventoryDocumentDetails(String XMLData, UserProfile userProfile) throws Exception {
		/**
		 * Values for fields that are not present in the XML rows are passed as Other Parameters
		 */
		HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		// DOMToVO builds the detail rows from XMLData using materialsMapParams. The same company,
		// user and time from otherParameters go into every row.
		ArrayList<InventoryDocumentDetail> documentDetails =  DOMToVO.createValuable(XMLData, GatePassConstants.className.get("InventoryDocumentDetail"), GatePassConstants.materialsMapParams, otherParameters);

		return documentDetails;
	}

	/**
	 * Only modification audit values are supplied, with the date as the text of Utilities.now().
	 * Rows get no creation user or date from here.
	 */
	private static HashMap<String, String> getOtherParameters(UserProfile userprofile) {

		HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());

		log.debug("Setted Other parameters for dynamic table.");
		return otherParameters;
	}

	/**
	 * This method builds the workflowrequest vo object

	 * @param gatePassHeader
	 * @return
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader gatePassHeader) throws Exception{
		log.debug("buildWorkflowRequestVO called");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hmParams = new HashMap<String, String>();
		hmParams.put("personSK", gatePassHeader.getBusinessPartnerSK().toString());
		ArrayList personDetailsList = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hmParams);
		if(personDetailsList.size()>0){ /** Only the first record is used **/
			// Columns are read by position: 0 owner party, 1 department, 2 role, 3 person. The row
			// must have at least four columns. A null in columns 0 to 2 leaves that field unset,
			// and non-numeric text makes Long.valueOf throw.
			ArrayList colList = (ArrayList)personDetailsList.get(0);
			if(colList.get(0)!=null)
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)colList.get(0)));
			if(colList.get(1)!=null)
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)colList.get(1)));
			if(colList.get(2)!=null)
				workflowRequestVO.setRoleSK(Long.valueOf((String)colList.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)colList.get(3)));
		}
		workflowRequestVO.setCode("GATEPASS");
		workflowRequestVO.setDocumentSK(gatePassHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(gatePassHeader.getDocumentNumber());
		workflowRequestVO.setCompanyID(String.valueOf(gatePassHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(gatePassHeader.getDateCreated());
		// A header whose status string equals the CANCELLED code is sent as cancelled. Any other
		// header sends its process status code, so getProcessStatus must be non-null in that case.
		if  (StoresProcessStatusEnum.CANCELLED.getCode().equals(gatePassHeader.getStatus())) {
			workflowRequestVO.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
		} else {
			workflowRequestVO.setStatus(gatePassHeader.getProcessStatus().getCode());
		}
		workflowRequestVO.setUserCreated(gatePassHeader.getUserCreated());
		// The creating user is also sent as the acting workflow user.
		workflowRequestVO.setUser(gatePassHeader.getUserCreated());

	return workflowRequestVO;
	}


}
