<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Update Meeting";
	String screenUrl = "/updateMeeting.do";
	String screenFormName = "updateMeetingForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.UpdateMeetingForm.class;
	String[] screenAjax = { "Edit", "fetchMessage" };
	String[] screenOpen = { "Add" };
	// fetchMessage and Edit read the entry's key (its cia_sk, which Add answers as usernameReferenceSK) from the request; the found
	// entry's text comes back as the answer's message, into the description field that Edit saves
	pageContext.setAttribute("screenFields", new String[] { "updatemeetingItemsSK" });
	pageContext.setAttribute("screenAnswerNames", java.util.Collections.singletonMap("message", "description"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
