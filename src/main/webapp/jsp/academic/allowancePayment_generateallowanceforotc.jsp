<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Allowance Payment - generateallowanceforotc</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Allowance Payment - generateallowanceforotc</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/allowancePayment.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Definition SK</td><td><input type="text" name="definitionSK" value="<%= h(v(form, request, "definitionSK")) %>"/></td></tr>
      <tr><td class="Label">Hdnallowance XML</td><td><input type="text" name="hdnallowanceXML" value="<%= h(v(form, request, "hdnallowanceXML")) %>"/></td></tr>
      <tr><td class="Label">Payable Mode</td><td><input type="text" name="txtPayableMode" value="<%= h(v(form, request, "txtPayableMode")) %>"/></td></tr>
      <tr><td class="Label">Payment Type</td><td><input type="text" name="paymentType" value="<%= h(v(form, request, "paymentType")) %>"/></td></tr>
      <tr><td class="Label">Batch Start Date</td><td><input type="text" name="hdnBatchStartDate" value="<%= h(v(form, request, "hdnBatchStartDate")) %>"/></td></tr>
      <tr><td class="Label">Batch End Date</td><td><input type="text" name="hdnBatchEndDate" value="<%= h(v(form, request, "hdnBatchEndDate")) %>"/></td></tr>
      <tr><td class="Label">Pay From Date</td><td><input type="text" name="txtPayFromDate" value="<%= h(v(form, request, "txtPayFromDate")) %>"/></td></tr>
      <tr><td class="Label">Pay To Date</td><td><input type="text" name="txtPayToDate" value="<%= h(v(form, request, "txtPayToDate")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="hdnBatchSK" value="<%= h(v(form, request, "hdnBatchSK")) %>"/></td></tr>
      <tr><td class="Label">Type</td><td><input type="text" name="Type" value="<%= h(v(form, request, "Type")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="CourseSK" value="<%= h(v(form, request, "CourseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Filter</td><td><input type="text" name="Filter" value="<%= h(v(form, request, "Filter")) %>"/></td></tr>
      <tr><td class="Label">Allowance XML</td><td><input type="text" name="allowanceXML" value="<%= h(v(form, request, "allowanceXML")) %>"/></td></tr>
      <tr><td class="Label">Category Code</td><td><input type="text" name="categoryCode" value="<%= h(v(form, request, "categoryCode")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="courseCategorySk" value="<%= h(v(form, request, "courseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
    </table>
    <p><input type="button" value="CONSOLIDATE" onclick="run(this.form, 'CONSOLIDATE')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="PERIODIC" onclick="run(this.form, 'PERIODIC')"/> <input type="button" value="deleteAllowance" onclick="run(this.form, 'deleteAllowance')"/> <input type="button" value="fetchAllowanceDefinition" onclick="run(this.form, 'fetchAllowanceDefinition')"/> <input type="button" value="generateallowance" onclick="run(this.form, 'generateallowance')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="submit" onclick="run(this.form, 'submit')"/> <input type="button" value="updateallowance" onclick="run(this.form, 'updateallowance')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
