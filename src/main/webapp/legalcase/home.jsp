<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Legal Case</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Legal Case</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="CaseMaster" screenName="Case Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/caseMaster.do?Cmd=Open">Case Master</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="JointVenture" screenName="Joint Venture"><tr><td class="Label"><a href="<%= request.getContextPath() %>/jointVenture.do">Joint Venture</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="LawyerMaster" screenName="Lawyer Master"><tr><td class="Label"><a href="<%= request.getContextPath() %>/lawyerMasterAction.do?Cmd=Open">Lawyer Master</a></td></tr></ebap:menuSecurity>
  </table>
  </ebap:menuPrivilege>
</div>
</body>
</html>
