package com.htc.iia.efin.batchprocess;

import com.htc.iia.efin.dao.BatchProcessDAO;
import com.htc.iia.efin.dao.impl.BatchProcessDAOImpl;
import com.htc.iia.efin.db.Parameters;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;

import javax.persistence.EntityManager;

/**
 * This class is Batch Process Class Implementation for Update Financial Year
 * in Parameters Table.
 * 
 *
 */
public class FinancialYearBatchProcesses implements FinanceBatchProcessBase {

	// Get the Logger instance for the FinancialYearBatchProcesses class.
	private static final Logger log = Logger.getInstance(FinancialYearBatchProcesses.class);

	/**
	 * Overwritten by every getInstance call, so it only ever refers to the most recently created
	 * instance.
	 */
	private static FinancialYearBatchProcesses instance;

	/**
	 * This method creates a new FinancialYearBatchProcesses instance on each
	 * call.
	 * 
	 * @return a FinancialYearBatchProcesses
	 */
	public static FinancialYearBatchProcesses getInstance() {

		// Not a singleton: each call builds a new object. That does no harm because the class
		// keeps no per-instance state.
		instance = new FinancialYearBatchProcesses();
		return instance;
	}

	/**
	 * This method is used to obtain the singleton instance of the
	 * BatchProcessDAOImpl class. 
	 * 
	 * @return a BatchProcessDAO 
	 */
	private static BatchProcessDAO getBatchProcessDAO() {
		// Nothing is cached here; every call asks BatchProcessDAOImpl for its instance.
		return BatchProcessDAOImpl.getInstance();
	}

	/**
	 * This process does nothing when run as a batch.
	 * 
	 * @param entityManager
	 * @param batchProcessParameters
	 * @throws Exception
	 */
	@Override
	public void processBatch(EntityManager entityManager,
			BatchProcessParameters batchProcessParameters) throws Exception {
		// Do nothing
	}
	
	/**
	 * Returns the start timestamp of the year after the stored financial year, or null when that
	 * year does not exist. A null financial year fails when unboxed for the +1.
	 */
	public static Timestamp getExistingFinancialYear(EntityManager entityManager) throws Exception {	
		BatchProcessParameters batchProcessParameters = getBatchProcessDAO().fetchFinancialYear(entityManager);		
		Parameters existingParameter = batchProcessParameters.getParameters();
			
		Long existingFinancialYear = existingParameter.getFinancialYear();
		Long nextFinancialYear = existingFinancialYear + 1;
		Timestamp startMonth = BatchProcessDAOImpl.getInstance().isFinancialYearExists(entityManager, nextFinancialYear);
		// Both branches return startMonth unchanged.
		if(startMonth != null) {
			return startMonth; 
		}	else {
			return null;
		}
	}

	/**
	 * Returns whatever object the DAO produces, not the argument passed in.
	 */
	private BatchProcessParameters createNextFinancialYear(
			BatchProcessParameters batchProcessParameters,
			EntityManager entityManager) throws Exception {
		BatchProcessParameters updatedFinancialYear = getBatchProcessDAO().createNextFinancialYear(batchProcessParameters, entityManager);
		return updatedFinancialYear;
	}

	/**
	 * Builds the next year's Parameters from the existing one. For example, year 5 starting in
	 * month 4 gives year 6 starting in month 4 one year later. All other business fields are
	 * copied as they are.
	 */
	private Parameters setParametersValue(Parameters existingParameter) throws Exception {

		Long existingFinancialYear = existingParameter.getFinancialYear();
		Timestamp existingstartDate = existingParameter.getFinancialMonthStart();
		Timestamp startDate = Utilities.addYears(existingstartDate, 1);
		Long nextFinancialYear = existingFinancialYear + 1;
		
		// setting the value for Parameters
		Parameters parameter = new Parameters();
		// The key is cleared so the new object does not carry the existing row's key.
		parameter.setParameterSK(null);
		parameter.setFinancialYear(nextFinancialYear);
		parameter.setFinancialMonthStart(startDate);
		parameter.setPartySK(existingParameter.getPartySK());
		parameter.setFinancialAudit(existingParameter.getFinancialAudit());
		parameter.setNonFinancialAudit(existingParameter.getNonFinancialAudit());
		parameter.setAssetCostChange(existingParameter.getAssetCostChange());
		parameter.setCompanyID(existingParameter.getCompanyID());	
		// Rows created by this step are always recorded under the fixed user ADMIN.
		parameter.setUserCreated("ADMIN");
		parameter.setDateCreated(Utilities.now());		
		return parameter;
	}
}
