<%@ page contentType="text/html;charset=UTF-8" import="com.htc.iia.purchase.form.MaterialActionForm" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	MaterialActionForm materialForm = (MaterialActionForm) request.getAttribute("materialActionForm");
	if (materialForm == null) {
		materialForm = (MaterialActionForm) session.getAttribute("materialActionForm");
	}
%>
<html>
<head>
  <title>ebap - Preferred Suppliers</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/material.do';
    var materialUOMSK = '<%= h(materialForm.getMaterialUOMSK()) %>';
    var suppliers = '<%= h(materialForm.getPreferredSupplierXML()).replace("\r", "").replace("\n", " ").replace("'", "\\'") %>';
    // the supplier rows of the screen: one table row each, with its key in data-sk and mode in data-mode
    function addRow(sk, supplierSK, price, mode) {
      var list = document.getElementById('supplierList');
      var name = '';
      for (var i = 0; i < list.options.length; i++) {
        if (list.options[i].value == supplierSK) {
          name = list.options[i].text;
        }
      }
      var row = document.getElementById('rows').insertRow(-1);
      row.setAttribute('data-sk', sk);
      row.setAttribute('data-supplier', supplierSK);
      row.setAttribute('data-mode', mode);
      row.insertCell(0).textContent = name;
      row.insertCell(1).innerHTML = '<input type="text" size="10"/>';
      row.cells[1].firstChild.value = price;
      row.cells[1].firstChild.onchange = function() {
        if (row.getAttribute('data-mode') != 'create') {
          row.setAttribute('data-mode', 'update');
        }
      };
      row.insertCell(2).innerHTML = '<input type="checkbox" title="delete"/>';
    }
    function load() {
      var doc = new DOMParser().parseFromString(suppliers.replace(/&lt;/g, '<').replace(/&gt;/g, '>').replace(/&quot;/g, '"').replace(/&amp;/g, '&'), 'text/xml');
      var rows = doc.getElementsByTagName('CustomerProductInformation');
      for (var i = 0; i < rows.length; i++) {
        addRow(text(rows[i], 'customerProductSK'), text(rows[i], 'customerSK'), text(rows[i], 'price'), '');
      }
    }
    function addSupplier() {
      addRow('0', document.getElementById('supplierList').value, document.getElementById('price').value, 'create');
    }
    function esc(value) {
      return String(value).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    function saveSuppliers() {
      var xml = '<ROWSET>';
      var rows = document.getElementById('rows').rows;
      for (var i = 1; i < rows.length; i++) {
        var mode = rows[i].cells[2].firstChild.checked ? 'delete' : rows[i].getAttribute('data-mode');
        if (mode == '' || mode == 'delete' && rows[i].getAttribute('data-sk') == '0') {
          continue;
        }
        xml += '<ROW><customerProductSk>' + rows[i].getAttribute('data-sk') + '</customerProductSk><supplierSK>'
          + rows[i].getAttribute('data-supplier') + '</supplierSK><unitPrice>' + esc(rows[i].cells[1].firstChild.value)
          + '</unitPrice><mode>' + mode + '</mode></ROW>';
      }
      post(url, { Cmd: 'saveSupplier', materialUOMSK: materialUOMSK, preferredSupplierXML: xml + '</ROWSET>' }, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          window.location = url + '?Cmd=preferredSupplier&materialUOMSK=' + encodeURIComponent(materialUOMSK);
        }
      });
    }
  </script>
</head>
<body onload="load()">
<div class="content">
  <h3>Preferred Suppliers</h3>
  <table id="rows" class="grid">
    <tr><th>Supplier</th><th>Unit price</th><th>Delete</th></tr>
  </table>
  <p class="Label">Supplier:
    <ebap:select sqlQueryName="PurchaseSupplierListSQL" id="supplierList" name="supplierList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/>
    price <input type="text" id="price" size="10"/> <input type="button" value="Add" onclick="addSupplier()"/></p>
  <p><input type="button" value="Save" onclick="saveSuppliers()"/> <input type="button" value="Close" onclick="window.close()"/></p>
  <div id="result"></div>
</div>
</body>
</html>
