<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	Object profile = session.getAttribute("userProfile");
	if (profile == null) {
		response.sendRedirect(request.getContextPath() + "/jsp/login/loginnitttr.jsp");
		return;
	}
	com.htc.iia.co.security.login.UserProfile userProfile = (com.htc.iia.co.security.login.UserProfile) profile;
	String personID = userProfile.getPrsID() != null ? userProfile.getPrsID() : userProfile.getUserID();
	Object file = request.getAttribute("file");
%>
<html>
<head>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
  <% if (request.getAttribute("fileException") != null) { %><p class="error" id="fileException"><%= h(request.getAttribute("fileException")) %></p><% } %>
  <% if (file != null) { %>
  <p class="message" id="file">Attached: <%= h(file) %></p>
  <script type="text/javascript">if (parent.attached) { parent.attached('<%= h(file).replace("'", "\\'") %>'); }</script>
  <% } %>
  <form name="uploadForm" method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/email.do?Cmd=Upload">
    <input type="hidden" name="personID" value="<%= h(personID) %>"/>
    <input type="file" name="txtFile"/> <input type="submit" value="Upload"/>
  </form>
</body>
</html>
