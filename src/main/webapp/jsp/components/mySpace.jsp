<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.components.bo.logic.MySpaceTreeLogic" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- My Space (MySpaceAction, "open"): the kinds of document the user may follow, by module, as
     MySpaceTreeLogic builds them (its script declares the folders with gFld); a kind opens its list
     (mySpace.do?command=init). --%>
<html>
<head>
  <title>ebap - My Space</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the folders the tree script declares: a label, a link (or none) and the folders under it
    function gFld(label, link) {
      return { label: label, link: link, children: [], addChild: function(child) { this.children.push(child); } };
    }
    function highlightObjLink(folder) {
      folder.highlighted = true;
    }
    function showFolder(folder, into) {
      var item = document.createElement('li');
      if (folder.link) {
        var a = document.createElement('a');
        a.href = '<%= request.getContextPath() %>' + folder.link;
        a.textContent = folder.label;
        if (folder.highlighted) a.style.fontWeight = 'bold';
        item.appendChild(a);
      } else {
        item.appendChild(document.createTextNode(folder.label));
      }
      if (folder.children.length > 0) {
        var list = document.createElement('ul');
        for (var i = 0; i < folder.children.length; i++) showFolder(folder.children[i], list);
        item.appendChild(list);
      }
      into.appendChild(item);
    }
    var foldersTree = null;
  </script>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>My Space</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <%= new MySpaceTreeLogic().buildTree(session) %>
  <ul id="mySpaceTree"></ul>
  <script type="text/javascript">
    if (foldersTree) showFolder(foldersTree, document.getElementById('mySpaceTree'));
    else document.getElementById('mySpaceTree').textContent = 'No document kinds to show.';
  </script>
</div>
</body>
</html>
