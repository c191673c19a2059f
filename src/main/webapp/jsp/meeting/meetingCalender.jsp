<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Meeting Calendar</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the meetings of the user from the calendar XML the action hands over, one row each
    window.onload = function() {
      var xml = document.getElementById('calendarXML').value;
      var doc = new DOMParser().parseFromString(xml, 'text/xml');
      var html = '';
      var all = doc.getElementsByTagName('*');
      for (var i = 0; i < all.length; i++) {
        var children = all[i].children;
        if (children.length == 0 || children[0].children.length > 0) {
          continue;
        }
        html += '<tr>';
        for (var j = 0; j < children.length; j++) {
          html += '<td>' + children[j].textContent.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</td>';
        }
        html += '</tr>';
      }
      document.getElementById('meetings').innerHTML = html || '<tr><td>No meetings.</td></tr>';
    };
  </script>
</head>
<body>
<div class="content">
  <h3>Meeting Calendar</h3>
  <textarea id="calendarXML" style="display:none"><%= h(request.getAttribute("MeetingCalenderXML")) %></textarea>
  <table class="list"><tbody id="meetings"></tbody></table>
</div>
</body>
</html>
