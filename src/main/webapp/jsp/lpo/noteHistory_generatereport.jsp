<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Note History - generateReport";
	String screenUrl = "/noteHistory.do";
	String screenFormName = "noteHistoryForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.NoteHistoryForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Open", "currentDetails", "fetchAllCurrentWithNotesHistory", "fetchFileMovementNoteDetails", "fetchNoteHistory", "generateReport", "noteDetails" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the note file (report 329, an HTML template report): the file and the notes it prints; userSelection chooses its
     currents: ALL, FROMTO (currentSequenceFrom to currentSequenceTo) or THREAD (those numbered in threadSequence) --%>
<form method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
  <input type="hidden" name="hdnRPTControllerName" value="<%= com.htc.iia.framework.report.ReportConstants.NOTE_HISTORY_RPT_CONTROLLER %>"/>
  <input type="hidden" name="outputFormat" value="Html"/>
  <table>
<% for (String name : new String[] { "fileReferenceSK", "txtfileref", "txtFileName", "hdnCurrentNbrSK", "threadSequence", "threadSequenceFrom", "threadSequenceTo", "currentSequenceFrom", "currentSequenceTo" }) { %>
    <tr><td class="Label"><%= name %></td><td><input type="text" name="<%= name %>" value="<%= h(request.getParameter(name)) %>"/></td></tr>
<% } %>
    <tr><td class="Label">userSelection</td><td><select name="userSelection"><option value="ALL">ALL</option><option value="FROMTO">FROMTO</option><option value="THREAD">THREAD</option></select></td></tr>
  </table>
  <input type="submit" value="Note file"/>
</form>
