package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

/**
 * The Interface EarningsAndDeductionsDAO.
 */
public interface EarningsAndDeductionsDAO {

	/**
	 * Save.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param earningsAndDeductions
	 *            the ED
	 */
	public void save(EntityManager entityManager, EarningsAndDeductions earningsAndDeductions);

	/**
	 * Delete.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param earningsAndDeductions
	 *            the ED
	 */
	public void delete(EntityManager entityManager, EarningsAndDeductions earningsAndDeductions);

	/**
	 * Fetch by ed_ type_ sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param edType_SK
	 *            the Long
	 * @return the earnings and deductions
	 * @throws Exception
	 *             the Exception
	 */
	public EarningsAndDeductions fetchByEDTypeSK(EntityManager entityManager, Long edType_SK) throws Exception;

	/**
	 * Check for sequence.
	 * 
	 * @param earningsAndDeductions
	 *            the ED
	 * @return the String
	 * @throws Exception
	 *             the Exception
	 */
	public String checkForSequence(EarningsAndDeductions earningsAndDeductions) throws Exception;

	/**
	 * Fetch ed_ type formula.
	 * 
	 * @param result
	 *            the String
	 * @return the ArrayList
	 * @throws Exception
	 *             the Exception
	 */
	public ArrayList fetchEDTypeFormula(String result) throws Exception;

	/**
	 * Save.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param periodstructure
	 *            the EDPS
	 */
	public void save(EntityManager entityManager, EDCalculationSlabStructure periodstructure);

	/**
	 * Delete.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param periodstructure
	 *            the EDPS
	 */
	public void delete(EntityManager entityManager, EDCalculationSlabStructure periodstructure);

	/**
	 * Fetch by calculation slab structure sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param calculationSlabStructureSK
	 *            the Long
	 * @return the EDPS
	 * @throws Exception
	 *             the Exception
	 */
	@SuppressWarnings("javadoc")
	public EDCalculationSlabStructure fetchByCalculationSlabStructureSK(EntityManager entityManager, Long calculationSlabStructureSK) throws Exception;

	/**
	 * Find by baseED type sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param baseEDTypeSK
	 *            the Long
	 * @return the collection of calculation slab structures
	 */
	public Collection<EDCalculationSlabStructure> findByCalculationSlabStructureBaseEDTypeSK(EntityManager entityManager, Long baseEDTypeSK) throws Exception;

	/**
	 * Find by constraint ed_ type sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param constraintedTypeSK
	 *            the Long
	 * @return the collection<? extends earnings and deductions site station>
	 */
	public Collection<EarningsAndDeductionsFieldStation> findByEDTypeSK(EntityManager entityManager, Long constraintedTypeSK) throws Exception;

	/**
	 * Delete.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param edstation
	 *            the edstation
	 */
	public void delete(EntityManager entityManager, EarningsAndDeductionsFieldStation edstation);

	/**
	 * Find period structure by site sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param payScaleSK
	 *            the pay scale sk
	 * @param payPeriodSK
	 *            the pay period sk
	 * @param fieldStationSK
	 *            the field station sk
	 * @param edTypeSK
	 *            the ED type sk
	 * @return the collection<? extends EDPS>
	 */
	@SuppressWarnings("javadoc")
	public Collection<EDCalculationSlabStructure> findCalculationSlabBySiteSK(EntityManager entityManager, Long payScaleSK, Long payPeriodSK,
			Long fieldStationSK, Long edTypeSK) throws Exception;

	/**
	 * Save.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param edstation
	 *            the edstation
	 */
	public void saveFieldStation(EntityManager entityManager, EarningsAndDeductionsFieldStation edstation);

	/**
	 * Fetch by site station sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param fieldstationSK
	 *            the site station sk
	 * @return the EDST
	 * @throws Exception
	 *             the Exception
	 */
	public EarningsAndDeductionsFieldStation fetchByFieldStationSiteSK(EntityManager entityManager, Long fieldstationSK) throws Exception;

	/**
	 * Delete.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param edst
	 *            the EDST
	 */
	public void deleteFieldStation(EntityManager entityManager, EarningsAndDeductionsFieldStation edst);

	/**
	 * Find period structures for all site.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param edTypeSK
	 *            the Long
	 * @param paytypeSK
	 *            the Long
	 * @param parent_fsSK
	 *            the Long
	 * @return the collection<? extends EDPS>
	 * @throws Exception
	 *             the Exception
	 */
	@SuppressWarnings("javadoc")
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(EntityManager entityManager, Long edTypeSK, Long paytypeSK, Long parent_fsSK) throws Exception;

	/**
	 * Find by formulaed ed_ type sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param constraintedTypeSK
	 *            the Long
	 * @return the collection<? extends edst>
	 */
	public Collection<EarningsAndDeductionsFieldStation> findByFieldStationFormula(EntityManager entityManager, Long constraintedTypeSK) throws Exception;

	/**
	 * Find by amounted ed_ type sk.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param constraintedTypeSK
	 *            the Long
	 * @return the collection<? extends edst>
	 */
	public Collection<EarningsAndDeductionsFieldStation> findByFieldStationFixedAmount(EntityManager entityManager, Long constraintedTypeSK) throws Exception;

	/**
	 * Find period structure for all site.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param baseEDTypeSK
	 *            the Long
	 * @return the collection<? extends EDPS>
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(EntityManager entityManager, Long baseEDTypeSK) throws Exception;

	/**
	 * Gets the ED calculation slab structure.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param edTypeSK
	 *            the Long
	 * @return the ED calculation slab structure
	 * @throws Exception
	 *             the Exception
	 */
	@SuppressWarnings("javadoc")
	public ArrayList<EDCalculationSlabStructure> getEDCalculationSlabStructure(EntityManager entityManager, Long edTypeSK) throws Exception;

	/**
	 * Count active payscale period calslab.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param edTypeSK
	 *            the ED type sk
	 * @return the Long
	 * @throws Exception
	 *             the exception
	 */
	public Long countActivePayscalePeriodCalslab(EntityManager entityManager, Long edTypeSK) throws Exception;
}
