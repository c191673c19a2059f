<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "academicStudentRegistrationForm"); %>
<html>
<head>
  <title>ebap - Academic Student Registration - masterreadonly</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Academic Student Registration - masterreadonly</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/academicStudentRegistration.do" method="post" enctype="multipart/form-data" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Arrival Date</td><td><input type="text" name="arrivalDate" value="<%= h(v(form, request, "arrivalDate")) %>"/></td></tr>
      <tr><td class="Label">Bank Name</td><td><input type="text" name="bankName" value="<%= h(v(form, request, "bankName")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Blood Group</td><td><input type="text" name="bloodGroup" value="<%= h(v(form, request, "bloodGroup")) %>"/></td></tr>
      <tr><td class="Label">Branch</td><td><input type="text" name="branch" value="<%= h(v(form, request, "branch")) %>"/></td></tr>
      <tr><td class="Label">Business Partner SK</td><td><input type="text" name="businessPartnerSK" value="<%= h(v(form, request, "businessPartnerSK")) %>"/></td></tr>
      <tr><td class="Label">Candidate Category</td><td><input type="text" name="candidateCategory" value="<%= h(v(form, request, "candidateCategory")) %>"/></td></tr>
      <tr><td class="Label">Candidate First Name</td><td><input type="text" name="candidateFirstName" value="<%= h(v(form, request, "candidateFirstName")) %>"/></td></tr>
      <tr><td class="Label">Candidate Last Name</td><td><input type="text" name="candidateLastName" value="<%= h(v(form, request, "candidateLastName")) %>"/></td></tr>
      <tr><td class="Label">Candidate SK</td><td><input type="text" name="candidateSK" value="<%= h(v(form, request, "candidateSK")) %>"/></td></tr>
      <tr><td class="Label">Candidate Stage</td><td><input type="text" name="candidateStage" value="<%= h(v(form, request, "candidateStage")) %>"/></td></tr>
      <tr><td class="Label">Candidate XML</td><td><input type="text" name="candidateXML" value="<%= h(v(form, request, "candidateXML")) %>"/></td></tr>
      <tr><td class="Label">City Name</td><td><input type="text" name="cityName" value="<%= h(v(form, request, "cityName")) %>"/></td></tr>
      <tr><td class="Label">Community SK</td><td><input type="text" name="communitySK" value="<%= h(v(form, request, "communitySK")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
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
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="courseCategorySK" value="<%= h(v(form, request, "courseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Of Birth</td><td><input type="text" name="dateOfBirth" value="<%= h(v(form, request, "dateOfBirth")) %>"/></td></tr>
      <tr><td class="Label">Date Of Join</td><td><input type="text" name="dateOfJoin" value="<%= h(v(form, request, "dateOfJoin")) %>"/></td></tr>
      <tr><td class="Label">Department</td><td><input type="text" name="department" value="<%= h(v(form, request, "department")) %>"/></td></tr>
      <tr><td class="Label">Designation</td><td><input type="text" name="designation" value="<%= h(v(form, request, "designation")) %>"/></td></tr>
      <tr><td class="Label">Experience XML</td><td><input type="text" name="experienceXML" value="<%= h(v(form, request, "experienceXML")) %>"/></td></tr>
      <tr><td class="Label">Father Name</td><td><input type="text" name="fatherName" value="<%= h(v(form, request, "fatherName")) %>"/></td></tr>
      <tr><td class="Label">Fresher</td><td><input type="text" name="fresher" value="<%= h(v(form, request, "fresher")) %>"/></td></tr>
      <tr><td class="Label">Gender</td><td><input type="text" name="gender" value="<%= h(v(form, request, "gender")) %>"/></td></tr>
      <tr><td class="Label">Institute Details SK</td><td><input type="text" name="instituteDetailsSK" value="<%= h(v(form, request, "instituteDetailsSK")) %>"/></td></tr>
      <tr><td class="Label">Institute Lookupdetails SK</td><td><input type="text" name="instituteLookupdetailsSK" value="<%= h(v(form, request, "instituteLookupdetailsSK")) %>"/></td></tr>
      <tr><td class="Label">Institute Type SK</td><td><input type="text" name="instituteTypeSK" value="<%= h(v(form, request, "instituteTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Is Accommodation Required</td><td><input type="text" name="isAccommodationRequired" value="<%= h(v(form, request, "isAccommodationRequired")) %>"/></td></tr>
      <tr><td class="Label">Is Married</td><td><input type="text" name="isMarried" value="<%= h(v(form, request, "isMarried")) %>"/></td></tr>
      <tr><td class="Label">Is Physically Challenged</td><td><input type="text" name="isPhysicallyChallenged" value="<%= h(v(form, request, "isPhysicallyChallenged")) %>"/></td></tr>
      <tr><td class="Label">Is Through Portal</td><td><input type="text" name="isThroughPortal" value="<%= h(v(form, request, "isThroughPortal")) %>"/></td></tr>
      <tr><td class="Label">Mode Of Study</td><td><input type="text" name="modeOfStudy" value="<%= h(v(form, request, "modeOfStudy")) %>"/></td></tr>
      <tr><td class="Label">Mother Name</td><td><input type="text" name="motherName" value="<%= h(v(form, request, "motherName")) %>"/></td></tr>
      <tr><td class="Label">Nationality SK</td><td><input type="text" name="nationalitySK" value="<%= h(v(form, request, "nationalitySK")) %>"/></td></tr>
      <tr><td class="Label">Organisation Address</td><td><input type="text" name="organisationAddress" value="<%= h(v(form, request, "organisationAddress")) %>"/></td></tr>
      <tr><td class="Label">Organisation Name</td><td><input type="text" name="organisationName" value="<%= h(v(form, request, "organisationName")) %>"/></td></tr>
      <tr><td class="Label">Permanent Address Line1</td><td><input type="text" name="permanentAddressLine1" value="<%= h(v(form, request, "permanentAddressLine1")) %>"/></td></tr>
      <tr><td class="Label">Permanent Address Line2</td><td><input type="text" name="permanentAddressLine2" value="<%= h(v(form, request, "permanentAddressLine2")) %>"/></td></tr>
      <tr><td class="Label">Permanent City</td><td><input type="text" name="permanentCity" value="<%= h(v(form, request, "permanentCity")) %>"/></td></tr>
      <tr><td class="Label">Permanent City Name</td><td><input type="text" name="permanentCityName" value="<%= h(v(form, request, "permanentCityName")) %>"/></td></tr>
      <tr><td class="Label">Permanent Country</td><td><input type="text" name="permanentCountry" value="<%= h(v(form, request, "permanentCountry")) %>"/></td></tr>
      <tr><td class="Label">Permanent Country Name</td><td><input type="text" name="permanentCountryName" value="<%= h(v(form, request, "permanentCountryName")) %>"/></td></tr>
      <tr><td class="Label">Permanent District</td><td><input type="text" name="permanentDistrict" value="<%= h(v(form, request, "permanentDistrict")) %>"/></td></tr>
      <tr><td class="Label">Permanent District SK</td><td><input type="text" name="permanentDistrictSK" value="<%= h(v(form, request, "permanentDistrictSK")) %>"/></td></tr>
      <tr><td class="Label">Permanent Email ID</td><td><input type="text" name="permanentEmailID" value="<%= h(v(form, request, "permanentEmailID")) %>"/></td></tr>
      <tr><td class="Label">Permanent Fax</td><td><input type="text" name="permanentFax" value="<%= h(v(form, request, "permanentFax")) %>"/></td></tr>
      <tr><td class="Label">Permanent Mobile Number</td><td><input type="text" name="permanentMobileNumber" value="<%= h(v(form, request, "permanentMobileNumber")) %>"/></td></tr>
      <tr><td class="Label">Permanent Pin Code</td><td><input type="text" name="permanentPinCode" value="<%= h(v(form, request, "permanentPinCode")) %>"/></td></tr>
      <tr><td class="Label">Permanent State</td><td><input type="text" name="permanentState" value="<%= h(v(form, request, "permanentState")) %>"/></td></tr>
      <tr><td class="Label">Permanent State Name</td><td><input type="text" name="permanentStateName" value="<%= h(v(form, request, "permanentStateName")) %>"/></td></tr>
      <tr><td class="Label">Permanent Telephone Number</td><td><input type="text" name="permanentTelephoneNumber" value="<%= h(v(form, request, "permanentTelephoneNumber")) %>"/></td></tr>
      <tr><td class="Label">Photo Path</td><td><input type="text" name="photoPath" value="<%= h(v(form, request, "photoPath")) %>"/></td></tr>
      <tr><td class="Label">Place</td><td><input type="text" name="place" value="<%= h(v(form, request, "place")) %>"/></td></tr>
      <tr><td class="Label">Qualification</td><td><input type="text" name="qualification" value="<%= h(v(form, request, "qualification")) %>"/></td></tr>
      <tr><td class="Label">Qualification XML</td><td><input type="text" name="qualificationXML" value="<%= h(v(form, request, "qualificationXML")) %>"/></td></tr>
      <tr><td class="Label">Registration Date</td><td><input type="text" name="registrationDate" value="<%= h(v(form, request, "registrationDate")) %>"/></td></tr>
      <tr><td class="Label">Registration Number</td><td><input type="text" name="registrationNumber" value="<%= h(v(form, request, "registrationNumber")) %>"/></td></tr>
      <tr><td class="Label">Religion SK</td><td><input type="text" name="religionSK" value="<%= h(v(form, request, "religionSK")) %>"/></td></tr>
      <tr><td class="Label">Salutation</td><td><input type="text" name="salutation" value="<%= h(v(form, request, "salutation")) %>"/></td></tr>
      <tr><td class="Label">Scheme SK</td><td><input type="text" name="schemeSK" value="<%= h(v(form, request, "schemeSK")) %>"/></td></tr>
      <tr><td class="Label">Screen Name</td><td><input type="text" name="screenName" value="<%= h(v(form, request, "screenName")) %>"/></td></tr>
      <tr><td class="Label">Specialization</td><td><input type="text" name="specialization" value="<%= h(v(form, request, "specialization")) %>"/></td></tr>
      <tr><td class="Label">Staff Type</td><td><input type="text" name="staffType" value="<%= h(v(form, request, "staffType")) %>"/></td></tr>
      <tr><td class="Label">State Name</td><td><input type="text" name="stateName" value="<%= h(v(form, request, "stateName")) %>"/></td></tr>
      <tr><td class="Label">Status</td><td><input type="text" name="status" value="<%= h(v(form, request, "status")) %>"/></td></tr>
      <tr><td class="Label">Stream Type</td><td><input type="text" name="streamType" value="<%= h(v(form, request, "streamType")) %>"/></td></tr>
      <tr><td class="Label">Supervisor XML</td><td><input type="text" name="supervisorXML" value="<%= h(v(form, request, "supervisorXML")) %>"/></td></tr>
      <tr><td class="Label">Teaching XML</td><td><input type="text" name="teachingXML" value="<%= h(v(form, request, "teachingXML")) %>"/></td></tr>
      <tr><td class="Label">The File</td><td><input type="file" name="theFile"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Zipcode</td><td><input type="text" name="zipcode" value="<%= h(v(form, request, "zipcode")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="Category" value="<%= h(v(form, request, "Category")) %>"/></td></tr>
      <tr><td class="Label">Screen Parameter</td><td><input type="text" name="screenParameter" value="<%= h(v(form, request, "screenParameter")) %>"/></td></tr>
      <tr><td class="Label">Screen</td><td><input type="text" name="Screen" value="<%= h(v(form, request, "Screen")) %>"/></td></tr>
      <tr><td class="Label">Degree Type</td><td><input type="text" name="degreeType" value="<%= h(v(form, request, "degreeType")) %>"/></td></tr>
      <tr><td class="Label">Last Index</td><td><input type="text" name="lastIndex" value="<%= h(v(form, request, "lastIndex")) %>"/></td></tr>
      <tr><td class="Label">Master Count</td><td><input type="text" name="masterCount" value="<%= h(v(form, request, "masterCount")) %>"/></td></tr>
    </table>
    <p><input type="button" value="delete" onclick="run(this.form, 'delete')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="search" onclick="run(this.form, 'search')"/> <input type="button" value="searchDegree" onclick="run(this.form, 'searchDegree')"/> <input type="button" value="submit" onclick="run(this.form, 'submit')"/> <input type="button" value="uploadPhoto" onclick="run(this.form, 'uploadPhoto')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
