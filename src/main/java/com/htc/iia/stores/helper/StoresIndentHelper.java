package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.constants.StoresIndentConstants;
import com.htc.iia.stores.form.StoresIndentForm;

import java.util.ArrayList;
import java.util.HashMap;

public class StoresIndentHelper {

	public static final Logger log = Logger
			.getInstance(StoresIndentHelper.class);


	@SuppressWarnings("unchecked")
	public static ArrayList<InventoryDocumentDetail> toDomainObject(StoresIndentForm storesIndentForm,UserProfile userProfile) throws Exception 
	{
		ArrayList<InventoryDocumentDetail> inventoryDocumentDetails;
		HashMap<String,String> otherParameterDetails = getOtherParameters(userProfile);
		// The target class name is looked up in StoresIndentConstants by the key
		// "InventoryDocumentDetail", and the extra parameters add company and modification audit
		// values to every row.
		inventoryDocumentDetails = DOMToVO.createValuable(storesIndentForm.getSourceXML(), StoresIndentConstants.className.get("InventoryDocumentDetail"), StoresIndentConstants.storesIndentHashMap, otherParameterDetails);
		return inventoryDocumentDetails;
	}

	public static void toDomainObject(StoresIndentForm storesIndentForm, InventoryDocumentHeader documentHeader, UserProfile userProfile) throws Exception 
	{

		documentHeader.setDocumentDate(Utilities.getTimeStamp(storesIndentForm.getDocumentDate()));
		// Empty optional keys are skipped, so any value already on the header stays. The
		// department, indent-for and person keys below have no such check, and new Long throws
		// NumberFormatException if they are null or not numeric.
		if(!Utilities.isNull(storesIndentForm.getSiteSK()))
		documentHeader.setLocationSK(new Long(storesIndentForm.getSiteSK()));
		if(!Utilities.isNull(storesIndentForm.getToSiteSK()))
		documentHeader.setLocationToSK(new Long(storesIndentForm.getToSiteSK()));
		if(!Utilities.isNull(storesIndentForm.getStoresSK()))
		documentHeader.setStorageLocationCodeSK(new Long(storesIndentForm.getStoresSK()));
		if(!Utilities.isNull(storesIndentForm.getToStoresSK()))
		documentHeader.setStorageSK(new Long(storesIndentForm.getToStoresSK()));
		documentHeader.setStatus("Active");
		documentHeader.setOrganizationUnitSK(new Long(storesIndentForm.getDepartmentSK()));
		documentHeader.setDocumentFor(new Long(storesIndentForm.getIndentFor()));
		documentHeader.setIndentorSK(new Long(storesIndentForm.getPersonSK()));
		if(!Utilities.isNull(storesIndentForm.getProjectSK()))
		documentHeader.setProjectSK(new Long(storesIndentForm.getProjectSK()));
		documentHeader.setRemarks(storesIndentForm.getRemarks());

		// A non-empty header key marks an update, so the number, key and document type come from
		// the form and the original creator and creation date are kept. A new header gets only
		// company and creation fields here, with no number, key or type.
		if(!Utilities.isNull(storesIndentForm.getDocumentHeaderSK()))
		{
			documentHeader.setDocumentNumber(storesIndentForm.getStoresIndentNumber());
			documentHeader.setDocumentHeaderSK(new Long(storesIndentForm.getDocumentHeaderSK()));
			documentHeader.setDocumentTypeSK(new Long(storesIndentForm.getDocumentTypeSK()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
			documentHeader.setUserCreated(storesIndentForm.getUserCreated());
			documentHeader.setDateCreated(Utilities.getTimeStamp(storesIndentForm.getDateCreated()));
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
		}else{
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());	
		}
	}

	private static HashMap<String, String> getOtherParameters(
			UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}

	public static void toFormBeanForMap(HashMap<String, String> defaultValuesMap,
			StoresIndentForm storesIndentForm, UserProfile userProfile) {
		// A key missing from the defaults map leaves the matching form field null.
		String departmentSK = defaultValuesMap.get("departmentSK");	
		String departmentDescription = defaultValuesMap.get("departmentDescription");	
		String fieldStationSk = defaultValuesMap.get("fieldStationSk");
		String storesSk = defaultValuesMap.get("storesSk");
		String store = defaultValuesMap.get("store");

		storesIndentForm.setRaisedBy(userProfile.getPrsName());
		storesIndentForm.setPersonSK(userProfile.getPrsSK());
		storesIndentForm.setDepartmentSK(departmentSK);
		storesIndentForm.setRaisedFieldStation(fieldStationSk);
		// The same field-station value fills both the raised field station and the source site
		// key, so an indent's site defaults to the raiser's field station.
		storesIndentForm.setSiteSK(fieldStationSk);
		storesIndentForm.setRaisedDepartment(departmentDescription);
		storesIndentForm.setStoresSK(storesSk);
		storesIndentForm.setRaisedStore(store);
	}
	
	public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader documentHeader) throws Exception {
		log.info("buildWorkflowRequestVO called in stores indent");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String,String> hashMap = new HashMap<String,String>();
		hashMap.put("personSK",documentHeader.getIndentorSK().toString());
		// The named query is keyed by the header's indentor, and only its first row is used. If it
		// returns no rows, the owner party, department, role and person stay unset on the request.
		ArrayList personDetails = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS,hashMap);
		if(personDetails.size()>0) {
			// columns: party SK, department SK, role SK, person SK
			ArrayList columns = (ArrayList)personDetails.get(0);
			if(columns.get(0)!=null) {
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			}
			if(columns.get(1)!=null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			}
			if(columns.get(2)!=null) {
				workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			}
			// Unlike the three columns above, the person column has no null check and goes through
			// Utilities.convertToLong, not Long.valueOf.
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));		  
		}
		workflowRequestVO.setCode("STORESINDENT");
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		// The workflow status takes the process status code, not its description, and a header
		// without a process status throws NullPointerException here.
		workflowRequestVO.setStatus(documentHeader.getProcessStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		// Both the acting user and the creator are set to the header's creator, not to the user
		// making this call.
		workflowRequestVO.setUser(documentHeader.getUserCreated());
		log.info("buildWorkflowRequestVO end in stores indent");
		return workflowRequestVO;
	}

}
