/*
 * Builds the SQL condition text for a bank deposit search from a command string fixed at
 * construction and a criteria object. getDynamicQuery starts with a test on
 * tran_acc.bank_deposit_sk chosen by the command. It then appends one " and ..." clause for each
 * filled criterion in a fixed order: bank account, GL account, drawee bank, amount, transaction
 * date, site. Text values pass through escapeLiteral, and operators pass through
 * comparisonOperator, before being concatenated.
 */
package com.htc.iia.efin.util;

import com.htc.iia.framework.util.Utilities;

public class BankDepositCriteriaBuilder {
    /**
     * Compared case-insensitively in getDynamicQuery, so it must be non-null when that method
     * runs.
     */
    private String command;

    public BankDepositCriteriaBuilder(String command) {
        this.command = command;
    }

    public String getDynamicQuery(BankDepositSearchCriteria searchObj) {
        StringBuffer dynamicQuery = new StringBuffer();
        dynamicQuery.append("tran_acc.bank_deposit_sk");
        // Find and Clear keep deposits whose bank_deposit_sk is null; Save keeps those where it is
        // set.
        if (command.equalsIgnoreCase("Find")) {
            dynamicQuery.append(" is null ");
        } else if (command.equalsIgnoreCase("Save")) {
            dynamicQuery.append(" is not null ");
        } else if (command.equalsIgnoreCase("Clear")) {
            dynamicQuery.append(" is null ");
            dynamicQuery.append(" and ").append("tran_acc.bank_account_sk ").append(" = ").append(" null");
            dynamicQuery.append(" and ").append("tran_acc.gl_account_sk").append(" = ").append("null");
        }

        if (!Utilities.isNull(searchObj.getBankAccount())) {
            dynamicQuery.append(" and ").append("tran_acc.bank_account_sk ").append(" = ").append("'").append(escapeLiteral(searchObj.getBankAccountSk())).append("'");
        }
        if (!Utilities.isNull(searchObj.getGlAccount())) {
            dynamicQuery.append(" and ").append("tran_acc.gl_account_sk").append(" = ").append("'").append(escapeLiteral(searchObj.getGlAccountSk())).append("'");
        }
        if (!Utilities.isNull(searchObj.getDraweeBank())) {
            // Prefix match ignoring case: a drawee bank of ab'c yields
            // upper(tran_acc_credit.drawee_bank) like upper('ab''c%').
            dynamicQuery.append(" and ").append("upper(").append("tran_acc_credit.drawee_bank").append(") ").append("like ").append("upper('").append(escapeLiteral(searchObj.getDraweeBank())).append("%')");
        }
        if (!Utilities.isNull(searchObj.getOprAmount()) && !Utilities.isNull(searchObj.getAmountFrom())) {
            // With "between" both bounds are inclusive; if amountTo is empty no amount clause is
            // added at all, even though amountFrom was given.
            if (searchObj.getOprAmount().equalsIgnoreCase("between")) {
                if (!Utilities.isNull(searchObj.getAmountTo())) {
                    dynamicQuery.append(" and trans.amount >= ").append( Utilities.unFormatMoney(searchObj.getAmountFrom(), "")).append(" and trans.amount <= ")
                            .append( Utilities.unFormatMoney(searchObj.getAmountTo(), ""));
                }
            } else {
                // Any other operator text must pass the whitelist, so " >= " becomes >= and text
                // such as "like" throws IllegalArgumentException out of getDynamicQuery.
                dynamicQuery.append(" and ").append("trans.amount ").append(comparisonOperator(searchObj.getOprAmount())).append(" ")
                        .append( Utilities.unFormatMoney(searchObj.getAmountFrom(), ""));
            }
        }

        if (!Utilities.isNull(searchObj.getOprTranDate()) && !Utilities.isNull(searchObj.getTransactionStartDate())) {
            if (searchObj.getOprTranDate().equalsIgnoreCase("between")) {
                if (!Utilities.isNull(searchObj.getTransactionEndDate())) {
                    // Dates must be text in dd/mm/yyyy form, since each literal is parsed by
                    // to_date with that mask.
                    dynamicQuery.append(" and trans.transaction_date >= ").append("to_date('").append(escapeLiteral(searchObj.getTransactionStartDate())).append("','dd/mm/yyyy')")
                            .append(" and trans.transaction_date <= ").append("to_date('").append(escapeLiteral(searchObj.getTransactionEndDate())).append("','dd/mm/yyyy')");
                }
            } else {
                dynamicQuery.append(" and ").append("trans.transaction_date ").append(comparisonOperator(searchObj.getOprTranDate())).append(" ").append("to_date('").append(escapeLiteral(searchObj.getTransactionStartDate()))
                        .append("','dd/mm/yyyy')");
            }

        }

        if(!Utilities.isNull(searchObj.getSiteSK())){
            // Rows whose site_sk is null are kept alongside rows for the given site.
            dynamicQuery.append("  and (trans.site_sk is null or trans.site_sk = '"+ escapeLiteral(searchObj.getSiteSK())+ "')");
        }


        return dynamicQuery.toString();
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeLiteral(String value) {
        // A null value comes back as null, which StringBuffer.append writes as the four letters
        // null.
        return value == null ? null : value.replace("'", "''");
    }

    private static String comparisonOperator(String operator) {
        // Surrounding spaces are dropped before the check, and the trimmed form is what gets
        // returned.
        String op = operator.trim();
        if (op.equals("=") || op.equals("<") || op.equals(">") || op.equals("<=")
                || op.equals(">=") || op.equals("<>") || op.equals("!=")) {
            return op;
        }
        throw new IllegalArgumentException("Unsupported comparison operator: " + operator);
    }
}
