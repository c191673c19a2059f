/*
 * Loads no-due certificate data and saves a certificate header together with its detail lines. The
 * read methods pass a named SQL statement and a parameter map to QueryManager and return its row
 * lists unchanged. saveNodueCertificate writes the header first so its key is available, then
 * saves each detail under that key and flushes. Finally it re-reads the details and marks the
 * header cleared when all of them are cleared.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.NodueCertificateDAO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.db.NodueDetail;
import com.htc.iia.hrms.db.NodueHeader;
import com.htc.iia.hrms.enums.HRMSNodueStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class NodueCertificateDAOImpl implements NodueCertificateDAO{

	public static NodueCertificateDAOImpl nodueDAOImpl;
	
	private NodueCertificateDAOImpl() {
	
	}
	
	/**
	 * Returns the object held in nodueDAOImpl when that field is set, and a new instance
	 * otherwise.
	 */
	public static NodueCertificateDAOImpl getInstance(){
		if(nodueDAOImpl==null)
		{
			return new NodueCertificateDAOImpl();
		}
		else
		{
			return nodueDAOImpl;
		}
			
	}
	
	@Override
	public ArrayList fetchNodueHeader(Long employeeSK,String companyID) 
			throws Exception {
		HashMap params = new HashMap();
		
		params.put("companyID",companyID);
		params.put("employeeSK", employeeSK);
		ArrayList results = QueryManager.executeQuery("NodueEmployeeSQLForHeader", params);		
		return results;
	}
	
	@Override
	public ArrayList fetchApprovers(Long employeeSK, String companyID, Long purposeSK)
			throws Exception {
		HashMap params = new HashMap();
		params.put("companyID",companyID);
		params.put("employeeSK", employeeSK);
		// The purpose parameter is always a StringBuffer. It is empty when purposeSK is null;
		// otherwise it holds an extra condition, so purposeSK 3 gives " and ndas_nodp_sk = 3".
		if(purposeSK == null){
			params.put("purpose", new StringBuffer());
		} else {
			String purpose = " and ndas_nodp_sk = " + purposeSK; 
			params.put("purpose", new StringBuffer(purpose));
		}
		ArrayList results = QueryManager.executeQuery("NodueApproverDetailsSQL", params);		
		return results;
	}
	@Override
	public ArrayList fetchNodueHeader(Long employeeSK, String companyID,
			Long purposeSK) throws Exception {
		HashMap params=new HashMap();
		params.put("companyID",companyID);
		// The employee key is bound under the name studentSK, which is the name this statement
		// reads.
		params.put("studentSK", employeeSK);
		params.put("purposeSK", purposeSK);

		ArrayList resultList=QueryManager.executeQuery("StudentNodueHeaderSQL", params);
		return resultList;
	}

	
	@Override
	public void saveNodueCertificate(EntityManager entityManager, NodueHeader nodueHeader)throws Exception {
		// The detail list is taken from the caller's header before the write. The merge result is
		// not kept, so the key passed on is whatever the caller's header holds after persist or
		// merge.
		ArrayList<NodueDetail> nodueDetails = nodueHeader.getNodueDetails();
		if(nodueHeader.getNodueHeaderSK() == null){
			entityManager.persist(nodueHeader);
		} else {
			entityManager.merge(nodueHeader);
		}
		saveNodueDetails(entityManager, nodueDetails, nodueHeader.getNodueHeaderSK());
		// The status check has to run after saveNodueDetails has flushed, so that its query sees
		// the detail rows just written.
		saveNodueHeader(entityManager, nodueHeader);
	}

	public void saveNodueDetails(EntityManager entityManager, ArrayList<NodueDetail> nodueDetails, Long nodueHeaderSK)throws Exception {
		for (NodueDetail nodueDetail : nodueDetails) {
			// A header key of 0 marks a detail that is not yet linked, and it is given the saved
			// header's key.
			if(nodueDetail.getNodueHeaderSK() == 0){
				nodueDetail.setNodueHeaderSK(nodueHeaderSK);
			}
			// Empty remarks are stored as null. Remarks must not be null, or equals throws
			// NullPointerException.
			if(nodueDetail.getRemarks().equals(""))
				nodueDetail.setRemarks(null);
			// A detail key of 0 marks a new row. The key is cleared so a new one is generated, and
			// the modified user and date supplied with the row become its creation values.
			// Existing rows are merged as they are.
			if(nodueDetail.getNodueDetailSK() == 0){
				nodueDetail.setNodueDetailSK(null);
				nodueDetail.setUserCreated(nodueDetail.getUserModified());
				nodueDetail.setDateCreated(nodueDetail.getDateModified());
				nodueDetail.setUserModified(null);
				nodueDetail.setDateModified(null);
				entityManager.persist(nodueDetail);
			} else {
				entityManager.merge(nodueDetail);
			}
		}
		// One flush after the loop writes all detail changes together.
		entityManager.flush();	
	}
	
	@SuppressWarnings("unchecked")
	private void saveNodueHeader(EntityManager entityManager, NodueHeader nodueHeader)throws Exception {
		int count = 0;
		int check = 0;
		// Counts all details under the header (count) and the cleared ones (check). With 3 details
		// of which 2 are cleared, 3 differs from 2 and the status is left alone. With no details,
		// both counts are 0 and the header is marked cleared. A null process status throws
		// NullPointerException.
		Query nodueDetailsQuery = entityManager.createNamedQuery("findNodueDetailsByHeaderSK");
		nodueDetailsQuery.setParameter("nodueHeaderSK", nodueHeader.getNodueHeaderSK());
		ArrayList<NodueDetail> nodueDetails = (ArrayList<NodueDetail>) nodueDetailsQuery.getResultList();
		for (NodueDetail nodueDetail : nodueDetails) {
			if(nodueDetail.getProcessStatus().equals(HRMSNodueStatusEnum.CLEARED)){
				check++;
			}
			count++;
		}
		if(count == check){
			nodueHeader.setStatus(HRMSNodueStatusEnum.CLEARED);
			// The status change is merged but not flushed; it is written at the caller's next
			// flush or commit.
			entityManager.merge(nodueHeader);
		}
	}

}
