<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.components.form.CoordinationItemForm" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	/* Circulars and office orders: a new one, or the one CoordinationItemAction found (cmdSearch). */
	CoordinationItemForm item = (CoordinationItemForm) request.getAttribute("coordinationItemForm");
	if (item == null || item.getCoordinationItemsSK() == null) {
		item = new CoordinationItemForm();
	}
	String screen = request.getParameter("screen") != null ? request.getParameter("screen") : "circular";
	String typeID = "officeorders".equalsIgnoreCase(screen) || "OfficeOrder".equalsIgnoreCase(screen) ? "OFFICE_ORDER" : "CIRCULAR";
	/* the saved classification as the list's options carry it: classification key ~ coordination type key */
	String classification = item.getCoordinationItemClassificationSK() == null ? "" : item.getCoordinationItemClassificationSK() + "~" + item.getCoordinationItemTypeSK();
%>
<html>
<head>
  <title>ebap - <%= typeID.equals("CIRCULAR") ? "Circular" : "Office Order" %></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3><%= typeID.equals("CIRCULAR") ? "Circular" : "Office Order" %></h3>
  <p><a id="myMessages" href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=SystemAlertList&amp;PersonSK=<%= h(headerProfile.getPrsSK()) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">My messages</a>
   | <a href="<%= request.getContextPath() %>/coordinationItem.do?command=open&amp;screen=circular">New circular</a>
   | <a href="<%= request.getContextPath() %>/coordinationItem.do?command=open&amp;screen=officeorders">New office order</a></p>
  <%@ include file="/jsp/components/ajax.jspf" %>
  <form name="coordinationItemForm" onsubmit="return saveItem()">
    <input type="hidden" id="coordinationItemsSK" value="<%= h(item.getCoordinationItemsSK()) %>"/>
    <input type="hidden" id="userCreated" value="<%= h(item.getUserCreated()) %>"/>
    <input type="hidden" id="dateCreated" value="<%= h(item.getDateCreated()) %>"/>
    <table>
      <tr><td class="Label">Number</td><td><span id="coordinationItemID"><%= h(item.getCoordinationItemID()) %></span></td></tr>
      <tr><td class="Label">Subject</td><td><input type="text" id="title" size="60" maxlength="255" value="<%= h(item.getTitle()) %>"/></td></tr>
      <tr><td class="Label">Text</td><td><textarea id="description" rows="6" cols="60"><%= h(item.getDescription()) %></textarea></td></tr>
      <tr><td class="Label">Date (dd/mm/yyyy)</td><td><input type="text" id="date" size="12" value="<%= h(item.getDate() != null ? item.getDate() : new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())) %>"/></td></tr>
      <tr><td class="Label">Valid from / to</td><td><input type="text" id="validFrom" size="12" value="<%= h(item.getValidFrom()) %>"/> <input type="text" id="validTo" size="12" value="<%= h(item.getValidTo()) %>"/> (empty: 30 days from today)</td></tr>
      <tr><td class="Label">Reference no. / date</td><td><input type="text" id="refNo" size="20" value="<%= h(item.getRefNo()) %>"/> <input type="text" id="refDate" size="12" value="<%= h(item.getRefDate()) %>"/></td></tr>
      <tr><td class="Label">Classification</td><td><ebap:select sqlQueryName="CoordinationItemClassificationListSQL" id="classification" name="classification" filterName="CoordinationTypeID" filterValue="<%= typeID %>" value="<%= classification %>"/></td></tr>
      <tr><td class="Label">Priority</td><td><ebap:select sqlQueryName="PrioritySQL" id="priority" name="priority" value="<%= item.getPriority() == null ? \"\" : item.getPriority() %>"/></td></tr>
      <tr><td class="Label">To</td>
          <td><input type="checkbox" id="sendTo" <%= "true".equals(item.getSendTo()) ? "checked" : "" %>/> every employee, or:<br/>
              <select id="employees" multiple="multiple" size="5" style="width:320px"></select>
              <input type="button" value="Add employee..." onclick="openEmployeeLookup()"/>
              <input type="button" value="Remove" onclick="removeEmployee()"/></td></tr>
      <tr><td></td><td><input type="submit" id="save" value="Save"/> <input type="button" id="delete" value="Delete" onclick="deleteItem()"/></td></tr>
    </table>
  </form>
