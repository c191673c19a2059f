<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%-- the upload of a bank statement file (theFile of the upload form) for a bank account: UploadAction only
     reads the file for the bank reconciliation action, whose Upload command stores the statement --%>
<html>
<head>
  <title>ebap - Upload</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Upload</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (request.getAttribute("fileName") != null) { %>
  <p class="message">Uploaded <%= h(request.getAttribute("fileName")) %></p>
<% } %>
  <form name="uploadForm" method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/bankReconcile.do">
    <input type="hidden" name="command" value="Upload"/>
    <span class="Label">Bank account</span> <ebap:select sqlQueryName="EfinBankAccountListSQL" id="bankAccountSK" name="bankAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="file" name="theFile"/>
    <input type="submit" value="Upload"/>
  </form>
</div>
</body>
</html>
