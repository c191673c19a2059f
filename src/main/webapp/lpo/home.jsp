<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - File Movement System</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>File Movement System</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="ApproveAssignment" screenName="Approve Assignment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/approveAssignment.do?Cmd=Open">Approve Assignment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssignToSection" screenName="Assign To Section"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assignToSection.do">Assign To Section</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AssignedCurrents" screenName="Assigned Currents"><tr><td class="Label"><a href="<%= request.getContextPath() %>/assignedCurrents.do?Cmd=Open">Assigned Currents</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BroughtForward" screenName="Brought Forward"><tr><td class="Label"><a href="<%= request.getContextPath() %>/broughtForward.do?Cmd=Open">Brought Forward</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BroughtForwardRpt" screenName="Brought Forward Rpt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/broughtForwardRpt.do?Cmd=Open">Brought Forward Rpt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BulkReassign" screenName="Bulk Reassign"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/lpo/bulkReassign.jsp">Bulk Reassign</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BusinessReturnRpt" screenName="Business Return Rpt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/businessReturnRpt.do">Business Return Rpt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CallBook" screenName="Call Book"><tr><td class="Label"><a href="<%= request.getContextPath() %>/callBook.do?Cmd=Open">Call Book</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CallBookReport" screenName="Call Book Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/callBookReport.do?Cmd=Open">Call Book Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CloseFile" screenName="Close File"><tr><td class="Label"><a href="<%= request.getContextPath() %>/closeFile.do?Cmd=Open">Close File</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CurrentStatus" screenName="Current Status"><tr><td class="Label"><a href="<%= request.getContextPath() %>/currentStatus.do?Cmd=First">Current Status</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DepartmentAssignment" screenName="Department Assignment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/departmentAssignment.do?Cmd=Open">Department Assignment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Dispatch" screenName="Dispatch"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?ListName=DispatchList&amp;Cmd=Find&amp;CompanyID=<%= headerProfile.getCompanyID() %>&amp;prsSK=<%= headerProfile.getPrsSK() %>">Dispatch</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FileMovement" screenName="File Movement"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fileMovement.do?Cmd=Open">File Movement</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FileMovementSystem" screenName="File Movement System"><tr><td class="Label"><a href="<%= request.getContextPath() %>/fileMovementSystem.do?Cmd=init">File Movement System</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FilePS" screenName="File PS"><tr><td class="Label"><a href="<%= request.getContextPath() %>/filePS.do?Cmd=Open">File PS</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FilesArchive" screenName="Files Archive"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/lpo/filesArchive_coordination_items_data_path.jsp">Files Archive</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FilesPSNoteHistory" screenName="Files PS Note History"><tr><td class="Label"><a href="<%= request.getContextPath() %>/filesPSNoteHistory.do?Cmd=Open">Files PS Note History</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GeneralDispatchRegister" screenName="General Dispatch Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/generalDispatchRegister.do?Cmd=Open">General Dispatch Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GeneralDistributionRegisterRpt" screenName="General Distribution Register Rpt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/generalDistributionRegisterRpt.do?Cmd=Open">General Distribution Register Rpt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GovernmentTapalDispatchRegister" screenName="Government Tapal Dispatch Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/governmentTapalDispatchRegister.do?Cmd=Open">Government Tapal Dispatch Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GovernmentTapalRegisterRpt" screenName="Government Tapal Register Rpt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/governmentTapalRegisterRpt.do?Cmd=Open">Government Tapal Register Rpt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="InitiateNote" screenName="Initiate Note"><tr><td class="Label"><a href="<%= request.getContextPath() %>/initiateNote.do?Cmd=Open">Initiate Note</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="InwardRegister" screenName="Inward Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/inwardRegister.do?Cmd=Open">Inward Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LiveOverTill" screenName="Live Over Till"><tr><td class="Label"><a href="<%= request.getContextPath() %>/liveOverTill.do?Cmd=Open">Live Over Till</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LocalTapalRegister" screenName="Local Tapal Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/localTapalRegister.do?Cmd=Open">Local Tapal Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="NoteHistory" screenName="Note History"><tr><td class="Label"><a href="<%= request.getContextPath() %>/noteHistory.do?Cmd=Open">Note History</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="OutwardRegister" screenName="Outward Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?ListName=OutwardRegisterList&amp;Cmd=Find&amp;CompanyID=<%= headerProfile.getCompanyID() %>&amp;prsSK=<%= headerProfile.getPrsSK() %>">Outward Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PersonalRegister" screenName="Personal Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/lpo/personalRegister.jsp">Personal Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PersonalRegisterApproval" screenName="Personal Register Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/personalRegisterApproval.do?Cmd=Find">Personal Register Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PersonalRegisterRpt" screenName="Personal Register Rpt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/personalRegisterRpt.do?Cmd=Open">Personal Register Rpt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PetitionsFromMinisterOfficeReport" screenName="Petitions From Minister Office Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/petitionsFromMinisterOfficeReport.do?Cmd=Open">Petitions From Minister Office Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RegisteredParcelDispatchRegister" screenName="Registered Parcel Dispatch Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/registeredParcelDispatchRegister.do?Cmd=Open">Registered Parcel Dispatch Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RegisteredParcelTapalReport" screenName="Registered Parcel Tapal Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/registeredParcelTapalReport.do?Cmd=Open">Registered Parcel Tapal Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RegisteredPostTapalReport" screenName="Registered Post Tapal Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/registeredPostTapalReport.do?Cmd=Open">Registered Post Tapal Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RegisteredTapalDispatchRegister" screenName="Registered Tapal Dispatch Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/registeredTapalDispatchRegister.do?Cmd=Open">Registered Tapal Dispatch Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RegisteredTapalReport" screenName="Registered Tapal Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/registeredTapalReport.do?Cmd=Open">Registered Tapal Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RunOnNoteFileRpt" screenName="Run On Note File Rpt"><tr><td class="Label"><a href="<%= request.getContextPath() %>/runOnNoteFileRpt.do?Cmd=Open">Run On Note File Rpt</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Search" screenName="Search"><tr><td class="Label"><a href="<%= request.getContextPath() %>/search.do?Cmd=init&amp;OrgSK=<%= headerProfile.getDepartmentSK() == null ? "0" : headerProfile.getDepartmentSK() %>">Search</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SendForDispatch" screenName="Send For Dispatch"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?ListName=SendForDispatchList&amp;Cmd=Find&amp;CompanyID=<%= headerProfile.getCompanyID() %>&amp;prsSK=<%= headerProfile.getPrsSK() %>">Send For Dispatch</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SpecialMessengerRegister" screenName="Special Messenger Register"><tr><td class="Label"><a href="<%= request.getContextPath() %>/specialMessengerRegister.do?Cmd=Open">Special Messenger Register</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SpecialTapalRegisterReport" screenName="Special Tapal Register Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/specialTapalRegisterReport.do?Cmd=Open">Special Tapal Register Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SpeedPostReport" screenName="Speed Post Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/speedPostReport.do?Cmd=Open">Speed Post Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StockFile" screenName="Stock File"><tr><td class="Label"><a href="<%= request.getContextPath() %>/stockFile.do?Cmd=Open">Stock File</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StockFileIndexRegisterReport" screenName="Stock File Index Register Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/stockFileIndexRegisterReport.do?Cmd=Open">Stock File Index Register Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SubjectTemplate" screenName="Subject Template"><tr><td class="Label"><a href="<%= request.getContextPath() %>/subjectTemplate.do">Subject Template</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="TapalSearch" screenName="Tapal Search"><tr><td class="Label"><a href="<%= request.getContextPath() %>/tapalSearch.do">Tapal Search</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="UpdateMeeting" screenName="Update Meeting"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/lpo/updateMeeting.jsp">Update Meeting</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/lpo/lessPaperOfficeHome.do?Cmd=dashBoard">Dashboard</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/lpo/lpoDashBoard.do?Cmd=lpo_dashBoard">File Movement Dashboard</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/lpo/lpoDashBoard.do?Cmd=showFileMovementSystem">Pending Files</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/lpo/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboards: lessPaperOfficeHome (Cmd=dashBoard) and lpoDashBoard (dashBoard, lpo_dashBoard) leave the counts of
     the user's pending work in RecordCount (group -> name -> count), lpoDashBoard also the approvals in ApprovalCount and
     the files waiting for him in pendingFiles (showFileMovementSystem those alone); a count opens the dashboard list of
     report 445 (DashBoardRptController) that the code names for it --%>
