<%@ include file="/jsp/efin/fieldStationAccessbility_bankcashbook.jsp" %>
