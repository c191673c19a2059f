<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Files Archive - COORDINATION_ITEMS_DATA_PATH";
	String screenUrl = "/filesArchive.do";
	String screenFormName = "filesArchiveForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FilesArchiveForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// the closed files to archive: those closed between the two dates, or from the start date on (the operator the query compares with)
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("dateFunction", new String[][] { { "between", "Between the dates" }, { ">=", "From the start date" } });
	choices.put("condition", new String[][] { { "endDate", "By the file's end date" }, { "closedDate", "By the file's closing date" } });
	pageContext.setAttribute("screenChoices", choices);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
