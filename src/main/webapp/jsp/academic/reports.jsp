<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/accommodation/report.jspf" %>
<%!
	/** The academic report controllers, each with what its page calls it and the parameters its controller reads; a fourth
	    entry names fields the controller needs one of the given values of ("name = value|value; name = value"), posted
	    from a list of their own. */
	private static final String[][] REPORTS = {
		{ "course.CourseRptController", "Course", "batchSK, course, coursesk, description", "jasperName = /academics/course/courserpt" },
		{ "shorttermcourse.CertificateIssueRptController", "Certificate issue", "CertificateNumber, CourseCategory, CourseSK" },
		{ "shorttermcourse.CourseTimetableRptController", "Course timetable", "BatchSK, CourseCategory, CourseCategorySk, CourseSK, EffectiveFrom, EffectiveTo, EventCategory, ReportTitle, ScheduleCode" },
		{ "attendance.AttendanceRptController", "Attendance", "batch, batchSK, courseCategory, courseSk, fromDate, toDate" },
		{ "otcclaimform.OTCClaimFormRptController", "OTC claim form", "Optional, batchSK, courseCategory, courseSk, percentage, scheme" },
		{ "statewisecandidatelist.StateWiseCandidateListRptController", "State / gender wise participants", "Optional, batchSK, category, categoryType, courseCategory, courseSk, department, departmentDesc, fromDate, list, toDate" },
		{ "batchcodegeneration.BatchCodeGenerationRptController", "Batch code generation", "categoryDescription, cmbYear, cmbYearFrom, cmbYearTo, instituteCategorySK, labelEndDate, labelStartDate" },
		{ "listofparticipants.ListOfParticipantsRptController", "List of participants", "courseCategorySK, hdnBatchSK, hdnCourseSK" },
		{ "phdscholarprofile.PhDScholarProfileRptController", "Ph.D scholar profile", "courseCategorySK, hdnBatchSK, hdnCourseSK, hdnCourseTypeSK, studentSK" },
		{ "phdscholarprofile.ScheduleMeetingRptController", "Ph.D progress (schedule meeting)", "courseSK, report, scheduleIdSK" },
		{ "studentregistration.StudentRegistrationRptController", "Student registration (application form)", "batchSK, candidateSK, categoryCode, courseCategorySK, courseSK, courseTypeCode, courseTypeSK" },
		{ "noduecertificate.NoDueCertificateRptController", "No due certificate", "doc, doj, hdnPersonID, personName, personSK, purpose, purposeCode, purposeDescription" },
		{ "studentadmissionorder.StudentAdmissionOrderRptController", "Admission order", "BatchSK, CourseSK, ReportName, StudentSK, batchSK, candidateSK, courseCategorySK, courseSK, courseTypeCode, courseTypeSK, feeAllowanceDefSK, generateReport" },
		{ "semesterwisecoursedetails.SemesterWiseCourseDetailsRptController", "Semester wise course details", "courseCategorySK, hdnBatchSK, hdnCourseTypeSK" },
		{ "allowancepayment.AllowancePaymentRptController", "Allowance payment", "allowanceSK, courseCategorySK, hdnBatchSK, hdnCourseSK" },
		{ "studentregistrationlist.StudentRegistrationListController", "Student registration list", "courseCategorySK, hdnBatchSK, hdnCourseSK" },
		{ "communitywiseparticipantlist.CommunityWiseParticipantListRptController", "Community wise participants", "Optional, batchSK, category, categoryType, courseCategory, courseSk, department, departmentDesc, fromDate, toDate" },
		{ "relievingOrder.RelievingOrderRptController", "Relieving order", "CourseCategory, CourseSK" },
		{ "coursefeddbacksummary.CourseFeedbackSummaryController", "Course feedback summary", "batchSK, courseCategorySK, courseSK, courseTypeSK" },
		{ "otccertificate.OTCCertificateRptController", "OTC certificate", "batchCode, batchDesc, batchSK, batchStartDate, batchendDate, charges, courseCategorySK, courseSk, schemeCode, schemeSK" },
		{ "livingallowance.LivingAllowanceController", "Living allowance", "Optional, allowanceType, batchDesc, batchEndDate, batchSK, batchStartDate, courseCategory, courseSk, percentage, scheme, txtDateFrom, txtDateTo, txtScheme" },
		{ "pickupanddropcharges.PickupandDropChargesController", "Claims (pickup and drop, medical, study tour)", "Optional, batchSK, courseCategory, courseSk, percentage, scheme, txtBatch, txtScheme, txtStartDate",
			"claimType = AIRPORT PICKUP AND DROP CHARGES|MEDICAL EXPENSES|STUDY TOUR ALLOWANCE" },
		{ "abstractexpenditure.AbstractExpenditureRptController", "Abstract expenditure", "Optional, batchDescription, batchSK, courseCategory, courseSk, endDate, scheme, schemevalue, startDate" },
		{ "finalexpenditure.FinalExpenditureController", "Final expenditure", "batchCode, batchDesc, batchSK, batchStartDate, batchendDate, courseCategorySK, courseSk, schemeCode, schemeSK" },
		{ "attendanceregister.AttendanceRegisterRptController", "Attendance register", "Optional, batchSK, batchYear, courseCategory, courseSk, date, percentage, regulation, session, txtBatch" },
		{ "phdmeritlist.PhdMeritListRptController", "Ph.D merit list", "Optional, batchSK, batchYear, courseCategory, courseSk, date, percentage, regulation, session, txtBatch" },
		{ "candidateslistforinterview.CandidatesListForInterviewController", "Candidates for interview", "hdnBatchSK, hdnBatchYear, modeOfStudy" },
		{ "listofapplicants.ListOfApplicantsRptController", "List of applicants", "Optional, batchSK, comId, courseSk" },
		{ "listofcandidatesfortest.ListOfCandidatesForTestController", "Candidates for test", "communitySK, hdnBatchSK, hdnCommunity, year" },
		{ "summaryofapplicants.SummaryOfApplicantsController", "Summary of applicants", "hdnBatchSK, hdnBatchYear, modeOfStudy" },
		{ "phdexamdetails.PhdTestDetailsController", "Ph.D test details", "batchdescription, course, hdnBatchSK" },
		{ "coursefeddbackblanktemplate.CourseFeedbackBlankTemplateController", "Course feedback (blank)", "batchSK, courseCategoryCode, courseCategorySK, courseSK, courseTypeSK, studentSK" },
		{ "schedulemeeting.ScheduleMeetingController", "Schedule meeting", "courseSK, scheduleIdSK" },
	};
