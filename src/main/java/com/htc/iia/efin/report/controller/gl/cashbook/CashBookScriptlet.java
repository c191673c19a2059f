/*
 * Sets the LEDGER report variable before each detail row, turning the comma-separated "ledger"
 * field into numbered lines with braces and double quotes removed. The other lifecycle hooks are
 * empty or pass to the parent.
 */
package com.htc.iia.efin.report.controller.gl.cashbook;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class CashBookScriptlet extends JRDefaultScriptlet {
   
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
    	
    	// Called by JasperReports before each detail band is evaluated, so LEDGER always matches
    	// the current record.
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
		// For more than one element, the entries are numbered and each is put on its own line. For
		// example, {A,B} becomes "1) A\n2) B\n". A null ledger becomes "", which gives one element
		// and so takes the else branch.
		if(ledgerValue.split(",").length>1)
		{
			for(int i=0; i<ledgerValue.split(",").length;i++)
			{
				// The text is rebuilt and re-cleaned on every pass, so the value from the final
				// pass is the one stored.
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
			// A single entry such as {A} simply loses its braces and becomes "A".
			valueofLedger=newValue.replaceAll(",", ",\n");
		}
		setVariableValue("LEDGER",valueofLedger);	
	}
    public void beforeGroupInit(String groupName) throws JRScriptletException {
    }

    public void beforePageInit() throws JRScriptletException {
    }
   
}
