<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Material</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/material.do';
    function fill(doc) {
      var form = document.materialForm;
      var product = doc.getElementsByTagName('product')[0];
      form.materialSK.value = text(product, 'productSK');
      form.materialUOMSK.value = text(doc, 'productUOMSK');
      form.materialCode.value = text(product, 'productID');
      form.materialDescription.value = text(product, 'productDescription');
      form.materialStatus.value = text(product, 'active') || 'A';
      form.unitPrice.value = text(product, 'price');
      form.materialTypeSK.value = text(product, 'productTypeSK');
      form.materialGroupSK.value = text(product, 'productCategorySK');
      form.materialCategory.value = text(product, 'productClassificationSK');
      form.defaultUOMSK.value = text(doc.documentElement, 'unitOfMeasurementSK');
      form.reOrderLevel.value = text(product, 'reorderLevel');
      form.minimumStock.value = text(product, 'minimumStock');
      form.analysisType.value = text(product, 'analysisType');
      form.glCode.value = text(doc.documentElement, 'glCode');
      form.glCodeSK.value = text(doc.documentElement, 'glCodeSK');
      form.maintainStock.checked = text(product, 'maintainStock') == 'true';
      form.asset.checked = text(product, 'asset') == 'true';
      form.imported.checked = text(product, 'imported') == 'true';
    }
    function findMaterial() {
      post(url, { Cmd: 'search', materialSK: document.getElementById('materialList').value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function newMaterial() {
      document.materialForm.reset();
      show('');
    }
    function saveMaterial() {
      var fields = fieldsOf(document.materialForm);
      fields.Cmd = 'save';
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteMaterial() {
      if (!confirm('Delete this material?')) {
        return;
      }
      post(url, { Cmd: 'delete', materialUOMSK: document.materialForm.materialUOMSK.value }, function(response, doc) {
        answered(doc, '');
        document.materialForm.reset();
      });
    }
    function preferredSuppliers() {
      var sk = document.materialForm.materialUOMSK.value;
      if (sk == '') {
        show('Find or save a material first.');
        return;
      }
      window.open(url + '?Cmd=preferredSupplier&materialUOMSK=' + encodeURIComponent(sk), 'preferredSupplier', 'width=700,height=500');
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Material</h3>
  <p class="Label">Material:
    <ebap:select sqlQueryName="PurchaseMaterialListSQL" id="materialList" name="materialList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findMaterial()"/> <input type="button" value="New" onclick="newMaterial()"/></p>
  <form name="materialForm" onsubmit="return false">
    <input type="hidden" name="materialSK"/>
    <input type="hidden" name="materialUOMSK"/>
    <input type="hidden" name="glCode"/>
    <table>
      <tr><td class="Label">Code</td><td><input type="text" name="materialCode" maxlength="30"/></td>
          <td class="Label">Description</td><td><input type="text" name="materialDescription" size="40"/></td></tr>
      <tr><td class="Label">Type</td><td><ebap:select sqlQueryName="PurchaseProductTypeListSQL" name="materialTypeSK" emptyValue="false"/></td>
          <td class="Label">Group</td><td><ebap:select sqlQueryName="PurchaseProductCategoryListSQL" name="materialGroupSK" emptyValue="false"/></td></tr>
      <tr><td class="Label">Category</td><td><ebap:select sqlQueryName="PurchaseProductClassificationListSQL" name="materialCategory" emptyValue="false"/></td>
          <td class="Label">Unit of measure</td><td><ebap:select sqlQueryName="PurchaseUOMListSQL" name="defaultUOMSK" emptyValue="false"/></td></tr>
      <tr><td class="Label">Unit price</td><td><input type="text" name="unitPrice"/></td>
          <td class="Label">Status</td><td><select name="materialStatus"><option value="A">Active</option><option value="I">Inactive</option></select></td></tr>
      <tr><td class="Label">Reorder level</td><td><input type="text" name="reOrderLevel"/></td>
          <td class="Label">Minimum stock</td><td><input type="text" name="minimumStock"/></td></tr>
      <tr><td class="Label">Analysis type</td><td><input type="text" name="analysisType"/></td>
          <td class="Label">Stock GL account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" name="glCodeSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td colspan="4" class="Label"><label><input type="checkbox" name="maintainStock" value="true"/> Maintain stock</label>
          <label><input type="checkbox" name="asset" value="true"/> Asset</label>
          <label><input type="checkbox" name="imported" value="true"/> Imported</label></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="saveMaterial()"/> <input type="button" value="Delete" onclick="deleteMaterial()"/>
      <input type="button" value="Preferred suppliers" onclick="preferredSuppliers()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
