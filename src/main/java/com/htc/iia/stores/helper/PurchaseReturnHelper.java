/*
 * Converts a purchase-return form into an InventoryDocumentHeader, a DocumentDependency attached
 * to that header, and a list of InventoryDocumentDetail rows parsed from the form's XML. It also
 * builds the workflow request for the return. The header and the dependency follow the same
 * create-or-update pattern. A blank key means a new record stamped with the current user and time.
 * A present key carries the stored creator and creation date back from the form and stamps only
 * the modifier fields. buildWorkflowRequestVO takes the person key as an argument and fills owner,
 * department and role from the first row of a person-details query.
 */
package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.constants.PurchaseReturnConstants;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.form.PurchaseReturnForm;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseReturnHelper {
	final static Logger log = Logger.getInstance(PurchaseReturnHelper.class);

	/**
	 * Fills the header in place. Store and project are set only when the form has them. The
	 * document number is taken from the rejection note number only on the update path. No process
	 * status is set here, although buildWorkflowRequestVO below reads it.
	 */
	public static void toDomainObjectForInventoryDocumentHeader(final PurchaseReturnForm purchaseReturnForm,
			final InventoryDocumentHeader inventoryDocumentHeader, final UserProfile userProfile) throws Exception {

		log.info("Form XML"+XMLGenerationUtil.toXML(purchaseReturnForm));

		inventoryDocumentHeader.setRemarks(purchaseReturnForm.getRemarks());
		inventoryDocumentHeader.setDocumentDate(Utilities.getTimeStamp(purchaseReturnForm.getReturnDate()));
		inventoryDocumentHeader.setLocationSK(Utilities.convertToLong(purchaseReturnForm.getFieldStation()));// BU
		inventoryDocumentHeader.setBusinessPartnerSK(Utilities.convertToLong(purchaseReturnForm.getSupplierSK()));// Supplier
		if(!Utilities.isNull(purchaseReturnForm.getStoreCodeSK())){
			inventoryDocumentHeader.setStorageLocationCodeSK(Utilities.convertToLong(purchaseReturnForm.getStoreCodeSK()));
		}
		if(!Utilities.isNull(purchaseReturnForm.getProjectSK())){
			inventoryDocumentHeader.setProjectSK(Utilities.convertToLong(purchaseReturnForm.getProjectSK()));
		}
		
		inventoryDocumentHeader.setOrganizationUnitSK(Utilities.convertToLong(purchaseReturnForm.getDepartmentSK()));
		inventoryDocumentHeader.setUserModifiedSK(userProfile.getPrsSK());

		// This check guards only the single log line that follows.
		if(purchaseReturnForm.getDocumentHeaderSK()!=null)
		log.info("purchaseReturnForm.getDocumentHeaderSK()----"+purchaseReturnForm.getDocumentHeaderSK()+"-----");
		
		//if update purchase return
		if(!Utilities.isNull(purchaseReturnForm.getDocumentHeaderSK())) {
			inventoryDocumentHeader.setDocumentNumber(purchaseReturnForm.getRejectionNoteNbr());
			inventoryDocumentHeader.setDocumentHeaderSK(Utilities.convertToLong(purchaseReturnForm.getDocumentHeaderSK()));
			inventoryDocumentHeader.setUserModified(userProfile.getUserName());
			inventoryDocumentHeader.setDateModified(Utilities.now());
			inventoryDocumentHeader.setUserCreated(purchaseReturnForm.getDocumentHeaderUserCreated());
			inventoryDocumentHeader.setDateCreated(Utilities.getTimeStamp(
					purchaseReturnForm.getDocumentHeaderDateCreated()));
			inventoryDocumentHeader.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
			inventoryDocumentHeader.setDocumentTypeSK(Utilities.convertToLong(purchaseReturnForm.getDocumentTypeSK()));
		}
		else{
			log.info("-------------------------Document header sk is NULL-------------");
			inventoryDocumentHeader.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
			inventoryDocumentHeader.setUserCreated(userProfile.getUserName());
			inventoryDocumentHeader.setDateCreated(Utilities.now());
		}

	}

	/**
	 * Builds a new dependency and attaches it to the header. The referenced document key is set
	 * only when the form has one. On update the dependency reuses the header's creator and
	 * creation date from the form, and its type and header key are set only in that branch, not
	 * for a new dependency.
	 */
	public static void populateDocumentDependency(PurchaseReturnForm purchaseReturnForm,
			InventoryDocumentHeader inventoryDocumentHeader, final UserProfile userProfile) throws Exception{

		DocumentDependency documentDependency = new DocumentDependency();
		if (!Utilities.isNull(purchaseReturnForm.getDocumentNbrSK())) {
			documentDependency.setDocumentHeaderSKReference(Utilities.convertToLong(purchaseReturnForm.getDocumentNbrSK()));
		}

		if(!Utilities.isNull(purchaseReturnForm.getDocumentDependencySK())) {
			documentDependency.setDocumentDependencySK(Utilities.convertToLong(purchaseReturnForm.getDocumentDependencySK()));
			documentDependency.setUserModified(userProfile.getUserName());
			documentDependency.setDateModified(Utilities.now());
			documentDependency.setUserCreated(purchaseReturnForm.getDocumentHeaderUserCreated());
			documentDependency.setDateCreated(Utilities.getTimeStamp(
					purchaseReturnForm.getDocumentHeaderDateCreated()));
			documentDependency.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
			documentDependency.setDocumentDependencyTypeSK(Utilities.convertToLong(purchaseReturnForm.getDocumentDependencyTypeSK()));
			documentDependency.setDocumentHeaderSK(Utilities.convertToLong(purchaseReturnForm.getDocumentHeaderSK()));
		}
		else{
			log.info("-------------------------Document dependency sk is NULL-------------");
			documentDependency.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
			documentDependency.setUserCreated(userProfile.getUserName());
			documentDependency.setDateCreated(Utilities.now());
		}
		inventoryDocumentHeader.setDocumentDependency(documentDependency);
	}

	/**
	 * The shared values given to every parsed row here hold only company, modifier and today's
	 * date without time. Unlike the invoice mapping, they carry no creator, creation date or
	 * header key. The target class name is looked up in PurchaseReturnConstants.className under
	 * "purchaseReturnDetail".
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<InventoryDocumentDetail> toDomainObjectForInventoryDocumentDetail(final PurchaseReturnForm purchaseReturnForm,
			final UserProfile userProfile) throws Exception {

		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		log.info("Generated XML ::::::::: " + purchaseReturnForm.getpurchaseReturnXML());
		ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = 
				(ArrayList<InventoryDocumentDetail>) 
				DOMToVO.createValuable(purchaseReturnForm.getpurchaseReturnXML(), 
						PurchaseReturnConstants.className.get("purchaseReturnDetail")
						, PurchaseReturnConstants.purchaseReturnHashMap, otherParameters);
		log.debug("Setted Purchase Return domain objects. ");
		return inventoryDocumentDetails;
	}

	/**
	 * The person key is passed in rather than read from the header. Compared with the invoice
	 * version, no amount or document subtype is set. The header's process status must be non-null,
	 * or getCode() throws NullPointerException.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader documentHeader, String userModifiedSK) throws Exception{
		log.info("buildWorkflowRequestVO called");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		log.info("documentHeader.getUserModifiedSK(): " + userModifiedSK);
		
		hashMap.put("personSK", userModifiedSK);
		ArrayList personDetails = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);

		// Uses only the first row. Columns 0 to 2 are set when non-null, and column 3 always goes
		// through convertToLong; with no row, all four stay unset.
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList) personDetails.get(0);
			if(columns.get(0)!=null)
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			if(columns.get(1)!=null)
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			if(columns.get(2)!=null)
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		
		workflowRequestVO.setCode("PURCHASERETURN");
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		workflowRequestVO.setStatus(documentHeader.getProcessStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		workflowRequestVO.setUser(documentHeader.getUserCreated());

		return workflowRequestVO;
	}
	
}
