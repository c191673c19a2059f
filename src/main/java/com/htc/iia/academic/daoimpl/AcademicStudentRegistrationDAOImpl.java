/*
 * Handles candidate registration records: an AcademicCandidate, its CandidateRegDetails field
 * rows, and the field definitions that drive a dynamic form. fetchFieldNames and
 * fetchDynamicFieldNames read definitions through named SQL in QueryManager. save,
 * saveDynamicFields and saveDynamicFieldsForDynamicTable write through the caller's EntityManager
 * and flush. search and searchRegDetails load a candidate and its rows, and delete removes the
 * rows before the candidate. Dynamic-table detail rows are grouped into numbered table rows, which
 * are numbered again after a delete.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.AcademicStudentRegistrationDAO;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AcademicStudentRegistrationDAOImpl implements
		AcademicStudentRegistrationDAO {

	static final Logger log = Logger
			.getInstance(AcademicStudentRegistrationDAOImpl.class);
			
	private static AcademicStudentRegistrationDAOImpl instance;

	private AcademicStudentRegistrationDAOImpl() {

	}

	/**
	 * description : returns singleton instance
	 * 
	 * @return * @see com.htc.iia.academic.dao.AcademicStudentRegistrationDAO
	 */
	public static AcademicStudentRegistrationDAO getInstance() {
		if (null == instance) {
			synchronized (AcademicStudentRegistrationDAOImpl.class) {
				instance = new AcademicStudentRegistrationDAOImpl();
			}
		}

		return instance;
	}

	   @SuppressWarnings("unchecked")
		public ArrayList<AcademicStudentRegistrationVO> fetchFieldNames(
				EntityManager em, HashMap paramMap) throws Exception {
		   // The query takes category, companyID and an optional part built from courseType.
		   // StringBuilder.append writes a missing courseType as the text "null".
		   HashMap queryMap = new HashMap();
		   StringBuilder buff = new StringBuilder();
		   buff.append(paramMap.get("courseType"));
		   
		   queryMap.put("category", paramMap.get("Category"));
		   queryMap.put("companyID", paramMap.get("companyID"));
		   queryMap.put("optional", buff);
		   ArrayList<?> templistVO;
		   ArrayList<AcademicStudentRegistrationVO> listVO = new ArrayList<AcademicStudentRegistrationVO>();
		   AcademicStudentRegistrationVO student;
		   		   
		   templistVO = (ArrayList<?>) QueryManager.executeQuery(String
					.valueOf(paramMap.get("QueryName")), queryMap);
			// Each result row is a list of columns read by position: 0 key, 1 id, 2 description, 3
			// heading flag, 4 level, 5 sequence, 6 category key, 7 course type key, 8 control
			// type, 9 active date, 10 leaf flag, 11 mandatory flag. String.valueOf turns a null
			// column into "null".
			for (int i = 0; i < templistVO.size(); i++) {
				student = new AcademicStudentRegistrationVO();
				ArrayList<?> test = ((ArrayList<?>) templistVO.get(i));
				student.setActiveDate((String.valueOf(test.get(9))));
				student.setControlType((String.valueOf(test.get(8))));
				student.setCourseCategorySK((String.valueOf(test.get(6))));
				student.setCourseTypeSK((String.valueOf(test.get(7))));
				student.setIsHeading((String.valueOf(test.get(3))));
				student.setLevelNumber((String.valueOf(test.get(4))));
				student.setRegisterMasterID((String.valueOf(test.get(1))));
				student.setRegisterMasterSK((String.valueOf(test.get(0))));
				student.setRegisterMasterDesc((String.valueOf(test.get(2))));
				student.setSequenceNumber((String.valueOf(test.get(5))));
				student.setIsLeafIndicator(String.valueOf(test.get(10)));
				student.setIsMandatory(String.valueOf(test.get(11)));
				listVO.add(student);
			}
			
			 return listVO;
	   }
	   
	@Override
	public ArrayList<AcademicStudentRegistrationVO> fetchDynamicFieldNames(
			EntityManager em, StringBuffer buffer) throws Exception {
		   HashMap mapParam = new HashMap();
		   mapParam.put("masterSK",buffer);
		   ArrayList<?> templistVO = (ArrayList<?>) QueryManager.executeQuery("fetchDynamicFieldNamesForStudentRegistrationSQL", mapParam);
		   // The list comes back exactly as QueryManager built it, and the unchecked cast does not
		   // convert its elements.
		   return (ArrayList<AcademicStudentRegistrationVO>) templistVO;
	}
	
	@Override
	public AcademicCandidate save(EntityManager manager,
			AcademicCandidate candidate) throws Exception {
		AcademicCandidate candidatestatus = new AcademicCandidate();
		if(candidate.getCandidateSK()==null){
			manager.persist(candidate);
		}
		else
		{
			// An existing candidate saved with the HOD flag on the "PH.D" screen takes its status
			// and stage from the stored row before the merge. The merge therefore keeps the stored
			// values instead of the incoming ones.
			if(candidate.isHOD() && candidate.getScreenName().equals("PH.D")){
			candidatestatus = manager.find(AcademicCandidate.class, candidate.getCandidateSK());
			candidate.setStatus(candidatestatus.getStatus());
			candidate.setCandidateStage(candidatestatus.getCandidateStage());
			}
			manager.merge(candidate);
		}
		// flush sends the insert or update immediately, so database errors are raised inside this
		// method.
		manager.flush();
		
		return candidate;
	}

	@Override
	public ArrayList<CandidateRegDetails> saveDynamicFields(
			EntityManager manager, ArrayList<CandidateRegDetails> reg)
			throws Exception {
		for (CandidateRegDetails regd : reg) {
			// A null or 0 key marks a new row, and the key is set to null before persist so the
			// insert assigns one.
			if (regd.getRegDetailsSK() != null && regd.getRegDetailsSK().longValue() != (0)) {
				manager.merge(regd);
			}
			else{
			    regd.setRegDetailsSK(null);
				manager.persist(regd);
				manager.flush();
			}			
		}
		manager.flush();
		return reg;
	} 
	@Override
	public AcademicCandidate search(EntityManager manager, String candidateSK)
			throws Exception {
		Long canditSK=Utilities.convertToLong(candidateSK);
		System.out.print("canditSK--------->"+canditSK);
		AcademicCandidate candi =new AcademicCandidate();
		// When Utilities.isNull accepts candidateSK, the result of find is returned, which is null
		// if no candidate has that key. Otherwise a new empty AcademicCandidate is returned.
		if(!Utilities.isNull(candidateSK))
			candi=manager.find(AcademicCandidate.class, canditSK);
		
		return candi;
	}

	@Override
	public ArrayList<CandidateRegDetails> searchRegDetails(
			EntityManager manager, String candidateSK) throws Exception {
		ArrayList<CandidateRegDetails>  details=new ArrayList<CandidateRegDetails>();
		Query query = manager.createNamedQuery("CandidateRegDetails");
		query.setParameter("candidateSK", Utilities.convertToLong(candidateSK));
		details=(ArrayList<CandidateRegDetails>) query.getResultList();
		return details;
	}

	@Override
	public void delete(EntityManager manager, String candidateSK)
			throws Exception {
		ArrayList<CandidateRegDetails>  details=new ArrayList<CandidateRegDetails>();
		AcademicCandidate candi =new AcademicCandidate();
		details.clear();
		// Detail rows are removed and flushed one at a time, and the candidate row is removed
		// last.
		Query query = manager.createNamedQuery("DeleteCandidateRegDetailsRecords");
		query.setParameter("candidateSK", Utilities.convertToLong(candidateSK));
		details=(ArrayList<CandidateRegDetails>) query.getResultList();
		for (CandidateRegDetails regDetails : details) {
			manager.remove(regDetails);
			manager.flush();
		}
		candi=manager.find(AcademicCandidate.class, Utilities.convertToLong(candidateSK));
		manager.remove(candi);
		manager.flush();
		
	}

	/**
	 * Every row needs a non-null mode of "create", "update" or "delete". Exceptions are printed
	 * and then thrown to the caller.
	 */
	@Override
	public ArrayList<CandidateRegDetails> saveDynamicFieldsForDynamicTable(
			EntityManager manager, ArrayList<CandidateRegDetails> reg, int count)
			throws Exception {
		ArrayList<CandidateRegDetails> regg=new ArrayList<CandidateRegDetails>();
		int changeCount;
		Long setRowCount;
		Long previousRowCount;
		boolean flag=false;
		try{
			for (CandidateRegDetails regd : reg) {
			// A null mode throws NullPointerException. A mode other than the three listed saves
			// nothing but still adds the row to the result.
			if (regd.getMode().equals("create")) /*create*/ {
				regd.setRegDetailsSK(null);
				manager.persist(regd);
				manager.flush();
			}
			else if (regd.getMode().equals("update"))  /*update*/{
				manager.merge(regd);
				manager.flush();
			} else if (regd.getMode().equals("delete"))  /*delete*/{
				flag=true;
				// clear detaches every entity the manager holds, including rows merged earlier in
				// this loop, so remove acts on a freshly loaded instance.
				manager.clear();
				manager.remove(manager.find(CandidateRegDetails.class, regd.getRegDetailsSK()));
	    		manager.flush();
			}
			if(!regd.getMode().equals("delete"))
			regg.add(regd);
		  }
		// after a delete, renumber the remaining rows
		if(!regg.isEmpty() && flag) {
			// changeCount is the number of kept rows per table row. For example, 6 kept rows with
			// count 2 give changeCount 3: rows 0–2 get rowCount 1 and rows 3–5 get rowCount 2, and
			// rows 0 and 3 take "1" and "2" as their value. A count of 0, or a count larger than
			// the number of kept rows, makes changeCount 0, and the modulo throws
			// ArithmeticException.
			int totalSize=regg.size();
			setRowCount=new Long(0);
			changeCount=totalSize/count;
			for(int i=0;i<totalSize;i++){
				if(i%changeCount==0){
					previousRowCount=setRowCount;
					setRowCount=setRowCount + 1;
					regg.get(i).setValue(String.valueOf(setRowCount));
				}
				regg.get(i).setRowCount(setRowCount);
			}
			flag=false;
							// Each renumbered row is merged and flushed so its new rowCount and
							// value are written.
							for (CandidateRegDetails regd : regg) {
								manager.merge(regd);
								manager.flush();					
					      }
		 }
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
			 return regg;
	}

	@Override
	public ArrayList<CandidateRegDetails> searchRegDetailsForDynamicTable(
			EntityManager manager, String candidateSK,String masterSK)
			throws Exception {
		ArrayList<CandidateRegDetails> details = new ArrayList<CandidateRegDetails>();
		Query query = manager
				.createNamedQuery("CandidateRegDetailsForDynamic");
		// The lookup is narrowed to one candidate and one register master field.
		query.setParameter("candidateSK", Utilities.convertToLong(candidateSK));
		query.setParameter("regMasterSK", Utilities.convertToLong(masterSK));
		details = (ArrayList<CandidateRegDetails>) query.getResultList();
		return details;
	}
	
}
