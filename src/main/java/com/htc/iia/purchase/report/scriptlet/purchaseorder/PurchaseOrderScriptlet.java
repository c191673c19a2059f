/*
 * Supplies a JasperReports scriptlet whose lifecycle hooks do nothing beyond the default, plus a
 * helper the report can call per record to list the indent numbers linked to the current purchase
 * order. populateIndentNo reads the document_header_nbr_sk field of the current row and runs the
 * named query FetchIndentNoByPO with it. It then joins the first column of each result row into
 * one comma-separated string after stripping double quotes and braces.
 */
package com.htc.iia.purchase.report.scriptlet.purchaseorder;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

/**
 * It is used to populate indent No in report. 
 */
public class PurchaseOrderScriptlet extends JRDefaultScriptlet{

	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#beforeGroupInit(java.lang.String)
	 */
	public void beforeGroupInit(java.lang.String groupName) throws net.sf.jasperreports.engine.JRScriptletException {

	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#afterGroupInit(java.lang.String)
	 */
	public void afterGroupInit(java.lang.String groupName)	throws net.sf.jasperreports.engine.JRScriptletException {
		// JRDefaultScriptlet's hooks are empty, so the overrides that call super behave the same
		// as the empty ones.
		super.afterGroupInit(groupName);
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#afterColumnInit()
	 */
	public void afterColumnInit() throws net.sf.jasperreports.engine.JRScriptletException {
		super.afterColumnInit();
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#afterPageInit()
	 */
	public void afterPageInit() throws net.sf.jasperreports.engine.JRScriptletException {
		super.afterPageInit();
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#afterDetailEval()
	 */
	public void afterDetailEval() throws net.sf.jasperreports.engine.JRScriptletException {
		super.afterDetailEval();
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#beforeColumnInit()
	 */
	public void beforeColumnInit()	throws net.sf.jasperreports.engine.JRScriptletException {
	}
      
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#afterReportInit()
	 */
	public void afterReportInit() throws net.sf.jasperreports.engine.JRScriptletException {
		super.afterReportInit();
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#beforePageInit()
	 */
	public void beforePageInit() throws net.sf.jasperreports.engine.JRScriptletException {
	}

	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#beforeReportInit()
	 */
	public void beforeReportInit()	throws net.sf.jasperreports.engine.JRScriptletException {
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sf.jasperreports.engine.JRAbstractScriptlet#beforeDetailEval()
	 */
	public void beforeDetailEval()	throws net.sf.jasperreports.engine.JRScriptletException {
	}
	
	/**
	 * This method is used to fetch Indent Number.
	 * 
	 * @return StringBuffer - Indent No
	 * @throws JRScriptletException - In case of exception
	 */
	public java.lang.StringBuffer  populateIndentNo() throws net.sf.jasperreports.engine.JRScriptletException {

       // Reads the field from the record being filled, so the result changes row by row; the field
       // must hold a Long, or the cast fails before the try block is reached.
       Long documentHeaderNbrSk = (Long) getFieldValue("document_header_nbr_sk");
       HashMap hMap = new HashMap();
       hMap.put("DOCUMENT_NBR", documentHeaderNbrSk);

       StringBuffer indentNo = new StringBuffer();
       try {
          // Each result row is itself a list, and its first element is taken as the indent text.
          ArrayList indentList = QueryManager.executeQuery("FetchIndentNoByPO", hMap);
          ArrayList indentRow = new ArrayList();
          String indentNumber = "";
          for (int i = 0; i < indentList.size(); i++) {
             indentRow = (ArrayList) indentList.get(i);
             indentNumber = (String) indentRow.get(0);
             // A comma follows each value except the last one and any row equal to "{}". Example:
             // rows {"IND/1"}, {}, {IND/2} give "IND/1," then "" then "IND/2", which is
             // IND/1,IND/2.
             if(i != indentList.size()-1 && !indentNumber.equals("{}")){
            	 indentNo.append(indentNumber.replaceAll("\"", "").replaceAll("\\{", "").replaceAll("}", "") + ",");
             }else{
            	  indentNo.append(indentNumber.replaceAll("\"", "").replaceAll("\\{", "").replaceAll("}", ""));
             }
          }
       } catch (Exception ex) {
          // Any failure in the query or the loop is only printed, and the buffer is returned with
          // whatever was appended before the failure, possibly nothing.
          ex.printStackTrace();
       }
       return indentNo;
    }
	
	/**
	 * Returns a fixed test string.
	 */
	public java.lang.String display() throws net.sf.jasperreports.engine.JRScriptletException {
		return "Test String";
	}
}
