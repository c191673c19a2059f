<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/components/myprofile/myProfile.jspf" %>
