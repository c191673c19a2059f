/*
 * JasperReports calls this scriptlet before each detail row is evaluated. It turns the row's
 * comma-separated "ledger" field into a numbered multi-line string and stores it in the LEDGER
 * report variable. Braces and double quotes are stripped from the text. The other lifecycle hooks
 * either do nothing or pass to the parent.
 */
package com.htc.iia.efin.report.controller.gl.bankbook;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class BankBookScriptlet extends JRDefaultScriptlet {
   
    public void beforeReportInit() throws JRScriptletException {
    }
    

   public void afterColumnInit() throws JRScriptletException {
        super.beforeColumnInit();
    }

    public void afterDetailEval() throws JRScriptletException {
        super.afterDetailEval();
    }

    public void afterGroupInit(String groupName) throws JRScriptletException {
        super.afterGroupInit(groupName);
    }

    public void afterPageInit() throws JRScriptletException {
        super.afterPageInit();
    }

    public void afterReportInit() throws JRScriptletException {
    }

    public void beforeColumnInit() throws JRScriptletException {
    }

    public void beforeDetailEval() throws JRScriptletException {
    	
    	// LEDGER is recomputed here for every detail record, so the detail band always shows the
    	// current row's value.
    	ledgerDetails();
    }

    /**
     * Formats the comma separated "ledger" field into one line per entry
     * and stores it in the LEDGER variable.
     * 
     * @throws JRScriptletException
     */
    public void ledgerDetails() throws JRScriptletException {
		String ledgerValue= (String)getFieldValue("ledger")!=null?(String)getFieldValue("ledger"):"";
		String valueofLedger="";
		String first="";
		// A null field becomes "", which splits into one element and takes the else branch. For
		// example, "{A,B}" gives "1) A\n2) B\n", while "{A}" gives "A".
		if(ledgerValue.split(",").length>1)
		{
			for(int i=0; i<ledgerValue.split(",").length;i++)
			{
				// Each pass re-cleans the whole accumulated text, so only the last pass determines
				// LEDGER.
				first+=(i+1)+") "+ledgerValue.split(",")[i]+",";
				String value=first.replaceAll("\\}", "");
				String valueNew=value.replaceAll("\\{", "");
				String newValue=valueNew.replaceAll("\"","");
				valueofLedger=newValue.replaceAll(",", "\n");
			}
		}
		else
		{
			String value=ledgerValue.replaceAll("\\}", "");
			String valueNew=value.replaceAll("\\{", "");
			String newValue=valueNew.replaceAll("\"","");
			// Any comma still present is kept and followed by a line break.
			valueofLedger=newValue.replaceAll(",", ",\n");
		}
		setVariableValue("LEDGER",valueofLedger);	
	}
    public void beforeGroupInit(String groupName) throws JRScriptletException {
    }

    public void beforePageInit() throws JRScriptletException {
    }
   
}
