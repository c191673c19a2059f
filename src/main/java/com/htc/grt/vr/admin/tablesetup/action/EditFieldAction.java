/*
 * Reads "txtReportCode" and trims it. Only when the result is non-empty does it fetch that code's
 * records through RptCategoryMainLogic.getRecords and store both the list and the trimmed code in
 * the session. A missing or blank code skips the lookup but still forwards to "editfield". Any
 * exception instead returns the forward prepared by ExceptionHandler.
 */
package com.htc.grt.vr.admin.tablesetup.action;

import com.htc.grt.vr.admin.tablesetup.logic.RptCategoryMainLogic;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Loads the table records for a report code into the session, then forwards to "editfield".
 */
public final class EditFieldAction extends Action {

	 
	 public ActionForward execute(
				  ActionMapping mapping,
				  ActionForm form,
				  HttpServletRequest request,
				  HttpServletResponse response)
				  throws ServletException
		{
		 
		 try
		 {
			  Enumeration arr=request.getParameterNames(); 				 
			  String name = "";
			  while(arr.hasMoreElements())
			  {
			   name=(String)arr.nextElement();
			   
			  } 
			  
			  
			  String reportCode = request.getParameter("txtReportCode");
			  
			  
			  if(reportCode!=null)
			  {
			   // Trimming makes a whitespace-only code count as blank and stores the code without
			   // padding, so "  AB1 " is looked up and saved as "AB1".
			   reportCode = reportCode.trim();
			   if((reportCode.length() > 0))
			   { 
				   ArrayList arrlistDefineTableDetails = RptCategoryMainLogic.getRecords(reportCode);
				   // When the code is blank these attributes are not touched, so values from an
				   // earlier request stay in the session.
				   request.getSession().setAttribute("Records",arrlistDefineTableDetails);
				   request.getSession().setAttribute("txtReportCode",reportCode);
			   }
			  }
		 }
		 catch(Exception e)
		 {
		  // A failure from getRecords or the session calls ends here, so the "editfield" forward
		  // is not returned.
		  return ExceptionHandler.prepareException(request, mapping, e);
		  
		 }
		

		return mapping.findForward("editfield"); 
   }	

}
