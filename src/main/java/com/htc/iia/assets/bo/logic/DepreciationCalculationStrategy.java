/*
 * Base for depreciation strategies: subclasses implement calculate, and the shared helper computes
 * a pro-rated amount from fields already set on the value object and writes it back.
 */
package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;
import com.htc.iia.framework.log.Logger;

public abstract class DepreciationCalculationStrategy {
	
	static final Logger log = Logger.getInstance(DepreciationCalculationStrategy.class);
	
	/**
	 * Concrete strategies need to implement.
	 * @param dataVO DepreciationCalculationDetailsIB value object.
	 * @throws Exception 
	 */
	public abstract void calculate(DepreciationCalculationDetailsIB dataVO) throws Exception;

	/**
	 * 
	 * @param dataVO DepreciationCalculationDetailsIB value object
	 * @throws Exception 
	 */
	public void calculateDepreciationAmount(DepreciationCalculationDetailsIB dataVO) throws Exception {
		try {
			double rateOfDepreciation = (dataVO.getRateOfDepreciation()) / 100;
			double depreciation = 0.00;
			
			// Annual depreciation is scaled by the number of months: a total of 1200 at a rate
			// fraction of 0.1 for 6 months gives 1200 × 0.1 × 6 / 12 = 60.
			depreciation = (dataVO.getTotalAmount() * rateOfDepreciation * dataVO.getMonthCount())/12;
			dataVO.setDeprAmount(new Double(depreciation));
		}
		catch (Exception e) {
			log.info("Error in calculating the depreciation amount."+e);
			throw e;
		}
	}
}
