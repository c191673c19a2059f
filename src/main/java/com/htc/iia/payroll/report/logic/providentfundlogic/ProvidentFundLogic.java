/*
 * Builds CPF ledger rows for one report session. It turns the optional person and site keys into
 * an SQL filter and reads the CPF interest rate. For each Subscription row it reads the account,
 * advance withdrawals, institute contribution and the CPF and CPF_OFF opening balances, then
 * inserts one ledger row. All queries take their parameters from the caller's map, so the order of
 * puts decides what each query sees. A running subscription total over consecutive rows of one
 * person is added to the CPF opening balance, and at the end the CPF_OFF interest rate is read and
 * stored in the map.
 */
package com.htc.iia.payroll.report.logic.providentfundlogic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ProvidentFundLogic {
    public ProvidentFundLogic() {
    }

    public void processQuery(HashMap reportParameters) throws ReportException {
        try {
            // Holds the person/site filter as SQL text. It is put into the map by reference and is
            // replaced by a new buffer for each row.
            StringBuffer placeHolder = new StringBuffer();
            StringBuffer loanTypePlaceHolder = new StringBuffer();
            
            String sessionID = String.valueOf(reportParameters.get("sessionID"));
            String reportName = (String)reportParameters.get("reportName");
            
            // The loan-type clause selects only CPF advance loans and never changes.
            loanTypePlaceHolder.append("and lont.lont_id = 'CPF_ADVANCE'");
            // Starts as CPF whatever the caller's map holds, and is switched to CPF_OFF inside the
            // loop.
            String edTypeCode = "CPF"; 
            String siteSK = (String)reportParameters.get("siteSK");
            String personSK = (String)reportParameters.get("personSK");
            String companyID = (String)reportParameters.get("companyID");
            String userCreated = (String)reportParameters.get("userCreated");
            
            // A non-numeric key throws NumberFormatException here, before any query runs.
            if(!Utilities.isNull(siteSK)){
                siteSK = toNumericLiteral(siteSK);
            }
            if(!Utilities.isNull(personSK)){
                personSK = toNumericLiteral(personSK);
            }
            
            // The four cases are: no keys matches all persons, and person only, site only or both
            // add the matching conditions. For example, site 7 alone gives " and prs.prs_ste_sk =
            // 7".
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
            
            String instRateForCPF = getValues("InterestRate", reportParameters);
            
            // A missing, NULL or empty rate becomes 0.
            if(instRateForCPF == null || instRateForCPF.isEmpty()){
                instRateForCPF = "0";
            }
            
            // Stored as a Double. A non-numeric rate throws here and is only printed by the final
            // catch, so no row is inserted.
            reportParameters.put("instRateForCPF", new Double(instRateForCPF));
            
            
            ArrayList subscriptionList = QueryManager.executeQuery("Subscription",
                                                                   reportParameters);
            
            
            if(subscriptionList != null && subscriptionList.size() > 0){
                // The empty sentinel makes the first row start a new total, unless its person key
                // is itself empty text.
                String oldPersonSK="";
                // The total carries across rows and is reset only when the person changes, so it
                // relies on one person's Subscription rows coming next to each other. A person who
                // reappears after another person starts again from zero.
                Double total = new Double(0.0);
              for(int i=0;i<subscriptionList.size();i++){
                ArrayList subList = (ArrayList)subscriptionList.get(i);
                String subscriptionAmount = String.valueOf(subList.get(0));
                String payPeriodSK = String.valueOf(subList.get(1));
                String payPeriodStartDate = String.valueOf(subList.get(2));
                String payPeriodEndDate = String.valueOf(subList.get(3));
                personSK = String.valueOf(subList.get(4));
                placeHolder = new StringBuffer();
                reportParameters.put("personSK", personSK);
                  // Always 0 here, so the total is just the running sum of subscriptions.
                  Double refunds = new Double(0.0);
                    
                if(Utilities.isNull(siteSK)){
                    placeHolder.append(" and prs.prs_sk = "+personSK);
                } else {
                    placeHolder.append(" and prs.prs_sk = "+personSK+" and prs.prs_ste_sk = "+siteSK);
                }
                reportParameters.put("placeHolderValue", placeHolder);
                
                String accountNumber = getValues("AccountNumber", reportParameters);
                reportParameters.put("payPeriodStartDate", payPeriodStartDate);
                reportParameters.put("payPeriodEndDate", payPeriodEndDate);
                String advanceWithdrawal = getValues("AdvanceWithdrawals", reportParameters);
                 // CPF is put back before each row's balance queries, undoing the CPF_OFF left by
                 // the previous row.
                 reportParameters.put("edTypeCode", "CPF");
                String monthlyBalance = "0";
                monthlyBalance = getValues("BalanceCommencement", reportParameters);
                String instituteContribution = "0";
                // Runs while the type code is still CPF.
                instituteContribution = getValues("InstituteContribution", reportParameters);
                
                // From here on edTypeCode stays CPF_OFF. The put at the top of each row sets CPF
                // again, and the rate query after the loop sets CPF_OFF itself.
                edTypeCode ="CPF_OFF";
                 reportParameters.put("edTypeCode", edTypeCode);
                String instMonthlyBalance ="0";
                // Same balance query as above, but with the CPF_OFF type code, giving the
                // institute-side opening balance.
                instMonthlyBalance = getValues("BalanceCommencement", reportParameters);
               
                // Running total per person starts here
                
                if (!personSK.equals(oldPersonSK)) {
                   total = new Double(0.0);
                    oldPersonSK = personSK;
                    // A non-numeric amount throws NumberFormatException here, which ends the loop
                    // through the final catch. Rows inserted before it stay.
                    total = Double.valueOf(subscriptionAmount)- refunds + total;
                } else {
                    
                    total = Double.valueOf(subscriptionAmount)- refunds + total;
                }
                if (monthlyBalance != null) {
                    monthlyBalance =
                            String.valueOf(Double.parseDouble(monthlyBalance) + total.doubleValue());
                } else
                    monthlyBalance= total.toString(); 
                   
                                  
                  // Running total per person ends here
                              
                HashMap<String,String> mapParam = new HashMap<String,String>();
                mapParam.put("prs_sk",personSK != null ? personSK :null);
                mapParam.put("pay_period_sk",
                             payPeriodSK != null ? payPeriodSK : null);
                mapParam.put("report_name", reportName);
                mapParam.put("session_id", sessionID);
                mapParam.put("account_number", accountNumber);
                mapParam.put("subscription", subscriptionAmount != null ? subscriptionAmount : "0");
                mapParam.put("advance_withdrawals", advanceWithdrawal != null ? advanceWithdrawal : "0");
                mapParam.put("monthly_balance", monthlyBalance != null ? monthlyBalance : "0");
                mapParam.put("institute_contribution", instituteContribution != null ? instituteContribution : "0");
                // The institute balance is the contribution plus the CPF_OFF commencement, for
                // example 300 + 2000 = 2300. A null contribution counts as 0.
                mapParam.put("inst_monthly_balance", instMonthlyBalance != null ?String.valueOf((instituteContribution != null ? Double.parseDouble(instituteContribution) : 0) + Double.parseDouble(instMonthlyBalance)) : instituteContribution);
                mapParam.put("company_id",companyID);
                mapParam.put("user_created", userCreated);
                mapParam.put("date_created",String.valueOf(Utilities.getCurrentDateWithoutTime()));
                // Written as the Double's text, for example "250.0".
                mapParam.put("total",total.toString());
                setValues(mapParam,sessionID,reportName);
              }
               
            }
            
            // Runs with the CPF_OFF type and with the last row's person filter. The result is only
            // stored back into reportParameters.
            reportParameters.put("edTypeCode", "CPF_OFF");
            // With no Subscription rows, it runs with the filter built at the start.
            String instRateForCPFOFF = getValues("InterestRate", reportParameters);
            
            if(instRateForCPFOFF == null || instRateForCPFOFF.isEmpty()){
                instRateForCPFOFF = "0";
            }
            
            reportParameters.put("instRateForCPFOFF", new Double(instRateForCPFOFF));
           
        } catch(Exception exception){
            // Exceptions are printed and not rethrown, so the method returns normally. The caller
            // sees no ReportException, and the CPF_OFF rate step is skipped when the failure
            // happens earlier.
            exception.printStackTrace();
        }
    }

    private String getValues(String queryName, HashMap< String , String > reportParameters) throws Exception{
        
        // The whole parameter map goes to the named query, so its result can depend on any key set
        // so far.
        ArrayList result = QueryManager.executeQuery(queryName, reportParameters);
        if(result != null && result.size() > 0){
            ArrayList subList = (ArrayList)result.get(0);
            return subList.get(0) == null ? null : String.valueOf(subList.get(0));
        } else {
            return null;
        }
    }
    /**
     * Parses through BigDecimal so only a plain number reaches the SQL filter. For example, " 007
     * " becomes "7".
     */
    private String toNumericLiteral(String value){
        return new BigDecimal(value.trim()).toPlainString();
    }
    private void setValues(HashMap< String , String > mapParam, String sessionID, String reportName){
        // Refunds are always written as 0, the same as the zero refund used in the running total.
        // An InsertCPFLedger failure is printed and not rethrown, so the loop carries on with the
        // next row.
        mapParam.put("refunds", "0");
        try {
            
            SQLUpdateManager.doDBTransaction("InsertCPFLedger",
                                             mapParam);
           
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
        
}
