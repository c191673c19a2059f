<%@ page contentType="text/html;charset=UTF-8" %>
<jsp:forward page="/jsp/hrms/plainList.jsp?list=leaveBalance"/>
