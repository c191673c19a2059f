<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Below the invoice: its links to the goods receipts it bills (link type GRN_INV, which the invoice approval follows), one for each
  line of materialDetailsXML in its order (InvoiceDAOImpl pairs link i with line i), from the receipt and receipt line the line names. --%>
<%
	java.util.HashMap<String, String> linkType = new java.util.HashMap<String, String>();
	linkType.put("dependencyTypeCode", com.htc.iia.stores.constants.InvoiceConstants.INVOICE_DOCUMENT_DEPENDENCY_TYPE);
	java.util.List<?> types = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("DependencyTypeSQL", linkType);
	String linkTypeSK = types.isEmpty() ? "" : String.valueOf(((java.util.List<?>) types.get(0)).get(0));
%>
<input type="button" value="Links to the receipts" onclick="linksToReceipts()"/>
<script type="text/javascript">
  function linksToReceipts() {
    var lines = new DOMParser().parseFromString(document.screenForm.materialDetailsXML.value, 'text/xml').getElementsByTagName('ROW'), xml = '<ROOT>';
    for (var i = 0; i < lines.length; i++) {
      xml += '<ROW><documentDependencySK>' + (text(lines[i], 'dependencySK') || 0) + '</documentDependencySK><documentDependencyTypeSK><%= linkTypeSK %></documentDependencyTypeSK><documentHeaderSKReference>'
        + text(lines[i], 'goodsReceiptHeaderSK') + '</documentHeaderSKReference><documentDetailSKReference>' + text(lines[i], 'documentDetailSKRef')
        + '</documentDetailSKReference><mode>' + text(lines[i], 'mode') + '</mode></ROW>';
    }
    document.screenForm.documentDependencyXML.value = xml + '</ROOT>';
  }
</script>