</div>
<script type="text/javascript">
  var screen = '<%= h(screen) %>';
  var removed = [];
  var created = {};

  function openEmployeeLookup() {
    window.open('<%= request.getContextPath() %>/lookup.do?Cmd=First&ListName=EmployeeLookupList&CompanyID=<%= h(headerProfile.getCompanyID()) %>',
        'employeeLookup', 'width=640,height=480,scrollbars=yes');
  }

  /* An employee chosen in the lookup: key, employee ID, name; the value keeps delegation key and person key. */
  function lookupReturn(listName, values) {
    addEmployee('0', values[0], values[1] + ' - ' + values[2]);
  }

  function addEmployee(delegationSK, personSK, label) {
    var list = document.getElementById('employees');
    for (var i = 0; i < list.options.length; i++) {
      if (list.options[i].value.split(':')[1] == personSK) return;
    }
    list.options[list.options.length] = new Option(label, delegationSK + ':' + personSK);
  }

  function removeEmployee() {
    var list = document.getElementById('employees');
    for (var i = list.options.length - 1; i >= 0; i--) {
      if (list.options[i].selected) {
        var keys = list.options[i].value.split(':');
        if (keys[0] != '0') removed.push(keys);
        list.remove(i);
      }
    }
  }

  /* The receivers as CoordinationItemConstants.DelegationHashMap reads them. */
  function delegationXML() {
    var xml = '<ROOT>';
    var list = document.getElementById('employees');
    for (var i = 0; i < list.options.length; i++) {
      var keys = list.options[i].value.split(':');
      /* a saved receiver keeps who made it and when (the merge writes every column) */
      var made = created[keys[0]] ? '<delegationUserCreated>' + created[keys[0]][0] + '</delegationUserCreated><delegationDateCreated>' + created[keys[0]][1] + '</delegationDateCreated>' : '';
      xml += '<ROW><delegationSK>' + keys[0] + '</delegationSK><employeeSK>' + keys[1] + '</employeeSK>' + made + '<mode>' + (keys[0] == '0' ? 'new' : 'update') + '</mode></ROW>';
    }
    for (var j = 0; j < removed.length; j++) {
      xml += '<ROW><delegationSK>' + removed[j][0] + '</delegationSK><employeeSK>' + removed[j][1] + '</employeeSK><mode>delete</mode></ROW>';
    }
    return xml + '</ROOT>';
  }

  function value(id) {
    return document.getElementById(id).value;
  }

  function saveItem() {
    if (value('title').replace(/\s/g, '') == '' || value('description').replace(/\s/g, '') == '') {
      showMessage('Please enter the subject and the text.', true);
      return false;
    }
    var classification = value('classification');
    if (classification == '' || value('priority') == '') {
      showMessage('Please choose the classification and the priority.', true);
      return false;
    }
    var list = document.getElementById('employees');
    var everyone = document.getElementById('sendTo').checked;
    postToAction('/coordinationItem.do', { command: 'save', screen: screen,
        coordinationItemsSK: value('coordinationItemsSK'), userCreated: value('userCreated'), dateCreated: value('dateCreated'),
        coordinationItemID: document.getElementById('coordinationItemID').textContent,
        title: value('title'), description: value('description'), date: value('date'),
        validFrom: value('validFrom'), validTo: value('validTo'), refNo: value('refNo'), refDate: value('refDate'),
        coordinationItemClassificationSK: classification.split('~')[0], coordinationItemTypeSK: classification.split('~')[1],
        priority: value('priority'), sendTo: everyone ? 'true' : 'false', personSK: '<%= h(headerProfile.getPrsSK()) %>',
        delgationXML: list.options.length > 0 || removed.length > 0 ? delegationXML() : '' },
      function (xml) {
        var key = xmlValue(xml, 'coordinationItemsSK');
        if (key) {
          document.getElementById('coordinationItemsSK').value = key;
          document.getElementById('coordinationItemID').textContent = xmlValue(xml, 'coordinationItemID') || '';
          loadReceivers(key);
          showMessage('Transaction completed successfully.', false);
        } else {
          showMessage(xmlValue(xml, 'message') || 'Unable to complete transaction.', true);
        }
      });
    return false;
  }

  /* The receivers saved with the item (searchDelegation). */
  function loadReceivers(key) {
    postToAction('/coordinationItem.do', { command: 'searchDelegation', coordinationItemsSK: key }, function (xml) {
      var list = document.getElementById('employees');
      list.options.length = 0;
      removed = [];
      created = {};
      if (!xml) return;
      var rows = xml.getElementsByTagName('Delegation');
      for (var i = 0; i < rows.length; i++) {
        var get = function (tag) { var n = rows[i].getElementsByTagName(tag); return n.length ? n[0].textContent : ''; };
        created[get('delegationSK')] = [get('userCreated'), get('dateCreated')];
        addEmployee(get('delegationSK'), get('personSK'), get('employeeID') + ' - ' + get('employeeName'));
      }
    });
  }

  function deleteItem() {
    var key = value('coordinationItemsSK');
    if (key == '' || !confirm('Delete this item?')) return;
    postToAction('/coordinationItem.do', { command: 'delete', screen: screen, coordinationItemsSK: key }, function (xml, text, status) {
      if (status == 200 && !xmlValue(xml, 'message')) {
        window.location = '<%= request.getContextPath() %>/coordinationItem.do?command=open&screen=' + screen;
      } else {
        showMessage(xmlValue(xml, 'message') || 'Unable to complete transaction.', true);
      }
    });
  }

  if (value('coordinationItemsSK') != '') loadReceivers(value('coordinationItemsSK'));
</script>
</body>
</html>
