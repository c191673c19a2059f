/*
 * Turns the user-privilege report form's request parameters into a ReportVO for the report engine.
 * Each parameter is read with null replaced by an empty string and logged; the role, application
 * and menu keys then become SQL condition fragments, and the user key becomes a Long. Name, email,
 * id, company and descriptive text pass through as plain strings, alongside real file paths for
 * two icons, the shared header sub-report and this report's own sub-report. Any exception along
 * the way is logged as fatal and rethrown as a ReportException wrapping the cause.
 */
package com.htc.iia.security.report.controller.userprevilege;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is the controller for the User privilege Report.
 */

public class UserPrivilegeRptController  implements Report {
	private static Logger log = Logger.getInstance(UserPrivilegeRptController.class);
	
	/**
	 * This method is used to create the parameters for the User privilege report.
	 * @param request HttpServletRequest contains the request from the session.
	 * @param context ServletContext contains the context of the application.
	 * @return ReportVO object which contains the parameters for the report.
	 * @throws ReportException.
	 */

	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		try{
			// Defaulting a missing parameter to "" keeps the later replace, toString and log calls
			// from dereferencing null.
			String hdnUserSK = (request.getParameter("hdnUserSK") == null ? "" : (request.getParameter("hdnUserSK")).toString());
			log.info("hdnUserSK " +hdnUserSK);
			
			String userID = (request.getParameter("userID") == null ? "" : (request.getParameter("userID")).toString());
			log.info("userID " +userID);
			
			String userName= (request.getParameter("userName")== null ? "" : (request.getParameter("userName")));
			log.info("userName "+userName);
			
			String userEmail= (request.getParameter("userEmail")== null ? "" : (request.getParameter("userEmail")));
			log.info("userEmail "+userEmail);
			
			String hdnRoleSK = (request.getParameter("hdnRoleSK") == null ? "" : (request.getParameter("hdnRoleSK")));
			log.info("hdnRoleSK " +hdnRoleSK);
			
			String hdnRoleID = (request.getParameter("hdnRoleID") == null ? "" : (request.getParameter("hdnRoleID")));
			log.info("hdnRoleID " +hdnRoleID);
			
			String txtRoleDesc = (request.getParameter("txtRoleDesc") == null ? "" : (request.getParameter("txtRoleDesc")));
			log.info("txtRoleDesc " +txtRoleDesc);
			
			String hdnApplicationSK = (request.getParameter("hdnApplicationSK") == null ? "" : (request.getParameter("hdnApplicationSK")));
			log.info("hdnApplicationSK " +hdnApplicationSK);
			
			String hdnApplicationCode = (request.getParameter("hdnApplicationCode") == null ? "" : (request.getParameter("hdnApplicationCode")));
			log.info("hdnApplicationCode " +hdnApplicationCode);
			
			String txtApplicationName = (request.getParameter("txtApplicationName") == null ? "" : (request.getParameter("txtApplicationName")));
			log.info("txtApplicationName " +txtApplicationName);
			
			
			String hdnMenuSK = (request.getParameter("hdnMenuSK") == null ? "" : (request.getParameter("hdnMenuSK")));
			log.info("hdnMenuSK " +hdnMenuSK);
			
			String hdnMenuID = (request.getParameter("hdnMenuID") == null ? "" : (request.getParameter("hdnMenuID")));
			log.info("hdnMenuID " +hdnMenuID);
			
			String txtMenuDesc= (request.getParameter("txtMenuDesc") == null ? "" : (request.getParameter("txtMenuDesc")));
			log.info("txtMenuDesc " +txtMenuDesc);
			
			
			// The company name shown on the report comes from the hdnCompanyCode parameter.
			String txtCompanyName = (request.getParameter("hdnCompanyCode") == null ? "" : (request.getParameter("hdnCompanyCode")));
			log.info("txtCompanyName " +txtCompanyName);
			
			
			// Builds a condition appended to the report query, or leaves it empty so no role
			// filter applies; for example role SK 12 gives " and role.role_sk = '12'", and
			// doubling quotes turns a'b into 'a''b' so the value stays inside one literal.
			StringBuffer roleParam = new StringBuffer();
			if(!Utilities.isNull(hdnRoleSK)) {
				roleParam.append(" and role.role_sk = '"+hdnRoleSK.replace("'", "''")+"'");
			}
			
			StringBuffer applicationParam = new StringBuffer();
			if(!Utilities.isNull(hdnApplicationSK)) {
				applicationParam.append(" and app.application_sk = '"+hdnApplicationSK.replace("'", "''")+"'");
			}
			
			// Long.valueOf throws NumberFormatException on non-numeric text such as "12a", which
			// the catch below turns into a ReportException; when no user key is given, USER_PARAM
			// stays null.
			Long userSK = null;
			if(!Utilities.isNull(hdnUserSK)) {
				userSK = Long.valueOf(hdnUserSK);
			}
			
			// Same pattern as the role condition, here filtering on the menu item key.
			StringBuffer menuParam = new StringBuffer();
			if(!Utilities.isNull(hdnMenuSK)) {
				menuParam.append(" and a.app_item_sk = '"+hdnMenuSK.replace("'", "''")+"'");
			}
			
			
			HashMap rptParam = new HashMap();
			rptParam.put("USER_NAME",userName);
			rptParam.put("EMAIL_PARAM",userEmail.toString());
			rptParam.put("USER_PARAM",userSK);
			rptParam.put("USER_ID",userID);
			rptParam.put("ROLE_PARAM",roleParam.toString());
			rptParam.put("APPLICATION_PARAM",applicationParam.toString());
			rptParam.put("MENU_PARAM",menuParam.toString());
			rptParam.put("companyName", txtCompanyName);
			rptParam.put("APPLICATION_NAME",txtApplicationName.toString());
			rptParam.put("ROLE_DESC",txtRoleDesc);
			rptParam.put("MENU_NAME",txtMenuDesc.toString());
			// ServletContext.getRealPath maps the web path to a filesystem path so the report can
			// load the image file, and returns null when the container cannot make that mapping.
			rptParam.put("APPLICABLE_ICON",context.getRealPath("/images/applicable.png"));
			rptParam.put("NOT_APPLICABLE_ICON",context.getRealPath("/images/notapplicable.png"));
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			
			reportVO.setFileName("/security/userprivilege/userprivilege");
			// The sub-report path is put into the map before setRPTParam below, so it is present
			// when the map is attached to the VO.
			rptParam.put("USER_PRIVILEGE_SUB_RPT",ReportUtilities.getRealPath(context,request,"/security/userprivilege/userprivilege_sub_rpt"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}catch(Exception ex){
			log.fatal("UserPrivilegeRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
