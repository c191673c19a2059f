<%@ page session="false" %><% response.sendRedirect(request.getContextPath() + "/jsp/login/loginnitttr.jsp"); %>
