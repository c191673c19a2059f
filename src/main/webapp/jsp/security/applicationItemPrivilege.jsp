<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.security.bo.logic.ApplicationItemPrivilegeTreeLogic" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String companyAppRoleSK = (String) request.getAttribute("companyAppRoleSK");
	String applicationSK = (String) request.getAttribute("applicationSK");
	String roleSK = request.getParameter("roleSK");
	if (companyAppRoleSK != null && applicationSK != null) {
		// the role the item pages below save and copy with
		session.setAttribute("privilegeCompanyAppRoleSK", companyAppRoleSK);
		session.setAttribute("privilegeApplicationSK", applicationSK);
		session.setAttribute("privilegeRoleSK", roleSK);
	}
	String tree = null;
	if (companyAppRoleSK != null && applicationSK != null && companyAppRoleSK.length() > 0 && applicationSK.length() > 0) {
		tree = new ApplicationItemPrivilegeTreeLogic().buildTree(request, Long.valueOf(applicationSK), Long.valueOf(headerProfile.getCompanyID()), Long.valueOf(companyAppRoleSK));
	}
%>
<html>
<head>
  <title>ebap - Application Item Privilege</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/security/tree.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/security/appItemPrivilege.do';
    function post(body, then) {
      var xhr = new XMLHttpRequest();
      xhr.open('POST', url, true);
      xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      xhr.onreadystatechange = function() { if (xhr.readyState == 4) { then(xhr.responseXML, xhr.responseText); } };
      xhr.send(body);
    }
    // the application roles of the organization: rows of company application role, application, role
    function fetchApplications() {
      var organizationSK = document.roleForm.organizationSK.value;
      post('Cmd=fetchApplicationDetails&organizationSK=' + encodeURIComponent(organizationSK), function(doc) {
        var select = document.roleForm.role;
        select.options.length = 0;
        var rows = doc ? doc.getElementsByTagName('ROOT')[0].children : [];
        for (var i = 0; i < rows.length; i++) {
          var values = rows[i].children;
          var option = new Option(values[3].textContent + ' - ' + values[6].textContent, values[0].textContent);
          option.setAttribute('data-application', values[1].textContent);
          option.setAttribute('data-role', values[4].textContent);
          select.options.add(option);
        }
      });
    }
    function chooseRole() {
      var form = document.roleForm;
      var option = form.role.options[form.role.selectedIndex];
      if (!option) {
        return false;
      }
      form.companyAppRoleSK.value = option.value;
      form.applicationSK.value = option.getAttribute('data-application');
      form.roleSK.value = option.getAttribute('data-role');
      return true;
    }
    function copyFrom() {
      var form = document.copyForm;
      post('Cmd=CopyItemPrivilege&compAppRoleSK=<%= h(companyAppRoleSK) %>&roleSK=<%= h(roleSK) %>&oldCompAppRoleSK=' + form.oldCompAppRoleSK.value,
        function(doc, text) { document.getElementById('result').textContent = 'Copied.'; location.reload(); });
      return false;
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Application Item Privilege</h3>
  <p class="message" id="result"></p>
  <form name="roleForm" method="post" action="<%= request.getContextPath() %>/security/appItemPrivilege.do" onsubmit="return chooseRole();">
    <input type="hidden" name="Cmd" value="fetchTree"/>
    <input type="hidden" name="companyAppRoleSK" value=""/>
    <input type="hidden" name="applicationSK" value=""/>
    <input type="hidden" name="roleSK" value=""/>
    <input type="hidden" name="organizationSK" value="<%= h(headerProfile.getCompanyID()) %>"/>
    Organization: <%= h(headerProfile.getCompanyName()) %>
    <select name="role"></select>
    <input type="submit" value="Show items"/>
  </form>
  <script type="text/javascript">fetchApplications();</script>
  <% if (tree != null) { %>
  <ul id="tree"></ul>
  <%= tree %>
  <script type="text/javascript">document.getElementById('tree').innerHTML = foldersTree.html();</script>
  <form name="copyForm" onsubmit="return copyFrom();">
    Copy the privileges of
    <ebap:select sqlQueryName="SecurityCompanyAppRoleListSQL" id="oldCompAppRoleSK" name="oldCompAppRoleSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/>
    <input type="submit" value="Copy"/>
  </form>
  <% } else if (companyAppRoleSK != null) { %>
  <p>The role has no items.</p>
  <% } %>
</div>
</body>
</html>
