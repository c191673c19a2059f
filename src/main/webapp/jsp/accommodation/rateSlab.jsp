<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Rate Slab</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/accommodation/report.jspf" %>
  <script type="text/javascript">
    // the visitors charged for the accommodation type: value "key~ID", text the description
    function findVisitors() {
      var type = document.rateSlabForm.accommodationTypeSK.value;
      post('<%= request.getContextPath() %>/rateSlab.do', { Cmd: 'Find', accommodationTypeSK: type }, function(response, doc) {
        var select = document.rateSlabForm.visitorId;
        select.options.length = 1;
        var rows = rowsOf(doc);
        for (var i = 0; i < rows.length; i++) {
          select.options[select.options.length] = new Option(rows[i][2], rows[i][0] + '~' + rows[i][1]);
        }
      });
    }
    function print() {
      var form = document.rateSlabForm;
      form.visitorTypeSK.value = form.visitorId.value == '' ? '' : form.visitorId.value.split('~')[0];
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Rate Slab</h3>
  <form name="rateSlabForm" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="<%= reportIndex("com.htc.iia.accommodation.report.controller.rateslab.RateSlabController") %>"/>
    <input type="hidden" name="outputFormat" value="PDF"/>
    <input type="hidden" name="visitorTypeSK"/>
    <table>
      <tr><td class="Label">Accommodation type</td><td><ebap:select sqlQueryName="AccommodationTypeListSQL" name="accommodationTypeSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false" otherAttributes="onchange='findVisitors()'"/></td></tr>
      <tr><td class="Label">Visitor</td><td><select name="visitorId"><option value="">All</option></select></td></tr>
      <tr><td class="Label">Room type (key)</td><td><input type="text" name="hdnRoomTypeSK"/></td></tr>
    </table>
    <p><input type="button" value="Visitors" onclick="findVisitors()"/> <input type="button" value="Print" onclick="print()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
