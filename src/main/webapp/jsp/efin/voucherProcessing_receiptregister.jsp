<%@ include file="/jsp/efin/fieldStationAccessbility_receiptregister.jsp" %>
