/*
 * Runs the provident fund broadsheet queries through QueryManager. One Subscription query is
 * filtered by optional person and site; then, for each subscription row, account number, balance
 * commencement and advance withdrawal queries run for that row's person and pay period. All
 * queries share one parameter map that is changed between calls. The method writes nothing back
 * into the report parameter map and swallows every exception, so callers never see a failure
 * despite the throws clause.
 */
package com.htc.iia.payroll.report.controller.providentfund;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class ProvidentFundBroadSheetLogic
{
	public void processQuery(HashMap reportParamaters) throws Exception
	{
		try {
			// When both person and site are absent the placeholder is empty. Otherwise each
			// present key is parsed with toKey: person "15" and site "3" give "and prs.prs_sk =15
			// and  prs.prs_ste_sk = 3". A non-numeric key throws before any query runs.
			HashMap queryParameter = new HashMap();
					
			//Person and site condition for the query
			if(Utilities.isNull((String) reportParamaters.get(ProvidentFundConstant.PERSON_SK)) && Utilities.isNull((String) reportParamaters.get(ProvidentFundConstant.SITE_SK)))
				queryParameter.put(ProvidentFundConstant.QUERY_PARAM_PLACEHOLDER_VALUE,"");
			else
				queryParameter.put(ProvidentFundConstant.QUERY_PARAM_PLACEHOLDER_VALUE,(Utilities.isNull((String) reportParamaters.get(ProvidentFundConstant.PERSON_SK)) ? "" : "and prs.prs_sk ="+toKey((String) reportParamaters.get(ProvidentFundConstant.PERSON_SK)))+(Utilities.isNull((String) reportParamaters.get(ProvidentFundConstant.SITE_SK)) ? "" : " and  prs.prs_ste_sk = "+toKey((String) reportParamaters.get(ProvidentFundConstant.SITE_SK))));
			
			queryParameter.put(ProvidentFundConstant.TAX_YEAR_SK,reportParamaters.get(ProvidentFundConstant.TAX_YEAR_SK));
			queryParameter.put(ProvidentFundConstant.QUERY_PARAM_NAME_ED_TYPE_CODE,reportParamaters.get(ProvidentFundConstant.PF_TYPE));
			queryParameter.put(ProvidentFundConstant.FROM_DATE,(String)reportParamaters.get(ProvidentFundConstant.FROM_DATE));
			queryParameter.put(ProvidentFundConstant.TO_DATE,(String)reportParamaters.get(ProvidentFundConstant.TO_DATE));
			
			
			
			//get the Subcriptions
			ArrayList subscriptionList= QueryManager.executeQuery(ProvidentFundConstant.QUERY_NAME_SUBSCRIPTION,queryParameter);
			
			//Removing the place holder value from the query parameters
			queryParameter.remove(ProvidentFundConstant.QUERY_PARAM_PLACEHOLDER_VALUE);
			
			if(subscriptionList.size()>0)
			{
				for(int row=0; row<subscriptionList.size();row++)
				{
					// Each subscription row is read by position: amount and pay period key as
					// String, start and end as Timestamp, person key as String. A different column
					// type causes a ClassCastException, which ends the whole loop through the
					// catch below.
					ArrayList subsriptionRow = (ArrayList) subscriptionList.get(row);
					
					//Subcription amount
					String subscriptionAmount=(String)subsriptionRow.get(0);
					
					//Pay period SK
					String payPeriodSK = (String)subsriptionRow.get(1);
					
					//Pay period start date
					Timestamp payperiodStartDate = (Timestamp)subsriptionRow.get(2);
					
					//Pay Period end date
					Timestamp payPeriodEndDate=(Timestamp)subsriptionRow.get(3);
									
					//Person SK
					String personSK = (String)subsriptionRow.get(4);
					
					//Set the condition for person SK to get the account number
					queryParameter.put(ProvidentFundConstant.QUERY_PARAM_PLACEHOLDER_VALUE,"and prs.prs_sk ="+personSK);
					
					//Get the Account number
					ArrayList accountNumberList= QueryManager.executeQuery(ProvidentFundConstant.QUERY_NAME_ACCOUNT_NUMBER,queryParameter);
					if(accountNumberList.size()>0)
					{
						String accountNumber=(String)accountNumberList.get(0);
					}
					
					//Get the Balance Commencement
					ArrayList balanceCommencementList= QueryManager.executeQuery(ProvidentFundConstant.QUERY_NAME_BALANCE_COMMENCEMENT,queryParameter);
					if(balanceCommencementList.size()>0)
					{
						String balanceCommencement=(String)balanceCommencementList.get(0);
					}
					
					//Get Advance Withdrawals
					queryParameter.put(ProvidentFundConstant.QUERY_PARAM_PLACEHOLDER_VALUE_FOR_LOANTYPE," and lont.lont_id='"+ProvidentFundConstant.QUERY_PARAM_VALUE_CPF_WITHDRAW+"' or lont.lont_id='"+ProvidentFundConstant.QUERY_PARAM_VALUE_GPF_WITHDRAW+"' ");
					
					// The map keeps the person condition, loan type filter and these dates from
					// one row to the next, each overwritten by the following row.
					queryParameter.put(ProvidentFundConstant.QUERY_PARAM_NAME_PAY_PERIOD_START_DATE, payperiodStartDate);
					queryParameter.put(ProvidentFundConstant.QUERY_PARAM_NAME_PAY_PERIOD_END_DATE, payPeriodEndDate);
					ArrayList withdrawalList= QueryManager.executeQuery(ProvidentFundConstant.QUERY_NAME_ADVANCE_WITHDRAWALS,queryParameter);
					if(withdrawalList.size()>0)
					{
						String withdrawalAmount=(String)withdrawalList.get(0);
					}
				}
			}
		}catch(Exception exception)
		{	
			// The exception is only printed, so processQuery returns normally and rows after the
			// failing one are not processed.
			exception.printStackTrace();
		}
	}

	/**
	 * Trims before parsing, so " 42 " gives 42; empty or non-numeric text throws
	 * NumberFormatException.
	 */
	private static Long toKey(String value)
	{
		return Long.valueOf(value.trim());
	}
}
