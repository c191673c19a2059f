/*
 * Converts a stores inward form into inventory document objects and builds the matching workflow
 * request. The header overload copies form strings onto an existing InventoryDocumentHeader and
 * picks edit or create auditing by whether the form carries a header key. The list overload turns
 * the form's source XML into InventoryDocumentDetail rows through DOMToVO, using the inward field
 * mapping plus user and time values from getOtherParameters. buildWorkflowRequestVO reads the
 * header afterwards, so the header needs its key, number and process status by then.
 */
package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.InternalIssueEnum;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.constants.StoresInwardConstants;
import com.htc.iia.stores.form.StoresInwardForm;

import java.util.ArrayList;
import java.util.HashMap;

public class StoresInwardHelper {

    public static final Logger log = Logger.getInstance(StoresInwardHelper.class);

    /**
     * Fills documentHeader in place and returns nothing. The station, department, gate pass,
     * vendor and received-by keys go through new Long without a guard, so each must be a numeric
     * string, or a NumberFormatException stops the copy part way.
     */
    public static void toDomainObject(StoresInwardForm storesInwardForm, InventoryDocumentHeader documentHeader,
            UserProfile userProfile) {
        documentHeader.setDocumentDate(Utilities.getTimeStamp(storesInwardForm.getDocumentDate()));
        documentHeader.setLocationSK(new Long(storesInwardForm.getReceivedFieldStationSK()));
        if (!Utilities.isNull(storesInwardForm.getReceivedStoresSK())) {
            documentHeader.setStorageLocationCodeSK(new Long(storesInwardForm.getReceivedStoresSK()));
        }
        documentHeader.setOrganizationUnitSK(new Long(storesInwardForm.getDepartmentSK()));
        if (!Utilities.isNull(storesInwardForm.getProjectSK())) {
            documentHeader.setProjectSK(new Long(storesInwardForm.getProjectSK()));
        } else {
            // Set to null on purpose, so a header that already held a project key ends with none
            // when Utilities.isNull reports the form's project as absent.
            documentHeader.setProjectSK(null);
        }

        documentHeader.setStatus("Active");
        documentHeader.setRemarks(storesInwardForm.getRemarks());
        documentHeader.setDocumentHeaderSKReference(new Long(storesInwardForm.getGatePassSK()));
        // Goods issue and issue type are optional: when absent the header gets null instead of a
        // parse error.
        documentHeader.setReferenceDocumentSK(Utilities.isNull(storesInwardForm.getGoodsIssueSK()) ? null : new Long(storesInwardForm.getGoodsIssueSK()));
        documentHeader.setDocumentFor(Utilities.isNull(storesInwardForm.getGoodsIssueTypeSK()) ? null : new Long(storesInwardForm.getGoodsIssueTypeSK()));
        documentHeader.setInternalIssue(InternalIssueEnum.EXTERNAL);
        documentHeader.setBusinessPartnerSK(new Long(storesInwardForm.getEmpVendorSK()));
        documentHeader.setBusinessPartnerName(storesInwardForm.getEmpVendorName());
        documentHeader.setIndentorSK(new Long(storesInwardForm.getReceivedBySK()));
        documentHeader.setIndentorName(storesInwardForm.getReceivedBy());

        // A present header key marks an edit. For key "15" the creator and creation date come back
        // from the form, the current user and time become the modifier, and the type and number
        // are copied. Without a key, only creator, creation time and company are set here.
        if (!Utilities.isNull(storesInwardForm.getStoresInwardHeaderSK())) {
            documentHeader.setDocumentTypeSK(new Long(storesInwardForm.getDocumentTypeSK()));
            documentHeader.setDocumentNumber(storesInwardForm.getStoresInwardNumber());
            documentHeader.setDocumentHeaderSK(new Long(storesInwardForm.getStoresInwardHeaderSK()));
            documentHeader.setUserModified(userProfile.getUserName());
            documentHeader.setDateModified(Utilities.now());
            documentHeader.setUserCreated(storesInwardForm.getUserCreated());
            documentHeader.setDateCreated(Utilities.getTimeStamp(storesInwardForm.getDateCreated()));
            documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
        } else {
            documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
            documentHeader.setUserCreated(userProfile.getUserName());
            documentHeader.setDateCreated(Utilities.now());
        }
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList<InventoryDocumentDetail> toDomainObject(StoresInwardForm storesInwardForm,
            UserProfile userProfile) throws Exception {
        // Company, modifier and modification time are handed to the converter as strings,
        // alongside the XML and the inward field mapping.
        HashMap<String, String> otherParameterDetails = getOtherParameters(userProfile);
        @SuppressWarnings("unchecked")
        ArrayList<InventoryDocumentDetail> returnedMaterialsList = (ArrayList<InventoryDocumentDetail>) DOMToVO.createValuable(
                storesInwardForm.getSourceXML(), StoresInwardConstants.className.get("InventoryDocumentDetail"),
                StoresInwardConstants.storesInwardHashMap, otherParameterDetails);
        return returnedMaterialsList;
    }

    /**
     * Builds a new map on each call, and dateModified is the text form of Utilities.now() taken
     * once.
     */
    private static HashMap<String, String> getOtherParameters(UserProfile userProfile) {
        HashMap<String, String> otherParameters = new HashMap<String, String>();

        otherParameters.put("companyID", userProfile.getCompanyID());
        otherParameters.put("userModified", userProfile.getUserName());
        otherParameters.put("dateModified", Utilities.now().toString());
        return otherParameters;
    }

    @SuppressWarnings("unchecked")
    public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader documentHeader, String loginPersonSK)
            throws Exception

    {
        log.info("buildWorkflowRequestVO called");
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

        HashMap hashMap = new HashMap();
        log.info("loginPersonSK: " + loginPersonSK);
        hashMap.put("personSK", loginPersonSK);
        // The result is read as rows of column lists, using the first row only. For example
        // ["7","3","12","42"] gives owner party 7, department 3 and role 12, and passes "42" to
        // Utilities.convertToLong for the person.
        ArrayList personDetails = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
        if (personDetails.size() > 0) {
            ArrayList columns = (ArrayList) personDetails.get(0);

            // Each of the first three columns is applied only when not null; the fourth goes to
            // Utilities.convertToLong as it is.
            if (columns.get(0) != null)
                workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
            if (columns.get(1) != null)
                workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
            if (columns.get(2) != null)
                workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
            workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));

        }

        // The code is fixed to STORESINWARD, and the header's creator is also the acting user. The
        // header's process status must be set, because its code becomes the workflow status.
        workflowRequestVO.setCode("STORESINWARD");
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
