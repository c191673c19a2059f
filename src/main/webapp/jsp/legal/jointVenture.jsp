<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Joint Venture";
	String screenUrl = "/jointVenture.do";
	String screenFormName = "jointVentureForm";
	Class<?> screenFormClass = com.htc.elcot.legal.form.JointVentureForm.class;
	String[] screenAjax = { "delete", "save", "search" };
	String[] screenOpen = {  };
	// save and search answer the venture: its values go back into the fields its save reads (JointVentureHelper.toDomainObject), its
	// key, creator and creation time among them, so that a venture found again is saved as found
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/jointVentureId", "jointVentureID");
	answerNames.put("ROOT/dateOfIncorporation", "incorporationDate");
	answerNames.put("ROOT/lineOfActivities", "activity");
	answerNames.put("ROOT/md", "managingDirector");
	answerNames.put("ROOT/directors", "elcotDirector");
	answerNames.put("ROOT/privateDirectors", "privateDirector");
	answerNames.put("ROOT/additionalInfo", "additionalInformation");
	answerNames.put("ROOT/totalEquity", "elcotsEquity");
	answerNames.put("ROOT/jvTypeId", "companyType");
	answerNames.put("ROOT/writtenOff", "writtenoffDetails");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/jointVentureSK", "jointVentureSK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// and its history lines go back into jointVentureHistoryXML with their keys (JointVentureConstants' history map) and mode update, so that
	// a line is changed as found and none is added again by a later save
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("jointVentureHistoryXML", "jointVentureDetail/JointVentureHist jointVentureHistorySK=jointVentureHistSK year"
			+ " salesAndOtherIncome=salesTurnover profitandloss=profitLoss accumulatedloss=accumulatedLoss dividend dateCreated userCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
<%-- a venture opened from the legal dashboard (Cmd=Open&VentureSK=key): the action hands it over only as ventureXML, so the page
     finds it by its key as search does, and its fields hold it (a save then saves it as found) --%>
<% String ventureSK = request.getParameter("VentureSK");
   if (ventureSK != null && ventureSK.matches("\\d+") && request.getAttribute("ventureXML") != null) { %>
<script type="text/javascript">
  window.addEventListener('load', function() {
    document.forms['screenForm'].jointVentureSK.value = '<%= ventureSK %>';
    runCommand('search');
  });
</script>
<% } %>
