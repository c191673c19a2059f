<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Greeting Message</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Greeting Message</h3>
  <%@ include file="/jsp/components/ajax.jspf" %>
  <form name="greetingMessageForm" onsubmit="return saveGreeting()">
    <input type="hidden" id="personSK" name="personSK" value="<%= h(headerProfile.getPrsSK()) %>"/>
    <table>
      <tr><td class="Label">Subject</td><td><input type="text" id="title" name="title" size="60" maxlength="255"/></td></tr>
      <tr><td class="Label">Message</td><td><textarea id="description" name="description" rows="5" cols="60"></textarea></td></tr>
      <tr><td class="Label">To</td>
          <td><select id="employees" multiple="multiple" size="5" style="width:320px"></select>
              <input type="button" value="Add employee..." onclick="openEmployeeLookup()"/>
              <input type="button" value="Remove" onclick="removeEmployee()"/><br/>
              (no employee: every employee of the company)</td></tr>
      <tr><td></td><td><input type="submit" id="save" value="Send"/></td></tr>
    </table>
  </form>
</div>
<script type="text/javascript">
  function openEmployeeLookup() {
    window.open('<%= request.getContextPath() %>/lookup.do?Cmd=First&ListName=EmployeeLookupList&CompanyID=<%= h(headerProfile.getCompanyID()) %>',
        'employeeLookup', 'width=640,height=480,scrollbars=yes');
  }

  /* The lookup's chosen row: key, employee ID, name. */
  function lookupReturn(listName, values) {
    var list = document.getElementById('employees');
    for (var i = 0; i < list.options.length; i++) {
      if (list.options[i].value == values[0]) return;
    }
    list.options[list.options.length] = new Option(values[1] + ' - ' + values[2], values[0]);
  }

  function removeEmployee() {
    var list = document.getElementById('employees');
    for (var i = list.options.length - 1; i >= 0; i--) {
      if (list.options[i].selected) list.remove(i);
    }
  }

  function saveGreeting() {
    var title = document.getElementById('title').value;
    var description = document.getElementById('description').value;
    if (title.replace(/\s/g, '') == '' || description.replace(/\s/g, '') == '') {
      showMessage('Please enter the subject and the message.', true);
      return false;
    }
    var keys = [];
    var list = document.getElementById('employees');
    for (var i = 0; i < list.options.length; i++) keys.push(list.options[i].value);
    postToAction('/greetingMessage.do', { command: 'save', title: title, description: description,
        personSK: document.getElementById('personSK').value, employeeSK: keys.join(',') },
      function (xml, text) {
        var error = xmlValue(xml, 'message');
        if (error) {
          showMessage(error, true);
        } else {
          showMessage('Transaction completed successfully.', false);
          document.getElementById('title').value = '';
          document.getElementById('description').value = '';
          list.options.length = 0;
        }
      });
    return false;
  }
</script>
</body>
</html>
