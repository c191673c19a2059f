<%@ include file="/jsp/efin/fieldStationAccessbility_cancelledcheque.jsp" %>
