<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList, java.util.HashMap, java.util.Map, com.htc.iia.vehicle.vo.VehicleAttributeVO" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	HashMap<String, ArrayList<VehicleAttributeVO>> attributes = (HashMap<String, ArrayList<VehicleAttributeVO>>) session.getAttribute("otherattribute");
%>
<html>
<head>
  <title>ebap - Vehicle Attributes</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    function saveAttributes() {
      var form = document.attributeForm;
      var xml = '<ROWS>';
      for (var i = 0; i < form.elements.length; i++) {
        var e = form.elements[i];
        if (e.name == 'values') {
          xml += '<ROW attributeSK="' + e.getAttribute('data-attribute') + '" attributeValueSK="' + e.getAttribute('data-value')
              + '"><values>' + e.value.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</values></ROW>';
        }
      }
      xml += '</ROWS>';
      post('<%= request.getContextPath() %>/vehicleMaster.do', { Cmd: 'saveAttribute', attributeXML: xml,
          vehicleMasterSK: form.vehicleMasterSK.value, companyID: '<%= h(headerProfile.getCompanyID()) %>' }, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          window.location.reload();
        }
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Vehicle Attributes</h3>
  <form name="attributeForm" onsubmit="return false">
    <input type="hidden" name="vehicleMasterSK" value="<%= h(request.getParameter("vehicleMasterSK")) %>"/>
    <table>
<%	if (attributes != null) {
		for (Map.Entry<String, ArrayList<VehicleAttributeVO>> usage : attributes.entrySet()) { %>
      <tr><th colspan="2"><%= h(usage.getKey()) %></th></tr>
<%			for (VehicleAttributeVO attribute : usage.getValue()) { %>
      <tr><td class="Label"><%= h(attribute.getDescription() != null ? attribute.getDescription() : attribute.getAttributeCode()) %></td>
          <td><input type="text" name="values" value="<%= h(attribute.getValues()) %>" data-attribute="<%= h(attribute.getAttributeSK()) %>" data-value="<%= h(attribute.getAttributeValueSK()) %>"/></td></tr>
<%			}
		}
	} %>
    </table>
    <p><input type="button" value="Save" onclick="saveAttributes()"/> <input type="button" value="Close" onclick="window.close()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
