<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "studentMasterForm"); %>
<html>
<head>
  <title>ebap - Student Master</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Student Master</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/studentMaster.do" method="post" enctype="multipart/form-data" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Admission Year</td><td><input type="text" name="admissionYear" value="<%= h(v(form, request, "admissionYear")) %>"/></td></tr>
      <tr><td class="Label">Awards XML</td><td><input type="text" name="awardsXML" value="<%= h(v(form, request, "awardsXML")) %>"/></td></tr>
      <tr><td class="Label">Blood Group</td><td><input type="text" name="bloodGroup" value="<%= h(v(form, request, "bloodGroup")) %>"/></td></tr>
      <tr><td class="Label">Branch</td><td><input type="text" name="branch" value="<%= h(v(form, request, "branch")) %>"/></td></tr>
      <tr><td class="Label">Candidate Category PHD</td><td><input type="text" name="candidateCategoryPHD" value="<%= h(v(form, request, "candidateCategoryPHD")) %>"/></td></tr>
      <tr><td class="Label">City Name</td><td><input type="text" name="cityName" value="<%= h(v(form, request, "cityName")) %>"/></td></tr>
      <tr><td class="Label">Co Supervisor SK</td><td><input type="text" name="coSupervisorSK" value="<%= h(v(form, request, "coSupervisorSK")) %>"/></td></tr>
      <tr><td class="Label">Command</td><td><input type="text" name="command" value="<%= h(v(form, request, "command")) %>"/></td></tr>
      <tr><td class="Label">Community</td><td><input type="text" name="community" value="<%= h(v(form, request, "community")) %>"/></td></tr>
      <tr><td class="Label">Completion Date</td><td><input type="text" name="completionDate" value="<%= h(v(form, request, "completionDate")) %>"/></td></tr>
      <tr><td class="Label">Contact Address Line1</td><td><input type="text" name="contactAddressLine1" value="<%= h(v(form, request, "contactAddressLine1")) %>"/></td></tr>
      <tr><td class="Label">Contact Address Line2</td><td><input type="text" name="contactAddressLine2" value="<%= h(v(form, request, "contactAddressLine2")) %>"/></td></tr>
      <tr><td class="Label">Contact City</td><td><input type="text" name="contactCity" value="<%= h(v(form, request, "contactCity")) %>"/></td></tr>
      <tr><td class="Label">Contact Country SK</td><td><input type="text" name="contactCountrySK" value="<%= h(v(form, request, "contactCountrySK")) %>"/></td></tr>
      <tr><td class="Label">Contact District</td><td><input type="text" name="contactDistrict" value="<%= h(v(form, request, "contactDistrict")) %>"/></td></tr>
      <tr><td class="Label">Contact District SK</td><td><input type="text" name="contactDistrictSK" value="<%= h(v(form, request, "contactDistrictSK")) %>"/></td></tr>
      <tr><td class="Label">Contact Email ID</td><td><input type="text" name="contactEmailID" value="<%= h(v(form, request, "contactEmailID")) %>"/></td></tr>
      <tr><td class="Label">Contact Fax</td><td><input type="text" name="contactFax" value="<%= h(v(form, request, "contactFax")) %>"/></td></tr>
      <tr><td class="Label">Contact Mobile Number</td><td><input type="text" name="contactMobileNumber" value="<%= h(v(form, request, "contactMobileNumber")) %>"/></td></tr>
      <tr><td class="Label">Contact Pin Code</td><td><input type="text" name="contactPinCode" value="<%= h(v(form, request, "contactPinCode")) %>"/></td></tr>
      <tr><td class="Label">Contact State</td><td><input type="text" name="contactState" value="<%= h(v(form, request, "contactState")) %>"/></td></tr>
      <tr><td class="Label">Contact Telephone Number</td><td><input type="text" name="contactTelephoneNumber" value="<%= h(v(form, request, "contactTelephoneNumber")) %>"/></td></tr>
      <tr><td class="Label">Country Name</td><td><input type="text" name="countryName" value="<%= h(v(form, request, "countryName")) %>"/></td></tr>
      <tr><td class="Label">Date Of Birth</td><td><input type="text" name="dateOfBirth" value="<%= h(v(form, request, "dateOfBirth")) %>"/></td></tr>
      <tr><td class="Label">Date Of Joining</td><td><input type="text" name="dateOfJoining" value="<%= h(v(form, request, "dateOfJoining")) %>"/></td></tr>
      <tr><td class="Label">Department</td><td><input type="text" name="department" value="<%= h(v(form, request, "department")) %>"/></td></tr>
      <tr><td class="Label">Department SK</td><td><input type="text" name="departmentSK" value="<%= h(v(form, request, "departmentSK")) %>"/></td></tr>
      <tr><td class="Label">Designation Txt</td><td><input type="text" name="designationTxt" value="<%= h(v(form, request, "designationTxt")) %>"/></td></tr>
      <tr><td class="Label">Educationalexperience</td><td><input type="text" name="educationalexperience" value="<%= h(v(form, request, "educationalexperience")) %>"/></td></tr>
      <tr><td class="Label">Exact Dateof Completion</td><td><input type="text" name="exactDateofCompletion" value="<%= h(v(form, request, "exactDateofCompletion")) %>"/></td></tr>
      <tr><td class="Label">Experience XML</td><td><input type="text" name="experienceXML" value="<%= h(v(form, request, "experienceXML")) %>"/></td></tr>
      <tr><td class="Label">File Number For Thesis</td><td><input type="text" name="fileNumberForThesis" value="<%= h(v(form, request, "fileNumberForThesis")) %>"/></td></tr>
      <tr><td class="Label">First Name</td><td><input type="text" name="firstName" value="<%= h(v(form, request, "firstName")) %>"/></td></tr>
      <tr><td class="Label">Gender Group</td><td><input type="text" name="genderGroup" value="<%= h(v(form, request, "genderGroup")) %>"/></td></tr>
      <tr><td class="Label">Height</td><td><input type="text" name="height" value="<%= h(v(form, request, "height")) %>"/></td></tr>
      <tr><td class="Label">Identification Mark</td><td><input type="text" name="identificationMark" value="<%= h(v(form, request, "identificationMark")) %>"/></td></tr>
      <tr><td class="Label">Industrialexperience</td><td><input type="text" name="industrialexperience" value="<%= h(v(form, request, "industrialexperience")) %>"/></td></tr>
      <tr><td class="Label">Last Name</td><td><input type="text" name="lastName" value="<%= h(v(form, request, "lastName")) %>"/></td></tr>
      <tr><td class="Label">Marital Status</td><td><input type="text" name="maritalStatus" value="<%= h(v(form, request, "maritalStatus")) %>"/></td></tr>
      <tr><td class="Label">Mode Of Study</td><td><input type="text" name="modeOfStudy" value="<%= h(v(form, request, "modeOfStudy")) %>"/></td></tr>
      <tr><td class="Label">Mother Tongue</td><td><input type="text" name="motherTongue" value="<%= h(v(form, request, "motherTongue")) %>"/></td></tr>
      <tr><td class="Label">Nationality</td><td><input type="text" name="nationality" value="<%= h(v(form, request, "nationality")) %>"/></td></tr>
      <tr><td class="Label">Permanent Address Line1</td><td><input type="text" name="permanentAddressLine1" value="<%= h(v(form, request, "permanentAddressLine1")) %>"/></td></tr>
      <tr><td class="Label">Permanent Address Line2</td><td><input type="text" name="permanentAddressLine2" value="<%= h(v(form, request, "permanentAddressLine2")) %>"/></td></tr>
      <tr><td class="Label">Permanent City</td><td><input type="text" name="permanentCity" value="<%= h(v(form, request, "permanentCity")) %>"/></td></tr>
      <tr><td class="Label">Permanent City Name</td><td><input type="text" name="permanentCityName" value="<%= h(v(form, request, "permanentCityName")) %>"/></td></tr>
      <tr><td class="Label">Permanent Country Name</td><td><input type="text" name="permanentCountryName" value="<%= h(v(form, request, "permanentCountryName")) %>"/></td></tr>
      <tr><td class="Label">Permanent Country SK</td><td><input type="text" name="permanentCountrySK" value="<%= h(v(form, request, "permanentCountrySK")) %>"/></td></tr>
      <tr><td class="Label">Permanent District</td><td><input type="text" name="permanentDistrict" value="<%= h(v(form, request, "permanentDistrict")) %>"/></td></tr>
      <tr><td class="Label">Permanent District SK</td><td><input type="text" name="permanentDistrictSK" value="<%= h(v(form, request, "permanentDistrictSK")) %>"/></td></tr>
      <tr><td class="Label">Permanent Email ID</td><td><input type="text" name="permanentEmailID" value="<%= h(v(form, request, "permanentEmailID")) %>"/></td></tr>
      <tr><td class="Label">Permanent Fax</td><td><input type="text" name="permanentFax" value="<%= h(v(form, request, "permanentFax")) %>"/></td></tr>
      <tr><td class="Label">Permanent Mobile Number</td><td><input type="text" name="permanentMobileNumber" value="<%= h(v(form, request, "permanentMobileNumber")) %>"/></td></tr>
      <tr><td class="Label">Permanent Pin Code</td><td><input type="text" name="permanentPinCode" value="<%= h(v(form, request, "permanentPinCode")) %>"/></td></tr>
      <tr><td class="Label">Permanent State</td><td><input type="text" name="permanentState" value="<%= h(v(form, request, "permanentState")) %>"/></td></tr>
      <tr><td class="Label">Permanent State Name</td><td><input type="text" name="permanentStateName" value="<%= h(v(form, request, "permanentStateName")) %>"/></td></tr>
      <tr><td class="Label">Permanent Telephone Number</td><td><input type="text" name="permanentTelephoneNumber" value="<%= h(v(form, request, "permanentTelephoneNumber")) %>"/></td></tr>
      <tr><td class="Label">Physically Challenged</td><td><input type="text" name="physicallyChallenged" value="<%= h(v(form, request, "physicallyChallenged")) %>"/></td></tr>
      <tr><td class="Label">Physically Challenged Type</td><td><input type="text" name="physicallyChallengedType" value="<%= h(v(form, request, "physicallyChallengedType")) %>"/></td></tr>
      <tr><td class="Label">Place Of Birth</td><td><input type="text" name="placeOfBirth" value="<%= h(v(form, request, "placeOfBirth")) %>"/></td></tr>
      <tr><td class="Label">Provisional Confirm Date</td><td><input type="text" name="provisionalConfirmDate" value="<%= h(v(form, request, "provisionalConfirmDate")) %>"/></td></tr>
      <tr><td class="Label">Provisional Confirm Number</td><td><input type="text" name="provisionalConfirmNumber" value="<%= h(v(form, request, "provisionalConfirmNumber")) %>"/></td></tr>
      <tr><td class="Label">Provisional Reg Date</td><td><input type="text" name="provisionalRegDate" value="<%= h(v(form, request, "provisionalRegDate")) %>"/></td></tr>
      <tr><td class="Label">Provisional Reg Number</td><td><input type="text" name="provisionalRegNumber" value="<%= h(v(form, request, "provisionalRegNumber")) %>"/></td></tr>
      <tr><td class="Label">Publication XML</td><td><input type="text" name="publicationXML" value="<%= h(v(form, request, "publicationXML")) %>"/></td></tr>
      <tr><td class="Label">Qualification</td><td><input type="text" name="qualification" value="<%= h(v(form, request, "qualification")) %>"/></td></tr>
      <tr><td class="Label">Qualification XML</td><td><input type="text" name="qualificationXML" value="<%= h(v(form, request, "qualificationXML")) %>"/></td></tr>
      <tr><td class="Label">Religion SK</td><td><input type="text" name="religionSK" value="<%= h(v(form, request, "religionSK")) %>"/></td></tr>
      <tr><td class="Label">Remarks</td><td><input type="text" name="remarks" value="<%= h(v(form, request, "remarks")) %>"/></td></tr>
      <tr><td class="Label">Scheme SK</td><td><input type="text" name="schemeSK" value="<%= h(v(form, request, "schemeSK")) %>"/></td></tr>
      <tr><td class="Label">Seminar XML</td><td><input type="text" name="seminarXML" value="<%= h(v(form, request, "seminarXML")) %>"/></td></tr>
      <tr><td class="Label">Session</td><td><input type="text" name="session" value="<%= h(v(form, request, "session")) %>"/></td></tr>
      <tr><td class="Label">Staff Type</td><td><input type="text" name="staffType" value="<%= h(v(form, request, "staffType")) %>"/></td></tr>
      <tr><td class="Label">State Name</td><td><input type="text" name="stateName" value="<%= h(v(form, request, "stateName")) %>"/></td></tr>
      <tr><td class="Label">Stream Type</td><td><input type="text" name="streamType" value="<%= h(v(form, request, "streamType")) %>"/></td></tr>
      <tr><td class="Label">Student ID</td><td><input type="text" name="studentID" value="<%= h(v(form, request, "studentID")) %>"/></td></tr>
      <tr><td class="Label">Student SK</td><td><input type="text" name="studentSK" value="<%= h(v(form, request, "studentSK")) %>"/></td></tr>
      <tr><td class="Label">Supervisor SK</td><td><input type="text" name="supervisorSK" value="<%= h(v(form, request, "supervisorSK")) %>"/></td></tr>
      <tr><td class="Label">Synopsis Submission Date</td><td><input type="text" name="synopsisSubmissionDate" value="<%= h(v(form, request, "synopsisSubmissionDate")) %>"/></td></tr>
      <tr><td class="Label">Tab Name</td><td><input type="text" name="tabName" value="<%= h(v(form, request, "tabName")) %>"/></td></tr>
      <tr><td class="Label">The File</td><td><input type="file" name="theFile"/></td></tr>
      <tr><td class="Label">Thesis Submission Date</td><td><input type="text" name="thesisSubmissionDate" value="<%= h(v(form, request, "thesisSubmissionDate")) %>"/></td></tr>
      <tr><td class="Label">Thesis Title</td><td><input type="text" name="thesisTitle" value="<%= h(v(form, request, "thesisTitle")) %>"/></td></tr>
      <tr><td class="Label">Time Meridiem</td><td><input type="text" name="timeMeridiem" value="<%= h(v(form, request, "timeMeridiem")) %>"/></td></tr>
      <tr><td class="Label">Training XML</td><td><input type="text" name="trainingXML" value="<%= h(v(form, request, "trainingXML")) %>"/></td></tr>
      <tr><td class="Label">Viva Date</td><td><input type="text" name="vivaDate" value="<%= h(v(form, request, "vivaDate")) %>"/></td></tr>
      <tr><td class="Label">Employee SK</td><td><input type="text" name="employeeSK" value="<%= h(v(form, request, "employeeSK")) %>"/></td></tr>
      <tr><td class="Label">Time Zone</td><td><input type="text" name="timeZone" value="<%= h(v(form, request, "timeZone")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="uploadPhoto" onclick="run(this.form, 'uploadPhoto')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
