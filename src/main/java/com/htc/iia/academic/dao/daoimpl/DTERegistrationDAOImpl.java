/*
 * Saves, deletes and searches candidates registered against a batch, and upserts their
 * registration detail rows, using a caller-supplied EntityManager and named SQL queries run
 * through QueryManager. In a save request, each candidate's key and mode decide what happens. A
 * new candidate moves its batch from OPEN to APPLIED, receives a generated register number and is
 * persisted. An existing candidate keeps its stored register number and is merged. A candidate in
 * delete mode has its registration detail row and its own row removed. Saved candidates are
 * returned in a DTERegistrationVO, but deleted ones are not.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.DTERegistrationDAO;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.vo.DTERegistrationVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class DTERegistrationDAOImpl implements DTERegistrationDAO {

	private static final Logger log =Logger.getInstance(DTERegistrationDAOImpl.class);
	
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static DTERegistrationDAOImpl instance=null;
	protected DTERegistrationDAOImpl() {
		// Exists only to defeat instantiation.
	}
	public static DTERegistrationDAOImpl getInstance() {
		if(instance == null) {
			instance = new DTERegistrationDAOImpl();
		}
		return instance;
	}
	/**
	 * Candidates are handled one at a time in list order, all through the same EntityManager. A
	 * new candidate whose mode is "delete" is skipped entirely. Mode is read with
	 * getMode().equals, so a candidate with a null mode throws NullPointerException.
	 */
	@Override
	public DTERegistrationVO saveDTEParticipantDetails(EntityManager entityManager, ArrayList<AcademicCandidate> candidateList) throws Exception{
		ArrayList<AcademicCandidate> participantList = new ArrayList<AcademicCandidate>();
		DTERegistrationVO dteRegistrationVO = new DTERegistrationVO();
		Iterator<AcademicCandidate> iter = candidateList.iterator();
		while (iter.hasNext()) {
		AcademicCandidate candidate = iter.next();
			HashMap params=new HashMap();
			params.put("CandidateType","CANDIDATE_TYPE");
			// The status query uses a fixed parameter, so its result does not depend on the
			// candidate. If it returns any row, the stage is set to SELECTED; zero rows leave the
			// stage unchanged.
			ArrayList dteStatus=QueryManager.executeQuery("DTEStatusSQL",params);
			for(int i=0;i<dteStatus.size();i++)
			{
				candidate.setCandidateStage("SELECTED");
				
			}
			
			
			
			// The batch stage is updated before the register number is generated and the candidate
			// is persisted, all in the caller's persistence context.
			if(candidate.getCandidateSK() == null) {
				if(!candidate.getMode().equals("delete")){
					updateBatch(candidate, entityManager);
					String generatedNumber = generateRequisitionNumber(candidate, entityManager);
					candidate.setRegisterNumber(generatedNumber);
					entityManager.persist(candidate);
					participantList.add(candidate);
					
				}
			}
			else if(candidate.getCandidateSK() != null ) { // Edit mode.
				if(!candidate.getMode().equals("delete")){
					// The stored register number is copied onto the incoming object so that the
					// merge keeps the existing number instead of writing whatever the request
					// carried.
					AcademicCandidate accCandidateEntity = entityManager.find(AcademicCandidate.class, candidate.getCandidateSK().longValue());
					candidate.setRegisterNumber(accCandidateEntity.getRegisterNumber());
					entityManager.merge(candidate);
					participantList.add(candidate);
					
				}
				else if("delete".equals(candidate.getMode())){	
					
					// RegMasterSK is set only when "RegistrationMasterSQL" returns a row, using
					// that row's first column. With no row, the detail query runs with the
					// candidate key alone.
					HashMap<String,Long> param=new HashMap<String,Long>();
					HashMap parameters=new HashMap();
					ArrayList rowSK = new ArrayList();
					param.put("CandidateSK",candidate.getCandidateSK());
					
					ArrayList regMasterSKList = QueryManager.executeQuery("RegistrationMasterSQL", parameters);
					if(regMasterSKList.size() > 0){
						ArrayList regMaster = (ArrayList)regMasterSKList.get(0);
						param.put("RegMasterSK",  Long.valueOf((String)regMaster.get(0)));
					}
					
					// Only the first registration detail row returned is removed. The candidate
					// itself is removed after it, so detail rows go before the row they belong to.
					ArrayList arrSK=QueryManager.executeQuery("GetCandiateRegDetailSKSQL",param);
					if(arrSK !=null && arrSK.size()>0){
					rowSK=(ArrayList) arrSK.get(0);
				    CandidateRegDetails candidateRegDetails = entityManager.find(CandidateRegDetails.class,Long.valueOf((String) (rowSK.get(0))));
		     		entityManager.remove(candidateRegDetails);
					}					
					AcademicCandidate accCandidate = entityManager.find(AcademicCandidate.class, candidate.getCandidateSK().longValue());
					entityManager.remove(accCandidate);
				}
		    }
		}
		dteRegistrationVO.setCandidateList(participantList);	
		return dteRegistrationVO;
	}

	/**
	 * Upserts one registration detail row, keyed by candidate and registration master. When a row
	 * exists, its key is copied onto the incoming object so that merge updates that row instead of
	 * inserting a new one. Both branches flush, so the write reaches the database, and any
	 * constraint error surfaces, inside this call.
	 */
	@Override
	public void saveRegDetailFields(EntityManager entityManager,CandidateRegDetails candidateRegDetails) throws Exception {
	HashMap<String,Long> params=new HashMap<String,Long>();
	ArrayList rowSK = new ArrayList();
	params.put("CandidateSK",candidateRegDetails.getCandidateSK());
	params.put("RegMasterSK", candidateRegDetails.getRegMasterSK());
	
	ArrayList arrSK=QueryManager.executeQuery("GetCandiateRegDetailSKSQL",params);
	if(arrSK !=null && arrSK.size()>0){
		rowSK=(ArrayList) arrSK.get(0);
		CandidateRegDetails regDetails = entityManager.find(CandidateRegDetails.class,Long.valueOf((String) (rowSK.get(0))));
		candidateRegDetails.setRegDetailsSK(regDetails.getRegDetailsSK());
		entityManager.merge(candidateRegDetails);
		entityManager.flush();
	}
	else{
		
		entityManager.persist(candidateRegDetails);
		entityManager.flush();
		
	}
	
		
	}

	/**
	 * Moves the candidate's batch from OPEN to APPLIED; any other stage is left as it is. The
	 * candidate's batchSK must name an existing batch, because find returns null otherwise and the
	 * stage read then throws.
	 */
	private void updateBatch(AcademicCandidate candidate, EntityManager entityManager){
		AcademicCandidate accCandidate = new AcademicCandidate();
		OtcBatch batchDetails = entityManager.find(OtcBatch.class, candidate.getBatchSK().longValue());
		String batchStage = batchDetails.getBatchStage().getCode();
		if(batchStage.equals("OPEN")){
			batchDetails.setBatchStage(AcademicProcessStatusEnum.APPLIED);
			entityManager.merge(batchDetails);
		}
	}
	
	
	/**
	 * The string keys are converted to Long before binding. Each result row is copied column by
	 * column into a new, unmanaged AcademicCandidate: columns 0 to 18 map in order to the setters
	 * below, and date columns are parsed with Utilities.getTimeStamp.
	 */
	@Override
	public DTERegistrationVO searchDTEParticipantDetails(EntityManager entityManager, String batchSk,String courseSk,String dteCandidateTypeID) throws Exception{
		ArrayList<AcademicCandidate> participantList = new ArrayList<AcademicCandidate>();
		DTERegistrationVO dteRegistrationVO = new DTERegistrationVO();
		
		HashMap params=new HashMap();
		params.put("CourseSK", Utilities.convertToLong(courseSk)); 
		params.put("BatchSK",Utilities.convertToLong( batchSk));
		params.put("CandidateType",dteCandidateTypeID);
		ArrayList dteStatus=QueryManager.executeQuery("DTESearchSQL",params);
		for(int i=0;i<dteStatus.size();i++)
		{
			AcademicCandidate candidate =new AcademicCandidate();
			candidate.setCandidateSK(Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(0)));
			candidate.setCandidateMiddleName((String)((ArrayList)dteStatus.get(i)).get(1));
			candidate.setDesignation((String)((ArrayList)dteStatus.get(i)).get(2));
			candidate.setDateCreated(Utilities.getTimeStamp((String)((ArrayList)dteStatus.get(i)).get(3)));
			candidate.setUserCreated((String)((ArrayList)dteStatus.get(i)).get(4));
			candidate.setBatchDescription((String)((ArrayList)dteStatus.get(i)).get(5));
			candidate.setBatchSK(Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(6)));
			candidate.setCourseCode((String)((ArrayList)dteStatus.get(i)).get(7));
			candidate.setCourseSK( Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(8)));
			candidate.setCourseTypeCode((String)((ArrayList)dteStatus.get(i)).get(9));
			candidate.setCourseTypeSK(Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(10)));
			candidate.setInstituteCode((String)((ArrayList)dteStatus.get(i)).get(11));
			candidate.setInstituteDetailsSK(Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(12)));
			candidate.setApplicationDate(Utilities.getTimeStamp((String)((ArrayList)dteStatus.get(i)).get(13)));
			candidate.setCourseCategorySK((Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(14))));
			candidate.setCompanyId((String)((ArrayList)dteStatus.get(i)).get(15));
			candidate.setCandidateType((String)((ArrayList)dteStatus.get(i)).get(16));
			candidate.setStatus((String)((ArrayList)dteStatus.get(i)).get(17));
			candidate.setInstituteTypeSK(Utilities.convertToLong((String)((ArrayList)dteStatus.get(i)).get(18)));
			
			
			participantList.add(candidate);
		}
		
		dteRegistrationVO.setCandidateList(participantList);	
		return dteRegistrationVO;
	}

	
	/**
	 * Builds a number-generator request from a fixed generation code, the current year, the
	 * candidate's creation date and company ID 1, and returns the string that
	 * NumberGeneratorDAOImpl produces. It is public and static, so callers can use it without the
	 * DAO instance.
	 */
	public static String generateRequisitionNumber(AcademicCandidate candidate, EntityManager entityManager) throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		String numberGenerationCode = null;
		
		numberGenerationCode = "NITTTR_STC";
		
		numberInfo.setNumberGenCode(numberGenerationCode);
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(candidate.getDateCreated());
		numberInfo.setCompanyID(new Long(1));
		String generatedNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNumber;
	}


}
