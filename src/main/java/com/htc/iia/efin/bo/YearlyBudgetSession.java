/*
 * Remote EJB contract for reading a company's period details for a financial year and for saving
 * yearly budget details.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.ib.YearlyBudgetIB;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface YearlyBudgetSession {

	public ArrayList getPeriodDetail(String currentCompanyID,
			String currentFY) throws Exception;

	public boolean saveBudgetDetails(YearlyBudgetIB ib) throws Exception;

}
