<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Send For Dispatch - find";
	String screenUrl = "/sendForDispatch.do";
	String screenFormName = "sendForDispatchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.SendForDispatchForm.class;
	String[] screenAjax = { "outwardFileDownload" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "Save", "dispatchWithOutTo", "notForDispatch" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the approved currents to send for dispatch: a row opens through the list, which hands it on to the action (PgDown at the row's place) --%>
<% pageContext.setAttribute("pickList", "SendForDispatchList"); pageContext.setAttribute("pickByPlace", Boolean.TRUE);
   pageContext.setAttribute("pickUrl", "/List.do?ListName=SendForDispatchList&Cmd=PgDown&CompanyID=" + headerProfile.getCompanyID() + "&prsSK=" + headerProfile.getPrsSK() + "&Offset="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
