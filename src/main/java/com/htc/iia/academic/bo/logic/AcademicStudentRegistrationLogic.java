/*
 * Business logic for candidate registration across several programme screens, sitting between
 * callers and the AcademicStudentRegistrationDAO singleton. New candidates get a register number
 * from the number generator before they are saved. Form values are stored as CandidateRegDetails
 * rows: one per fixed field, or one per cell of repeating tables whose cells arrive as
 * comma-joined strings. Reads rebuild a candidate with its batch and course details and turn its
 * detail rows into XML strings, one per repeating table. Further helpers resolve an institute's
 * city and category and list a department's batch keys.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.AcademicStudentRegistrationDAO;
import com.htc.iia.academic.daoimpl.AcademicStudentRegistrationDAOImpl;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.co.db.City;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * 
 * @Description: AcademicStudentRegistrationLogic
 * @File Name: AcademicStudentRegistrationLogic.java
 * 
 * 
 * 
 */
public class AcademicStudentRegistrationLogic {
	static final Logger log= Logger.getInstance(AcademicStudentRegistrationLogic.class);

	/**
	 * Each call gets the DAO through getInstance instead of keeping it in a field.
	 */
	private static AcademicStudentRegistrationDAO getAcademicStudentRegistrationDAO() {
		return AcademicStudentRegistrationDAOImpl.getInstance();
	}

	public static ArrayList<AcademicStudentRegistrationVO> fetchFieldNames(EntityManager entityManager, HashMap paramMap) throws Exception {
		return getAcademicStudentRegistrationDAO().fetchFieldNames(entityManager, paramMap);
	}

