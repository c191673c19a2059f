<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.egov.efin.co.profile.EFINProfile" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the year end of the current financial year: first the pre year end close, then the year end close
	// (method processPreYearEndClose / processYearEndClose, Cmd preyearendclose / yearendclose)
	EFINProfile efinProfile = (EFINProfile) session.getAttribute("efinProfile");
	java.util.Map<String, String> yearEndLabels = new java.util.HashMap<String, String>();
	yearEndLabels.put("Label.YearEnd", "The year end close has been started");
	yearEndLabels.put("Label.PreYearEnd", "The pre year end close has been started");
	yearEndLabels.put("Label.PreYearEndError", "The pre year end close has already been run");
	yearEndLabels.put("Label.YearEndExecuted", "Run the pre year end close first");
	yearEndLabels.put("Label.YearEndDepreciationError", "The depreciation has not been calculated");
	yearEndLabels.put("Label.YearEndError", "The year end close failed");
%>
<html>
<head>
  <title>ebap - Year End Processing</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function run(method, cmd) {
      if (!confirm('Run the ' + (cmd == 'yearendclose' ? 'year end close' : 'pre year end close') + '?')) {
        return;
      }
      document.yearEndForm.method.value = method;
      document.yearEndForm.Cmd.value = cmd;
      document.yearEndForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Year End Processing</h3>
<% for (String key : new String[] { "yearend", "PreYearEndError", "YearEndExecuteError", "YearEndDepreciationError", "YearEndError" }) {
	Object label = request.getAttribute(key);
	if (label != null) { %>
  <p class="<%= "yearend".equals(key) ? "message" : "error" %>" id="<%= key %>"><%= h(yearEndLabels.containsKey(label) ? yearEndLabels.get(label) : label) %></p>
<%	}
   } %>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (efinProfile == null) { %>
  <p class="error">Open the finance module from its home page first.</p>
<% } else { %>
  <form name="yearEndForm" method="post" action="<%= request.getContextPath() %>/yearEndProcessing.do">
    <input type="hidden" name="method"/>
    <input type="hidden" name="Cmd"/>
    <input type="hidden" name="hdntxtfinyear" value="<%= h(efinProfile.getFinancialYear()) %>"/>
    <input type="hidden" name="hdnperiodSK" value="<%= h(efinProfile.getPeriodSK()) %>"/>
    <p class="Label">Financial year <b><%= h(efinProfile.getFinancialYear()) %></b></p>
    <input type="button" value="Pre Year End Close" onclick="run('processPreYearEndClose', 'preyearendclose');"/>
    <input type="button" value="Year End Close" onclick="run('processYearEndClose', 'yearendclose');"/>
  </form>
<% } %>
</div>
</body>
</html>
