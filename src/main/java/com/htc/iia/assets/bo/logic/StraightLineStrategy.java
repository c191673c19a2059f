/*
 * Straight-line strategy that works in place on one value object, in a fixed order: total amount
 * first, then depreciation from that total, then the book value reduced by that depreciation.
 */
package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;
import com.htc.iia.framework.log.Logger;

public class StraightLineStrategy extends DepreciationCalculationStrategy {

	/**
	 * This hides the inherited logger, so failures inside calculateDepreciationAmount are still
	 * logged under the base class.
	 */
	static final Logger log = Logger.getInstance(StraightLineStrategy.class);
	
	/**
	 * 
	 * @param dataVO DepreciationCalculationDetailsIB
	 */
	private void calculateCurrentBookValue(DepreciationCalculationDetailsIB dataVO) throws Exception {
		try {
			double currentBookValue = ((dataVO.getCurrentBookValue()==null) ? 0 : dataVO.getCurrentBookValue());
			
			// A missing, zero or negative book value restarts from the total: a total of 1100 and
			// a depreciation of 55 leave 1045.
			if (currentBookValue<=0){
				currentBookValue = dataVO.getTotalAmount();
			}
			
			currentBookValue = currentBookValue - dataVO.getDeprAmount();
			
			dataVO.setCurrentBookValue(new Double(currentBookValue));
		}
		catch (Exception e) {
			log.info("exception rised there:" + e);
			throw new Exception (e.getLocalizedMessage());
		}
	}

	/**
	 * 
	 * @param dataVO DepreciationCalculationDetailsIB
	 * @throws Exception
	 */
	public void calculate(DepreciationCalculationDetailsIB dataVO) throws Exception {
		try {
			// FIRST CALCULATE THE TOTAL AMOUNT
			calculateTotalAmount(dataVO);
			
			// CALCULATE THE DEPRECIATION AMOUNT
			calculateDepreciationAmount(dataVO);
			
			// CALCULATE THE BOOK VALUE
			calculateCurrentBookValue(dataVO);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// Any failure is rethrown as a plain Exception carrying only the message, so the
			// original type and stack trace are lost to callers.
			throw new Exception(ex.getLocalizedMessage()); 
		}	
	}
	
	/**
	 * 
	 * @param dataVO DepreciationCalculationDetailsIB
	 */
	private void calculateTotalAmount(DepreciationCalculationDetailsIB dataVO) {
		double AcquisitionValue = dataVO.getAcquisitionValue();
		// The cost change is added into the stored acquisition value itself, so each run on the
		// same object folds it in again. For example, 1000 plus 200, less a retirement of 100,
		// gives a total of 1100.
		AcquisitionValue = AcquisitionValue + dataVO.getCurrentCostChange();
		dataVO.setAcquisitionValue(AcquisitionValue);
		
		double totalAmount = dataVO.getAcquisitionValue();
		totalAmount = totalAmount - dataVO.getRetirementValue();
		dataVO.setTotalAmount(totalAmount);
	}
}
