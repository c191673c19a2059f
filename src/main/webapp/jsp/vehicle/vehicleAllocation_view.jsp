<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Vehicle Allocation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the allocation the action found, from its XML: one line for each field that has a value
    window.onload = function() {
      var doc = new DOMParser().parseFromString(document.getElementById('allocationXML').value, 'text/xml');
      var root = doc.documentElement;
      var html = '';
      for (var i = 0; root && i < root.children.length; i++) {
        var element = root.children[i];
        if (element.children.length == 0 && element.textContent != '') {
          html += '<tr><td class="Label">' + element.tagName + '</td><td>' + element.textContent.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</td></tr>';
        }
      }
      document.getElementById('allocation').innerHTML = html;
    };
  </script>
</head>
<body>
<div class="content">
  <h3>Vehicle Allocation</h3>
  <textarea id="allocationXML" style="display:none"><%= h(request.getAttribute("xmlString")) %></textarea>
  <table><tbody id="allocation"></tbody></table>
  <p><input type="button" value="Close" onclick="window.close()"/></p>
</div>
</body>
</html>
