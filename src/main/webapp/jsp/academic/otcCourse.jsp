<%@ page contentType="text/html;charset=UTF-8" import="java.util.ArrayList,java.util.HashMap,com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the category the Find put in the session, and the company's courses of it (OtcCourseListSQL)
	Object categorySk = session.getAttribute("otcCategorySk");
	HashMap courseParameters = new HashMap();
	courseParameters.put("CompanyID", headerProfile.getCompanyID());
	courseParameters.put("CourseCategorySK", categorySk == null ? "" : categorySk.toString());
	ArrayList courses = QueryManager.executeQuery("OtcCourseListSQL", courseParameters);
%>
<html>
<head>
  <title>ebap - OTC Course</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // course key -> [code, description, category, type, coordinator, department, sort order, status, user created, status date, date created]
    var courses = {<% for (int i = 0; i < courses.size(); i++) { ArrayList row = (ArrayList) courses.get(i); %><%= i > 0 ? "," : "" %>
      '<%= h(row.get(0)) %>': [<% for (int c = 2; c < 13; c++) { %><%= c > 2 ? ", " : "" %>'<%= h(row.get(c)).replace("\\", "\\\\").replace("'", "\\'") %>'<% } %>]<% } %>
    };
    var fields = ['code', 'description', 'courseCategorySk', 'courseTypeSk', 'courseCoordinatorSk', 'courseDepartmentSk',
      'sortOrder', 'chkStatus', 'userCreated', 'statusDateDisplay', 'dateCreated'];
    function pick(sk) {
      var form = document.otccourseForm;
      form.courseSk.value = sk;
      for (var i = 0; i < fields.length; i++) {
        form[fields[i]].value = sk == '' ? '' : courses[sk][i];
      }
      if (sk == '') {
        form.courseCategorySk.value = '<%= h(categorySk) %>';
      }
      if (form.chkStatus.value != 'I') {
        form.chkStatus.value = 'A';
      }
    }
    function send(command) {
      var form = document.otccourseForm;
      if (command == 'Delete' && (form.courseSk.value == '' || !confirm('Delete this course and its batch?'))) {
        return;
      }
      if (command == 'Save' && form.code.value == '') {
        alert('Enter the code.');
        return;
      }
      form.Cmd.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>OTC Course <%= h(session.getAttribute("otccourseDesc")) %></h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <p class="Label">Course:
    <select id="courseList" onchange="pick(this.value)"><option value="">(new course)</option>
    <% for (int i = 0; i < courses.size(); i++) { ArrayList row = (ArrayList) courses.get(i); %><option value="<%= h(row.get(0)) %>"><%= h(row.get(1)) %></option><% } %>
    </select></p>
  <form name="otccourseForm" method="post" action="<%= request.getContextPath() %>/otcCourse.do">
    <input type="hidden" name="Cmd"/>
    <input type="hidden" name="courseSk"/>
    <input type="hidden" name="courseCategorySk" value="<%= h(categorySk) %>"/>
    <input type="hidden" name="courseTypeSk"/>
    <input type="hidden" name="courseCoordinatorSk"/>
    <input type="hidden" name="courseDepartmentSk"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <table>
      <tr><td class="Label">Code</td><td><input type="text" name="code" maxlength="20"/></td>
          <td class="Label">Description</td><td><input type="text" name="description" size="40"/></td></tr>
      <tr><td class="Label">Sort order</td><td><input type="text" name="sortOrder" size="5"/></td>
          <td class="Label">Status</td><td><select name="chkStatus"><option value="A">Active</option><option value="I">Inactive</option></select>
          from <input type="text" name="statusDateDisplay" size="10"/> (dd/mm/yyyy)</td></tr>
    </table>
    <p><input type="button" value="Save" onclick="send('Save')"/> <input type="button" value="Delete" onclick="send('Delete')"/></p>
  </form>
</div>
</body>
</html>
