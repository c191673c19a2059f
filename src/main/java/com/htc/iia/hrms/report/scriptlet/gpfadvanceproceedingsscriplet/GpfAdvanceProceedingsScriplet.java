/*
 * Jasper scriptlet that runs after each detail row is evaluated. It looks up the row person's OPEN
 * loans of the PF_TYPE category through the report's own connection. The latest-applied loan
 * supplies the account number, purpose, amount and installment variables, while every earlier loan
 * adds its unrecovered balance to advancepending, and totaloutstanding is their sum.
 * parameterValue then folds these into running totals, and the remaining lifecycle hooks do
 * nothing or only call the superclass.
 */
package com.htc.iia.hrms.report.scriptlet.gpfadvanceproceedingsscriplet;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

/**
 * @purpose GPF Advance Proceedings
 * 
 */
public class GpfAdvanceProceedingsScriplet extends JRDefaultScriptlet{

    

	@Override
	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();
	}

	@Override
	public void afterDetailEval() throws JRScriptletException {
		super.afterDetailEval();
		// Order matters: getConnection recomputes this row's variables before parameterValue adds
		// them, and reversing the calls would make the totals lag one row behind.
		getConnection();
		parameterValue();
	}



	@Override
	public void afterGroupInit(String groupName) throws JRScriptletException {
		super.afterGroupInit(groupName);
	}



	@Override
	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}



	@Override
	public void afterReportInit() throws JRScriptletException {
		
	}



	@Override
	public void beforeColumnInit() throws JRScriptletException {
		
	}



	@Override
	public void beforeDetailEval() throws JRScriptletException {
		
	}



	@Override
	public void beforeGroupInit(String groupName) throws JRScriptletException {
		
	}



	@Override
	public void beforePageInit() throws JRScriptletException {
		
	}



	@Override
	public void beforeReportInit() throws JRScriptletException {
		
	}
	
	
	
	/**
	 * Reads the person's open loans: the latest one fills the current advance
	 * variables, the earlier ones add up to the pending amount.
	 */
	public void getConnection() throws JRScriptletException{

		
		
		BigDecimal pending= new BigDecimal(0); 
		
		BigDecimal amount = new BigDecimal(0);
		
		BigDecimal installment_amount_recovery = new BigDecimal(0);
		
		BigDecimal total_out_standing = new BigDecimal(0); 
		
		// These casts run before the try block, so a field or parameter of another type surfaces
		// as ClassCastException, not as JRScriptletException.
		BigDecimal person_sk = (BigDecimal)getFieldValue("prs_sk");
		
		String pfType = (String)getParameterValue("PF_TYPE");
		
		PreparedStatement pst = null;
		
		
		try{
			
			Connection conn = (Connection) getParameterValue ("REPORT_CONNECTION");
			 			
			// Ordering by applied date makes the last row the most recent loan; the connection
			// comes from the REPORT_CONNECTION parameter and is not closed here.
			pst = conn
			.prepareStatement("select pld.lond_loan_account_nbr,plt.lont_description,pld.lond_loan_amount,pld.lond_installment_amount,pld.lond_nbr_of_installments,pld.lond_sk,pld.lond_applied_date from vu_pma_persons vpp,pma_loan_details pld,pma_loan_types plt where vpp.prs_sk=pld.lond_prs_sk and pld.lond_lont_sk=plt.lont_sk and pld.lond_status='OPEN' and plt.lont_category=? and vpp.prs_sk=? order by pld.lond_applied_date");

			pst.setString(1,pfType);
			
			pst.setBigDecimal(2,person_sk);
			
			ResultSet rs=pst.executeQuery();
			
			// Variables are reset first, so a person with no open loans shows null account and
			// purpose and zero amounts rather than the previous row's values.
			setVariableValue("accountnumber",null);
			setVariableValue("purpose",null);
			setVariableValue("amount",amount);
			setVariableValue("amount_of_each_installment",installment_amount_recovery);
			
			
			
			while(rs.next()){
				
				// isLast is checked on every row, and only the final, latest-applied loan takes
				// this branch.
				if(rs.isLast()){

					setVariableValue("accountnumber",rs.getString(1));
					
					setVariableValue("purpose",rs.getString("lont_description"));
					
					amount=rs.getBigDecimal("lond_loan_amount");
					
					setVariableValue("amount",amount);
					
					installment_amount_recovery=rs.getBigDecimal("lond_installment_amount");
					
					setVariableValue("amount_of_each_installment",installment_amount_recovery);
					
					
				}else{
					
					
					// Fetches the highest installment number whose status is not OPEN, which the
					// code treats as the count of installments already recovered.
					PreparedStatement pst1 = conn.prepareStatement("select loni_installment_nbr from pma_loan_installments where loni_lond_sk=? and loni_status not in ('OPEN') and loni_installment_nbr =(select max(loni_installment_nbr) from pma_loan_installments where loni_lond_sk=? and loni_status not in ('OPEN'))");
					
					BigDecimal loan_sk= rs.getBigDecimal("lond_sk");
					
					pst1.setBigDecimal(1, loan_sk);
					
					pst1.setBigDecimal(2, loan_sk);
					
					ResultSet rs1 = pst1.executeQuery();
					
					if(rs1.next()){
						
						BigDecimal installment=rs1.getBigDecimal("loni_installment_nbr");
						
						BigDecimal installment_amount=rs.getBigDecimal("lond_installment_amount");
						
						// For example, a loan of 10000 with installments of 500 and installment 6
						// as the highest non-OPEN one leaves 10000 - 6 × 500 = 7000 pending.
						BigDecimal remaining=rs.getBigDecimal("lond_loan_amount").subtract(installment.multiply(installment_amount));
						
						pending=pending.add(remaining);
						
					}else{
						
						// With no non-OPEN installment, the whole loan amount counts as pending.
						pending=pending.add(rs.getBigDecimal("lond_loan_amount"));	
					}
					
					pst1.close();
					
					
					
				}
				
				
			}
			
			setVariableValue("advancepending",pending);
			
		// amount stays zero when no loan was found, so totaloutstanding then equals pending.
		total_out_standing=pending.add(amount);
		
		setVariableValue("totaloutstanding",total_out_standing);
		
			
		}catch(Exception e){
			// Any SQL failure inside the try reaches Jasper as JRScriptletException; the outer
			// statement is still closed in finally.
			throw new JRScriptletException(e);
		}finally{
			try{
				if(pst!=null) pst.close();
			}catch(Exception e){
			}
		}
		
		
	}
	
	
	/**
	 * This lets the running totals treat a variable that is not yet set as zero.
	 */
	private BigDecimal zeroIfNull(BigDecimal value){
		return value == null ? BigDecimal.ZERO : value;
	}
	
	
	/**
	 * Adds the current row's amounts to the running totals.
	 */
	public void parameterValue(){
		
		
		try{
			
			
			
			BigDecimal total_amount=(BigDecimal)getVariableValue("total_amount");
			
			BigDecimal amount=(BigDecimal)getVariableValue("amount");
			
			// For example, a running total_amount of 1500 and this row's amount of 2000 give 3500;
			// null on either side counts as zero.
			total_amount=zeroIfNull(amount).add(zeroIfNull(total_amount));
			
			setVariableValue("total_amount",total_amount);
			
			
			BigDecimal total_pending=(BigDecimal)getVariableValue("total_pending");
			
			total_pending=zeroIfNull(total_pending).add(zeroIfNull((BigDecimal)getVariableValue("advancepending")));
			
			setVariableValue("total_pending",total_pending);
			
			
			BigDecimal out_standing=(BigDecimal)getVariableValue("out_standing");
			
			out_standing=zeroIfNull(out_standing).add(zeroIfNull((BigDecimal)getVariableValue("totaloutstanding")));
			
			setVariableValue("out_standing",out_standing);
			
		}catch(Exception e){
			
		}
		
		
	}



}
