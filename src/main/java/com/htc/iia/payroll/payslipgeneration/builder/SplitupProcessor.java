/*
 * Builds the deduction entries that come from the employee's registration numbers. Each active
 * registration number whose type is mapped to an ED type for the employee's company adds its
 * amount to that ED type's payslip entry and adds one splitup record to it. Existing entries are
 * first put in a map keyed by ED type, so new amounts build on them. At the end the header's
 * payslip set is replaced with the map's values.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.EdTypeRegistrationType;
import com.htc.iia.payroll.db.PayDetailSplitup;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class SplitupProcessor extends PayslipBuilder {

	@Override
	public void build(EntityManager entityManager, PayslipCriteria payslipCriteria,
			PayslipStack payslipStack) throws Exception {

		final Map<Long, EdTypeRegistrationType> edTypeRegistrationTypesMap = getEdtypeRegistrationType(entityManager,
				payslipStack);

		final ArrayList<RegistrationNumber> registrationNumbers = getRegistrationNumbers(entityManager, payslipStack);

		final Map<Long, ActualPayslip> paydetailMap = new HashMap<Long, ActualPayslip>();

		final PayPeriod payPeriod = payslipStack.getActualPayHeader().getPayPeriod();
		
		// The check runs after both queries, so a company with no mapping fails even when the
		// employee has no registration numbers.
		if (edTypeRegistrationTypesMap.isEmpty())
			throw new PayslipGenerationException("EarningsAndDeductions and RegistrationType mapping is not done.");
		
		final Set<ActualPayslip> actualPayslips = payslipStack.getActualPayHeader().getActualPayslips(); 

		for (ActualPayslip actualPayslip : actualPayslips) {
			// Keyed by ED type, so if two existing entries share an ED type, only the last one
			// seen stays in the set that is rebuilt at the end.
			paydetailMap.put(actualPayslip.getEdType().getEdTypeSK(), actualPayslip);
		}

		for (RegistrationNumber registrationNumber : registrationNumbers) {

			// Registration numbers that are inactive, or whose type has no ED mapping for the
			// company, are skipped entirely.
			if (edTypeRegistrationTypesMap.containsKey(registrationNumber.getRegistrationTypeSK()) && registrationNumber
					.getActive()) {

				ActualPayslip Payslip = new ActualPayslip();
				final Long uniqueId = edTypeRegistrationTypesMap.get(registrationNumber.getRegistrationTypeSK()).getEdTypeSK();

                // A number counts while it has no maturity date or matures strictly after the
                // period start. One that matures on the start date itself is left out.
                if (registrationNumber.getMaturityDate() == null || registrationNumber.getMaturityDate()
                        .compareTo(payPeriod.getStartDate()) > 0) {
					if (paydetailMap.containsKey(uniqueId)) {

						Payslip = paydetailMap.get(uniqueId);
						// The existing deduction amount must be non-null, because the registration
						// amount is added to it directly.
						Payslip.setDeductionAmount(Payslip.getDeductionAmount().add(registrationNumber.getAmount()));

					} else {

						final EarningsAndDeductions edType = getEdtype(entityManager, uniqueId);

						Payslip.setEdType(edType);
						Payslip.setPayPeriodSk(payslipCriteria.getPayPeriodSK());
						Payslip.setDescription(edType.getHeading());
						Payslip.setSystemCalculated(true);
						Payslip.setPersonSK(payslipCriteria.getEmployeeSK());
						Payslip.setArrear(payslipCriteria.getForArrears());

						Payslip.setDeductionAmount(registrationNumber.getAmount());
						// Putting the new entry in the map lets later numbers of the same ED type
						// add to it. For example, two numbers of 500 and 300 give one entry of 800
						// with two splitups.
						paydetailMap.put(uniqueId, Payslip);
					}

					// One splitup is recorded for each counted registration number, keeping its
					// own amount, number and type under the combined entry.
					final PayDetailSplitup paySplitup = new PayDetailSplitup();
					paySplitup.setAmount(registrationNumber.getAmount());
					paySplitup.setRegistrationNumber(registrationNumber.getRegistrationNumber());
					paySplitup.setCompanyID(Long.valueOf(payslipStack.getEmployee().getCompanyID()));
					paySplitup.setDateCreated(Utilities.now());
					paySplitup.setRegistrationType(registrationNumber.getRegistrationTypeSK());

					Payslip.getPayDetailSplitups().add(paySplitup);
				}
			}
		}

		final Set<ActualPayslip> deductions = new HashSet<ActualPayslip>(paydetailMap.values());
		// Swaps in a new set of every map value: the entries that were there before, one per ED
		// type, plus the ones created above.
		payslipStack.getActualPayHeader().setActualPayslips(deductions);

	}

	/**
	 * Returns all registration numbers of the given employee
	 * 
	 * @param entityManager
	 * @param payslipStack
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<RegistrationNumber> getRegistrationNumbers(EntityManager entityManager, PayslipStack payslipStack) {

		Query query;
		try {

			query = entityManager.createNamedQuery("fetchRegistrationDetailsByBusinessPartnerSK");
			query.setParameter("businessPartnerSK", payslipStack.getEmployee().getBusinessPartnerSK());

			return (ArrayList<RegistrationNumber>) query.getResultList();

		} catch (final NoResultException noResultException) {
			// Returns an empty list, so build adds no registration-based entries.
			return new ArrayList<RegistrationNumber>();
		}
	}

	/**
	 * Returns all Registration types mapped to the EdType.
	 * 
	 * @param entityManager
	 * @param payslipStack
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Map<Long, EdTypeRegistrationType> getEdtypeRegistrationType(EntityManager entityManager,
			PayslipStack payslipStack) {

		Query query;
		try {

			query = entityManager.createNamedQuery("edTypeRegistrationTypeSql");
			query.setParameter("paramCompanySk", Long.valueOf(payslipStack.getEmployee().getCompanyID()));

			final ArrayList<EdTypeRegistrationType> edTypeRegistrationTypes = (ArrayList<EdTypeRegistrationType>) query
					.getResultList();

			final Map<Long, EdTypeRegistrationType> edTypeRegistrationTypesMap = new HashMap<Long, EdTypeRegistrationType>();
			for (final EdTypeRegistrationType edTypeRegistrationType : edTypeRegistrationTypes) {
				// Keyed by registration type, so if a type is mapped to several ED types, the last
				// row wins.
				edTypeRegistrationTypesMap.put(edTypeRegistrationType.getRegistrationTypeSK(), edTypeRegistrationType);
			}

			return edTypeRegistrationTypesMap;

		} catch (final NoResultException noResultException) {
			// An empty map makes build throw its mapping exception.
			return new HashMap<Long, EdTypeRegistrationType>();
		}
	}

	/**
	 * Returns the EarningsAndDeductions with the given key
	 * 
	 * @param entityManager
	 * @param entitySk
	 * @return
	 */

	private EarningsAndDeductions getEdtype(EntityManager entityManager, Long entitySk) {

		// Looks up the entity by its primary key through the entity manager.
		return entityManager.find(EarningsAndDeductions.class, entitySk);

	}
}
