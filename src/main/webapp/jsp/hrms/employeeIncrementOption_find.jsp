<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ page import="java.util.*" %>
<%--
  The increment options that promotions made and HR has not yet sent (the rows of the list
  EmployeeIncrementOptionList, which Find runs and hands on as Data). Save posts the ticked ones to
  the action as the XML it reads (employeeIncrementOptionXML: ROW of the option's own values, the
  element names of EmployeeIncrementConstants' option mapping); each is marked sent and its employee
  mailed, and he then avails it or not on Option Availing.
--%>
<%
	com.htc.iia.framework.persistence.list.StringList optionData = (com.htc.iia.framework.persistence.list.StringList) request.getAttribute("Data");
	Collection optionRows = optionData == null ? new ArrayList() : optionData.getList();
	// the list's columns, in the order of EmployeeIncrementOptionListSQL
	String[] optionColumns = { "incrementOptionSK", "prsSK", "employeeID", "employeeName", "designation", "mailID", "effectiveFromDate",
			"oldBasic", "newBasic", "nextIncrementDate", "status", "payperiodSK", "optionEffectiveDate", "optionYear", "optionAvailed" };
%>
<html>
<head>
  <title>ebap - Employee Increment Option</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function esc(value) {
      return value.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    // the ticked rows, each as the values its hidden fields hold under their element names
    function saveOptions() {
      var table = document.getElementById('options'), xml = '<ROOT>';
      for (var i = 1; i < table.rows.length; i++) {
        var inputs = table.rows[i].getElementsByTagName('input');
        if (!inputs[0].checked) {
          continue;
        }
        xml += '<ROW>';
        for (var c = 1; c < inputs.length; c++) {
          var name = inputs[c].getAttribute('data-name');
          xml += '<' + name + '>' + esc(inputs[c].value) + '</' + name + '>';
        }
        xml += '</ROW>';
      }
      document.optionForm.employeeIncrementOptionXML.value = xml + '</ROOT>';
      document.optionForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Employee Increment Option</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=EmployeeIncrementOptionList&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Find</a></p>
  <form name="optionForm" method="post" action="<%= request.getContextPath() %>/employeeIncrementOption.do">
    <input type="hidden" name="Cmd" value="save"/>
    <input type="hidden" name="employeeIncrementOptionXML" value=""/>
    <table class="grid" id="options">
      <tr><th>Send</th><th>Employee</th><th>Name</th><th>Designation</th><th>Promotion from</th><th>Old basic</th><th>New basic</th><th>Next increment</th><th>Status</th></tr>
<% for (Object o : optionRows) { List row = (List) o; %>
      <tr><td><input type="checkbox"/><% for (int c = 0; c < optionColumns.length; c++) {
		Object value = row.get(c);
		// the availed flag goes as the helper reads it ("true" or not)
		if ("optionAvailed".equals(optionColumns[c])) {
			value = String.valueOf("Y".equals(value));
		} %><input type="hidden" data-name="<%= optionColumns[c] %>" value="<%= h(value) %>"/><% } %></td>
        <td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td><td><%= h(row.get(6)) %></td>
        <td><%= h(row.get(7)) %></td><td><%= h(row.get(8)) %></td><td><%= h(row.get(9)) %></td><td><%= h(row.get(10)) %></td></tr>
<% } %>
    </table>
    <% if (optionRows.isEmpty()) { %><p class="message">No increment option is listed (Find lists those waiting to be sent).</p><% } else { %>
    <p><input type="button" value="Save" onclick="saveOptions();"/></p><% } %>
  </form>
</div>
</body>
</html>
