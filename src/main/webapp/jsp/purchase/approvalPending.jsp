<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.co.security.login.UserProfile, com.htc.iia.framework.list.ListPropertiesAdapter, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  The documents of the approval list (request attribute listName) waiting for a role of the user, as
  the list's named SQL gives them (column 0 the document key; its number, date, raiser, description and value
  in the columns the list's definition heads so), each with its decision
  and remarks; Save posts them to the approval action (param url) with its command (param command)
  as the XML it reads (param xmlName: ROW of documentType, documentSK, approvalStatus, remarks,
  documentNumber).
--%>
<%
	UserProfile pendingProfile = (UserProfile) session.getAttribute("userProfile");
	String pendingList = request.getAttribute("listName") == null ? "" : request.getAttribute("listName").toString();
	ArrayList pendingRows = new ArrayList();
	if (pendingList.length() > 0) {
		HashMap<String, Object> pendingParams = new HashMap<String, Object>();
		// the list's SQL quotes its own placeholders, so the values go in as they are (StringBuffer)
		pendingParams.put("companyID", new StringBuffer(pendingProfile.getCompanyID()));
		pendingParams.put("CompanyID", new StringBuffer(pendingProfile.getCompanyID()));
		pendingParams.put("roleSK", new StringBuffer(request.getAttribute("roleSK") == null ? "" : request.getAttribute("roleSK").toString()));
		pendingParams.put("orgSK", new StringBuffer(request.getAttribute("orgSK") == null ? "" : request.getAttribute("orgSK").toString()));
		pendingParams.put("PersonSK", new StringBuffer(pendingProfile.getPrsSK()));
		pendingParams.put("OrderBy", "1");
		pendingParams.put("Filter", new StringBuffer(""));
		pendingRows = QueryManager.executeQuery(ListPropertiesAdapter.getSQLName(pendingList), pendingParams);
	}
	List<String> pendingHeadings = Arrays.asList("Number", "Date", "Raised By Name", "Description", "Value");
	int[] pendingColumns = { -1, -1, -1, -1, -1 };
	for (int c = 0; pendingList.length() > 0 && c < ListPropertiesAdapter.getColumnCount(pendingList); c++) {
		int at = pendingHeadings.indexOf(ListPropertiesAdapter.getColumnHeading(pendingList, c));
		if (at >= 0) {
			pendingColumns[at] = c;
		}
	}
%>
<script type="text/javascript">
  function savePending() {
    var table = document.getElementById('pending'), xml = '<ROOT>';
    for (var i = 1; i < table.rows.length; i++) {
      var tr = table.rows[i], decision = tr.querySelector('select').value;
      if (decision != '') {
        xml += '<ROW><documentType><%= h(pendingList) %></documentType><documentSK>' + tr.getAttribute('data-sk') + '</documentSK><approvalStatus>'
          + decision + '</approvalStatus><remarks>' + tr.querySelector('input').value.replace(/&/g, '&amp;').replace(/</g, '&lt;')
          + '</remarks><documentNumber>' + tr.getAttribute('data-number') + '</documentNumber></ROW>';
      }
    }
    document.pendingForm['<%= h(request.getParameter("xmlName")) %>'].value = xml + '</ROOT>';
    document.pendingForm.submit();
  }
</script>
<form name="pendingForm" method="post" action="<%= request.getContextPath() + request.getParameter("url") %>">
  <input type="hidden" name="Cmd" value="<%= h(request.getParameter("command")) %>"/>
  <input type="hidden" name="listName" value="<%= h(pendingList) %>"/>
  <input type="hidden" name="<%= h(request.getParameter("xmlName")) %>" value=""/>
  <h4>Awaiting approval</h4>
  <table class="grid" id="pending">
    <tr><th>Number</th><th>Date</th><th>Raised by</th><th>Description</th><th>Value</th><th>Decision</th><th>Remarks</th></tr>
<% for (Object o : pendingRows) { ArrayList row = (ArrayList) o; Object[] cell = new Object[pendingColumns.length];
	for (int c = 0; c < cell.length; c++) { cell[c] = pendingColumns[c] < 0 ? "" : row.get(pendingColumns[c]); } %>
    <tr data-sk="<%= h(row.get(0)) %>" data-number="<%= h(cell[0]) %>">
      <td><%= h(cell[0]) %></td><td><%= h(cell[1]) %></td><td><%= h(cell[2]) %></td><td><%= h(cell[3]) %></td><td><%= h(cell[4]) %></td>
      <td><select><option value=""></option><option value="Approved">Approve</option><option value="Rejected">Reject</option></select></td>
      <td><input type="text" size="30"/></td></tr>
<% } %>
  </table>
  <% if (pendingRows.isEmpty()) { %><p class="Label">No documents are waiting for your approval.</p><% } %>
  <p><input type="button" value="Save decisions" onclick="savePending()"/></p>
</form>
