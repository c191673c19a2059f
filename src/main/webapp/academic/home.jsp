<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Academic</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Academic</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="AcademicApproval" screenName="Academic Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/academicApproval.do?Cmd=Find&amp;documentListName=FeeDefinitionApprovalList">Academic Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AllowanceDefinition" screenName="Allowance Definition"><tr><td class="Label"><a href="<%= request.getContextPath() %>/academic/feeDefinition.do?Cmd=Open&amp;CourseCategory=SHORT_TERM&amp;CourseCategorySk=1&amp;ScreenName=AllowanceDefinition">Allowance Definition</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="AllowancePayment" screenName="Allowance Payment"><tr><td class="Label"><a href="<%= request.getContextPath() %>/allowancePayment.do?Cmd=Find">Allowance Payment</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ApprovalDetail" screenName="Approval Detail"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/approvalDetail.jsp">Approval Detail</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Attendance" screenName="Attendance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/attendance.do?Cmd=Open">Attendance</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BatchCodeGeneration" screenName="Batch Code Generation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/batchCodeGeneration.do?Cmd=Open&amp;Category=SHORT_TERM&amp;startDate=01/01/2000&amp;endDate=31/12/2099">Batch Code Generation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="BatchDetails" screenName="Batch Details"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/batchDetails.jsp">Batch Details</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CandidateSelection" screenName="Candidate Selection"><tr><td class="Label"><a href="<%= request.getContextPath() %>/candidateSelection.do?Cmd=Find&amp;screenParameter=onLoad">Candidate Selection</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CertificateType" screenName="Certificate Type"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/certificateType.jsp">Certificate Type</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CourseDetails" screenName="Course Details"><tr><td class="Label"><a href="<%= request.getContextPath() %>/courseDetails.do?Cmd=load&amp;usageType=COURSE&amp;courseType=SHORT_TERM">Course Details</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CourseFeedback" screenName="Course Feedback"><tr><td class="Label"><a href="<%= request.getContextPath() %>/courseFeedback.do?Cmd=Open&amp;Category=1">Course Feedback</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CourseTimetable" screenName="Course Timetable"><tr><td class="Label"><a href="<%= request.getContextPath() %>/courseTimetable.do?Cmd=Open">Course Timetable</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="CourseTypeSetup" screenName="Course Type Setup"><tr><td class="Label"><a href="<%= request.getContextPath() %>/courseTypeSetup.do">Course Type Setup</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="DTERegistration" screenName="DTE Registration"><tr><td class="Label"><a href="<%= request.getContextPath() %>/dteRegistration.do?Cmd=Open">DTE Registration</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ExamResultUpload" screenName="Exam Result Upload"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/examResultUpload.jsp">Exam Result Upload</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FacultyAllocation" screenName="Faculty Allocation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/facultyAllocation.do?Cmd=Open">Faculty Allocation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FeeCollection" screenName="Fee Collection"><tr><td class="Label"><a href="<%= request.getContextPath() %>/feeCollection.do?Cmd=Open&amp;courseCate=SHORT_TERM">Fee Collection</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="FeeDefinition" screenName="Fee Definition"><tr><td class="Label"><a href="<%= request.getContextPath() %>/academic/feeDefinition.do?Cmd=Open&amp;CourseCategory=SHORT_TERM&amp;CourseCategorySk=1&amp;ScreenName=FeeDefinition">Fee Definition</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GenderWiseLise" screenName="Gender Wise Lise"><tr><td class="Label"><a href="<%= request.getContextPath() %>/genderWiseLise.do?Cmd=genderwiselist">Gender Wise Lise</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GenerateAdmissionOrder" screenName="Generate Admission Order"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/generateAdmissionOrder_feelist.jsp">Generate Admission Order</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="GenerateCallLetter" screenName="Generate Call Letter"><tr><td class="Label"><a href="<%= request.getContextPath() %>/generateCallLetter.do?Cmd=Find&amp;screenParameter=onLoad">Generate Call Letter</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="InstituteRegistrationApproval" screenName="Institute Registration Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/instituteRegistrationApproval.do?Cmd=Find">Institute Registration Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="InstituteUpdate" screenName="Institute Update"><tr><td class="Label"><a href="<%= request.getContextPath() %>/instituteUpdate.do?Cmd=Open">Institute Update</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LongtermCourseType" screenName="Longterm Course Type"><tr><td class="Label"><a href="<%= request.getContextPath() %>/longtermCourseType.do?optional=optional">Longterm Course Type</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MastersDegree" screenName="Masters Degree"><tr><td class="Label"><a href="<%= request.getContextPath() %>/mastersDegree.do">Masters Degree</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="NodueCertificate" screenName="Nodue Certificate"><tr><td class="Label"><a href="<%= request.getContextPath() %>/nodueCertificateAction.do?Cmd=Open">Nodue Certificate</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="OtcCourse" screenName="Otc Course"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=OtcCourseList&amp;category=OTC&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Otc Course</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PhdRegulation" screenName="Phd Regulation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/phdRegulation.do?Cmd=Open">Phd Regulation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ProvisionalRegistration" screenName="Provisional Registration"><tr><td class="Label"><a href="<%= request.getContextPath() %>/provisionalRegistration.do?Cmd=Find&amp;screenParameter=onLoad">Provisional Registration</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Regulation" screenName="Regulation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/regulation.do?Cmd=Open">Regulation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ScheduleMeeting" screenName="Schedule Meeting"><tr><td class="Label"><a href="<%= request.getContextPath() %>/scheduleMeeting.do?Cmd=Find&amp;screenParameter=onLoad">Schedule Meeting</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ShortTermBatch" screenName="Short Term Batch"><tr><td class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=ShortTermBatchList&amp;listName=ShortTermBatchList&amp;screenName=STC&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Short Term Batch</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ShortTermCertificateIssue" screenName="Short Term Certificate Issue"><tr><td class="Label"><a href="<%= request.getContextPath() %>/shortTermCertificateIssue.do?Cmd=Open&amp;Category=SHORT_TERM">Short Term Certificate Issue</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="ShorttermCourseType" screenName="Shortterm Course Type"><tr><td class="Label"><a href="<%= request.getContextPath() %>/shorttermCourseType.do">Shortterm Course Type</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Sponsor" screenName="Sponsor"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/sponsor.jsp">Sponsor</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StateWiseLise" screenName="State Wise Lise"><tr><td class="Label"><a href="<%= request.getContextPath() %>/stateWiseLise.do">State Wise Lise</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StudentClaim" screenName="Student Claim"><tr><td class="Label"><a href="<%= request.getContextPath() %>/studentClaim.do?Cmd=Find">Student Claim</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StudentConversion" screenName="Student Conversion"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/studentConversion.jsp">Student Conversion</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="StudentMaster" screenName="Student Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/studentMaster.do?Cmd=Open">Student Master</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Subject" screenName="Subject"><tr><td class="Label"><a href="<%= request.getContextPath() %>/subject.do?Cmd=Open">Subject</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SubjectAllocation" screenName="Subject Allocation"><tr><td class="Label"><a href="<%= request.getContextPath() %>/subjectAllocation.do?Cmd=Find">Subject Allocation</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SubjectSelection" screenName="Subject Selection"><tr><td class="Label"><a href="<%= request.getContextPath() %>/subjectSelection.do?Cmd=Open">Subject Selection</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="SupervisorChange" screenName="Supervisor Change"><tr><td class="Label"><a href="<%= request.getContextPath() %>/supervisorChange.do?Cmd=Find">Supervisor Change</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Trainingkit" screenName="Trainingkit"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/trainingkit.jsp">Trainingkit</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="Upload" screenName="Upload"><tr><td class="Label"><a href="<%= request.getContextPath() %>/academic/upload.do?Cmd=Open">Upload</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/academic/academicHome.do?Cmd=dashboard">Dashboard</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard (academicHome, Cmd=dashboard, an ACADEMIC_DBOARD role): the documents waiting for the user's approval by
     category, each opening its approval list --%>
