<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the book of one bank account: the from date is checked first (cmd=REPORT answers "false" when it lies
	// in an open financial year, else the message), then reportname=BANK_BOOK sends the spreadsheet
	String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
%>
<html>
<head>
  <title>ebap - Bank Book</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function report(form) {
      var request = new XMLHttpRequest();
      request.open('POST', '<%= request.getContextPath() %>/bankBook.do', true);
      request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      request.onload = function() {
        var answer = request.responseXML ? request.responseXML.documentElement.textContent : request.responseText;
        if (answer.replace(/\s/g, '') != 'false') {
          document.getElementById('result').textContent = answer;
          return;
        }
        form.submit();
      };
      request.send('cmd=REPORT&fromDate=' + encodeURIComponent(form.fromDate.value) + '&hdnCompanyID=' + encodeURIComponent(form.hdnCompanyID.value));
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Bank Book</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p id="result" class="error"></p>
  <form name="bankBookForm" method="post" action="<%= request.getContextPath() %>/bankBook.do">
    <input type="hidden" name="reportname" value="BANK_BOOK"/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Bank account</td><td><ebap:select sqlQueryName="EfinBankAccountListSQL" id="glAccountSK" name="glAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">Bank account number</td><td><input type="text" name="bankAccountNo"/></td></tr>
      <tr><td class="Label">GL account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="glAccountSK1" name="glAccountSK1" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">GL account code</td><td><input type="text" name="glAccCode"/></td></tr>
      <tr><td class="Label">GL type head</td><td><input type="text" name="cmbGLType"/></td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="site"/></td></tr>
      <tr><td class="Label">From date</td><td><input type="text" name="fromDate" value="<%= h(today) %>"/> (dd/mm/yyyy)</td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="toDate" value="<%= h(today) %>"/></td></tr>
    </table>
    <input type="button" value="Report" onclick="report(this.form);"/>
  </form>
</div>
</body>
</html>
