<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Dispatch";
	String screenUrl = "/dispatch.do";
	String screenFormName = "dispatchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.DispatchForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "notForDispatch", "sendForDispatch" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the outward items ready to dispatch: a row opens through the list, which hands it on to the action (PgDown at the row's place) --%>
<% pageContext.setAttribute("pickList", "DispatchList"); pageContext.setAttribute("pickByPlace", Boolean.TRUE);
   pageContext.setAttribute("pickUrl", "/List.do?ListName=DispatchList&Cmd=PgDown&CompanyID=" + headerProfile.getCompanyID() + "&prsSK=" + headerProfile.getPrsSK() + "&Offset="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
