<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Cms Enrollment";
	String screenUrl = "/cmsenrollment.do";
	String screenFormName = "cmsEnrollmentForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.CMSEnrollmentForm.class;
	String[] screenAjax = { "cancel", "delete", "new", "save", "search", "submit" };
	String[] screenOpen = { "Open", "cmssave", "readOnly" };
	String[] screenFields = { "issueCMSCardXML", "requistionSK", "personSK" };
	// what the helper reads and the page fills: the employee (the user), the date of the request (today)
	// and the family rows, a new row (key 0) for the employee himself (dependent key 0) to start with
	request.setAttribute("screenDefaults", java.util.Map.of("personSK", String.valueOf(headerProfile.getPrsSK()), "requisitionDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
			"familyDetailXML", "<ROOT><ROW><requisitionDetailSK>0</requisitionDetailSK><dependencySK>0</dependencySK><relationShip>Self</relationShip><requisitionCardRequired>Y</requisitionCardRequired><mode>create</mode></ROW></ROOT>"));
	// the request's remarks come back under the header's name
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("remarks", "requistionRemarks"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
<script type="text/javascript">
  // a found request's family rows (cmsRequestDetails) take the place of the page's new row, each with its key in update mode
  // under the names the save reads (its own row with dependent key 0), so that saved as found it keeps them once
  var screenPost = post;
  post = function(url, fields, then) {
    screenPost(url, fields, function(response, doc) {
      then(response, doc);
      var found = doc ? doc.getElementsByTagName('CMSRequestDetail') : [];
      if (fields.Cmd != 'search' || found.length == 0) {
        return;
      }
      var names = { requisitionDetailSK: 'requestDetailSK', requestHeaderSK: 'requestHeaderSK', dependencySK: 'dependencySK', dependencyName: 'dependencyName', relationShip: 'relationShip',
        requestage: 'requestage', bloodGroup: 'bloodGroup', requestEmpStatus: 'requestEmpStatus', requisitionOrganizationName: 'requisitionOrganizationName',
        requisitionIncome: 'requisitionIncome', requisitionCardRequired: 'requisitionCardRequired', userCreated: 'userCreated', dateCreated: 'dateCreated' };
      var rows = '';
      for (var i = 0; i < found.length; i++) {
        rows += '<ROW>';
        for (var tag in names) {
          var value = text(found[i], names[tag]);
          rows += '<' + tag + '>' + (tag == 'dependencySK' && value == '' ? '0' : value).replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</' + tag + '>';
        }
        rows += '<mode>update</mode></ROW>';
      }
      document.screenForm.elements['familyDetailXML'].value = '<ROOT>' + rows + '</ROOT>';
    });
  };
</script>
