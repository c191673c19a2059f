<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Inward Register";
	String screenUrl = "/inwardRegister.do";
	String screenFormName = "inwardRegisterForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.InwardRegisterForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Open", "Save", "attach", "clear", "clearAttachment", "delete", "notForDispatch", "readonlysearch", "search", "sendForDispatch", "showOutwardDetails" };
	// where the letter comes from: the senders the helper maps to an audience code
	pageContext.setAttribute("screenChoices", java.util.Collections.singletonMap("from", new String[][] { { "government", "Government" },
		{ "hod", "Head of department" }, { "unitoffice", "Unit office" }, { "vendor", "Vendor" }, { "public", "Public" }, { "cmcell", "CM cell" },
		{ "ministers", "Ministers" }, { "mla", "MLA" }, { "mp", "MP" }, { "staff", "Staff" } }));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
