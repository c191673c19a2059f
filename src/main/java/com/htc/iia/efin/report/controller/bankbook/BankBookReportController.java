/*
 * Produces a bank book JasperPrint from the rows of the named query "BankBookReportSQL", using
 * DynamicJasper to lay out a landscape table. buildReport delegates to buildReportBankBook, which
 * reads the account number, opening balance and date range from the same parameter map for the
 * title and subtitle. It then adds visible columns and hidden helper columns and fills the report
 * from the query's row maps. Per-row custom expressions format money, choose which date to show,
 * number ledger lists and keep a running balance that lives inside its expression object, so that
 * balance depends on rows being evaluated in order.
 */
package com.htc.iia.efin.report.controller.bankbook;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.CustomExpression;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.Page;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import com.htc.iia.efin.ib.DynamicReportForm;
import com.htc.iia.framework.dynamicjasper.style.StyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class BankBookReportController {

    private static Logger log = Logger.getInstance(BankBookReportController.class);

    /**
     * constructor
     */
    public BankBookReportController() {

        super();
    }

    /**
     * @param reportParameters
     *            query parameters.
     * @return Report JasperPrint.
     * @throws Exception
     */
    public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {

        // Passes a new empty form, so callers supply only the query and header values in the map.
        DynamicReportForm form = new DynamicReportForm();

        return buildReportBankBook(form, reportParameters);

    }

    /**
     * 
     * @param form
     * @param queryparam
     * @return Report JasperPrint.
     * @throws Exception
     */
    public static JasperPrint buildReportBankBook(DynamicReportForm form, HashMap queryparam) throws Exception {

        String fromDate = "";
        FastReportBuilder drb = new FastReportBuilder();

        // Each row is a map keyed by column name. These keys must match the column properties set
        // below, such as instrument_date, party_name, ledger, debit, credit, opening_balance,
        // ap_ar_type, transaction_date and code.
        List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("BankBookReportSQL", queryparam);

        Style detailStyle = StyleFactory.createDetailStyle("detail");
        Style title = StyleFactory.createTitleStyle("title");
        Style subTitle = StyleFactory.createCashBookSubTitleStyle("subtitle");
        Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");

        drb.setDefaultStyles(title, subTitle, null, detailStyle);

        // The casts require String values in the map. A missing entry appears as the text "null"
        // in the title or subtitle, because string concatenation is used.
        String bankAccountNumber = (String) queryparam.get("BANK_ACCOUNT_NO");
        String openingBalanceAmount = (String) queryparam.get("OPENING_BALANCE");
        fromDate = (String) queryparam.get("FROM_DATE");
        String toDate = (String) queryparam.get("TO_DATE");

        drb.setTitle("     Bank Book From " + fromDate + " To " + toDate);
        drb.setSubtitle("      Bank Account No: " + bankAccountNumber + " \\n\\n      Opening Balance : "
                        + openingBalanceAmount);
        // The report is laid out as one continuous page with no page breaks.
        drb.setIgnorePagination(true);
        drb.setDetailHeight(35);
        drb.setPageSizeAndOrientation(Page.Page_A4_Landscape()); // showing columns in landscape
        drb.setWhenNoDataAllSectionNoDetail();// if no data is there, then no gridling in report
        drb.setAllowDetailSplit(true);

        // Because of the custom expression, the Date column shows whichever date
        // getTransactionDateExpression picks, not always instrument_date.
        ColumnBuilder transactionDate = ColumnBuilder.getNew();
        transactionDate.setColumnProperty("instrument_date", String.class).setTitle("Date").setWidth(
            new Integer(65));
        transactionDate.setPattern("dd/MM/yyyy").setHeaderStyle(columnHeader);
        transactionDate.setCustomExpression(getTransactionDateExpression());

        AbstractColumn transactionDateObj = transactionDate.build();
        drb.addColumn(transactionDateObj);

        ColumnBuilder partyName = ColumnBuilder.getNew();
        partyName.setColumnProperty("party_name", String.class).setTitle("Party  Name").setWidth(
            new Integer(115)).setHeaderStyle(columnHeader);
        AbstractColumn partyNameObj = partyName.build();
        drb.addColumn(partyNameObj);

        ColumnBuilder ledger = ColumnBuilder.getNew();
        ledger.setColumnProperty("ledger", String.class).setTitle("Ledger").setWidth(new Integer(85))
                .setHeaderStyle(columnHeader);
        // The ledger text is reformatted by its expression into numbered lines when it holds
        // several entries.
        ledger.setCustomExpression(getLedgerExpression());

        AbstractColumn ledgerObj = ledger.build();
        drb.addColumn(ledgerObj);

        ColumnBuilder narration = ColumnBuilder.getNew();
        narration.setColumnProperty("description", String.class).setTitle("Narration").setWidth(
            new Integer(145)).setHeaderStyle(columnHeader);
        AbstractColumn narrationObj = narration.build();
        drb.addColumn(narrationObj);

        ColumnBuilder transactionNumber = ColumnBuilder.getNew();
        transactionNumber.setColumnProperty("instrument_number", String.class).setTitle("Cheque Number")
                .setWidth(new Integer(70)).setHeaderStyle(columnHeader);
        AbstractColumn transactionNumberObj = transactionNumber.build();
        drb.addColumn(transactionNumberObj);

        ColumnBuilder voucherNumber = ColumnBuilder.getNew();
        voucherNumber.setColumnProperty("transaction_number", String.class).setTitle("Voucher Number")
                .setWidth(new Integer(80)).setHeaderStyle(columnHeader);
        AbstractColumn voucherNumberObj = voucherNumber.build();
        drb.addColumn(voucherNumberObj);

        // The debit and credit cells show the text from their expressions, which render a null
        // amount as zero.
        ColumnBuilder debit = ColumnBuilder.getNew();
        debit.setColumnProperty("debit", BigDecimal.class).setTitle("Debit  (Rs)")
                .setWidth(new Integer(80)).setHeaderStyle(columnHeader);
        debit.setCustomExpression(getDebitMoneyFormatExpression());
        debit.setStyle(StyleFactory.createDetailMoneyStyle("Money2"));
        AbstractColumn debitObj = debit.build();
        debitObj.setName("debitAmountValue");
        drb.addColumn(debitObj);

        ColumnBuilder credit = ColumnBuilder.getNew();
        credit.setColumnProperty("credit", BigDecimal.class).setTitle("Credit  (Rs)").setWidth(
            new Integer(80));
        credit.setCustomExpression(getCreditMoneyFormatExpression()).setHeaderStyle(columnHeader);
        credit.setStyle(StyleFactory.createDetailMoneyStyle("Money1"));
        AbstractColumn creditObj = credit.build();
        creditObj.setName("creditAmountValue");
        drb.addColumn(creditObj);

        // The value shown comes from the running total in getBalanceMoneyFormatExpression, not
        // from the row's own balance field.
        ColumnBuilder balance = ColumnBuilder.getNew();
        balance.setColumnProperty("balance", BigDecimal.class).setTitle("Balance  (Rs)").setWidth(
            new Integer(90)).setHeaderStyle(columnHeader);
        balance.setCustomExpression(getBalanceMoneyFormatExpression());
        balance.setStyle(StyleFactory.createDetailMoneyStyle("Money2"));
        AbstractColumn balanceObj = balance.build();
        balanceObj.setName("balanceAmountValue");
        drb.addColumn(balanceObj);

        // opening_balance, ap_ar_type, transaction_date and code are added as untitled hidden
        // columns so their fields are declared in the report and reach the custom expressions
        // through the fields map.
        ColumnBuilder openingBalance = ColumnBuilder.getNew();
        openingBalance.setColumnProperty("opening_balance", BigDecimal.class).setTitle("").setWidth(
            new Integer(65)).setHeaderStyle(StyleFactory.createHiddenStyle("Hidden"));
        openingBalance.setStyle(StyleFactory.createHiddenStyle("Hidden"));

        ColumnBuilder aparType = ColumnBuilder.getNew();
        aparType.setColumnProperty("ap_ar_type", String.class).setTitle("").setWidth(new Integer(35))
                .setHeaderStyle(StyleFactory.createHiddenStyle("Hidden"));
        aparType.setStyle(StyleFactory.createHiddenStyle("Hidden"));
        AbstractColumn aparTypeObj = aparType.build();
        drb.addColumn(aparTypeObj);

        ColumnBuilder newTransactionDate = ColumnBuilder.getNew();
        newTransactionDate.setColumnProperty("transaction_date", String.class).setTitle("").setWidth(
            new Integer(65));
        newTransactionDate.setPattern("dd/MM/yyyy").setHeaderStyle(StyleFactory.createHiddenStyle("Hidden"));
        newTransactionDate.setStyle(StyleFactory.createHiddenStyle("Hidden"));
        newTransactionDate.setCustomExpression(getTransactionDateExpression());

        AbstractColumn newTransactionDateObj = newTransactionDate.build();
        drb.addColumn(newTransactionDateObj);

        ColumnBuilder code = ColumnBuilder.getNew();
        code.setColumnProperty("code", String.class).setTitle("").setWidth(new Integer(35)).setHeaderStyle(
            StyleFactory.createHiddenStyle("Hidden"));
        code.setStyle(StyleFactory.createHiddenStyle("Hidden"));
        AbstractColumn codeObj = code.build();
        drb.addColumn(codeObj);

        // The opening balance column was configured earlier but is added last, after the other
        // hidden columns.
        AbstractColumn openingBalanceObj = openingBalance.build();
        drb.addColumn(openingBalanceObj);

        DynamicReport dr = drb.build();

        // The query result is a list of maps, which is passed as a raw Collection to the map-based
        // data source.
        JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
        JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);
        jp.setName("Bank Book");

        return jp;

    }

    /**
     * Returns the credit amount formatted by Utilities.displayMoney, treating a null credit as
     * zero so an empty cell still shows a zero amount.
     */
    private static CustomExpression getCreditMoneyFormatExpression() {
        return new CustomExpression() {

            public Object evaluate(Map fields, Map variables, Map parameters) {

                BigDecimal amount = (BigDecimal) fields.get("credit") != null ? (BigDecimal) fields.get("credit")
                        : new BigDecimal(0);
                String amountStr = Utilities.displayMoney(amount);
                return amountStr;
            }

            // Tells the report engine that the expression yields a String.
            @SuppressWarnings("unchecked")
            public String getClassName() {
                return String.class.getName();
            }
        };
    }

    /**
     * Formats debit in the same way as credit, with null read as zero.
     */
    private static CustomExpression getDebitMoneyFormatExpression() {
        return new CustomExpression() {

            public Object evaluate(Map fields, Map variables, Map parameters) {

                BigDecimal amount = (BigDecimal) fields.get("debit") != null ? (BigDecimal) fields.get("debit")
                        : new BigDecimal(0);
                String amountStr = Utilities.displayMoney(amount);
                return amountStr;
            }

            @SuppressWarnings("unchecked")
            public String getClassName() {
                return String.class.getName();
            }
        };
    }

    /**
     * Running balance: starts from the opening balance on the first row and carries over between rows.
     */
    private static CustomExpression getBalanceMoneyFormatExpression() {
        // Each call returns a new expression object, so balanceAmount is state for a single built
        // report.
        return new CustomExpression() {

            // Holds the running total from one row's evaluation to the next.
            BigDecimal balanceAmount = new BigDecimal(0);

            public Object evaluate(Map fields, Map variables, Map parameters) {

                BigDecimal creditAmount = (BigDecimal) fields.get("credit") != null ? (BigDecimal) fields.get("credit")
                        : new BigDecimal(0);
                BigDecimal debitAmount = (BigDecimal) fields.get("debit") != null ? (BigDecimal) fields.get("debit")
                        : new BigDecimal(0);

                // REPORT_COUNT is the report engine's row counter and is 1 on the first detail
                // row.
                Integer count = (Integer) variables.get("REPORT_COUNT");

                // On the first row the total restarts from opening_balance; after that each row
                // subtracts credit and adds debit. For example, opening 1000 with credit 200 gives
                // 800, and a next row with debit 50 gives 850.
                if (count.toString().equals("1")) {

                    balanceAmount = (BigDecimal) fields.get("opening_balance") != null ? (BigDecimal) fields
                            .get("opening_balance") : new BigDecimal(0);
                    balanceAmount = balanceAmount.subtract(creditAmount);
                    balanceAmount = balanceAmount.add(debitAmount);

                } else {

                    balanceAmount = balanceAmount.subtract(creditAmount);
                    balanceAmount = balanceAmount.add(debitAmount);
                }

                // A negative total, detected by a leading "-" in toString, is shown in parentheses
                // with the minus removed from the displayMoney text, so -150 appears as the
                // formatted 150 between "(" and ")".
                String amountStr = balanceAmount.toString().substring(0, 1).equals("-") ? "("
                                   + (Utilities.displayMoney(balanceAmount).trim()).replaceAll("-", "") + ")"
                                        : Utilities.displayMoney(balanceAmount);
                return amountStr;
            }

            @SuppressWarnings("unchecked")
            public String getClassName() {
                return String.class.getName();
            }
        };
    }

    /**
     * Splits a comma-separated ledger value and strips braces and double quotes from it.
     */
    private static CustomExpression getLedgerExpression() {
        return new CustomExpression() {

            public Object evaluate(Map fields, Map variables, Map parameters) {

                String ledgerValue = (String) fields.get("ledger") != null ? (String) fields.get("ledger") : "";
                String valueNew, newValue, valueofLedger = "";
                String value, first = "";
                // With two or more pieces, each piece is numbered and joined with commas, then
                // braces and quotes are removed and commas turned into newlines. For example,
                // {"Cash","Bank"} gives "1) Cash\n2) Bank\n". The string is rebuilt on every
                // iteration and only the last pass is kept.
                if (ledgerValue.split(",").length > 1) {
                    for (int i = 0; i < ledgerValue.split(",").length; i++) {

                        first = first + (i + 1) + ") " + ledgerValue.split(",")[i] + ",";
                        value = first.replaceAll("\\}", "");
                        valueNew = value.replaceAll("\\{", "");
                        newValue = valueNew.replaceAll("\"", "");
                        valueofLedger = newValue.replaceAll(",", "\n");
                    }
                } else {
                    // A single piece also lands here when its only commas are trailing, since
                    // split drops trailing empties. Its braces and quotes are removed and each
                    // comma gets a newline after it, so "Cash," gives "Cash,\n".
                    value = ledgerValue.replaceAll("\\}", "");
                    valueNew = value.replaceAll("\\{", "");
                    newValue = valueNew.replaceAll("\"", "");
                    valueofLedger = newValue.replaceAll(",", ",\n");
                }
                return valueofLedger;
            }

            @SuppressWarnings("unchecked")
            public String getClassName() {
                return String.class.getName();
            }
        };
    }

    /**
     * This expression is used by both the visible and the hidden date columns, so both show the
     * same chosen date.
     */
    private static CustomExpression getTransactionDateExpression() {
        return new CustomExpression() {

            public Object evaluate(Map fields, Map variables, Map parameters) {

                String instrumentDate = (String) fields.get("instrument_date") != null ? (String) fields
                        .get("instrument_date") : "";
                String transaction_date = (String) fields.get("transaction_date") != null ? (String) fields
                        .get("transaction_date") : "";
                String code = (String) fields.get("code") != null ? (String) fields.get("code") : "";
                String ap_ar_type = (String) fields.get("ap_ar_type") != null ? (String) fields.get("ap_ar_type")
                        : "";

                // Receipts ("R" or "GR") and "P" rows with code "OTH" use transaction_date; every
                // other row, including an empty type, uses instrument_date. A null chosen date
                // shows as blank.
                String transactionDate = (ap_ar_type.equals("R") || ap_ar_type.equals("GR")) ? transaction_date
                        : (ap_ar_type.equals("P") && code.equals("OTH")) ? transaction_date : instrumentDate;

                return transactionDate;
            }

            @SuppressWarnings("unchecked")
            public String getClassName() {
                return String.class.getName();
            }
        };
    }

}
