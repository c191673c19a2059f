/*
 * Builds TDS remittance records for a pay period: one header per party paid within the period's
 * date range, each carrying one detail row per payment. generateForm16A first asks the DAO whether
 * generation may run for the pay period. It then fetches each party's payments, converts their
 * text columns to numbers and timestamps, and saves the header together with its details. A helper
 * turns a tax amount into a percentage of the amount paid.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.Form16AProcessDAO;
import com.htc.iia.efin.dao.impl.Form16AProcessDAOImpl;
import com.htc.iia.efin.db.TDSRemittanceDetail;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.efin.ib.Form16AProcessIB;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class Form16AProcessLogic {

	
	private static Form16AProcessDAO getForm16AProcessDAO(){
		return Form16AProcessDAOImpl.getInstance();
	}
	
	public static void generateForm16A(EntityManager entityManager, Form16AProcessIB form16AProcessIB) throws Exception{
		Form16AProcessDAO dao = getForm16AProcessDAO();
		// Generation runs only when the DAO check returns true; false falls through to the
		// exception below.
		if(isForm16AGeneratedForThePeriod(form16AProcessIB.getPayPeriodSK())){
			ArrayList<?> partyList = dao.fetchPartyList(form16AProcessIB.getStartDate(), form16AProcessIB.getEndDate());
			ArrayList<?> result = null;
			for(int i=0;i<partyList.size();i++){
				// Party rows are positional: 0 is the person name and 1 is the party key.
				ArrayList<String> partyRow = (ArrayList<String>) partyList.get(i);
				TDSRemittanceHeader tdsRemittanceHeader = new TDSRemittanceHeader();
				ArrayList<TDSRemittanceDetail> remittanceDetailsList = new ArrayList<TDSRemittanceDetail>();
				tdsRemittanceHeader.setPayPeriodSK(form16AProcessIB.getPayPeriodSK());
				tdsRemittanceHeader.setTaxYearSK(form16AProcessIB.getTaxYearSK());
				tdsRemittanceHeader.setUserCreated(form16AProcessIB.getPersonID());
				tdsRemittanceHeader.setDateCreated(Utilities.now());
				tdsRemittanceHeader.setCompanyID(form16AProcessIB.getCompanyID());
				tdsRemittanceHeader.setBusinessPartnerSK(Utilities.convertToLong(partyRow.get(1)));
				tdsRemittanceHeader.setPersonName(partyRow.get(0));
				HashMap<String,String> queryParams = new HashMap<String,String>();
				queryParams.put("personName", partyRow.get(0));
				queryParams.put("partySK", partyRow.get(1));
				queryParams.put("startDate", form16AProcessIB.getStartDate());
				queryParams.put("endDate", form16AProcessIB.getEndDate());
				
				result = dao.fetchRemittanceDetails(queryParams);
				
				if(result.size()>0){
					for(int j=0;j<result.size();j++){
						// Detail rows are positional: 0 transaction key, 1 amount, 2 tax, 3 pay
						// date. new BigDecimal throws NumberFormatException on non-numeric text.
						ArrayList<String> row = (ArrayList<String>) result.get(j);
						TDSRemittanceDetail remittanceDetail = new TDSRemittanceDetail();
						remittanceDetail.setTransactionSK(Utilities.convertToLong(row.get(0)));
						remittanceDetail.setAmount(new BigDecimal(row.get(1)));
						remittanceDetail.setTax(new BigDecimal(row.get(2)));
						remittanceDetail.setPayDate(Utilities.getTimeStamp(row.get(3)));
						remittanceDetail.setUserCreated(form16AProcessIB.getPersonID());
						remittanceDetail.setDateCreated(Utilities.now());
						remittanceDetail.setCompanyID(form16AProcessIB.getCompanyID());
						remittanceDetailsList.add(remittanceDetail);
					}
					
				}
				tdsRemittanceHeader.setRemittanceDetail(remittanceDetailsList);
						// Each party is saved separately inside the loop, and a header is saved
						// even when its detail list is empty.
						dao.saveRemittanceDetails(entityManager ,tdsRemittanceHeader);
			}
		}
		else
			throw new Exception("Form generation is already completed for the selected pay period.");
		
	}



	private static boolean isForm16AGeneratedForThePeriod(Long payPeriodSK)
			throws Exception {
		return getForm16AProcessDAO().isForm16AGeneratedForThePeriod(payPeriodSK);
	}



	/**
	 * The quotient of tax over paid is rounded up to 4 significant digits before scaling to a
	 * percentage. For example, tax 10 on 300 gives 0.03334 and then 3.33400. A zero paid amount
	 * throws ArithmeticException.
	 */
	private static BigDecimal calcualteTaxRate(String paidAmount,
			String taxAmount) throws Exception {
		
		MathContext mtc = new MathContext(4,RoundingMode.CEILING);
		BigDecimal taxRate = (new BigDecimal(taxAmount).divide(new BigDecimal(paidAmount),mtc));
		return taxRate.multiply(new BigDecimal(100));
		
	}
	
	
}
