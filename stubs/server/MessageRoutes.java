/*
 * Part of the backend stand-in (see Backend): the message tab: getNoticeList,
 * getOneList, getSeeList, getStoreList.
 */
package server;

import java.util.Map;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
    }
}
