/*
 * Persists and reloads CMS card enrollment requests, each made of a header row and detail rows for
 * the employee and dependents, and records issued card numbers. save writes the header first and
 * flushes it, so a new header has its generated key. It then applies each detail's mode against
 * that key and reloads everything through findByRequisitionID. findByRequisitionID reads the
 * details by named query and fills in name, relationship, blood group and issued date from family
 * rows returned by a SQL query. It then clears the persistence context, so callers receive
 * detached objects. delete removes details before their header, and saveCmsCardDetails copies card
 * numbers to the detail rows and the employee or dependent records, then marks the header issued.
 */
package com.htc.iia.claimsandbills.dao.impl;

import com.htc.iia.claimsandbills.dao.CMSEnrollmentDAO;
import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.co.db.DependentPerson;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CMSEnrollmentDAOImpl implements CMSEnrollmentDAO {

    private static Logger log = Logger.getInstance(CMSEnrollmentDAOImpl.class);

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static CMSEnrollmentDAOImpl instance;

    /**
     * Instantiates a new cMS enrollment dao impl.
     */
    private CMSEnrollmentDAOImpl() {
    }

    /*
     * public static CMSEnrollmentDAOImpl getInstance() Method: getInstance
     */

    public static CMSEnrollmentDAOImpl getInstance() {
        // Created on the first call only; later calls return the same object.
        if (instance == null) {
            instance = new CMSEnrollmentDAOImpl();
        }
        return instance;
    }

    /*
     * public CMSRequestHeader save(EntityManager entityManager, CMSRequestHeader cmsRequestHeader,
     * ArrayList<CMSRequestDetail> requestDetails) throws Exception Method: save
     */

    @Override
    public CMSRequestHeader save(EntityManager entityManager, CMSRequestHeader cmsRequestHeader, ArrayList<CMSRequestDetail> requestDetails)
            throws Exception {
        // A null key means the header is not yet stored: persist it, and flush so the generated
        // key is assigned before the detail rows copy it as their header reference.
        if (cmsRequestHeader.getRequisitionSK() == null) {
            cmsRequestHeader.setRequisitionSK(null);
            entityManager.persist(cmsRequestHeader);
            entityManager.flush();
        } else {
            // The managed copy that merge returns is not kept; the key is read from the passed
            // object, which already holds it.
            entityManager.merge(cmsRequestHeader);
            entityManager.flush();
        }
        // Read before the header variable is reassigned below, and passed on to
        // findByRequisitionID.
        Long personSK = cmsRequestHeader.getRequisitionPrsSK();
        // Details are written after the header so each new detail can point at the header's key.
        ArrayList<CMSRequestDetail> cmsRequestDetails = saveCMSRequestDetail(entityManager, cmsRequestHeader, requestDetails);
        cmsRequestHeader.setCmsRequestDetails(cmsRequestDetails);
        cmsRequestHeader = entityManager.find(CMSRequestHeader.class, cmsRequestHeader.getRequisitionSK());
        // The returned header is the one loaded by findByRequisitionID, with its details filled in
        // and every entity detached by its clear(); later edits to it are not written unless it is
        // merged again.
        cmsRequestHeader = findByRequisitionID(entityManager, cmsRequestHeader.getRequisitionSK(), personSK);
        return cmsRequestHeader;
    }

    /*
     * private ArrayList<CMSRequestDetail> saveCMSRequestDetail(EntityManager entityManager, CMSRequestHeader cmsRequestHeader,
     * ArrayList<CMSRequestDetail> requestDetailList) Method: saveCMSRequestDetail
     */

    private ArrayList<CMSRequestDetail> saveCMSRequestDetail(EntityManager entityManager, CMSRequestHeader cmsRequestHeader,
            ArrayList<CMSRequestDetail> requestDetailList) {
        // Works on the caller's list in place; the same list is returned with its entries altered.
        ArrayList<CMSRequestDetail> cmsRequestDetails = requestDetailList;
        for (CMSRequestDetail cmsRequestDetail : cmsRequestDetails) {
            // Rows that fit no branch below (create with a non-zero key, delete with a zero key,
            // or any other mode) are left unchanged.
            String mode = cmsRequestDetail.getMode();
            // A zero key marks a row not yet stored; setting it to null lets the provider assign
            // one on persist.
            if ("create".equals(mode) && (cmsRequestDetail.getRequestDetailSK() == 0)) {
                cmsRequestDetail.setRequestDetailSK(null);
                // The audit values the caller placed in the modified fields become the creation
                // values, and the modified fields are cleared.
                cmsRequestDetail.setUserCreated(cmsRequestDetail.getUserModified());
                cmsRequestDetail.setDateCreated(cmsRequestDetail.getDateModified());
                cmsRequestDetail.setUserModified(null);
                cmsRequestDetail.setDateModified(null);
                // Relies on save having flushed the header so its key is set.
                cmsRequestDetail.setRequestHeaderSK(cmsRequestHeader.getRequisitionSK());
                // A non-zero dependency key makes this a dependent's row, so the person key is
                // cleared. Otherwise the row belongs to the header's person and the dependency key
                // is stored as null rather than zero. Either way the status starts as SUBMITTED.
                if (cmsRequestDetail.getDependencySK() != 0) {
                    cmsRequestDetail.setDependencySK(cmsRequestDetail.getDependencySK());
                    cmsRequestDetail.setRequestDetailPersonSK(null);
                    cmsRequestDetail.setRequisitionStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                } else {
                    cmsRequestDetail.setDependencySK(null);
                    cmsRequestDetail.setRequestDetailPersonSK(cmsRequestHeader.getRequisitionPrsSK());
                    cmsRequestDetail.setRequisitionStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                }
                // Persisted without a flush here; the insert reaches the database at a later flush
                // or commit.
                entityManager.persist(cmsRequestDetail);
            } else {
                // The managed instance is looked up first because JPA remove accepts only managed
                // entities; each removal is flushed at once.
                if ("delete".equals(mode) && (cmsRequestDetail.getRequestDetailSK() != 0)) {
                    CMSRequestDetail cmsRequestDetailDelete = entityManager.find(CMSRequestDetail.class,
                            cmsRequestDetail.getRequestDetailSK());
                    entityManager.remove(cmsRequestDetailDelete);
                    entityManager.flush();
                } else {
                    // A positive dependency key marks a dependent's row, so the person key is
                    // cleared before merging.
                    if ("update".equals(mode)) {
                        if (cmsRequestDetail.getDependencySK() != null && cmsRequestDetail.getDependencySK() > 0) {
                            cmsRequestDetail.setRequestDetailPersonSK(null);
                            cmsRequestDetail.setRequisitionStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                            entityManager.merge(cmsRequestDetail);
                        } else {
                            // Otherwise the row is taken as the header person's own when it
                            // already has a person key or its dependency key is zero; a zero
                            // dependency key is stored as null.
                            if (cmsRequestDetail.getRequestDetailPersonSK() != null || cmsRequestDetail.getDependencySK() == 0) {
                                if (cmsRequestDetail.getDependencySK() != null && cmsRequestDetail.getDependencySK() == 0) {
                                    cmsRequestDetail.setDependencySK(null);
                                }
                                cmsRequestDetail.setRequestDetailPersonSK(cmsRequestHeader.getRequisitionPrsSK());
                                cmsRequestDetail.setRequisitionStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                                entityManager.merge(cmsRequestDetail);
                            }
                        }
                    }
                }
            }
        }
        return cmsRequestDetails;
    }

    /*
     * public CMSRequestHeader findByRequisitionID(EntityManager entityManager, Long requisitionSK, Long personSK) throws Exception Method:
     * findByRequisitionID
     */

    @Override
    public CMSRequestHeader findByRequisitionID(EntityManager entityManager, Long requisitionSK, Long personSK) throws Exception {
        // A null key returns this empty, unsaved header without loading anything.
        CMSRequestHeader cmsRequestHeader = new CMSRequestHeader();
        if (requisitionSK != null) {
            cmsRequestHeader = entityManager.find(CMSRequestHeader.class, requisitionSK);
            // Details come from a named query keyed by the header's key, not from a collection
            // mapped on the header.
            Query cmsRequestDetails = entityManager.createNamedQuery("cmsEnrollmentRequestDetail");
            cmsRequestDetails.setParameter("requestHeaderSK", cmsRequestHeader.getRequisitionSK());
            ArrayList<CMSRequestDetail> cmsRequestDetailList = (ArrayList<CMSRequestDetail>) cmsRequestDetails.getResultList();
            // Family rows are selected by company ID and requisition key; setFamilyDetail reads
            // each row's columns by position.
            ArrayList dependencyList = fetchDependencyDetails(cmsRequestHeader.getRequistionCompanyID(), requisitionSK);
            setFamilyDetail(dependencyList, cmsRequestDetailList, cmsRequestHeader);
            cmsRequestHeader.setCmsRequestDetails(cmsRequestDetailList);
        }
        // clear detaches the header and its details, so later changes to them are not tracked. Any
        // change not flushed by this point is dropped, which leaves the following flush nothing
        // pending.
        entityManager.clear();
        entityManager.flush();
        return cmsRequestHeader;
    }

    /*
     * private void setFamilyDetail(ArrayList familyDetails, ArrayList<CMSRequestDetail> cmsRequestDetailList,
     * CMSRequestHeader cmsRequestHeader) Method: setFamilyDetail
     */

    private void setFamilyDetail(ArrayList familyDetails, ArrayList<CMSRequestDetail> cmsRequestDetailList, CMSRequestHeader cmsRequestHeader) {
        // These hold values from the current family row. Name, relationship and the two keys keep
        // the previous row's value when a column is null, while blood group and issued date are
        // reset to empty for every row.
        String dependencyListSK = "";
        String dependencyName = "";
        String relationShip = "";
        Long dependencyEntitySK = null;
        Long employeeSK = null;
        String personSK = "";
        String bloodGroup = null;
        String issuedDate = null;
        // For each detail, the family rows are scanned in order and the first match supplies the
        // display fields; a detail with no match keeps its current values.
        for (int rowCount = 0; rowCount < cmsRequestDetailList.size(); rowCount++) {
            CMSRequestDetail cmsRequestdetail = cmsRequestDetailList.get(rowCount);
            dependencyEntitySK = cmsRequestdetail.getDependencySK();
            employeeSK = cmsRequestdetail.getRequestDetailPersonSK();
            for (int colCount = 0; colCount < familyDetails.size(); colCount++) {
                bloodGroup = "";
                issuedDate = "";
                // Column positions used: 0 dependent key, 1 name, 2 relationship, 4 blood group, 5
                // person key, 7 issued date. Keys arrive as strings and are compared as text.
                ArrayList innerArray = (ArrayList) familyDetails.get(colCount);
                if (innerArray.get(0) != null) {
                    dependencyListSK = (String) innerArray.get(0);
                }
                if (innerArray.get(1) != null) {
                    dependencyName = innerArray.get(1).toString();
                }
                if (innerArray.get(2) != null) {
                    relationShip = innerArray.get(2).toString();
                }
                if (innerArray.get(4) != null) {
                    bloodGroup = innerArray.get(4).toString();
                }
                if (innerArray.get(5) != null) {
                    personSK = (String) innerArray.get(5);
                }
                if (innerArray.get(7) != null) {
                    issuedDate = (String) innerArray.get(7);
                    log.debug("issuedDate=====>" + issuedDate);
                }
                // A detail matches on its dependent key compared as text, e.g. dependency 42
                // matches a row whose column 0 is "42". String.valueOf of a null key gives "null",
                // so a detail without a dependency normally fails here and falls to the person
                // check.
                if ((String.valueOf(dependencyEntitySK).equals(dependencyListSK))
                        || ((dependencyListSK == null) && (employeeSK != null) && String.valueOf(employeeSK).equals(personSK))) {
                    cmsRequestdetail.setDependencyName(dependencyName);
                    cmsRequestdetail.setRelationShip(relationShip);
                    cmsRequestdetail.setBloodGroup(bloodGroup);
                    // The issued date is copied only when the header is ISSUED and this detail
                    // asked for a card.
                    if (cmsRequestHeader.getRequistionStatus().equals(ClaimsandBillsProcessStatusEnum.ISSUED)
                            && cmsRequestdetail.getRequisitionCardRequired()) {
                        cmsRequestdetail.setIssuedDate(issuedDate);
                    }
                    break;
                } else if (String.valueOf(employeeSK).equals(personSK)
                        || ((personSK == null) && (dependencyEntitySK != null) && String.valueOf(dependencyEntitySK).equals(dependencyListSK))) {
                    cmsRequestdetail.setDependencyName(dependencyName);
                    cmsRequestdetail.setRelationShip(relationShip);
                    cmsRequestdetail.setBloodGroup(bloodGroup);
                    if (cmsRequestHeader.getRequistionStatus().equals(ClaimsandBillsProcessStatusEnum.ISSUED)
                            && cmsRequestdetail.getRequisitionCardRequired()) {
                        cmsRequestdetail.setIssuedDate(issuedDate);
                    }
                    break;
                }
            }
        }
    }

    /*
     * private ArrayList fetchDependencyDetails(String companyID, Long requisitionSK) throws Exception Method: fetchDependencyDetails
     */

    private ArrayList fetchDependencyDetails(String companyID, Long requisitionSK) throws Exception {
        // Runs FamilyDetailSQL through QueryManager with the requisition key and company ID as
        // named parameters; the result is a list of row lists.
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("requisitionSK", requisitionSK);
        params.put("companyID", companyID);
        ArrayList dependencyDetails = QueryManager.executeQuery("FamilyDetailSQL", params);
        return dependencyDetails;
    }

    /*
     * public ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(EntityManager entityManager, Long personSK) throws Exception Method:
     * fetchCMSEnrollmentRequestWithEmployeeDetails
     */

    @Override
    public ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(EntityManager entityManager, Long personSK) throws Exception {
        // Returns the CMSEnrollmentEmployeeListSQL rows for the person as they come, one list per
        // row.
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);
        ArrayList employeeRequestDetails = QueryManager.executeQuery("CMSEnrollmentEmployeeListSQL", params);
        return employeeRequestDetails;
    }

    /*
     * public ArrayList fetchCMSEnrollmentRequestEmployeeDetails(EntityManager entityManager, Long personSK) throws Exception Method:
     * fetchCMSEnrollmentRequestEmployeeDetails
     */

    @Override
    public ArrayList fetchCMSEnrollmentRequestEmployeeDetails(EntityManager entityManager, Long personSK) throws Exception {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        ArrayList<String> resultList = new ArrayList<String>();
        params.put("personSK", personSK);
        ArrayList employeeRequestDetails = QueryManager.executeQuery("CMSEnrollmentEmployeeListSQL", params);
        // Only the first result row is used, each of its columns. An empty result gives an empty list.
        if (employeeRequestDetails.size() > 0) {
            ArrayList tempList = (ArrayList) employeeRequestDetails.get(0);
            for (Object column : tempList) {
                // Each column is cast to String, so the query has to yield text values; missing
                // values become the text NULL.
                resultList.add(getValue((String) column));
            }
        }
        return resultList;
    }

    /**
     * Maps any value that Utilities.isNull accepts to the literal text NULL and returns other
     * values unchanged.
     */
    private static String getValue(String value) {
        String retValue = "";
        if (Utilities.isNull(value)) {
            retValue = "NULL";
        } else {
            retValue = value;
        }
        return retValue;
    }

    /*
     * public void delete(EntityManager entityManager, Long requistionSK, Long personSK) Method: delete
     */

    @Override
    public void delete(EntityManager entityManager, Long requistionSK, Long personSK) {
        // The header is loaded first to supply its key to the detail query.
        CMSRequestHeader cmsRequestHeader = entityManager.find(CMSRequestHeader.class, requistionSK);
        Query cmsRequestDetails = entityManager.createNamedQuery("cmsEnrollmentRequestDetail");
        cmsRequestDetails.setParameter("requestHeaderSK", cmsRequestHeader.getRequisitionSK());
        ArrayList<CMSRequestDetail> cmsRequestDetailList = (ArrayList<CMSRequestDetail>) cmsRequestDetails.getResultList();
        // Every detail is removed and flushed before the header, so the header is the last row
        // deleted.
        for (int rowCount = 0; rowCount < cmsRequestDetailList.size(); rowCount++) {
            CMSRequestDetail cmsRequestDetail = cmsRequestDetailList.get(rowCount);
            entityManager.remove(cmsRequestDetail);
            entityManager.flush();
        }
        // The header is looked up again by key and removed; this removal is not flushed here.
        entityManager.remove(entityManager.find(CMSRequestHeader.class, cmsRequestHeader.getRequisitionSK()));
    }

    /*
     * public void saveCmsCardDetails(EntityManager entityManager, ArrayList<CMSRequestDetail> cmsRequestDetails, Long requistionSK,
     * UserProfile userProfile) Method: saveCmsCardDetails
     */

    @Override
    public void saveCmsCardDetails(EntityManager entityManager, ArrayList<CMSRequestDetail> cmsRequestDetails, Long requistionSK, UserProfile userProfile) {
        // For each incoming detail, the stored row is loaded by its key and only the card number
        // is copied from the incoming object; its other fields are ignored.
        for (CMSRequestDetail cmsRequestEntity : cmsRequestDetails) {
            Long detailSK = cmsRequestEntity.getRequestDetailSK();
            Long dependencySK = cmsRequestEntity.getDependencySK();
            Long personSK = cmsRequestEntity.getRequestDetailPersonSK();
            CMSRequestDetail cmsRequestDetail = entityManager.find(CMSRequestDetail.class, detailSK);
            cmsRequestDetail.setRequisitionCardNO(cmsRequestEntity.getRequisitionCardNO());
            entityManager.merge(cmsRequestDetail);
            // A null or zero dependency key means the card is the employee's own, and a null
            // person key then skips the person update. Otherwise the card goes to the dependent
            // record. Either record gets the card number, with the current system time as its last
            // issued date.
            if (dependencySK == null || dependencySK == 0) {
                if (personSK != null) {
                    Employee employee = entityManager.find(Employee.class, personSK);
                    employee.setMedicalCardNumber(cmsRequestEntity.getRequisitionCardNO());
                    employee.setCardLastIssuedDate(Utilities.getSystemDateTime());
                    entityManager.merge(employee);
                }
            } else {
                DependentPerson dependentPerson = entityManager.find(DependentPerson.class, dependencySK);
                dependentPerson.setMedicalCardNumber(cmsRequestEntity.getRequisitionCardNO());
                dependentPerson.setCardLastIssuedDate(Utilities.getSystemDateTime());
                entityManager.merge(dependentPerson);
            }
        }
        // With a requisition key, the header is stamped with the issue time, set to ISSUED and
        // recorded as issued by the current user's person key. This ISSUED status is what lets
        // setFamilyDetail show issued dates for the request.
        if (requistionSK != null) {
            CMSRequestHeader cmsRequestHeader = entityManager.find(CMSRequestHeader.class, requistionSK);
            cmsRequestHeader.setIssuedDate(Utilities.getSystemDateTime());
            cmsRequestHeader.setRequistionStatus(ClaimsandBillsProcessStatusEnum.ISSUED);
            cmsRequestHeader.setRequisitionIssuedBy(userProfile.getPrsSK());
            entityManager.merge(cmsRequestHeader);
        }
    }
}
