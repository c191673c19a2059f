/*
 * Business rules for contractors stored as business partners of type CONTRACTOR. Saving either
 * updates an existing partner or numbers and creates a new one. Reading assembles the partner, its
 * specializations with job codes, and its registration details, each serialised to XML with the
 * prolog removed. Registration detail rows arrive either as ContractorRegDetails objects or as
 * comma-joined dynamic table rows. The joined rows are split into one detail per column, stamped
 * with partner, company and user data, and saved through the ContractorRegistrationDAO, and the
 * saved rows come back as XML.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.accommodation.dao.ContractorRegistrationDAO;
import com.htc.iia.accommodation.dao.impl.ContractorRegistrationDAOImpl;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.accommodation.vo.ContractorRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ContractorRegistrationLogic {

	/**
	 * Each call fetches the DAO from ContractorRegistrationDAOImpl.getInstance; no DAO is held in
	 * a field.
	 */
	private static ContractorRegistrationDAO getContractorRegistrationDAO() {
		return ContractorRegistrationDAOImpl.getInstance();
	}

	/**
	 * Description: This method is used to register Contractor Details
	 * 
	 * @param EntityManager
	 *            manager
	 * @param BusinessPartnerVO
	 *            businessPartnerVO
	 * @return ContractorRegistrationVO
	 * @exception Exception
	 */
	public static ContractorRegistrationVO save(EntityManager manager, BusinessPartnerVO businessPartnerVO) throws Exception {
		ArrayList<ContractorRegDetails> regDetails = new ArrayList<ContractorRegDetails>();
		// A non-null, non-zero SK means an existing partner, which is updated. Null or 0 counts as
		// new, so a code is generated first and the partner is created with it. Either way, the
		// partner returned by the API replaces the input and is the only value set on the result.
		if ( businessPartnerVO.getBusinessPartnerSK()!= null && !(businessPartnerVO.getBusinessPartnerSK().longValue() == 0)) {
			businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);

		} else {
			String generatedNumber = generateRequisitionNumber(businessPartnerVO, manager);
			businessPartnerVO.setCode(generatedNumber);
			businessPartnerVO=(BusinessPartnerVO)BusinessPartnerAPI.getInstance().createBusinessPartner(businessPartnerVO);
		}
		ContractorRegistrationVO contractorVO = new ContractorRegistrationVO();
		contractorVO.setBusinessPartnerVO(businessPartnerVO);
		return contractorVO;
	}

	/**
	 * Description: This method is used to generate no
	 * 
	 * @param BusinessPartnerVO
	 *            businessPartnerVO
	 * @param EntityManager
	 *            entityManager
	 * @return String
	 * @exception Exception
	 */
	public static String generateRequisitionNumber(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) throws Exception {
		// Numbers come from the NITTTR_CONTRACTOR sequence for company 1. The year is read from
		// the current clock while the document date is the partner's creation date, so a partner
		// created in an earlier year is still numbered under the current year.
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		String numberGenerationCode = null;
		numberGenerationCode = "NITTTR_CONTRACTOR";
		numberInfo.setNumberGenCode(numberGenerationCode);
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(businessPartnerVO.getDateCreated());
		numberInfo.setCompanyID(new Long(1));
		String generatedNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNumber;
	}

	/**
	 * Description: This method is used to search the supplier details
	 * 
	 * @param BusinessPartnerVO
	 *            businessPartnerVO
	 * @return BusinessPartnerVO
	 * @exception Exception
	 */
	public static BusinessPartnerVO search(BusinessPartnerVO businessPartnerVO) throws Exception {
		businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
		return businessPartnerVO;
	}

	/**
	 * Description: This method is used to delete the supplier details
	 * 
	 * @param EntityManager
	 *            manager
	 * @param BusinessPartnerVO
	 *            businessPartnerVO
	 * @return boolean
	 * @exception Exception
	 */
	public static boolean delete(EntityManager manager, BusinessPartnerVO businessPartnerVO) throws Exception {
		// Experience rows for the partner's SK are deleted first, then the partner; the returned
		// flag reflects only the partner delete.
		getContractorRegistrationDAO().deleteExperience(manager, businessPartnerVO.getBusinessPartnerSK());
		return BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
	}

	/**
	 * Description: This method is used to search the Contractor details
	 * 
	 * @param EntityManager
	 *            manager
	 * @param Long
	 *            supplierSK
	 * @return ContractorRegistrationVO
	 * @exception Exception
	 */
	public static ContractorRegistrationVO getContractor(EntityManager manager, Long supplierSK, String mastercount, String companyID) throws Exception {
		// Builds the contractor view from the partner fetched by SK as a CONTRACTOR, its
		// specializations, its general registration details and up to five dynamic tables chosen
		// by mastercount, each as prolog-stripped XML.
		ContractorRegistrationVO contractorVO = new ContractorRegistrationVO();
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		String detailsXML = null;
		HashMap map = new HashMap();
		ArrayList<ContractorRegDetails> details = new ArrayList<ContractorRegDetails>();
		businessPartnerVO.setBusinessPartnerSK(supplierSK);
		businessPartnerVO.setBusinessPartnerType("CONTRACTOR");
		businessPartnerVO = search(businessPartnerVO);
		contractorVO.setBusinessPartnerVO(businessPartnerVO);
		Query query = manager.createNamedQuery("findContractorSpecializationByBusinessPartnerSK");
		query.setParameter("businessPartnerSK", supplierSK);
		ArrayList<ContractorSpecialization> exp = (ArrayList<ContractorSpecialization>) query.getResultList();
		int j = 1;
		for (ContractorSpecialization spec : exp) {
			// The one map is cleared for each specialization so every job query receives only the
			// current jobSK.
			map.clear();
			map.put("jobSK", spec.getJobSK());
			ArrayList list = QueryManager.executeQuery("fetchJobSQL", map);
			// Every row the job query returns overwrites the code and name and advances a serial
			// that runs across all specializations. Two specializations with one row each get
			// serials 1 and 2. A specialization with two rows keeps the second row's values and
			// serial 2, and the next one gets 3. A specialization with no rows keeps its fields
			// and uses no serial.
			for (int i = 0; i < list.size(); i++) {
				ArrayList deptRow = (ArrayList) list.get(i);
				spec.setJobCode((String) deptRow.get(0));
				spec.setJobName((String) deptRow.get(1));
				spec.setSerialNumber(String.valueOf(j));
				j++;
			}
		}
		contractorVO.setSpecializationXML(Utilities.removeApprovalProlog(XMLGenerationUtil.toXML(exp)));
		String[] master = null;

		// mastercount is a comma list of master keys; when Utilities.isNull flags it, only the
		// partner, specializations and general details are filled.
		if (!Utilities.isNull(mastercount)) {
			master = mastercount.split(",");
		}
		details = getContractorRegistrationDAO().searchRegDetails(manager, String.valueOf(supplierSK));
		detailsXML = XMLGenerationUtil.toXML(details);
		detailsXML = Utilities.removeApprovalProlog(detailsXML);
		contractorVO.setContractorXML(detailsXML);
		if (!Utilities.isNull(mastercount)) {
			// The position of each master in the list decides which dynamic table it fills
			for (int i = 0; i < master.length; i++) {
				details.clear();
				// Reset per master so an empty result leaves that table's XML property unset
				// instead of reusing the previous master's XML.
				detailsXML = null;
				details = getContractorRegistrationDAO().searchRegDetailsForDynamicTable(manager, String.valueOf(supplierSK), master[i]);
				if (!details.isEmpty()) {
					detailsXML = XMLGenerationUtil.toXML(details);
					detailsXML = Utilities.removeApprovalProlog(detailsXML);
				}
				// For mastercount "11,12,13", the rows of masters 11, 12 and 13 fill person
				// details, work experience and permanent employees. A sixth or later master is
				// still queried, but its XML is not stored.
				if (i == 0 && detailsXML != null)
					contractorVO.setPersonDetailsXML(detailsXML);
				else if (i == 1 && detailsXML != null)
					contractorVO.setWorkExperienceXML(detailsXML);
				else if (i == 2 && detailsXML != null)
					contractorVO.setPermanentEmployeeXML(detailsXML);
				else if (i == 3 && detailsXML != null)
					contractorVO.setWorkForceXML(detailsXML);
				else if (i == 4 && detailsXML != null)
					contractorVO.setWorkShopXML(detailsXML);
			}
		}
		return contractorVO;
	}

	/**
	 * Description: This method is used to save the Dynamic field details for a
	 * Dynamic Table
	 * 
	 * @param EntityManager
	 *            manager
	 * @param BusinessPartnerVO
	 *            businessPartner
	 * @param dynamicVO
	 *            ArrayList<AcademicStudentRegistrationDynamicVO>
	 * @return String
	 */
	public static String saveDynamicFieldsForDynamicTable(EntityManager manager, BusinessPartnerVO businessPartner, ArrayList<AcademicStudentRegistrationDynamicVO> dynamicVO, UserProfile profile)
			throws Exception {

		// count covers every incoming row whose mode is not "delete", including rows with an empty
		// mode that build no details, and it is passed to the DAO with the details.
		int count = 0;
		ArrayList<ContractorRegDetails> detail = new ArrayList<ContractorRegDetails>();

		// rowCount numbers only rows with a non-empty mode, starting at 1, and every detail built
		// from one row shares that number.
		long rowCount = 1;
		for (AcademicStudentRegistrationDynamicVO reg : dynamicVO) {

			if (!reg.getMode().equals("delete")) {
				count++;
			}

			if (!reg.getMode().equals("")) {

				// The comma lists are parallel by column index: valueSK must have at least as many
				// entries as masterSK, while value may be shorter.
				String master[] = reg.getMasterSK().split(",");
				String registerDetailsSK[] = reg.getRegisterDetailsSK().split(",");
				String[] value = reg.getValue().split(",");
				String[] valueSK = reg.getValueSK().split(",");
				int valLength = value.length;
				for (int i = 0; i < master.length; i++) {
					ContractorRegDetails det = new ContractorRegDetails();
					det.setBusinessPartnerSK(businessPartner.getBusinessPartnerSK());
					det.setCompanyID(businessPartner.getCompanyID());
					det.setDateCreated(businessPartner.getDateCreated());
					det.setUserCreated(profile.getPrsName());
					det.setRegColumnSK(Long.valueOf(valueSK[i]));

					// Existing detail keys are applied only when the key list splits into more
					// than one element. With masters "5,6" and keys "101,102", both details get
					// their keys and a modified stamp, while a single key leaves every detail in
					// the row without one.
					if (registerDetailsSK.length > 1) {
						if (i < registerDetailsSK.length && !Utilities.isNull(registerDetailsSK[i])) {
							det.setRegDetailsSK(Long.valueOf(registerDetailsSK[i]));
							det.setDateModified(Utilities.now());
							det.setUserModified(businessPartner.getUserModified());
						}
					}
					det.setRegMasterSK(Long.valueOf(master[i]));
					det.setRowCount(rowCount);
					// String.split drops trailing empty strings, so "a,b,," yields two values, and
					// masters past the last value get an empty value.
					if (i < valLength) {
						// '$' stands for a comma inside a value, since values are comma-separated
						if (value[i].contains("$"))
							value[i] = value[i].replace("$", ",");
						det.setValue(Utilities.convertToEscapes(value[i]));
					} else
						det.setValue("");
					det.setMode(reg.getMode());
					detail.add(det);
				}
			
				rowCount++;
			}
		}
				// The DAO receives every built detail plus the non-deleted row count, and the list
				// it returns is what gets serialised.
				detail = getContractorRegistrationDAO().saveDynamicFieldsForDynamicTable(manager, detail, count);
		return XMLGenerationUtil.toXML(detail);
	}

	/**
	 * Description: This method is used to save the Dynamic field details for a
	 * supplier details
	 * 
	 * @param EntityManager
	 *            manager
	 * @param BusinessPartnerVO
	 *            businessPartner
	 * @param ContractorRegDetails
	 *            regDetail
	 * @return String
	 * @exception Exception
	 */
	public static String saveDynamicFields(EntityManager manager, BusinessPartnerVO businessPartner, ArrayList<ContractorRegDetails> regDetail, UserProfile profile) throws Exception {
		ArrayList<ContractorRegDetails> detail = new ArrayList<ContractorRegDetails>();
		// Stamps each incoming detail in place with the partner's SK, company and creation date
		// and the profile's user name. Details with a non-zero regDetailsSK also get the partner's
		// modified user and the current time. The stamped input list itself is what the DAO saves.
		for (ContractorRegDetails reg : regDetail) {
			reg.setBusinessPartnerSK(businessPartner.getBusinessPartnerSK());
			reg.setCompanyID(businessPartner.getCompanyID());
			reg.setUserCreated(profile.getUserName());
			reg.setDateCreated(businessPartner.getDateCreated());
			if (reg.getRegDetailsSK() != null && !(reg.getRegDetailsSK().longValue() == 0)) {
				reg.setUserModified(businessPartner.getUserModified());
				reg.setDateModified(Utilities.now());
			}
		}
		detail = getContractorRegistrationDAO().saveDynamicFields(manager, regDetail);
		return XMLGenerationUtil.toXML(detail);
	}

	/**
	 * Description: This method is used to save the Specialization details for a
	 * Supplier
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param ArrayList
	 *            <ContractorSpecialization> contractorSpecializationList
	 * @param String
	 *            values
	 * @return ArrayList<ContractorSpecialization>
	 * @exception Exception
	 */
	public static ArrayList<ContractorSpecialization> saveSpecialization(EntityManager entityManager, ArrayList<ContractorSpecialization> contractorSpecializationList, String values) throws Exception {
		// values is a comma list of specialization keys to drop. Each key is looked up and removed
		// through the entity manager before the DAO saves the list, and the same string is also
		// handed to the DAO.
		if (!Utilities.isNull(values)) {
			String value[] = values.split(",");
			for (int k = 0; k < value.length; k++) {
				ContractorSpecialization group = entityManager.find(ContractorSpecialization.class, Utilities.convertToLong(value[k]));
				entityManager.remove(group);
			}
		}
		return getContractorRegistrationDAO().saveSpecialization(entityManager, contractorSpecializationList, values);
	}

}
