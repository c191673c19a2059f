<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Legal Case</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Legal Case</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="CaseMaster" screenName="Case Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/caseMaster.do?Cmd=Open">Case Master</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="JointVenture" screenName="Joint Venture"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/legal/jointVenture.jsp">Joint Venture</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LawyerMaster" screenName="Lawyer Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/lawyerMasterAction.do?Cmd=Open">Lawyer Master</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/legalcase/legalCaseHome.do?Cmd=dashBoard">Dashboard</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/lpo/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard (legalCaseHome): cases by type, events by type and joint ventures by type, each type
     opening its details --%>
<% com.htc.elcot.legal.form.CaseTypeForm dashboard = (com.htc.elcot.legal.form.CaseTypeForm) request.getAttribute("caseTypeForm");
   if (dashboard != null) { String home = request.getContextPath() + "/legalcase/legalCaseHome.do"; %>
  <table class="grid">
    <tr><th>Case type</th><th>Cases</th></tr>
<% for (com.htc.elcot.legal.helper.CaseType t : dashboard.getCaseTypes()) { %>
    <tr><td><a href="<%= home %>?Cmd=dashBoardDetails&amp;caseTypeSK=<%= t.getCaseTypeSK() %>"><%= h(t.getCaseType()) %></a></td><td><%= h(t.getCount()) %></td></tr>
<% } %>
    <tr><th>Event type</th><th>Events</th></tr>
<% for (com.htc.elcot.legal.helper.EventType t : dashboard.getEventTypes()) { %>
    <tr><td><%= h(t.getEventType()) %></td><td><%= h(t.getCount()) %></td></tr>
<% } %>
    <tr><td colspan="2"><a href="<%= home %>?Cmd=dashBoardDetailsForJudgement">Judgements</a></td></tr>
    <tr><th>Venture type</th><th>Ventures</th></tr>
<% for (com.htc.elcot.legal.helper.VentureType t : dashboard.getVentureTypes()) { %>
    <tr><td><a href="<%= home %>?Cmd=dashBoardDetailsForVenture&amp;ventureTypeID=<%= h(t.getVentureTypeID()) %>"><%= h(t.getVentureTypeDescription()) %></a></td><td><%= h(t.getCount()) %></td></tr>
<% } %>
  </table>
<% if (!dashboard.getCaseDetails().isEmpty()) { %>
  <table class="grid">
    <tr><th>Case ID</th><th>Title</th><th>Petitioner</th><th>Date</th><th>Status</th><th>Remarks</th></tr>
<% for (com.htc.elcot.legal.helper.CaseDetails d : dashboard.getCaseDetails()) { %>
    <tr><td><%= h(d.getCaseID()) %></td><td><%= h(d.getTitle()) %></td><td><%= h(d.getPetitioner()) %></td><td><%= h(d.getDate()) %></td><td><%= h(d.getStatus()) %></td><td><%= h(d.getRemarks()) %></td></tr>
<% } %>
  </table>
<% } if (!dashboard.getVentureDetails().isEmpty()) { %>
  <table class="grid">
    <tr><th>Name</th><th>Line of activities</th><th>Type of company</th><th>Private promoter</th><th>Total investment</th><th>Present position</th></tr>
<% for (com.htc.elcot.legal.helper.JointVentures v : dashboard.getVentureDetails()) { %>
    <tr><td><a href="<%= request.getContextPath() %>/jointVenture.do?Cmd=Open&amp;VentureSK=<%= h(v.getVentureSK()) %>"><%= h(v.getName()) %></a></td><td><%= h(v.getActivities()) %></td><td><%= h(v.getTypeOfCompany()) %></td><td><%= h(v.getPrivatePromoter()) %></td><td><%= h(v.getTotalInvestment()) %></td><td><%= h(v.getPresentPosition()) %></td></tr>
<% } %>
  </table>
<% } } %>
</div>
</body>
</html>
