/*
 * Builds XML strings for a cash-flow chart and for grid pop-ups from rows fetched through
 * CashFlowChartDAOImpl. Each public generate method writes the XML declaration, and for grids a
 * fixed column head, then appends the rows built by its paired get method. Each get method fills a
 * parameter map in which the account filter is a condition text picked by whether the account key
 * is zero. It then turns each fetched row, a list read by position, into row or item elements.
 * generateXml and getMonthlyDetails build the same map and call the same fetch, so their index
 * positions describe the same row layout.
 */
package com.htc.iia.efin.builder;

import com.htc.iia.efin.dao.impl.CashFlowChartDAOImpl;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Has no fields, so calls share no state; every method builds its own buffers and returns a new
 * string.
 */
public class CashFlowXmlBuilder {
    /*
     * ##############################################################################################
     * Method Name : generateXml
     * Input       : Long accountTypeSK,String startDate,String endDate,String lowerYear,String period
     * Return      : String-Generated XML Document
     * Description : Generates Cash Flow XML for outside chart
     * ##############################################################################################
     */
    public String generateXml(Long accountTypeSK, String startDate, String endDate,
        String lowerYear, String period) throws Exception {
        StringBuffer cfBuffer = new StringBuffer();
        // Both stay 0 when no rows come back; otherwise they become the largest and smallest
        // truncated inflow or outflow across all months, and the same pair is written into every
        // item.
        Long maxValue = 0l;
        Long minValue = 0l;
        Long periodSk = 0l;
        // Built from "0.00" so the totals carry two decimal places even before any row is added.
        BigDecimal totalInflow = new BigDecimal("0.00");
        BigDecimal totalOutflow = new BigDecimal("0.00");
        BigDecimal openingBalance = new BigDecimal("0.00");
        BigDecimal closingBalance = new BigDecimal("0.00");

        // Only the first comma-separated entry is used as the period key, e.g. "12,4" gives 12; a
        // non-numeric first entry throws NumberFormatException.
        if (!Utilities.isNull(period)) {
            String[] periodArr = period.split(",");
            periodSk = Long.valueOf(periodArr[0]);
        }

        ArrayList<Long> list = new ArrayList<Long>();
        HashMap param = new HashMap();
        StringBuffer accBuufer = new StringBuffer();
        StringBuffer openingBuffer = new StringBuffer();
        StringBuffer yearBuffer = new StringBuffer();

        // accountTypeSK must not be null. When it is zero, AccountType stays empty so no
        // single-account condition is passed, while the opening-balance condition falls back to
        // every account whose control type code is 'Cash'.
        if (accountTypeSK.intValue() != 0)
            accBuufer.append("and tranAccounts.gl_account_sk = " + accountTypeSK);

        if (accountTypeSK.intValue() != 0)
            openingBuffer.append("and gl_acc.gl_account_sk = " + accountTypeSK);
        else
            openingBuffer.append(
                "and gl_acc.gl_account_sk in   (select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash')))");

        // Trimmed before parsing, so surrounding spaces are accepted. A value that
        // Utilities.isNull rejects leaves LowerYear as an empty buffer.
        if (!Utilities.isNull(lowerYear))
            yearBuffer.append(Long.valueOf(lowerYear.trim()));

        // The map holds the same six keys that getMonthlyDetails builds, so the chart and the
        // monthly grid read rows from one fetch shape.
        param.put("AccountType", accBuufer);
        param.put("StartDate", startDate);
        param.put("EndDate", endDate);
        param.put("LowerYear", yearBuffer);
        param.put("PeriodSK", periodSk);
        param.put("GLAccountType", openingBuffer);


        //generate XML document
        ArrayList<?> cashFlowLists = CashFlowChartDAOImpl.getInstance()
            .fetchCashFlowDetais(param);
        cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
        cfBuffer.append("<data>");

        // Two passes are needed: every item repeats the maximum, minimum and closing balance, and
        // those depend on all rows, so they are computed before any item is written.
        if (cashFlowLists.size() > 0) {
            for (int i = 0; i < cashFlowLists.size(); i++) {
                ArrayList<?> cashFlowList = (ArrayList<?>) cashFlowLists.get(i);
                if (cashFlowList.size() > 0) {
                    // Row layout read here: index 5 inflow, 6 outflow, 8 opening balance. new
                    // BigDecimal(String) throws on null or non-numeric text. The opening balance
                    // is overwritten on each non-empty row, so the last such row's value is kept.
                    BigDecimal inflowAmt = new BigDecimal((String) cashFlowList.get(5));
                    BigDecimal outflowAmt = new BigDecimal((String) cashFlowList.get(6));
                    openingBalance = new BigDecimal((String) cashFlowList.get(8));
                    totalInflow = totalInflow.add(inflowAmt);
                    totalOutflow = totalOutflow.add(outflowAmt);
                    // longValue drops the fraction, so 1500.75 enters the min/max list as 1500.
                    list.add(inflowAmt.longValue());
                    list.add(outflowAmt.longValue());
                }
            }

            // Closing balance is the opening balance plus net flow, e.g. opening 1000.00, inflows
            // 500.00, outflows 200.00 gives 1300.00.
            closingBalance = (openingBalance.add(totalInflow.subtract(totalOutflow)));

            // If every fetched row is an empty list, nothing was added and Collections.max throws
            // NoSuchElementException.
            maxValue = Collections.max(list);
            minValue = Collections.min(list);
            for (int i = 0; i < cashFlowLists.size(); i++) {
                ArrayList<?> cashFlowList = (ArrayList<?>) cashFlowLists.get(i);
                if (cashFlowList.size() > 0) {
                    String inflowAmt="0.00";
                    String outflowAmt="0.00";
                    // The id comes from the outer index, so skipped empty rows leave gaps in the
                    // numbering, e.g. items 1, 3.
                    cfBuffer.append("<item id='" + (i + 1) + "'>");
                    // Month comes from index 2 and is trimmed; the year comes from index 7.
                    cfBuffer.append("<month>" + cashFlowList.get(2).toString().trim() + "</month>");
                    cfBuffer.append("<year>" + cashFlowList.get(7) + "</year>");
                    
                    // The raw strings go out unformatted for plotting, and the formatted forms
                    // follow below.
                    cfBuffer.append("<inflow>" + cashFlowList.get(5) + "</inflow>");
                    cfBuffer.append("<outflow>" + cashFlowList.get(6) + "</outflow>");
                    
                    // A null amount keeps the "0.00" default; otherwise the text is converted to a
                    // double and passed through Utilities.displayMoney.
                    if (cashFlowList.get(5) != null)
                        inflowAmt = Utilities.displayMoney(Utilities.convertToDouble(cashFlowList.get(5).toString())
                            .doubleValue());
                    if (cashFlowList.get(6) != null)
                        outflowAmt = Utilities.displayMoney(Utilities.convertToDouble(cashFlowList.get(6).toString())
                            .doubleValue());
                            
                    cfBuffer.append("<formattedinflow>" + inflowAmt + "</formattedinflow>");
                    cfBuffer.append("<formattedoutflow>" + outflowAmt + "</formattedoutflow>");
                    cfBuffer.append("<maximumValue>" + maxValue + "</maximumValue>");
                    cfBuffer.append("<minimumValue>" + minValue + "</minimumValue>");
                    // The same opening and closing balance is repeated in every item, not computed
                    // per month.
                    cfBuffer.append("<openingBalance>" + Utilities.displayMoney(openingBalance) +
                        "</openingBalance>");
                    cfBuffer.append("<closingBalance>" + Utilities.displayMoney(closingBalance) +
                        "</closingBalance>");
                    cfBuffer.append("</item>");
                }
            }
        }
        // When the fetch returns no rows, the result is just the declaration and an empty data
        // element.
        cfBuffer.append("</data>");
        return cfBuffer.toString();
    }

