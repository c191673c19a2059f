<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Below the stores receipt: takes the lines of the stores return named in documentHeaderReferSK (its Find
  answer) into sourceXML as the receipt's lines, each with the return line's key and its rejectedQuantity (the approval adds it up; none given is 0). --%>
<input type="button" value="Lines of the return" onclick="linesOfReturn()"/>
<script type="text/javascript">
  function linesOfReturn() {
    post('<%= request.getContextPath() %>/storesReturn.do', { Cmd: 'Find', command: 'Find', documentHeaderSK: document.screenForm.documentHeaderReferSK.value }, function(response, doc) {
      var lines = doc ? doc.getElementsByTagName('rejectedQuantity') : [], xml = '<ROOT>';
      for (var i = 0; i < lines.length; i++) {
        var line = lines[i].parentNode;
        xml += '<ROW><documentDetailReferSK>' + text(line, 'documentDetailSK') + '</documentDetailReferSK><productUomSK>' + text(line, 'productUomSK')
          + '</productUomSK><quantity>' + text(line, 'quantity') + '</quantity><rejectedQuantity>' + (text(line, 'rejectedQuantity') || 0)
          + '</rejectedQuantity><remarks></remarks><mode>create</mode></ROW>';
      }
      document.screenForm.sourceXML.value = xml + '</ROOT>';
    });
  }
</script>