	/**
	 * Joins the register master keys with commas, so keys 4 and 9 become "4,9". An empty list
	 * yields an empty buffer.
	 */
	public static ArrayList<AcademicStudentRegistrationVO> fetchDynamicFieldNames(EntityManager entityManager, ArrayList<AcademicStudentRegistrationVO> listVO)throws Exception {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < listVO.size(); i++) {
			if (i != 0)
				buffer.append(",");
			buffer.append(listVO.get(i).getRegisterMasterSK());
		}
		return getAcademicStudentRegistrationDAO().fetchDynamicFieldNames(entityManager, buffer);
	}

	/**
	 * Method which calls the corresponding DAO layer method updated the
	 * Academic Candidate details
	 * 
	 * @param entityManager
	 * @param candidate
	 * @return
	 * @throws Exception
	 */
	public static AcademicCandidate save(EntityManager entityManager, AcademicCandidate candidate) throws Exception {
		// Only candidates without a key receive a generated register number; candidates that
		// already have a key keep their number.
		if (candidate.getCandidateSK() == null) {
			String generatedNumber = generateRequisitionNumber(candidate, entityManager);
			candidate.setRegisterNumber(generatedNumber);
		}
		try {
			return getAcademicStudentRegistrationDAO().save(entityManager,	candidate);
		} catch (Exception e) {
			// Failures are printed and rethrown as a plain Exception that carries only the
			// message.
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Method which generate the Requisition number for candidates
	 * 
	 * @param candidate :AcademicCandidate
	 * @param entityManager:EntityManager
	 * @return: generated RequisitionNumber by using Requisition Number Generator
	 * @throws Exception
	 */
	public static String generateRequisitionNumber(AcademicCandidate candidate, EntityManager entityManager)throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		String numberGenerationCode = null;
		// The screen name selects the number series, so "PHD" uses NITTTR_PHD. Any other name
		// leaves the code null, and a null screen name throws here.
		if (candidate.getScreenName().equals("SHORT_TERM"))
			numberGenerationCode = "NITTTR_STC";
		else if (candidate.getScreenName().equals("PHD"))
			numberGenerationCode = "NITTTR_PHD";
		else if (candidate.getScreenName().equals("OTC"))
			numberGenerationCode = "NITTTR_OTC";
		else if (candidate.getScreenName().equals("MASTER"))
			numberGenerationCode = "NITTTR_MASTER";
		else if (candidate.getScreenName().equals("EVENT"))
			numberGenerationCode = "NITTTR_EVENT";

		numberInfo.setNumberGenCode(numberGenerationCode);
		// The year comes from the current clock, the document date is the candidate's creation
		// date, and the company ID is fixed at 1.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(candidate.getDateCreated());
		numberInfo.setCompanyID(new Long(1));
		String generatedNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNumber;
	}

	
	
	/**
	 * Method which calls the corresponding DAO layer method for save and update
	 * the static Academic Candidate details
	 * 
	 * @param manager
	 * @param candi
	 * @param regDetail
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String saveDynamicFields(EntityManager manager, AcademicCandidate candi,ArrayList<CandidateRegDetails> regDetail, UserProfile profile) throws Exception {
		ArrayList<CandidateRegDetails> detail = new ArrayList<CandidateRegDetails>();
		// Every detail row is stamped with the candidate's key, company and creation data, so the
		// candidate must already have a key.
		for (CandidateRegDetails reg : regDetail) {
			reg.setCandidateSK(candi.getCandidateSK());
			reg.setCompanyID(candi.getCompanyId());
			reg.setUserCreated(candi.getUserCreated());
			reg.setDateCreated(candi.getDateCreated());
			// Rows with a null or zero key keep only the creation stamps. Rows that already exist
			// also get the modifying user and the current time.
			if (reg.getRegDetailsSK() == null|| reg.getRegDetailsSK().longValue() == 0L)
				;
			else {
				reg.setUserModified(candi.getUserModified());
				reg.setDateModified(Utilities.now());
			}
		}

		detail = getAcademicStudentRegistrationDAO().saveDynamicFields(manager, regDetail);
		return XMLGenerationUtil.toXML(detail);
	}

	/**
	 * Method which calls the corresponding DAO layer method for save and update
	 * the dynamic Academic Candidate details
	 * 
	 * @param manager
	 * @param candi
	 * @param dynamicVO
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String saveDynamicFieldsForDynamicTable(EntityManager manager,AcademicCandidate candi,ArrayList<AcademicStudentRegistrationDynamicVO> dynamicVO, UserProfile profile)throws Exception {
		// count tallies input rows whose mode is neither "delete" nor empty and is passed to the
		// DAO. rowCount numbers the non-empty rows from 1, so all cells of one table row share the
		// same number.
		int count = 0;
		ArrayList<CandidateRegDetails> detail = new ArrayList<CandidateRegDetails>();
		long rowCount = 1;

		for (AcademicStudentRegistrationDynamicVO reg : dynamicVO) {
			if (!reg.getMode().equals("delete") && !reg.getMode().equals(""))
				count = count + 1;
			if (!reg.getMode().equals("")) {
				// Each input row holds parallel comma-separated lists, one entry per column. For
				// example, masterSK "5,6", valueSK "11,12" and value "a$b,c" give two detail rows
				// with the values "a,b" and "c". valueSK needs at least as many entries as
				// masterSK.
				String master[] = reg.getMasterSK().split(",");
				String registerDetailsSK[] = reg.getRegisterDetailsSK().split(",");
				String value[] = reg.getValue().split(",");
				String valueSK[] = reg.getValueSK().split(",");
				int valLength = value.length;
				for (int i = 0; i < master.length; i++) {
					CandidateRegDetails det = new CandidateRegDetails();
					det.setCandidateSK(candi.getCandidateSK());
					det.setCompanyID(candi.getCompanyId());
					det.setDateCreated(candi.getDateCreated());
					det.setUserCreated(candi.getUserCreated());
					det.setRegColumnSK(Long.valueOf(valueSK[i]));
					// An existing detail key is applied only when the key list splits into more
					// than one entry and this column's entry is not null; such rows also get
					// modification stamps.
					if (registerDetailsSK.length > 1	&& !Utilities.isNull(registerDetailsSK[i])) {
						det.setRegDetailsSK(Long.valueOf(registerDetailsSK[i]));
						det.setDateModified(Utilities.now());
						det.setUserModified(candi.getUserModified());
					}
					det.setRegMasterSK(Long.valueOf(master[i]));
					det.setRowCount(rowCount);
					// String.split drops trailing empty strings, so columns after the last
					// non-empty value get an empty string.
					if (i < valLength) {
						// commas inside a value arrive encoded as '$'
						if (value[i].contains("$")) {
							value[i] = value[i].replace("$", ",");
						}
						det.setValue(Utilities.convertToEscapes(value[i]));
					} else
						det.setValue("");
					det.setMode(reg.getMode());
					detail.add(det);
				}
				rowCount = rowCount + 1;
			}
		}
		detail = getAcademicStudentRegistrationDAO()
				.saveDynamicFieldsForDynamicTable(manager, detail, count);
		return XMLGenerationUtil.toXML(detail);
	}

	public static AcademicCandidate search(EntityManager entityManager,
			String candidateSK, String masterCount) throws Exception {
		AcademicCandidate candi = new AcademicCandidate();
		String detailsXML = null;
		ArrayList<CandidateRegDetails> details = new ArrayList<CandidateRegDetails>();
		candi = getAcademicStudentRegistrationDAO().search(entityManager,
				candidateSK);

		String[] master = null;
		// masterCount lists one register master key per repeating table, and the position of each
		// key matters below.
		if (!Utilities.isNull(masterCount)) {
			master = masterCount.split(",");
		}

		// The batch comes from a named query; getSingleResult throws unless exactly one batch
		// matches.
		if (!Utilities.isNull(String.valueOf(candi.getBatchSK()))) {
			Query query = entityManager.createNamedQuery("findBatchBybatchSK");
			query.setParameter("batchSK", candi.getBatchSK());
			OtcBatch batch = (OtcBatch) query.getSingleResult();
			candi.setBatchDate(batch.getBatchActualStartDate());
			candi.setBatchTitle(batch.getBatchDescription());
			candi.setBatchCode(batch.getBatchCode());

		}
		if (!Utilities.isNull(String.valueOf(candi.getCourseSK()))) {
			OtcCourse course = entityManager.find(OtcCourse.class,
					candi.getCourseSK());
			candi.setCourseCode(course.getCode());
		}

		// The fixed-field rows become regDetailsXML, with the approval prolog removed.
		details = getAcademicStudentRegistrationDAO().searchRegDetails(
				entityManager, candidateSK);
		detailsXML = XMLGenerationUtil.toXML(details);
		detailsXML = Utilities.removeApprovalProlog(detailsXML);

		candi.setRegDetailsXML(detailsXML);
		if (!Utilities.isNull(masterCount)) {

			// A key's position picks the target: first qualification, second teaching, third
			// experience, and every later key supervisor, each overwriting the one before. The
			// first three are set only when their table has rows; supervisor is assigned even when
			// its XML is null.
			for (int i = 0; i < master.length; i++) {
				// Resetting both values keeps an empty table from reusing the previous key's XML.
				details.clear();
				detailsXML = null;
				details = getAcademicStudentRegistrationDAO()
						.searchRegDetailsForDynamicTable(entityManager,
								candidateSK, master[i]);
				if (!details.isEmpty()) {
					detailsXML = XMLGenerationUtil.toXML(details);
					detailsXML = Utilities.removeApprovalProlog(detailsXML);
				}

				if (i == 0 && detailsXML != null)
					candi.setQualificationXML(detailsXML);
				else if (i == 1 && detailsXML != null)
					candi.setTeachingXML(detailsXML);
				else if (i == 2 && detailsXML != null) {
					candi.setExperienceXML(detailsXML);
				} else if (i > 2)
					candi.setSupervisorXML(detailsXML);
			}
		}

		return candi;
	}

	public static void delete(EntityManager entityManager, String candidateSK)
			throws Exception {
		getAcademicStudentRegistrationDAO().delete(entityManager, candidateSK);
	}

	/**
	 * Fetches the institute registration details of a business partner,
	 * filling in its city name and institute category code
	 * 
	 * @param entityManager
	 * @param partySK
	 * @return InstituteRegistrationDetail
	 * @throws Exception
	 */
	public static InstituteRegistrationDetail getAddress(EntityManager entityManager, String partySK)throws Exception {
		String address[] = new String[4];
		HashMap map = new HashMap();
		Query query = entityManager.createNamedQuery("instituteDetailsByBPSK");
		// partySK must parse as a long, and exactly one institute must match the partner, or
		// getSingleResult throws.
		query.setParameter("businessPartnerSK", Long.valueOf(partySK));
		InstituteRegistrationDetail institute = (InstituteRegistrationDetail) query.getSingleResult();
		map.put("categorySK", institute.getInstituteCategorySk());
		City city = entityManager.find(City.class,institute.getCitySK());
		institute.setCityName(city.getName());
		// The category code is the first column of the first row that InstituteCategorySKSQL
		// returns for the institute's category key.
		ArrayList categoryList = QueryManager.executeQuery("InstituteCategorySKSQL", map);
		ArrayList categoryList1 = (ArrayList) categoryList.get(0);
		institute.setInstitutecategoryCode(String.valueOf(categoryList1.get(0)));
		return institute;
	}

	/**
	 * Fetches all batches of a department
	 * 
	 * @param entityManager
	 * @param deptSK
	 * @return comma-separated batch SKs
	 * @throws Exception
	 */
	public static String getBatch(EntityManager entityManager, String deptSK)
			throws Exception {
		ArrayList batchList = null;
		StringBuffer batchSK = new StringBuffer();
		Query query = entityManager
				.createNamedQuery("fetchallBatchesinDepartment");
		query.setParameter("batchDepartmentSK", Long.valueOf(deptSK));
		// Keys are joined with commas in result order, so batches 3 and 7 give "3,7"; a department
		// with no batches gives an empty string.
		batchList = (ArrayList) query.getResultList();
		if (batchList.size() > 0) {
			for (int i = 0; i < batchList.size(); i++) {
				if (i != 0) {
					batchSK.append(",");
				}
				OtcBatch batch = (OtcBatch) batchList.get(i);
				batchSK.append(batch.getBatchSK().toString());
			}
		}
		return batchSK.toString();
	}
}
