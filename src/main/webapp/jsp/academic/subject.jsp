<%@ page contentType="text/html;charset=UTF-8" import="java.util.ArrayList,java.util.HashMap,com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the company's subjects, with the header fields the form shows (SubjectListSQL)
	HashMap subjectParameters = new HashMap();
	subjectParameters.put("CompanyID", headerProfile.getCompanyID());
	ArrayList subjects = QueryManager.executeQuery("SubjectListSQL", subjectParameters);
%>
<html>
<head>
  <title>ebap - Subject</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/subject.do';
    // subject key -> [code, description, topic category, sort order, status, course category, course type, paper type, user created, date created]
    var subjects = {<% for (int i = 0; i < subjects.size(); i++) { ArrayList row = (ArrayList) subjects.get(i); %><%= i > 0 ? "," : "" %>
      '<%= h(row.get(0)) %>': [<% for (int c = 2; c < 12; c++) { %><%= c > 2 ? ", " : "" %>'<%= h(row.get(c)).replace("\\", "\\\\").replace("'", "\\'") %>'<% } %>]<% } %>
    };
    var fields = ['txtCode', 'txtDescription', 'txtTopicCategory', 'txtSortOrder', 'chkStatus', 'hdnCourseCategorySk',
      'hdnCourseTypeSk', 'hdnPaperTypeSk', 'hdnUserCreated', 'hdnDateCreated'];
    function pick(sk) {
      var form = document.subjectForm;
      form.reset();
      form.hdnSk.value = sk;
      clearMarks();
      if (sk == '') {
        return;
      }
      for (var i = 0; i < fields.length; i++) {
        form[fields[i]].value = subjects[sk][i];
      }
      if (form.chkStatus.value == '') {
        form.chkStatus.value = 'Y';
      }
      post(url, { Cmd: 'fetchMark', subjectSK: sk }, function(response, doc) {
        var rows = doc ? doc.getElementsByTagName('ArrayList') : [];
        for (var r = 0; r < rows.length; r++) {
          var values = rows[r].getElementsByTagName('String');
          addMark(values[0].textContent, values[1].textContent, values[3].textContent, values.length > 5 ? values[5].textContent : '');
        }
      });
    }
    function clearMarks() {
      var body = document.getElementById('marks');
      while (body.rows.length > 0) {
        body.deleteRow(0);
      }
    }
    // one split-up row: its key (0 when new), mark type, maximum marks
    function addMark(splitUpSk, markTypeSk, maximumMarks, userCreated) {
      var row = document.getElementById('marks').insertRow(-1);
      var type = document.getElementById('markTypes').cloneNode(true);
      type.removeAttribute('id');
      type.name = 'markTypeSk';
      type.value = markTypeSk;
      row.insertCell(0).appendChild(type);
      row.insertCell(1).innerHTML = '<input type="text" name="maximumMarks" size="8"/>'
        + '<input type="hidden" name="subjectSplitUpSk"/><input type="hidden" name="splitUpUserCreated"/>';
      row.insertCell(2).innerHTML = '<input type="button" value="Remove" onclick="this.parentNode.parentNode.remove()"/>';
      row.cells[1].childNodes[0].value = maximumMarks;
      row.cells[1].childNodes[1].value = splitUpSk;
      row.cells[1].childNodes[2].value = userCreated;
    }
    // the split-up rows on screen as the XML SubjectHelper reads (SubjectConstants: ROW, subjectSplitUpSk, ...)
    function marksXml() {
      var xml = '<ROWSET>';
      var rows = document.getElementById('marks').rows;
      for (var r = 0; r < rows.length; r++) {
        var user = rows[r].cells[1].childNodes[2].value;
        xml += '<ROW><subjectSplitUpSk>' + (rows[r].cells[1].childNodes[1].value || '0') + '</subjectSplitUpSk>'
          + '<markTypeSk>' + rows[r].cells[0].childNodes[0].value + '</markTypeSk>'
          + '<maximumMarks>' + encodeXml(rows[r].cells[1].childNodes[0].value) + '</maximumMarks>'
          + '<companyId><%= h(headerProfile.getCompanyID()) %></companyId>'
          + '<userCreated>' + encodeXml(user || '<%= h(headerProfile.getUserName()) %>') + '</userCreated></ROW>';
      }
      return xml + '</ROWSET>';
    }
    function encodeXml(value) {
      return value.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    function saveSubject() {
      var form = document.subjectForm;
      if (form.txtCode.value == '') {
        show('Enter the code.');
        return;
      }
      var values = { Cmd: 'Save', marksDetailXml: marksXml() };
      for (var i = 0; i < fields.length; i++) {
        values[fields[i]] = form[fields[i]].value;
      }
      values.hdnSk = form.hdnSk.value;
      post(url, values, function(response, doc) {
        var sk = text(doc, 'subjectSk');
        if (sk == '') {
          show('The subject was not saved.');
        } else {
          location.href = url + '?Cmd=Open&selected=' + sk;
        }
      });
    }
    function deleteSubject() {
      var sk = document.subjectForm.hdnSk.value;
      if (sk == '' || !confirm('Delete this subject and its marks?')) {
        return;
      }
      post(url, { Cmd: 'Delete', subjectSK: sk }, function() {
        location.href = url + '?Cmd=Open';
      });
    }
    window.onload = function() {
      var selected = '<%= h(request.getParameter("selected")) %>';
      if (subjects[selected]) {
        document.getElementById('subjectList').value = selected;
        pick(selected);
        show('Saved.');
      }
    };
  </script>
</head>
<body>
<div class="content">
  <h3>Subject</h3>
  <p class="Label">Subject:
    <select id="subjectList" onchange="pick(this.value)"><option value="">(new subject)</option>
    <% for (int i = 0; i < subjects.size(); i++) { ArrayList row = (ArrayList) subjects.get(i); %><option value="<%= h(row.get(0)) %>"><%= h(row.get(1)) %></option><% } %>
    </select></p>
  <form name="subjectForm" onsubmit="return false">
    <input type="hidden" name="hdnSk"/>
    <input type="hidden" name="hdnCourseCategorySk"/>
    <input type="hidden" name="hdnCourseTypeSk"/>
    <input type="hidden" name="hdnPaperTypeSk"/>
    <input type="hidden" name="hdnUserCreated"/>
    <input type="hidden" name="hdnDateCreated"/>
    <table>
      <tr><td class="Label">Code</td><td><input type="text" name="txtCode" maxlength="20"/></td>
          <td class="Label">Description</td><td><input type="text" name="txtDescription" size="40"/></td></tr>
      <tr><td class="Label">Topic category</td><td><input type="text" name="txtTopicCategory"/></td>
          <td class="Label">Sort order</td><td><input type="text" name="txtSortOrder" size="5"/></td></tr>
      <tr><td class="Label">Status</td><td colspan="3"><select name="chkStatus"><option value="Y">Active</option><option value="N">Inactive</option></select></td></tr>
    </table>
    <p class="Label">Marks</p>
    <table><thead><tr><td class="Label">Mark type</td><td class="Label">Maximum marks</td><td></td></tr></thead><tbody id="marks"></tbody></table>
    <p><input type="button" value="Add mark" onclick="addMark('0', '', '', '')"/></p>
    <p><input type="button" value="Save" onclick="saveSubject()"/> <input type="button" value="Delete" onclick="deleteSubject()"/></p>
  </form>
  <div style="display:none"><ebap:select sqlQueryName="MarkTypeDropDownSQL" id="markTypes" name="markTypes" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>"/></div>
  <div id="result"></div>
</div>
</body>
</html>
