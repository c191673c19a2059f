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
import com.htc.iia.stores.constants.StoresReceiptConstants;
import com.htc.iia.stores.constants.StoresReturnConstants;
import com.htc.iia.stores.form.StoresReturnForm;

import java.util.ArrayList;
import java.util.HashMap;

public class StoresReturnHelper {

    private static Logger log = Logger.getInstance(StoresReturnHelper.class);

    /**
     * Takes the target class name and field mapping from StoresReturnConstants; apart from those
     * constants it matches toReceiptDomainObject step for step.
     */
    @SuppressWarnings("rawtypes")
    public static ArrayList<InventoryDocumentDetail> toDomainObject(StoresReturnForm storesForm,
            UserProfile userProfile) throws Exception {
        HashMap<String, String> otherParameterDetails = getOtherParameters(userProfile);
        @SuppressWarnings("unchecked")
        ArrayList<InventoryDocumentDetail> returnedMaterialsList = (ArrayList<InventoryDocumentDetail>) DOMToVO.createValuable(
                storesForm.getSourceXML(), StoresReturnConstants.className.get("InventoryDocumentDetail"),
                StoresReturnConstants.storesReturnHashMap, otherParameterDetails);
        return returnedMaterialsList;
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList<InventoryDocumentDetail> toReceiptDomainObject(StoresReturnForm storesForm,
            UserProfile userProfile) throws Exception {
        HashMap<String, String> otherParameterDetails = getOtherParameters(userProfile);
        @SuppressWarnings("unchecked")
        ArrayList<InventoryDocumentDetail> returnedMaterialsList = (ArrayList<InventoryDocumentDetail>) DOMToVO.createValuable(
                storesForm.getSourceXML(), StoresReceiptConstants.className.get("InventoryDocumentDetail"),
                StoresReceiptConstants.storesReceiptHashMap, otherParameterDetails);
        return returnedMaterialsList;
    }

    /**
     * Fills documentHeader in place. Absent optional values leave earlier header contents
     * untouched, while reference type STR_RTN and status Active are written on every call.
     */
    public static void toDomainObject(StoresReturnForm storesForm, InventoryDocumentHeader documentHeader,
            UserProfile userProfile) throws Exception

    {
        if (!Utilities.isNull(storesForm.getDocumentDate()))
            documentHeader.setDocumentDate(Utilities.getTimeStamp(storesForm.getDocumentDate()));
        if (!Utilities.isNull(storesForm.getDepartmentSK()))
            documentHeader.setOrganizationUnitSK(new Long(storesForm.getDepartmentSK()));
        if (!Utilities.isNull(storesForm.getStoresReturnDate()))
            documentHeader.setReferenceDocumentDate(Utilities.getTimeStamp(storesForm.getStoresReturnDate()));
        documentHeader.setReferenceDocumentType("STR_RTN");
        if (!Utilities.isNull(storesForm.getStoresReturnNumber()))
            documentHeader.setReferenceDocumentNumber(storesForm.getStoresReturnNumber());
        if (!Utilities.isNull(storesForm.getDocumentHeaderReferSK()))
            documentHeader.setReferenceDocumentSK(new Long(storesForm.getDocumentHeaderReferSK()));
        if (!Utilities.isNull(storesForm.getProjectSK()))
            documentHeader.setProjectSK(new Long(storesForm.getProjectSK()));
        // The form's person becomes the business partner and received-by becomes the indentor, the
        // reverse of StoresReceptHelper. buildWorkflowRequestVO later looks up the person through
        // this business partner key.
        if (!Utilities.isNull(storesForm.getPersonSK()))
            documentHeader.setBusinessPartnerSK(new Long(storesForm.getPersonSK()));
        if (!Utilities.isNull(storesForm.getReceivedBySK()))
            documentHeader.setIndentorSK(new Long(storesForm.getReceivedBySK()));
        if (!Utilities.isNull(storesForm.getStoresSK()))
            documentHeader.setStorageLocationCodeSK(new Long(storesForm.getStoresSK()));
        if (!Utilities.isNull(storesForm.getFieldStationSK()))
            documentHeader.setLocationSK(new Long(storesForm.getFieldStationSK()));
        if (!Utilities.isNull(storesForm.getRemarks()))
            documentHeader.setRemarks(storesForm.getRemarks());

        documentHeader.setStatus("Active");

        // An edit, marked by a header key, also needs a numeric document type key, because that
        // key is parsed without a guard. Creator and creation date come back from the form; a new
        // document gets the current user and time instead.
        if (!Utilities.isNull(storesForm.getDocumentHeaderSK())) {
            documentHeader.setDocumentNumber(storesForm.getDocumentNumber());
            documentHeader.setDocumentHeaderSK(new Long(storesForm.getDocumentHeaderSK()));
            documentHeader.setDocumentTypeSK(new Long(storesForm.getDocumentTypeSK()));
            documentHeader.setUserModified(userProfile.getUserName());
            documentHeader.setDateModified(Utilities.now());
            documentHeader.setUserCreated(storesForm.getUserCreated());
            documentHeader.setDateCreated(Utilities.getTimeStamp(storesForm.getDateCreated()));
            documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
        } else {
            documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
            documentHeader.setUserCreated(userProfile.getUserName());
            documentHeader.setDateCreated(Utilities.now());
        }

    }

    /**
     * Same three entries as the inward helper: company, user name and the current time as text,
     * built fresh on each call.
     */
    private static HashMap<String, String> getOtherParameters(UserProfile userProfile) {
        HashMap<String, String> otherParameters = new HashMap<String, String>();

        otherParameters.put("companyID", userProfile.getCompanyID());
        otherParameters.put("userModified", userProfile.getUserName());
        otherParameters.put("dateModified", Utilities.now().toString());
        return otherParameters;
    }

    /**
     * Only the login name and key are copied, into receivedBy and personSK. A missing map entry
     * sets that form field to null, since HashMap.get returns null for an absent key.
     */
    public static void toFormBeanForMap(HashMap<String, String> defaultValuesMap, StoresReturnForm storesForm,
            UserProfile userProfile) {

        String loginUserSK = defaultValuesMap.get("loginUserSK");

        String loginUser = defaultValuesMap.get("loginUser");

        storesForm.setReceivedBy(loginUser);
        storesForm.setPersonSK(loginUserSK);

    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader documentHeader) throws Exception

    {
        log.info("buildWorkflowRequestVO called");
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

        HashMap hashMap = new HashMap();
        log.info("documentHeader.getBusinessPartnerSK(): " + documentHeader.getBusinessPartnerSK());
        // The business partner key must be set, because toString is called on it. For example,
        // partner 42 is sent as personSK "42" to the person details query.
        hashMap.put("personSK", documentHeader.getBusinessPartnerSK().toString());

        ArrayList personDetails = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
        // With no matching row, owner party, department, role and person stay unset. Otherwise the
        // first row's four columns fill them in that order, and each of the first three only when
        // not null.
        if (personDetails.size() > 0) {
            ArrayList columns = (ArrayList) personDetails.get(0);

            if (columns.get(0) != null)
                workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
            if (columns.get(1) != null)
                workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
            if (columns.get(2) != null)
                workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
            workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));

        }

        // The code is fixed to STORESRECEIPT, and the creator is also the acting user. The
        // header's process status must be set, because its code becomes the workflow status.
        workflowRequestVO.setCode("STORESRECEIPT");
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
