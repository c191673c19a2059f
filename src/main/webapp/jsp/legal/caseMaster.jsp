<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Case Master";
	String screenUrl = "/caseMaster.do";
	String screenFormName = "caseMasterForm";
	Class<?> screenFormClass = com.htc.elcot.legal.form.CaseMasterForm.class;
	// Search finds a case by its ID and answers it (as Save does) with its key, creator and creation time, which go back into the
	// fields, so that a case found again is saved as found
	String[] screenAjax = { "Delete", "Save", "Search" };
	String[] screenOpen = { "Open" };
	// the courts, case types and lawyers a case names (value, label)
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	for (String[] master : new String[][] { { "courtSK", "LegalCourtChoicesSQL" }, { "caseTypeSK", "LegalCaseTypeChoicesSQL" }, { "lawyerRef", "LegalLawyerChoicesSQL" } }) {
		java.util.List<String[]> rows = new java.util.ArrayList<String[]>();
		for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery(master[1], new java.util.HashMap())) {
			rows.add(new String[] { String.valueOf(((java.util.List) row).get(0)), String.valueOf(((java.util.List) row).get(1)) });
		}
		choices.put(master[0], rows.toArray(new String[0][]));
	}
	pageContext.setAttribute("screenChoices", choices);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
