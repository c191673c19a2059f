/*
 * Reads and stores institute registration records, combining JPA calls on a caller-supplied
 * EntityManager with named SQL statements run through QueryManager. Registration values are
 * inserted only when new and are looked up by key. Detail entities are looked up by key, or by
 * login id when no key is given. Two methods instead return raw QueryManager row lists: one
 * returns approval data as it comes, and the other turns its rows into a map from institute key to
 * email.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.InstituteRegistrationDAO;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class InstituteRegistrationDAOImpl implements InstituteRegistrationDAO{
	 
	static final Logger log = Logger.getInstance(InstituteRegistrationDAOImpl.class);
	 private static InstituteRegistrationDAOImpl instance;
	
	private InstituteRegistrationDAOImpl(){
	    //ensures singleton
	  }
	
	/**
	 * Returns the shared instance, creating it when none exists yet.
	 */
	public static InstituteRegistrationDAO getInstance(){
	    if (instance==null){
	      synchronized(InstituteRegistrationDAOImpl.class){
	        instance = new InstituteRegistrationDAOImpl();
	      }
	    }
	    return instance;
	  }

	/** 
	 * Save the instituteRegistrationValue Object
	 * @param entityManager
	 * @param instituteRegistrationValue
	 * @return
	 * @throws Exception
	 * @see com.htc.iia.academic.dao.InstituteRegistrationDAO#saveInstituteDetails(javax.persistence.EntityManager, com.htc.iia.academic.db.InstituteRegistrationValue)
	 */
	@Override
	public InstituteRegistrationValue saveInstituteDetails(
			EntityManager entityManager,
			InstituteRegistrationValue instituteRegistrationValue)
			throws Exception {
		
		 // Only a value with a null key is persisted; a value that already has a key comes back
		 // unchanged and nothing is written. With no flush here, database errors surface at the
		 // caller's next flush or commit.
		 if (instituteRegistrationValue.getInstituteDetailsSK() == null) {
			    entityManager.persist(instituteRegistrationValue);
		 }
		return instituteRegistrationValue;
		
	}
	/**
	 * fetch institute details by InstituteDetailsSK
	 * @param entityManager
	 * @param instituteDetailSK
	 * @return
	 * @throws Exception
	 * @see com.htc.iia.academic.dao.InstituteRegistrationDAO#fetchInstituteDetails(javax.persistence.EntityManager, java.lang.Long)
	 */
	@Override
	public InstituteRegistrationValue fetchInstituteDetails(EntityManager entityManager, Long instituteDetailSK)throws Exception
	{
		HashMap param=new HashMap();
		InstituteRegistrationValue institute=new InstituteRegistrationValue();
		// find returns null when no record has this key, so callers must handle null.
		institute=entityManager.find(InstituteRegistrationValue.class, instituteDetailSK);
		return institute;
	}
	
	@Override
	public ArrayList fetchInstituteDetailVO(EntityManager entityManager, Long instituteDetailSK)throws Exception
	{
		
		HashMap params = new HashMap();
		params.put("instituteDetailSK",instituteDetailSK);
		
		// The key is bound as instanceDetailSK's value under the name "instituteDetailSK" for the
		// approval SQL, and QueryManager's rows are returned unchanged.
		ArrayList instituteDetailsList = QueryManager.executeQuery("FetchInstituteDetailsForApproval", params);
		
		return instituteDetailsList;
	}
	@Override
	public InstituteRegistrationDetail fetchInstituteDetail(
			EntityManager entityManager, String loginId,Long instituteDetailSK) throws Exception {
		InstituteRegistrationDetail instituteDetail=null;
		// A non-null key takes precedence; the login id is used only when the key is null.
		if(instituteDetailSK!=null)
		{
			instituteDetail=entityManager.find(InstituteRegistrationDetail.class, instituteDetailSK);
		}
		else
		{
			Query query=entityManager.createNamedQuery("fetchInstituteByLoginId");
			query.setParameter("loginId",loginId);
			ArrayList<InstituteRegistrationDetail> details = (ArrayList<InstituteRegistrationDetail>)query.getResultList();
			// The loop keeps the last row, so when several institutes share a login id the last
			// one returned is used. With no match the result stays null.
			for (InstituteRegistrationDetail instituteRegistrationDetail : details) {
				instituteDetail=instituteRegistrationDetail;
			}
		}
		return instituteDetail;
	}


	@Override
	public HashMap<Long, String> fetchInstituteEmailDetails(
			EntityManager entityManager) throws Exception {
		HashMap<Long, String> emailMap = new HashMap<Long, String>();
		HashMap param = new HashMap();
		// The SQL takes no parameters. Each row's first column is the institute key as numeric
		// text, and its second column is the email. For example, a row with "12" in the first
		// column maps 12L to the email in the second. Non-numeric text makes Long.valueOf throw
		// NumberFormatException, and a repeated key keeps the later email.
		ArrayList emailLists = QueryManager.executeQuery("checkInstituteUpdateEmailSQL", param);
		if(emailLists.size() > 0){
			for (int i = 0; i < emailLists.size(); i++) {
				ArrayList emailList = (ArrayList)emailLists.get(i);
				emailMap.put(Long.valueOf((String)emailList.get(0)), (String)emailList.get(1));
			}
		}
		return emailMap;
	}// end of fetchInstituteEmailDetails() method
	
	
}
