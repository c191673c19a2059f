<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- My Space, pay slips (MySpaceAction, "init" with code PAYSLIPSINGLE): the user's pay slip screen. --%>
<html>
<head>
  <title>ebap - My Space</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>My Space: pay slips</h3>
  <p class="Label"><a id="payslip" href="<%= request.getContextPath() %>/payslipSingle.do">Pay slip</a></p>
  <p><a href="<%= request.getContextPath() %>/mySpace.do?command=open">My Space</a></p>
</div>
</body>
</html>
