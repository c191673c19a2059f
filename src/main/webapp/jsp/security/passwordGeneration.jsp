<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Password Generation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the selected users as the rows the action reads: <ROWSET><ROW><partySK>..</partySK></ROW>..</ROWSET>
    function generate(form) {
      var xml = '<ROWSET>';
      var options = form.partySK.options;
      for (var i = 0; i < options.length; i++) {
        if (options[i].selected) {
          xml += '<ROW><partySK>' + options[i].value + '</partySK></ROW>';
        }
      }
      form.hdnGeneratePassword.value = xml + '</ROWSET>';
      return true;
    }
  </script>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Password Generation</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="passwordGenerationForm" method="post" action="<%= request.getContextPath() %>/passwordGeneration.do" onsubmit="return generate(this);">
    <input type="hidden" name="Cmd" value="Generate"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="hdnGeneratePassword" value=""/>
    <table>
      <tr><td class="Label">Users</td>
          <td><ebap:select sqlQueryName="SecurityUserListSQL" id="partySK" name="partySK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" otherAttributes="multiple size=10" emptyValue="false"/></td></tr>
      <tr><td></td><td><input type="submit" value="Generate and mail new passwords"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
