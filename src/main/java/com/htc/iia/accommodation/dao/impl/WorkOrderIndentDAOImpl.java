/*
 * Stores and reads work order indent documents through a JPA EntityManager: the header, its item
 * details and its parties, plus default values for the logged-in employee. saveDocumentHeader
 * resolves the document type and persists or merges the header. The details and parties save
 * methods take the header key and stamp it on each row. Each row's mode string ("create", "update"
 * or "delete") picks persist, merge or remove, and most writes are flushed at once. Reads copy a
 * unit-of-measure code onto each detail from its UOM key. Deleting removes the details, then the
 * workflow request built from the header, then the header. Cancelling an approved indent is
 * refused when the getClosedIndentRecords query returns rows for it.
 */
package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.WorkOrderIndentDAO;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.db.IndentDocumentType;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.helper.WorkOrderIndentHelper;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.UnitOfMeasurement;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implements the methods declared in WorkOrderIndentDAO
 * 
 * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO
 * 
 */

public class WorkOrderIndentDAOImpl implements WorkOrderIndentDAO {
    /**
     * The instance of WorkOrderIndentDAOImpl
     */
    private static WorkOrderIndentDAOImpl instance;

    /**
     * Logger class
     */
    private static Logger log = Logger.getInstance(WorkOrderIndentDAOImpl.class);

    /**
     * Private constructor
     */
    private WorkOrderIndentDAOImpl() {
    }

    /**
     * Returns an instance of WorkOrderIndentDAOImpl
     * 
     * @return WorkOrderIndentDAOImpl
     */
    public static WorkOrderIndentDAOImpl getInstance() {
        // Lazily creates the shared instance on the first call; later calls return the same
        // object, which holds no state of its own.
        if (instance == null) {
            instance = new WorkOrderIndentDAOImpl();
        }
        return instance;
    }

