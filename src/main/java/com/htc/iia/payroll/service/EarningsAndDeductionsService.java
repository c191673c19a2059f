package com.htc.iia.payroll.service;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.EarningsAndDeductionsSession;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * <code>EarningsAndDeductionsService</code> looks up the
 * {@link EarningsAndDeductionsSession} bean and passes the calls on to it.
 * The single instance is obtained through the getInstance method.
 */
public final class EarningsAndDeductionsService {
	private static EarningsAndDeductionsService instance;

	private EarningsAndDeductionsService() {
	}

	public static EarningsAndDeductionsService getInstance() {
		if (instance == null) {
			instance = new EarningsAndDeductionsService();
		}
		return instance;
	}

	public EarningsAndDeductionsSession getEDTypeSession()
			throws LookupException {
		EarningsAndDeductionsSession session = null;
		try {
			session = (EarningsAndDeductionsSession) ContextWrapper
					.lookup("ebap/EarningsAndDeductionsSessionBean/remote");
		} catch (Exception ex) {

			ex.printStackTrace();
			if (ex instanceof LookupException) throw (LookupException) ex;
			throw new RuntimeException(ex);
		}
		return session;
	}

	/**
	 * Invokes save for <code>edType</code>.
	 * 
	 * @param edType
	 * @return String
	 * @throws Exception
	 */
	public String save(EarningsAndDeductions edType) throws Exception {
		return getEDTypeSession().save(edType);

	}

	/**
	 * Invokes delete for <code>edTypeSK</code>.
	 * 
	 * @param edTypeSK
	 * @throws Exception
	 */
	public void delete(Long edTypeSK) throws Exception {
		getEDTypeSession().delete(edTypeSK);

	}

	/**
	 * Invokes fetchEDType for <code>edTypeSK</code>.
	 * 
	 * @param edTypeSK
	 * @return EarningsAndDeductions
	 * @throws Exception
	 */
	public EarningsAndDeductions fetchEDType(Long edTypeSK) throws Exception {
		return getEDTypeSession().fetchEDType(edTypeSK);
	}

	/**
	 * Invoke the method fetchPayScalePeriod for payScalePeriodSK
	 * 
	 * @param payScalePeriodSK
	 * @return PayScalePeriod
	 * @throws Exception
	 */
	public PayScalePeriod fetchPayScalePeriod(Long payScalePeriodSK)
			throws Exception {
		return getEDTypeSession().fetchPayScalePeriod(payScalePeriodSK);
	}

	/**
	 * Invoke the method validateFormula for formula, companyID
	 * 
	 * @param formula
	 * @param companyID
	 * @throws Exception
	 */
	public void validateFormula(String formula, String companyID)
			throws Exception {
		getEDTypeSession().validateFormula(formula, companyID);
	}

	public EDCalculationSlabStructure fetchCalculationSlabStructure(
			Long calculationSlabStructureSK)
			throws Exception {
		return getEDTypeSession().fetchCalculationSlabStructure(
				calculationSlabStructureSK);
	}

	/**
	 * Invoke the method findByCalculationSlabStructureBaseEDTypeSK for
	 * calculationSlabStructureBaseEDTypeSK
	 * 
	 * @param calculationSlabStructureBaseEDTypeSK
	 * @return Collection<EDCalculationSlabStructure>
	 * @throws Exception
	 */
	public Collection<EDCalculationSlabStructure> findByCalculationSlabStructureBaseEDTypeSK(
			Long calculationSlabStructureBaseEDTypeSK) throws Exception {
		return getEDTypeSession()
				.findByCalculationSlabStructureBaseEDTypeSK(
						calculationSlabStructureBaseEDTypeSK);
	}

	/**
	 * Invoke the method save(EarningsAndDeductions edType,
	 * ArrayList<EDCalculationSlabStructure> calSlabData ) for edType calSlabData
	 * 
	 * @param edType
	 * @param calSlabData
	 * @throws Exception
	 */
	public void save(EarningsAndDeductions edType,
			ArrayList<EDCalculationSlabStructure> calSlabData) throws Exception {
		getEDTypeSession().save(edType, calSlabData);
	}

	/**
	 * Invoke the method findCalculationSlabBySiteSK for edTypeSK, siteSK,
	 * referenceEDTypeSK,payscalePeriodSK
	 * 
	 * @param edTypeSK
	 * @param siteSK
	 * @param referenceEDTypeSK
	 * @param payscalePeriodSK
	 * @return Collection<EDCalculationSlabStructure>
	 * @throws Exception
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabBySiteSK(
			Long edTypeSK, Long siteSK, Long referenceEDTypeSK,
			Long payscalePeriodSK) throws Exception {
		return getEDTypeSession().findCalculationSlabBySiteSK(edTypeSK, siteSK,
				referenceEDTypeSK, payscalePeriodSK);
	}
	public Collection<EarningsAndDeductionsFieldStation> findFixedAmountByEDTypeSK(
			Long edTypeSK) throws Exception {
		return getEDTypeSession().findFixedAmountByEDTypeSK(edTypeSK);
	}
	public void saveFieldStation(EarningsAndDeductions edTypeDetail,
			ArrayList<EarningsAndDeductionsFieldStation> fixedAmountFieldStation,
			String amountDefinition) throws Exception {
		getEDTypeSession().saveFieldStation(edTypeDetail,
				fixedAmountFieldStation, amountDefinition);
	}

	/**
	 * Invoke the method findCalculationSlabForAllSite for edTypeSK,
	 * referenceEDTypeSK, payscalePeriodSK
	 * 
	 * @param edTypeSK
	 * @param referenceEDTypeSK
	 * @param payscalePeriodSK
	 * @return Collection<EDCalculationSlabStructure>
	 * @throws Exception
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(
			Long edTypeSK, Long referenceEDTypeSK,
			Long payscalePeriodSK) throws Exception {
		return getEDTypeSession().findCalculationSlabForAllSite(edTypeSK,
				referenceEDTypeSK, payscalePeriodSK);
	}
	
	/**
	 * Invoke the method findCalculationSlabForAllSite for edTypeSK
	 * 
	 * @param edTypeSK
	 * @return Collection<EDCalculationSlabStructure>
	 * @throws Exception
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(
			Long edTypeSK) throws Exception {
		return getEDTypeSession().findCalculationSlabForAllSite(edTypeSK);
	}
	
	public void saveEligibilitySlabStructure(EarningsAndDeductions edType,
			ArrayList<EDCalculationSlabStructure> calSlabData) throws Exception {
		getEDTypeSession().saveEligibilitySlabStructure(edType, calSlabData);
	}
	public ArrayList<EDCalculationSlabStructure> getEDCalculationSlabStructure(Long eligibilitySK) throws Exception {
		return getEDTypeSession().getEDCalculationSlabStructure(eligibilitySK);
	}
	
}
