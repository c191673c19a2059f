<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Holidays</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function findHolidays() {
      var year = document.getElementById('HolidayYear');
      if (!/^[0-9]{0,4}$/.test(year.value)) {
        alert('Please enter a year, e.g. 2026.');
        return false;
      }
      if (year.value == '') year.value = '0';
      return true;
    }
  </script>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Holidays</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="holidayForm" method="get" action="<%= request.getContextPath() %>/List.do" onsubmit="return findHolidays()">
    <input type="hidden" name="ListName" value="HolidayList"/>
    <input type="hidden" name="Cmd" value="First"/>
    <input type="hidden" name="CompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Year</td>
          <td><input type="text" id="HolidayYear" name="HolidayYear" size="6" maxlength="4" value=""/> (empty: every year)</td></tr>
      <tr><td></td><td><input type="submit" id="find" value="Find"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
