/*
 * Builds SQL condition fragments for the community-wise employee list report from request
 * parameters, and returns them with the report file name and header sub-report path in a ReportVO.
 * Department, site and person filters go into one optional-condition string. Community and
 * physically-challenged filters go into a second string, whose parenthesis the first part opens
 * and the second closes. The employment status goes into a third string. The optional and status
 * strings stay empty when nothing applies; an exception inside the try is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.employeelist.communitystafflist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class CommunityStaffListController implements Report {
  /**
   * Private variables
   */
  private static Logger log = Logger.getInstance(CommunityStaffListController.class);

  /**
   * Constructor
   */
  public CommunityStaffListController() {
    super();
  }

  /**
   * Builds the SQL conditions for the community-wise employee list report.
   */
  @Override
  public ReportVO buildParameters(HttpServletRequest req, ServletContext cntx) throws ReportException {
  HttpSession hs = req.getSession();
    ReportVO reportVO = new ReportVO();
   UserProfile up = new UserProfile();
    try {
    String name = req.getParameter("hdnName");
    String departmentSK = req.getParameter("hdnOrgsSK");

    String siteSK = req.getParameter("site");
    String personSK = req.getParameter("hdnEmployeeSK");
    String community = req.getParameter("community");
    String hdnEmploymentStatusDescription = (req.getParameter("hdnEmploymentStatusDescription")!= null) ? req.getParameter("hdnEmploymentStatusDescription") : "";
     // Any value other than the literal false, including an empty one, gives Y. The parameter must
     // be present, or equals throws inside the try and surfaces as ReportException.
     String  physicallyHandicapped = (req.getParameter("physicallyHandicapped").equals("false")) ?"N":"Y";
    String companyID = up.getCompanyID();
     StringBuffer optionalCondition = new StringBuffer();
    StringBuffer commuintyPHCondition = new StringBuffer();
    // Each fragment starts with a space and and, and its value has single quotes doubled. For
    // example, departmentSK 3 and siteSK 9 give " and prs.department_sk = '3' and prs.prs_ste_sk =
    // '9'".
    if (!Utilities.isNull(departmentSK)){
      optionalCondition.append(" and prs.department_sk = '"+departmentSK.replace("'", "''")+"'");
    }
    if (!Utilities.isNull(siteSK)){
      optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
    }
    if (!Utilities.isNull(personSK)){
      optionalCondition.append(" and prs.prs_sk = '"+personSK.replace("'", "''")+"'");
    }
    // This branch always opens a parenthesis that one of the two physically-challenged branches
    // below closes, so these steps must stay together and in this order. With no community and
    // physicallyHandicapped set to false, the result is " and (communities.comu_description in
    // ('SC','ST','OBC','General') and prs.prs_is_physically_challenged in ('Y','N'))".
    if (!Utilities.isNull(community)){
      commuintyPHCondition.append(" and (prs.prs_comu_sk = '"+community.replace("'", "''")+"'");
    }else{
        commuintyPHCondition.append(" and (communities.comu_description in ('SC','ST','OBC','General')");
    }
    if (!Utilities.isNull(physicallyHandicapped)&& physicallyHandicapped.equals("Y")){
      commuintyPHCondition.append(" and prs.prs_is_physically_challenged = '" +physicallyHandicapped +"')");
    }else {
        commuintyPHCondition.append(" and prs.prs_is_physically_challenged in ('Y','N'))");
    }
   StringBuffer empStatus = new StringBuffer();
   if(!Utilities.isNull(hdnEmploymentStatusDescription)|| !hdnEmploymentStatusDescription.equals("")){
      empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");
    }
    HashMap rptParam = new HashMap();
    rptParam.put("EMPLOYMENT_STATUS",empStatus.toString());
    rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
    rptParam.put("COMM_PH_CONDITION",commuintyPHCondition.toString());
    rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(cntx,req,"/headersubreport/Header_Sub_Rpt"));

    reportVO.setFileName("/hrms/employeelist/communityemployeelist/communitywiseemployeelist");
    reportVO.setRPTParam(rptParam);
    return reportVO;
    } catch (Exception ex) {
      log.fatal("CommunityStaffListController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
