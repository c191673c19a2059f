/*
 * Runs the "CashBookRptSQL" query with the caller's parameter map and lays the returned rows out
 * as a landscape A4 cash book using DynamicJasper. It returns a filled JasperPrint. buildReport
 * only forwards to buildReportCashBook. That method also reads the GL account code, opening
 * balance and date range from the same map for the title and subtitle. It then adds eight visible
 * columns and one hidden opening balance column. Custom expressions format debit and credit as
 * money and reformat the ledger text. Another computes a running balance, which works only if rows
 * are evaluated in order and REPORT_COUNT starts at 1.
 */
package com.htc.iia.efin.report.controller.cashbook;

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

public class CashBookReportController {

	static Logger			log = Logger.getInstance(CashBookReportController.class);
	
	@SuppressWarnings("unchecked")
	public static JasperPrint buildReport(HashMap<String,Object> reportParameters) throws Exception
    {
		DynamicReportForm form=new DynamicReportForm();
		// The same map serves as the query's parameters and as the source of GL_ACCOUNT_CODE,
		// OPENING_BALANCE, FROM_DATE and TO_DATE for the headings.
		return buildReportCashBook(form,reportParameters);
    }
	
	@SuppressWarnings("unchecked")
	public static JasperPrint buildReportCashBook(DynamicReportForm form,HashMap queryparam) throws Exception
    {
        FastReportBuilder drb = new FastReportBuilder();
        // Each row is a map from column name to value, and the column properties below read their
        // fields by these keys, so the query's column aliases must match them.
        List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("CashBookRptSQL", queryparam);
        Style detailStyle = StyleFactory.createDetailStyle("detail");
        Style title = StyleFactory.createTitleStyle("title");
        Style subTitle = StyleFactory.createCashBookSubTitleStyle("subtitle");
        Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
        // No default column header style is passed here, so each column sets its header style
        // itself.
        drb.setDefaultStyles(title,subTitle,null,detailStyle);
        drb.setIgnorePagination(true);
        drb.setDetailHeight(40);
        drb.setPageSizeAndOrientation(Page.Page_A4_Landscape());
        // With no rows, every section except the detail band is still printed, so the title and
        // the opening balance subtitle still appear.
        drb.setWhenNoDataAllSectionNoDetail();
        // The parameter values are cast to String, so a non-String value throws ClassCastException
        // and a missing one is printed as the text "null"; the leading spaces indent the account
        // code in the subtitle.
        String glAccountCode = "     "+(String)queryparam.get("GL_ACCOUNT_CODE");
        String openingBalanceAmount =(String)queryparam.get("OPENING_BALANCE");
        String fromDate=(String)queryparam.get("FROM_DATE");
        String toDate=(String)queryparam.get("TO_DATE");
        drb.setTitle("    Cash Book  From "+fromDate+" To "+toDate);
        // The doubled backslashes put a two-character backslash-n sequence into the subtitle text
        // rather than a newline character.
        drb.setSubtitle(glAccountCode+" \\n\\n     Opening Balance : "+openingBalanceAmount);
        ColumnBuilder transactionDate = ColumnBuilder.getNew();   
        transactionDate.setColumnProperty("transaction_date",String.class).setTitle("Date").setWidth(new Integer(60));
        transactionDate.setPattern("dd/MM/yyyy").setHeaderStyle(columnHeader);
        AbstractColumn transactionDateObj = transactionDate.build();
        drb.addColumn(transactionDateObj);
        ColumnBuilder partyName = ColumnBuilder.getNew();   
        partyName.setColumnProperty("party_name",String.class).setTitle("Party  Name").setWidth(new Integer(120)).setHeaderStyle(columnHeader);
        AbstractColumn partyNameObj = partyName.build();
        drb.addColumn(partyNameObj);
        ColumnBuilder ledger = ColumnBuilder.getNew();   
        ledger.setColumnProperty("ledger",String.class).setTitle("Ledger").setWidth(new Integer(105)).setHeaderStyle(columnHeader);
        // The cell shows the result of getLedgerExpression rather than the raw ledger field.
        ledger.setCustomExpression(getLedgerExpression());
        AbstractColumn ledgerObj = ledger.build();
        drb.addColumn(ledgerObj);
        ColumnBuilder narration = ColumnBuilder.getNew();   
        narration.setColumnProperty("description",String.class).setTitle("Narration").setWidth(new Integer(190)).setHeaderStyle(columnHeader);
        AbstractColumn narrationObj = narration.build();
        drb.addColumn(narrationObj);
        ColumnBuilder transactionNumber = ColumnBuilder.getNew();   
        transactionNumber.setColumnProperty("transaction_number",String.class).setTitle("Voucher Number").setWidth(new Integer(70)).setHeaderStyle(columnHeader);
        AbstractColumn transactionNumberObj = transactionNumber.build();
        drb.addColumn(transactionNumberObj);
        ColumnBuilder debit = ColumnBuilder.getNew();         
        debit.setColumnProperty("debit",BigDecimal.class).setTitle("Debit (Rs)").setWidth(new Integer(80)).setHeaderStyle(columnHeader);
        // The field is typed BigDecimal, but the cell holds the String built by the expression, so
        // a null debit is shown as formatted zero.
        debit.setCustomExpression(getDebitMoneyFormatExpression());
        debit.setStyle(StyleFactory.createDetailMoneyStyle("Money2"));
        
        AbstractColumn debitObj = debit.build();
        debitObj.setName("debitAmountValue");
        drb.addColumn(debitObj);  
        ColumnBuilder credit = ColumnBuilder.getNew();            
        credit.setColumnProperty("credit",BigDecimal.class).setTitle("Credit  (Rs)").setWidth(new Integer(80)); 
        credit.setCustomExpression(getCreditMoneyFormatExpression()).setHeaderStyle(columnHeader);
        credit.setStyle(StyleFactory.createDetailMoneyStyle("Money1"));
        AbstractColumn creditObj = credit.build();
        creditObj.setName("creditAmountValue");
        drb.addColumn(creditObj);   
        ColumnBuilder balance = ColumnBuilder.getNew();              
        balance.setColumnProperty("balance1",BigDecimal.class).setTitle("Balance  (Rs)").setWidth(new Integer(95)).setHeaderStyle(columnHeader);
        balance.setCustomExpression(getBalanceMoneyFormatExpression());
        balance.setStyle(StyleFactory.createDetailMoneyStyle("Money2"));
        AbstractColumn balanceObj = balance.build();
        balanceObj.setName("balanceAmountValue");
        drb.addColumn(balanceObj);
        ColumnBuilder openingBalance = ColumnBuilder.getNew();              
        // The column has an empty title and hidden styles; it registers opening_balance as a
        // field, which lets the balance expression read it from its fields map.
        openingBalance.setColumnProperty("opening_balance",BigDecimal.class).setTitle("").setWidth(new Integer(95)).setHeaderStyle(StyleFactory.createHiddenStyle("Hidden"));
        openingBalance.setStyle(StyleFactory.createHiddenStyle("Hidden"));
        AbstractColumn openingBalanceObj = openingBalance.build();
        drb.addColumn(openingBalanceObj);
        DynamicReport dr = drb.build();
        // The raw Collection cast lets the list of row maps be passed to
        // JRMapCollectionDataSource, which serves one map per detail row.
        JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
        JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr,new ClassicLayoutManager(),ds);
        jp.setName("Cash Book");
        return jp;
    }
	
	/**
	 * Returns the credit field formatted by Utilities.displayMoney, treating null as zero;
	 * getClassName declares the value as a String so it matches what evaluate returns.
	 */
	private static CustomExpression getCreditMoneyFormatExpression() {
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				BigDecimal amount = (((fields.get("credit") != null)) ? (BigDecimal)fields.get("credit"):new BigDecimal(0));			
				String amountStr=Utilities.displayMoney(amount);			
				return amountStr;
			}				
			public String getClassName() {				
				return String.class.getName();				
			}			
		};
	}
	
	private static CustomExpression getDebitMoneyFormatExpression() {
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				BigDecimal amount = ((fields.get("debit") != null)?  (BigDecimal)fields.get("debit"):new BigDecimal(0));				
				String amountStr=Utilities.displayMoney(amount);				
				return amountStr;
			}				
			public String getClassName() {				
				return String.class.getName();				
			}			
		};
	}
	
	/**
	 * The anonymous expression keeps balanceAmount between evaluate calls. A new instance is built
	 * for each buildReportCashBook call, so each report starts fresh, but within a report the
	 * value depends on rows being evaluated one by one in order.
	 */
	private static CustomExpression getBalanceMoneyFormatExpression() {
		return new CustomExpression() {
			// running balance carried across the rows of the report
			BigDecimal balanceAmount= new BigDecimal(0);
			public Object evaluate(Map fields, Map variables, Map parameters) {
				BigDecimal creditAmount = ((fields.get("credit") != null)?(BigDecimal)fields.get("credit"):new BigDecimal(0));				
				BigDecimal debitAmount = ((fields.get("debit")!= null) ? (BigDecimal)fields.get("debit"):new BigDecimal(0));
				
				Integer count = (Integer)variables.get("REPORT_COUNT");
				// REPORT_COUNT is the JasperReports row counter, so row 1 restarts from
				// opening_balance. With an opening balance of 1000, a first row with debit 200
				// gives 1200, and a second row with credit 500 gives 700.
				if (count.toString().equals("1")) {
					// first row starts from the opening balance
					balanceAmount = ((fields.get("opening_balance")!= null) ? (BigDecimal)fields.get("opening_balance"):new BigDecimal(0));
					balanceAmount = balanceAmount.subtract(creditAmount).add(debitAmount);
				}
				else{
					balanceAmount =balanceAmount.subtract(creditAmount).add(debitAmount);	
				}
				
				// negative balances are shown in brackets
				String amountStr=(balanceAmount.toString().substring(0, 1).equals("-"))? "(" + Utilities.displayMoney(balanceAmount).trim().replaceAll("-", "") + ")" : Utilities.displayMoney(balanceAmount);
				
				// A balance of -250 has "-" as the first character of its toString. Its
				// displayMoney text is trimmed, every "-" is removed from it, and the result is
				// wrapped in brackets; non-negative balances are returned as displayMoney gives
				// them.
				return amountStr;
			}
			public String getClassName() {				
				return String.class.getName();				
			}			
			};
		}
		
	
	private static CustomExpression getLedgerExpression() {
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				// The ledger field must not be null, because split is called on it directly.
				String ledgerValue=(String)fields.get("ledger");
				String valueofLedger="";
				String first = "";
				if(ledgerValue.split(",").length>1){
					// numbers each ledger entry and puts it on its own line
					for (int i = 0; i < ledgerValue.split(",").length; i++) {
						// For the value {"Cash","Bank"}, first grows to 1) {"Cash",2) "Bank"}, and
						// the result becomes "1) Cash", a newline, "2) Bank" and a trailing
						// newline. Braces and quotes are stripped and commas become newlines. Only
						// the last pass's valueofLedger is kept.
						first += (i+1)+ ") " + ledgerValue.split(",")[i] + ",";
						String value=first.replaceAll("\\}", "");
						String valueNew=value.replaceAll("\\{", "");
						String newValue=valueNew.replaceAll("\"", "");
						valueofLedger=newValue.replaceAll(",", "\n");
					}
				}
				else
				{
				
					// With no comma-separated parts, only braces and quotes are stripped, so
					// {"Cash"} becomes Cash.
					String value=ledgerValue.replaceAll("\\}", "");
					String valueNew=value.replaceAll("\\{", "");
					String newValue=valueNew.replaceAll("\"", "");
					valueofLedger=newValue.replaceAll(",", ",\n");
				}
				
				return valueofLedger;
			}				
			public String getClassName() {				
				return String.class.getName();				
			}			
		};
	}
}
