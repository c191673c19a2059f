<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  A saved report to run (parse.do after recall.do with fileType run): its definition (commonInfoVO,
  parsed from the saved layout) goes into the session, where ReportDocGenerateAction reads it in
  recall mode; Run generates the report, whose page opens the PDF.
--%>
<% session.setAttribute("commonInfoVO", request.getAttribute("commonInfoVO")); %>
<html>
<head>
  <title>ebap - Run report</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Run report <%= h(request.getAttribute("fileName")) %></h3>
  <form method="post" action="<%= request.getContextPath() %>/reportDocGenerate.do">
    <input type="hidden" name="Command" value="run"/>
    <input type="hidden" name="mode" value="recall"/>
    <input type="hidden" name="reportCategoryCode" value="<%= h(session.getAttribute("reportCategoryCode")) %>"/>
    <input type="hidden" name="reportListId" value="<%= h(request.getAttribute("reportListId")) %>"/>
    <input type="hidden" name="filename" value="<%= h(request.getAttribute("fileName")) %>"/>
    <input type="hidden" name="printToFile" value="false"/>
    <input type="submit" value="Run"/>
  </form>
</div>
</body>
</html>
