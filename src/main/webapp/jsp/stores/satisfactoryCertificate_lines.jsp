<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Below the satisfactory certificate: a saved or found certificate's lines come in materialXML as the action hands them (the details'
  XML, <InventoryDocumentDetail>, SatisfactoryCertificateHelper.toFormBean); they go back into it as the ROWs its save reads
  (SatisfactoryCertificateConstants), with their keys and the mode update, so a line changed on a found certificate is saved, and none added. --%>
<script type="text/javascript">
  (function() {
    var field = document.screenForm.elements['materialXML'];
    if (/<InventoryDocumentDetail>/.test(field.value)) {
      foundLines(new DOMParser().parseFromString(field.value, 'text/xml'), field, 'ROOT/InventoryDocumentDetail documentDetailSK productUomSK '
          + 'materialDescription=itemSpecification identificationNumber=assetNumber receivedQuantity inspectedQuantity=quantity '
          + 'acceptedQuantity=actualQuantity remarks userCreated dateCreated mode:update');
    }
  })();
</script>
