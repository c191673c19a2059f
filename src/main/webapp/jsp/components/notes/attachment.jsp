<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- Attachments of an object (AttachmentAction): the files attached to it (entity, entityValSK),
     a file to upload with its title (Cmd=upload) and the marked files to delete (Cmd=delete,
     hdnAttsSK). --%>
<%
	String entity = request.getAttribute("entity") != null ? String.valueOf(request.getAttribute("entity")) : request.getParameter("entity");
	String entityValSK = request.getAttribute("entityValSK") != null ? String.valueOf(request.getAttribute("entityValSK")) : request.getParameter("entityValSK");
	Object notesSK = request.getAttribute("HDNNOTESK") != null ? request.getAttribute("HDNNOTESK") : request.getParameter("hdnNotesSK");
	Object objectFlag = request.getAttribute("OBJECTFLAG") != null ? request.getAttribute("OBJECTFLAG") : request.getParameter("hdnObjectFlag");
	Object entityValueSK = request.getAttribute("NOTESENTITYVALUESK") != null ? request.getAttribute("NOTESENTITYVALUESK") : request.getParameter("hdnNotesEntityValueSk");
%>
<html>
<head>
  <title>ebap - Attachments</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // deletes the files whose boxes are ticked
    function deleteMarked(form) {
      var marked = [];
      var boxes = document.getElementsByName('attachment');
      for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) marked.push(boxes[i].value);
      if (marked.length == 0) { alert('Please tick the files to delete.'); return; }
      form.hdnAttsSK.value = marked.join(',');
      form.Cmd.value = 'delete';
      form.submit();
    }
  </script>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Attachments</h3>
  <%@ include file="/jsp/components/notes/attachmentList.jspf" %>
  <form name="attachmentForm" method="post" enctype="multipart/form-data"
        action="<%= request.getContextPath() %>/attachment.do?entity=<%= h(entity) %>&amp;entityValSK=<%= h(entityValSK) %>">
    <input type="hidden" name="Cmd" value="upload"/>
    <input type="hidden" name="hdnAttsSK" value=""/>
    <input type="hidden" name="hdnNotesSK" value="<%= h(notesSK) %>"/>
    <input type="hidden" name="hdnObjectFlag" value="<%= h(objectFlag) %>"/>
    <input type="hidden" name="hdnNotesEntityValueSk" value="<%= h(entityValueSK) %>"/>
    <table>
      <tr><td class="Label">Title</td><td><input type="text" name="txtTitle" size="40"/></td></tr>
      <tr><td class="Label">File</td><td><input type="file" name="txtFile"/></td></tr>
      <tr><td></td><td><input type="submit" value="Upload"/> <input type="button" value="Delete" onclick="deleteMarked(this.form)"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
