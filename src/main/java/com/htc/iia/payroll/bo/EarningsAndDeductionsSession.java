package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayScalePeriod;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

/**
 * Remote business interface for earnings and deduction types and their calculation slab and field
 * station data. Remote arguments and results are passed by value, so a client works on copies.
 * Changes to a returned entity take effect only when it is sent back through a save method. save
 * and findCalculationSlabForAllSite are overloaded, and the argument list decides which operation
 * runs.
 */
@Remote
public interface EarningsAndDeductionsSession {
	/** intermediary method to save different edTypes
	 * @param edType to be saved
	 * @return validation message
	 */
	public String save(EarningsAndDeductions edType) throws Exception;
	/** intermediary method to delete different edTypes
	 * @param edTypeSK to be deleted
	 */
	public void delete(Long edTypeSK) throws Exception;
	/** Fetches the edtype details for the given edtypeSK
	 * @param edTypeSK to be fetched
	 * @return EarningsAndDeductions
	 */
	public EarningsAndDeductions fetchEDType(Long edTypeSK)throws Exception;
	/** Fetchs the given pay scale period details
	 * @param payScalePeriodSK to be fetched
	 * @return PayScalePeriod
	 */
	public PayScalePeriod fetchPayScalePeriod(Long payScalePeriodSK)throws Exception;

	/** to validate the formula defined
	 * @param formula
	 * @param companyID
	 */
	public void validateFormula(String formula,String companyID)throws Exception;

	/** to fetch the calculation slab structure for the given PK
	 * @param calculationSlabStructureSK
	 * @return EDCalculationSlabStructure
	 */
	public EDCalculationSlabStructure fetchCalculationSlabStructure(Long calculationSlabStructureSK)throws Exception;

	/** to fetch the calculation slab structures for the given ED type
	 * @param calculationAmountBaseEDTypeSK
	 * @return Collection<EDCalculationSlabStructure>
	 */
	public Collection<EDCalculationSlabStructure> findByCalculationSlabStructureBaseEDTypeSK(Long calculationAmountBaseEDTypeSK) throws Exception;

	/**
	 * @param edType
	 * @param calSlabData
	 * @throws Exception
	 */
	public void save(EarningsAndDeductions edType,
			ArrayList<EDCalculationSlabStructure> calSlabData) throws Exception;
	
	/** To find the list of calculation slab structure for the given ED type
	 * @param edTypeSK
	 * @return Collection<EDCalculationSlabStructure>
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabBySiteSK(Long edTypeSK,Long siteSK,Long referenceEDTypeSK,Long payscalePeriodSK) throws Exception;

	/** To fetch the field station for the ED type which has amount definition as ALL
	 * @param edTypeSK
	 * @return Collection<EarningsAndDeductionsFieldStation>
	 */
	public Collection<EarningsAndDeductionsFieldStation> findFixedAmountByEDTypeSK(Long edTypeSK) throws Exception;

	
	/** To save the field station for ED that has amount definition as ALL and FIXED AMOUNT
	 * @param edTypeDetail
	 * @param fieldStation
	 * @param amountDefinition
	 * @throws Exception
	 */
	public void saveFieldStation(EarningsAndDeductions edTypeDetail,ArrayList<EarningsAndDeductionsFieldStation> fieldStation,String amountDefinition) throws Exception;
	

	/** To find the list of calculation slab structure for the edtype which is "ALL" amount definition  and payscale for all site
	 * This Method is used when CalculationSlabBaseEDTypeSK will not have value So find the list of calculation slab
	 *  structure for that ED type where the Amount Defination is ALL
	 * @param edTypeSK
	 * @return Collection<EDCalculationSlabStructure>
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(Long edTypeSK,Long referenceEDTypeSK,Long payscalePeriodSK) throws Exception;

	/** To find the list of calculation slab structure for edtype which is "ALL" amount definition 
	 * Used for Computation Engine
	 * @param edTypeSK
	 * @return Collection<EDCalculationSlabStructure>
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(Long edTypeSK) throws Exception;

	
	/**
	 * Stores the given slab rows for the type through a separate operation from the two-argument
	 * save. The two take the same arguments but are not interchangeable. Slabs saved here are read
	 * back per eligibility through getEDCalculationSlabStructure.
	 */
	public void saveEligibilitySlabStructure(EarningsAndDeductions edType,ArrayList<EDCalculationSlabStructure> calSlabData) throws Exception;


	/** To get the calculation slab structures for the given eligibility
	 * @param eligibilitySK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<EDCalculationSlabStructure> getEDCalculationSlabStructure(Long eligibilitySK) throws Exception;
}
