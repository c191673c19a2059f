<%@ include file="/jsp/efin/fieldStationAccessbility_ddforwardingregister.jsp" %>
