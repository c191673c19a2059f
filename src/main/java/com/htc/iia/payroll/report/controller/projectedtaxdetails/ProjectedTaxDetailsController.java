/*
 * Satisfies the Report contract for projected tax details by returning a fresh ReportVO on which
 * the shown code sets no file name and no parameters.
 */
package com.htc.iia.payroll.report.controller.projectedtaxdetails;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.payroll.action.EmployeeTaxDeclarationAction;
import com.htc.iia.payroll.form.EmployeeTaxDeclarationForm;
import com.htc.iia.report.vo.ReportVO;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProjectedTaxDetailsController implements Report 
{
	private static Logger log = Logger.getInstance(ProjectedTaxDetailsController.class);
	
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException 
	{
		request.getSession();
		HttpServletResponse response = null;
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		
		try
		{	
			EmployeeTaxDeclarationAction emptaxDeclaration = null;
			// Creating this form is the only step here that can throw; such an exception is logged
			// as fatal and rethrown as ReportException with the original as its cause.
			EmployeeTaxDeclarationForm empTaxDeclareForm = new EmployeeTaxDeclarationForm();
		}
		catch(Exception ex)
		{
			log.fatal("ProjectedTaxDetailsController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		//returns the reportVO
		return reportVO;
	}
	
}
