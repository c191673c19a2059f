<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/framework/list/recordedit/recordEdit.jspf" %>
