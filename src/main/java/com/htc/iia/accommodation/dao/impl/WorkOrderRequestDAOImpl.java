/*
 * Data access for work order request documents through a JPA EntityManager. It reads a
 * designation's role ID and deletes a request with its parties, details and workflow. It also
 * loads and saves the extra attribute values attached to a request. Deletion removes the details
 * first, then the workflow request built from the header, then the header, flushing along the way.
 * Attribute values are read as raw rows of a named query and converted column by column into value
 * objects, and saved by persist or merge depending on whether they already have a key.
 */
package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.WorkOrderRequestDAO;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.helper.WorkOrderRequestHelper;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implements the methods declared in WorkOrderRequestDAO
 * 
 * @see com.htc.iia.accommodation.dao.WorkOrderRequestDAO
 * 
 */
public class WorkOrderRequestDAOImpl implements WorkOrderRequestDAO {

    private static WorkOrderRequestDAOImpl workOrderDAOImpl;

    /**
     * private constructor
     * 
     */
    private WorkOrderRequestDAOImpl(){
    }

    /**
     * return the instance of WorkOrderRequestDAOImpl
     * 
     * @return com.htc.iia.accommodation.dao.impl.WorkOrderRequestDAOImpl
     */
    public static WorkOrderRequestDAOImpl getInstance() {
        if (workOrderDAOImpl == null) {
            return new WorkOrderRequestDAOImpl();
        }
        return workOrderDAOImpl;
    }

    @Override
    public String getPrimaryRoleID(EntityManager manager, Long roleSK) throws Exception {

        // The new Designation is replaced by the find result; when no designation has the key,
        // find returns null and the getRoleID call fails.
        Designation desig = new Designation();
        desig = manager.find(Designation.class, roleSK);

        return desig.getRoleID();
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderRequestDAO#deleteDocumentParty(Long,EntityManager)
     */
    @Override
    public void deleteDocumentParty(Long documentHeaderNumberSK, EntityManager entityManager) {
        // Removes each party of the header and flushes after each one, as the indent version does.
        Query query = entityManager.createNamedQuery("documentParty");
        query.setParameter("documentHeaderSK", documentHeaderNumberSK);
        ArrayList<IndentDocumentParty> documentPartyList = (ArrayList<IndentDocumentParty>) query.getResultList();
        for (IndentDocumentParty documentParty : documentPartyList) {
            entityManager.remove(documentParty);
            entityManager.flush();
        }
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderRequestDAO#deleteDocument(Long,EntityManager)
     */
    @Override
    public void deleteDocument(Long documentHeaderNumberSK, EntityManager entityManager) throws Exception {
        // Unlike the indent version, this flushes after each detail and after the header, so the
        // deletes reach the database within this call; the workflow is deleted under the code
        // WORK_ORDER_REQUEST.
        Query documentDetailQuery = entityManager.createNamedQuery("documentDetailList");
        IndentDocumentHeader documentHeader = entityManager.find(IndentDocumentHeader.class,
                documentHeaderNumberSK);
        documentDetailQuery.setParameter("documentHeaderSK", documentHeaderNumberSK);
        ArrayList<IndentDocumentDetail> documentDetails = (ArrayList<IndentDocumentDetail>) documentDetailQuery
                .getResultList();
        for (IndentDocumentDetail documentDetail : documentDetails) {
            entityManager.remove(documentDetail);
            entityManager.flush();
        }
        // Delete the workflow
        WorkflowRequestVO workflowRequestVO = WorkOrderRequestHelper.buildWorkflowRequestVO(documentHeader);
        workflowRequestVO.setCode("WORK_ORDER_REQUEST");
        WorkflowManager.deleteWorkflow(workflowRequestVO);
        entityManager.remove(documentHeader);
        entityManager.flush();
    }

    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderRequestDAO#fetchAdditionalInformation(EntityManager,Long,Long)
     */
    @Override
    public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager,
            Long tenderResponseHeaderSK, Long documentTypeSK) throws Exception {
        Collection<AccommodationDocumentAttributeValue> documentAttributeValueList = new ArrayList<AccommodationDocumentAttributeValue>();
        Query query = entityManager.createNamedQuery("additionalInfoForWO");
        // The value passed as tenderResponseHeaderSK is bound as the work order request header
        // key.
        query.setParameter("workorderRequestHeaderSK", tenderResponseHeaderSK);
        query.setParameter("documentTypeSK", documentTypeSK);
        List list = query.getResultList();
        // Each row is an Object array read by position: 0 value key, 1 attribute key, 2
        // description, 3 value, 4 header key, 5 creator, 6 creation time; a null column leaves its
        // field unset.
        for (int i = 0; i < list.size(); i++) {
            AccommodationDocumentAttributeValue documentAttributeValue = new AccommodationDocumentAttributeValue();
            Object obj[] = (Object[]) list.get(i);
            if (obj[0] != null) {
                // Column 0 must arrive as BigDecimal, while columns 1 and 4 are parsed from their
                // text and so accept any numeric type that prints as a whole number; column 6 must
                // print in the form Timestamp.valueOf parses, or the method throws.
                BigDecimal documentAttributeValueSK = (BigDecimal) obj[0];
                documentAttributeValue.setDocumentAttributeValueSK(documentAttributeValueSK.longValue());
            }
            if (obj[1] != null)
                documentAttributeValue.setDocumentAttributeSk(new Long(obj[1].toString()));
            if (obj[2] != null)
                documentAttributeValue.setAttributeDescription(obj[2].toString());
            if (obj[3] != null)
                documentAttributeValue.setValue(obj[3].toString());
            if (obj[4] != null)
                documentAttributeValue.setDocumentHeaderSK(new Long(obj[4].toString()));
            if (obj[5] != null)
                documentAttributeValue.setUserCreated(obj[5].toString());
            if (obj[6] != null)
                documentAttributeValue.setDateCreated(Timestamp.valueOf(obj[6].toString()));

            documentAttributeValueList.add(documentAttributeValue);
        }

        return documentAttributeValueList;
    }
    /**
     * @see com.htc.iia.accommodation.dao.WorkOrderRequestDAO#saveDocumentAttributeValue(EntityManager,AccommodationDocumentAttributeValue)
     */
    @Override
    public void saveDocumentAttributeValue(EntityManager entityManager,
            AccommodationDocumentAttributeValue documentAttributeValue) throws Exception {

        // A null key means a new value to insert, while one with a key is merged; both paths flush
        // so that errors surface in this call.
        if (documentAttributeValue.getDocumentAttributeValueSK() == null) {
            entityManager.persist(documentAttributeValue);
        } else {
            entityManager.merge(documentAttributeValue);
        }
        entityManager.flush();
    }

}
