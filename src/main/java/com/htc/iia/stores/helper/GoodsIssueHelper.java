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
import com.htc.iia.stores.constants.GoodsIssueConstants;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.form.GoodsIssueForm;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsIssueHelper {

	private static Logger log= Logger.getInstance(GoodsIssueHelper.class);

	public static void toDomainObject(InventoryDocumentHeader headerBean, GoodsIssueForm goodsIssueForm,UserProfile userProfile)  {

		// A non-empty header SK means an existing document: the current user becomes the modifier,
		// while the creation audit is carried back from the form; otherwise the current user and
		// time become the creation audit.
		if (!Utilities.isNull(goodsIssueForm.getDocumentHeaderSK())) {
			headerBean.setDocumentHeaderSK(Long.valueOf(goodsIssueForm.getDocumentHeaderSK()));
			headerBean.setUserModified(userProfile.getUserName());
			headerBean.setDateModified(Utilities.now());
			headerBean.setUserCreated(goodsIssueForm.getUserCreated());
			headerBean.setDateCreated(Utilities.getTimeStamp(goodsIssueForm.getDateCreated()));
		} else {
			headerBean.setUserCreated(userProfile.getUserName());
			headerBean.setDateCreated(Utilities.now());

		}
		// The issue type must not be null, since equals is called on it; "STOCK_MVMNT" and
		// "STORE_INDENT" map the referenced header SK, and any other value maps the reference
		// document SK and type.
		String issueType = goodsIssueForm.getIssueType();
		if  (issueType.equals("STOCK_MVMNT") || issueType.equals("STORE_INDENT")) {
			/**
			 * Under Stock Movement or Store Indent type, DocumentHeaderSKReference is mapped
			 * instead of ReferenceDocumentSK
			 */
			headerBean.setDocumentHeaderSKReference(Long.valueOf(goodsIssueForm.getDocumentHeaderReferenceSK()));
			// Only stock movement sets a destination store and field station, each only when the
			// form value is non-empty.
			if  (issueType.equals("STOCK_MVMNT")) {
				if (!Utilities.isNull(goodsIssueForm.getToStoreSK())  ) {
					headerBean.setStorageSK(Long.valueOf(goodsIssueForm.getToStoreSK()));
				}
				if (!Utilities.isNull(goodsIssueForm.getToFieldStationSK())  ) {
					headerBean.setLocationToSK(Long.valueOf(goodsIssueForm.getToFieldStationSK()));
				}
			}
		} else {
			/**
			 * Under other types, the reference document SK and type are mapped
			 */
			headerBean.setReferenceDocumentSK(Long.valueOf(goodsIssueForm.getRefDocSK()));
			headerBean.setReferenceDocumentType(goodsIssueForm.getDocumentType());
		}
		if (!Utilities.isNull(goodsIssueForm.getIssuedByPersonSK())) {
			headerBean.setIndentorSK(Long.valueOf(goodsIssueForm.getIssuedByPersonSK()));
		}
		// Unlike the guarded fields above, these are parsed unconditionally, so Long.valueOf
		// throws NumberFormatException when a form value is empty or not numeric.
		headerBean.setBusinessPartnerSK(Long.valueOf(goodsIssueForm.getReceivedByPersonSK()));
		headerBean.setDocumentDate(Utilities.getTimeStamp(goodsIssueForm.getDate()));
		headerBean.setDocumentNumber(goodsIssueForm.getGoodsIssueNumber());
		headerBean.setStorageLocationCodeSK(Long.valueOf(goodsIssueForm.getStorageLocationCodeSK()));
		headerBean.setRemarks(goodsIssueForm.getIssueNote());
		headerBean.setDocumentFor(Long.valueOf(goodsIssueForm.getIssueTypeSK()));
		if (!Utilities.isNull(goodsIssueForm.getProjectSK())) {
			headerBean.setProjectSK(Long.valueOf(goodsIssueForm.getProjectSK()));
		}
		headerBean.setOrganizationUnitSK(Long.valueOf(goodsIssueForm.getOrganizationUnitSK()));
		headerBean.setLocationSK(Long.valueOf(goodsIssueForm.getLocationSK()));
		headerBean.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
		
	}

	public static ArrayList<InventoryDocumentDetail> getMaterilaDetailList(GoodsIssueForm goodsIssueForm, UserProfile userProfile)throws Exception  {

		HashMap<String,String> othersHashMap = getOtherParameters(goodsIssueForm,userProfile);

		ArrayList<InventoryDocumentDetail> materialDetailList = getMaterialDetailBeanFromXML(
				goodsIssueForm.getMaterialDetailXML(), othersHashMap);

		// Only rows in "update" mode are stamped: SK 0 marks a new row and gets the creation
		// audit, while SK above 0 marks an existing row and gets the modification audit. For
		// example, an "update" row with SK 0 gets userCreated set to the current user name; rows
		// in any other mode keep what was parsed.
		for (int count = 0; count < materialDetailList.size(); count++) {
			if ("update".equals(materialDetailList.get(count).getMode())&&
					materialDetailList.get(count).getDocumentDetailSK()==0) {
				materialDetailList.get(count).setUserCreated(userProfile.getUserName());
				materialDetailList.get(count).setDateCreated(Utilities.now());
			}
			if ("update".equals(materialDetailList.get(count).getMode())&&
					materialDetailList.get(count).getDocumentDetailSK()>0) {
				materialDetailList.get(count).setUserModified(userProfile.getUserName());
				materialDetailList.get(count).setDateModified(Utilities.now());
			}          
		}          
		return materialDetailList;
	}


	/**
	 * These values go to DOMToVO for fields the XML rows lack; the header SK is empty for a
	 * document not yet saved.
	 */
	public static HashMap<String,String> getOtherParameters(GoodsIssueForm goodsIssueForm, UserProfile userProfile) {
		HashMap<String,String> otherParameters = new HashMap<String, String>();
		otherParameters.put("documentHeaderSK", goodsIssueForm.getDocumentHeaderSK());
		otherParameters.put("companyID", userProfile.getCompanyID().toString());
		return otherParameters;

	}

	/**
	 * Parses the XML into InventoryDocumentDetail objects using the goods issue column mapping.
	 */
	public static ArrayList<InventoryDocumentDetail> getMaterialDetailBeanFromXML(String source, HashMap<String,String> othersHashMap) throws Exception {

		return DOMToVO.createValuable(source, "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail", GoodsIssueConstants.getMaterialXmlVoMapping(),
				othersHashMap);
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader gatePassHeader) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hmParams = new HashMap<String, String>();
		// The indentor SK must be set, since toString is called on it. Only the first query row is
		// read: columns 0 to 2 give owner party, department and role when non-null, and column 3
		// gives the person SK.
		hmParams.put("personSK", gatePassHeader.getIndentorSK().toString());
		ArrayList personDetailsList = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hmParams);
		if(personDetailsList.size()>0){ /** Only the first record is used **/
			ArrayList colList = (ArrayList)personDetailsList.get(0);
			if(colList.get(0)!=null)
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)colList.get(0)));
			if(colList.get(1)!=null)
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)colList.get(1)));
			if(colList.get(2)!=null)
				workflowRequestVO.setRoleSK(Long.valueOf((String)colList.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)colList.get(3)));
		}
		workflowRequestVO.setCode("GOODSISSUE");
		workflowRequestVO.setDocumentSK(gatePassHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(gatePassHeader.getDocumentNumber());
		workflowRequestVO.setCompanyID(String.valueOf(gatePassHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(gatePassHeader.getDateCreated());
		// A header whose status equals the cancelled code reports that code; otherwise the process
		// status code is used, so the process status must be non-null in that case.
		if  (StoresProcessStatusEnum.CANCELLED.getCode().equals(gatePassHeader.getStatus())) {
			workflowRequestVO.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
		} else {
			workflowRequestVO.setStatus(gatePassHeader.getProcessStatus().getCode());
		}
		workflowRequestVO.setUserCreated(gatePassHeader.getUserCreated());
		// The creator of the header is also recorded as the workflow user.
		workflowRequestVO.setUser(gatePassHeader.getUserCreated());

	return workflowRequestVO;
	}




}