<% java.util.Map countList = (java.util.Map) session.getAttribute("countList");
   if (countList != null && "dashboard".equals(request.getParameter("Cmd"))) {
     String approval = request.getContextPath() + "/academicApproval.do?Cmd=Find&amp;documentListName=";
     String[][] categories = { { "stcMap", "Short term", "1" }, { "eventMap", "Event", "4" }, { "otcMap", "OTC", "3" }, { "mastersMap", "Masters", "2&amp;txtCourseTypeSK=2" }, { "phdMap", "Ph.D", "2&amp;txtCourseTypeSK=1" } };
     String[][] counts = { { "feeDefCount", "fee definitions", "FeeDefinitionApprovalList" }, { "allowanceDefCount", "allowance definitions", "AllowanceDefinitionApprovalList" },
       { "allowancePayCount", "allowance payments", "AllowancePaymentApprovalList" } }; %>
  <table class="grid">
    <tr><th>Waiting for approval</th><th>Count</th></tr>
<% for (String[] category : categories) { java.util.Map map = (java.util.Map) countList.get(category[0]);
     for (String[] count : counts) { if (map != null && map.containsKey(count[0])) { %>
    <tr><td><a href="<%= approval + count[2] %>&amp;txtCourseCategorySK=<%= category[2] %>"><%= category[1] %> <%= count[1] %></a></td><td><%= h(map.get(count[0])) %></td></tr>
<% } } } %>
  </table>
<% } %>
  <p class="Label"><a href="<%= request.getContextPath() %>/jsp/academic/reports.jsp">Reports</a></p>
</div>
</body>
</html>
