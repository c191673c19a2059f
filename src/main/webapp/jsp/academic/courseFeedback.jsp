<%@ page contentType="text/html;charset=UTF-8" import="java.util.ArrayList,java.util.HashMap,com.htc.iia.framework.persistence.sql.QueryManager,com.htc.iia.academic.vo.FeedbackVO" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the questions of the menu link's course category (the Open put them in the request); a student answers for his own
	// course and batch (the Open put them in the session), others pick a course, a batch whose feedback is initiated and its student
	String category = request.getParameter("Category") == null ? "" : request.getParameter("Category");
	boolean student = "student".equalsIgnoreCase(headerProfile.getPrimaryRole()) && !"TRUE".equals(session.getAttribute("ACADEMIC_ADMIN"));
	String courseSK = student ? (String) session.getAttribute("courseSK") : request.getParameter("courseSK");
	String batchSK = student ? (String) session.getAttribute("batchSK") : request.getParameter("batchSK");
	String courseTypeSK = student ? (String) session.getAttribute("courseTypeSK") : "";
	HashMap parameters = new HashMap();
	parameters.put("CompanyID", headerProfile.getCompanyID());
	parameters.put("CourseCategorySK", category);
	ArrayList courses = QueryManager.executeQuery("OtcCourseListSQL", parameters);
	for (int i = 0; !student && i < courses.size(); i++) {
		ArrayList row = (ArrayList) courses.get(i);
		if (String.valueOf(row.get(0)).equals(courseSK) && row.get(5) != null) {
			courseTypeSK = String.valueOf(row.get(5));
		}
	}
	ArrayList students = new ArrayList();
	if (!student && courseSK != null && !"".equals(courseSK) && batchSK != null && !"".equals(batchSK)) {
		parameters.put("CourseSK", courseSK);
		parameters.put("BatchSK", batchSK);
		students = QueryManager.executeQuery("StudentDetailForAttendanceSQL", parameters);
	}
	ArrayList questions = request.getAttribute("courseFeedbackLabels") == null ? new ArrayList() : (ArrayList) request.getAttribute("courseFeedbackLabels");
