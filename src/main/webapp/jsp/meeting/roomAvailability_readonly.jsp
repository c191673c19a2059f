<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Room Availability</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Room Availability</h3>
  <form name="roomAvailabilityForm" method="post" action="<%= request.getContextPath() %>/roomAvailability.do">
    <input type="hidden" name="Cmd" value="Load"/>
    <table>
      <tr><td class="Label">Date</td><td><input type="text" name="roomDate" value="<%= h(request.getAttribute("roomAvalDate") != null ? request.getAttribute("roomAvalDate") : new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())) %>" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Room</td><td><ebap:select sqlQueryName="MeetingRoomListSQL" name="roomSk" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" value="<%= (String) request.getAttribute(\"roomSk\") %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">From</td><td><input type="text" name="fromTime" value="<%= h(request.getAttribute("fromTime")) %>" placeholder="hh:mm"/></td>
          <td class="Label">To</td><td><input type="text" name="toTime" value="<%= h(request.getAttribute("toTime")) %>" placeholder="hh:mm"/></td></tr>
    </table>
    <p><input type="submit" value="Find"/></p>
  </form>
  <%@ include file="/jsp/meeting/roomAvailability.jspf" %>
</div>
</body>
</html>
