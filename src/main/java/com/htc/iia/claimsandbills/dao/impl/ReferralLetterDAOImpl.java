/*
 * Loads referral letters by key and fills in display fields from other sources: employee and
 * patient details from named SQL queries, and hospital code and name from the business partner the
 * letter refers to. It also switches an Approved letter to Generated when the letter is fetched
 * for the report, and saves or removes letters. Each instance only wraps the EntityManager given
 * to getInstance, and a new instance is made on every call. Because find returns managed entities,
 * field changes made here are written when that EntityManager's persistence context is flushed.
 */
package com.htc.iia.claimsandbills.dao.impl;

import com.htc.iia.claimsandbills.dao.ReferralLetterDAO;
import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * @see com.htc.iia.claimsandbills.dao.ReferralLetterDAO
 */
public class ReferralLetterDAOImpl implements ReferralLetterDAO {
	static final Logger log = Logger.getInstance(ReferralLetterDAOImpl.class);

	private EntityManager entityManager = null;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private ReferralLetterDAOImpl(EntityManager m) {
		entityManager = m;
	}

	/**
	 * Creates an instance bound to the EntityManager passed in on each call.
	 */
	public static ReferralLetterDAOImpl getInstance(EntityManager m) {
		return new ReferralLetterDAOImpl(m);
	}

	@Override
	public ReferralLetter fetchLetterDetailsByID(Long referralLetterSK) throws Exception {
		ReferralLetter referralLetter = entityManager.find(ReferralLetter.class, referralLetterSK);
		log.info("Status code in impl" + referralLetter.getStatus().getCode());
		log.info("Status dscription in impl" + referralLetter.getStatus().getDescription());

		if (referralLetter.getPersonSK() != null) {

			HashMap hMapEmpDetails = new HashMap();
			// The company ID is put into the parameter map as a primitive int, autoboxed to
			// Integer.
			hMapEmpDetails.put("CompanyID", Integer.valueOf(referralLetter.getCompanyID()).intValue());
			hMapEmpDetails.put("PersonSK", referralLetter.getPersonSK());
			ArrayList queryResultEmployee = QueryManager.executeQuery("ReferralLetterEmployeeDetailsSQL", hMapEmpDetails);
			// Only the first result row is read; each row is itself a list of column values, taken
			// here by position 0, 1 and 2.
			ArrayList EmployeeDetailsList = (ArrayList) queryResultEmployee.get(0);

			referralLetter.setEmployeeID((String) EmployeeDetailsList.get(0));
			referralLetter.setEmployeeName((String) EmployeeDetailsList.get(1));
			referralLetter.setEmployeeDesignation((String) EmployeeDetailsList.get(2));
		}

		if (referralLetter.getPersonSK() != null) {

			HashMap hMapDetails = new HashMap();
			hMapDetails.put("CompanyID", Integer.valueOf(referralLetter.getCompanyID()).intValue());
			hMapDetails.put("ReqNumber", referralLetter.getRequisitionNumber());
			
			// The patient lookup is keyed by company and requisition number; a null or empty
			// result leaves the patient fields unchanged.
			ArrayList queryResultPatient = QueryManager.executeQuery("ReferralLetterPatientDetailsQuerySQL", hMapDetails);
			if (queryResultPatient != null && !queryResultPatient.isEmpty()) {
				ArrayList PatientDetailsList = (ArrayList) queryResultPatient.get(0);
				
					// Columns 0 and 1 of the patient row are not read; name, card number and
					// relation come from positions 2, 3 and 4.
					referralLetter.setPatientName((String) PatientDetailsList.get(2));
					referralLetter.setMedicalCardNumber((String) PatientDetailsList.get(3));
					String relation = (String)PatientDetailsList.get(4);
					// A null relation keeps whatever relation the letter already had.
					if(relation!=null)
					    referralLetter.setRelation(relation);
			}
		}

		if (referralLetter.getBusinessPartnerRef() != null) {
			// The business partner is loaded through the same EntityManager, and its code and name
			// are copied onto the letter.
			BusinessPartner businessPartner = entityManager.find(BusinessPartner.class,referralLetter.getBusinessPartnerRef() );
			referralLetter.setHospitalCode(businessPartner.getCode());
			referralLetter.setHospitalName(businessPartner.getName());
		}
		return referralLetter;
	}

	/**
	 * @see ReferralLetterDAO#fetchLetterDetailsForReport(Long)
	 */
	@Override
	public ReferralLetter fetchLetterDetailsForReport(Long referralLetterSK) throws Exception {
		ReferralLetter referralLetter = entityManager.find(ReferralLetter.class, referralLetterSK);
		// An Approved letter is marked as Generated when it is fetched for the report.
		if (referralLetter.getStatus().getCode().equalsIgnoreCase("Approved")) {
			// The status check ignores case, so "approved" matches too; both status and process
			// status become Generated, the generating person is the letter's own person, and the
			// generated date is the current time.
			referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.fromCode("Generated"));
			referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode("Generated"));
			referralLetter.setPersonGenSK(referralLetter.getPersonSK().longValue());
			referralLetter.setGeneratedDate(Utilities.now());
		}

		return referralLetter;

	}

	/**
	 * @see ReferralLetterDAO#save(ReferralLetter)
	 */
	@Override
	public ReferralLetter save(ReferralLetter referralLetter) throws DuplicateRecordFoundException {
		// merge works on a managed copy. That copy is returned, so later changes to it are
		// tracked.
		if (referralLetter.getReferralLetterSK() != null) {
			referralLetter = entityManager.merge(referralLetter);
		} else {
			referralLetter.setReferralLetterSK(null);
			// In this branch the key is null, so persist inserts the letter and the passed object
			// itself becomes managed and is returned.
			entityManager.persist(referralLetter);
		} //end if

		return referralLetter;

	}

	/**
	 * @see ReferralLetterDAO#delete(ReferralLetter)
	 */
	@Override
	public void delete(ReferralLetter referralLetter) {
		// A letter without a key is ignored; remove needs an instance managed by this
		// EntityManager.
		if (referralLetter.getReferralLetterSK() != null) {
			entityManager.remove(referralLetter);
		}
	}
}