    /**
     * Fetches the default values for the login user
     */
    @Override
    public HashMap<String, String> fetchDefaultValuesForLoginUser(Long personSK, ArrayList<Role> roles,
            EntityManager entityManager) {

        // If the person query returns no row or throws, the map holds only the ACCOMD_ADMIN entry
        // added after the try block, so callers must allow for missing keys.
        HashMap<String, String> defaultValuesMap = new HashMap<String, String>();
        try {
            HashMap<String, Long> params = new HashMap<String, Long>();
            params.put("EmployeeSK", personSK);

            // Only the first result row is used, and its columns are read by position: 0 field
            // station key, 1 department key, 2 department code, 3 department description, 4
            // business partner key.
            ArrayList employeeList = QueryManager.executeQuery("fetchPersonDetailsSQL", params);
            if (employeeList != null && employeeList.size() > 0) {
                ArrayList employeeArray = (ArrayList) employeeList.get(0);
                if (employeeArray != null && employeeArray.size() > 0) {
                    if (employeeArray.get(0) != null && employeeArray.size() > 0) {
                        // A null column becomes an empty string, so all five keys are present
                        // whenever a row came back; a non-String value or a row shorter than five
                        // columns throws, is caught below, and leaves the later keys unset.
                        defaultValuesMap.put("fieldStationSk", (String) employeeArray.get(0));
                    } else {
                        defaultValuesMap.put("fieldStationSk", "");
                    }
                    if (employeeArray.get(1) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentSK", (String) employeeArray.get(1));
                    } else {
                        defaultValuesMap.put("departmentSK", "");
                    }
                    if (employeeArray.get(2) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentCode", (String) employeeArray.get(2));
                    } else {
                        defaultValuesMap.put("departmentCode", "");
                    }
                    if (employeeArray.get(3) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentDescription", (String) employeeArray.get(3));
                    } else {
                        defaultValuesMap.put("departmentDescription", "");
                    }
                    if (employeeArray.get(4) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("businessPartnerSK", (String) employeeArray.get(4));
                    } else {
                        defaultValuesMap.put("businessPartnerSK", "");
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only printed, not rethrown, so the method still goes on to add the
            // admin flag and return the map.
            e.printStackTrace();
        }
        Boolean isAccomodationAdmin = false;
        // The admin check runs outside the try block, so an exception from ProjectParameterLogic
        // reaches the caller; the result is stored in the map as its text form, "true" or "false".
        isAccomodationAdmin = ProjectParameterLogic.containsParameter("ACCOMD_ADMIN", roles, entityManager);
        defaultValuesMap.put("ACCOMD_ADMIN", isAccomodationAdmin.toString());
        log.debug("Is Accomodation Admin :::::>" + isAccomodationAdmin);
        return defaultValuesMap;
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#saveDocumentHeader(IndentDocumentHeader,EntityManager)
     */
    @Override
    public IndentDocumentHeader saveDocumentHeader(IndentDocumentHeader documentHeader, EntityManager entityManager) {
        // A null key marks a new header, which is persisted with a document type looked up from
        // its screen name; a header that already has a key is merged instead.
        Long documentHeaderSK = documentHeader.getDocumentHeaderSK();
        if (documentHeaderSK == null) {

            Query documentTypeQuery = entityManager.createNamedQuery("documentTypeSKByDocument");
            // Screen names map to document type codes: WOINDENT to WOI, WOREQUEST to RFWO,
            // WORESPONSE to WO_RES and WOCERTIFICATE to WO_CERT; the screen name must be non-null
            // for these checks.
            if (documentHeader.getScreenName().equals("WOINDENT")) {
                documentTypeQuery.setParameter("documentType", "WOI");
            } else if (documentHeader.getScreenName().equals("WOREQUEST")) {
                documentTypeQuery.setParameter("documentType", "RFWO");
            } else if (documentHeader.getScreenName().equals("WORESPONSE")) {
                documentTypeQuery.setParameter("documentType", "WO_RES");
            } else if (documentHeader.getScreenName().equals("WOCERTIFICATE")) {
                documentTypeQuery.setParameter("documentType", "WO_CERT");
            }

            // getSingleResult throws when the code matches no type or more than one, so in that
            // case nothing is persisted.
            IndentDocumentType documentType = (IndentDocumentType) documentTypeQuery.getSingleResult();
            documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSk());
            // processStatus is copied from status on both paths, so the two fields are equal after
            // every save.
            documentHeader.setProcessStatus(documentHeader.getStatus());
            entityManager.persist(documentHeader);
            // Flushing right after persist sends the insert at once, so database errors surface in
            // this call and any key assigned on insert is set on the returned object.
            entityManager.flush();

            log.debug("*********** Saved DocumentHeader ***************");
        } else {
            documentHeader.setProcessStatus(documentHeader.getStatus());
            // merge copies the state into a managed instance and its return value is not kept, so
            // the object returned below is not the one the EntityManager tracks.
            entityManager.merge(documentHeader);
            entityManager.flush();
            log.debug("************ Updated DocumentHeader **************");
        }
        return documentHeader;
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#saveDocumentDetails(Long,ArrayList,
     *      EntityManager)
     */
    @Override
    public ArrayList<IndentDocumentDetail> saveDocumentDetails(Long documentHeaderSK,
            ArrayList<IndentDocumentDetail> documentDetails, EntityManager entityManager) {
        // The list is not copied: the same row objects are changed in place and returned to the
        // caller.
        ArrayList<IndentDocumentDetail> documentDetailsList = documentDetails;

        // Delete the stored details that are no longer in the list from the UI
        deleteJobDetail(entityManager, documentDetailsList, documentHeaderSK);
        // A row whose mode matches no branch, or a create row whose key is not 0, is not written,
        // but it still gets its UOM code set below.
        for (IndentDocumentDetail documentDetail : documentDetailsList) {
            String mode = documentDetail.getMode();
            // New rows arrive with key 0; the key is set to null before persist so the row is
            // treated as a new entity.
            if ("create".equals(mode) && documentDetail.getDocumentDetailSK() == 0) {
                documentDetail.setDocumentHeaderSK(documentHeaderSK);
                documentDetail.setDocumentDetailSK(null);

                // To save the user and date created
                documentDetail.setUserCreated(documentDetail.getUserModified());
                documentDetail.setDateCreated(documentDetail.getDateModified());
                // The modified user and date are cleared after being copied into the created
                // fields, so a new row records only its creator.
                documentDetail.setUserModified(null);
                documentDetail.setDateModified(null);
                // The stock update flag is N for new rows and Y for updated rows.
                documentDetail.setStockUpdation("N");
                loadDefaultValuesForDocumentDetails(documentDetail, entityManager);
                entityManager.persist(documentDetail);
                entityManager.flush();

                log.debug("************** Saved DocumentDetail ******************");
            } else if ("delete".equals(mode) && documentDetail.getDocumentDetailSK() > 0) {
                // The stored row is looked up by key and that managed instance is removed, because
                // remove works only on managed entities; find returns null for an unknown key, and
                // remove rejects null.
                IndentDocumentDetail tempDocumentDetail = entityManager.find(IndentDocumentDetail.class,
                        documentDetail.getDocumentDetailSK());
                entityManager.remove(tempDocumentDetail);
                entityManager.flush();

                log.debug("**************** DocumentDetail removed. *****************");
            } else if ("update".equals(mode)) {
                // An update rebinds the row to the given header and resets the complete flag and
                // status through loadDefaultValuesForDocumentDetails before the merge.
                documentDetail.setDocumentHeaderSK(documentHeaderSK);
                documentDetail.setStockUpdation("Y");
                loadDefaultValuesForDocumentDetails(documentDetail, entityManager);
                entityManager.merge(documentDetail);
                entityManager.flush();

                log.debug("**************** Updated DocumentDetail *********************");
            }
            // Set the UOM Code in IndentDocumentDetail for the
            // respective UOMCodeSK
            if (!Utilities.isNull(String.valueOf(documentDetail.getUomCodeSK()))) {
                if (!"removeRow".equals(mode)) {
                    UnitOfMeasurement uom = entityManager.find(UnitOfMeasurement.class, documentDetail.getUomCodeSK());
                    documentDetail.setUOMCode(uom.getCode());
                }
            }
        }
        return documentDetailsList;
    }

    /**
     * This method will load some default values for IndentDocumentDetail table
     * 
     * @param documentDetail
     * @param entityManager
     */
    public void loadDefaultValuesForDocumentDetails(IndentDocumentDetail documentDetail, EntityManager entityManager) {
        // Every created or updated detail passes through here, so each save resets it to complete
        // flag N and status Saved, whatever the screen sent.
        documentDetail.setCompleteFlag("N");
        documentDetail.setStatus("Saved");
    }

    /**
     * This method is used to fetch the IndentDocumentHeader Details
     */
    public IndentDocumentHeader fetchDocumentHeader(EntityManager entityManager, Long documentHeaderSK) {
        // Returns null when no header has the key, as EntityManager.find does; getDocumentHeader
        // does the same lookup.
        IndentDocumentHeader documentHeader = null;
        // To Fetch the Data from the Header Information
        documentHeader = entityManager.find(IndentDocumentHeader.class, documentHeaderSK);
        return documentHeader;
    }

    /**
     * This method is used to set the code and description to the WorkOrderIndentVO from the indentDocumentHeader
     */
    @Override
    public void setCodeAndDescriptionForDocumentHeader(Long documentHeaderSK, WorkOrderIndentVO indentVO,
            EntityManager entityManager) {
        try {
            HashMap<String, Long> params = new HashMap<String, Long>();
            params.put("DocumenHeaderSK", documentHeaderSK);

            ArrayList documentHeaderDesciptionsList = QueryManager.executeQuery("DescriptionsForIndent", params);
            // Fetch the requester and the department, project and budget codes and descriptions

            if (documentHeaderDesciptionsList != null && documentHeaderDesciptionsList.size() > 0) {
                // Only the first row is used, and its columns are read by position, with column 1
                // not read: 0 requester, 2 and 3 department code and description, 4 and 5 project,
                // 6 and 7 budget, 8 the can-exceed value. A field is set only when
                // Utilities.isNull reports its value as present, so otherwise whatever the VO
                // already holds is kept.
                ArrayList documentHeaderDesciptions = (ArrayList) documentHeaderDesciptionsList.get(0);
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(0))) {
                    indentVO.setRequester((String) documentHeaderDesciptions.get(0));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(2))) {
                    indentVO.setDepartmentCode((String) documentHeaderDesciptions.get(2));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(3))) {
                    indentVO.setDepartmentDescription((String) documentHeaderDesciptions.get(3));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(4))) {
                    indentVO.setProjectCode((String) documentHeaderDesciptions.get(4));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(5))) {
                    indentVO.setProjectDescription((String) documentHeaderDesciptions.get(5));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(6))) {
                    indentVO.setBudgetCode((String) documentHeaderDesciptions.get(6));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(7))) {
                    indentVO.setBudgetDescription((String) documentHeaderDesciptions.get(7));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(8))) {
                    indentVO.setCanExceed((String) documentHeaderDesciptions.get(8));
                }
            }
        } catch (Exception e) {
            // Errors are only logged and printed, so the VO may be left partly filled and the
            // caller gets no sign of the failure.
            log.debug(" *************** Exception occured in setCodeAndDescriptionForDocumentHeader method *********");
            e.printStackTrace();
        }
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#saveDocumentParties(Long,ArrayList,
     *      EntityManager)
     */
    @Override
    public ArrayList<IndentDocumentParty> saveDocumentParties(Long documentHeaderSK,
            ArrayList<IndentDocumentParty> documentPartyList, EntityManager entityManager) {
        // Works like saveDocumentDetails without removing stored parties that are missing from the
        // list and without the UOM lookup. Every party gets source INDENT before its mode is
        // checked, so rows that are not written still carry that value in memory.
        ArrayList<IndentDocumentParty> documentpartyList = documentPartyList;
        for (IndentDocumentParty documentParty : documentpartyList) {
            String mode = documentParty.getMode();
            documentParty.setSource("INDENT");
            // A new party arrives with key 0, which is set to null before persist; its created
            // user and date come from the modified fields, which are then cleared.
            if ("create".equals(mode) && documentParty.getDocumentPartySK() == 0) {
                log.info("Before Saving the DocumentParty the headerSK is " + documentHeaderSK);
                log.info("Before Saving the Date Created is " + documentParty.getDateModified());
                log.info("Before Saving the User Created is " + documentParty.getUserModified());
                documentParty.setDocumentHeaderSK(documentHeaderSK);
                documentParty.setDocumentPartySK(null);
                documentParty.setDateCreated(documentParty.getDateModified());
                documentParty.setUserCreated(documentParty.getUserModified());
                documentParty.setUserModified(null);
                documentParty.setDateModified(null);
                entityManager.persist(documentParty);
                entityManager.flush();
                log.info("************** Saved DocumentParty ******************");
            } else if ("delete".equals(mode) && documentParty.getDocumentPartySK() > 0) {
                // The stored party is looked up by key so that remove gets a managed instance.
                IndentDocumentParty tempDocumentParty = entityManager.find(IndentDocumentParty.class,
                        documentParty.getDocumentPartySK());
                entityManager.remove(tempDocumentParty);
                entityManager.flush();
                log.info("**************** DocumentParty removed. *****************");
            } else if ("update".equals(mode)) {
                log.info("Before Merging the DocumentParty the headerSK is " + documentHeaderSK);
                // An update rebinds the party to the given header key before the merge; unlike
                // details, no default values are reset.
                documentParty.setDocumentHeaderSK(documentHeaderSK);
                entityManager.merge(documentParty);
                entityManager.flush();
                log.info("**************** DocumentParty Merged. *****************");
            }
        }
        return documentpartyList;
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#getDocumentHeader(Long,EntityManager)
     */
    @Override
    public IndentDocumentHeader getDocumentHeader(Long documentHeaderNumberSK, EntityManager entityManager) {

        // Returns null if no header has this key.
        IndentDocumentHeader documentHeader = entityManager.find(IndentDocumentHeader.class, documentHeaderNumberSK);
        return documentHeader;
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#getDocumentDetails(Long,EntityManager)
     */
    @Override
    public ArrayList<IndentDocumentDetail> getDocumentDetails(Long documentHeaderSK, EntityManager entityManager) {
        // Each returned detail gets its UOM code filled from UnitOfMeasurement, the same lookup
        // saveDocumentDetails does after saving.
        Query documentDetailQuery = entityManager.createNamedQuery("documentDetailList");
        documentDetailQuery.setParameter("documentHeaderSK", documentHeaderSK);

        ArrayList<IndentDocumentDetail> documentDetails = (ArrayList<IndentDocumentDetail>) documentDetailQuery
                .getResultList();
        // Set the UOM Code in IndentDocumentDetail for the respective UOMCodeSK
        for (IndentDocumentDetail documentDetail : documentDetails) {
            if (!Utilities.isNull(String.valueOf(documentDetail.getUomCodeSK()))) {
                UnitOfMeasurement uom = entityManager.find(UnitOfMeasurement.class, documentDetail.getUomCodeSK());
                documentDetail.setUOMCode(uom.getCode());
            }
        }
        log.debug("************ The size of the  DocumentDetail is " + documentDetails.size());

        return documentDetails;
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#getDocumentParties(Long,EntityManager)
     */
    @Override
    public ArrayList<IndentDocumentParty> getDocumentParties(Long documentHeaderSK, EntityManager entityManager) {
        // Unlike getDocumentDetails, the parties are returned as loaded, with no further lookups.
        Query query = entityManager.createNamedQuery("documentParty");
        query.setParameter("documentHeaderSK", documentHeaderSK);
        return (ArrayList<IndentDocumentParty>) query.getResultList();
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#deleteDocumentParty(Long,EntityManager)
     */
    @Override
    public void deleteDocumentParty(Long documentHeaderNumberSK, EntityManager entityManager) {
        // Removes each party of the header in turn and flushes after each one, so a failing delete
        // surfaces at that party.
        Query query = entityManager.createNamedQuery("documentParty");
        query.setParameter("documentHeaderSK", documentHeaderNumberSK);
        ArrayList<IndentDocumentParty> documentPartyList = (ArrayList<IndentDocumentParty>) query.getResultList();
        for (IndentDocumentParty documentParty : documentPartyList) {
            entityManager.remove(documentParty);
            log.info("Deleted the document party");
            entityManager.flush();
        }
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#deleteDocument(Long,EntityManager)
     */
    @Override
    public void deleteDocument(Long documentHeaderNumberSK, EntityManager entityManager) throws Exception {
        // The header is loaded first because the workflow request is built from it. The details
        // are removed before the header, and nothing is flushed here, so the deletes reach the
        // database at the next flush or commit.
        Query documentDetailQuery = entityManager.createNamedQuery("documentDetailList");
        IndentDocumentHeader documentHeader = entityManager.find(IndentDocumentHeader.class,
                documentHeaderNumberSK);
        documentDetailQuery.setParameter("documentHeaderSK", documentHeaderNumberSK);
        ArrayList<IndentDocumentDetail> documentDetails = (ArrayList<IndentDocumentDetail>) documentDetailQuery
                .getResultList();
        for (IndentDocumentDetail documentDetail : documentDetails) {
            entityManager.remove(documentDetail);
        }
        // Delete the workflow
        WorkflowRequestVO workflowRequestVO = WorkOrderIndentHelper.buildWorkflowRequestVO(documentHeader);
        // update the code for the workflow request vo
        workflowRequestVO.setCode("WOINDENT");
        WorkflowManager.deleteWorkflow(workflowRequestVO);

        entityManager.remove(documentHeader);

    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderIndentDAO#cancelDocument(IndentDocumentHeader,String, EntityManager)
     */
    @Override
    public boolean cancelDocument(IndentDocumentHeader documentHeader, String tendReq, EntityManager entityManager) {
        // Example: an approved header for which the closed-records query finds one row returns
        // false and is left unchanged; a header in any other status is cancelled and true is
        // returned.
        ArrayList<IndentDocumentHeader> documentHeaders = new ArrayList<IndentDocumentHeader>();
        if ("Approved".equals(documentHeader.getStatus().getCode())) {
            log.debug("********The Status in cancelDocument Is Approved    *********");
            Query documentheaderQuery = entityManager.createNamedQuery("getClosedIndentRecords");
            documentheaderQuery.setParameter("documentHeaderSK", documentHeader.getDocumentHeaderSK());
            documentHeaders = (ArrayList<IndentDocumentHeader>) documentheaderQuery.getResultList();

            if (documentHeaders.size() > 0) {
                log.debug("******** For this indent Tender Request Has Raised *********");
                return false;
            }
            // Both status fields become CANCELLED and the document status text becomes Cancelled.
            // The merge is not flushed, so the change is written at the next flush or commit.
            documentHeader.setStatus(AccommodationProcessStatusEnum.CANCELLED);
            documentHeader.setProcessStatus(AccommodationProcessStatusEnum.CANCELLED);
            documentHeader.setDocumentStatus("Cancelled");
            entityManager.merge(documentHeader);
            log.debug("******** For this indent Tender Request Has Not Raised *********");
        } else {
            documentHeader.setStatus(AccommodationProcessStatusEnum.CANCELLED);
            documentHeader.setProcessStatus(AccommodationProcessStatusEnum.CANCELLED);
            documentHeader.setDocumentStatus("Cancelled");
            entityManager.merge(documentHeader);
            log.debug("******** Cancelled the Document successfully in implementation class *********");
        }
        return true;
    }

    /**
     * Loads the header that the given header refers to through its reference key, or returns null
     * if no header has that key.
     */
    @Override
    public IndentDocumentHeader getIndentNumberRef(IndentDocumentHeader header, EntityManager entityManager) {
        IndentDocumentHeader documentHeader = entityManager.find(IndentDocumentHeader.class,
                header.getDocumentHeaderSkRef());
        return documentHeader;
    }

    /**
     * This method to delete the WorkOrderIndntDocument when delete the data form UI.
     */
    public void deleteJobDetail(EntityManager entityManager, ArrayList<IndentDocumentDetail> documentDetailsList,
            Long documentHeaderSK) {
        // Removes each stored detail of the header whose key is absent from the screen list, using
        // a nested loop that costs stored rows times screen rows comparisons. Example: stored keys
        // 5, 6 and 7 with screen keys 0, 5 and 7 remove only 6, and the new row with key 0 matches
        // nothing stored.
        boolean flag = false;
        Query indentQuery = entityManager.createNamedQuery("documentDetailList");
        indentQuery.setParameter("documentHeaderSK", documentHeaderSK);
        ArrayList<IndentDocumentDetail> indentDetail = (ArrayList<IndentDocumentDetail>) indentQuery.getResultList();

        for (IndentDocumentDetail det : indentDetail) {

            for (IndentDocumentDetail screenDet : documentDetailsList) {

                // The boxed keys are compared with equals, so keys beyond the Long cache range
                // still match by value rather than by identity.
                if (det.getDocumentDetailSK().equals(screenDet.getDocumentDetailSK())) {

                    flag = true;
                }

            }
            if (flag == false) {
                entityManager.remove(det);
                entityManager.flush();
            }
            // The flag is reset for the next stored row; otherwise one match would keep every
            // later row from being removed.
            flag = false;

            entityManager.flush();

        }

    }

}
