<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Below the SystemAlertList: keeps the read flags the user ticks and saves them (CoordinationItemAction
     saveSystemAlert, rows as CoordinationItemConstants.SystemAlertHashMap reads them), or marks every
     message as read (markAsRead), or opens the chosen circular or office order. --%>
<form name="systemAlertForm" id="systemAlertForm" method="post" action="<%= request.getContextPath() %>/coordinationItem.do">
  <input type="hidden" name="command" value="saveSystemAlert"/>
  <input type="hidden" name="data" id="data" value=""/>
  <input type="button" id="saveSystemAlert" value="Save" onclick="saveSystemAlerts()"/>
  <input type="button" id="markAsRead" value="Mark all as read" onclick="markAllAsRead()"/>
  <input type="button" id="openItem" value="Open" onclick="openItem()"/>
</form>
<script type="text/javascript">
  /* The columns of SystemAlertList: 0 delegation, 6 type, 7 item, 8 read flag (a checkbox). */
  function setMailStatusFlag(box, row) {
    box.value = box.checked ? 'READ' : 'UNREAD';
  }

  function xmlText(value) {
    return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
  }

  function saveSystemAlerts() {
    var table = document.getElementById('List');
    var xml = '<ROOT>';
    for (var i = 1; i < table.rows.length; i++) {
      var cells = table.rows[i].cells;
      var box = document.getElementById('status__' + (i - 1));
      if (!box || box.disabled) continue;
      xml += '<ROW><delegationSK>' + xmlText(cells[0].textContent.trim()) + '</delegationSK>'
          + '<type>' + xmlText(cells[6].textContent.trim()) + '</type>'
          + '<itemSK>' + xmlText(cells[7].textContent.trim()) + '</itemSK>'
          + '<status>' + (box.checked ? 'READ' : 'UNREAD') + '</status></ROW>';
    }
    document.getElementById('data').value = xml + '</ROOT>';
    document.getElementById('systemAlertForm').submit();
  }

  /* Opens the chosen circular or office order on its page (cmdSearch). */
  function openItem() {
    if (!selectedListRow) {
      alert('Please select a row.');
      return;
    }
    var cells = selectedListRow.cells;
    var type = cells[6].textContent.trim();
    if (type != 'CIRCULAR' && type != 'OFFICE_ORDER') return;
    window.location = '<%= request.getContextPath() %>/coordinationItem.do?command=cmdSearch&screen='
        + (type == 'CIRCULAR' ? 'circular' : 'officeorders') + '&coordinationItemsSK=' + encodeURIComponent(cells[7].textContent.trim());
  }

  function markAllAsRead() {
    var form = document.getElementById('systemAlertForm');
    form.command.value = 'markAsRead';
    form.submit();
  }
</script>
