/*
 * Fills a provident fund broadsheet for one report session. It turns the optional person and site
 * keys into an SQL filter and reads the interest rate. It then runs the Subscription query and,
 * for each returned row, runs the account, withdrawal and opening-balance queries and inserts one
 * detail row. Every query reads its parameters from the caller's map, which processQuery keeps
 * updating, so each query sees the filter, dates and type code put just before it. getValues takes
 * the first value of a named query, setValues performs the insert, and toNumericLiteral normalises
 * keys before they are spliced into SQL text.
 */
package com.htc.iia.payroll.report.logic.providentfundbroadsheetlogic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ProvidentFundBroadsheetLogic {
    public ProvidentFundBroadsheetLogic() {
    }

    /**
     * The caller's map is changed: the filter, dates and personSK keep the last row's values. Any
     * exception is printed, stops the remaining rows and is rethrown as a ReportException, while
     * rows already inserted stay.
     */
    public void processQuery(HashMap reportParameters) throws ReportException {
        try {
            // Holds the person/site filter as SQL text. It is put into the map by reference and is
            // later replaced by a new buffer for each row.
            StringBuffer placeHolder = new StringBuffer();
            StringBuffer loanTypePlaceHolder = new StringBuffer();
            
            String sessionID = String.valueOf(reportParameters.get("sessionID"));
            String reportName = (String)reportParameters.get("reportName");
            
            // The loan-type clause is fixed to the two withdrawal loan types and never changes.
            // The queries receive it as text under loanTypePlaceHolder.
            loanTypePlaceHolder.append("and upper(lont.lont_id) in ('CPF_WITHDRAW' , 'GPF_WITHDRAW')");
            // pfType picks the type code that the rate and balance queries filter on. It is read
            // once and put back before each row's balance query.
            String edTypeCode = (String)reportParameters.get("pfType"); 
            String siteSK = (String)reportParameters.get("siteSK");
            String personSK = (String)reportParameters.get("personSK");
            String companyID = (String)reportParameters.get("companyID");
            String userCreated = (String)reportParameters.get("userCreated");
            
            // A non-numeric key makes toNumericLiteral throw NumberFormatException, which the
            // catch below turns into a ReportException before any query runs.
            if(!Utilities.isNull(siteSK)){
                siteSK = toNumericLiteral(siteSK);
            }
            if(!Utilities.isNull(personSK)){
                personSK = toNumericLiteral(personSK);
            }
            
            // The four cases are: no keys gives an empty filter over all persons, and person only,
            // site only or both add the matching conditions. For example, person 42 and site 7
            // give " and prs.prs_sk = 42 and prs.prs_ste_sk = 7".
            if(Utilities.isNull(personSK) && Utilities.isNull(siteSK)){
                placeHolder.append("");
            } else if(!Utilities.isNull(personSK) && Utilities.isNull(siteSK)){
                placeHolder.append(" and prs.prs_sk = "+personSK);
            } else if(Utilities.isNull(personSK) && !Utilities.isNull(siteSK)){
                placeHolder.append(" and prs.prs_ste_sk = "+siteSK);
            } else {
                placeHolder.append(" and prs.prs_sk = "+personSK+" and prs.prs_ste_sk = "+siteSK);
            }
            
            reportParameters.put("placeHolderValue", placeHolder);
            reportParameters.put("loanTypePlaceHolder", loanTypePlaceHolder);
            reportParameters.put("edTypeCode", edTypeCode);
            
            // Runs with the initial filter and type code. If several rows come back, only the
            // first value is used.
            String instRateForCPF = getValues("InterestRate", reportParameters);
            
            // A missing, NULL or empty rate becomes 0.
            if(instRateForCPF == null || instRateForCPF.isEmpty()){
                instRateForCPF = "0";
            }
            
            // A rate that is not a number makes the BigDecimal constructor throw, which ends the
            // method before any insert.
            reportParameters.put("instRateForCPF", new BigDecimal(instRateForCPF));
            
            
            // Each result row is read by position: 0 is the amount, 1 the pay period key, 2 and 3
            // the period start and end dates, and 4 the person key.
            ArrayList subscriptionList = QueryManager.executeQuery("Subscription",
                                                                   reportParameters);
            
            
            if(subscriptionList != null && subscriptionList.size() > 0){
                for(int i = 0; i < subscriptionList.size();i++){
                    ArrayList subList = (ArrayList)subscriptionList.get(i);
                    String subscriptionAmount = String.valueOf(subList.get(0));
                    String payPeriodSK = String.valueOf(subList.get(1));
                    String payPeriodStartDate = String.valueOf(subList.get(2));
                    String payPeriodEndDate = String.valueOf(subList.get(3));
                    personSK = String.valueOf(subList.get(4));
                    // The per-row filter always names the row's person and keeps the site
                    // condition when a site was given, so the following queries look only at that
                    // person.
                    placeHolder = new StringBuffer();
                    reportParameters.put("personSK", personSK);
                    if(Utilities.isNull(siteSK)){
                        placeHolder.append(" and prs.prs_sk = "+personSK);
                    } else {
                        placeHolder.append(" and prs.prs_sk = "+personSK+" and prs.prs_ste_sk = "+siteSK);
                    }
                    
                    reportParameters.put("placeHolderValue", placeHolder);
                    // Runs before this row's dates are put, so it sees the previous row's dates,
                    // or whatever the caller passed for the first row.
                    String accountNumber = getValues("AccountNumber", reportParameters);
                    reportParameters.put("payPeriodStartDate", payPeriodStartDate);
                    reportParameters.put("payPeriodEndDate", payPeriodEndDate);
                     String advanceWithdrawal = getValues("AdvanceWithdrawals",
                                                         reportParameters);
                     // Put again before the balance query. Its value is the same for every row.
                     reportParameters.put("edTypeCode", edTypeCode);
                     String monthlyBalance = getValues("BalanceCommencement", reportParameters);
                     
                    
                    // One parameter map per row. The closing balances and summary are always
                    // written as 0, missing withdrawal and balance values fall back to 0, and a
                    // missing account number stays null.
                    HashMap<String,String> mapParam = new HashMap<String,String>();
                    mapParam.put("prs_sk",personSK != null ? personSK :null);
                    mapParam.put("pay_period_sk",
                                 payPeriodSK != null ? payPeriodSK : null);
                    mapParam.put("report_name", reportName);
                    mapParam.put("session_id", sessionID);
                    mapParam.put("account_number", accountNumber != null ? accountNumber : null);
                    mapParam.put("subscription", subscriptionAmount != null ? subscriptionAmount : "0");
                    mapParam.put("withdrawals", advanceWithdrawal != null ? advanceWithdrawal : "0");
                    mapParam.put("balance_commencement", monthlyBalance != null ? monthlyBalance : "0");
                    mapParam.put("advance_closing_balance", "0");
                    mapParam.put("withdraw_closing_balance", "0");
                    mapParam.put("total_summary", "0");
                    mapParam.put("remarks", "AAAAAAAAAAAAAAAAAAAAAAAAA");
                    mapParam.put("company_id",companyID);
                    mapParam.put("user_created",userCreated);
                    mapParam.put("date_created",String.valueOf(Utilities.getCurrentDateWithoutTime()));
                    mapParam.put("user_modified",userCreated); 
                    mapParam.put("date_modified",String.valueOf(Utilities.getCurrentDateWithoutTime()));
                    // Insert failures are caught inside setValues, so a failing insert does not
                    // stop the following rows.
                    setValues(mapParam,sessionID,reportName);
                    
                }
                
            }
        } catch(Exception exception){
            exception.printStackTrace();
            throw new ReportException(exception.getMessage(), exception);
        }
    }
    /**
     * Returns the first column of the first row, or null when there are no rows or it is NULL.
     */
    private String getValues(String queryName, HashMap< String , String > reportParameters) throws Exception{
        
        // The whole parameter map goes to the named query, so its result can depend on any key set
        // so far, not only the ones the caller just put.
        ArrayList result = QueryManager.executeQuery(queryName, reportParameters);
        if(result != null && result.size() > 0){
            ArrayList subList = (ArrayList)result.get(0);
            return subList.get(0) == null ? null : String.valueOf(subList.get(0));
        } else {
            return null;
        }
    }
    /**
     * Writes one row through InsertPFBroadsheetDetails, using the map's keys as its parameters. A
     * failure is printed and not rethrown, so processQuery moves on to the next row.
     */
    private void setValues(HashMap< String , String > mapParam, String sessionID, String reportName){
        try {
            
            SQLUpdateManager.doDBTransaction("InsertPFBroadsheetDetails",
                                             mapParam);
            
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    /**
     * Parses through BigDecimal so the text spliced into the SQL filter is a plain number. For
     * example, " 0042 " becomes "42" and "1E+3" becomes "1000", while non-numeric text throws
     * NumberFormatException.
     */
    private String toNumericLiteral(String value){
        return new BigDecimal(value.trim()).toPlainString();
    }
    /**
     * Puts a backslash before each single quote, so O'Neil becomes O\'Neil.
     */
    private String addEscapeSequence(String data){
        return data.replaceAll("'", "\\\\'");
    }
}
