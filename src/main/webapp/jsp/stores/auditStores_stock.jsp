<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- Below the adjustments: the stock rows of the material (productUomSK) in the store and field station of the saved verification
  (documentHeaderSK), each under the unit and project it is held for (AdjustmentMaterials); the counts typed against them go into
  adjustmentMaterialsXML as the adjustment rows, with the row's unit and project, that the approval sets those stock rows to. --%>
<%
	com.htc.iia.stores.form.AuditStoresForm stockForm = (com.htc.iia.stores.form.AuditStoresForm) request.getAttribute("auditStoresForm");
	java.util.List<?> stockRows = new java.util.ArrayList<Object>();
	if (stockForm != null && stockForm.getDocumentHeaderSK() != null && stockForm.getProductUomSK() != null && stockForm.getProductUomSK().matches("[0-9]+")) {
		java.util.HashMap<String, Object> stockParams = new java.util.HashMap<String, Object>();
		stockParams.put("documentHeaderSK", stockForm.getDocumentHeaderSK());
		stockParams.put("productUomSK", Long.valueOf(stockForm.getProductUomSK()));
		stockRows = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery(
				com.htc.iia.stores.constants.AuditStoresConstants.AUDIT_STORES_QUERY_FETCH_ADJUSTMENT_MATERIALS, stockParams);
	}
%>
<h4>Stock of the material in the store</h4>
<table class="grid" id="stockRows">
  <tr><th>Unit</th><th>Project</th><th>In store</th><th>Counted</th></tr>
<% for (Object o : stockRows) { java.util.List<?> row = (java.util.List<?>) o; %>
  <tr data-unit="<%= h(row.get(0)) %>" data-project="<%= h(row.get(2)) %>" data-detail="<%= h(row.get(5)) %>" data-store="<%= h(row.get(6)) %>"
      data-location="<%= h(row.get(7)) %>" data-adjustment="<%= h(row.get(8)) %>">
    <td><%= h(row.get(1) == null ? row.get(0) : row.get(1)) %></td><td><%= h(row.get(3) == null ? row.get(2) : row.get(3)) %></td>
    <td><%= h(row.get(4)) %></td><td><input type="text" name="counted" value="<%= h(row.get(9)) %>"/></td></tr>
<% } %>
</table>
<input type="button" value="Adjustment rows" onclick="adjustmentRows()"/>
<script type="text/javascript">
  function adjustmentRows() {
    var table = document.getElementById('stockRows'), form = document.screenForm, xml = '<ROOT>';
    for (var i = 1; i < table.rows.length; i++) {
      var tr = table.rows[i], counted = tr.querySelector('input').value;
      if (counted != '') {
        xml += '<ROW><storageTransactionTempSK>' + (tr.getAttribute('data-adjustment') || 0) + '</storageTransactionTempSK><productUomSK>' + form.productUomSK.value
          + '</productUomSK><storageLocationCodeSK>' + tr.getAttribute('data-store') + '</storageLocationCodeSK><projectSK>' + (tr.getAttribute('data-project') || 0)
          + '</projectSK><organizationUnitSK>' + (tr.getAttribute('data-unit') || 0) + '</organizationUnitSK><locationSK>' + (tr.getAttribute('data-location') || 0)
          + '</locationSK><actualQuantity>' + counted + '</actualQuantity><documentDetailSK>' + tr.getAttribute('data-detail')
          + '</documentDetailSK><documentHeaderSK>' + form.documentHeaderSK.value + '</documentHeaderSK></ROW>';
      }
    }
    form.adjustmentMaterialsXML.value = xml + '</ROOT>';
  }
</script>
