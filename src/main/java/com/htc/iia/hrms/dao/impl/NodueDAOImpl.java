/*
 * Reads no-due certificate data, namely the employee header, approvers and header rows, through
 * named SQL run by QueryManager, and saves a certificate header with its detail rows through a
 * caller-supplied EntityManager. Saving writes the header, then each detail under the header's
 * key, then re-reads the details and marks the header cleared once every detail is cleared.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.NodueDAO;
import com.htc.iia.hrms.db.NodueDetail;
import com.htc.iia.hrms.db.NodueHeader;
import com.htc.iia.hrms.enums.HRMSNodueStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class NodueDAOImpl implements NodueDAO {
    public static NodueDAOImpl nodueDAOImpl = null;
    /**
     * Default Constructor of NodueDAO
     */
    private NodueDAOImpl()
    {
        
    }

    /**
     * Used to get the singleton instance of the NodueDAOImpl
     */
    public static NodueDAOImpl getInstance()
    {
        // Created on the first call without any lock; later calls return that same instance.
        if (nodueDAOImpl == null) {
            nodueDAOImpl = new NodueDAOImpl();
        }
        return nodueDAOImpl;
    }

    /**
     * this method used to fetching the employee details by using the employeeSK
     * 
     * @return Array list
     */
    @Override
    public ArrayList fetchNodueHeader(Long employeeSK, String companyID) throws Exception {

        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("companyID", companyID);
        params.put("employeeSK", employeeSK);

        ArrayList results = QueryManager.executeQuery("NodueEmployeeSQLForHeader",params);

        return results;
    }

    /**
     * this method used to fetch Approvers for each employee
     */
    @Override
    public ArrayList fetchApprovers(Long employeeSK, String companyID, Long purposeSK) throws Exception {
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("companyID", companyID);
        params.put("employeeSK", employeeSK);

        // The purpose parameter is a piece of SQL condition text on the purpose key, or an empty
        // buffer when purposeSK is null, which leaves the approvers unfiltered by purpose.
        if(purposeSK==null)
           params.put("purpose", new StringBuffer());
        else {
            String purpose = " and ndas_nodp_sk = "+purposeSK;
            params.put("purpose", new StringBuffer(purpose));
        }
        ArrayList results = QueryManager.executeQuery("NodueApproverDetailsSQL", params);
        return results;
    }

    /**
     * this method will fetch header content from Header table
     * 
     * @return Array list
     */
    @Override
    public ArrayList fetchNodueHeader(Long employeeSK, String companyID, Long purposeSK) throws Exception {

        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("companyID", companyID);
        params.put("employeeSK", employeeSK);
        params.put("purposeSK", purposeSK);
        ArrayList resultList = QueryManager.executeQuery("NodueHeaderSQL", params);
        return resultList;

    }

    /**
     * @param em
     * @param nodueHeader
     * @throws Exception
     */
    @Override
    public void saveNodueCertificate(EntityManager em, NodueHeader nodueHeader) throws Exception {

        ArrayList<NodueDetail> nodueDetails = nodueHeader.getNodueDetails();

        if (nodueHeader.getNodueHeaderSK() == null) {
            em.persist(nodueHeader);
        }
        else {
            em.merge(nodueHeader);
        }

        // The header is written first so that its key can be stamped on any detail that does not
        // yet have one.
        saveNodueDetails(em, nodueDetails, nodueHeader.getNodueHeaderSK());

        saveNodueHeader(em, nodueHeader);

    }

    /**
     * @param em
     * @param nodueDetails Array List
     * @param nodueHeaderSK
     * @throws Exception method save all the nodue Details to NodueDetails table
     */

    public void saveNodueDetails(EntityManager em, ArrayList<NodueDetail> nodueDetails, Long nodueHeaderSK) throws Exception {
        Iterator<NodueDetail> nodueDetail = nodueDetails.iterator();

        while (nodueDetail.hasNext())
        {
            NodueDetail nodue = nodueDetail.next();
            // A header key of zero marks a detail not yet linked to a header.
            if (nodue.getNodueHeaderSK() == 0) {
                nodue.setNodueHeaderSK(nodueHeaderSK);
            }
            // A detail key of zero marks a new row: the key is cleared before insert, and the
            // modifying user and date become the creating user and date.
            if (nodue.getNodueDetailSK() == 0) {
                nodue.setNodueDetailSK(null);
                nodue.setUserCreated(nodue.getUserModified());
                nodue.setDateCreated(nodue.getDateModified());
                nodue.setUserModified(null);
                nodue.setDateModified(null);
                em.persist(nodue);
            }

            else {
                em.merge(nodue);
            }
        }
        // Flushed so the details are in the database before the header status is worked out from a
        // query.
        em.flush();
    }

    /**
     * Saving the nodue Header based in the approvers approval
     * 
     * @param em
     * @param nodueHeader
     * @throws Exception
     */
    private void saveNodueHeader(EntityManager em, NodueHeader nodueHeader) throws Exception {
        int count = 0;
        int check = 0;

        Query NodueDetailsQuery = em.createNamedQuery("findNodueDetailsByHeaderSK");
        NodueDetailsQuery.setParameter("nodueHeaderSK", nodueHeader.getNodueHeaderSK());

        ArrayList<NodueDetail> nodueDetails = (ArrayList<NodueDetail>) NodueDetailsQuery.getResultList();

        // Checking the Approvers approval
        for (NodueDetail nodueDetail : nodueDetails) {
            if (nodueDetail.getProcessStatus().equals(HRMSNodueStatusEnum.CLEARED)) {
                check++;
            }
            count++;
        }

        // The header is cleared only when every stored detail is cleared. Example: three details
        // with two cleared leaves it unchanged. With no details both counts are zero, so it is
        // also cleared. Nothing here moves a header out of the cleared state.
        if (count == check) {
            nodueHeader.setStatus(HRMSNodueStatusEnum.CLEARED);
            em.merge(nodueHeader);
        }
    }

}
