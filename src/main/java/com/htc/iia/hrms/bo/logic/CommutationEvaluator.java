/*
 * Checks and fills the commutation benefit rows of a superannuation record. It reads a percentage
 * project parameter and the commutation and active pensions through the settlement DAO. For each
 * benefit that is new or in Draft, it caps the commuted sum at that percentage of the basic
 * pension. With command "Save" it rejects rows over the cap or with amounts above 1E15, then sets
 * the benefit type and pension keys. With "Validate" it recomputes the benefited portion, the
 * reduced pension and the lump-sum amount from a stored formula.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.exception.EmployeeSettlementException;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 *The CommutationEvaluator Class for Pension Commutation .This class act as a Logical Interface between VO and DB and act as evaluator 
 * 
 * 
 */

public class CommutationEvaluator {

	private static Logger	log	= Logger.getInstance(CommutationEvaluator.class);
	
	public static EmployeeSettlementDAO getEmployeeSettlementDAO() {
		return EmployeeSettlementDAOImpl.getInstance();
	}

	/**
	 * Method to calculation of commutation
	 * @param entityManager
	 * @param superannuation
	 * @param commutationPortion
	 * @param command
	 * @throws Exception
	 */
	public static void calculate(EntityManager entityManager, EmployeeSuperannuation superannuation,Double commutationPortion,String command ) throws Exception {
		
		BigDecimal basicPension = new BigDecimal(0);
		BigDecimal activeBasicPension = new BigDecimal(0);
		BigDecimal commuationPercentage = new BigDecimal(0);
		Double benefitedPortion = new Double(0);

		// If the parameter is absent the percentage stays 0, so the cap is 0 and any positive
		// commuted sum fails on Save; a non-numeric value makes the BigDecimal constructor throw.
		String commuationPercent = ProjectParameterLogic.getParameters("COMMU_PERCENT", entityManager);
		if(commuationPercent != null ){
			commuationPercentage = new BigDecimal(commuationPercent);	
		}
		
		// A null list leaves the basic pension at 0; otherwise only the first returned pension is
		// used.
		ArrayList<EmployeePension> activePensions =  getEmployeeSettlementDAO().fetchCommutationPension(entityManager,superannuation);
		
		if(activePensions != null ){
			basicPension = activePensions.get(0).getAmount();	
		}
		else
			basicPension = new BigDecimal(0);		
			
		// No null check here, so this path needs the DAO to return at least one active pension.
		ArrayList<EmployeePension> activeEmployeePensions = getEmployeeSettlementDAO().fetchActiveEmployeePensionForSuperAnnuation(entityManager,superannuation);
		activeBasicPension = activeEmployeePensions.get(0).getAmount();	
		
		ArrayList<EmployeeBenefit> employeeBenefits = superannuation.getEmployeeBenefits();
		for (EmployeeBenefit employeeBenefit : employeeBenefits) {
            // Every benefit, including rows marked for delete, gets the superannuation key before
            // the mode check.
            employeeBenefit.setSuperannuationSK( superannuation.getEmployeeSuperannuationSK() );
            if( "delete".equals( employeeBenefit.getMode() ) )
                continue;

            if( "create".equals( employeeBenefit.getMode() ) || "Draft".equals( employeeBenefit.getStatus() ) ){

            	// Dividing by 100 always terminates, so BigDecimal.divide without a scale cannot
            	// throw here. Example: a parameter of 30 gives 0.3, and a basic pension of 10000
            	// gives a cap of 3000.
            	BigDecimal commuationValue = commuationPercentage.divide(new BigDecimal(100));
            	
            	Double percentageValue;
            	percentageValue = employeeBenefit.getPercentage()/100.0d;
        		BigDecimal percentage= new BigDecimal(percentageValue.doubleValue());

        		BigDecimal commutedPercentageAmount = basicPension.multiply(commuationValue);
        		commutedPercentageAmount = Utilities.roundTo(commutedPercentageAmount, new BigDecimal(1));
        		
            	if("Save".equals(command)){
    				
            		benefitedPortion = employeeBenefit.getBenefitedPortion();
    				// Save trusts the portion already stored on the benefit. Example: with a cap
    				// of 3000, a stored portion of 2500 plus a commutationPortion of 600 gives
    				// 3100, which exceeds the cap and throws.
    				Double commutedAmount = benefitedPortion + commutationPortion;
    				if(commutedPercentageAmount.doubleValue()< commutedAmount ){
    					throw new EmployeeSettlementException("Sum of commuted portion amount is less than or equal to 40 percentage of pension basic.");        					
    	            }   
    				
    				if(null!= employeeBenefit.getAmount() && employeeBenefit.getAmount().doubleValue() > 1E15){
        				log.info("Lumpsum amount exceeded the limit.");
        				throw new EmployeeSettlementException("Lumpsum amount exceeded the limit.");
        			}
    				employeeBenefit.setBenefitTypeSK(getEmployeeSettlementDAO().getBenefitType(entityManager, "COMMUTATION").getBenefitTypeSK());
    				
    				// The pension key is filled from the first retired pension only when missing
    				// or 0, so an existing link is kept.
    				if( employeeBenefit.getPensionSK() == null || employeeBenefit.getPensionSK().longValue() == 0L ){
                		employeeBenefit.setPensionSK(getEmployeeSettlementDAO().fetchRetiredEmployeePension(entityManager,superannuation).get(0).getEmployeePensionSK() );
                	}
            	}
            	else if ( "Validate".equals(command)){
            		
            		// Validate derives the portion from the active pension instead: 8000 at a
            		// percentage of 25 gives 2000.
            		benefitedPortion = activeBasicPension.multiply(percentage).doubleValue();
    				Double commutedAmount = benefitedPortion + commutationPortion;
    				// Exceeding the cap is only logged here, not thrown, so validation still fills
    				// the computed values.
    				if(commutedPercentageAmount.doubleValue()< commutedAmount ){
    					log.info("Sum of commuted portion amount is less than or equal to 40 percentage of pension basic.");
    	            }   
    				employeeBenefit.setBenefitedPortion(benefitedPortion);
        		
        			Double purchaseValue = employeeBenefit.getPurchaseValue();
        			// Continuing the example, the reduced pension is 8000 minus 2000, which is
        			// 6000.
        			Double reducedPension = activeBasicPension.subtract(new BigDecimal(benefitedPortion.doubleValue())).doubleValue();
        			employeeBenefit.setReducedPension(reducedPension);  
        			
        			FormulaIB formulaIB = new FormulaIB();
            		String commutationFormula = EmployeeSettlementDAOImpl.getInstance().fetchClassificationFormula("EMP_SETTLEMENT", "BENEFIT_TYPE", "COMMUTATION", "SUPERANU_BENEFIT");
            		formulaIB.setExpression(commutationFormula );

            		// Parameters are added only when non-null; a formula that references a missing
            		// purchaseValue gets no binding for it.
            		if (benefitedPortion != null) {
            			formulaIB.addExpressionParameters("benefitedPortion", benefitedPortion);
            		}
		            if (purchaseValue != null) {
		            	formulaIB.addExpressionParameters("purchaseValue", purchaseValue);
		            }
		            Double result = FormulaEvaluator.evaluate(formulaIB);
		            // The amount is rounded with the record's own roundTo setting, unlike the
		            // fixed 1 used for the cap.
		            BigDecimal benefitAmount = Utilities.roundTo(new BigDecimal(result.doubleValue()), superannuation.getRoundTo());
		            if(benefitAmount.doubleValue() > 1E15){
        				log.info("Lumpsum amount exceeded the limit.");
        			}
        			employeeBenefit.setAmount(benefitAmount);
        			employeeBenefit.setBenefitTypeSK(getEmployeeSettlementDAO().getBenefitType(entityManager, "COMMUTATION").getBenefitTypeSK());
        			// Unlike Save, Validate always overwrites the pension key with the first
        			// retired pension.
        			employeeBenefit.setPensionSK(getEmployeeSettlementDAO().fetchRetiredEmployeePension(entityManager,superannuation).get(0).getEmployeePensionSK());    
            	}            	
            }
		}		
	}	
}
