<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- The common lists of values (LOVCommonAction): the states of a country (fetchstate, CountrySK)
     and the cities of a state (fetchcity, StateSK), answered as XML. --%>
<%
	String screenTitle = "Lists of values";
	String screenUrl = "/commonlistofvalues.do";
	String screenCommandParam = "Cmd";
	String[] screenFields = { "CountrySK", "StateSK" };
	String[] screenAjax = { "fetchstate", "fetchcity" };
	String[] screenOpen = {};
%>
<%@ include file="/jsp/common/paramScreen.jspf" %>
