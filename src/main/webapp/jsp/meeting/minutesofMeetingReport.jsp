<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Minutes of Meeting</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/accommodation/report.jspf" %>
</head>
<body>
<div class="content">
  <h3>Minutes of Meeting</h3>
  <form name="minutesForm" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="<%= reportIndex("com.htc.iia.hrms.report.controller.minutesofmeeting.MinutesOfMeetingRptController") %>"/>
    <input type="hidden" name="outputFormat" value="PDF"/>
    <table>
      <tr><td class="Label">Meeting</td><td><ebap:select sqlQueryName="MeetingListSQL" name="hdnmtngSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
<%	if (Boolean.TRUE.equals(request.getAttribute("isMeetingAdmin"))) { %>
      <tr><td class="Label">Raised by (person key)</td><td><input type="text" name="hdnprsSK"/></td></tr>
<%	} else { %>
      <tr><td class="Label">Raised by</td><td><%= h(request.getAttribute("prsName")) %>
        <label><input type="checkbox" name="hdnprsSK" value="<%= h(request.getAttribute("prsSK")) %>"/> only my meetings and the action items I raised</label></td></tr>
<%	} %>
      <tr><td class="Label">Department</td><td><%= h(request.getAttribute("deptName")) %></td></tr>
    </table>
    <p><input type="submit" value="Print"/></p>
  </form>
</div>
</body>
</html>