    /*
 * ##############################################################################################
 * Method Name : generateIODetail
 * Input       : Long glAccSK,String cashType,String startDate,String endDate
 * Return      : String-Generated XML Document
 * Description : Generates Cash Flow Inflow/Outflow Heading Details XML for Grid Pop up
 * ##############################################################################################
 */
    public String generateIODetail(Long glAccSK, String cashType, String startDate,
        String endDate) throws Exception {
        // The head declares four columns, with visible widths 10 + 65 + 25 = 100 under the percent
        // colwidth setting. getIODetails must emit four cells per row in the same order.
        StringBuffer cfBuffer = new StringBuffer();
        cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
        cfBuffer.append("<rows>");
        cfBuffer.append("<head>");
        cfBuffer.append("<beforeInit>");
        cfBuffer.append("<call command='enableMultiselect'>");
        cfBuffer.append("<param>true</param>");
        cfBuffer.append("</call>");
        cfBuffer.append("<call command='enableAutoHeigth'>");
        cfBuffer.append("<param>false</param>");
        cfBuffer.append("</call>");
        cfBuffer.append("</beforeInit>");
        cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
        cfBuffer.append("<column width='65' type='ro' align='left' color='white'>Description</column>");
        // The hidden column keeps the GL type key on each row without showing it.
        cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>GL Type SK</column>");
        cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Amount (Rs)</column>");
        cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
        cfBuffer.append("</head>");
        cfBuffer.append(getIODetails(glAccSK, cashType, startDate, endDate));
        cfBuffer.append("</rows>");
        return cfBuffer.toString();
    }


