/*
 * Computes one asset's written-down-value depreciation by filling derived fields on the
 * DepreciationCalculationDetailsIB passed in, in a fixed order. calculate first sets the total
 * amount, then calls the inherited calculateDepreciationAmount, then sets the changed flag, then
 * derives the current book value. Each step reads what the step before it wrote, so reordering
 * them would compute from stale or unset values. Example: book value 1000 plus cost change 200
 * gives a total of 1200, and a depreciation of 120 leaves a new book value of 1080.
 */
package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;
import com.htc.iia.framework.log.Logger;

public class WrittenDownStrategy extends DepreciationCalculationStrategy {
	
	static final Logger log = Logger.getInstance(WrittenDownStrategy.class);

	/**
	 * The base is the current book value only when it is non-null and above zero; otherwise the
	 * total is rebuilt from acquisition value.
	 */
	private void calculateTotalAmountWDV(DepreciationCalculationDetailsIB dataVO){
		// WDV: total amount starts from the current book value when one exists
		
		if(dataVO.getCurrentBookValue()!=null && dataVO.getCurrentBookValue()>0){
			
			double totalAmount = dataVO.getCurrentBookValue() + dataVO.getCurrentCostChange();
			
			dataVO.setTotalAmount(totalAmount);
			
		} else {
			calculateTotalAmount(dataVO);
		}
	}	
	
	private void calculateCurrentBookValue(DepreciationCalculationDetailsIB dataVO) throws Exception
	{
		try{
				//Calculate Current Book Value = Total Amount – Depreciation Amount
				double currentBookValue = dataVO.getTotalAmount()-dataVO.getDeprAmount();
				dataVO.setCurrentBookValue(new Double(currentBookValue));
		} catch(Exception e){
			log.info("exception rised there:"+e);
			
			// Only the message is carried into the new exception, so the caller loses the original
			// type and stack trace.
			throw new Exception(e.getLocalizedMessage());
		}
	}

	@Override
	public void calculate(DepreciationCalculationDetailsIB dataVO) throws Exception {

		try {
			calculateTotalAmountWDV(dataVO);

			calculateDepreciationAmount(dataVO);

			// A null or zero day-based amount marks the record unchanged; only a positive one
			// marks it changed.
			if (dataVO.getDeprAmountInDays() != null && dataVO.getDeprAmountInDays() > 0.00) {
				dataVO.setChanged(true);
			} else {
				dataVO.setChanged(false);
			}

			calculateCurrentBookValue(dataVO);
		} catch (Exception ex) {
			// The stack is printed here because the rethrown exception keeps only the message.
			ex.printStackTrace();
			throw new Exception(ex.getLocalizedMessage());
		}
	}
	private void calculateTotalAmount(DepreciationCalculationDetailsIB dataVO){
//		TOTAL_AMOUNT	= ACQUISITION_COST + CURRENT_COST_CHANGE - RETIREMENT_AMOUNT
		
		double totalAmount = dataVO.getAcquisitionValue()+ dataVO.getCurrentCostChange();
		// For example, acquisition 5000 plus cost change 500 minus retirement 1000 gives a total
		// of 4500.
		totalAmount = totalAmount - dataVO.getRetirementValue(); 
		dataVO.setTotalAmount(totalAmount);
	}

}
