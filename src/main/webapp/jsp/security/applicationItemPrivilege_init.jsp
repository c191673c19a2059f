<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String appItemSK = (String) session.getAttribute("appItemSK");
	String appItemPrivilegeSK = (String) session.getAttribute("appItemPrivilegeSK");
	String appItemDesc = (String) session.getAttribute("appItemDesc");
	String enableFlag = (String) session.getAttribute("enableFlag");
	String companyAppRoleSK = (String) session.getAttribute("privilegeCompanyAppRoleSK");
	String applicationSK = (String) session.getAttribute("privilegeApplicationSK");
	String roleSK = (String) session.getAttribute("privilegeRoleSK");
%>
<html>
<head>
  <title>ebap - Application Item Privilege</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the item's privilege as the row the action reads
    function save() {
      var form = document.privilegeForm;
      var xml = '<ROWSET><ROW><itemPrivilegeSK>' + form.itemPrivilegeSK.value + '</itemPrivilegeSK><itemSK>' + form.itemSK.value + '</itemSK>'
        + '<createFlag>' + form.createFlag.checked + '</createFlag><readFlag>' + form.readFlag.checked + '</readFlag>'
        + '<updateFlag>' + form.updateFlag.checked + '</updateFlag><deleteFlag>' + form.deleteFlag.checked + '</deleteFlag>'
        + '<enableFlag>' + form.enableFlag.checked + '</enableFlag><companyAppRoleSK>' + form.companyAppRoleSK.value + '</companyAppRoleSK>'
        + '<roleSK>' + form.roleSK.value + '</roleSK></ROW></ROWSET>';
      var xhr = new XMLHttpRequest();
      xhr.open('POST', '<%= request.getContextPath() %>/security/appItemPrivilege.do', true);
      xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      xhr.onreadystatechange = function() {
        if (xhr.readyState == 4) {
          var message = xhr.responseXML ? xhr.responseXML.getElementsByTagName('message') : [];
          document.getElementById('result').textContent = message.length > 0 && message[0].textContent == 'SAVED' ? 'Saved.' : 'Not saved.';
        }
      };
      xhr.send('Cmd=SaveItemPrivilege&appItemPrivilegeXML=' + encodeURIComponent(xml));
      return false;
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Privilege of <%= h(appItemDesc) %></h3>
  <p class="message" id="result"></p>
  <form name="privilegeForm" onsubmit="return save();">
    <input type="hidden" name="itemPrivilegeSK" value="<%= h(appItemPrivilegeSK) %>"/>
    <input type="hidden" name="itemSK" value="<%= h(appItemSK) %>"/>
    <input type="hidden" name="companyAppRoleSK" value="<%= h(companyAppRoleSK) %>"/>
    <input type="hidden" name="roleSK" value="<%= h(roleSK) %>"/>
    <table>
      <tr><td class="Label">Enabled</td><td><input type="checkbox" name="enableFlag" <%= "Y".equals(enableFlag) ? "checked" : "" %>/></td></tr>
      <tr><td class="Label">Create</td><td><input type="checkbox" name="createFlag" checked/></td></tr>
      <tr><td class="Label">Retrieve</td><td><input type="checkbox" name="readFlag" checked/></td></tr>
      <tr><td class="Label">Update</td><td><input type="checkbox" name="updateFlag" checked/></td></tr>
      <tr><td class="Label">Delete</td><td><input type="checkbox" name="deleteFlag" checked/></td></tr>
      <tr><td></td><td><input type="submit" value="Save"/>
        <a href="<%= request.getContextPath() %>/security/appItemPrivilege.do?Cmd=fetchTree&amp;companyAppRoleSK=<%= h(companyAppRoleSK) %>&amp;applicationSK=<%= h(applicationSK) %>&amp;roleSK=<%= h(roleSK) %>">Back</a></td></tr>
    </table>
  </form>
</div>
</body>
</html>
