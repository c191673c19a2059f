<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ page import="java.util.*" %>
<%--
  The employees of a pay period with their increments (the rows of the list EmployeeIncrementList,
  which Find runs and hands on as Data). Generate, Save and Increment post the ticked rows to the
  action as the XML it reads (employeeIncrementXML: ROW of the element names of
  EmployeeIncrementConstants' increment mapping): Generate makes draft increments, Save keeps the
  generated ones' date and remarks, Increment submits them for approval; a row marked Postpone
  moves the employee's next increment date to the row's date instead (Save also drops its increment).
--%>
<%
	com.htc.iia.framework.persistence.list.StringList incrementData = (com.htc.iia.framework.persistence.list.StringList) request.getAttribute("Data");
	Collection incrementRows = incrementData == null ? new ArrayList() : incrementData.getList();
	// the pay period shown: the one posted (0 once closed), else the listed rows'
	String incrementPeriod = String.valueOf(request.getAttribute("PeriodSk") != null ? request.getAttribute("PeriodSk") : request.getParameter("payPeriodSK"));
	if (("null".equals(incrementPeriod) || "0".equals(incrementPeriod)) && !incrementRows.isEmpty()) {
		incrementPeriod = (String) ((List) incrementRows.iterator().next()).get(7);
	} else if ("null".equals(incrementPeriod) || "0".equals(incrementPeriod)) {
		incrementPeriod = "";
	}
	// the posted values of a row: element name and column of EmployeeIncrementListSQL
	String[] incrementElements = { "prsSK", "payPeriodSK", "personIncrementSK", "status", "processStatus", "userCreated", "dateCreated" };
	int[] incrementColumns = { 1, 7, 14, 16, 17, 20, 21 };
%>
<html>
<head>
  <title>ebap - Employee Increment</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function esc(value) {
      return value.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    // the ticked rows, each as the values of its fields under their element names
    function saveIncrements(command) {
      var table = document.getElementById('increments'), xml = '<ROOT>';
      for (var i = 1; i < table.rows.length; i++) {
        var inputs = table.rows[i].getElementsByTagName('input');
        if (!inputs[0].checked) {
          continue;
        }
        xml += '<ROW>';
        for (var c = 1; c < inputs.length; c++) {
          var name = inputs[c].getAttribute('data-name');
          if (name == 'postponed') {
            xml += '<hdnMode>' + (inputs[c].checked ? 'YES' : 'NO') + '</hdnMode><postponed>' + inputs[c].checked + '</postponed>';
          } else {
            xml += '<' + name + '>' + esc(inputs[c].value) + '</' + name + '>';
          }
        }
        xml += '</ROW>';
      }
      document.incrementForm.employeeIncrementXML.value = xml + '</ROOT>';
      document.incrementForm.Cmd.value = command;
      document.incrementForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Employee Increment</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form method="get" action="<%= request.getContextPath() %>/List.do">
    <input type="hidden" name="Cmd" value="Find"/><input type="hidden" name="ListName" value="EmployeeIncrementList"/>
    <input type="hidden" name="CompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <span class="Label">Pay period (key; empty: the current month)</span> <input type="text" name="payPeriodSK" value="<%= h(incrementPeriod) %>" size="6"/>
    <input type="submit" value="Find"/>
    <%-- the list's other pages, as the list pages page (PgUp, PgDown: the list from the offset of that page) --%>
    <% int incrementOffset = request.getAttribute("Offset") == null ? 0 : (Integer) request.getAttribute("Offset"), incrementCount = request.getAttribute("Count") == null ? 0 : (Integer) request.getAttribute("Count");
       int incrementPage = com.htc.iia.framework.list.ListPropertiesAdapter.getPageSize("EmployeeIncrementList");
       String incrementPaging = request.getContextPath() + "/List.do?ListName=EmployeeIncrementList&CompanyID=" + headerProfile.getCompanyID() + "&payPeriodSK=" + incrementPeriod + "&Offset="; %>
    <span class="Label"><%= incrementRows.isEmpty() ? 0 : incrementOffset + 1 %> - <%= incrementOffset + incrementRows.size() %> of <%= incrementCount %></span>
    <% if (incrementOffset > 0) { %><a href="<%= h(incrementPaging + Math.max(0, incrementOffset - incrementPage) + "&Cmd=PgUp") %>">PgUp</a><% } %>
    <% if (incrementOffset + incrementPage < incrementCount) { %><a href="<%= h(incrementPaging + (incrementOffset + incrementPage) + "&Cmd=PgDown") %>">PgDown</a><% } %>
  </form>
  <form name="incrementForm" method="post" action="<%= request.getContextPath() %>/employeeincrement.do">
    <input type="hidden" name="Cmd" value=""/>
    <input type="hidden" name="employeeIncrementXML" value=""/><input type="hidden" name="payPeriodSK" value="<%= h(incrementPeriod) %>"/>
    <table class="grid" id="increments">
      <tr><th>Select</th><th>Employee</th><th>Name</th><th>Designation</th><th>Grade</th><th>Pay period</th><th>Field station</th><th>Pay band</th><th>Salary from</th>
        <th>Increment date</th><th>Status</th><th>Process status</th><th>Remarks</th><th>Postpone</th><th></th></tr>
<% for (Object o : incrementRows) { List row = (List) o; %>
      <tr><td><input type="checkbox"/><% for (int c = 0; c < incrementElements.length; c++) {
		Object value = row.get(incrementColumns[c]);
		// a row without an increment yet goes with the key 0 (a new one)
		if (value == null && "personIncrementSK".equals(incrementElements[c])) {
			value = "0";
		} %><input type="hidden" data-name="<%= incrementElements[c] %>" value="<%= h(value) %>"/><% } %></td>
        <td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td><td><%= h(row.get(5)) %></td><td><%= h(row.get(6)) %></td>
        <td><%= h(row.get(10)) %></td><td><%= h(row.get(11)) %></td><td><%= h(row.get(13)) %></td>
        <td><input type="text" data-name="incrementDate" value="<%= h(row.get(15)) %>" size="10"/></td><td><%= h(row.get(16)) %></td><td><%= h(row.get(17)) %></td>
        <td><input type="text" data-name="remarks" value="<%= h(row.get(18)) %>"/></td><td><input type="checkbox" data-name="postponed"/></td>
        <td><% if (row.get(14) != null) { String query = "incrementSK=" + row.get(14); %>
          <a href="<%= request.getContextPath() %>/employeeincrement.do?Cmd=readOnly&amp;<%= h(query) %>&amp;employeeId=<%= h(java.net.URLEncoder.encode(String.valueOf(row.get(2)), "UTF-8")) %>&amp;periodName=<%= h(java.net.URLEncoder.encode(String.valueOf(row.get(6)), "UTF-8")) %>&amp;incrementDate=<%= h(row.get(15)) %>&amp;startDate=<%= h(row.get(8)) %>&amp;endDate=<%= h(row.get(9)) %>">View</a>
          <a href="<%= request.getContextPath() %>/employeeincrement.do?Cmd=showApprovalDetail&amp;<%= h(query) %>">Approvals</a><% } %></td></tr>
<% } %>
    </table>
    <% if (incrementRows.isEmpty()) { %><p class="message">No employee is listed (Find lists the active employees of the pay period).</p><% } else { %>
    <p><input type="button" value="Generate" onclick="saveIncrements('generate');"/> <input type="button" value="Save" onclick="saveIncrements('save');"/>
      <input type="button" value="Increment" onclick="saveIncrements('increment');"/></p><% } %>
  </form>
  <% if (!"".equals(incrementPeriod)) { %>
  <form method="post" action="<%= request.getContextPath() %>/employeeincrement.do">
    <input type="hidden" name="Cmd" value="Closed"/><input type="hidden" name="payPeriodSK" value="<%= h(incrementPeriod) %>"/>
    <p><input type="submit" value="Close pay period" onclick="return confirm('Close pay period <%= h(incrementPeriod) %>?');"/></p>
  </form><% } %>
</div>
</body>
</html>
