<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Party</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Party</h3>
  <p class="Label">The users of <%= headerProfile.getCompanyName() %>:</p>
  <ebap:select sqlQueryName="SecurityUserListSQL" id="partySK" name="partySK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" otherAttributes="size=10" emptyValue="false"/>
  <p><a href="<%= request.getContextPath() %>/maintainUser.do">Maintain User</a></p>
</div>
</body>
</html>
