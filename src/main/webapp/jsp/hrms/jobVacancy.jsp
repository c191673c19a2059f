<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Job Vacancy";
	String screenUrl = "/jobVacancy.do";
	String screenFormName = "jobVacancyForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.JobVacancyForm.class;
	String[] screenOpen = { "Open", "load" };
	String[] screenAjax = { "search", "save", "submit", "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a found or saved vacancy goes back into the fields its save reads (its status and stages by code, its committees) and its quotas into quotaXML with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "status/code", "status", "processStatusInit/code", "processStatusInit", "processStatusClosed/code", "processStatusClosed",
		"roleSK", "designationSK", "role", "designation", "numberOfVacancy", "totalVacancy", "year", "vacancyYear", "endDate", "lastDateOfSubmission", "extendedPeriod", "extendedNumberOfMonths",
		"vacancyTypeSK", "vacancyType", "vacancySiteSK", "placeOfPosting", "screeningCommittee/committeeAssignmentSK", "screeningCommitteeSK", "screeningCommittee/personGroupsSK", "personGroupScreeningSK",
		"screeningCommittee/objectID", "personGroupTypeScreening", "selectionCommittee/committeeAssignmentSK", "selectionCommitteeSK", "selectionCommittee/personGroupsSK", "personGroupSelectionSK",
		"selectionCommittee/objectID", "personGroupTypeSelection" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "quotaXML", "vacancyQuotaList" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
