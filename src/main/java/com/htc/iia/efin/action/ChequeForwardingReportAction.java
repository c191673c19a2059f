/*
 * Looks up the start date of the current financial year and the previous financial year for the
 * cheque forwarding report, and gives both to the page in the request attribute ValuesRetreived.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ChequeForwardingReportAction extends BaseAction {
	
	static final Logger log=Logger.getInstance(ChequeForwardingReportAction.class);
	
		public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response )
		throws Exception {
			try {						
				HashMap hMapParam = new HashMap();			
				// The same map serves as the query parameters and receives the results, so it is
				// passed in empty.
				processQuery(hMapParam); //Fetch the financial Year Start date.
				request.setAttribute("ValuesRetreived", hMapParam);
			}
			catch (Exception exception) {
				return ExceptionHandler.prepareException( request, mapping, exception );
			}
			return mapping.findForward("success");
		}

	public void processQuery(HashMap hMapReportParameters)
	{
		ArrayList result = new ArrayList();
		String financialyearStartDate="";
		String prevFinancialYear="";
		try {
			result =QueryManager.executeQuery( "FetchStartDateForCurrentFinancialYear", hMapReportParameters );		
			// Only the first row is read: column 0 is the start date and column 1 the previous
			// year, and each becomes an empty string when null; with no rows both stay empty.
			if(result.size()>0 )
			 {
		    	ArrayList subResultSet = (ArrayList)result.get( 0 );
				financialyearStartDate = (subResultSet.get(0) != null) ? (String)subResultSet.get(0) : "";
		        prevFinancialYear = (subResultSet.get(1) != null) ? (String)subResultSet.get(1) : "";	
			}
			else { 
				log.info("Returned empty value for the Query.");
			}			
		} catch (Exception exception) {
			exception.printStackTrace();
			// A query failure is rethrown unchecked, and execute sends it to the shared exception
			// page.
			throw new RuntimeException(exception);
		}
		// Both keys are put whenever the query succeeds, even when it returned no rows.
		hMapReportParameters.put("financialyearStartDate",financialyearStartDate);
		hMapReportParameters.put("prevFinancialYear",prevFinancialYear);
	}
		

	}
