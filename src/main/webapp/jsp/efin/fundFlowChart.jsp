<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.egov.efin.co.profile.EFINProfile" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the fund flow of the cash and bank accounts of a financial year, month by month (Cmd FindGrid,
	// Find for the chart data), and of one month (monthlyFlow, fetchIO)
	EFINProfile efinProfile = (EFINProfile) session.getAttribute("efinProfile");
	HashMap<String, Object> params = new HashMap<String, Object>();
	params.put("CompanyID", headerProfile.getCompanyID());
	ArrayList accounts = QueryManager.executeQuery("EfinGLAccountListSQL", params);
	Object year = efinProfile == null ? "" : efinProfile.getFinancialYear();
	Object periodSK = efinProfile == null ? "" : efinProfile.getPeriodSK();
%>
<html>
<head>
  <title>ebap - Fund Flow</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/efin/grid.jspf" %>
  <script type="text/javascript">
    function find() {
      postForm('<%= request.getContextPath() %>/fundFlowChart.do', document.fundFlowChartForm, 'Cmd=FindGrid', function(doc) {
        renderGrid(doc, 'grid', function(id, values) {
          var form = document.fundFlowChartForm;
          form.startDate.value = values[values.length - 2];
          form.endDate.value = values[values.length - 1];
          postForm('<%= request.getContextPath() %>/fundFlowChart.do', form, 'Cmd=monthlyFlow', function(detail) { renderGrid(detail, 'detail'); });
        });
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Fund Flow</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="fundFlowChartForm" onsubmit="find(); return false;">
    <input type="hidden" name="startDate"/>
    <input type="hidden" name="endDate"/>
    <input type="hidden" name="cmbYear" value="<%= h(periodSK) %>"/>
    <table>
      <tr><td class="Label">Account</td><td><select name="hdnAccountCodeSK"><option value="0">All cash and bank accounts</option>
<% for (Object o : accounts) { ArrayList row = (ArrayList) o; %>
        <option value="<%= h(row.get(0)) %>"><%= h(row.get(1)) %></option>
<% } %>
      </select></td></tr>
      <tr><td class="Label">Account kind</td><td><select name="hdnGLAccountTypeSK"><option value="Bank">Bank</option><option value="Cash">Cash</option></select></td></tr>
      <tr><td class="Label">Financial year</td><td><input type="text" name="lowerYear" value="<%= h(year) %>"/></td></tr>
      <tr><td></td><td><input type="submit" value="Show"/></td></tr>
    </table>
  </form>
  <div id="grid"></div>
  <div id="detail"></div>
</div>
</body>
</html>