%>
<html>
<head>
  <title>ebap - Course Feedback</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/courseFeedback.do';
    var category = '<%= h(category) %>';
    // the batches of the course whose feedback is initiated (fetchBatch)
    function pickCourse(sk, selected) {
      var batches = document.feedbackForm.batchSK;
      batches.length = 1;
      if (sk == '') {
        return;
      }
      post(url, { Cmd: 'fetchBatch', courseSk: sk }, function(response, doc) {
        var rows = doc ? doc.getElementsByTagName('ArrayList') : [];
        for (var r = 0; r < rows.length; r++) {
          var values = rows[r].children;
          batches.options[batches.length] = new Option(values[1].textContent, values[0].textContent);
        }
        batches.value = selected || '';
      });
    }
    // the batch's students: the page again with the course and batch
    function pickBatch(sk) {
      location.href = url + '?Cmd=Open&Category=' + category + '&courseSK=' + document.feedbackForm.courseSK.value + '&batchSK=' + sk;
    }
    // the answers the student has given (Search): each in its question's field, its key kept for the next save
    function pickStudent(sk) {
      var form = document.feedbackForm;
      var answers = form.getElementsByClassName('answer');
      for (var i = 0; i < answers.length; i++) {
        answers[i].value = '';
        answers[i].setAttribute('data-sk', '0');
      }
      show('');
      if (sk == '') {
        return;
      }
      post(url, { Cmd: 'Search', courseSK: form.courseSK.value, batchSK: form.batchSK.value, studentSK: sk }, function(response, doc) {
        var rows = xmlOf(response, doc).getElementsByTagName('CourseFeedback');
        for (var r = 0; r < rows.length; r++) {
          var answer = document.getElementById('answer' + text(rows[r], 'fb_Structure_SK_Ref'));
          if (answer) {
            answer.value = text(rows[r], 'fb_Value');
            answer.setAttribute('data-sk', text(rows[r], 'feedback_structure_SK'));
            answer.setAttribute('data-user', text(rows[r], 'userCreated'));
            answer.setAttribute('data-date', text(rows[r], 'dateCreated'));
          }
        }
        show(rows.length > 0 ? 'Feedback given: change the answers and save, or delete it.' : 'No feedback given yet.');
      });
    }
    // the action unescapes its answer, so an answer holding '&' is escaped again before it is read
    function xmlOf(response, doc) {
      return doc || new DOMParser().parseFromString(response.replace(/&(?!\w+;)/g, '&amp;'), 'text/xml');
    }
    function encodeXml(value) {
      return value.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    // the answers as the rows CourseFeedbackHelper reads (CourseFeedbackConstants.feedbackMappingFields): 0 for a new answer's key
    function feedbackXml() {
      var form = document.feedbackForm;
      var xml = '<ROWS>';
      var answers = form.getElementsByClassName('answer');
      for (var i = 0; i < answers.length; i++) {
        var sk = answers[i].getAttribute('data-sk');
        if (answers[i].value == '' && sk == '0') {
          continue;
        }
        var textarea = answers[i].getAttribute('data-type') == 'TEXTAREA' ? 'textarea' : 'list';
        xml += '<ROW><feedbackStructureSK>' + sk + '</feedbackStructureSK><courseSK>' + form.courseSK.value + '</courseSK>'
          + '<courseTypeSK>' + (form.courseTypeSK.value || '0') + '</courseTypeSK><coursecategorySK>' + category + '</coursecategorySK>'
          + '<batchSK>' + form.batchSK.value + '</batchSK><studentSK>' + form.studentSK.value + '</studentSK>'
          + '<feedbackStatusFlag>A</feedbackStatusFlag><companyID><%= h(headerProfile.getCompanyID()) %></companyID>'
          + '<controlType>' + answers[i].getAttribute('data-type') + '</controlType>'
          + '<feedbackstru' + textarea + 'SK>' + answers[i].getAttribute('data-question') + '</feedbackstru' + textarea + 'SK>'
          + '<feedbackstru' + textarea + 'remark>' + encodeXml(answers[i].value) + '</feedbackstru' + textarea + 'remark>'
          + (sk == '0' ? '' : '<userCreated>' + encodeXml(answers[i].getAttribute('data-user')) + '</userCreated><dateCreated>'
            + answers[i].getAttribute('data-date') + '</dateCreated>') + '</ROW>';
      }
      return xml + '</ROWS>';
    }
    function saveFeedback() {
      var form = document.feedbackForm;
      if (form.courseSK.value == '' || form.batchSK.value == '' || form.studentSK.value == '') {
        show('Choose the course, batch and student.');
        return;
      }
      var xml = feedbackXml();
      if (xml == '<ROWS></ROWS>') {
        show('Answer the questions.');
        return;
      }
      post(url, { Cmd: 'Save', feedbackXML: xml }, function(response, doc) {
        if (xmlOf(response, doc).getElementsByTagName('CourseFeedback').length > 0) {
          pickStudent(form.studentSK.value);
          show('Saved.');
        } else {
          show(text(doc, 'message') || 'The feedback was not saved.');
        }
      });
    }
    function deleteFeedback() {
      var form = document.feedbackForm;
      if (form.studentSK.value == '' || !confirm('Delete the feedback of this student?')) {
        return;
      }
      post(url, { Cmd: 'Delete', courseSK: form.courseSK.value, batchSK: form.batchSK.value, studentSK: form.studentSK.value }, function(response, doc) {
        pickStudent(form.studentSK.value);
        show(text(doc, 'message'));
      });
    }
    window.onload = function() {
      var form = document.feedbackForm;
      if (form.courseSK.tagName == 'SELECT' && form.courseSK.value != '') {
        pickCourse(form.courseSK.value, '<%= h(batchSK) %>');
      }
      if (form.studentSK.value != '') {
        pickStudent(form.studentSK.value);
      }
    };
  </script>
</head>
<body>
<div class="content">
  <h3>Course Feedback</h3>
  <form name="feedbackForm" onsubmit="return false">
    <input type="hidden" name="courseTypeSK" value="<%= h(courseTypeSK) %>"/>
    <table>
    <% if (student) { %>
      <input type="hidden" name="courseSK" value="<%= h(courseSK) %>"/>
      <input type="hidden" name="batchSK" value="<%= h(batchSK) %>"/>
      <input type="hidden" name="studentSK" value="<%= h(session.getAttribute("studentSK")) %>"/>
      <tr><td class="Label">Course</td><td><%= h(session.getAttribute("courseDescription")) %></td>
          <td class="Label">Batch</td><td><%= h(session.getAttribute("batchDescription")) %> (<%= h(session.getAttribute("startDate")) %> - <%= h(session.getAttribute("endDate")) %>)</td></tr>
      <tr><td class="Label">Student</td><td><%= h(session.getAttribute("registerNo")) %> <%= h(session.getAttribute("name")) %></td>
          <td class="Label">Designation</td><td><%= h(session.getAttribute("designation")) %></td></tr>
    <% } else { %>
      <tr><td class="Label">Course</td><td><select name="courseSK" onchange="pickCourse(this.value, '')"><option value=""></option>
        <% for (int i = 0; i < courses.size(); i++) { ArrayList row = (ArrayList) courses.get(i); %><option value="<%= h(row.get(0)) %>"<%= String.valueOf(row.get(0)).equals(courseSK) ? " selected" : "" %>><%= h(row.get(1)) %></option><% } %>
        </select></td>
          <td class="Label">Batch</td><td><select name="batchSK" onchange="pickBatch(this.value)"><option value=""></option></select></td></tr>
      <tr><td class="Label">Student</td><td colspan="3"><select name="studentSK" onchange="pickStudent(this.value)"><option value=""></option>
        <% for (int i = 0; i < students.size(); i++) { ArrayList row = (ArrayList) students.get(i); %><option value="<%= h(row.get(0)) %>"><%= h(row.get(1)) %> <%= h(row.get(2)) %></option><% } %>
        </select></td></tr>
    <% } %>
    </table>
    <table>
    <% for (int i = 0; i < questions.size(); i++) { FeedbackVO question = (FeedbackVO) questions.get(i); %>
      <% if (!"Y".equals(question.getIndicator())) { %>
      <tr><td class="Label" colspan="2"><%= h(question.getLabel()) %>: <%= h(question.getDescription()) %></td></tr>
      <% } else { %>
      <tr><td class="Label"><%= h(question.getLabel()) %></td><td><%= h(question.getDescription()) %><br/>
        <% String attributes = "class=\"answer\" id=\"answer" + h(question.getFeedbackStructureSK()) + "\" data-sk=\"0\" data-question=\""
        	+ h(question.getFeedbackStructureSK()) + "\" data-type=\"" + h(question.getControlType()) + "\""; %>
        <% if ("RATING".equals(question.getControlType())) { %>
        <select <%= attributes %>><option value=""></option><option>Excellent</option><option>Good</option><option>Average</option><option>Poor</option></select>
        <% } else { %>
        <textarea <%= attributes %> rows="2" cols="60"></textarea>
        <% } %>
      </td></tr>
      <% } %>
    <% } %>
    </table>
    <% if (questions.isEmpty()) { %><p>No feedback questions are defined for this course category.</p><% } %>
    <p><input type="button" value="Save" onclick="saveFeedback()"/> <input type="button" value="Delete" onclick="deleteFeedback()"/></p>
  </form>
  <div id="result"></div>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