<% String cmd = request.getParameter("Cmd");
   boolean counted = "dashBoard".equals(cmd) || "lpo_dashBoard".equals(cmd);
   boolean files = String.valueOf(request.getAttribute("javax.servlet.forward.servlet_path")).endsWith("/lpoDashBoard.do") && (counted || "showFileMovementSystem".equals(cmd));
   java.util.Map recordCount = counted ? (java.util.Map) session.getAttribute("RecordCount") : null;
   java.util.Map approvalCount = files && counted ? (java.util.Map) session.getAttribute("ApprovalCount") : null;
   java.util.List pendingFiles = files ? (java.util.List) session.getAttribute("pendingFiles") : null;
   String readyToClose = com.htc.elcot.lpo.constants.LPOConstants.ADMIN_STATUS_TRUE.equals(session.getAttribute(com.htc.elcot.lpo.constants.LPOConstants.FORM_PARAM_VALUE_CHECK_ADMIN)) ? "DashBoardReadyToCloseAdminList"
       : "LPO_FORWARD_TO".equals(session.getAttribute("DESIGNATION")) ? "DashBoardReadyToCloseGMList" : "DashBoardReadyToCloseInitiatorList";
   String list = request.getContextPath() + "/ReportServlet.rpt?hdnRPTControllerName=445&amp;companyID=" + h(headerProfile.getCompanyID()) + "&amp;personSK=" + h(headerProfile.getPrsSK())
       + "&amp;deptSK=" + h(headerProfile.getDepartmentSK()) + "&amp;ListTitle=";
   String[] groups = { "currentsPending", "fileMovement", "pendingFilesForAction", "pendingDispatchCurrents" };
   String[][] counts = { { "assignToDepartment", "Currents to assign to a department", "Assign To Department&amp;status=Received" },
     { "approveAssignmentDept", "Department assignments to approve", "Approve Assignment" }, { "assignToSection", "Currents to assign to a section", "Assign To Section&amp;status=Authorized" },
     { "assignedCurrents", "Assigned currents", "Assigned Currents&amp;status=AllocatedToSection" }, { "fileMovement", "Files under movement", "File Movement" },
     { "liveFiles", "Live files", null }, { "filesInCirculation", "Files in circulation", null }, { "closedFiles", "Closed files", null }, { "newTapals", "New tapals", null },
     { "prcheck", "Personal register entries to check", null }, { "reminderDiary", "Reminder diary", null },
     { "readyToClose", "Files ready to close", "Ready To Close&amp;ListName=" + readyToClose }, { "closeFile", "Files to close", "Close File" },
     { "sendToRecordRoom", "Files to send to the record room", "Send To Record Room" }, { "retrieveFromRecordRoom", "Files to retrieve from the record room", "Retrieve From Record Room" },
     { "disposeFromRecordRoom", "Files to dispose from the record room", "Dispose From Record Room" }, { "sendForDispatch", "Currents to send for dispatch", "Send For Dispatch" } };
   if (recordCount != null || approvalCount != null) { %>
  <table class="grid">
    <tr><th>Pending</th><th>Count</th></tr>
<% for (String group : groups) { java.util.Map map = recordCount == null ? null : (java.util.Map) recordCount.get(group);
     for (String[] count : counts) { if (map != null && map.containsKey(count[0])) { %>
    <tr><td><% if (count[2] != null) { %><a href="<%= list + count[2] %>" target="_blank"><%= count[1] %></a><% } else { %><%= count[1] %><% } %></td><td><%= h(map.get(count[0])) %></td></tr>
<% } } }
   if (approvalCount != null) { %>
    <tr><td>Leaves to approve</td><td><%= h(approvalCount.get("LeaveCount")) %></td></tr>
    <tr><td>Claims to approve</td><td><%= h(approvalCount.get("ClaimsCount")) %></td></tr>
<% } %>
  </table>
<% } if (files) { %>
  <table class="grid">
    <tr><th>Pending files</th></tr>
<% if (pendingFiles != null) { for (Object file : pendingFiles) { %>
    <tr><td><%= h(file) %></td></tr>
<% } } %>
  </table>
<% } %>
</div>
</body>
</html>
