<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Project setup (ProjectSetupAction): a project with its account head and the expense accounts
     assigned to it (expenseDetails, XML); search finds a project by projectSK, save and delete
     answer with Message / MessageValue. --%>
<%
	String screenTitle = "Project Setup";
	String screenUrl = "/projectSetup.do";
	String screenFormName = "projectSetupForm";
	Class<?> screenFormClass = com.htc.iia.components.form.ProjectSetupForm.class;
	String[] screenAjax = {};
	String[] screenOpen = { "Open", "search", "save", "delete" };
	// the expense lines the search (or a save's search) found (EXPENSEHEAD, SearchAccountsSQL by place) go back into expenseDetails as
	// the ROWs the save reads (ProjectSetupConstants.hMapExpenseDetails), with mode update, so that a save writes each as found; user,
	// which the save writes as the creator of the project (on update) and of its GL types and accounts, is the found project's creator,
	// or on a new project the one who makes it
	com.htc.iia.components.form.ProjectSetupForm shownProject = (com.htc.iia.components.form.ProjectSetupForm) request.getAttribute(screenFormName);
	java.util.List<?> expenseLines = (java.util.List<?>) request.getAttribute("EXPENSEHEAD");
	if (shownProject != null && expenseLines != null) {
		String[] tags = { "GlAssignmentSK", "GlAccountSK", "ExpenseCode", "ExpenseDescription", "ExpenseAllocatedAmount", "ActualAmount", "RecievedAmount", "AccountType" };
		StringBuilder lines = new StringBuilder("<ROOT>");
		for (Object line : expenseLines) {
			lines.append("<ROW>");
			for (int tag = 0; tag < tags.length; tag++) {
				Object value = ((java.util.List<?>) line).get(tag);
				lines.append('<').append(tags[tag]).append('>').append(h(value == null ? "" : value)).append("</").append(tags[tag]).append('>');
			}
			lines.append("<Mode>update</Mode></ROW>");
		}
		shownProject.setExpenseDetails(lines.append("</ROOT>").toString());
	}
	if (shownProject != null && (shownProject.getUser() == null || shownProject.getUser().length() == 0) && session.getAttribute("userProfile") != null) {
		shownProject.setUser(((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getUserName());
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