%>
<html>
<head>
  <title>ebap - Academic reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // each "name = value" line of the parameters box becomes a field of the report request
    function print(form) {
      var lines = form.parameters.value.split('\n');
      for (var i = 0; i < lines.length; i++) {
        var at = lines[i].indexOf('=');
        if (at > 0) {
          var field = document.createElement('input');
          field.type = 'hidden';
          field.name = lines[i].substring(0, at).trim();
          field.value = lines[i].substring(at + 1).trim();
          form.appendChild(field);
        }
      }
      form.submit();
    }
    function hint(select) {
      document.getElementById('hint').textContent = select.options[select.selectedIndex].getAttribute('data-parameters');
      // only the chosen report's own lists are shown and posted
      var rows = document.getElementsByTagName('tr');
      for (var i = 0; i < rows.length; i++) {
        var report = rows[i].getAttribute('data-report');
        if (report != null) {
          var chosen = report == String(select.selectedIndex);
          rows[i].style.display = chosen ? '' : 'none';
          rows[i].getElementsByTagName('select')[0].disabled = !chosen;
        }
      }
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Academic reports</h3>
  <form name="reportForm" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank" onsubmit="return false">
    <input type="hidden" name="outputFormat" value="PDF"/>
    <input type="hidden" name="hdnCompanySK" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="CompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Report</td><td><select name="hdnRPTControllerName" onchange="hint(this)">
<%	for (String[] report : REPORTS) { %>
        <option value="<%= reportIndex("com.htc.iia.academic.report.controller." + report[0]) %>" data-parameters="<%= h(report[2]) %>"><%= h(report[1]) %></option>
<%	} %>
      </select></td></tr>
      <tr><td class="Label">Parameters it reads</td><td id="hint"><%= h(REPORTS[0][2]) %></td></tr>
<%	for (int r = 0; r < REPORTS.length; r++) {
		if (REPORTS[r].length < 4) continue;
		for (String fixed : REPORTS[r][3].split(";")) {
			String name = fixed.substring(0, fixed.indexOf('=')).trim(); %>
      <tr data-report="<%= r %>"<%= r == 0 ? "" : " style=\"display:none\"" %>><td class="Label"><%= h(name) %></td><td><select name="<%= h(name) %>"<%= r == 0 ? "" : " disabled=\"disabled\"" %>>
<%			for (String value : fixed.substring(fixed.indexOf('=') + 1).split("\\|")) { %>
        <option value="<%= h(value.trim()) %>"><%= h(value.trim()) %></option>
<%			} %>
      </select></td></tr>
<%		}
	} %>
      <tr><td class="Label">Parameters (name = value, one a line)</td><td><textarea name="parameters" rows="6" cols="50"></textarea></td></tr>
    </table>
    <p><input type="button" value="Print" onclick="print(this.form)"/></p>
  </form>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
