package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.constants.AuditStoresConstants;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.form.AuditStoresForm;

import java.util.ArrayList;
import java.util.HashMap;

public class AuditStoresHelper
{
	public static InventoryDocumentHeader toDomainObject(final AuditStoresForm form, final UserProfile userProfile,
		final StoresProcessStatusEnum processStatusEnum, final String status)
		throws Exception
	{
		final InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
		// Every header built here starts unapproved. The process status comes from the caller.
		documentHeader.setApproved(false);

		documentHeader.setDocumentHeaderSK(form.getDocumentHeaderSK());
		// Each optional field is copied only when its text is non-blank. Calling toString first
		// means every one of these getters must return non-null.
		if (!Utilities.isNull(form.getEmployeeSK().toString()))
		{
			documentHeader.setIndentorSK(Long.valueOf(form.getEmployeeSK()));
		}
		if (!Utilities.isNull(form.getTitle().toString()))
		{
			documentHeader.setTitle(form.getTitle());
		}
		if (!Utilities.isNull(form.getDocumentTypeSK().toString()))
		{
			documentHeader.setDocumentTypeSK(Long.valueOf(form.getDocumentTypeSK()));
		}
		if (!Utilities.isNull(form.getAuditNumber().toString()))
		{
			documentHeader.setDocumentNumber(form.getAuditNumber());
		}
		if (!Utilities.isNull(form.getAuditDate().toString()))
		{
			documentHeader.setDocumentDate(Utilities.getTimeStamp(form.getAuditDate()));
		}
		if (!Utilities.isNull(form.getStoreToBeAuditedSK().toString()))
		{
			documentHeader.setStorageLocationCodeSK(Long.valueOf(form.getStoreToBeAuditedSK()));
		}

		if (!Utilities.isNull(form.getFieldStation().toString()))
		{
			documentHeader.setLocationSK(Long.valueOf(form.getFieldStation()));
		}

		if (!Utilities.isNull(form.getRemarks().toString()))
		{
			documentHeader.setRemarks(form.getRemarks());
		}

		// The creator is checked directly, without toString.
		if (!Utilities.isNull(form.getUserCreated()))
		{
			documentHeader.setUserCreated(form.getUserCreated());
		}

		if (!Utilities.isNull(form.getDateCreated().toString()))
		{
			documentHeader.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
		}

		if (!Utilities.isNull(userProfile.getCompanyID()))
		{
		}

		// The company ID, status "Active", process status and modifier audit values are set
		// whether or not the optional fields were present.
		documentHeader.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
		documentHeader.setStatus("Active");
		documentHeader.setProcessStatus(processStatusEnum);
		documentHeader.setUserModified(userProfile.getUserName());
		documentHeader.setDateModified(Utilities.now());

		final HashMap<String, String> othersHashMap = AuditStoresHelper.getOtherParameters(form, userProfile);

		// The material source data is parsed with no blank check, so it must contain XML the
		// parser accepts.
		ArrayList<InventoryDocumentDetail> documentDetails = DOMToVO.createValuable(form.getMaterailSourceData(),
			"com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail", AuditStoresConstants.documentDetailHashMap,
			othersHashMap);

		documentHeader.setInventoryDocumentDetails(documentDetails);

		return documentHeader;
	}

	public static ArrayList<StorageTransactionTemp> toDomainObjectForStorageTransactionTemp(
		final AuditStoresForm auditStoresForm, final UserProfile userProfile)
		throws Exception
	{
		final HashMap<String, String> otherParameters = getOtherParameters(auditStoresForm, userProfile);

		ArrayList<StorageTransactionTemp> storageTransactionTempList = new ArrayList<StorageTransactionTemp>();

		// The target class name is looked up under the key "AdjustmentMaterialDetails" in the
		// constants map rather than written inline.
		storageTransactionTempList = DOMToVO.createValuable(
			auditStoresForm.getAdjustmentMaterialsXML(), AuditStoresConstants.className.get("AdjustmentMaterialDetails"),
			AuditStoresConstants.adjustmentDetailHashMap, otherParameters);

		return storageTransactionTempList;
	}

	/**
	 * Unlike the ad hoc bills version, this map has no creator, creation date or header key, so
	 * parsed rows get only company and modifier values.
	 */
	private static HashMap<String, String> getOtherParameters(final AuditStoresForm auditStoresForm,
		final UserProfile userProfile)
	{
		final HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;

	}


	public static WorkflowRequestVO buildWorkflowRequestVO(final InventoryDocumentHeader documentHeader) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String, String> hashMap = new HashMap<String, String>();
		// The indentor key must be non-null here, otherwise toString throws.
		hashMap.put("personSK", documentHeader.getIndentorSK().toString());
		ArrayList personDetails = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		// Row columns are read by position: owner party, department, role, person. If there is no
		// row, only the document-level fields below are set.
		if (personDetails.size() > 0)
		{
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null)
			{
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null)
			{
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			}
			if (columns.get(2) != null)
			{
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			}
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		// The request carries the document number but no amount or sub-type code.
		workflowRequestVO.setCode("STORESAUDIT");
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		workflowRequestVO.setStatus(documentHeader.getProcessStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		// Both the creator and the acting user come from the header's creator.
		workflowRequestVO.setUser(documentHeader.getUserCreated());
		return workflowRequestVO;
	}


}