    /*
 * ##############################################################################################
 * Method Name : getIODetails
 * Input       : Long glAccSK,String cashType,String startDate,String endDate
 * Return      : String-Inflow/Outflow Header Details XML
 * Description : Returns Inflow/Outflow Heading Data XML's for GRID
 * ##############################################################################################
 */

    public String getIODetails(Long glAccSK, String cashType, String startDate,
        String endDate) throws Exception {
        StringBuffer resultBuffer = new StringBuffer();
        HashMap hMapParams = new HashMap();
        StringBuffer accBuufer = new StringBuffer();
        // A non-zero key restricts to that one account. Zero widens the filter to all accounts
        // under the 'Cash' control type. A null key throws NullPointerException.
        if (glAccSK.intValue() != 0)
            accBuufer.append("and gl_account_sk=" + glAccSK);
        else
            accBuufer.append(
                "and gl_account_sk in (select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash')))");

        hMapParams.put("GLAccountSK", accBuufer);
        hMapParams.put("StartDate", startDate);
        hMapParams.put("EndDate", endDate);

        ArrayList ioDetailList = null;
        // Only the exact string "I" selects the inflow query. Any other value, including "i",
        // selects outflow, and a null cashType throws NullPointerException.
        if (cashType.equals("I"))
            ioDetailList = CashFlowChartDAOImpl.getInstance()
                .fetchInflowHeader(hMapParams);
        else
            ioDetailList = CashFlowChartDAOImpl.getInstance()
                .fetchOutflowHeader(hMapParams);
        // Row layout: index 0 is the description, run through Utilities.convertEscapes before it
        // goes into the cell; index 1 is the hidden GL type key; index 2 is the amount, formatted
        // by displayMoney.
        for (int i = 0; i < ioDetailList.size(); i++) {
            resultBuffer.append("<row id='" + (i + 1) + "'>");
            ArrayList ioList = (ArrayList) ioDetailList.get(i);
            // The first cell repeats the 1-based row number shown in the S.No column.
            resultBuffer.append("<cell>" + (i + 1) + "</cell>");
            resultBuffer.append("<cell type='ro' align='left'>" +
                Utilities.convertEscapes((String) ioList.get(0)) + "</cell>");
            resultBuffer.append("<cell type='ro' align='left'>" + (String) ioList.get(1) + "</cell>");
            resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("",
                    (String) ioList.get(2)) + "</cell>");
            resultBuffer.append("</row>");
        }
        return resultBuffer.toString();
    }

    /*
 * ##############################################################################################
 * Method Name : generateMonthlyDetails
 * Input       : Long accTypeSK,String startDate,String endDate,String lowerYear,String period
 * Return      : String-Generated XML Document
 * Description : Generates Cash Flow Monthly Inflow/Outflow Details XML for Grid Pop up
 * ##############################################################################################
 */
    public String generateMonthlyDetails(Long accTypeSK, String startDate, String endDate,
        String lowerYear, String period) throws Exception {
        // Seven columns: the visible widths 10 + 20 + 20 + 25 + 25 total 100, and two hidden
        // columns carry each month's start and end dates. getMonthlyDetails fills them in this
        // order.
        StringBuffer cfBuffer = new StringBuffer();
        cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
        cfBuffer.append("<rows>");
        cfBuffer.append("<head>");
        cfBuffer.append("<beforeInit>");
        cfBuffer.append("<call command='enableMultiselect'>");
        cfBuffer.append("<param>true</param>");
        cfBuffer.append("</call>");
        cfBuffer.append("<call command='enableAutoHeigth'>");
        cfBuffer.append("<param>false</param>");
        cfBuffer.append("</call>");
        cfBuffer.append("</beforeInit>");
        cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
        cfBuffer.append("<column width='20' type='ro' align='left' color='white'>Month</column>");
        cfBuffer.append("<column width='20' type='ro' align='left' color='white'>Year</column>");
        cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Inflow (Rs)</column>");
        cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Outflow (Rs)</column>");
        cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Start Date</column>");
        cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>End Date</column>");
        cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
        cfBuffer.append("</head>");
        cfBuffer.append(getMonthlyDetails(accTypeSK, startDate, endDate, lowerYear, period));
        cfBuffer.append("</rows>");
        // Every call prints the complete XML to standard output.
        System.out.println("generated XML:::::----" + cfBuffer.toString());

        return cfBuffer.toString();
    }

    /*
     * Returns the monthly inflow/outflow rows for the GRID
     */
    public String getMonthlyDetails(Long glAccSK, String startDate, String endDate,
        String lowerYear, String period) throws Exception {
        // Parses period, lowerYear and the account filters exactly as generateXml does, so both
        // views see the same rows.
        Long periodSk = 0l;

        if (!Utilities.isNull(period)) {
            String[] periodArr = period.split(",");
            periodSk = Long.valueOf(periodArr[0]);
        }
        StringBuffer resultBuffer = new StringBuffer();
        StringBuffer openingBuffer = new StringBuffer();
        StringBuffer accBuufer = new StringBuffer();
        // accBuufer filters the transactions only when a specific account is given, while
        // openingBuffer always carries a condition: one account or all 'Cash' control-type
        // accounts.
        if (glAccSK.intValue() != 0)
            accBuufer.append("and tranAccounts.gl_account_sk = " + glAccSK);

        if (glAccSK.intValue() != 0)
            openingBuffer.append("and gl_acc.gl_account_sk = " + glAccSK);
        else
            openingBuffer.append(
                "and gl_acc.gl_account_sk in   (select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash')))");

        StringBuffer yearBuffer = new StringBuffer();
        if (!Utilities.isNull(lowerYear))
            yearBuffer.append(Long.valueOf(lowerYear.trim()));

        HashMap hMapParams = new HashMap();
        hMapParams.put("AccountType", accBuufer);
        hMapParams.put("StartDate", startDate);
        hMapParams.put("EndDate", endDate);
        hMapParams.put("LowerYear", yearBuffer);
        hMapParams.put("PeriodSK", periodSk);
        hMapParams.put("GLAccountType", openingBuffer);

        ArrayList<?> ioDetailList = CashFlowChartDAOImpl.getInstance()
            .fetchCashFlowDetais(hMapParams);
        // Unlike generateXml, empty rows are not skipped here, so an empty inner list throws
        // IndexOutOfBoundsException at the first get.
        for (int i = 0; i < ioDetailList.size(); i++) {
            resultBuffer.append("<row id='" + (i + 1) + "'>");
            ArrayList ioList = (ArrayList) ioDetailList.get(i);
            resultBuffer.append("<cell>" + (i + 1) + "</cell>");
            // Index 1 fills the Month column, while generateXml reads its month label from index
            // 2. Index 7 fills Year.
            resultBuffer.append("<cell type='ro' align='left'>" + (String) ioList.get(1) + "</cell>");
            resultBuffer.append("<cell type='ro' align='right'>" + (String) ioList.get(7) + "</cell>");
            // Inflow (index 5) and outflow (index 6) are formatted through displayMoney with an
            // empty first argument.
            resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("",
                    (String) ioList.get(5)) + "</cell>");
            resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("",
                    (String) ioList.get(6)) + "</cell>");
            // Indexes 3 and 4 go into the hidden Start Date and End Date columns.
            resultBuffer.append("<cell type='ro' align='right'>" + (String) ioList.get(3) + "</cell>");
            resultBuffer.append("<cell type='ro' align='right'>" + (String) ioList.get(4) + "</cell>");
            resultBuffer.append("</row>");
        }
        return resultBuffer.toString();
    }

    /*
 * ##############################################################################################
 * Method Name : generateInnerDetails
 * Input       : Long glAccSK,Long controlTypeSK,String cashType,String startDate,String endDate
 * Return      : String-Generated XML Document
 * Description : Generates Cash Flow Inflow/Outflow Inner Details XML for Grid Pop up
 * ##############################################################################################
 */
    public String generateInnerDetails(Long glAccSK, Long controlTypeSK, String cashType,
        String startDate, String endDate) throws Exception {
        // Eight columns: S.No at 10 plus six visible columns at 15 each total 100. The hidden
        // Transaction SK column comes second, matching the cell order in getInnerDetails.
        StringBuffer cfBuffer = new StringBuffer();
        cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
        cfBuffer.append("<rows>");
        cfBuffer.append("<head>");
        cfBuffer.append("<beforeInit>");
        cfBuffer.append("<call command='enableMultiselect'>");
        cfBuffer.append("<param>true</param>");
        cfBuffer.append("</call>");
        cfBuffer.append("<call command='enableAutoHeigth'>");
        cfBuffer.append("<param>false</param>");
        cfBuffer.append("</call>");
        cfBuffer.append("</beforeInit>");
        cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
        cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Transaction SK</column>");
        cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Transaction Number</column>");
        cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Transaction Date</column>");
        cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Transaction Type</column>");
        cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Instrument Type</column>");
        cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Status</column>");
        cfBuffer.append("<column width='15' type='ro' align='right' color='white'>Amount (Rs)</column>");
        cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
        cfBuffer.append("</head>");
        cfBuffer.append(getInnerDetails(glAccSK, controlTypeSK, cashType, startDate, endDate));
        cfBuffer.append("</rows>");
        return cfBuffer.toString();
    }

    /*
     * ##############################################################################################
     * Method Name : getInnerDetails
     * Input       : Long glAccSK,Long controlTypeSK,String cashType,String startDate,String endDate
     * Return      : String-Inflow/Outflow Inner Data XML
     * Description : Returns Inflow/Outflow Inner Data XML's for GRID
     * ##############################################################################################
     */
    public String getInnerDetails(Long glAccSK, Long controlTypeSK, String cashType,
        String startDate, String endDate) throws Exception {
        StringBuffer resultBuffer = new StringBuffer();
        StringBuffer accBuufer = new StringBuffer();

        // Same account-filter choice as getIODetails: one account for a non-zero key, otherwise
        // all 'Cash' control-type accounts.
        if (glAccSK.intValue() != 0)
            accBuufer.append("and gl_account_sk=" + glAccSK);
        else
            accBuufer.append(
                "and gl_account_sk in (select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash')))");

        HashMap hMapParams = new HashMap();
        hMapParams.put("GLAccountSK", accBuufer);
        // The control type key is passed through unchanged, so a null here reaches the fetch as
        // null.
        hMapParams.put("ControlTypeSK", controlTypeSK);
        hMapParams.put("StartDate", startDate);
        hMapParams.put("EndDate", endDate);
        ArrayList ioDetailList = null;
        // As in getIODetails, only "I" picks the inflow detail query; anything else picks outflow.
        if (cashType.equals("I"))
            ioDetailList = CashFlowChartDAOImpl.getInstance()
                .fetchInflowDetail(hMapParams);
        else
            ioDetailList = CashFlowChartDAOImpl.getInstance()
                .fetchOutflowDetail(hMapParams);
        for (int i = 0; i < ioDetailList.size(); i++) {
            resultBuffer.append("<row id='" + (i + 1) + "'>");
            ArrayList ioList = (ArrayList) ioDetailList.get(i);
            resultBuffer.append("<cell>" + (i + 1) + "</cell>");
            // Index 0 is the transaction key. It fills the hidden Transaction SK cell and is also
            // the argument of the link's onClick call below.
            resultBuffer.append("<cell type='ro' align='left'>" +
                Utilities.convertEscapes((String) ioList.get(0)) + "</cell>");
            // Inside CDATA the XML parser does not interpret the markup, so the anchor tags
            // reach the grid exactly as written. The name and id carry the 1-based row number,
            // which keeps each link distinct. The transaction key is passed unquoted into the
            // onClick call.
            resultBuffer.append(
                "<cell type='ro' align='left'><![CDATA[ <a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='regNo_" +
                (i + 1) + "' id='regNo_" + (i + 1) + "' onClick='showTransactionDetail(" +
                (String) ioList.get(0) + ");'>" + (String) ioList.get(4) + "</a>" +
                "]]></cell>");

            // Index 5 fills Transaction Date, 6 Transaction Type, 9 Instrument Type and 10 Status;
            // indexes 1, 3, 7 and 8 are not read.
            resultBuffer.append("<cell type='ro' align='left'>" + (String) ioList.get(5) + "</cell>");
            resultBuffer.append("<cell type='ro' align='left'>" + (String) ioList.get(6) + "</cell>");
            resultBuffer.append("<cell type='ro' align='left'>" + (String) ioList.get(9) + "</cell>");
            resultBuffer.append("<cell type='ro' align='left'>" + (String) ioList.get(10) +
                "</cell>");
            // The amount comes from index 2 and is formatted through displayMoney with an empty
            // first argument, as in the other grids.
            resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("",
                    (String) ioList.get(2)) + "</cell>");
            resultBuffer.append("</row>");
        }
        return resultBuffer.toString();
    }
}
