/*
 * Updates admission candidates and their batch as they move through selection stages.
 * saveCandidateDetails copies stage, remarks, marks and rank from each CandidateSelectionVO onto
 * the stored AcademicCandidate. Then, for a batch at the call-letter stage, it overwrites the
 * ranks from a ranking query. updateBatchStage advances an OtcBatch's stage based on screen type,
 * category and current stage. saveRecruitmentLetter records reporting dates or marks letters as
 * issued for each candidate. Candidate writes go through AcademicStudentRegistrationDAOImpl.save
 * and batch writes through this class's save.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.CandidateSelectionDAO;
import com.htc.iia.academic.daoimpl.AcademicStudentRegistrationDAOImpl;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CandidateSelectionDAOImpl implements CandidateSelectionDAO {
	private static CandidateSelectionDAOImpl instance;
	
	private CandidateSelectionDAOImpl(){
		
	}
	
	/**
	 * Creates the one instance on first use; with the constructor private, this is the only way to
	 * obtain it.
	 */
	public static CandidateSelectionDAOImpl getInstance(){
		if(instance==null){
			instance=new CandidateSelectionDAOImpl();
		}
		return instance;
	}
	
	public void saveCandidateDetails(ArrayList<CandidateSelectionVO> candidateSelectionList, String command, EntityManager entityManager) throws Exception{
		for(CandidateSelectionVO candidateList:candidateSelectionList){
			// Each VO must name an existing candidate, because find returns null for an unknown
			// key and the setters below would then fail.
			AcademicCandidate candidate=entityManager.find(AcademicCandidate.class, candidateList.getCandidateSK());
			
			String candiateStage=candidateList.getCandidateStage();
			String rankOrder=candidateList.getRankOrder();
			String remarks=candidateList.getRemarks();
			BigDecimal marks = candidateList.getMarks();
			// A stage that Utilities.isNull treats as empty leaves the stored stage untouched.
			// Remarks and marks are always copied, even when null.
			if(!Utilities.isNull(candiateStage)){
				candidate.setCandidateStage(candiateStage);
			}
			candidate.setRemarks(remarks);
			// An empty rank string keeps the stored rank. Otherwise it must parse as an integer,
			// or Integer.parseInt throws NumberFormatException; a null rank string fails with a
			// NullPointerException.
			if(rankOrder.length()>0){
				candidate.setRankOrder(Integer.parseInt(rankOrder));
			}
			candidate.setMarks(marks);
			
			AcademicStudentRegistrationDAOImpl.getInstance().save(entityManager, candidate);
		}
		
		// Runs after every candidate is saved, so when the batch is at CALL_LTR_SENT the
		// query-generated ranks replace the ones set above.
		generateRankOrder(candidateSelectionList,entityManager);
	}

	// Assigns rank orders to the candidates of the batch using the rank generation query
	private void generateRankOrder(ArrayList<CandidateSelectionVO> candidateSelectionList, EntityManager entityManager) {
		String batchStage="";
		String batchSK="";
		String rank="";
		String candidateSK="";
		StringBuffer stage=new StringBuffer();
		HashMap<String, Object> map = new HashMap<String, Object>();
		ArrayList list=null;
		// Stage and batch key come from the last VO. With an empty list both stay empty, the stage
		// check fails and no ranking runs.
		for(CandidateSelectionVO candidateList:candidateSelectionList){
			batchStage=candidateList.getBatchStage();
			batchSK=candidateList.getBatchSK().toString();
		}
		// The stage goes to the query wrapped in single quotes; for example, CALL_LTR_SENT becomes
		// 'CALL_LTR_SENT'.
		stage.append("'"+batchStage+"'");
		if(batchStage.equalsIgnoreCase("CALL_LTR_SENT")){ // rank order is generated only once call letters have been sent
			map.put("Stage", stage.toString());
			map.put("batchSK", batchSK);
			try {
				list = QueryManager.executeQuery("PHDCandidateSelectionRankGenerationSQL", map);
				// Each ranking row gives the candidate key in column 0 and the rank in column 2,
				// both as strings.
				for(int i=0; i<list.size(); i++){
					ArrayList list1=(ArrayList) list.get(i);
					rank=(String) list1.get(2);
					candidateSK=(String)list1.get(0);
					AcademicCandidate candidate=entityManager.find(AcademicCandidate.class, new Long(candidateSK));
					candidate.setRankOrder(Integer.parseInt(rank));
					AcademicStudentRegistrationDAOImpl.getInstance().save(entityManager, candidate);
				}
				
			} catch (Exception e) {
				// Any failure here is printed and swallowed, so saveCandidateDetails still returns
				// normally and the ranks already set in this loop stay applied.
				e.printStackTrace();
			}
			
		}
	}

	@Override
	public void updateBatchStage(BatchVO batchVO, EntityManager entityManager) throws Exception {
		OtcBatch otcBatch= entityManager.find(OtcBatch.class, batchVO.getBatchSK());
		

		// Screening outside LONG_TERM moves APPLIED to SELECTED. Screening for LONG_TERM moves
		// APPLIED to SCREENED and CALL_LTR_SENT to SELECTED. generatecallletter moves SCREENED to
		// CALLLETTERSENT and SELECTED to ADMISSION. Any other combination leaves the stage as it
		// was.
		if(batchVO.getScreenType().equals("screening")){
			if (!batchVO.getCategoryCode().equals("LONG_TERM")) {
				if (batchVO.getBatchStage().equals("APPLIED")) {
					otcBatch.setBatchStage(AcademicProcessStatusEnum.SELECTED);
				} else if (batchVO.getBatchStage().equals("ADMISSION_ORD_SENT")) {
				}
			}else{
				if (batchVO.getBatchStage().equals("APPLIED")) {
					otcBatch.setBatchStage(AcademicProcessStatusEnum.SCREENED);
				}else if (batchVO.getBatchStage().equals("CALL_LTR_SENT")) {
					otcBatch.setBatchStage(AcademicProcessStatusEnum.SELECTED);
				} else if (batchVO.getBatchStage().equals("ADMISSION_ORD_SENT")) {
				}
			}
		}else if(batchVO.getScreenType().equals("generatecallletter")){
			if(batchVO.getBatchStage().equals("SCREENED")){
				otcBatch.setBatchStage(AcademicProcessStatusEnum.CALLLETTERSENT);
			}else if(batchVO.getBatchStage().equals("SELECTED")){
				otcBatch.setBatchStage(AcademicProcessStatusEnum.ADMISSION);
			}
		}
		
		// Saved in every case, including when no transition matched.
		save(otcBatch, entityManager);
	}
	
	/**
	 * Inserts a batch with no key and merges one that has a key; the argument itself is returned.
	 */
	public OtcBatch save(OtcBatch otcBatch, EntityManager em) throws DuplicateRecordFoundException {

		Long batchSK = otcBatch.getBatchSK();
		if (batchSK == null) {
			em.persist(otcBatch);
		} else {
			em.merge(otcBatch);
		}
		return otcBatch;
	}

	@Override
	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentStatusDetails,String command ,
			EntityManager entityManager) throws Exception {
			// Each command is checked with its own if, but the three strings differ, so at most
			// one branch runs per candidate; an unknown command saves nothing.
			for(RecruitmentVO candidateList:recruitmentStatusDetails){
				AcademicCandidate candidate = entityManager.find(AcademicCandidate.class, candidateList.getCandidateSK());
				Long candidateSK = candidate.getCandidateSK();
			 System.out.println("inside DAOImpl");	
				if("SAVE_LETTER_INFO".equals(command)){
					System.out.println(candidateList.getReportingDate());
					// The reporting date arrives as text and is converted with
					// Utilities.getTimeStamp before saving.
					candidate.setReportingDate(Utilities.getTimeStamp(candidateList.getReportingDate()));
					AcademicStudentRegistrationDAOImpl.getInstance().save(entityManager, candidate);
				}
				if("GENERATE_LETTER_CALL".equals(command)){
					
						candidate.setCallLetterIssued("Y");
						// This is the stage value that generateRankOrder checks before ranking a
						// batch.
						candidate.setCandidateStage("CALL_LTR_SENT");
						AcademicStudentRegistrationDAOImpl.getInstance().save(entityManager, candidate);
					
				}
				if("GENERATE_LETTER_ADMISSION".equals(command)){
					
						candidate.setAdmissionOrder("Y");
						candidate.setCandidateStage("ADMISSION_ORD_SENT");
						AcademicStudentRegistrationDAOImpl.getInstance().save(entityManager, candidate);
						HashMap param = new HashMap();
						param.put("candidateSK",candidateSK);
						// After the candidate is marked, insertStudentSQL runs with the
						// candidate's key, taken from the loaded entity.
						QueryManager.executeQuery("insertStudentSQL", param);
						System.out.println("Candidte saved as student");	
						
						}
					
				
			}
			
				
	}

	
}
