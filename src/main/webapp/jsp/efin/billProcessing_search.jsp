<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.domain.enums.BaseEnum, com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum" %>
<%
	// after Find, the bills of the chosen kind come from the list the action named (ListName), under the
	// criteria it built (CompanyID, searchCriteriaQuery, fieldStationCriteria)
	if (request.getAttribute("ListName") != null) { %><jsp:forward page="/List.do"/><%
		return;
	}
%>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Bill Processing</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Bill Processing</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (request.getAttribute("approvalError") != null) { %>
  <p class="error" id="approvalError"><%= h(((Exception) request.getAttribute("approvalError")).getMessage()) %></p>
<% } %>
  <form name="billForm" method="post" action="<%= request.getContextPath() %>/billProcessing.do">
    <input type="hidden" name="Cmd" value="Find"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Bills of</td><td><select name="cmbTranTypes">
<% for (Object o : BaseEnum.getEnumList(FinanceDocumentTypeEnum.class)) { BaseEnum type = (BaseEnum) o; %>        <option value="<%= h(type.getCode()) %>"><%= h(type.getDescription()) %></option>
<% } %>      </select></td></tr>
      <tr><td class="Label">From date</td><td><input type="text" name="fromDate"/> (dd/mm/yyyy)</td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="toDate"/></td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="fieldStation"/></td></tr>
    </table>
    <input type="submit" value="Find"/>
  </form>
  <form name="billOpenForm" method="post" action="<%= request.getContextPath() %>/billProcessing.do">
    <input type="hidden" name="Cmd" value="fetchGLAccountDetails"/>
    <table>
      <tr><td class="Label">Pass the bill of</td><td><select name="cmbTranTypes">
<% for (Object o : BaseEnum.getEnumList(FinanceDocumentTypeEnum.class)) { BaseEnum type = (BaseEnum) o; %>        <option value="<%= h(type.getCode()) %>"><%= h(type.getDescription()) %></option>
<% } %>      </select></td></tr>
      <tr><td class="Label">Bill (key in the list)</td><td><input type="text" name="billRefSK"/></td></tr>
    </table>
    <input type="submit" value="Open"/>
  </form>
</div>
</body>
</html>
