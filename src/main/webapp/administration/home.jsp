<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Administration</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Administration</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="AdminExpressionFormat" screenName="Admin Expression Format"><tr><td class="Label"><a href="<%= request.getContextPath() %>/adminExpressionFormat.do">Admin Expression Format</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AdminExpressionTest" screenName="Admin Expression Test"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/vr/admin/expressionsetup/adminExpressionTest.jsp">Admin Expression Test</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Agency" screenName="Agency"><tr><td class="Label"><a href="<%= request.getContextPath() %>/agency.do?Cmd=Open">Agency</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AppItemStructure" screenName="App Item Structure"><tr><td class="Label"><a href="<%= request.getContextPath() %>/appItemStructure.do">App Item Structure</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ApplicationItemPrivilege" screenName="Application Item Privilege"><tr><td class="Label"><a href="<%= request.getContextPath() %>/security/appItemPrivilege.do">Application Item Privilege</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Circular" screenName="Circular"><tr><td class="Label"><a href="<%= request.getContextPath() %>/coordinationItem.do?command=open&amp;screen=circular">Circular</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Codes" screenName="Codes"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?ListName=DepreciationBooksList&amp;Cmd=First&amp;CompanyID=<%= headerProfile.getCompanyID() %>">Codes</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DeleteFile" screenName="Delete File"><tr><td class="Label"><a href="<%= request.getContextPath() %>/queryList.do">Delete File</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="EditField" screenName="Edit Field"><tr><td class="Label"><a href="<%= request.getContextPath() %>/editField.do">Edit Field</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Email" screenName="Email"><tr><td class="Label"><a href="<%= request.getContextPath() %>/email.do?Cmd=Open_Email">Email</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ExpressionsReport" screenName="Expressions Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/expressionsReport.do">Expressions Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ExpressionsSave" screenName="Expressions Save"><tr><td class="Label"><a href="<%= request.getContextPath() %>/expressionsSave.do">Expressions Save</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FieldExpressions" screenName="Field Expressions"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/vr/admin/expressionsetup/fieldExpressions_frompage.jsp">Field Expressions</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Fields" screenName="Fields"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fields.do">Fields</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FieldsList" screenName="Fields List"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fieldsList.do">Fields List</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FunctionSetup" screenName="Function Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/functionSetup.do?Cmd=new">Function Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FunctionsGetData" screenName="Functions Get Data"><tr><td class="Label"><a href="<%= request.getContextPath() %>/functionsGetData.do">Functions Get Data</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LoadRelations" screenName="Load Relations"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/vr/admin/relationshipsetup/loadRelations_relationpage.jsp">Load Relations</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LoadTables" screenName="Load Tables"><tr><td class="Label"><a href="<%= request.getContextPath() %>/loadTables.do?Cmd=editpage">Load Tables</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MaintainUser" screenName="Maintain User"><tr><td class="Label"><a href="<%= request.getContextPath() %>/maintainUser.do">Maintain User</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MakeReceipt" screenName="Make Receipt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/makeReceipt.do?cmd=find">Make Receipt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MenuCategorySetup" screenName="Menu Category Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/menuCategorySetup.do?cmd=Edit">Menu Category Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MenuSetup" screenName="Menu Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/menuSetup.do?cmd=Edit">Menu Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MyProfile" screenName="My Profile"><tr><td class="Label"><a href="<%= request.getContextPath() %>/myProfile.do">My Profile</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Notes" screenName="Notes"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=NotesList&amp;CompanyID=<%= headerProfile.getCompanyID() %>">Notes</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Parse" screenName="Parse"><tr><td class="Label"><a href="<%= request.getContextPath() %>/queryList.do">Parse</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Party" screenName="Party"><tr><td class="Label"><a href="<%= request.getContextPath() %>/party.do">Party</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PasswordGeneration" screenName="Password Generation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/passwordGeneration.do">Password Generation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ProcessDependency" screenName="Process Dependency"><tr><td class="Label"><a href="<%= request.getContextPath() %>/processDependency.do">Process Dependency</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ProcessExecution" screenName="Process Execution"><tr><td class="Label"><a href="<%= request.getContextPath() %>/processExecution.do">Process Execution</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ProcessLog" screenName="Process Log"><tr><td class="Label"><a href="<%= request.getContextPath() %>/processLog.do">Process Log</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ProjectParameters" screenName="Project Parameters"><tr><td class="Label"><a href="<%= request.getContextPath() %>/security/projectParameters.do">Project Parameters</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ProjectSetup" screenName="Project Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/projectSetup.do?Cmd=Open">Project Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="QueryList" screenName="Query List"><tr><td class="Label"><a href="<%= request.getContextPath() %>/queryList.do">Query List</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Recall" screenName="Recall"><tr><td class="Label"><a href="<%= request.getContextPath() %>/queryList.do">Recall</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ReportDocGenerate" screenName="Report Doc Generate"><tr><td class="Label"><a href="<%= request.getContextPath() %>/reportDocGenerate.do">Report Doc Generate</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ReportExpressionsSave" screenName="Report Expressions Save"><tr><td class="Label"><a href="<%= request.getContextPath() %>/reportExpressionsSave.do">Report Expressions Save</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Resequence" screenName="Resequence"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/vr/admin/resequence/resequence_resquencesucess.jsp">Resequence</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RoleReassignment" screenName="Role Reassignment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/roleReassignment.do">Role Reassignment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Save" screenName="Save"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/vr/report/rd/save_reportbottom.jsp">Save</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SaveRelations" screenName="Save Relations"><tr><td class="Label"><a href="<%= request.getContextPath() %>/saveRelations.do">Save Relations</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SecurityHome" screenName="Security Home"><tr><td class="Label"><a href="<%= request.getContextPath() %>/security/home/securityHome.do">Security Home</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SystemAlert" screenName="System Alert"><tr><td class="Label"><a href="<%= request.getContextPath() %>/systemAlert.do">System Alert</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SystemPreferences" screenName="System Preferences"><tr><td class="Label"><a href="<%= request.getContextPath() %>/systemPreferences.do?cmd=loadDealer">System Preferences</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="UserProfile" screenName="User Profile"><tr><td class="Label"><a href="<%= request.getContextPath() %>/userProfile.do">User Profile</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ValidateQuery" screenName="Validate Query"><tr><td class="Label"><a href="<%= request.getContextPath() %>/validateQuery.do">Validate Query</a></td></tr></ebap:menuSecurity>
  </table>
  </ebap:menuPrivilege>
</div>
</body>
</html>
