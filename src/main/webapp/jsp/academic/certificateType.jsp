<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Course Types</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    // the course types of the chosen category (CertificateTypeAction fetchCourseType: rows of key, description, code)
    function fetchCourseTypes(category) {
      var list = document.getElementById('courseTypes');
      list.options.length = 0;
      if (category == '') {
        return;
      }
      post('<%= request.getContextPath() %>/certificateType.do', { Cmd: 'fetchCourseType', courseCategorySk: category }, function(response, doc) {
        var rows = doc ? doc.getElementsByTagName('ArrayList') : [];
        for (var r = 0; r < rows.length; r++) {
          var values = rows[r].getElementsByTagName('String');
          list.options.add(new Option(values[1].textContent + ' (' + values[2].textContent + ')', values[0].textContent));
        }
        show(rows.length == 0 ? 'This category has no course types.' : '');
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Course Types</h3>
  <p class="Label">Course category:
    <ebap:select sqlQueryName="CourseCategoryListSQL" id="courseCategorySk" name="courseCategorySk" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true" otherAttributes="onchange='fetchCourseTypes(this.value)'"/></p>
  <p class="Label">Course types:</p>
  <select id="courseTypes" size="6" style="min-width:200px"></select>
  <div id="result"></div>
</div>
</body>
</html>
