<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.security.user.vo.UserVO" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	UserVO userVO = (UserVO) request.getAttribute("userVO");
	if (userVO == null && request.getParameter("cmd") == null) {
		// opened from the menu: show the user's own profile
		response.sendRedirect(request.getContextPath() + "/userProfile.do?cmd=Find");
		return;
	}
	if (userVO == null) {
		userVO = new UserVO();
	}
%>
<html>
<head>
  <title>ebap - User Profile</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function save(form) {
      if (form.txtPassword.value != form.txtConfirmPassword.value) {
        alert('The password and its confirmation differ.');
        return false;
      }
      form.hdnIsPasswordChanged.value = form.txtPassword.value != form.txtPassword.defaultValue ? 'true' : 'false';
      return true;
    }
  </script>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>User Profile</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="userProfileForm" method="post" action="<%= request.getContextPath() %>/userProfile.do" onsubmit="return save(this);">
    <input type="hidden" name="cmd" value="save"/>
    <input type="hidden" name="hdnPartySK" value="<%= h(userVO.getPartySK()) %>"/>
    <input type="hidden" name="hdnIsPasswordChanged" value="false"/>
    <input type="hidden" name="attributeXML" value=""/>
    <table>
      <tr><td class="Label">User name</td><td id="name"><%= h(userVO.getName()) %></td></tr>
      <tr><td class="Label">Description</td><td><input type="text" name="txtPartyDesc" value="<%= h(userVO.getPartyDesc()) %>"/></td></tr>
      <tr><td class="Label">E-mail</td><td><input type="text" name="txtEmailId" value="<%= h(userVO.getEmailID()) %>"/></td></tr>
      <tr><td class="Label">Password</td><td><input type="password" name="txtPassword" value="<%= h(userVO.getPassword()) %>"/></td></tr>
      <tr><td class="Label">Confirm password</td><td><input type="password" name="txtConfirmPassword" value="<%= h(userVO.getPassword()) %>"/></td></tr>
      <tr><td class="Label">Hint question</td><td><input type="text" name="txtPasswordQuestion" value="<%= h(userVO.getPasswordQuestion()) %>"/></td></tr>
      <tr><td class="Label">Hint answer</td><td><input type="text" name="txtPasswordHint" value="<%= h(userVO.getPasswordHint()) %>"/></td></tr>
      <tr><td></td><td><input type="submit" value="Save"/>
          <a href="<%= request.getContextPath() %>/userProfile.do?cmd=Find&amp;identifier=userProfileRole">Roles</a></td></tr>
    </table>
  </form>
</div>
</body>
</html>
