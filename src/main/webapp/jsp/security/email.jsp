<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.security.form.EmailForm, com.htc.iia.framework.mail.Mail" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	EmailForm emailForm = (EmailForm) session.getAttribute("emailForm");
	if (emailForm == null) {
		emailForm = (EmailForm) request.getAttribute("emailForm");
	}
	String command = emailForm != null && "Email".equals(emailForm.getMode()) ? "Send_Email" : "Send";
	String personID = headerProfile.getPrsID() != null ? headerProfile.getPrsID() : headerProfile.getUserID();
%>
<html>
<head>
  <title>ebap - Email</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function send(form) {
      var body = [];
      for (var i = 0; i < form.elements.length; i++) {
        if (form.elements[i].name) {
          body.push(encodeURIComponent(form.elements[i].name) + '=' + encodeURIComponent(form.elements[i].value));
        }
      }
      var xhr = new XMLHttpRequest();
      xhr.open('POST', form.action, true);
      xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      xhr.onreadystatechange = function() {
        if (xhr.readyState == 4) {
          var message = xhr.responseXML ? xhr.responseXML.getElementsByTagName('message') : [];
          document.getElementById('result').textContent = message.length > 0 && message[0].textContent == 'SUCCESS'
            ? 'The mail has been sent.' : 'The mail could not be sent.';
        }
      };
      xhr.send(body.join('&'));
      return false;
    }
    // the attachment page calls this with the name of the uploaded file; the mail names it "name:attachment"
    // (EmailLogic.getAttachmentPath reads the kind after the colon)
    function attached(name) {
      document.mailForm.hdnFileName.value = name + ':attachment';
      document.getElementById('attachment').textContent = name;
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Email</h3>
  <p class="message" id="result"></p>
  <form name="mailForm" method="post" action="<%= request.getContextPath() %>/email.do" onsubmit="return send(this);">
    <input type="hidden" name="Cmd" value="<%= command %>"/>
    <input type="hidden" name="personID" value="<%= h(personID) %>"/>
    <input type="hidden" name="hdnFileName" value=""/>
    <table>
      <tr><td class="Label">From</td><td><input type="text" name="from" size="50" value="<%= h(emailForm != null && emailForm.getFrom() != null ? emailForm.getFrom() : "") %>"/></td></tr>
      <tr><td class="Label">To</td><td><input type="text" name="to" size="50" value="<%= h(emailForm != null ? emailForm.getTo() : "") %>"/></td></tr>
      <tr><td class="Label">Cc</td><td><input type="text" name="cc" size="50"/></td></tr>
      <tr><td class="Label">Subject</td><td><input type="text" name="subject" size="50"/></td></tr>
      <tr><td class="Label">Message</td><td><textarea name="description" rows="8" cols="50"></textarea></td></tr>
      <tr><td class="Label">Attachment</td><td><span id="attachment"></span>
          <a href="<%= request.getContextPath() %>/jsp/security/email_attachment.jsp" target="upload">Attach a file</a></td></tr>
      <tr><td></td><td><input type="submit" value="Send"/></td></tr>
    </table>
  </form>
  <iframe name="upload" style="border: 0; width: 500px; height: 120px;"></iframe>
<% Mail[] mails = (Mail[]) request.getAttribute("Mails"); if (mails != null) { %>
  <h4>Received mail</h4>
  <table class="grid" id="mails">
    <tr><th>From</th><th>Subject</th></tr>
<% for (Mail mail : mails) { %>
    <tr><td><%= h(mail.getSender()) %></td><td><%= h(mail.getSubject()) %></td></tr>
<% } %>
  </table>
<% } %>
</div>
</body>
</html>
